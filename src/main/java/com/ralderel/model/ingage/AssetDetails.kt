/*
 * Holds one asset's details as read from or written to JSON by Gson, with each property bound to a
 * PascalCase JSON key through @SerializedName. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and keys missing from the JSON keep those
 * defaults.
 */
package com.ralderel.model.ingage

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AssetDetails(
    @SerializedName("Manufacturer")
    var manufacturer: String = "",

    @SerializedName("Model")
    var model: String = "",

    @SerializedName("IngageModelID")
    var ingageModelID: Int = 0,

    @SerializedName("AssistModelID")
    var assistModelID: Int = 0,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("IsActive")
    var isActive: Boolean = true,

    @SerializedName("Weight")
    var weight: Int? = null,

    @SerializedName("AssetNumber")
    var assetNumber: String = "",

    @SerializedName("DepartmentName")
    var departmentName: String? = null,

    @SerializedName("SerialNumber")
    var serialNumber: String? = null,

    @SerializedName("Status")
    var status: String? = null,

    @SerializedName("StatusDate")
    var statusDate: Date? = null,

    @SerializedName("CalibrationPdfINGFileID")
    var calibrationPdfINGFileID: String? = null,

    @SerializedName("TestIseePdfFileGuid")
    var testIseePdfFileGuid: String? = null,

    @SerializedName("LastCalibrationPdfDate")
    var lastCalibrationPdfDate: Date? = null,

    @SerializedName("LastTestIseePdfDate")
    var lastTestIseePdfDate: Date? = null,

    @SerializedName("ShelfName")
    var shelfName: String? = null,

    @SerializedName("CalibrationDueDate")
    var calibrationDueDate: Date? = null,

    @SerializedName("LastCleaningIseePdfDate")
    var lastCleaningIseePdfDate: Date? = null,

    @SerializedName("CleaningIseePdfFileGuid")
    var cleaningIseePdfFileGuid: String? = null
) {
    // Marked transient, so Gson skips this field when reading and writing JSON. Declared in the
    // body, it is left out of equals, hashCode, copy and the component functions.
    @Transient
    var assetID: Int? = null

    // Prints only a subset of the properties and leaves out the model IDs, serial number, file
    // IDs, PDF and calibration dates, and assetID.
    override fun toString(): String {
        return "AssetDetails(" +
                "manufacturer='$manufacturer', " +
                "model='$model', " +
                "description=$description, " +
                "isActive=$isActive, " +
                "weight=$weight, " +
                "assetNumber='$assetNumber', " +
                "departmentName=$departmentName, " +
                "status=$status, " +
                "statusDate=$statusDate, " +
                "shelfName=$shelfName" +
                ")"
    }
}
