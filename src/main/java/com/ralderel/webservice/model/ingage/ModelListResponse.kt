/*
 * Response envelope whose nullable data holds ModelData, plus a success flag and an error.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class ModelListResponse(
    @SerializedName("Data")
    val data: ModelData?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
