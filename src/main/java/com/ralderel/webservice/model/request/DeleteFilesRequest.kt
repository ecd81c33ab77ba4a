/*
 * Asks for deletion of a guest's files by a list of GUIDs; both fields may be null.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class DeleteFilesRequest(
    @SerializedName("GuidList")
    val guidList: List<String>? = null,
    @SerializedName("GuestId")
    val guestId: Long? = null
)
