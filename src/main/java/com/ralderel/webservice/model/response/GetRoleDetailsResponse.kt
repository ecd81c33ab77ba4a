/*
 * Role-details reply whose lower-case data key holds a nullable GetRoleDetails, while status and
 * statusMessage are non-nullable.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetRoleDetailsResponse(
    @SerializedName("data")
    val data: GetRoleDetails?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusMessage")
    val statusMessage: String
)
