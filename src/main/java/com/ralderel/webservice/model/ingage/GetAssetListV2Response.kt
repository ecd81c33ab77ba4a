/*
 * Wraps the V2 asset list reply in a Success flag and an Error, with a Data payload that may be
 * null.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetAssetListV2Response(
    @SerializedName("Data")
    val data: GetAssetListV2ResponseDto?,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Error")
    val error: Error
)
