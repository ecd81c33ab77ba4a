/*
 * Gson target for the "UserChatMessageList" array, exposed here as messagesList.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetUserChatMessageList(
    @SerializedName("UserChatMessageList") val messagesList: List<GetUserChatMessageListItem>? = null
)
