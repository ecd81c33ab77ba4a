// Stand-in for Twitter Kit, com.twitter.sdk.android.core (not served by Maven Central): the app only
// initialises the kit; tweets come as plain JSON models (see models/) through the app's own
// Retrofit TwitterService, so initialising keeps the application context and nothing more.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {

    private static Twitter instance;

    private final Context context;

    private Twitter(Context context) {
        this.context = context;
    }

    /** The first call wins; later calls keep the kit as it is. */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new Twitter(context.getApplicationContext());
        }
    }
}
