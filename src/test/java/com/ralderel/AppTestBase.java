package com.ralderel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.backend.BackendServer;
import com.ralderel.compontent.CustomProgressbar;
import com.ralderel.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement on this machine and points the app's base URLs at it, as the
 * README's start command does.
 */
public abstract class AppTestBase {

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty(RaldeRelApplication.BACKEND_PROPERTY, backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(RaldeRelApplication.BACKEND_PROPERTY);
    }

    /**
     * FileProvider keeps the roots it read in a static cache, and each test has its own files
     * directories: a root cached by an earlier test would not hold this test's files.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The progress dialog is one static instance; one a test left open would be dismissed in the
     * next test, against a looper that is gone.
     */
    @After
    public void hideProgressBar() {
        CustomProgressbar.hideProgressBar();
    }

    /**
     * The API client is one static instance: a call still running when a test ends would answer
     * into the next test, on screens that are gone. Its answers are taken here (at most 5 s).
     */
    @After
    public void finishCalls() throws ReflectiveOperationException, InterruptedException {
        Field client = com.ralderel.webservice.RaldeRelApiClient.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) client.get(RaldeRelApplication.raldeRelClient)).dispatcher();
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The start flow for the known guest (1), up to its main screen: MainActivity shows its drawer
     * and bottom bar 100 ms after it starts.
     */
    protected static MainActivity startMain() {
        MainActivity main = (MainActivity) startApp(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    /**
     * Runs the start flow from SplashActivity for that guest (0: none) and returns the activity
     * it ends in (MainActivity, or InitialActivity when there is no guest).
     */
    protected static Activity startApp(long guestId) {
        SharedPrefsUtils.setGuestId(RuntimeEnvironment.getApplication(), guestId);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next();
    }

    /** Waits for the activity the app starts next and creates it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds: network callbacks arrive on it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns the screen: the activity is recreated as the system does, its fragments rebuilt from
     * their saved state through their no-argument constructors. Returns the new activity.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        activity.recreate();
        idle();
        try {
            Field controller = shadowOf(activity).getClass().getDeclaredField("controller");
            controller.setAccessible(true);
            return ((org.robolectric.android.controller.ActivityController<T>) controller.get(shadowOf(activity))).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment on top of MainActivity's stack. */
    protected static Fragment top(Activity activity) {
        Fragment top = null;
        for (Fragment fragment : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.flContainer && fragment.isVisible()) {
                top = fragment;
            }
        }
        assertNotNull(top);
        return top;
    }

    /** The roller's section with this title. */
    protected static View section(MainActivity main, String title) {
        ViewGroup llMain = main.rollerFragment.getView().findViewById(R.id.llMain);
        for (int i = 0; i < llMain.getChildCount(); i++) {
            TextView tvTitle = llMain.getChildAt(i).findViewById(R.id.tvTitle);
            if (tvTitle != null && title.contentEquals(tvTitle.getText())) {
                return llMain.getChildAt(i);
            }
        }
        throw new AssertionError("no section " + title);
    }

    /** Every text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text view under the view that shows this text, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under the view (itself included) of that type, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view around the text, as a finger on it would. */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the bottom bar's tab with this name. */
    protected static void tapTab(MainActivity main, String name) {
        Menu tabs = main.getBinding().navBottom.getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            if (name.contentEquals(tabs.getItem(i).getTitle())) {
                View tab = main.getBinding().navBottom.findViewById(tabs.getItem(i).getItemId());
                assertTrue(name, tab.isShown());
                tab.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /**
     * Opens the drawer as a swipe from the screen's edge does (the roller hides the toolbar and its
     * navigation button) and taps the row with this name.
     */
    protected static void tapDrawerRow(MainActivity main, String name) {
        main.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        ViewGroup llMenu = main.findViewById(R.id.llMenu);
        assertTrue("the drawer is closed", llMenu.isShown());
        clickText(llMenu, name);
        idle();
    }

    /** Taps the toolbar's action with this id, which must be shown. */
    protected static void tapToolbarItem(MainActivity main, int id) {
        View item = main.getBinding().toolbar.findViewById(id);
        assertNotNull("no toolbar action " + main.getResources().getResourceEntryName(id), item);
        assertTrue(item.isShown());
        item.performClick();
        idle();
    }

    /** Runs the next frames: the views the app changed are measured and laid out. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Scrolls the screen until the view is on it, as a user does, and lets it lay out. */
    protected static <T extends View> T shown(T view) {
        frame();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frame();
        return view;
    }

    /** Scrolls the screen until the view is on it, checks a finger reaches it there, and taps it. */
    protected static void tapShown(View view) {
        shown(view);
        assertTrue(view.getGlobalVisibleRect(new Rect()));
        view.performClick();
        idle();
    }

    /** Scrolls the list until the row at that position shows, and returns the row. */
    protected static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list that shows the text, scrolled to as a user does. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
