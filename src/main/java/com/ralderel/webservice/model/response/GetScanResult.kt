/*
 * Carries one scan record that Gson builds from the JSON keys named in each annotation. Every
 * field is nullable, so a missing key leaves null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class GetScanResult(
        @SerializedName("LocationId")
        val locationId: Long? = null,
        @SerializedName("AccountId")
        val accountId: Long? = null,
        @SerializedName("Type")
        val type: Int? = null,
        @SerializedName("TransactionDate")
        val transactionDate: String? = null,
        @SerializedName("Value")
        val value: Float? = null,
        @SerializedName("CheckNo")
        val checkNo: String? = null,
        @SerializedName("RegisterDate")
        val registerDate: String? = null
) {
    companion object {
        /**
         * The Type value that marks a loyalty bill transaction. It is the only type given a named
         * constant here.
         */
        const val TRANSACTION_TYPE_LOYALTY_BILL = 1
    }
}
