/*
 * Maps the capitalized Data, Status and StatusMessage keys into a Style plus status fields, all
 * defaulting to null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Style

data class GetAppStyleResponse(
    @SerializedName("Data")
    val style: Style? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("StatusMessage")
    val statusMessage: String? = null
)
