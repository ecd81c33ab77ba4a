/*
 * Carries one notice about an employee, read from JSON whose keys are given by @SerializedName:
 * contact details, project membership, and an optional holiday with start and end strings. The
 * typeHeader flag starts false and changes only through its setter. Fields that have no setter get
 * their values only from Gson, which writes fields directly. getDaysToBack turns the
 * end-of-holiday string into a whole number of days from now.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.ralderel.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class EmployeeNotice {
    /**
     * The field is package-private and boxed, so a missing Id stays null.
     */
    @SerializedName("Id")
    Integer id ;

    @SerializedName("Text")
    private String text;

    @SerializedName("Email")
    private String email;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("Skype")
    private String skype;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("IsInTheSameProject")
    private boolean isInTheSameProject;

    @SerializedName("BottomNotice")
    private String bottomNotice;

    @SerializedName("LPEmployeeID")
    private Integer lPEmployeeID;

    @SerializedName("UserAvatarUrl")
    private String userAvatarUrl;

    @SerializedName("LastName")
    private String lastName;

    /**
     * This comes from the JSON key INFEmployeeId and is separate from lPEmployeeID, which comes
     * from LPEmployeeID.
     */
    @SerializedName("INFEmployeeId")
    private int employeeId;


    @SerializedName("HolidayType")
    private Integer holidayType;

    @SerializedName("StartHoliday")
    private String startHoliday;


    @SerializedName("EndHoliday")
    private String endHoliday;


    @SerializedName("IsHoliday")
    private Boolean isHoliday;

    @SerializedName("HolidayId")
    private Integer holidayId;

    public boolean isInTheSameProject() {
        return isInTheSameProject;
    }

    public void setInTheSameProject(boolean inTheSameProject) {
        isInTheSameProject = inTheSameProject;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setStartHoliday(String startHoliday) {
        this.startHoliday = startHoliday;
    }

    public void setEndHoliday(String endHoliday) {
        this.endHoliday = endHoliday;
    }

    public void setHoliday(Boolean holiday) {
        isHoliday = holiday;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    /**
     * Counts from the current moment to the parsed end date. When endHoliday is null, both ends
     * are the current time and the result is 0.
     */
    public float getDaysToBack() {
        Date startHolidayDay = Calendar.getInstance().getTime();
        Date endHolidayDay = new Date();
        if (endHoliday != null) {
             endHolidayDay = DateUtils.stringToDate(endHoliday);
        }
        // Long division by 86,400,000 ms truncates toward zero before the result is widened to
        // float. A date 36 hours ahead gives 1.0, and one 36 hours past gives -1.0.
        return ((endHolidayDay.getTime() - startHolidayDay.getTime())/ (1000 * 60 * 60 * 24));
    }

    public void setTypeHeader(boolean typeHeader) {
        this.typeHeader = typeHeader;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Defaults to false until setTypeHeader is called.
     */
    private boolean typeHeader = false;

    public boolean isTypeHeader() {
        return typeHeader;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public String getBottomNotice() {
        return bottomNotice;
    }

    public Integer getlPEmployeeID() {
        return lPEmployeeID;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStartHoliday() {
        return startHoliday;
    }

    public String getEndHoliday() {
        return endHoliday;
    }

    public Integer getHolidayType() {
        return holidayType;
    }

    public String getText() {
        return text;
    }

    public Boolean getHoliday() {
        return isHoliday;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSkype() {
        return skype;
    }

    public Integer getHolidayId() {
        return holidayId;
    }
}
