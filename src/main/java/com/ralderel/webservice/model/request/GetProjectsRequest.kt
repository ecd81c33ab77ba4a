/*
 * Carries project-list lookup fields and turns them into a string query map.
 */
package com.ralderel.webservice.model.request

data class GetProjectsRequest(
    var guestId: Long? = null,
    var timestamp: Long? = null,
    var accountId: Long? = null
) {
    fun getQueryMap() = mutableMapOf<String, String>().apply {
        put("guestId", guestId.toString())
        // Only timestamp is left out when null; the other two keys are always added, a null one as
        // "null".
        if (timestamp != null) {
            put("timestamp", timestamp.toString())
        }
        put("accountId", accountId.toString())
    }
}
