/*
 * Declares Retrofit endpoints for holiday data: a guest's holidays and summary, cancellation
 * reports, saving a holiday, the petition PDF and employee notices. Each method returns a Call
 * that does nothing until the caller executes or enqueues it.
 */
package com.ralderel.webservice;

import com.ralderel.webservice.model.request.ReportHolidayToCancelRequest;
import com.ralderel.webservice.model.request.SaveHolidayRequest;
import com.ralderel.webservice.model.response.AddHolidayResponse;
import com.ralderel.webservice.model.response.BaseResponse;
import com.ralderel.webservice.model.response.GetEmployeesNoticeResponse;
import com.ralderel.webservice.model.response.LbpulseHolidaysResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RaldeRelLbpulseService {
    /**
     * The guest id is a boxed Long, so a null value leaves GuestId out of the URL, unlike the
     * primitive ids of the next method.
     */
    @GET("GetUserHolidaysAndSummary")
    Call<LbpulseHolidaysResponse> getUserHolidaysAndSummary(@Query("GuestId") Long guestId);

    @GET("GetUserHolidaysAndSummaryAndProjects")
    Call<LbpulseHolidaysResponse> getUserHolidaysAndSummaryAndProjects(@Query("GuestId") long guestId, @Query("EmployeeId") long employeeId, @Query("LanguageId") int languageId);

    @POST("ReportOrUndoReportHolidayToCancel")
    Call<BaseResponse> reportOrUndoReportHolidayToCancel(@Body ReportHolidayToCancelRequest reportHolidayToCancelRequest);

    @POST("SaveHoliday")
    Call<AddHolidayResponse> saveHoliday(@Body SaveHolidayRequest saveHolidayRequest);

    /**
     * Returns the raw body instead of a parsed model because the payload is a PDF; the caller
     * reads and closes the bytes.
     */
    @GET("GetHolidayPetitionPdf")
    Call<ResponseBody> getHolidayPetitionPdf(@Query("HolidayId") Long HolidayId, @Query("GuestId") Long guestId);

    @GET("GetEmployeesNotice")
    Call<GetEmployeesNoticeResponse> getEmployeesNotice(@Query("GuestId") Long guestId);
}
