/*
 * Holds the asset history payload, which Gson maps from JSON: a download timestamp and the history
 * entries.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetAssetHistoryListResponseData(
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String,
    @SerializedName("AssetHistory")
    val assetHistory: List<GetAssetHistoryListRes>
)
