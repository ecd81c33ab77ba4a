/*
 * Carries a login string, an account ID, an ISO language code and an application GUID, which Gson
 * writes as Login, AccountId, ISOLang and ApplicationGuid.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class SendTokenRequest {

    public SendTokenRequest(String login, Long accountId, String ISOLang, String ApplicationGuid) {
        this.login = login;
        this.accountId = accountId;
        this.iSOLang = ISOLang;
        this.applicationGuid = ApplicationGuid;
    }

    @SerializedName("Login")
    private String login;

    /**
     * A boxed Long, so a caller can pass a null account ID and it is stored unchanged.
     */
    @SerializedName("AccountId")
    private Long accountId;

    @SerializedName("ISOLang")
    private String iSOLang;

    @SerializedName("ApplicationGuid")
    private String applicationGuid;
}
