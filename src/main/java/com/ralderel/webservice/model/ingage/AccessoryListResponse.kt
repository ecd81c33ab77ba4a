/*
 * Envelope for the accessory call: Data carries the list, Success the outcome flag and Error the
 * failure details.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class AccessoryListResponse(
    @SerializedName("Data") val data: AccessoryList?,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Error") val error: Error
)
