/*
 * Gson mapping of a model item's timestamps, draft flag and list of publish options.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelItemDetailsResDto(
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("ModificationDate") val modificationDate: String,
    @SerializedName("IsDraft") val isDraft: Int,
    @SerializedName("PublishOptions") val publishOptions: List<GetPlatformItemResDto>
)
