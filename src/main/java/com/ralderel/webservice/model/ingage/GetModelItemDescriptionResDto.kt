/*
 * Gson holder for a model item's description and accessories text, both read as plain strings.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelItemDescriptionResDto(
    @SerializedName("Description") val description: String,
    @SerializedName("Accessories") val accessories: String
)
