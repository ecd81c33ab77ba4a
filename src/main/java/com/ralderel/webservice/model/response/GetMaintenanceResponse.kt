/*
 * Gson model of a maintenance reply; its JSON keys are lower-case, and all three fields are
 * declared non-nullable with no defaults.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Maintenance

data class GetMaintenanceResponse(
    @SerializedName("data")
    val data: List<Maintenance>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusMessage")
    val statusMessage: String
)
