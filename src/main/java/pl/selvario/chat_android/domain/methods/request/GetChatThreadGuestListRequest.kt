/*
 * Builds the query map for loading a thread's guest list, with location and thread ids always
 * present.
 */
package pl.selvario.chat_android.domain.methods.request

class GetChatThreadGuestListRequest(
    var locationId: Int,
    var threadId: Int
) {
    fun getQueryMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // The keys are capitalized here, unlike the camel-case guestId key in the other requests.
        map["LocationId"] = locationId.toString()
        map["ThreadId"] = threadId.toString()
        return map
    }
}
