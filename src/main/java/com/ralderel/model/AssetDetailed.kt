/*
 * Holds the full detail of one asset, read from JSON by Gson and stored by ORMLite in the
 * AssetDetailed table. Almost every property has a private setter, so outside this class values
 * arrive only through the long constructor or through reflection by those libraries; mainImageId,
 * repoModelID and repoMainImageId remain publicly writable. The calibration, test, cleaning,
 * location and accessory properties have no column, so a row read back from the table leaves them
 * null. Equality is decided on the full toString text, while hashCode uses only the key.
 */
package com.ralderel.model

import com.google.gson.annotations.SerializedName
import com.ralderel.webservice.model.ingage.AssetCalibration
import com.ralderel.webservice.model.ingage.AssetCleaning
import com.ralderel.webservice.model.ingage.AssetLocation
import com.ralderel.webservice.model.ingage.AssetTest
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "AssetDetailed")
class AssetDetailed {

    /**
     * Empty constructor that lets ORMLite create an instance before filling its columns. Every
     * lateinit property is unset after it, so toString and equals throw until those properties are
     * filled.
     */
    constructor()

    @DatabaseField
    @SerializedName("MainImageId")
    var mainImageId: String? = null

    @DatabaseField
    @SerializedName("RepoModelID")
    var repoModelID: String? = null

    /**
     * Primary key of the table; because it is a Long defaulting to 0, an instance whose key was
     * never set keeps 0.
     */
    @DatabaseField(id = true, unique = true)
    @SerializedName("IngageAssetID")
    var ingageAssetId: Long = 0
        private set

    @DatabaseField
    @SerializedName("AssetNumber")
    lateinit var assetNumber: String
        private set

    @DatabaseField
    @SerializedName("SerialNumber")
    lateinit var serialNumber: String
        private set

    @DatabaseField
    @SerializedName("Status")
    lateinit var status: String
        private set

    @DatabaseField
    @SerializedName("StatusDate")
    lateinit var statusDate: String
        private set

    /**
     * Read from JSON under Accessories but has no column, so it is not stored and is null on rows
     * loaded from the table; the long constructor does not take it either.
     */
    @SerializedName("Accessories")
    var accessories: List<Accessories>? = null
        private set

    @DatabaseField
    @SerializedName("IngageModelID")
    var ingageModelId: Long = 0
        private set

    @DatabaseField
    @SerializedName("AssistModelID")
    var assistModelId: Long = 0
        private set

    @DatabaseField
    @SerializedName("Manufacturer")
    lateinit var manufacturer: String
        private set

    @DatabaseField
    @SerializedName("Model")
    lateinit var model: String
        private set

    @DatabaseField
    @SerializedName("Description")
    lateinit var description: String
        private set

    @DatabaseField
    @SerializedName("ShelfID")
    var shelfId: Long? = null
        private set

    @DatabaseField
    @SerializedName("ShelfName")
    var shelfName: String? = null
        private set

    @DatabaseField
    @SerializedName("FirmID")
    var firmId: Long? = null
        private set

    @DatabaseField
    @SerializedName("CustomerName")
    var customerName: String? = null
        private set

    @DatabaseField
    @SerializedName("RentedOn")
    lateinit var rentedOn: String
        private set

    /**
     * Non-null with a default of 0, unlike the nullable neighbours, so a missing value reads as 0
     * rather than null.
     */
    @DatabaseField
    @SerializedName("DaysOnRent")
    var daysOnRent: Int = 0
        private set

    @DatabaseField
    @SerializedName("IsActive")
    var isActive: Boolean = false
        private set

    @DatabaseField
    @SerializedName("OrderID")
    var orderId: Long? = null
        private set

    @DatabaseField
    @SerializedName("OrderNumber")
    var orderNumber: String? = null
        private set

    @DatabaseField
    @SerializedName("IsDeleted")
    var isDeleted: Boolean? = null
        private set

    @DatabaseField
    @SerializedName("INGFacilityID")
    var ingFacilityId: Int? = null
        private set

    @DatabaseField
    @SerializedName("CalibrationDueDate")
    var calibrationDueDate: String? = null
        private set

    @DatabaseField
    @SerializedName("IsTracked")
    var isTracked: Boolean? = null
        private set

    /**
     * Non-null Boolean defaulting to false, whereas the neighbouring isTracked is nullable and can
     * stay null.
     */
    @DatabaseField
    @SerializedName("IsTrackedArchive")
    var isTrackedArchive: Boolean = false
        private set

    @DatabaseField
    @SerializedName("IsAlertExist")
    var isAlertExist: Boolean? = null
        private set

    @DatabaseField
    @SerializedName("CouldBeClaimed")
    var couldBeClaimed: Boolean? = null
        private set

    /**
     * This and the next three properties have neither a column nor a JSON name. Gson therefore
     * matches them by their Kotlin field names and ORMLite skips them, so they are filled only by
     * JSON using those names or by the long constructor.
     */
    var lastAssetCalibration: AssetCalibration? = null
        private set

