/*
 * Payload under CheckPointsToRedeemResponse's "Data" key, holding a nullable points-needed count.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class CheckPointsToRedeemResult(
    @SerializedName("PointsNeeded")
    val pointsNeeded: Int? = null
)
