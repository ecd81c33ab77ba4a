/*
 * Envelope carrying a list of AppLatestVersions plus a status code and message, declared without
 * nullable types or defaults.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetAppLatestVersionsResponse(
    @SerializedName("data")
    val data: List<AppLatestVersions>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusMessage")
    val statusMessage: String
)
