/*
 * Carries scan lookup fields as a string query map.
 */
package com.ralderel.webservice.model.request

data class GetScanRequest(
    var guestId: Long? = null,
    var accountId: Long? = null,
    var code: String? = null
) {
    /**
     * All three keys are always added; a null field is sent as "null".
     */
    fun getQueryMap() = mutableMapOf<String, String>().apply {
        put("guestId", guestId.toString())
        put("accountId", accountId.toString())
        put("code", code.toString())
    }
}
