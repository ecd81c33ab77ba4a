/*
 * Carries an app GUID and release number, which Gson serializes under the annotated names and
 * getQueryMap turns into query parameters.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class GetAppLatestVersionToUpdateRequest(
        @SerializedName("MobileAppGuid")
        var mobileAppGuid: String? = null,
        @SerializedName("CurrentReleaseNo")
        var currentReleaseNo: Int? = null) {

    fun getQueryMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Kotlin turns a null value into the string "null".
        map["MobileAppGuid"] = mobileAppGuid.toString()
        map["currentReleaseNo"] = currentReleaseNo.toString()
        return map
    }
}
