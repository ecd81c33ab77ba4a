/*
 * Describes an order as Gson decodes it from JSON, taking each property from the key in its
 * @SerializedName, so the OrderID key fills name. The status is a plain Int whose meaning comes
 * from the companion constants.
 */
package com.ralderel.model.ingage

import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderDetails(

        @SerializedName("OrderID")
        var name: String,

        @SerializedName("OrderNumber")
        var orderNumber: String,

        @SerializedName("CustomerName")
        var customerName: String,

        @SerializedName("TakenBy")
        var takenBy: String?,

        @SerializedName("OrderDate")
        var orderDate: Date?,

        @SerializedName("RentStartDate")
        var rentStartDate: Date?,

        @SerializedName("Status")
        var status: Int,

        @SerializedName("PlacedBy")
        var placedBy: String?

) {

    override fun toString(): String {
        return "OrderDetails(name='$name', orderNumber='$orderNumber', customerName='$customerName', " +
                "takenBy=$takenBy, orderDate=$orderDate, rentStartDate=$rentStartDate, status=$status, " +
                "placedBy=$placedBy)"
    }

    /**
     * Codes are not in list order: Status_Attached is 1 and Status_Generated is 2, so compare
     * against the constants, never positions.
     */
    companion object {
        const val Status_Generated = 2
        const val Status_Attached = 1
        const val Status_Open = 3
        const val Status_Filled = 4
        const val Status_Closed = 5
        const val Status_Canceled = 6
        const val Status_Other = 7

        /**
         * Where applied, lint flags any Int other than these seven codes; SOURCE retention keeps
         * the annotation out of compiled classes.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(Status_Generated, Status_Attached, Status_Open, Status_Filled, Status_Closed, Status_Canceled, Status_Other)
        annotation class Status
    }
}
