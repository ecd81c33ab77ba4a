/*
 * Holds an asset, shelf and scan-offset parameter set that Gson maps to and from JSON.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys read as null, and Gson's default settings skip null
 * fields when writing.
 */
data class AssetParam(
    @SerializedName("AssetID") val assetId: Long?,
    @SerializedName("ShelfID") val shelfId: Long?,
    @SerializedName("ScanDatetimeOffsetInMilliseconds") val scanDatetimeOffsetInMilliseconds: Long?,
    @SerializedName("ShelfName") val shelfName: String?,
    @SerializedName("SubType") val subType: Int?
)
