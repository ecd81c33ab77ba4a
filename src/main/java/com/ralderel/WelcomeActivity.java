/*
 * Shows a full-screen welcome screen built from the Style, Guest and GlobalWelcomePage passed in
 * the launching Intent. It paints the styled background image and, when either source names an
 * animation, reads that animation's JSON from app storage and plays it. The screen closes on a tap
 * anywhere on the container or when the animation ends. Both exits set the same two static flags
 * on MainActivity before finishing.
 */
package com.ralderel;

import android.animation.Animator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralderel.databinding.WelcomeActivityBinding;
import com.ralderel.model.GlobalWelcomePage;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.parceler.Parcels;

public class WelcomeActivity extends AppCompatActivity {
    public static final String EXTRA_LOYALTY_STYLE = "EXTRA_LOYALTY_STYLE";
    public static final String EXTRA_GUEST = "EXTRA_GUEST";
    public static final String EXTRA_GLOBAL_WELCOME_PAGE = "EXTRA_GLOBAL_WELCOME_PAGE";
    public static final String SINCE_DATE_FORMAT = "yyyy-MM-dd";
    private static final String TAG = "WelcomeActivity";
    private WelcomeActivityBinding binding;
    private Style style;
    private Guest guest;
    private GlobalWelcomePage globalWelcomePage;

    private boolean finished;

    /**
     * A tap closes the screen at any time, even mid-animation. It sets MainActivity's two static
     * flags exactly as the animation-end path does, so either exit leaves them in the same state.
     */
    View.OnClickListener rlContainerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finished = true;
            MainActivity.isMainActivityVisible = true;
            MainActivity.isWelcomeAnimationEnded = true;
            finish();
        }
    };


    /**
     * Back is swallowed, so the screen can only be left by a tap on the container or by the
     * animation finishing.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // style is dereferenced below without a null check, so every caller must supply
        // EXTRA_LOYALTY_STYLE. globalWelcomePage is null-checked and may be absent.
        style = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LOYALTY_STYLE));
        guest = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_GUEST));
        globalWelcomePage = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_GLOBAL_WELCOME_PAGE));

        binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity);

        binding.setStyle(style);


        // On Lollipop and later the layout extends under a transparent status bar, so the
        // background reaches the top edge. Older releases instead tint the bar with the style's
        // top bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            AppUtils.setStatusBarColor(WelcomeActivity.this, getWindow(), style.getColorForLayout(style.getTopBarColor()));
        }

        if (style.getWelcomePageGuid() != null) {
            File file = new File(getFilesDir(), style.getFilename(style.getWelcomePageGuid()));
            binding.ivBackgroundImage.setImageURI(Uri.fromFile(file));
        }

        binding.rlContainer.setOnClickListener(rlContainerListener);

        // With no animation from either source the method returns early, and the screen stays
        // until tapped.
        if (style.getLoginPageAnimationGuid() == null && (globalWelcomePage == null || globalWelcomePage.getAnimationGuid() == null))
            return;


        // The global welcome page's animation wins whenever it has a guid. The style's login page
        // animation is used only otherwise.
        File file = (globalWelcomePage != null && globalWelcomePage.getAnimationGuid() != null) ? new File(getFilesDir(),
                globalWelcomePage.getGlobalWelcomePageFilename()) :
                new File(getFilesDir(), style.getFilename(style.getLoginPageAnimationGuid()));

        //Read text from file
        try {
            // The whole file is read into one buffer and decoded as UTF-8, then passed to the
            // animation view as JSON.
            InputStream stream = new FileInputStream(file);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            String ret = new String(buffer, "UTF-8");

            // Only the end event matters here. It sets the flags and closes the screen, giving the
            // automatic exit when playback finishes.
            binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    MainActivity.isMainActivityVisible = true;
                    MainActivity.isWelcomeAnimationEnded = true;
                    WelcomeActivity.this.finish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            binding.animationView.setAnimationFromJson(ret, "");
            binding.animationView.playAnimation();

        } catch (IOException e) {
            // A read failure is only printed. No animation plays, so the screen stays until the
            // user taps it.
            e.printStackTrace();
        }
    }
}
