/*
 * Holds the "Files" JSON array as a required, non-null list of item DTOs.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelsFileListResponseDto(
    @SerializedName("Files")
    val files: List<GetModelsFileItemResDto>
)
