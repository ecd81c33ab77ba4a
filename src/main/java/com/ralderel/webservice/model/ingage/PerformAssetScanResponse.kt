/*
 * Response envelope for an asset scan whose data field is declared non-null, plus success and
 * error.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class PerformAssetScanResponse(
    @SerializedName("Data")
    val data: PerformScanRes,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
