/*
 * Gson-serialized body for sending one chat message, with each property mapped to a capitalized
 * JSON key.
 */
package pl.selvario.chat_android.domain.methods.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the ids that apply; Gson skips null fields by
 * default.
 */
data class SendChatMessageRequest(
    @SerializedName("INFUserId") val iNFUserId: Long? = null,
    @SerializedName("GuestId") val guestId: Long? = null,
    @SerializedName("INFLoyaltyGuestId") val iNFLoyaltyGuestId: Long? = null,
    @SerializedName("INFLocationId") val iNFLocationId: Long? = null,
    @SerializedName("MessageText") val messageText: String? = null,
    @SerializedName("INFLoyaltyChatThreadId") val iNFLoyaltyChatThreadId: Long? = null,
)
