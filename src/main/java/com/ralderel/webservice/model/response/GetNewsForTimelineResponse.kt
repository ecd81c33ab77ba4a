/*
 * Timeline news reply: Data holds a GetNewsForTimelineItems whose Items list carries the news,
 * alongside Status and StatusMessage.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetNewsForTimelineResponse (
	@SerializedName("Data") val data : GetNewsForTimelineItems? = null,
	@SerializedName("Status") val status : Int? = null,
	@SerializedName("StatusMessage") val statusMessage : String? = null
)
