/*
 * Envelope for a model group list call. It has the same Success, Error and nullable Data shape as
 * GetModelFilesResponse, with the groups inside Data.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelGroupList2Response (

    @SerializedName("Data")
    val data: GetModelGroupListResponseDto?,

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Error")
    val error: Error

)
