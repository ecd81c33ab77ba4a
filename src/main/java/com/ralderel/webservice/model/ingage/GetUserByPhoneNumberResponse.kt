/*
 * Wraps the user lookup reply: the user under "Data", plus nullable integer "Success" and "Error"
 * codes.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetUserByPhoneNumberResponse(
    @SerializedName("Data")
    val data: GetUserByPhoneNumberData? = null,
    @SerializedName("Success")
    val success: Int? = null,
    @SerializedName("Error")
    val error: Int? = null
)
