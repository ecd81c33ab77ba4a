/*
 * Holds one status-change record of an asset as decoded by Gson from JSON. Each property is filled
 * from the JSON key named in its @SerializedName, not from its Kotlin name. Every property is a
 * nullable var, so a key missing from the payload leaves null rather than failing, and callers
 * must null-check before use. The Date fields are parsed with whatever date format the decoding
 * Gson instance uses.
 */
package com.ralderel.model.ingage

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals and hashCode compare all nineteen constructor properties, so two records
 * differ if any one field differs.
 */
data class AssetHistoryItem(

        @SerializedName("OrderNumber")
        var orderNumber: String?,

        @SerializedName("OldStatus")
        var oldStatus: String?,

        @SerializedName("NewStatus")
        var newStatus: String?,

        @SerializedName("DateChanged")
        var dateChanged: Date?,

        @SerializedName("DateChangedUTC")
        var dateChangedUTC: Date?,

        @SerializedName("NewINGShelfID")
        var newINGShelfID: Int?,

        @SerializedName("NewINGShelfName")
        var newINGShelfName: String?,

        @SerializedName("NewINGShelfIsDeleted")
        var newINGShelfIsDeleted: Boolean?,

        @SerializedName("UserChanged")
        var userChanged: String?,

        @SerializedName("IsActualScan")
        var isActualScan: Boolean?,

        @SerializedName("ScanAssetStatus")
        var scanAssetStatus: String?,

        @SerializedName("DaysInStatus")
        var daysInStatus: Float?,

        @SerializedName("InventoryNumber")
        var inventoryNumber: String?,

        @SerializedName("Comment")
        var comment: String?,

        @SerializedName("CompanyName")
        var companyName: String?,

        @SerializedName("OldINGShelfID")
        var oldINGShelfID: Int?,

        @SerializedName("OldINGShelfName")
        var oldINGShelfName: String?,

        @SerializedName("IsFromInventory")
        var isFromInventory: Boolean?,

        @SerializedName("DepartmentName")
        var departmentName: String?

) {

    /**
     * Overrides the generated data-class toString with one line of name=value pairs; a null
     * property prints as the text null.
     */
    override fun toString(): String {
        return "AssetHistoryItem(orderNumber=$orderNumber, oldStatus=$oldStatus, newStatus=$newStatus, " +
                "dateChanged=$dateChanged, dateChangedUTC=$dateChangedUTC, newINGShelfID=$newINGShelfID, " +
                "userChanged=$userChanged, isActualScan=$isActualScan, scanAssetStatus=$scanAssetStatus, " +
                "daysInStatus=$daysInStatus, inventoryNumber=$inventoryNumber, comment=$comment, " +
                "companyName=$companyName, oldINGShelfID=$oldINGShelfID, isFromInventory=$isFromInventory, " +
                "departmentName=$departmentName)"
    }
}
