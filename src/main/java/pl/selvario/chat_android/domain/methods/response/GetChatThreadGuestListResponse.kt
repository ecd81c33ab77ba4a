/*
 * Top-level response whose "Data" key wraps the guest list of a chat thread.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetChatThreadGuestListResponse(@SerializedName("Data") val data: GetChatThreadGuestList? = null)
