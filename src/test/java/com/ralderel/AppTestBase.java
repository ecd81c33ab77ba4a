package com.ralderel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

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
import java.util.Map;
import java.util.function.BooleanSupplier;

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
}
