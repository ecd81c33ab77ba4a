/*
 * Describes one timeline news item that Gson reads from JSON and ORMLite stores in the
 * TimelineNews table under newsId, and that both Java serialization and Parceler can carry. Every
 * property defaults to null, which provides the no-argument constructor used by
 * TimelineNews$$Parcelable.read.
 */
package com.ralderel.model

import com.google.gson.annotations.SerializedName
import com.ralderel.utils.DateUtils
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.parceler.Parcel
import java.io.Serializable
import java.util.Date

@DatabaseTable(tableName = "TimelineNews")
@Parcel(Parcel.Serialization.BEAN)
data class TimelineNews(
    @SerializedName("NewsId")
    @field:DatabaseField(id = true, unique = true)
    var newsId: Long? = null,
    @SerializedName("ContentType")
    @field:DatabaseField
    val contentType: Int? = null,
    @SerializedName("Description")
    @field:DatabaseField
    val description: String? = null,
    @SerializedName("FileGuid")
    @field:DatabaseField
    val fileGuid: String? = null,
    @SerializedName("IsActive")
    @field:DatabaseField
    val isActive: Boolean? = null,
    @SerializedName("Name")
    @field:DatabaseField
    val name: String? = null,
    @SerializedName("RowId")
    @field:DatabaseField
    val rowId: Long? = null,
    @SerializedName("StartDate")
    @field:DatabaseField
    val startDate: String? = null,
    @SerializedName("Title")
    @field:DatabaseField
    val title: String? = null
) : Serializable {

    /**
     * Uses its argument, not the startDate property of the same name, and returns true for null or
     * empty input. Otherwise it compares the parsed date with the current time strictly. A start
     * date one hour ago gives true, and one in the future gives false.
     */
    fun isTimelineNewsAfterStartDate(startDate: String?): Boolean {

        if (startDate!= null && !startDate.isNullOrEmpty()) {
            val currentDate = Date()

            val startDateFromAPI = DateUtils.stringTimeToDate(startDate)

            return currentDate.after(startDateFromAPI)
        }

        return true
    }
}
