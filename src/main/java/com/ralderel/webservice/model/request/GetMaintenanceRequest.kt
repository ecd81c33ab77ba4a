/*
 * Pairs an app GUID with a release number; both Gson and getQueryMap use the IAAppGuid and
 * IAAppVersion keys instead of the property names.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class GetMaintenanceRequest(
        @SerializedName("IAAppGuid")
        var mobileAppGuid: String? = null,
        @SerializedName("IAAppVersion")
        var currentReleaseNo: Int? = null) {

    fun getQueryMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map["IAAppGuid"] = mobileAppGuid.toString()
        map["IAAppVersion"] = currentReleaseNo.toString()
        return map
    }
}
