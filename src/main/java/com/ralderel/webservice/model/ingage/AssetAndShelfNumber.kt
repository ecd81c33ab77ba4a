/*
 * Pairs an asset number with its shelf name, both read by Gson from these keys and both nullable.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class AssetAndShelfNumber(
    @SerializedName("AssetNumber") val assetNumber: String?,
    @SerializedName("ShelfName") val shelfName: String?
)
