// Stand-in for Twitter Kit, com.twitter.sdk.android.core (not served by Maven Central): a tweet as
// Gson reads it from the v1.1 statuses/user_timeline.json body, with the fields the app reads. With
// tweet_mode=extended the API sends the text as full_text.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tweet {

    @SerializedName("id")
    public long id;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName(value = "text", alternate = {"full_text"})
    public String text;

    /** Start (inclusive) and end (exclusive) of the part of text to show. */
    @SerializedName("display_text_range")
    public List<Integer> displayTextRange;

    @SerializedName("user")
    public User user;

    @SerializedName("extended_entities")
    public TweetEntities extendedEntities;
}
