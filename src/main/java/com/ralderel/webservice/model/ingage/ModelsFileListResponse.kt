/*
 * Response envelope whose nullable data holds the models file list, plus a success flag and an
 * error.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class ModelsFileListResponse(
    @SerializedName("Data")
    val data: GetModelsFileListResponseDto?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
