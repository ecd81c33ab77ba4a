/*
 * Envelope for the departments reply: a nullable Data field holding the offline department list,
 * beside the Success flag and the Error.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetIngageDepartmentsResponse(
    @SerializedName("Data")
    val data: GetDepartmentsListOfflineResDto?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
