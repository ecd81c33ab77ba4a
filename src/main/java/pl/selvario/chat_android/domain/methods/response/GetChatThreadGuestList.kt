/*
 * Holds guest entries Gson reads from the "GuestList" key, or null when it is absent.
 */
package pl.selvario.chat_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class GetChatThreadGuestList(@SerializedName("GuestList") val guestList: List<GetChatThreadGuestListItem>? = null)
