/*
 * Gson maps the "GuestId" JSON key to a nullable guest id.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class AnonymousGuestDetails(
    @SerializedName("GuestId")
    val guestId: Long? = null
)
