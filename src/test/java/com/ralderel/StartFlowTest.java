/*
 * Drives the app's start-up screens under Robolectric against a local backend whose JSON data
 * single tests change and then restore in a finally block, so later tests see the data unchanged.
 * Each test walks screen to screen by taking the activities the app starts, one after another,
 * through next(). It checks what the user sees and what the backend and SharedPrefsUtils hold
 * afterwards. Private helpers at the end script the user's steps: reaching the login screen,
 * sending a number through the confirm dialog, choosing a country in the CountryPicker fragment
 * and typing a four-digit PIN. Two more helpers read the showing alert's text and wait for the
 * next started intent.
 */
package com.ralderel;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.ralderel.backend.BackendData;
import com.ralderel.backend.BackendServer;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.dialogs.ServerErrorDialog;
import com.ralderel.fragments.ConsentsFragment;
import com.ralderel.fragments.profileFragment.ProfileCardFragment;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.utils.TypeOfServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the program's start, each as a new user meets them: from SplashActivity against the
 * backend replacement, through the screens the app opens itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestBase {

    /**
     * A stored guest id of 1 is expected to lead through the splash into MainActivity with the
     * guest, logo file, permissions, employees and projects in place.
     */
    @Test
    public void knownGuestSyncsIntoMainActivity() throws Exception {
        MainActivity main = (MainActivity) startApp(1);
        assertEquals("Anna", main.getCurrentProgramData().getGuest().getFirstName());
        // The sync writes the logo as the file ralderel_logo in internal storage, so its presence
        // shows the download completed.
        assertTrue(new File(main.getFilesDir(), "ralderel_logo").exists());
        DatabaseHelper databaseHelper = new DatabaseHelper(main);
        // An exact count, so both missing and extra permission rows make the test fail.
        assertEquals(4, databaseHelper.getUserPermissionsDao().countOf());
        // Only emptiness is checked here; the rows' contents are not compared.
        assertFalse(databaseHelper.readEmployees(null).isEmpty());
        assertFalse(databaseHelper.readProjects().isEmpty());
    }

    @Test
    public void newerReleaseShowsTheUpdateBlocker() {
        // An extra AppReleases entry is added to the shared backend data and removed again in the
        // finally block.
        JsonObject release = new JsonObject();
        release.addProperty("releaseNo", 525);
        backend.getData().getArray("AppReleases").add(release);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash reaches the blocker only after its backend call answers, hence the
            // polling wait.
            waitFor(() -> splash.findViewById(R.id.appBlockerLayout).getVisibility() == View.VISIBLE);
            // Draining the main looper first lets any pending activity start be recorded, so the
            // null that follows shows the splash went nowhere.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            backend.getData().getArray("AppReleases").remove(release);
        }
    }

    @Test
    public void maintenanceBlocksWhileActiveAndIsAnnouncedWhenNear() {
        JsonArray maintenance = backend.getData().getArray("Maintenance");
        // From one hour ago to one hour ahead, so now falls inside the window; the second window
        // starts 24 hours ahead.
        JsonObject active = maintenanceWindow(-1, 1);
        JsonObject near = maintenanceWindow(24, 26);
        maintenance.add(active);
        try {
            SplashActivity blocked = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> blocked.findViewById(R.id.maintenanceLayout).getVisibility() == View.VISIBLE);
            // While a window is active the OK button stays hidden, so the user cannot move past
            // the notice.
            assertEquals(View.GONE, blocked.findViewById(R.id.tvMaintenanceOk).getVisibility());

            // The same array is reused: the active window is swapped for the upcoming one before a
            // second splash is built.
            maintenance.remove(active);
            maintenance.add(near);
            SplashActivity notified = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> notified.findViewById(R.id.tvMaintenanceOk).getVisibility() == View.VISIBLE);
            // An upcoming window is only announced: nothing starts until the user taps OK.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            notified.findViewById(R.id.tvMaintenanceOk).performClick();
            assertTrue(next() instanceof MainActivity);
        } finally {
            // Both removals run, because the test may fail before or after the swap; Gson's
            // JsonArray.remove simply returns false for an element that is absent.
            maintenance.remove(active);
            maintenance.remove(near);
        }
    }

    @Test
    public void firstRunRegistersLaterAsAnonymousGuest() {
        // startApp(0) is followed by InitialActivity, the first-run screen.
        startApp(0);
        InitialActivity initial = next();
        assertEquals("Welcome to Ralderel Rewards", ((TextView) initial.findViewById(R.id.tvWelcome)).getText().toString());
        initial.findViewById(R.id.btRegisterLater).performClick();
        // Registering later passes through SplashActivity again before MainActivity opens.
        assertTrue(next() instanceof SplashActivity);
        MainActivity main = next();
        // The anonymous state is checked in three places: the local flag, the program data's guest
        // id, and the guest record the backend created under that id.
        assertTrue(SharedPrefsUtils.getIsAnonymous(main));
        assertEquals(SharedPrefsUtils.getGuestId(main), main.getCurrentProgramData().getGuest().getId());
        assertTrue(BackendData.isAnonymous(backend.getData().findGuestById(SharedPrefsUtils.getGuestId(main))));
    }

    @Test
    public void phoneLoginChecksTheNumberAndFollowsTheServer() {
        // Choosing Poland fills the country field with its dialling code rather than the country
        // name.
        LoginActivity login = openLogin();
        pickCountry(login, R.id.etCountry, "Poland");
        assertEquals("+48", ((EditText) login.findViewById(R.id.etCountry)).getText().toString());

        // Three digits are rejected on the device, with the required-email-or-phone message and no
        // screen change.
        sendToken(login, "123");
        assertEquals(getString(R.string.SWLoginViewController_Message_RequiredEmailOrPhone), alertMessage());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The app answers this number with RegisterActivity and copies the number, without the
        // prefix, into its phone field.
        sendToken(login, "600999888");
        RegisterActivity register = next();
        assertEquals("600999888", ((EditText) register.findViewById(R.id.etPhone)).getText().toString());

        // This number reaches the PIN screen; the login extra joins prefix and number, "+48" +
        // "600100200" = "+48600100200".
        sendToken(login, "600100200");
        SendTokenSuccessActivity pin = next();
        assertEquals("+48600100200", pin.getIntent().getStringExtra(SendTokenSuccessActivity.KEY_EXTRA_LOGIN));
    }

    @Test
    public void loginScreenShowsTheAppVersion() {
        LoginActivity login = openLogin();
        // The version label is the app name, a space and the version string "5.2.4".
        assertEquals(getString(R.string.app_name) + " 5.2.4", ((TextView) login.findViewById(R.id.tvAppVersion)).getText().toString());
    }

    @Test
    public void registrationWithConsentsAndCountriesLeadsToThePinScreen() {
        LoginActivity login = openLogin();
        // No country is chosen before sending, and the registration screen still opens for this
        // number.
        sendToken(login, "2015550123");
        RegisterActivity register = next();
        // The form has two pickers, one for the dialling code and one for the country of
        // residence, and both are set.
        pickCountry(register, R.id.etCountryCode, "Poland");
        pickCountry(register, R.id.etCountry, "Poland");
        ((EditText) register.findViewById(R.id.etPhone)).setText("600999777");
        ((EditText) register.findViewById(R.id.etFirstName)).setText("Piotr");
        ((EditText) register.findViewById(R.id.etLastName)).setText("Zielinski");
        ((EditText) register.findViewById(R.id.etEmail)).setText("piotr.zielinski@example.com");
        // The consents live in a child fragment; the second row's box is ticked, and afterwards
        // the backend record lists consent ids 1 and 2.
        ConsentsFragment consents = (ConsentsFragment) register.getSupportFragmentManager().findFragmentById(R.id.fragmentConsent);
        ViewGroup consentViews = consents.getView().findViewById(R.id.llConsents);
        consentViews.getChildAt(1).findViewById(R.id.cbConsent).performClick();

        register.findViewById(R.id.btRegister).performClick();
        SendTokenSuccessActivity pin = next();
        // The phone number is sent with the chosen prefix, "+48" + "600999777".
        assertEquals("+48600999777", pin.getIntent().getStringExtra(SendTokenSuccessActivity.KEY_EXTRA_LOGIN));
        // The backend's guest record, found by that login, shows the country name and the consent
        // ids the form sent.
        JsonObject guest = backend.getData().findGuestByLogin("+48600999777");
        assertEquals("Poland", guest.get("Country").getAsString());
        assertEquals("[1,2]", guest.get("AgreedConsentIds").toString());
    }

    @Test
    public void pinScreenRejectsAWrongPinAndSignsInWithTheRightOne() {
        LoginActivity login = openLogin();
        pickCountry(login, R.id.etCountry, "Poland");
        sendToken(login, "600100200");
        SendTokenSuccessActivity pin = next();
        // The PIN the backend recorded for guest id 1, the same id the sign-in is expected to
        // store later.
        String issued = backend.getData().getIssuedPin(1);

        // A different four-digit PIN: issued plus one, wrapped and zero-padded, so "0420" becomes
        // "0421" and "9999" becomes "0000"; (n + 1) % 10000 never equals n.
        enterPin(pin, String.format("%04d", (Integer.parseInt(issued) + 1) % 10000));
        // Verification answers asynchronously, so the test polls until the invalid-code alert
        // shows.
        waitFor(() -> getString(R.string.SWVerificationViewController_Message_InvalidCode).equals(alertMessage()));

        // The right PIN signs in and restarts through SplashActivity into MainActivity for guest
        // 1.
        enterPin(pin, issued);
        assertTrue(next() instanceof SplashActivity);
        MainActivity main = next();
        assertEquals(1, SharedPrefsUtils.getGuestId(main));
        assertEquals("Nowak", main.getCurrentProgramData().getGuest().getLastName());
    }

    @Test
    public void styleWithAnimationShowsTheWelcomeScreenFirst() {
        // Style "1" in the backend data gets a LoginPageAnimation value, which the finally block
        // removes again.
        JsonObject style = backend.getData().getObject("Styles").getAsJsonObject("1");
        style.addProperty("LoginPageAnimation", "welcome");
        try {
            // A saved guest id lets the splash go straight on towards MainActivity.
            SharedPrefsUtils.setGuestId(RuntimeEnvironment.getApplication(), 1);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // MainActivity is built from the intent the splash started, so the test keeps its
            // controller and can pause and resume it.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextIntent()).setup();
            WelcomeActivity welcome = next();
            // The welcome asset is downloaded to ralderel_welcome in internal storage before the
            // welcome screen shows.
            assertTrue(new File(welcome.getFilesDir(), "ralderel_welcome").exists());
            // While the welcome screen is on top, the main screen has attached no fragments yet.
            assertTrue(main.get().getSupportFragmentManager().getFragments().isEmpty());

            // Tapping the container finishes the welcome screen; the pause and resume that follow
            // give MainActivity the resume it would get on returning, and the 100 ms idle runs
            // work posted after it.
            welcome.findViewById(R.id.rlContainer).performClick();
            assertTrue(welcome.isFinishing());
            main.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse(main.get().getSupportFragmentManager().getFragments().isEmpty());
        } finally {
            style.remove("LoginPageAnimation");
        }
    }

    @Test
    public void turningTheScreenOnTheProfileWithAWelcomeScreenShowsTheWelcomeAgain() {
        JsonObject style = backend.getData().getObject("Styles").getAsJsonObject("1");
        style.addProperty("LoginPageAnimation", "welcome");
        try {
            SharedPrefsUtils.setGuestId(RuntimeEnvironment.getApplication(), 1);
            Robolectric.buildActivity(SplashActivity.class).setup();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextIntent()).setup();
            ((WelcomeActivity) next()).findViewById(R.id.rlContainer).performClick();
            main.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Opens the profile card from the Team tab's My profile section and waits for it to
            // become the top fragment.
            tapTab(main.get(), "Team");
            section(main.get(), "My profile").findViewById(R.id.profileCardView).performClick();
            waitFor(() -> top(main.get()) instanceof ProfileCardFragment);

            // The profile the system restores has no roller to build its sections with.
            MainActivity turned = recreate(main.get());
            // After the recreate the welcome screen starts again, and the recreated main screen
            // holds no fragments.
            assertTrue(next() instanceof WelcomeActivity);
            assertTrue(turned.getSupportFragmentManager().getFragments().isEmpty());
        } finally {
            style.remove("LoginPageAnimation");
        }
    }

    @Test
    public void retryDialogsRetryWithoutConnectionAndAfterAServerError() throws Exception {
        // A guest id is stored and the backend is stopped, so the splash's first call finds no
        // server.
        SharedPrefsUtils.setGuestId(RuntimeEnvironment.getApplication(), 1);
        int port = backend.getPort();
        backend.stop();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Waits until the no-connection AlertDialog is showing.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // A new server is started on the same port in finally, so later steps and tests find a
            // backend at the same address even if the wait failed.
            backend = new BackendServer(port);
            backend.start();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(next() instanceof MainActivity);
        // Clearing the recorded starts keeps the second half from reading an activity left over
        // from the first half.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // An account the server does not know makes it answer with an error status.
        JsonObject account = backend.getData().getObject("Account");
        // The Id is set back to 1 in finally, so the later retry succeeds.
        account.addProperty("Id", 2);
        SplashActivity failed;
        try {
            failed = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> failed.getSupportFragmentManager().findFragmentByTag(ServerErrorDialog.Companion.getTAG()) != null);
        } finally {
            account.addProperty("Id", 1);
        }
        // ServerErrorDialog is a dialog fragment found by its tag; its Retry button is pressed on
        // the dialog it shows.
        Dialog dialog = ((ServerErrorDialog) failed.getSupportFragmentManager().findFragmentByTag(ServerErrorDialog.Companion.getTAG())).getDialog();
        dialog.findViewById(R.id.btRetry).performClick();
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void serverCodeOnTheLoginScreenSwitchesServerAndRestarts() {
        LoginActivity login = openLogin();
        // This code is entered in place of a phone number; the test expects the server type in
        // SharedPrefsUtils to become TEST, the login screen to finish and the splash to start
        // over.
        sendToken(login, "#03#");
        assertEquals(TypeOfServers.TEST.getValue(), SharedPrefsUtils.getTypeOfServer(login));
        assertTrue(login.isFinishing());
        assertTrue(next() instanceof SplashActivity);
    }

    /** A new user's way to the login screen: the first run, then "Sign in" on InitialActivity. */
    private static LoginActivity openLogin() {
        // Starts a first run, grants the storage permissions and taps Sign in, returning the
        // LoginActivity that opens next.
        startApp(0);
        InitialActivity initial = next();
        // The storage permissions the login screen asks for are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        initial.findViewById(R.id.btLogin).performClick();
        return next();
    }

    /** Types the number, taps Continue and confirms the dialog that asks about it. */
    private static void sendToken(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.etLogin)).setText(phone);
        // Continue opens a confirm dialog; its tvPositiveButton is pressed on whichever dialog was
        // shown last.
        login.findViewById(R.id.btContinue2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
    }

    /**
     * Taps the field that opens the CountryPicker, types the name into its search and taps the
     * first filtered row; the field must open a picker, and the first match must be the wanted
     * country.
     */
    private static void pickCountry(FragmentActivity activity, int field, String name) {
        activity.findViewById(field).performClick();
        // Idling lets the picker's fragment transaction commit, so the fragment list below already
        // contains it.
        shadowOf(Looper.getMainLooper()).idle();
        CountryPicker picker = null;
        // When several pickers are attached, the loop keeps the last one in the manager's list.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CountryPicker) {
                picker = (CountryPicker) fragment;
            }
        }
        ((EditText) picker.getView().findViewById(R.id.country_code_picker_search)).setText(name);
        ListView list = picker.getView().findViewById(R.id.country_code_picker_listview);
        // The row view is built through the adapter because performItemClick needs a view for the
        // position.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Idling again lets the picker's result reach the field before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void enterPin(SendTokenSuccessActivity pin, String digits) {
        // The four boxes take one character each, so digits needs at least four characters or
        // substring throws.
        int[] boxes = {R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) pin.findViewById(boxes[i])).setText(digits.substring(i, i + 1));
        }
        pin.findViewById(R.id.btSend).performClick();
    }

    /**
     * Returns null unless the latest dialog is an AlertDialog that is still showing; callers
     * compare with equals on the expected text, so null simply does not match.
     */
    private static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The one-element array carries the intent out of the lambda, which may only capture
     * effectively final locals; the wait ends when a started intent is recorded.
     */
    private static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A maintenance window from and to that many hours from now, in the admin API's format. */
    private static JsonObject maintenanceWindow(int fromHours, int toHours) {
        JsonObject window = new JsonObject();
        window.addProperty("id", 100 + fromHours);
        // Times are whole seconds in Instant's ISO-8601 UTC form, such as 2000-01-01T10:15:30Z;
        // each bound reads the clock separately.
        window.addProperty("startDateUTC", Instant.now().plus(fromHours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        window.addProperty("endDateUTC", Instant.now().plus(toHours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        window.addProperty("notificationText", "Test window");
        return window;
    }

    @Test
    public void pastMaintenanceIsNotAnnounced() {
        JsonArray maintenance = backend.getData().getArray("Maintenance");
        // A window that ended 46 hours ago must neither block nor be announced, so the start
        // reaches MainActivity.
        JsonObject past = maintenanceWindow(-48, -46);
        maintenance.add(past);
        try {
            assertTrue(startApp(1) instanceof MainActivity);
        } finally {
            maintenance.remove(past);
        }
    }

    @Test
    public void menuSetWithoutItemsStillOpensTheMainScreen() {
        // A menu set with only an id and a not-deleted flag, and no items, is appended to MenuSets
        // and removed again in finally.
        JsonObject empty = new JsonObject();
        empty.addProperty("MenuSetId", 99);
        empty.addProperty("MenuSetIsDeleted", false);
        JsonArray menuSets = backend.getData().getArray("MenuSets");
        menuSets.add(empty);
        try {
            assertTrue(startApp(1) instanceof MainActivity);
        } finally {
            menuSets.remove(empty);
        }
    }
}
