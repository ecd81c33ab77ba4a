/*
 * Describes a file lookup by object type and id within an account, which getQueryMap turns into
 * query parameters in insertion order.
 */
package com.ralderel.webservice.model.request

data class GetFilesByFilterRequest(
    var objectType: Int? = null,
    var objectId: Long? = null,
    var accountId: Long? = null
) {

    companion object {
        const val COMPANY = 1
        const val LOCATION = 2
        const val PROJECT = 3
        const val LOYALTY_MEMBER = 7
        const val USER = 9
    }

    fun getQueryMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // An unset objectType is sent as the text "null" rather than left out.
        map["objectType"] = objectType.toString()
        map["objectId"] = objectId.toString()
        map["accountId"] = accountId.toString()
        return map
    }
}
