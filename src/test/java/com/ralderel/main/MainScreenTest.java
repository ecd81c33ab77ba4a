/*
 * Robolectric tests of the main screen, each begun for guest 1 through startMain or startApp(1)
 * against the test backend. A test taps tabs, drawer rows, toolbar items and section tiles, idles
 * so fragment transactions run, and then asserts on the top fragment, the toolbar title, the
 * activities started or the stored preferences. The two tests that swap a backend handler
 * re-register the default endpoints in a finally block, so tests run after them see the usual
 * replies. The private helpers at the end build touches, trigger pull-to-refresh and read the
 * roller's section titles.
 */
package com.ralderel.main;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ralderel.AppTestBase;
import com.ralderel.InitialActivity;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.SplashActivity;
import com.ralderel.WelcomeActivity;
import com.ralderel.dialogs.RateAppDialog;
import com.ralderel.backend.BackendEndpoints;
import com.ralderel.backend.BackendReply;
import com.ralderel.fragments.brandFragment.BrandFragment;
import com.ralderel.fragments.employeeListFragment.EmployeeCardFragment;
import com.ralderel.fragments.imageFragment.ImageFragment;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.fragments.newsListFragment.NewsListFragment;
import com.ralderel.fragments.profileFragment.ProfileCardFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.searchFragment.SearchFragment;
import com.ralderel.model.Employee;
import com.ralderel.model.Favourites;
import com.ralderel.model.Location;
import com.ralderel.model.News;
import com.ralderel.model.Style;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.ralderel.widgets.FavEmployeesWidget;
import com.ralderel.widgets.FavEmployeesWidgetService;
import com.ralderel.widgets.ScrollNewsWidget;
import com.ralderel.widgets.ScrollNewsWidgetService;
import com.ralderel.widgets.SingleNewsWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the start flow opens it for the known guest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {

    @Test
    public void bottomBarSwitchesSetsAlsoAfterADrawerScreen() throws Exception {
        MainActivity main = startMain();
        assertEquals(List.of("News", "My card", "Latest activity", "Surveys"), sectionTitles(main));

        // Each tab swaps the roller's sections: Home shows four and Rewards two.
        tapTab(main, "Rewards");
        assertEquals(List.of("Your vouchers", "Our places"), sectionTitles(main));

        // A drawer screen takes the roller's place; a tab brings the roller back with its sections.
        tapDrawerRow(main, "News");
        assertTrue(top(main) instanceof NewsListFragment);
        // The news list's request is answered before the tab replaces it, so no reply arrives for
        // a screen that is gone.
        finishCalls();
        tapTab(main, "Home");
        assertTrue(top(main) instanceof RollerFragment);
        assertEquals(List.of("News", "My card", "Latest activity", "Surveys"), sectionTitles(main));
    }

    @Test
    public void drawerOpensItsScreensAndAMenuSetOpensALocation() throws Exception {
        MainActivity main = startMain();
        tapDrawerRow(main, "News");
        assertTrue(top(main) instanceof NewsListFragment);
        // The news list's own request is answered before another screen replaces it.
        finishCalls();

        // Rewards is a bottom tab too: its menu set opens as a location.
        tapDrawerRow(main, "Rewards");
        assertTrue(top(main) instanceof LocationFragment);
        assertEquals("Rewards", main.getBinding().toolbarText.getText().toString());
        // The title is written in the top bar's font colour, not in the bar's own.
        Style style = main.getCurrentStyle();
        // The cast unboxes the colour, so the assertion compares two ints rather than an Integer
        // with an int.
        assertEquals((int) style.getColorForLayout(style.getTopBarFontColor()), main.getBinding().toolbarText.getCurrentTextColor());
    }

    @Test
    public void ourBrandsOpensAPlace() {
        MainActivity main = startMain();
        tapDrawerRow(main, "Our brands");
        assertTrue(top(main) instanceof BrandFragment);
        // Two steps: the brand first, then one of its places. Each idle lets the fragment change
        // finish before the next lookup.
        clickText(top(main).getView(), "Ralderel Bistro");
        idle();
        clickText(top(main).getView(), "Ralderel Old Town");
        idle();
        assertTrue(top(main) instanceof LocationFragment);
        assertEquals("Ralderel Old Town", main.getBinding().toolbarText.getText().toString());
    }

    @Test
    public void toolbarTapShowsTheWelcomeScreen() {
        MainActivity main = startMain();
        // The roller has no toolbar: a place opened from its tile shows it.
        tapTab(main, "Places");
        clickText(section(main, "Ralderel Bistro"), "Ralderel Old Town");
        idle();
        // Clearing the activities started earlier leaves the toolbar tap's activity as the next
        // one read.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tap is sent through the window as a touch rather than by performClick, so the
        // toolbar's own touch handling is what answers it.
        tap(main.getBinding().toolbarText);
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshSyncsNewPoints() {
        MainActivity main = (MainActivity) startApp(1);
        JsonObject guest = backend.getData().findGuestById(1);
        // The backend guest gets 100 more points than the app holds. For example, 200 stored
        // becomes 300 on the backend, and the refresh must bring 300 into both the database and
        // the roller.
        int points = guest.get("CurrentLevelValue").getAsInt() + 100;
        guest.addProperty("CurrentLevelValue", points);
        backend.getData().touch(guest);

        pull(main.rollerFragment.getView().findViewById(R.id.swipeRefresh));
        // The roller's view must exist again and show the new points, not only the database.
        // Integer.valueOf(points).equals also covers getPoints returning null.
        waitFor(() -> main.getDatabaseHelper().readGuest().getCurrentLevelValue() == points
                && main.rollerFragment.getView() != null && Integer.valueOf(points).equals(main.rollerFragment.getPoints()));
        // Refreshing keeps the same sections.
        assertEquals(List.of("News", "My card", "Latest activity", "Surveys"), sectionTitles(main));
    }

    @Test
    public void searchSectionOpensTheSearchAndTheToolbarBoxFindsASection() {
        MainActivity main = startMain();
        tapTab(main, "Places");
        EditText box = section(main, "Search").findViewById(R.id.etSearch);
        // onEditorAction with IME_ACTION_SEARCH submits the box as the keyboard's search key
        // would.
        box.setText("points");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(top(main) instanceof SearchFragment);
        // After the first search, the toolbar shows its own search box, and the next query goes
        // there.
        assertEquals(View.VISIBLE, main.getBinding().clSearch.getVisibility());

        main.getBinding().etSearch.setText("winter");
        main.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        ViewGroup results = top(main).getView().findViewById(R.id.llMain);
        // The first result group must be titled News.
        assertEquals("News", ((TextView) results.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView news = find(results.getChildAt(0), RecyclerView.class);
        // Lower-casing lets any capitalisation of the word match.
        assertTrue(texts(news).stream().anyMatch(text -> text.toLowerCase().contains("winter")));

        news.getChildAt(0).performClick();
        idle();
        // The news list opens on the tapped item, which may show its own detail on top.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(NewsListFragment.class.getName()));
    }

    @Test
    public void placeTileOpensThePlaceWhosePhoneButtonCalls() {
        MainActivity main = startMain();
        // The place with id 1 supplies both the tile's name to tap and the contact that the dial
        // intent must carry.
        Location location = main.getDatabaseHelper().readLocationById(1);

        tapTab(main, "Places");
        clickText(section(main, "Ralderel Bistro"), location.getName());
        idle();
        assertTrue(top(main) instanceof LocationFragment);
        View phone = top(main).getView().findViewById(R.id.ivPhone);
        // isShown and a positive height require the button to be laid out and visible, not merely
        // flagged VISIBLE.
        assertTrue(phone.isShown() && phone.getHeight() > 0);
        phone.performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The part of the URI after its scheme must equal the place's stored contact.
        assertEquals(location.getGooglePlaceContact(), call.getData().getSchemeSpecificPart());
    }

    @Test
    public void drawersDocumentIsDownloadedUnderItsTemplateAndOpened() {
        MainActivity main = startMain();
        // A document template comes from the preview page, under the template's own name.
        tapDrawerRow(main, "House rules");
        // The file's exists method serves as the wait condition, polled until the download has
        // been written.
        waitFor(new File(main.getFilesDir(), "ralderel_document_501.png")::exists);
        waitFor(() -> top(main) instanceof ImageFragment);
    }

    /** Natively decoded, so bytes that are no picture give no bitmap: sharing them tells it cannot. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawersDocumentThatIsNoPictureTellsItCannotBeShared() {
        // The preview page now answers with bytes that are not a PNG, so native decoding yields no
        // bitmap.
        backend.addHandler("DocumentTemplatePreview.aspx", request -> new BackendReply(200, "image/png", "not a picture".getBytes()));
        try {
            MainActivity main = startMain();
            tapDrawerRow(main, "House rules");
            waitFor(() -> top(main) instanceof ImageFragment);
            tapToolbarItem(main, R.id.menu_share);
            assertEquals(main.getString(R.string.share_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // Registering the default endpoints again replaces the swapped handler for later
            // tests.
            new BackendEndpoints(backend.getData()).register(backend);
        }
    }

    @Test
    public void profileCardLogsOutToTheFirstRunAndDoubleBackExits() {
        MainActivity main = startMain();
        tapTab(main, "Team");
        section(main, "My profile").findViewById(R.id.profileCardView).performClick();
        waitFor(() -> top(main) instanceof ProfileCardFragment);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapToolbarItem(main, R.id.menu_logout);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Logout clears the stored guest id to 0 and removes the guest from the database.
        assertEquals(0L, SharedPrefsUtils.getGuestId(main));
        assertNull(main.getDatabaseHelper().readGuest());
        // The activities start in this order: splash, then main, then the first run.
        assertTrue(next() instanceof SplashActivity);
        // Without a guest the main screen hands over to the first run at once.
        assertTrue(next() instanceof MainActivity);
        assertTrue(next() instanceof InitialActivity);

        // The first back press returns from the profile card to the roller. The second only arms
        // exit, and the third finishes the activity.
        main.onBackPressed();
        idle();
        assertTrue(top(main) instanceof RollerFragment);
        main.onBackPressed();
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The card's absences request fails (an unreadable reply) only once the user has left it. */
    @Test
    public void profileCardLeftBeforeItsAbsencesFailKeepsTheAppRunning() throws Exception {
        // The latch holds the absences reply until the test has left the card.
        CountDownLatch left = new CountDownLatch(1);
        backend.addHandler("GetUserHolidaysAndSummaryAndProjects", request -> {
            // The handler blocks here, so the reply cannot reach the card while it is still shown.
            left.await();
            return new BackendReply(200, "application/json", "unreadable".getBytes());
        });
        try {
            MainActivity main = startMain();
            tapTab(main, "Team");
            section(main, "My profile").findViewById(R.id.profileCardView).performClick();
            waitFor(() -> top(main) instanceof ProfileCardFragment);
            main.onBackPressed();
            idle();
            // Releasing the latch only after the back press and idle makes the unreadable reply
            // arrive after the card has gone.
            left.countDown();
            finishCalls();
            assertTrue(top(main) instanceof RollerFragment);
        } finally {
            // Counting down again in finally frees the handler even if an assertion above failed.
            // countDown on a latch already at zero does nothing.
            left.countDown();
            new BackendEndpoints(backend.getData()).register(backend);
        }
    }

    @Test
    public void hiddenResetAndLanguageChangeRestartTheApp() {
        MainActivity main = (MainActivity) startApp(1);
        // Ten two-finger taps on the toolbar trigger the hidden reset. It clears the guest id,
        // finishes the screen and starts the splash.
        for (int tap = 0; tap < 10; tap++) {
            main.getBinding().toolbar.dispatchTouchEvent(twoFingerTap());
        }
        assertEquals(0L, SharedPrefsUtils.getGuestId(main));
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A fresh main screen sees a changed display language when it resumes. It then zeroes the
        // main timestamp and restarts from the splash.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        SharedPrefsUtils.setDisplayLanguage(running.get(), "xx");
        running.pause().resume();
        assertEquals(0L, (long) SharedPrefsUtils.getTimestamp(running.get(), "KEY_MAIN_TIMESTAMP"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensTheNewsAtStartAndOnNewIntent() {
        MainActivity main = (MainActivity) startApp(1);
        // The extra names the news screen as the one to open.
        Intent intent = new Intent(main, MainActivity.class).putExtra(MainActivity.KEY_OPEN_FRAGMENT, MainActivity.KEY_FRAGMENT_NEWS);
        // Cold start: the new activity reads the extra from its starting intent.
        MainActivity linked = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        assertTrue(top(linked) instanceof NewsListFragment);

        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)).setup();
        // Warm start: an activity already running gets the same extra through onNewIntent.
        running.newIntent(intent);
        idle();
        assertTrue(top(running.get()) instanceof NewsListFragment);
    }

    @Test
    public void favouriteEmployeeWidgetFillsItsRowAndOpensTheEmployee() {
        MainActivity main = (MainActivity) startApp(1);
        Employee employee = main.getDatabaseHelper().readEmployees(null).get(0);
        // Saving the first employee as a favourite gives the widget's factory exactly one row.
        main.getDatabaseHelper().saveFavourites(new Favourites(employee.getEmployeeId(), 47, "Our team", employee.getFullName(), null, null));

        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(FavEmployeesWidgetService.class)
                .onGetViewFactory(new Intent());
        rows.onCreate();
        assertEquals(1, rows.getCount());

        Intent click = new Intent(main, FavEmployeesWidget.class).setAction(FavEmployeesWidget.KEY_ACTION_EMPLOYEE)
                .putExtra(FavEmployeesWidget.KEY_CLICKED_EMPLOYEE, Parcels.wrap(employee));
        // onReceive is called directly with the click intent, and the activity it starts is read
        // back below.
        new FavEmployeesWidget().onReceive(main, click);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.KEY_FRAGMENT_WIDGET_EMPLOYEE, opened.getStringExtra(MainActivity.KEY_OPEN_FRAGMENT));
        // Building a main screen from that intent must open the employee's card.
        MainActivity fromWidget = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        idle();
        assertTrue(top(fromWidget) instanceof EmployeeCardFragment);
    }

    @Test
    public void newsWidgetsFillTheirRowsAndOpenTheNews() {
        MainActivity main = (MainActivity) startApp(1);
        // The news the scroll widget lists is filtered the same way here, so both counts must
        // match.
        List<News> active = new GetSyncDataResponse().getActiveNewsDB(main.getDatabaseHelper().readNews());
        assertTrue(active.size() > 0);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(ScrollNewsWidgetService.class)
                .onGetViewFactory(new Intent());
        rows.onCreate();
        assertEquals(active.size(), rows.getCount());
        // The factory runs on a binder thread there; its picture is loaded while it waits.
        RemoteViews[] row = new RemoteViews[1];
        new Thread(() -> row[0] = rows.getViewAt(0)).start();
        waitFor(() -> row[0] != null);

        AppWidgetManager widgets = AppWidgetManager.getInstance(main);
        // The shadow manager creates a single-news widget with its layout; its image view must be
        // present.
        int single = shadowOf(widgets).createWidget(SingleNewsWidget.class, R.layout.single_news_widget);
        assertNotNull(shadowOf(widgets).getViewFor(single).findViewById(pl.selvario.cfi.R.id.ivNews));

        Intent click = new Intent(main, ScrollNewsWidget.class).setAction(ScrollNewsWidget.KEY_ACTION_NEWS)
                .putExtra(ScrollNewsWidget.KEY_CLICKED_NEWS, Parcels.wrap(active.get(0)));
        new ScrollNewsWidget().onReceive(main, click);
        MainActivity fromWidget = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        assertNotNull(fromWidget.getSupportFragmentManager().findFragmentByTag(NewsListFragment.class.getName()));
    }

    @Test
    public void rateDialogShowsAfterEnoughLaunches() {
        // Five launches and a last prompt two minutes ago (120000 ms) are stored before the app
        // starts.
        SharedPrefsUtils.setRateDialogLaunches(RuntimeEnvironment.getApplication(), 5);
        SharedPrefsUtils.setRateDialogLastPrompt(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 120000);
        MainActivity main = (MainActivity) startApp(1);
        idle();
        boolean shown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The |= keeps shown true once any fragment is the rate dialog.
            shown |= fragment instanceof RateAppDialog;
        }
        assertTrue(shown);
    }

    /** Pulls the roller down as the finger would: the layout tells its refresh listener. */
    private static void pull(SwipeRefreshLayout swipeRefresh) {
        try {
            // The listener is read from the private mListener field. setRefreshing(true) alone
            // shows the spinner but does not notify the listener, so the listener is called
            // directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipeRefresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test instead of passing silently.
            throw new AssertionError(e);
        }
    }

    /** One finger of two lifting, as the toolbar sees it. */
    private static MotionEvent twoFingerTap() {
        // Two pointers with ids 0 and 1, placed at x 10 and x 30, both at y 10.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 10 + 20 * i;
            coords[i].y = 10;
        }
        // ACTION_POINTER_UP with no index bits means pointer index 0 lifts while two are down.
        // Meta state, button state, device, edge flags, source and flags are 0, and both
        // precisions are 1.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A finger's tap on the middle of the view, sent through the window as the screen does. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the view's centre. For example, a view at (100, 40) that is 200 by
        // 50 gives (200, 65).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it reads as a short tap rather
        // than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The titles of the sections the roller shows. */
    private static List<String> sectionTitles(MainActivity main) {
        ViewGroup llMain = main.rollerFragment.getView().findViewById(R.id.llMain);
        List<String> titles = new ArrayList<>();
        // Every child of llMain must hold a tvTitle view; the titles are collected in the order
        // shown.
        for (int i = 0; i < llMain.getChildCount(); i++) {
            TextView title = llMain.getChildAt(i).findViewById(R.id.tvTitle);
            titles.add(title.getText().toString());
        }
        return titles;
    }


    @Test
    public void searchPassesOverPrizesWithoutADescription() {
        // Only prizes that have a Description are taken.
        List<JsonObject> prizes = new ArrayList<>();
        for (com.google.gson.JsonElement element : backend.getData().getArray("RewardList")) {
            if (element.getAsJsonObject().has("Description")) {
                prizes.add(element.getAsJsonObject());
            }
        }
        List<String> descriptions = new ArrayList<>();
        for (JsonObject prize : prizes) {
            // Each description is removed and kept in the same order as its prize, so the finally
            // block can put them back by index.
            descriptions.add(prize.remove("Description").getAsString());
        }
        try {
            MainActivity main = startMain();
            tapTab(main, "Places");
            EditText box = section(main, "Search").findViewById(R.id.etSearch);
            box.setText("winter");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idle();
            ViewGroup results = top(main).getView().findViewById(R.id.llMain);
            // With no descriptions on the prizes, the search still completes, and its first group
            // is News.
            assertEquals("News", ((TextView) results.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        } finally {
            for (int i = 0; i < prizes.size(); i++) {
                prizes.get(i).addProperty("Description", descriptions.get(i));
            }
        }
    }

}
