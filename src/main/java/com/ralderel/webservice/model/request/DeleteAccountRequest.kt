/*
 * Names the guest whose account is deleted, under JSON key "GuestId"; may be null.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("GuestId")
    val guestId: Long? = null
)
