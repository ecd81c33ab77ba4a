/*
 * Holds a scan lookup reply that Gson reads from JSON: an optional result plus a numeric status
 * and message.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetScanResponse(
        @SerializedName("Data")
        val data: GetScanResult? = null,
        @SerializedName("Status")
        val status: Int? = null,
        @SerializedName("StatusMessage")
        val statusMessage: String? = null
)
