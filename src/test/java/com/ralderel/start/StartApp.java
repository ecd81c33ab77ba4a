package com.ralderel.start;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralderel.AppTestBase;
import com.ralderel.InitialActivity;
import com.ralderel.R;
import com.ralderel.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): the backend replacement runs on this machine, SplashActivity is
 * launched as the launcher intent would launch it, and every screen the app then opens by itself is
 * followed. For each one it prints the activity, the fragment on top and the texts it shows, and
 * writes a picture of it to target/screens/. The device has a position (location on). It is a
 * first run: on InitialActivity it taps "Register later", as a new user without an account would,
 * and ends on the main page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The device knows where it is (Warsaw), as a phone with location on does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(52.2297);
        position.setLongitude(21.0122);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(position);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int step = 1; step <= 10; step++) {
            Intent next = waitForNext();
            show(step, activity, screens);
            if (next == null && activity instanceof InitialActivity) {
                // A new user without an account goes on with "Register later".
                System.out.println("[tap] Register later");
                activity.findViewById(R.id.btRegisterLater).performClick();
                next = waitForNext();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /**
     * Runs the main looper until the app starts another activity, for at most 5 s of the app's
     * time (and 30 s of real time).
     */
    private static Intent waitForNext() throws InterruptedException {
        Intent next = null;
        long end = System.currentTimeMillis() + 30000;
        for (int tick = 0; tick < 250 && next == null && System.currentTimeMillis() < end; tick++) {
            // The app's clock moves on with the real one, so delayed work and new layouts run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // A system screen (e.g. a permission request): the app stays where it is.
                System.out.println("[system] " + next.getAction());
                next = null;
            }
            Thread.sleep(20);
        }
        return next;
    }

    private static void show(int step, Activity activity, File screens) throws Exception {
        View root = activity.getWindow().getDecorView();
        String top = "";
        if (activity instanceof FragmentActivity) {
            List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.isVisible()) {
                    top = fragment.getClass().getSimpleName();
                }
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        if (activity.isFinishing() && texts.isEmpty()) {
            // It handed over to the next screen before showing anything.
            System.out.println("[screen " + step + "] " + activity.getClass().getSimpleName() + ": closed at once");
            return;
        }
        System.out.println("[screen " + step + "] " + activity.getClass().getSimpleName()
                + (top.isEmpty() ? "" : " / " + top) + ": " + texts);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
