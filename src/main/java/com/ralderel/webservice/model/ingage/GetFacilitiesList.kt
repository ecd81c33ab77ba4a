/*
 * Holds the facilities payload, which Gson reads from JSON: a nullable facility list plus the
 * download timestamp.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Facilities

data class GetFacilitiesList(
    @SerializedName("Facilities")
    val facilitiesList: List<Facilities>?,
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String
)
