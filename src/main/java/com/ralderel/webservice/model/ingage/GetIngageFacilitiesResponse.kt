/*
 * Envelope for the facilities reply, combining a nullable facility payload with the Success flag
 * and the Error object.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetIngageFacilitiesResponse(
    @SerializedName("Data")
    val data: GetFacilitiesList?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
