package com.ralderel.content;


import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.weatherFragment.WeatherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertTrue;

/**
 * The Team tab's about-us and weather sections tapped as a fresh start shows them: the about-us
 * is HTML (no file to open), and with no saved place and no location permission the weather
 * never arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionTapsTest extends AppTestBase {

    /** Anna's Team tab. */
    private static MainActivity openTeamTab() {
        MainActivity main = startMain();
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
