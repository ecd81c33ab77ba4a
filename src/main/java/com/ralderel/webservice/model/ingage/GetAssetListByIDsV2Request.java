/*
 * Request body for fetching assets by ID: the asset ID list, a last-download timestamp string, a
 * cap on location items per asset and an accessories flag, each set once through the constructor
 * and written by Gson under the PascalCase key on its field.
 */
package com.ralderel.webservice.model.ingage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssetListByIDsV2Request {

    @SerializedName("AssetIDs")
    private List<String> assetList;

    @SerializedName("LastDownloadTimestamp")
    private String lastDownloadTimestamp;

    /**
     * A primitive int that defaults to 0, so this key is always present in the output, even when
     * the caller passes zero.
     */
    @SerializedName("MaxLocationItemsPerAsset")
    private int maxLocationItemsPerAsset;

    @SerializedName("IncludeAssetAccessories")
    private boolean includeAssetAccessories;

    public GetAssetListByIDsV2Request(List<String> assetList, String lastDownloadTimestamp, int maxLocationItemsPerAsset, boolean includeAssetAccessories) {
        this.assetList = assetList;
        this.lastDownloadTimestamp = lastDownloadTimestamp;
        this.maxLocationItemsPerAsset = maxLocationItemsPerAsset;
        this.includeAssetAccessories = includeAssetAccessories;
    }
}
