/*
 * Builds the query map for listing chat threads at a location in a given ISO language.
 */
package pl.selvario.chat_android.domain.methods.request

class GetChatThreadListRequest(
    var locationId: Int,
    var iSOLang: String,
    var guestId: Long?
) {
    fun getQueryMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["LocationId"] = locationId.toString()
        map["ISOLang"] = iSOLang
        // Omitted when null, so no guest filter is sent.
        guestId?.let { map["guestId"] = guestId.toString() }
        return map
    }
}
