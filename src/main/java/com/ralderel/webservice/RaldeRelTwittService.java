/*
 * Declares one Retrofit GET that requests a count of new tweets for a user id and guid.
 */
package com.ralderel.webservice;

import com.ralderel.webservice.model.response.TwittResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RaldeRelTwittService {
    @GET("GetNewTweetCount")
    Call<TwittResponse> getNewTweetCount(@Query("userID") long userId, @Query("guid") String guid);
}
