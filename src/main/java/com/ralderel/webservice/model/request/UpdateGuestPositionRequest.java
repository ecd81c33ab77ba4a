package com.ralderel.webservice.model.request;

public class UpdateGuestPositionRequest extends BaseRequest {

    /**
     * Without SerializedName, Gson keys each value by its field name, e.g. dateUTC; renaming a
     * field changes the JSON.
     */
    private String dateUTC;
    private long guestId;
    private double latitude;
    private double longitude;

    /**
     * An objected that is used to update guest coordinates.
     * @param dateUTC UTC date
     * @param guestId guest identifier
     * @param latitude latitude of shared location
     * @param longitude longitude of shared location
     */
    public UpdateGuestPositionRequest(String dateUTC, long guestId, double latitude, double longitude) {
        this.dateUTC = dateUTC;
        this.guestId = guestId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
