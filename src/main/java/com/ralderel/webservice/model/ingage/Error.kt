package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * The Error part of the Ingage replies' Data/Success/Error envelope. The reply classes of this
 * package name it without an import, so they take this class rather than kotlin.Error. A reply
 * without an error leaves it null.
 */
data class Error(
    @SerializedName("ErrorCode")
    val errorCode: Int?,
    @SerializedName("Messages")
    val messages: String?
)
