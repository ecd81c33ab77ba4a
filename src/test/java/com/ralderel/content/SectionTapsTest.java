package com.ralderel.content;

import android.os.Looper;

import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.weatherFragment.WeatherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Team tab's about-us and weather sections tapped as a fresh start shows them: the about-us
 * is HTML (no file to open), and with no saved place and no location permission the weather
 * never arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionTapsTest extends AppTestBase {

    /** Anna's Team tab, once the bars show (100 ms after the start). */
    private static MainActivity openTeamTab() {
        MainActivity main = (MainActivity) startApp(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapTab(main, "Team");
        return main;
    }

    @Test
    public void readMoreOfAnHtmlAboutUsStaysOnTheRoller() {
        MainActivity main = openTeamTab();
        section(main, "About us").findViewById(R.id.tvReadMore).performClick();
        idle();
        assertTrue(top(main) instanceof RollerFragment);
    }

    @Test
    public void weatherTappedBeforeItsWeatherOpensTheWeatherScreen() {
        MainActivity main = openTeamTab();
        section(main, "Weather").performClick();
        idle();
        assertTrue(top(main) instanceof WeatherFragment);
    }
}
