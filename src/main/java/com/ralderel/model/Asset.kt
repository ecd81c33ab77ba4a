/*
 * Holds one asset row as it arrives from JSON through Gson, is stored by ORMLite in the Assets
 * table, and is passed between Android components through Parceler's bean mode. Each property
 * carries both a JSON key and a table column, so a value read from the service lands in the
 * matching column with no mapping code. Most properties are nullable, so a missing value stays
 * null instead of becoming 0 or false, and the Parcelable wrapper writes a presence flag for each
 * of them.
 */
package com.ralderel.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.parceler.Parcel

/**
 * Describes Asset table
 */
@DatabaseTable(tableName = "Assets")
@Parcel(value = Parcel.Serialization.BEAN)
class Asset {
    /**
     * Nine status texts counted as in-house. They sit on the companion, so every instance shares
     * one list, and each entry is a plain string with the capitalisation and spacing shown.
     */
    companion object {
        val STATUSES_IN_HOUSE = listOf("Available",
                                        "Bench Unit",
                                        "Calibration",
                                        "Cleaning",
                                        "Due",
                                        "Ready",
                                        "Repair",
                                        "Tested",
                                        "Testing")
    }

    /**
     * Primary key of the table and the only non-null numeric property; it stays 0 until Gson,
     * ORMLite or the constructor sets it.
     */
    @SerializedName("INGAssetID")
    @DatabaseField(id = true, unique = true)
    var id: Int = 0

    @SerializedName("INGModelID")
    @DatabaseField
    var modelID: Int? = null

    /**
     * Declared unique = false, so two rows may share an asset number. Being lateinit, it must be
     * set before toString or the Parcelable writer reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("AssetNumber")
    @DatabaseField(unique = false)
    lateinit var assetNumber: String

    @SerializedName("Status")
    @DatabaseField
    var status: String? = null

    @SerializedName("DaysInStatus")
    @DatabaseField
    var daysInStatus: Int? = null

    /**
     * Kept as text, so no date parsing happens when the value is read from JSON or from the table.
     */
    @SerializedName("StatusDateUTC")
    @DatabaseField
    var statusDateUTC: String? = null

    @SerializedName("INGShelfID")
    @DatabaseField
    var shelfID: Int? = null

    @SerializedName("ShelfName")
    @DatabaseField
    var shelfName: String? = null

    @SerializedName("INGDepartmentID")
    @DatabaseField
    var departmentID: Int? = null

    @SerializedName("DepartmentName")
    @DatabaseField
    var departmentName: String? = null

    @SerializedName("IsDeleted")
    @DatabaseField
    var isDeleted: Boolean? = null

    @SerializedName("INGFacilityID")
    @DatabaseField
    var facilityID: Int? = null

    @SerializedName("FacilityName")
    @DatabaseField
    var facilityName: String? = null

    @SerializedName("CalibrationDueDate")
    @DatabaseField
    var calibrationDueDate: String? = null

    @SerializedName("CouldBeClaimed")
    @DatabaseField
    var couldBeClaimed: Boolean? = null

    @SerializedName("HasActiveAlert")
    @DatabaseField
    var hasActiveAlert: Boolean? = null

    /**
     * ORMLite and Parceler's bean mode create an empty instance here and then set each property,
     * so this constructor has to stay.
     */
    constructor() {}

    /**
     * Sets every property in one call, so unlike the empty constructor it leaves no lateinit
     * property unset.
     */
    constructor(id: Int, modelID: Int?, assetNumber: String, status: String?, daysInStatus: Int?, statusDateUTC: String?, shelfID: Int?,
                shelfName: String?, departmentID: Int?, departmentName: String?, isDeleted: Boolean?, facilityID: Int?,
                facilityName: String?, calibrationDueDate: String?, couldBeClaimed: Boolean?, hasActiveAlert: Boolean?) {
        this.id = id
        this.modelID = modelID
        this.assetNumber = assetNumber
        this.status = status
        this.daysInStatus = daysInStatus
        this.statusDateUTC = statusDateUTC
        this.shelfID = shelfID
        this.shelfName = shelfName
        this.departmentID = departmentID
        this.departmentName = departmentName
        this.isDeleted = isDeleted
        this.facilityID = facilityID
        this.facilityName = facilityName
        this.calibrationDueDate = calibrationDueDate
        this.couldBeClaimed = couldBeClaimed
        this.hasActiveAlert = hasActiveAlert
    }

    override fun toString(): String {
        return "Asset(id=$id, modelID=$modelID, assetNumber=$assetNumber, status=$status, daysInStatus=$daysInStatus, statusDateUTC=$statusDateUTC, shelfID=$shelfID, shelfName=$shelfName, departmentID=$departmentID, departmentName=$departmentName, isDeleted=$isDeleted, facilityID=$facilityID, facilityName=$facilityName, calibrationDueDate=$calibrationDueDate, couldBeClaimed=$couldBeClaimed, hasActiveAlert=$hasActiveAlert)"
    }
}
