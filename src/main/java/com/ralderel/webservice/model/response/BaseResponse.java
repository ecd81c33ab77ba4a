/*
 * Base Gson model for the Status code and StatusMessage text; the subclasses add their own payload
 * fields.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    public static final int STATUS_OK = 1;
    public static final int STATUS_USER_NOT_FOUND = 1001;
    public static final int STATUS_NO_RECIPIENTS = 1009;
    public static final int STATUS_INVALID_GUEST_TOKEN = 1002;

    /**
     * Stays 0 when the JSON has no Status key, and 0 matches no ApiStatus code.
     */
    @SerializedName("Status")
    private int statusId;

    @SerializedName("StatusMessage")
    private String statusMessage;

    public int getStatusId() {
        return statusId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
