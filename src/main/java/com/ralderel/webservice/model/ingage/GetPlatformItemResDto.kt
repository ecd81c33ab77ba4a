/*
 * Maps the "PlatformID" and "Name" JSON keys onto two required string properties.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetPlatformItemResDto(
    @SerializedName("PlatformID")
    val platformId: String,
    @SerializedName("Name")
    val name: String
)
