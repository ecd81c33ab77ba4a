/*
 * Request body asking for assets by number, with an optional last-download timestamp and a
 * per-asset location item cap.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetAssetListByBarcodeV2Request(
    @SerializedName("AssetNumbers")
    val assetNumbers: List<AssetAndShelfNumber>?,
    @SerializedName("LastDownloadTimestamp")
    val lastDownloadTimestamp: String?,
    @SerializedName("MaxLocationItemsPerAsset")
    val maxLocationItemsPerAsset: Int?
)
