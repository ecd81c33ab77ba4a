/*
 * Projects list reply carrying a Long Timestamp plus Status and StatusMessage; Gson maps each
 * capitalised key, and all four fields default to null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Projects

data class GetProjectsResponse(
    @SerializedName("Projects")
    val projects: List<Projects>? = null,
    @SerializedName("Timestamp")
    val timestamp: Long? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("StatusMessage")
    val statusMessage: String? = null
)
