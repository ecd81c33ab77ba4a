/*
 * Gson model for the send-token reply, adding the Guest object to the inherited status and
 * message.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.Guest;

public class SendTokenResponse extends BaseResponse {

    @SerializedName("Guest")
    private Guest guest;

    public Guest getGuest() {
        return guest;
    }

}
