/*
 * Holds one asset cleaning task record that Gson fills from JSON, with the end time kept as a UTC
 * string.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key must match the JSON key exactly, including AssetCondidtionType as
 * spelled.
 */
data class AssetCleaning(
    @SerializedName("INGTaskID") val ingTaskId: Long,
    @SerializedName("EndDateUTC") val endDateUtc: String,
    @SerializedName("UserLogin") val userLogin: String,
    @SerializedName("AssetCondidtionType") val assetCondidtionType: Int,
    @SerializedName("AccessoriesPdfINGFileID") val accessoriesPdfIngFileId: Long?
)
