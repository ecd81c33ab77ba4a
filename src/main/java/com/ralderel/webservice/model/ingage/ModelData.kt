/*
 * Pairs a download timestamp with a nullable list of Model objects read from the "ModelList" key.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Model

data class ModelData(
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String,
    @SerializedName("ModelList")
    val models: List<Model>?
)
