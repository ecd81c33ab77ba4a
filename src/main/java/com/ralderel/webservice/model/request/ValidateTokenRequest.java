package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of ValidateToken: the PIN the guest received for the login sent to SendToken. A null
 * accountId is left out of the JSON by Gson.
 */
public class ValidateTokenRequest {

    public ValidateTokenRequest(String pin, Long accountId, String login, String applicationGuid) {
        this.pin = pin;
        this.accountId = accountId;
        this.login = login;
        this.applicationGuid = applicationGuid;
    }

    @SerializedName("Pin")
    private String pin;

    @SerializedName("AccountId")
    private Long accountId;

    @SerializedName("Login")
    private String login;

    @SerializedName("ApplicationGuid")
    private String applicationGuid;
}
