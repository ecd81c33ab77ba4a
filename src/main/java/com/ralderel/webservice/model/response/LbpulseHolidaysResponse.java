/*
 * Gson model for the holiday reply, on top of the inherited status: the user's holidays, projects,
 * a holiday summary and the holiday types. It is also marked for Parceler, so it can be passed
 * between Android components through LbpulseHolidaysResponse$$Parcelable.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.EmployeeProject;
import com.ralderel.model.HolidayType;
import com.ralderel.model.MyVacationModel;

import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN serialization reads and writes through the getters and setters, so each of the four fields
 * needs both for parceling to cover it.
 */
@Parcel(Parcel.Serialization.BEAN)
public class LbpulseHolidaysResponse extends BaseResponse {

    @SerializedName("UserHolidays")
    List<MyVacationModel> userHolidays;

    @SerializedName("Projects")
    List<EmployeeProject> projects;

    @SerializedName("UserHolidaySummary")
    UserHolidaySummary userHolidaySummary;


    @SerializedName("HolidayTypes")
    List<HolidayType> holidayTypes;

    public List<EmployeeProject> getProjects() {
        return projects;
    }

    public List<MyVacationModel> getUserHolidays() {
        return userHolidays;
    }

    public UserHolidaySummary getUserHolidaySummary() {
        return userHolidaySummary;
    }

    public List<HolidayType> getHolidayTypes() {
        return holidayTypes;
    }

    public void setUserHolidays(List<MyVacationModel> userHolidays) {
        this.userHolidays = userHolidays;
    }

    public void setUserHolidaySummary(UserHolidaySummary userHolidaySummary) {
        this.userHolidaySummary = userHolidaySummary;
    }

    public void setHolidayTypes(List<HolidayType> holidayTypes) {
        this.holidayTypes = holidayTypes;
    }

    public void setProjects(List<EmployeeProject> projects) {
        this.projects = projects;
    }
}
