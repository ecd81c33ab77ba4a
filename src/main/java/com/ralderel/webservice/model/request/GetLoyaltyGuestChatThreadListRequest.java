/*
 * Package-private fields hold the location, guest and language values that Gson writes as
 * LocationId, GuestId and ISOLang; each capitalized constructor parameter maps onto one field.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class GetLoyaltyGuestChatThreadListRequest {

    @SerializedName("LocationId")
    long locationId;

    @SerializedName("GuestId")
    long guestId;

    @SerializedName("ISOLang")
    String iSOLang;

    public GetLoyaltyGuestChatThreadListRequest(long LocationId, long GuestId, String ISOLang){
        this.locationId = LocationId;
        this.guestId = GuestId;
        this.iSOLang = ISOLang;
    }
}
