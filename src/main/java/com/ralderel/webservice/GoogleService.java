package com.ralderel.webservice;

import com.ralderel.webservice.model.response.GetGoogleDirectionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Google Directions. Origin and destination are "lat,lng" strings.
 */
public interface GoogleService {
    /**
     * mode is a travel mode such as "driving" or "walking".
     */
    @GET("maps/api/directions/json")
    Call<GetGoogleDirectionResponse> getDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("mode") String mode);
}
