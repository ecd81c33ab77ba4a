/*
 * Carries project-details lookup fields and turns them into a string query map.
 */
package com.ralderel.webservice.model.request

data class GetProjectDetailsRequest(
    var guestId: Long? = null,
    var accountId: Long? = null,
    var projectId: Long? = null,
    var iSOLang: String? = null,
) {
    /**
     * Every key is always added; a null field is sent as the text "null", since toString on null
     * returns that.
     */
    fun getQueryMap(): Map<String, String> = mutableMapOf<String, String>().apply {
        put("guestId", guestId.toString())
        put("accountId", accountId.toString())
        put("projectId", projectId.toString())
        put("iSOLang", iSOLang.toString())
    }
}
