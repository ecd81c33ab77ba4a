/*
 * Outer wrapper of a model file list reply, with the payload under Data and numeric Success and
 * Error codes.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelsFileListResponse(
    @SerializedName("Data") val data: GetModelsFileListResponseData? = null,
    @SerializedName("Success") val success: Int? = null,
    @SerializedName("Error") val error: Int? = null
)
