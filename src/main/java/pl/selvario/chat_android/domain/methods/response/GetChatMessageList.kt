/*
 * Holds the messages Gson reads from the "MessageList" key, or null when it is absent.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetChatMessageList(@SerializedName("MessageList") val messagesList: List<GetUserChatMessageListItem>? = null)
