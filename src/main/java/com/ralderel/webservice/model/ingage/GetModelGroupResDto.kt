/*
 * Gson mapping of a model group reply, reading its ID and name from capitalized JSON keys.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelGroupResDto(
    @SerializedName("ModelGroupID") val modelGroupId: String, @SerializedName("Name") val name: String
)
