/*
 * Wraps shelf data, which may be null, with a success flag and an error object.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class ShelfListResponse(
    @SerializedName("Data")
    val data: ShelfData?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error,
)
