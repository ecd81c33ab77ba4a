/*
 * Holds the payload of a scan reply: result items, one per asset, plus an optional remote-office
 * ID.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class AssetScanRes(
    @SerializedName("Items")
    val items: List<AssetScanResItem>,
    @SerializedName("INGCustomerRemoteOfficeID")
    val ingCustomerRemoteOfficeId: Long?
)
