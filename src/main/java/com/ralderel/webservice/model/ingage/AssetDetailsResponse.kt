/*
 * Wraps the asset details reply for Gson in a Success flag, an optional Error and a Data payload.
 * The payload's details, history, accessories and order parts are each nullable, so callers must
 * check each one.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.ingage.AccessoryItem
import com.ralderel.model.ingage.AssetDetails
import com.ralderel.model.ingage.AssetHistoryItem
import com.ralderel.model.ingage.OrderDetails

data class AssetDetailsResponse(
    @SerializedName("Data") val data: AssetData?,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Error") val error: Error?
) {
    /**
     * Nested, so it is a separate type from AssetListResponse.AssetData despite the shared simple
     * name.
     */
    data class AssetData(
        @SerializedName("AssetDetails") val assetDetails: AssetDetails?,
        @SerializedName("AssetHistoryItems") val assetHistoryItems: List<AssetHistoryItem>?,
        @SerializedName("AssetAccessories") val assetAccessories: List<AccessoryItem>?,
        @SerializedName("OrderDetails") val orderDetails: OrderDetails?
    )
}
