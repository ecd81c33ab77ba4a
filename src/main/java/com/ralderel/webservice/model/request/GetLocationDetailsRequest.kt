/*
 * Bundles guest, account, location and language values into ordered query parameters through
 * getQueryMap.
 */
package com.ralderel.webservice.model.request

data class GetLocationDetailsRequest(
        var guestId: Long? = null,
        var accountId: Long? = null,
        var locationId: Long? = null,
        var iSOLang: String? = null
) {

    fun getQueryMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Each null field is still put into the map, as "null".
        map["guestId"] = guestId.toString()
        map["accountId"] = accountId.toString()
        map["locationId"] = locationId.toString()
        map["iSOLang"] = iSOLang.toString()
        return map
    }
}
