/*
 * Gson model for the token resend reply, adding the SecretToken string to the inherited status and
 * message.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class ResendTokenResponse extends BaseResponse {

    @SerializedName("SecretToken")
    private String secretToken;

    public String getSecretToken() {
        return secretToken;
    }
}
