/*
 * Envelope for a model files call. It pairs a Success flag and an Error object with Data, which is
 * nullable and may be missing.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelFilesResponse (

    @SerializedName("Data")
    val data: GetModelFilesIMResponseDto?,

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Error")
    val error: Error

)
