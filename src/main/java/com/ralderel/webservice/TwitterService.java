/*
 * Fetches a user's timeline from the Twitter v1.1 REST API, mapped to the Twitter SDK's Tweet
 * model.
 */
package com.ralderel.webservice;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TwitterService {
    /**
     * The leading slash resolves the path from the host root, dropping any path in the base URL.
     */
    @GET("/1.1/statuses/user_timeline.json")
    Call<List<Tweet>> getUserTimeLine(@Query("screen_name") String screenName, @Query("exclude_replies") Boolean excludeReplies, @Query("tweet_mode") String tweetMode);
}
