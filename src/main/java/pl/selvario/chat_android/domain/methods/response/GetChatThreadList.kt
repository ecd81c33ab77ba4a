/*
 * Gson target for the "ThreadList" array; null when the key is absent.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetChatThreadList(
    @SerializedName("ThreadList") val threadList: List<GetChatThreadListItem>? = null
)
