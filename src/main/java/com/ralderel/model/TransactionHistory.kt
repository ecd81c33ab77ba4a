/*
 * Holds one transaction record whose nullable fields default to null, plus two integer constants,
 * PLUS and MINUS.
 */
package com.ralderel.model

data class TransactionHistory(
    var id: Long? = null,
    var date: String? = null,
    var message: String? = null,
    var points: Int? = null,
    var status: Int? = null
) {
    companion object {
        const val PLUS = 1
        const val MINUS = 2
    }
}
