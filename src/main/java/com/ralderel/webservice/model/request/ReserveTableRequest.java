package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The date string is sent exactly as the caller formatted it. dinersNo and locationId are
 * primitives, so they are always present in the JSON, never null.
 */
public class ReserveTableRequest {

    @SerializedName("GuestId")
    private long guestId;
    @SerializedName("Date")
    private String date;
    @SerializedName("DinersNo")
    private int dinersNo;
    @SerializedName("LocationId")
    private long locationId;
    @SerializedName("Description")
    private String description;

    /**
     * An objected that is used to describe request to reserve a table.
     * @param guestId guest identifier
     * @param date a date time with a specific format
     * @param dinersNo number of diners
     * @param locationId a valid location identifier
     * @param description a description associated with reservation
     */
    public ReserveTableRequest(long guestId, String date, int dinersNo, long locationId, String description) {
        this.guestId = guestId;
        this.date = date;
        this.dinersNo = dinersNo;
        this.locationId = locationId;
        this.description = description;
    }
}
