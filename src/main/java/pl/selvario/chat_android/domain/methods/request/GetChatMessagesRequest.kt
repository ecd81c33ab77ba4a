/*
 * Turns the message-fetch parameters into a query map; the thread id key is always written, while
 * each guest id is added only when non-null.
 */
package pl.selvario.chat_android.domain.methods.request

class GetChatMessagesRequest(
    var iNFLoyaltyChatThreadId: Long?,
    var guestId: Long?,
    var iNFLoyaltyGuestId: Long?
) {
    fun getQueryMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // This entry is unconditional, unlike the two guarded entries below.
        map["iNFLoyaltyChatThreadId"] = iNFLoyaltyChatThreadId.toString()
        guestId?.let { map["guestId"] = guestId.toString() }
        iNFLoyaltyGuestId?.let { map["iNFLoyaltyGuestId"] = iNFLoyaltyGuestId.toString() }
        return map
    }
}
