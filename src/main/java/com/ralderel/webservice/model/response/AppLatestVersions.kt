/*
 * Gson fills five nullable release fields from JSON keys identical to their names; releaseDate
 * stays a raw string, so callers must parse any date.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class AppLatestVersions(
    @SerializedName("releaseNo")
    val releaseNo:Int? = null,

    @SerializedName("releaseNotes")
    val releaseNotes:String? = null,

    @SerializedName("releaseDate")
    val releaseDate:String? = null,

    @SerializedName("urlToAppFile")
    val urlToAppFile:String? = null,

    @SerializedName("sizeInBytesOfAppFile")
    val sizeInBytesOfAppFile:Int? = null
)
