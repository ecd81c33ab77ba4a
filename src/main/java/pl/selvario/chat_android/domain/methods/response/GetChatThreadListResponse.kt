/*
 * Outer envelope whose "Data" object carries the thread list.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetChatThreadListResponse(
    @SerializedName("Data") val data: GetChatThreadList? = null
)
