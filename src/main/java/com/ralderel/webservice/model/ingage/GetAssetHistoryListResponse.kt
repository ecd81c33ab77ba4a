/*
 * Wraps the server reply to an asset history list call: a Success flag, an Error object and an
 * optional Data payload.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetAssetHistoryListResponse
    (

    @SerializedName("Data")
    val data: GetAssetHistoryListResponseData?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
