/*
 * Response envelope carrying nullable user-list data, a non-null success flag and an error value.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class InventoryUserListResponse(
    @SerializedName("Data")
    val data: InventoryUserList?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
