/*
 * Carries a role-details lookup, usable as a Gson body or as a query map.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class GetRoleDetailsRequest(
    @SerializedName("roleID")
    var roleID: Int? = null,
    @SerializedName("appGuid")
    var mobileAppGuid: String? = null
) {
    fun getQueryMap() = mutableMapOf<String, String>().apply {
        put("roleID", roleID.toString())
        put("appGuid", mobileAppGuid.toString())
    }
}
