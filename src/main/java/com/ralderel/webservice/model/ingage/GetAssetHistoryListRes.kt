/*
 * Holds one asset history entry as Gson reads it from JSON, with each property bound to the
 * PascalCase key named in its SerializedName annotation.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * Only ingageAssetId is declared non-null; the status, shelf, document, user and timing fields are
 * all nullable, so code reading a row must handle any of them being absent.
 */
data class GetAssetHistoryListRes
    (
    @SerializedName("IngageAssetID")
    val ingageAssetId: Long,
    @SerializedName("AssetHistoryID")
    val assetHistoryId: Long?,
    @SerializedName("OldStatus")
    val oldStatus: String?,
    @SerializedName("NewStatus")
    val newStatus: String?,
    @SerializedName("DateChanged")
    val dateChanged: String?,
    @SerializedName("UserChangedID")
    val userChangedId: Long?,
    @SerializedName("UserChangedName")
    val userChangedName: String?,
    @SerializedName("DaysInStatus")
    val daysInStatus: Int?,
    @SerializedName("InventoryDocumentID")
    val inventoryDocumentId: Long?,
    @SerializedName("DocumentName")
    val documentName: String?,
    @SerializedName("DescriptionSummary")
    val descriptionSummary: String?,
    @SerializedName("IsFromInventory")
    val isFromInventory: Boolean?,
    @SerializedName("OldShelfID")
    val oldShelfId: Long?,
    @SerializedName("OldShelfName")
    val oldShelfName: String?,
    @SerializedName("NewShelfID")
    val newShelfId: Long?,
    @SerializedName("NewShelfName")
    val newShelfName: String?
 )
