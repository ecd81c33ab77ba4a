/*
 * Gson maps the JSON "SecurityToken" key into this non-null token string.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class IngageTokenData(
    @SerializedName("SecurityToken")
    val securityToken: String
)
