/*
 * Carries a company GUID and a user email into a body keyed CompanyGuid and UserEmail; only the
 * constructor sets them.
 */
package com.ralderel.webservice.model.ingage;

import com.google.gson.annotations.SerializedName;

public class IngageUserTokenRequest {

    @SerializedName("CompanyGuid")
    private String companyGuid;

    @SerializedName("UserEmail")
    private String userEmail;

    public IngageUserTokenRequest(String companyGuid, String userEmail) {
        this.companyGuid = companyGuid;
        this.userEmail = userEmail;
    }
}
