/*
 * Holds the same seven JSON keys with the same types as GetModelsFileItemRes, so one payload can
 * be parsed into either class.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelsFileItemResDto(
    @SerializedName("IRModelID") val irModelId: Long,
    @SerializedName("RepModelID") val repModelId: String,
    @SerializedName("IRFileID") val irFileId: Long,
    @SerializedName("RepFileID") val repFileId: String,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("IsImage") val isImage: Boolean,
    @SerializedName("FileSize") val fileSize: Long,
)
