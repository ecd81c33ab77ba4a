/*
 * Describes a holiday through start and end date strings, a day count, a holiday type and a guest
 * ID; the boxed fields let any of these be null.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class SaveHolidayRequest {

    @SerializedName("Email")
    String email;


    @SerializedName("DateStart")
    String dateStart;

    @SerializedName("DateEnd")
    String dateEnd;


    /**
     * Stored exactly as given; nothing here derives it from dateStart and dateEnd, so the caller
     * must keep the count consistent with the two dates.
     */
    @SerializedName("DaysCount")
    Integer daysCount;

    @SerializedName("HolidayType")
    Integer holidayType;

    @SerializedName("Guestid")
    Long guestid;

    public SaveHolidayRequest(String dateStart, String dateEnd, Integer daysCount, Integer holidayType, Long guestid) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.daysCount = daysCount;
        this.holidayType = holidayType;
        this.guestid = guestid;
    }
}
