/*
 * Wraps the anonymous guest details that Gson reads from the GuestDetails key.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetAnonymousGuestDetailsResponse(
    @SerializedName("GuestDetails")
    val anonymousGuestDetails: AnonymousGuestDetails? = null
)
