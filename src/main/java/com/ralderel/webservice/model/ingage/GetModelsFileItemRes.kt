/*
 * Gson mapping of one file entry tied to a model, pairing numeric IRModelID and IRFileID values
 * with string RepModelID and RepFileID values.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelsFileItemRes(
    @SerializedName("IRModelID") val irModelId: Long,
    @SerializedName("RepModelID") val repModelId: String,
    @SerializedName("IRFileID") val irFileId: Long,
    @SerializedName("RepFileID") val repFileId: String,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("IsImage") val isImage: Boolean,
    @SerializedName("FileSize") val fileSize: Long
)
