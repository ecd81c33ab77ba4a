/*
 * Envelope whose Data key holds GetFilesByFilterData beside a status code and message, each null
 * when absent from the JSON.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetFilesByFilterResponse(
    @SerializedName("Data")
    val data: GetFilesByFilterData? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("StatusMessage")
    val statusMessage: String? = null
)
