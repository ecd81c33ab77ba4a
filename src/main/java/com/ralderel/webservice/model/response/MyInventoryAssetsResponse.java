/*
 * Gson model for the inventory assets reply, using its own envelope of Data, Success and Error
 * instead of extending BaseResponse. Data holds the asset list and a download timestamp; Error
 * holds a code and message text.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.AssetListModel;

import java.util.List;

public class MyInventoryAssetsResponse {

    @SerializedName("Data")
    AssistDataModel data;

    /**
     * Boxed Boolean, so it is null, not false, when Success is absent.
     */
    @SerializedName("Success")
    Boolean success;

    @SerializedName("Error")
    ErrorModel error;

    public AssistDataModel getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public ErrorModel getError() {
        return error;
    }

    public class AssistDataModel {
        @SerializedName("AssetList")
        List<AssetListModel> assetlist;

        /**
         * Kept as the server's string; nothing here parses it.
         */
        @SerializedName("CurrentDownloadTimestamp")
        String currentDownloadTimestamp;

        public List<AssetListModel> getAssetlist() {
            return assetlist;
        }

        public String getCurrentDownloadTimestamp() {
            return currentDownloadTimestamp;
        }
    }

    class ErrorModel {
        @SerializedName("ErrorCode")
        Integer errorCode;

        @SerializedName("Messages")
        String messages;

        public Integer getErrorCode() {
            return errorCode;
        }

        public String getMessages() {
            return messages;
        }
    }
}
