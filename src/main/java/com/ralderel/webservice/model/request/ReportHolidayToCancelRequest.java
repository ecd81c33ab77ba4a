/*
 * Refers to a holiday and a guest by boxed IDs, plus an integer reporting type, so any of them may
 * be null; Gson writes them as HolidayId, ReportingType and GuestId.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

public class ReportHolidayToCancelRequest {
    @SerializedName("HolidayId")
    Long holidayId;

    @SerializedName("ReportingType")
    Integer reportingType;

    @SerializedName("GuestId")
    Long guestId;

    public ReportHolidayToCancelRequest(Long holidayId, Integer reportingType, Long guestId) {
        this.holidayId = holidayId;
        this.reportingType = reportingType;
        this.guestId = guestId;
    }
}
