/*
 * Gson model of an upload reply that maps the Data, Status and StatusMessage JSON keys; a field
 * stays null when its key is absent.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class UploadFileResponse(@SerializedName(value = "Data") val data: UploadFileData? = null,
                              @SerializedName(value = "Status") val status: Int? = null,
                              @SerializedName(value = "StatusMessage") val statusMessage: String? = null)
