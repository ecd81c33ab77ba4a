/*
 * Holds a location-details reply parsed by Gson from the Details, Status and StatusMessage keys,
 * each nullable and defaulting to null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetLocationDetailsResponse (
	@SerializedName("Details") val details : LocationDetails? = null,
	@SerializedName("Status") val status : Int? = null,
	@SerializedName("StatusMessage") val statusMessage : String? = null

)
