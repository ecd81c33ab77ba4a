/*
 * Wraps a single guest ID so that Gson writes it under the GuestId key.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class GetGuestInfoRequest {

    @SerializedName("GuestId")
    private long guestId;

    public GetGuestInfoRequest(long guestId) {
        this.guestId = guestId;
    }
}
