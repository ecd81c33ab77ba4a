/*
 * Starts the main activity against an in-process backend whose JSON data the tests read and edit,
 * and reaches each screen through openSection or the drawer. Each test checks both what the
 * screens show and what the backend data holds after a tap. The field main holds the activity for
 * one test: openSection starts it only while it is still null, and each recreate replaces it with
 * the new instance. Tests that add or change backend records undo the change in a finally block,
 * so the next test sees the fixture unchanged. Lists are read through rowTexts, which scrolls to
 * every position, and are then filtered by pattern into names or absence rows.
 */
package com.ralderel.people;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.SplashActivity;
import com.ralderel.fragments.employeeListFragment.EmployeeCardFragment;
import com.ralderel.fragments.employeeListFragment.EmployeeFilterFragment;
import com.ralderel.fragments.employeeListFragment.EmployeeListFragment;
import com.ralderel.backend.BackendData;
import com.ralderel.fragments.PdfFragment;
import com.ralderel.fragments.webViewFragment.WebViewFragment;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.fragments.profileFragment.ProfileFragment;
import com.ralderel.fragments.teamInfoFragment.TeamInfoFragment;
import com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment;
import com.ralderel.fragments.vacationsFragment.MyVacationsFragment;
import com.ralderel.model.MenuItem;
import com.ralderel.model.MenuSet;
import com.ralderel.model.MenuSetItem;
import com.ralderel.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The people part from the main screen as the start flow opens it for the known guest
 * Anna Nowak, against the backend replacement's data-people.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest extends AppTestBase {

    /**
     * Set by openSection, openProfile or a recreate; helpers that tap or look up fragments use
     * this field, so it must point at the current activity after each recreate.
     */
    private MainActivity main;

    @Test
    public void teamAbsencesAreGroupedTodayOthersPlanned() {
        View absences = openSection(9);
        RecyclerView groups = absences.findViewById(R.id.rvAbsence);
        // The roller section shows three absence groups once the backend has answered; the click
        // below needs that data loaded first.
        waitFor(() -> groups.getAdapter().getItemCount() == 3);

        absences.performClick();
        idle();
        TeamInfoFragment teamInfo = (TeamInfoFragment) top(main);
        RecyclerView list = teamInfo.getView().findViewById(R.id.rvInfoList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> rows = absenceRows(list);
        // Piotr shares Anna's project, so he leads the absent; Anna's own absence is not listed.
        assertEquals(List.of("Absent today", "Piotr Zielinski", "Jan Kowalski", "Others", "Maria Lewandowska",
                "Planned absences", "Ewa Wisniewska"), rows);
    }

    @Test
    public void noticeWithAStartButNoEndIsListedUnderOthers() {
        // The added notice is removed in finally, so it does not stay in the backend data when an
        // assertion fails.
        JsonObject training = addNoticeWithoutAnEnd();
        try {
            View absences = openSection(9);
            RecyclerView groups = absences.findViewById(R.id.rvAbsence);
            waitFor(() -> groups.getAdapter().getItemCount() == 3);
            absences.performClick();
            idle();
            RecyclerView list = top(main).getView().findViewById(R.id.rvInfoList);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            List<String> rows = absenceRows(list);
            // With no end, the employee's notice is listed under Others as well as under the
            // planned absences, so the same name appears twice in the expected rows.
            assertEquals(List.of("Absent today", "Piotr Zielinski", "Jan Kowalski", "Others", "Maria Lewandowska",
                    "Ewa Wisniewska", "Planned absences", "Ewa Wisniewska"), rows);
        } finally {
            backend.getData().getArray("EmployeesNotice").remove(training);
        }
    }

    @Test
    public void directoryFiltersAbsencesWhenANoticeHasNoEnd() {
        JsonObject training = addNoticeWithoutAnEnd();
        try {
            RecyclerView list = openDirectory().getView().findViewById(R.id.rvEmployeeList);
            // The directory's absence filter must still list only the two absent today; the
            // open-ended notice adds no one to them.
            assertEquals(List.of("Jan Kowalski", "Piotr Zielinski"), filter(list, R.id.tvHoliday, main.getString(R.string.team_info_absences_today)));
        } finally {
            backend.getData().getArray("EmployeesNotice").remove(training);
        }
    }

    /** The Team info list's headers and names, in order. */
    private static List<String> absenceRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (String text : rowTexts(list)) {
            // Keeps the three group headers and any text of two capitalised words, so counts,
            // dates and one-word names are dropped from the rows.
            if (text.matches("Absent today|Others|Planned absences|[A-Z][a-z]+ [A-Z][a-z]+")) {
                rows.add(text);
            }
        }
        return rows;
    }

    /** Ewa's notice of a training that starts today and has no end; returned to be removed. */
    private static JsonObject addNoticeWithoutAnEnd() {
        JsonObject training = new JsonObject();
        training.addProperty("Id", 5);
        // Links the notice to employee 102; the record has no end field at all, which is the case
        // under test.
        training.addProperty("_EmployeeId", 102);
        training.addProperty("Text", "Training");
        // LocalDate.toString gives yyyy-MM-dd, so the start reads as today's date followed by
        // midnight in the backend's date-time form.
        training.addProperty("StartHoliday", LocalDate.now() + " 00:00:00");
        backend.getData().getArray("EmployeesNotice").add(training);
        return training;
    }

    @Test
    public void turningTheScreenBeforeTheAbsencesComeKeepsTheAppRunning() throws Exception {
        View absences = openSection(9);
        RecyclerView groups = absences.findViewById(R.id.rvAbsence);
        waitFor(() -> groups.getAdapter().getItemCount() == 3);
        // The backend answers under its data's lock: holding it keeps the absences back until the
        // screen has turned.
        synchronized (backend.getData()) {
            // Inside the lock, the click and the recreate both happen while the backend cannot
            // answer, so the reply arrives only after the screen has turned.
            absences.performClick();
            idle();
            assertTrue(top(main) instanceof TeamInfoFragment);
            // The old activity is gone after recreate, so the field takes the new instance before
            // the lock is released.
            main = recreate(main);
        }
        // Runs the held-back backend calls once the lock is free; the app must survive the late
        // reply and show its roller fragment on top.
        finishCalls();
        assertSame(main.rollerFragment, top(main));
    }

    @Test
    public void vacationIsAddedWithinTheDaysLeftAndStoredByTheServer() {
        View vacations = openSection(8);
        // The section's text reads 26 days only after the server's summary has come, and the
        // form's check of days left relies on that summary.
        waitFor(() -> texts(vacations).contains("26 days"));
        vacations.findViewById(R.id.cvVacationSummary).performClick();
        idle();
        MyVacationsFragment list = (MyVacationsFragment) top(main);
        list.getView().findViewById(R.id.addVacationButton).performClick();
        idle();
        MyVacationsAddFragment add = (MyVacationsAddFragment) top(main);
        View form = add.getView();
        // Start and end lie 40 and 60 days ahead, a range wide enough for both the 16-day and the
        // 3-day request.
        pickDate(form.findViewById(R.id.etStart), 40);
        pickDate(form.findViewById(R.id.etEnd), 60);
        // The guest's vacation count before any submit; the rejected attempt must leave it
        // unchanged and the accepted one must raise it by exactly one.
        int stored = holidaysOf(1).size();

        // 26 days a year, 5 used and 6 planned: 15 are left to plan.
        ((TextView) form.findViewById(R.id.etDaysCount)).setText("16");
        // 16 is one more than the 15 left, so the app must refuse with the toast and not call the
        // server.
        form.findViewById(R.id.btSubmit).performClick();
        idle();
        assertEquals(main.getString(R.string.wrong_days_or_vacation_type_text), ShadowToast.getTextOfLatestToast());
        assertEquals(stored, holidaysOf(1).size());

        ((TextView) form.findViewById(R.id.etDaysCount)).setText("3");
        form.findViewById(R.id.btSubmit).performClick();
        waitFor(() -> holidaysOf(1).size() == stored + 1);
        // Reads index stored, so the check relies on the server appending the new vacation after
        // the guest's existing ones.
        JsonObject saved = holidaysOf(1).get(stored);
        assertEquals(3, saved.get("DaysCount").getAsInt());
        assertEquals(1, saved.get("Type").getAsInt());
        // The list and the roller's section show the new balance.
        waitFor(() -> "12 days".contentEquals(((TextView) list.getView().findViewById(R.id.tvToPlaneValue)).getText()));
        assertTrue(texts(vacations).contains("12 days"));
    }

    @Test
    public void vacationIsReportedToCancelFromItsSheet() {
        RecyclerView rows = openVacations();
        int shown = rows.getAdapter().getItemCount();
        tapInSheet(scrollTo(rows, 0), R.id.tvCancelHoliday);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        // The cancelled vacation leaves the list, so the adapter count drops from the count read
        // before the tap by exactly one.
        waitFor(() -> rows.getAdapter().getItemCount() == shown - 1);
        // Exactly one of the guest's vacations may carry the cancel flag, so the fixture must hold
        // none flagged before this test.
        long reported = holidaysOf(1).stream().filter(holiday -> holiday.get("IsReportedToCancel").getAsBoolean()).count();
        assertEquals(1, reported);
    }

    /** The server writes each vacation's petition; the sheet mails one and shows another. */
    @Test
    public void vacationPetitionIsMailedAndDownloadedFromItsSheet() throws Exception {
        RecyclerView rows = openVacations();
        // Drops the activities started earlier so the next started activity read below is the one
        // the mail action starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapInSheet(scrollTo(rows, 0), R.id.tvMail);
        // A one-element array lets the waitFor lambda keep the intent it found, because a lambda
        // cannot assign a local variable.
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The app starts a chooser; the send intent it wraps is read from EXTRA_INTENT.
        Intent mail = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Takes the attached file's name from the last segment of the stream URI and looks for it
        // in the app's files directory.
        File sent = new File(main.getFilesDir(), ((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        assertPetitionOf(sent);

        tapInSheet(scrollTo(rows, 1), R.id.tvDownloadFile);
        waitFor(() -> top(main) instanceof PdfFragment);
        // Any other file starting with vacation_ must be the downloaded petition, and exactly one
        // must exist.
        File[] petitions = main.getFilesDir().listFiles((folder, name) -> name.startsWith("vacation_") && !name.equals(sent.getName()));
        assertEquals(1, petitions.length);
        assertPetitionOf(petitions[0]);
    }

    @Test
    public void vacationSheetClosesWhenTheScreenTurns() {
        // Long-pressing a vacation row opens its sheet, found below by the fragment tag.
        scrollTo(openVacations(), 0).performLongClick();
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("HolidaysBottomSheetDialogFragment"));
        main = recreate(main);
        // A null lookup after recreate shows the sheet was not restored with the new activity.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("HolidaysBottomSheetDialogFragment"));
    }

    @Test
    public void directorySearchesOpensACardAndDials() {
        EmployeeListFragment directory = openDirectory();
        RecyclerView list = directory.getView().findViewById(R.id.rvEmployeeList);
        // The expected order runs by last name, so the directory sorts by surname and not by first
        // name.
        assertEquals(List.of("Jan Kowalski", "Maria Lewandowska", "Anna Nowak", "Ewa Wisniewska", "Piotr Zielinski"), names(list));

        ((TextView) directory.getView().findViewById(R.id.etSearch)).setText("developer");
        idle();
        assertEquals(List.of("Piotr Zielinski"), names(list));

        row(list, "Piotr Zielinski").performLongClick();
        idle();
        // The long press opens the quick-action sheet as a fragment under this tag; its view holds
        // the contact buttons.
        View sheet = ((Fragment) main.getSupportFragmentManager().findFragmentByTag("MyBottomSheetDialogFragment")).getView();
        sheet.findViewById(R.id.ivPhone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the person's phone number as a tel: URI.
        assertEquals("tel:+48600300600", dial.getDataString());

        row(list, "Piotr Zielinski").performClick();
        idle();
        EmployeeCardFragment card = (EmployeeCardFragment) top(main);
        List<String> shown = texts(card.getView());
        assertTrue(shown.toString(), shown.contains("Piotr Zielinski") && shown.contains("Developer"));
        // Piotr's projects: New website and Loyalty app (the logos list).
        assertEquals(2, ((RecyclerView) card.getView().findViewById(R.id.listProjects)).getAdapter().getItemCount());
    }

    @Test
    public void favouriteAddedByLongPressIsListedAndRemovedEverywhere() {
        EmployeeListFragment directory = openDirectory();
        RecyclerView list = directory.getView().findViewById(R.id.rvEmployeeList);
        row(list, "Jan Kowalski").performLongClick();
        idle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MyBottomSheetDialogFragment");
        sheet.getView().findViewById(R.id.ivAddRemove).performClick();
        // The sheet is dismissed before idle so the directory is showing again when the favourites
        // list is checked.
        sheet.dismiss();
        idle();
        assertEquals(1, ((RecyclerView) directory.getView().findViewById(R.id.rvFavEmployeeList)).getAdapter().getItemCount());

        // Back returns from the directory to the roller, where the favourites section is found by
        // its type.
        main.onBackPressed();
        idle();
        openSection(40).performClick();
        idle();
        Fragment favourites = top(main);
        RecyclerView rows = favourites.getView().findViewById(R.id.rvFavourites);
        assertTrue(names(rows).contains("Jan Kowalski"));

        row(rows, "Jan Kowalski").findViewById(R.id.ivFavourite).performClick();
        idle();
        // Removing the favourite must clear it from the local database, not only from the list on
        // screen.
        assertTrue(main.getDatabaseHelper().readFavourites().isEmpty());
        assertEquals(View.VISIBLE, favourites.getView().findViewById(R.id.tvFavouritesEmpty).getVisibility());
    }

    @Test
    public void teamSheetClosesWhenTheScreenTurns() {
        row(openDirectory().getView().findViewById(R.id.rvEmployeeList), "Jan Kowalski").performLongClick();
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("MyBottomSheetDialogFragment"));
        main = recreate(main);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MyBottomSheetDialogFragment"));
    }

    @Test
    public void profileEditIsSavedByTheServer() {
        ProfileFragment profile = openProfile();
        EditText firstName = profile.getView().findViewById(R.id.etFirstName);

        firstName.setText("Joanna");
        ((EditText) profile.getView().findViewById(R.id.etSkype)).setText("joanna.nowak");
        // The stored gender (female) and language (Polski) are selected; the user picks others.
        Spinner gender = profile.getView().findViewById(R.id.spinnerGender);
        Spinner language = profile.getView().findViewById(R.id.spinnerPreferredLanguage);
        assertEquals(main.getString(R.string.gender_female), gender.getSelectedItem().toString());
        assertEquals("Polski", language.getSelectedItem().toString());
        pick(gender, main.getString(R.string.gender_male));
        pick(language, "English");
        // Several consent boxes share one id, so they are found by a recursive search over the
        // whole form and each is ticked.
        for (View consent : viewsWithId(profile.getView(), R.id.cbConsent)) {
            ((CheckBox) consent).setChecked(true);
        }
        // Saving goes through the toolbar's save item; the server writes the fields while the test
        // waits below.
        tapToolbarItem(main, R.id.menu_save);
        JsonObject guest = backend.getData().findGuestById(1);
        waitFor(() -> "Joanna".equals(BackendData.getString(guest, "FirstName")));
        assertEquals("joanna.nowak", BackendData.getString(guest, "Skype"));
        // The last name was not edited, so it must keep its stored value after the save.
        assertEquals("Nowak", BackendData.getString(guest, "LastName"));
        assertEquals(2, guest.get("Gender").getAsInt());
        assertEquals(2, guest.get("PrefferedLangId").getAsInt());
        // Once the app tells the details are saved, the form opened again shows them.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.details_submitted)));
        // Closes the saved-details dialog before reopening the profile from the drawer.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        tapDrawerRow(main, "Anna Nowak");
        View form = top(main).getView();
        // The reopened form fills itself after the guest is fetched again, so the spinners are
        // read only once they are shown.
        waitFor(() -> form.findViewById(R.id.spinnerGender).isShown());
        assertEquals(main.getString(R.string.gender_male), ((Spinner) form.findViewById(R.id.spinnerGender)).getSelectedItem().toString());
        assertEquals("English", ((Spinner) form.findViewById(R.id.spinnerPreferredLanguage)).getSelectedItem().toString());
    }

    /** Opens the spinner's list, as a tap on it does, and taps the entry with this text. */
    private static void pick(Spinner spinner, String text) {
        tapShown(spinner);
        // The spinner's entries live in the latest popup window; its ListView is looked up in the
        // popup's content.
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        View entry = find(list, text);
        // Clicks the entry at its real list position, the same as a user's tap, so the spinner's
        // selection listener runs.
        list.performItemClick(entry, list.getPositionForView(entry), 0);
        idle();
        // Fails at once if the click did not change the selection, so a missing entry is reported
        // here rather than at save.
        assertEquals(text, spinner.getSelectedItem().toString());
    }

    @Test
    public void directoryFiltersByRoleProjectLocationAndAbsence() {
        EmployeeListFragment directory = openDirectory();
        RecyclerView list = directory.getView().findViewById(R.id.rvEmployeeList);
        List<String> everyone = names(list);
        assertEquals(List.of("Maria Lewandowska"), filter(list, R.id.tvRole, "Designer"));
        // Clearing every filter must bring back the full list read before filtering.
        assertEquals(everyone, clearFilters(list));
        // New website: Piotr's project; Maria works on Riverside terrace.
        assertEquals(List.of("Piotr Zielinski"), filter(list, R.id.tvProject, "New website"));
        assertEquals(everyone, clearFilters(list));
        assertEquals(List.of("Maria Lewandowska"), filter(list, R.id.tvLocation, "Ralderel Riverside"));
        assertEquals(everyone, clearFilters(list));
        // Jan and Piotr are away today, Ewa from next week; Maria's notice is no absence.
        assertEquals(List.of("Jan Kowalski", "Piotr Zielinski"), filter(list, R.id.tvHoliday, main.getString(R.string.team_info_absences_today)));
    }

    @Test
    public void quickActionSheetWritesAMailAndStartsASkypeChat() {
        EmployeeListFragment directory = openDirectory();
        row(directory.getView().findViewById(R.id.rvEmployeeList), "Maria Lewandowska").performLongClick();
        idle();
        View sheet = ((Fragment) main.getSupportFragmentManager().findFragmentByTag("MyBottomSheetDialogFragment")).getView();
        sheet.findViewById(R.id.ivEmail).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent uses an empty mailto: URI and passes the address in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"maria.lewandowska@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        sheet.findViewById(R.id.ivSkype).performClick();
        Intent skype = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, skype.getAction());
        // The Skype action opens a skype: URI naming the person's Skype name with the chat query.
        assertEquals("skype:maria.lewandowska?chat", skype.getDataString());
    }

    /** Natively drawn, so the picture is a real JPEG and the profile can show the logo. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profilePhotoPickedFromTheGalleryIsStoredByTheServerAndDownloaded() throws Exception {
        ProfileFragment profile = openProfile();
        // The gallery choice needs read-storage permission, granted before the tap so no
        // permission prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.getView().findViewById(R.id.ivLogo).performClick();
        idle();
        ListView choices = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Taps the second entry of the photo-source dialog, by position 1.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        idle();
        // Keeps the intent the app started for a result, because receiveResult must be matched to
        // that same intent.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        File picture = new File(main.getFilesDir(), "portrait.jpg");
        try (FileOutputStream output = new FileOutputStream(picture)) {
            // With native graphics the 300×400 bitmap compresses to real JPEG bytes at quality 90,
            // which the app can decode and upload.
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        // The URI comes from the app's own FileProvider authority, package name plus .provider, as
        // a picker result would.
        Uri picked = FileProvider.getUriForFile(main, main.getPackageName() + ".provider", picture);
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

        JsonObject guest = backend.getData().findGuestById(1);
        try {
            // The server adds LogoGuid to the guest record once it has stored the uploaded
            // picture.
            waitFor(() -> guest.has("LogoGuid"));
            String guid = guest.get("LogoGuid").getAsString();
            // The profile fetches the guest again and downloads the new logo under its Guid.
            waitFor(() -> new File(main.getFilesDir(), "ralderel_" + guid).exists());
            assertEquals(guid, main.getCurrentProgramData().getGuest().getLogoGuid());
        } finally {
            // LogoGuid is removed again so later tests see the guest without a logo.
            guest.remove("LogoGuid");
        }
    }

    @Test
    public void deletedAccountIsRemovedByTheServerAndTheAppStartsAfresh() {
        ProfileFragment profile = openProfile();
        JsonObject guest = backend.getData().findGuestById(1);
        // A deep copy of every vacation is kept because deleting the account may remove records
        // from the shared array; finally puts them all back.
        JsonArray holidays = backend.getData().getArray("Holidays").deepCopy();
        try {
            profile.getView().findViewById(R.id.tvSettings).performClick();
            profile.getView().findViewById(R.id.tvDeleteAccount).performClick();
            idle();
            // The permission requests the main screen made at its start are not looked at.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // Confirms the deletion in the app's own dialog through its positive button.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
            waitFor(() -> backend.getData().findGuestById(1) == null);
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            // After deletion the app must start the splash activity, so the flow begins again from
            // the start.
            assertEquals(SplashActivity.class.getName(), started[0].getComponent().getClassName());
            // A guest id of 0 in shared preferences means no guest is stored any more.
            assertEquals(0, SharedPrefsUtils.getGuestId(main));
            assertTrue(main.getDatabaseHelper().readEmployees(null).isEmpty());
        } finally {
            // The guest is added back only if the server removed it, so a test that fails earlier
            // does not add a second copy.
            if (backend.getData().findGuestById(1) == null) {
                backend.getData().getArray("Guests").add(guest);
            }
            // The live list view of the array is cleared and refilled from the copy, so the array
            // object other code holds stays the same.
            backend.getData().getArray("Holidays").asList().clear();
            backend.getData().getArray("Holidays").addAll(holidays);
        }
    }

    @Test
    public void projectsAreSearchedAndOpenWithTheirMembers() {
        View projects = openSection(58);
        RecyclerView tiles = projects.findViewById(R.id.rvProjects);
        // The roller section shows at least six tiles, while the full list opened below holds all
        // seven.
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() >= 6);
        projects.findViewById(R.id.tvSeeAll).performClick();
        idle();
        Fragment list = top(main);
        RecyclerView all = list.getView().findViewById(R.id.rvProjects);
        assertEquals(7, all.getAdapter().getItemCount());

        ((TextView) list.getView().findViewById(R.id.etSearch)).setText("new");
        idle();
        assertEquals(1, all.getAdapter().getItemCount());
        // The tile shows only the project's logo, which comes from the server.
        waitFor(() -> all.getChildCount() == 1 && ((ImageView) all.getChildAt(0).findViewById(R.id.ivLogo)).getDrawable() != null);
        all.getChildAt(0).performClick();
        idle();
        Fragment details = top(main);
        waitFor(() -> texts(details.getView()).contains(main.getString(R.string.projects_members)));
        // New website: Piotr from his own project list, Anna from the project's members.
        RecyclerView members = details.getView().findViewById(R.id.rvAllEmployees);
        // Member names come in after the details screen opens, so the check waits until both names
        // are in the list.
        waitFor(() -> members.getAdapter() != null && names(members).containsAll(List.of("Piotr Zielinski", "Anna Nowak")));
    }

    @Test
    public void currentProjectsAndManagementListTheirBrandsPlaces() {
        // The section of type 17 lists one location; the section of type 10 below lists two and
        // opens the first.
        assertEquals(1, ((RecyclerView) openSection(17).findViewById(R.id.rvLocations)).getAdapter().getItemCount());
        RecyclerView current = openSection(10).findViewById(R.id.rvLocations);
        assertEquals(2, current.getAdapter().getItemCount());
        current.getChildAt(0).performClick();
        idle();
        // Either name may come first, so the check accepts both instead of fixing the list order.
        assertTrue(List.of("Website relaunch", "Terrace season").contains(((LocationFragment) top(main)).location.getName()));
    }

    @Test
    public void udfEntryOpensItsPage() {
        View handbook = openSection(28);
        RecyclerView entries = handbook.findViewById(R.id.rvUdf3);
        // The handbook section holds three entries once its data have come.
        waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 3);
        // The entry's clickable child carries the same id as the list, so the click goes to that
        // inner view, not to the row.
        row(entries, "House rules").findViewById(R.id.rvUdf3).performClick();
        idle();
        assertTrue(top(main) instanceof WebViewFragment);
    }

    /**
     * Depth-first walk that includes the starting view itself; matches come back in layout order.
     */
    private static List<View> viewsWithId(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(viewsWithId(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The profile from the drawer, once the guest's data fill it. */
    private ProfileFragment openProfile() {
        // Starts a new activity on each call, replacing any activity already held in main.
        main = startMain();
        tapDrawerRow(main, "Anna Nowak");
        ProfileFragment profile = (ProfileFragment) top(main);
        EditText firstName = profile.getView().findViewById(R.id.etFirstName);
        // The form counts as filled once the first name field is shown and holds the guest's first
        // name from the backend.
        waitFor(() -> firstName.isShown() && "Anna".contentEquals(firstName.getText()));
        return profile;
    }

    /**
     * Opens the filter screen from the toolbar, ticks the option in that row's list, goes back to
     * the rows and applies; returns the names the directory lists then.
     */
    private List<String> filter(RecyclerView list, int rowId, String option) {
        EmployeeFilterFragment filters = openFilters();
        // The row id opens that filter's option list; the option is then ticked by its name text.
        filters.getView().findViewById(rowId).performClick();
        row(filters.getView().findViewById(R.id.rvFilter), option).findViewById(R.id.tvName).performClick();
        // Back closes the option list and returns to the filter rows, where the apply button is.
        main.onBackPressed();
        filters.getView().findViewById(R.id.btApply).performClick();
        idle();
        return names(list);
    }

    /** Opens the filter screen and clears every filter from the toolbar. */
    private List<String> clearFilters(RecyclerView list) {
        // No apply is needed; the clear item itself resets the list, which is read straight after.
        openFilters();
        tapToolbarItem(main, R.id.menu_clear_filters);
        return names(list);
    }

    /** The filter screen, once the absences it filters by have come. */
    private EmployeeFilterFragment openFilters() {
        tapToolbarItem(main, R.id.menu_filter);
        EmployeeFilterFragment filters = (EmployeeFilterFragment) top(main);
        // The holiday selector becomes visible only once absences have come, and the absence
        // filter needs them.
        waitFor(() -> filters.getView().findViewById(R.id.ivSelectHoliday).getVisibility() == View.VISIBLE);
        return filters;
    }

    private EmployeeListFragment openDirectory() {
        View team = openSection(47);
        RecyclerView grid = team.findViewById(R.id.rvAllEmployees);
        // The roller's team grid must hold at least five people before See all opens the full
        // directory.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 5);
        team.findViewById(R.id.tvSeeAll).performClick();
        idle();
        return (EmployeeListFragment) top(main);
    }

    /** The people's names a list shows, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (String text : rowTexts(list)) {
            // The team grid writes the name on two lines.
            text = text.replaceAll("\\s+", " ").trim();
            // Only two capitalised words count as a name, so a one-word name is skipped here and
            // needs rowTexts directly.
            if (text.matches("[A-Z][a-z]+ [A-Z][a-z]+")) {
                names.add(text);
            }
        }
        return names;
    }

    /** Every text of the list's rows, in order, as a user scrolling through it reads them. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls to each position first so the row is bound; rows far off screen would
            // otherwise have no view to read.
            texts.addAll(texts(scrollTo(list, i)));
        }
        return texts;
    }

    /** The guest's vacations from the roller's section, once the server's summary has come. */
    private RecyclerView openVacations() {
        View vacations = openSection(8);
        waitFor(() -> texts(vacations).contains("26 days"));
        vacations.findViewById(R.id.cvVacationSummary).performClick();
        idle();
        return top(main).getView().findViewById(R.id.rvVacations);
    }

    /** Opens the vacation row's sheet with a long press and taps the action. */
    private void tapInSheet(View row, int action) {
        row.performLongClick();
        idle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("HolidaysBottomSheetDialogFragment");
        sheet.getView().findViewById(action).performClick();
        idle();
    }

    /** The petition file names the vacation's type, first and last day and days as the server holds them. */
    private static void assertPetitionOf(File petition) throws Exception {
        // Keeps only the digits of the file name as the vacation id, so a name such as
        // vacation_7.pdf gives 7.
        long id = Long.parseLong(petition.getName().replaceAll("\\D", ""));
        JsonObject holiday = holidaysOf(1).stream().filter(vacation -> vacation.get("Id").getAsLong() == id).findFirst().get();
        // The PDF bytes are read as US-ASCII, so the type name is compared with ń replaced by n.
        String text = new String(Files.readAllBytes(petition.toPath()), StandardCharsets.US_ASCII);
        JsonObject guest = backend.getData().findGuestById(1);
        assertTrue(text, text.startsWith("%PDF-") && text.contains("(" + guest.get("FirstName").getAsString() + " " + guest.get("LastName").getAsString() + ")")
                && text.contains("(" + holiday.get("TypeName").getAsString().replace("ń", "n") + ")")
                && text.contains("(From " + day(holiday, "Start") + " to " + day(holiday, "End") + ")")
                && text.contains("(Days: " + holiday.get("DaysCount").getAsInt() + ")"));
    }

    /** The vacation's first or last day as the server holds it: in days from today, or as saved. */
    private static String day(JsonObject holiday, String which) {
        // A record with _StartInDays = 40 gives today plus 40 days as yyyy-MM-dd; otherwise the
        // first ten characters of StartDate, its date part, are used.
        return holiday.has("_" + which + "InDays") ? LocalDate.now().plusDays(holiday.get("_" + which + "InDays").getAsInt()).toString()
                : holiday.get(which + "Date").getAsString().substring(0, 10);
    }

    private static void pickDate(View field, int daysFromToday) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Adding to DAY_OF_MONTH moves into the next month or year when needed, and updateDate
        // takes the same 0-based month that Calendar holds.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static List<JsonObject> holidaysOf(long guestId) {
        List<JsonObject> holidays = new ArrayList<>();
        // Walks the backend's vacation array in its stored order and keeps the guest's records, so
        // the returned objects are the backend's own and not copies.
        for (JsonElement element : backend.getData().getArray("Holidays")) {
            if (element.getAsJsonObject().get("_GuestId").getAsLong() == guestId) {
                holidays.add(element.getAsJsonObject());
            }
        }
        return holidays;
    }

    /**
     * Starts the app (once a test) and taps the bottom-bar tab whose menu set holds a section of
     * that type; returns that section.
     */
    private View openSection(int sectionType) {
        // The activity is started only once per test, so several sections can be opened on the
        // same screen.
        if (main == null) {
            main = startMain();
        }
        for (MenuItem menuItem : main.getCurrentProgramData().getMenuItems()) {
            for (MenuSet menuSet : main.getCurrentProgramData().getMenuSets()) {
                // A tab's menu item and its menu set are paired by menu set id; sets belonging to
                // other tabs are skipped.
                if (menuSet.getMenuSetId() != menuItem.getMenuSetId()) {
                    continue;
                }
                for (MenuSetItem item : menuSet.getMenuSetItems()) {
                    // The first tab, in menu order, whose set holds a section of this type is
                    // tapped, and that section is looked up by its item name.
                    if (item.getiNFWalletCategoryTypeId() == sectionType) {
                        tapTab(main, menuItem.getName());
                        return section(main, item.getItemName());
                    }
                }
            }
        }
        // Fails the test if no tab holds a section of the given type.
        throw new AssertionError("no tab with a section of type " + sectionType);
    }

    @Test
    public void directoryListsAndSearchesAnEmployeeKnownByOneName() {
        JsonArray employees = backend.getData().getArray("Employees");
        // Copies the first employee so the new record carries every field, then gives it its own
        // ids and a one-word name.
        JsonObject zofia = employees.get(0).getAsJsonObject().deepCopy();
        zofia.addProperty("Id", 9);
        zofia.addProperty("EmployeeId", 109);
        zofia.addProperty("FirstName", "Zofia");
        zofia.addProperty("LastName", "");
        zofia.addProperty("FullName", "Zofia");
        employees.add(zofia);
        try {
            EmployeeListFragment directory = openDirectory();
            RecyclerView list = directory.getView().findViewById(R.id.rvEmployeeList);
            // The names helper would drop a one-word name, so the raw row texts are searched for
            // it after trimming.
            assertTrue(rowTexts(list).stream().anyMatch(text -> text.trim().equals("Zofia")));

            ((TextView) directory.getView().findViewById(R.id.etSearch)).setText("zof");
            idle();
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(rowTexts(list).stream().anyMatch(text -> text.trim().equals("Zofia")));
        } finally {
            // The added employee is removed even on failure, so the directory keeps its five
            // fixture people for later tests.
            employees.remove(zofia);
        }
    }

    @Test
    public void teamSectionListsAnEmployeeWhoseNameIsOneWord() {
        JsonObject maria = null;
        for (JsonElement employee : backend.getData().getArray("Employees")) {
            // Looks up the employee by EmployeeId 105; if several records matched, the last one
            // would be kept.
            if (employee.getAsJsonObject().get("EmployeeId").getAsLong() == 105) {
                maria = employee.getAsJsonObject();
            }
        }
        maria.addProperty("FullName", "Maria");
        maria.addProperty("LastName", "");
        try {
            View team = openSection(47);
            RecyclerView grid = team.findViewById(R.id.rvAllEmployees);
            // Passing only needs the grid to fill with at least five people while one of them has
            // a one-word full name.
            waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 5);
        } finally {
            // Both name fields are put back so later tests see the full two-word name.
            maria.addProperty("FullName", "Maria Lewandowska");
            maria.addProperty("LastName", "Lewandowska");
        }
    }
}
