/*
 * Forms the Gson body of an asset history list request; all three fields are nullable, so any of
 * them can be left unset.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetAssetHistoryListRequest
    (
    @SerializedName("AssetIDs")
    val assetIDs: List<Int>?,
    @SerializedName("LastDownloadTimestamp")
    val lastDownloadTimestamp: String?,
    @SerializedName("MaxRowsPerAsset")
    val maxRowsPerAsset: Int?
)
