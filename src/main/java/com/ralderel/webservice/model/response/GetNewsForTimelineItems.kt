/*
 * Wraps the Items array of timeline news, which arrives nested under Data in
 * GetNewsForTimelineResponse.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.ralderel.model.TimelineNews

data class GetNewsForTimelineItems(
    @SerializedName("Items") val items: List<TimelineNews>? = null
)
