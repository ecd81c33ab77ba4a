/*
 * Holds Gson-mapped shelf data: a timestamp kept as a raw string and a shelf list that may be
 * absent.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Shelf

data class ShelfData(
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String,
    @SerializedName("ShelfsList")
    val shelfs: List<Shelf>?,
)
