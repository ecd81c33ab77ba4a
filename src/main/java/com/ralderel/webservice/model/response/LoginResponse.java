/*
 * Gson model for the login reply, reading the LoginItems array into a list of login items beside
 * the inherited status.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.LoginItem;

import java.util.List;

public class LoginResponse extends BaseResponse {

    @SerializedName("LoginItems")
    private List<LoginItem> loginItems;

    public List<LoginItem> getLoginItems() {
        return loginItems;
    }
}
