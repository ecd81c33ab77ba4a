/*
 * Same envelope as the list response, but data holds one nullable AppLatestVersions entry.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetAppLatestVersionsToUpdateResponse(
    @SerializedName("data")
    val data: AppLatestVersions?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusMessage")
    val statusMessage: String
)
