package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class ValidateTokenResponse extends BaseResponse {

    /**
     * Null when the reply carries no SecretToken, e.g. for a wrong PIN.
     */
    @SerializedName("SecretToken")
    private String secretToken;

    /**
     * 0 when the reply carries no GuestId.
     */
    @SerializedName("GuestId")
    private long guestId;

    public String getSecretToken() {
        return secretToken;
    }

    public long getGuestId() {
        return guestId;
    }
}
