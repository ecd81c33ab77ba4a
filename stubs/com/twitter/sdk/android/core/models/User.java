// Stand-in for Twitter Kit, com.twitter.sdk.android.core (not served by Maven Central): the author
// of a tweet, as Gson reads it from the v1.1 API.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("name")
    public String name;

    @SerializedName("screen_name")
    public String screenName;

    @SerializedName("profile_image_url_https")
    public String profileImageUrlHttps;
}
