/*
 * Gson reads a CheckPointsToRedeemResult payload from "Data" alongside a status code and message;
 * any absent key leaves null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class CheckPointsToRedeemResponse(
    @SerializedName("Data")
    val data: CheckPointsToRedeemResult? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("StatusMessage")
    val statusMessage: String? = null
)
