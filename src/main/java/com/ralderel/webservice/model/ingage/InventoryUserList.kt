/*
 * Holds a download timestamp string alongside an optional list of inventory users read from JSON.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class InventoryUserList(
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String,
    @SerializedName("UserList")
    val userList: List<InventoryUser>?
)
