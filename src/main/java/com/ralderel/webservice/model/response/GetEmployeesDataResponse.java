/*
 * Gson model for the employee list reply, on top of the inherited status. It holds the employees,
 * colours for showing them, a timestamp and per-field visibility entries. Setters let callers
 * build or adjust one locally, and the two-argument constructor starts one with only the colours
 * set.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.Employee;
import com.ralderel.model.IsFieldVisible;

import java.util.List;

public class GetEmployeesDataResponse extends BaseResponse {
    @SerializedName("BackgroundColor")
    private String backgroundColor;

    @SerializedName("FontColor")
    private String fontColor;

    /**
     * Boxed Long, so it is null rather than 0 when the reply has no Timestamp.
     */
    @SerializedName("Timestamp")
    private Long timestamp;

    @SerializedName("Data")
    private List<Employee> employees;

    @SerializedName("IsFieldVisible")
    private List<IsFieldVisible> isFieldVisible;


    public GetEmployeesDataResponse() {
    }

    /**
     * Takes the font colour first, then the background colour; the employee and visibility lists
     * stay null until set.
     */
    public GetEmployeesDataResponse(String fontColorEmployee, String backGroundColorEmployee) {
        this.fontColor = fontColorEmployee;
        this.backgroundColor = backGroundColorEmployee;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public List<Employee> getEmployees() {
        return employees;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public List<IsFieldVisible> getIsFieldVisible() {
        return isFieldVisible;
    }

    public void setIsFieldVisible(List<IsFieldVisible> isFieldVisible) {
        this.isFieldVisible = isFieldVisible;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
