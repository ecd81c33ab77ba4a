/*
 * Wraps an asset list reply for Gson: a Success flag, an Error, and optional Data holding the
 * assets.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Asset

data class AssetListResponse(
    @SerializedName("Data") val data: AssetData?,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Error") val error: Error
) {
    /**
     * A null Assets list is distinct from an empty one.
     */
    data class AssetData(
        @SerializedName("CurrentDownloadTimestamp") val currentDownloadTimestamp: String,
        @SerializedName("Assets") val assets: List<Asset>?
    )
}
