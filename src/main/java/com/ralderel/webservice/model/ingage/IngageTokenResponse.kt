/*
 * Wraps token data with success and error fields, all nullable and defaulting to null.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class IngageTokenResponse (
    @SerializedName("Data")
    val data: IngageTokenData? = null,
    @SerializedName("Success")
    val success: Boolean? = null,
    @SerializedName("Error")
    val error: Int? = null,
)
