// Stand-in for Twitter Kit, com.twitter.sdk.android.core (not served by Maven Central): the
// extended_entities object of a tweet, which lists all of its photos and videos.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TweetEntities {

    @SerializedName("media")
    public List<MediaEntity> media;
}
