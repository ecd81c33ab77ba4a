/*
 * Gson model for the add-holiday reply, adding the HolidayId to the inherited status fields.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class AddHolidayResponse extends BaseResponse {

    @SerializedName("HolidayId")
    Integer holidayId;

    public Integer getHolidayId() {
        return holidayId;
    }
}
