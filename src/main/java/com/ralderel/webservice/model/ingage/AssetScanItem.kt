/*
 * Models one asset record that Gson maps from JSON, with nullable status, shelf, department,
 * discrepancy and comment fields and a list of alerts. The hand-written toString shortens log
 * output by printing only the id, location and status fields.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.ingage.Alert
import java.util.Date

data class AssetScanItem(
    @SerializedName("ID") val id: Int,
    @SerializedName("CurrentStatus") val currentStatus: String?,
    @SerializedName("CurrentShelfID") val currentShelfID: Int?,
    @SerializedName("CurrentDepartmentID") val currentDepartmentID: Int?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("Timestamp") val timestamp: Long?,
    @SerializedName("DiscrepancyType") val discrepancyType: Int?,
    @SerializedName("IsDiscrepancyResolveRequired") val isDiscrepancyResolveRequired: Boolean?,
    @SerializedName("LastComment") val lastComment: String?,
    @SerializedName("LastCommentInventoryNumberText") val lastCommentInventoryNumberText: String?,
    @SerializedName("LastCommentInventoryDate") val lastCommentInventoryDate: Date?,
    @SerializedName("Alerts") val alerts: List<Alert>?,
) {
    /**
     * Only toString is replaced, so equals, hashCode and copy still cover all twelve properties.
     */
    override fun toString(): String {
        // The output leaves out the discrepancy, comment, inventory date and alert fields, so a
        // long alerts list never appears in it.
        return "PerformAssetScanData(" +
                "id=$id" +
                ", currentStatus=$currentStatus" +
                ", currentShelfID=$currentShelfID" +
                ", currentDepartmentID=$currentDepartmentID" +
                ", status=$status" +
                ", timestamp=$timestamp" +
                ")"
    }
}
