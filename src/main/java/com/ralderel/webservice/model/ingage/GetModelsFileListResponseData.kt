/*
 * Gson maps the JSON "Files" array here, and a missing key leaves files null.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelsFileListResponseData(
    @SerializedName("Files")
    val files: List<GetModelsFileItemRes>? = null
)
