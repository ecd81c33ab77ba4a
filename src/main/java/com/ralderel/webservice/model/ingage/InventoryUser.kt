/*
 * Gson-mapped inventory user that pairs an email with a shelf name, both nullable.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class InventoryUser(
    @SerializedName("Email")
   val email: String?,
    @SerializedName("ShelfName")
    val shelfName: String?
)
