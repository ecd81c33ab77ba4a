package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class CreateTransactionRequest {

    @SerializedName("GuestId")
    private long guestId;
    @SerializedName("Date")
    private String date;
    @SerializedName("CheckNo")
    private String checkNo;
    @SerializedName("LocationId")
    private long locationId;
    /**
     * Value is a single-precision float, so amounts past about seven significant digits lose
     * precision, e.g. 123456.78f holds 123456.78125.
     */
    @SerializedName("Value")
    private float value;

    /**
     * Creates a transaction request.
     *
     * @param guestId    guest identifier
     * @param date       a date time with a specific format
     * @param checkNo    a check number
     * @param locationId a valid loyalty location identifier
     * @param value      transaction value
     */
    public CreateTransactionRequest(long guestId, String date, String checkNo, long locationId, float value) {
        this.guestId = guestId;
        this.date = date;
        this.checkNo = checkNo;
        this.locationId = locationId;
        this.value = value;
    }
}
