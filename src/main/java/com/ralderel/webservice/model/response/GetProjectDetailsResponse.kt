/*
 * Project-details reply mapped by Gson from the Details, Status and StatusMessage keys; every
 * field defaults to null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetProjectDetailsResponse (
	@SerializedName("Details") val details : ProjectDetails? = null,
	@SerializedName("Status") val status : Int? = null,
	@SerializedName("StatusMessage") val statusMessage : String? = null
)
