/*
 * Holds one chat thread summary that Gson maps from keys such as "ThreadId". Every field is
 * nullable and defaults to null.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetChatThreadListItem(
    @SerializedName("ThreadId") val threadId: Long? = null,
    @SerializedName("ThreadName") val threadName: String? = null,
    @SerializedName("UnreadMessageCount") val unreadMessageCount: Int? = null,
    @SerializedName("LastMessageText") val lastMessageText: String? = null,
    @SerializedName("LastMessageDateTime") val lastMessageDateTime: String? = null
)
