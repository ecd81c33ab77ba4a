/*
 * Identifies a voucher, the guest, and the location pin and table where it is used, together with
 * an int status code, all set once by the constructor.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class SetVoucherStatusRequest {

    @SerializedName("VoucherId")
    int voucherId;

    @SerializedName("LocationPin")
    String locationPin;

    @SerializedName("TableNo")
    String tableNo;


    /**
     * Stored as a raw int; no constant or check here limits which status codes are accepted.
     */
    @SerializedName("Status")
    int status;

    @SerializedName("GuestId")
    int guestId;

    public SetVoucherStatusRequest(int voucherId, String locationPin, String tableNo, int status, int guestId) {
        this.voucherId = voucherId;
        this.locationPin = locationPin;
        this.tableNo = tableNo;
        this.status = status;
        this.guestId = guestId;
    }
}
