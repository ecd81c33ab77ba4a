/*
 * Holds a nullable download timestamp and a non-nullable list read from the JSON "Models" key.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class ModelMainData(
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String?,
    @SerializedName("Models")
    val models: List<GetModelItemResDto>
)
