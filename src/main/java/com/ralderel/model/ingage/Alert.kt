/*
 * Holds one alert decoded from JSON by Gson. Every field is optional except id, which defaults to
 * 0. The companion object defines the integer codes a type value may take.
 */
package com.ralderel.model.ingage

import androidx.annotation.IntDef

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Alert(
    @SerializedName("Id")
    val id: Int = 0,

    @SerializedName("Type")
    val type: Int? = null,

    @SerializedName("Content")
    val content: String? = null,

    @SerializedName("EndDateUTC")
    val endDateUTC: Date? = null,

    @SerializedName("IfRead")
    val ifRead: Boolean? = null,

    @SerializedName("IsAssetAlert")
    val isAssetAlert: Boolean? = null,

    @SerializedName("AllowAlertClearing")
    val allowAlertClearing: Boolean? = null
) {
    companion object {
        const val Purchasing = 1
        const val Sales = 2
        const val Tech = 3
        const val Cleaning = 4
        const val Shipping = 5
        const val Receiving = 6
        const val Inventory = 7

        /**
         * With SOURCE retention the annotation exists only at compile time, so lint can flag ints
         * outside these seven codes wherever it is applied.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(Purchasing, Sales, Tech, Cleaning, Shipping, Receiving, Inventory)
        annotation class TYPE
    }
}
