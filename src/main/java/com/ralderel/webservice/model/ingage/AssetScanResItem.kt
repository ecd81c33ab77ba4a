/*
 * Holds one asset's result within a scan reply. Every field is nullable, so a key missing from the
 * JSON becomes null instead of failing the parse, and callers must null-check values such as
 * status.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class AssetScanResItem(
    @SerializedName("AssetID")
    val assetId: Int?,
    @SerializedName("AssetNumber")
    val assetNumber: String?,
    @SerializedName("CurrentShelfID")
    val currentShelfId: Long?,
    @SerializedName("CurrentDepartmentID")
    val currentDepartmentId: Long?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("StatusMessage")
    val statusMessage: String?,
    @SerializedName("CurrentFacilityID")
    val currentFacilityId: Long?,
    @SerializedName("CurrentFacilityName")
    val currentFacilityName: String?
)
