/*
 * Gson model adding Success and Data to the inherited status; both are primitives, so missing keys
 * read as false and 0.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class TwittResponse extends BaseResponse {
    @SerializedName("Success")
    private boolean success;
    @SerializedName("Data")
    private int data;

    public int getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
