/*
 * Carries a raw OkHttp ResponseBody as "Data", a Boolean "Success" flag, and an "Error" value.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody

data class HttpResponseMessage(
    @SerializedName("Data")
    val data: ResponseBody?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
