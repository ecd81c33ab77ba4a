/*
 * Defines a shelf record. Gson fills it from JSON using the SerializedName keys, ORMLite stores it
 * in the Shelfs table with id as the primary key, and Parceler parcels it through bean
 * serialization. The nameUpper column is computed from name each time the property is read.
 */
package com.ralderel.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.parceler.Parcel

@DatabaseTable(tableName = "Shelfs")
@Parcel(Parcel.Serialization.BEAN)
class Shelf(@SerializedName("ID")
            @field:DatabaseField(id = true)
            var id: Int,
            @SerializedName("Name")
            @field:DatabaseField
            var name: String,
            @SerializedName("DepartmentID")
            @field:DatabaseField
            var departmentID: Int,
            @SerializedName("IsDeleted")
            @field:DatabaseField
            var isDeleted: Boolean,
            @SerializedName("Number")
            @field:DatabaseField
            var number: Int,
            @SerializedName("IRUserID")
            @field:DatabaseField
            var irUserID: Int,
            @SerializedName("INGFacilityID")
            @field:DatabaseField
            var iNGFacilityID: Int,
            @SerializedName("Email")
            @field:DatabaseField
            var email: String?) {

    // Always derived from name; the stored value is only written, never read back
    @DatabaseField(useGetSet = true)
    var nameUpper: String? = null
        get() = name.uppercase()

    /**
     * Gives every field a placeholder value; Shelf$$Parcelable.read creates instances through this
     * constructor and then assigns every field from the parcel.
     */
    constructor() : this(-1, "", -1, false, 0, 0, 0, "")

    override fun toString(): String {
        return name
    }
}
