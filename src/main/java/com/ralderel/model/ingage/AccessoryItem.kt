/*
 * Holds one accessory entry read from JSON through Gson's SerializedName keys, and Parceler's BEAN
 * mode copies it between Android components through its properties.
 */
package com.ralderel.model.ingage

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class AccessoryItem(
    @SerializedName("INGAccessoryGroupItemID")
    var iNGAccessoryGroupItemID: Int? = null,

    @SerializedName("Quantity")
    var quantity: Int = 0,

    @SerializedName("Name")
    var name: String = "",

    @SerializedName("OrderNo")
    var orderNo: Int? = null,

    @SerializedName("INGAccessoryID")
    var iNGAccessoryID: Int? = null
) {
    /**
     * Declared in the class body rather than the constructor, so the data class equals, hashCode,
     * toString and copy ignore it.
     */
    var isChecked: Boolean? = false
}
