/*
 * One chat message decoded by Gson, with direction telling which side sent it.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetUserChatMessageListItem(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("MessageText") val messageText: String? = null,
    @SerializedName("SendDateUTC") val sendDateUTC: String? = null,
    @SerializedName("Direction") val direction: Int? = null,
    @SerializedName("INFLoyaltyChatThreadId") val iNFLoyaltyChatThreadId: Int? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and callers can
     * change it after parsing.
     */
    var isFirstMessageOfDay: Boolean = false

    companion object {
        // Values of direction
        const val fromLoyaltyGuestToLocation = 1
        const val fromLocationToLoyaltyGuest = 2
    }
}
