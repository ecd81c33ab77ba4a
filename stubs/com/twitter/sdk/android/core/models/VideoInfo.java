// Stand-in for Twitter Kit, com.twitter.sdk.android.core (not served by Maven Central): the
// video_info of a video media entity.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {

    @SerializedName("duration_millis")
    public long durationMillis;
}
