/*
 * Collects theme, account, language and application GUID for a style lookup, which getQueryMap
 * flattens into ordered string query parameters.
 */
package com.ralderel.webservice.model.request

data class GetAppStyleRequest(
        var theme: Int = LIGHT_THEME, //1 or 2 (1=Light-Theme, 2=Dark-Theme)
        var accountId: Long? = null,
        var iSOLang: String? = null,
        var applicationGuid: String? = null
) {

    companion object {
        const val LIGHT_THEME = 1
        const val DARK_THEME = 2
    }

    fun getQueryMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map["theme"] = theme.toString()
        // Nullable fields go through toString, so an unset accountId is sent as the text "null".
        map["accountId"] = accountId.toString()
        map["iSOLang"] = iSOLang.toString()
        map["ApplicationGuid"] = applicationGuid.toString()
        return map
    }
}
