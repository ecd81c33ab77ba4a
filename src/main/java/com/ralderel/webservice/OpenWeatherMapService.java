package com.ralderel.webservice;

import com.ralderel.webservice.model.response.OpenWeatherMapResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * OpenWeatherMap One Call: current, hourly and daily weather for one point.
 */
public interface OpenWeatherMapService {
    /**
     * exclude is a comma-separated list of blocks to leave out, e.g. "minutely,alerts"; units
     * "metric" gives Celsius.
     */
    @GET("data/2.5/onecall")
    Call<OpenWeatherMapResponse> getWeather(@Query("lat") Double lat, @Query("lon") Double lon, @Query("exclude") String exclude,
                                            @Query("appid") String appId, @Query("lang") String lang, @Query("units") String units);
}
