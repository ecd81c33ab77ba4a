/*
 * Describes a location decoded by Gson, with each property bound to a capitalized JSON key through
 * SerializedName and its links reusing the Links model.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Links

/**
 * Every property is nullable and defaults to null, so callers must check each one; gpsLon reads
 * the GPSLong key.
 */
data class LocationDetails(
    @SerializedName("LocationId")
    val locationId: Long? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("LogoGuid")
    val logoGuid: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("PhoneNo")
    val phoneNo: String? = null,
    @SerializedName("GPSLat")
    val gpsLat: Double? = null,
    @SerializedName("GPSLong")
    val gpsLon: Double? = null,
    @SerializedName("LinksList")
    val linksList: List<Links>? = null
)
