/*
 * Declares one Retrofit GET for a .json path relative to the base URL, with the response parsed as
 * vouchers.
 */
package com.ralderel.webservice;

import com.ralderel.webservice.model.response.GetVouchersResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TestService {
    @GET("isee.json")
    Call<GetVouchersResponse> getVouchers(@Query("GuestId") long guestId, @Query("MinDate") String minDate);
}
