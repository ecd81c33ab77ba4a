/*
 * One model group, pairing its GroupID with its Name.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetModelGroupItem (

    @SerializedName("GroupID") val groupId: String,

    @SerializedName("Name") val name: String

)
