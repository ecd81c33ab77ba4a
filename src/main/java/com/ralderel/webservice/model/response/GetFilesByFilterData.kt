/*
 * Payload of a filtered file query: the file list and a Long timestamp, both nullable.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetFilesByFilterData(
    @SerializedName("FileList")
    val fileList: List<FileGallery>? = null,
    @SerializedName("Timestamp")
    val timestamp: Long? = null
)
