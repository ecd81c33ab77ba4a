// Stand-in for Twitter Kit, com.twitter.sdk.android.core (not served by Maven Central): one photo,
// video or animated GIF of a tweet, as Gson reads it from the v1.1 API.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class MediaEntity {

    @SerializedName("media_url_https")
    public String mediaUrlHttps;

    /** "photo", "video" or "animated_gif". */
    @SerializedName("type")
    public String type;

    @SerializedName("video_info")
    public VideoInfo videoInfo;
}
