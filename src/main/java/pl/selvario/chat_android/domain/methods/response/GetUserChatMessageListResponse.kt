/*
 * Top-level envelope; the message list sits under the "Data" key.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetUserChatMessageListResponse(
    @SerializedName("Data") val data: GetUserChatMessageList? = null
)
