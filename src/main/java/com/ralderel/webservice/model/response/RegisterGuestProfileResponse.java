/*
 * Gson model for the guest registration reply, adding the new guest's GuestId to the inherited
 * status; it is null when absent.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class RegisterGuestProfileResponse extends BaseResponse {
    @SerializedName("GuestId")
    private Long guestId;

    public Long getGuestId() {
        return guestId;
    }
}
