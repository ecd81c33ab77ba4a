/*
 * Response envelope whose nullable data holds ModelMainData, plus a success flag and an error.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class ModelListMainResponse(
    @SerializedName("Data")
    val data: ModelMainData?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
