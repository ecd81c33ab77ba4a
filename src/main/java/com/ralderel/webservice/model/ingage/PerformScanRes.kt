/*
 * Maps a scan response's JSON "Items" array onto a list of AssetScanItem.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class PerformScanRes(
    @SerializedName("Items")
    val items: List<AssetScanItem>,
)
