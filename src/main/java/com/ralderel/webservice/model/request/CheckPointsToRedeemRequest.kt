/*
 * Turns an optional guest, voucher value and reward into string query parameters.
 */
package com.ralderel.webservice.model.request

data class CheckPointsToRedeemRequest(
    var guestId: Long? = null,
    var voucherValue: Float? = null,
    var rewardId: Int? = null
) {
    fun getQueryMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // A null field is sent as the text "null"; a voucher value of 5 becomes "5.0".
        map["guestId"] = guestId.toString()
        map["voucherValue"] = voucherValue.toString()
        map["rewardId"] = rewardId.toString()
        return map
    }
}
