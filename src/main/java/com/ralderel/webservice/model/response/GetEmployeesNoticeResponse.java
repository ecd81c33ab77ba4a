/*
 * Gson model for the employee notice reply, reading the EmployeesNotice array into a list beside
 * the inherited status; the list is null when the key is absent.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.EmployeeNotice;

import java.util.List;

public class GetEmployeesNoticeResponse extends BaseResponse {

    @SerializedName("EmployeesNotice")
    List<EmployeeNotice> employeeNoticeList;

    public List<EmployeeNotice> getEmployeeNoticeList() {
        return employeeNoticeList;
    }
}
