/*
 * Carries one location entry that Gson maps to and from JSON, with each capitalized key bound to a
 * property.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as unparsed strings, and only endDateUtc may be null.
 */
data class AssetLocation(
    @SerializedName("StartDateUTC") val startDateUtc: String,
    @SerializedName("EndDateUTC") val endDateUtc: String?,
    @SerializedName("LocationAddress") val locationAddress: String,
    @SerializedName("GPSLatitude") val gpsLatitude: Double,
    @SerializedName("GPSLongitude") val gpsLongitude: Double,
    @SerializedName("DaysInLocation") val daysInLocation: Int
)
