/*
 * Holds a voucher or transaction update as a Gson body whose properties all default to null, so
 * callers set only the fields they need.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class SetVoucherOrTransactionDataRequest(
    @SerializedName("ObjectType")
    var objectType: Int? = null,
    @SerializedName("ObjectId")
    var objectId: Long? = null,
    @SerializedName("LocationId")
    var locationId: Long? = null,
    @SerializedName("UserPin")
    var userPin: String? = null,
    @SerializedName("Value")
    var value: Float? = null,
    @SerializedName("GuestId")
    var guestId: Long? = null
) {
    /**
     * Codes named for the two object kinds; objectType is a plain nullable Int and is not
     * restricted to these values.
     */
    companion object {
        const val OBJECT_TYPE_TRANSACTION = 2
        const val OBJECT_TYPE_VOUCHER = 1
    }
}
