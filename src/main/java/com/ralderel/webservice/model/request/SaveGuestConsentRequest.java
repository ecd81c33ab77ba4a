/*
 * Pairs a guest ID with the IDs of the consents that guest agreed to, serialized as GuestId and
 * AgreedConsentIds; the constructor sets both and the setters allow later changes.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveGuestConsentRequest {

    @SerializedName("AgreedConsentIds")
    private List<Integer> agreedConsentIds;

    /**
     * Held as an int, unlike the long guest IDs used elsewhere, so it cannot store a value above
     * Integer.MAX_VALUE.
     */
    @SerializedName("GuestId")
    private int guestId;

    public SaveGuestConsentRequest(List<Integer> agreedConsentIds, int guestId) {
        this.agreedConsentIds = agreedConsentIds;
        this.guestId = guestId;
    }

    public List<Integer> getAgreedConsentIds() {
        return agreedConsentIds;
    }

    public void setAgreedConsentIds(List<Integer> agreedConsentIds) {
        this.agreedConsentIds = agreedConsentIds;
    }

    public int getGuestId() {
        return guestId;
    }

    public void setGuestId(int guestId) {
        this.guestId = guestId;
    }
}
