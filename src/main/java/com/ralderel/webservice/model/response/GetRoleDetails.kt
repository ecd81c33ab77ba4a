/*
 * Role payload carried in GetRoleDetailsResponse.data; the JSON key permissions fills
 * userPermissions, so this Kotlin name differs from its key.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.ralderel.model.UserPermissions

data class GetRoleDetails(
    @SerializedName("roleID")
    val roleID: Int?,
    @SerializedName("roleName")
    val roleName: String?,
    @SerializedName("permissions")
    val userPermissions: List<UserPermissions>?
)
