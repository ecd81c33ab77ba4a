// Stand-in for youtubeview, com.flipkart.youtubeview (not served by Maven Central): no YouTube
// player here. The activity takes the extras "apiKey" and "videoId", shows the video id and opens
// https://www.youtube.com/watch?v=<videoId> in whatever app handles it when tapped.
package com.flipkart.youtubeview.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubeActivity extends Activity {

    public static final String EXTRA_API_KEY = "apiKey";
    public static final String EXTRA_VIDEO_ID = "videoId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        final Uri videoUri = Uri.parse("https://www.youtube.com/watch?v=" + videoId);

        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("YouTube: " + videoId + "\n" + videoUri);
        text.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, videoUri));
            } catch (ActivityNotFoundException e) {
                text.setText("No app can play " + videoUri);
            }
        });
        setContentView(text);
    }
}
