/*
 * Drives the main activity under Robolectric through the roller's sections on three named tabs and
 * checks where each tap leads. The taps cover a live search whose results open a prize dialog, a
 * register banner that starts the login activity, and button sections that push list or brand
 * fragments. They also cover a profile card with an edit link and a single handbook entry that
 * opens a web view. Sections are found by their visible title, so the tests depend on the titles
 * in the tab data, not on positions. One test counts threads by name to check that the banner's
 * timer stops when the activity is recreated.
 */
package com.ralderel.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralderel.AppTestBase;
import com.ralderel.LoginActivity;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.dialogs.PrizeDetailsDialog;
import com.ralderel.fragments.brandFragment.SingleBrandFragment;
import com.ralderel.fragments.prizeListFragment.PrizeListFragment;
import com.ralderel.fragments.profileFragment.ProfileCardFragment;
import com.ralderel.fragments.profileFragment.ProfileFragment;
import com.ralderel.fragments.webViewFragment.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sections only the roller builds, under the type codes RollerFragment gives them, on the tabs
 * of data-sections.json.
 */
@RunWith(RobolectricTestRunner.class)
public class RollerSectionsTest extends AppTestBase {

    /**
     * Tab names as the bottom bar shows them; tapTab matches on these strings, so they must equal
     * the tab titles in the section data.
     */
    private static final String TEAM_TAB = "Team";
    private static final String LOYALTY_TAB = "Loyalty";
    private static final String PLACES_TAB = "Places";

    @Test
    public void searchSectionsFindAMenuItemAndOpenIt() {
        MainActivity main = openTab(PLACES_TAB);
        // The search field is kept in a local variable because the test clears it again at the
        // end, after the results have been filled.
        EditText live = section(main, "Find a section").findViewById(R.id.etSearch);
        live.setText("treats");
        idle();
        // The results are laid out as child sections of llMain, so the same title lookup used for
        // the tabs finds the matching section among them.
        ViewGroup results = section(main, "Find a section").findViewById(R.id.llMain);
        View treats = section(results, "Treats");
        ((ViewGroup) treats.findViewById(R.id.rvPrizes)).getChildAt(0).findViewById(R.id.llBase).performClick();
        idle();
        assertTrue(dialogShown(main, PrizeDetailsDialog.class));
        // Clearing the query must empty the results container, so a child count of 0 shows that
        // the previous results were removed and not merely hidden.
        live.setText("");
        assertEquals(0, results.getChildCount());
    }

    @Test
    public void registerBannerLeadsToLoginAndButtonSectionsOpenTheirLists() {
        MainActivity main = openTab(LOYALTY_TAB);
        section(main, "Join the club").findViewById(R.id.clClickableRegister).performClick();
        // The register banner leaves the app's main flow, so the check reads the next started
        // activity from the application shadow instead of looking at the fragment stack.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        section(main, "All treats").performClick();
        idle();
        assertTrue(top(main) instanceof PrizeListFragment);

        tapTab(main, PLACES_TAB);
        section(main, "All our places").findViewById(R.id.cvButton).performClick();
        idle();
        assertTrue(top(main) instanceof SingleBrandFragment);
    }

    @Test
    public void registerBannerStopsItsTimerWhenTheScreenIsTurned() throws InterruptedException {
        // Timer threads already alive before this test are taken first and removed afterwards, so
        // only the timers this activity started are checked.
        Set<Thread> earlier = bannerTimers();
        MainActivity main = openTab(LOYALTY_TAB);
        Set<Thread> timers = bannerTimers();
        timers.removeAll(earlier);
        // If no new thread is found, the join loop below would pass trivially, so the test first
        // requires at least one new timer.
        assertFalse(timers.isEmpty());
        main.recreate();
        idle();
        for (Thread timer : timers) {
            // Gives each timer up to 1000 ms to end after recreate; a thread still alive after
            // that fails the test.
            timer.join(1000);
            assertFalse(timer.isAlive());
        }
    }

    @Test
    public void profileSectionShowsTheGuestAndOpensTheCardWhoseEditOpensTheForm() {
        MainActivity main = openTab(TEAM_TAB);
        View profile = section(main, "My profile");
        assertEquals("Anna Nowak", ((TextView) profile.findViewById(R.id.tvName)).getText().toString());

        profile.findViewById(R.id.profileCardView).performClick();
        // Opening the card is waited for instead of being checked right after idle, because the
        // card fragment does not appear within the same idle pass.
        waitFor(() -> top(main) instanceof ProfileCardFragment);
        top(main).getView().findViewById(R.id.tvEdit).performClick();
        idle();
        assertTrue(top(main) instanceof ProfileFragment);
    }

    @Test
    public void udfSingleItemOpensItsEntry() {
        MainActivity main = openTab(TEAM_TAB);
        section(main, "Staff handbook").performClick();
        idle();
        assertTrue(top(main) instanceof WebViewFragment);
    }

    /** The running threads of the banners' timers. */
    private static Set<Thread> bannerTimers() {
        // Matches threads only by the exact name "baner", across every live thread in the JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().equals("baner")).collect(Collectors.toSet());
    }

    private static MainActivity openTab(String tab) {
        MainActivity main = startMain();
        tapTab(main, tab);
        return main;
    }

    /**
     * Scans the direct children in order and returns the first one whose tvTitle text equals the
     * title, so of two sections with the same title only the first can be reached.
     */
    private static View section(ViewGroup sections, String title) {
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView sectionTitle = sections.getChildAt(i).findViewById(R.id.tvTitle);
            if (title.equals(sectionTitle.getText().toString())) {
                return sections.getChildAt(i);
            }
        }
        // Fails the test with the missing title instead of returning null, so a wrong title shows
        // up in the failure message.
        throw new AssertionError("no section " + title);
    }

    private static boolean dialogShown(MainActivity main, Class<?> type) {
        // Only fragments added directly to the activity's manager are searched, so a dialog shown
        // from a child fragment manager would not be found.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.stream().anyMatch(type::isInstance);
    }
}
