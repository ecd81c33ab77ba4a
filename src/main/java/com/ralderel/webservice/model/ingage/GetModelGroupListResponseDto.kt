/*
 * Wraps the model groups read from the JSON Groups key.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelGroupListResponseDto (

    @SerializedName("Groups")
    val groups: List<GetModelGroupItem>

)
