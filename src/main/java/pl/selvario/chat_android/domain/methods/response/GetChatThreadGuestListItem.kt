/*
 * Gson model for one guest in a thread's guest list, with unread count and last-message summary;
 * every field is nullable.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetChatThreadGuestListItem(
    @SerializedName("GuestId") val guestId: Long? = null,
    @SerializedName("GuestFirstName") val guestFirstName: String? = null,
    @SerializedName("GuestLastName") val guestLastName: String? = null,
    @SerializedName("UnreadMessageCount") val unreadMessageCount: Int? = null,
    @SerializedName("LastMessageText") val lastMessageText: String? = null,
    @SerializedName("LastMessageDateTime") val lastMessageDateTime: String? = null,
    @SerializedName("LastMessageDirection") val lastMessageDirection: Int? = null,
) {
    /**
     * Named Int codes for comparing with lastMessageDirection: 1 for guest-to-location and 2 for
     * location-to-guest, going by their names.
     */
    companion object {
        const val fromLocationToLoyaltyGuest: Int = 2
        const val fromLoyaltyGuestToLocation: Int = 1
    }
}