    var lastAssetTest: AssetTest? = null
        private set

    var lastAssetCleaning: AssetCleaning? = null
        private set

    var assetLocations: List<AssetLocation>? = null
        private set

    /**
     * Has a column and a public setter, unlike most properties. It is lateinit, so it must be set
     * before toString or equals is called.
     */
    @DatabaseField
    @SerializedName("RepoMainImageID")
    lateinit var repoMainImageId: String

    /**
     * Sets every property except mainImageId, repoModelID and accessories, which stay null.
     */
    constructor(ingageAssetId: Long, assetNumber: String, serialNumber: String, status: String, statusDate: String,
                ingageModelId: Long, assistModelId: Long, manufacturer: String, model: String, description: String,
                shelfId: Long?, shelfName: String?, firmId: Long?, customerName: String?, rentedOn: String,
                daysOnRent: Int, isActive: Boolean, orderId: Long?, orderNumber: String?, isDeleted: Boolean?,
                ingFacilityId: Int?, calibrationDueDate: String?, isTracked: Boolean?,
                isTrackedArchive: Boolean, isAlertExist: Boolean?, couldBeClaimed: Boolean?,
                lastAssetCalibration: AssetCalibration?, lastAssetTest: AssetTest?,
                lastAssetCleaning: AssetCleaning?, assetLocations: List<AssetLocation>?, repoMainImageId: String) {
        this.ingageAssetId = ingageAssetId
        this.assetNumber = assetNumber
        this.serialNumber = serialNumber
        this.status = status
        this.statusDate = statusDate
        this.ingageModelId = ingageModelId
        this.assistModelId = assistModelId
        this.manufacturer = manufacturer
        this.model = model
        this.description = description
        this.shelfId = shelfId
        this.shelfName = shelfName
        this.firmId = firmId
        this.customerName = customerName
        this.rentedOn = rentedOn
        this.daysOnRent = daysOnRent
        this.isActive = isActive
        this.orderId = orderId
        this.orderNumber = orderNumber
        this.isDeleted = isDeleted
        this.ingFacilityId = ingFacilityId
        this.calibrationDueDate = calibrationDueDate
        this.isTracked = isTracked
        this.isTrackedArchive = isTrackedArchive
        this.isAlertExist = isAlertExist
        this.couldBeClaimed = couldBeClaimed
        this.lastAssetCalibration = lastAssetCalibration
        this.lastAssetTest = lastAssetTest
        this.lastAssetCleaning = lastAssetCleaning
        this.assetLocations = assetLocations
        this.repoMainImageId = repoMainImageId
    }

    /**
     * Lists every property, with nested objects rendered through their own toString. Because
     * equals compares this text, adding a property here changes which objects count as equal.
     */
    override fun toString(): String {
        return "AssetDetailed{" +
                "ingageAssetId=" + ingageAssetId +
                ", assetNumber='" + assetNumber + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", status='" + status + '\'' +
                ", statusDate='" + statusDate + '\'' +
                ", ingageModelId=" + ingageModelId +
                ", assistModelId=" + assistModelId +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", repoModelID='" + repoModelID + '\'' +
                ", description='" + description + '\'' +
                ", shelfId=" + shelfId +
                ", shelfName='" + shelfName + '\'' +
                ", firmId=" + firmId +
                ", customerName='" + customerName + '\'' +
                ", rentedOn='" + rentedOn + '\'' +
                ", daysOnRent=" + daysOnRent +
                ", isActive=" + isActive +
                ", orderId=" + orderId +
                ", orderNumber='" + orderNumber + '\'' +
                ", isDeleted=" + isDeleted +
                ", ingFacilityId=" + ingFacilityId +
                ", calibrationDueDate='" + calibrationDueDate + '\'' +
                ", isTracked=" + isTracked +
                ", isTrackedArchive=" + isTrackedArchive +
                ", isAlertExist=" + isAlertExist +
                ", couldBeClaimed=" + couldBeClaimed +
                ", repoMainImageId='" + repoMainImageId + '\'' +
                ", lastAssetCalibration=" + lastAssetCalibration +
                ", lastAssetTest=" + lastAssetTest +
                ", lastAssetCleaning=" + lastAssetCleaning +
                ", assetLocations=" + assetLocations +
                ", mainImageId='" + mainImageId + '\'' +
                ", accessories=" + accessories +
                '}'.toString()
    }

    /**
     * Two instances are equal when their toString texts match, so two objects identical except for
     * daysOnRent 3 versus 4 are unequal. A null argument yields the text null, so the result is
     * false.
     */
    override fun equals(obj: Any?): Boolean {
        return this.toString() == obj.toString()
    }

    /**
     * Uses only ingageAssetId, which is part of the toString text, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        return ingageAssetId.hashCode()
    }
}
