/*
 * Wraps the list of model file items read from the JSON Items key.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelFilesIMResponseDto (

    @SerializedName("Items")
    val items: List<GetModelFilesIMItemResDto>

)
