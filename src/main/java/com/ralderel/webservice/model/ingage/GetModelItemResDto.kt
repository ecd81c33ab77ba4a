/*
 * Combines the General, Details and Description sections of one model item reply into a single
 * Gson-deserialized object.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.GetModelItemGeneralResDto

data class GetModelItemResDto(
    @SerializedName("General") val general: GetModelItemGeneralResDto,
    @SerializedName("Details") val details: GetModelItemDetailsResDto,
    @SerializedName("Description") val description: GetModelItemDescriptionResDto
)
