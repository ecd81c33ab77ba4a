/*
 * Wraps each scan reply, pairing a Success flag with optional Data and an Error object.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class AssetScanResponse(
    @SerializedName("Data")
    val data: AssetScanRes?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
