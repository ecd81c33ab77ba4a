/*
 * Holds one field-visibility entry that Gson reads from the JSON keys "Field" and "IsVisible",
 * ORMLite stores in table IsFieldVisible, and Parceler handles as a bean.
 */
package com.ralderel.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.parceler.Parcel

@DatabaseTable(tableName = "IsFieldVisible")
@Parcel(Parcel.Serialization.BEAN)
data class IsFieldVisible(
    @DatabaseField(generatedId = true)
    val id: Long? = null,
    @SerializedName("Field")
    @DatabaseField
    val field: Int? = null,
    @SerializedName("IsVisible")
    @DatabaseField
    val isVisible: Boolean? = null
)
