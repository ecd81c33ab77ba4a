/*
 * Holds the V2 asset list payload: a fresh download timestamp, detailed assets and scan results,
 * each of them nullable.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.AssetDetailed

data class GetAssetListV2ResponseDto(
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String?,
    @SerializedName("Assets")
    val assets: List<AssetDetailed>?,
    @SerializedName("ScanAssetsResult")
    val scanAssetsResult: List<AssetScanResItem>?
)
