/*
 * Drives MainActivity's survey screens inside Robolectric by finding shown views by their text and
 * tapping them as a guest would, then reads the saved response back from the backend's
 * "SurveyResponses" array. Every test starts with openSurvey, which returns only once the first
 * question is on screen. click, next and advance run the main looper after each action, so page
 * switches, dialogs and toasts settle before the next lookup. lastResponse reads the newest saved
 * entry, so each check of stored answers assumes the send just made was the last save, and
 * answer() picks items by question id and optional subquestion id.
 */
package com.ralderel.surveys;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The surveys of the roller's forms (the home tab's "Surveys" tiles, location buttons of menu type
 * 11), run from the main screen against the backend replacement's survey 7 (data-surveys.json): "Your visit" (text, date,
 * drop-down), "Your opinion" (picture buttons, where "Good" skips to "Photos", and tick boxes),
 * "What went wrong" (radio with an open answer) and "Photos" (attached files). A form without a
 * location opens the same survey in the older one-page screen (SurveyFragment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowViewSwitcherNextView.class)
public class SurveysTest extends AppTestBase {

    /**
     * Child positions of the form tiles in the Surveys section's RecyclerView; openSurvey indexes
     * the list with them, so they must follow the order the tiles are laid out in.
     */
    private static final int VISIT_SURVEY = 0;
    private static final int QUICK_SURVEY = 1;

    @Test
    public void surveyOpensInTheGuestsLanguage() {
        MainActivity activity = openSurvey(VISIT_SURVEY);
        assertNotNull(findText(activity, "Which place did you visit?"));
        // A question text in another language must be absent, so only one language of the survey
        // is rendered.
        assertNull(findText(activity, "Jak mamy się do Ciebie zwracać?"));
        assertNotNull(findText(activity, "Next"));
    }

    @Test
    public void requiredQuestionStopsThePageAndEveryAnswerIsSent() {
        MainActivity activity = openSurvey(VISIT_SURVEY);
        click(findText(activity, "Next"));
        // Next with nothing filled must not leave the page; 600 ms of looper time lets the warning
        // appear, and the name question still being visible proves the page stayed.
        advance(600);
        assertNotNull(findText(activity, "Please answer the required questions."));
        assertNotNull(findText(activity, "What should we call you?"));

        // Kept to compare with the stored open answer of question 1002 below.
        String date = fillFirstPage(activity);
        next(activity, "How was your visit?");
        // "Poor" keeps the path through the improve page, and two of the three tick boxes are
        // ticked so the subquestion items can be checked one by one.
        click(findText(activity, "Poor"));
        click(findText(activity, "Soup"));
        click(findText(activity, "Dessert"));
        next(activity, "What should we improve?");
        click(findText(activity, "Something else"));
        ((EditText) find(question(activity, "What should we improve?"), EditText.class)).setText("More tables outside");
        next(activity, "Add photos of your meal");
        click(findText(activity, "Send"));
        // Saving runs in the background, so the response is read only after the thank-you text
        // shows.
        waitFor(() -> findText(activity, "Thank you for your answers!") != null);

        JsonObject response = lastResponse();
        assertEquals("Ania", answer(response, 1001, null).get("OpenAnswerText").getAsString());
        assertEquals(date, answer(response, 1002, null).get("OpenAnswerText").getAsString());
        assertEquals(3002, answer(response, 1003, null).get("ClosedAnswerId").getAsInt());
        // In this survey "Poor" is stored as 3004; the one-page test below shows "Good" as 3003
        // for the same question.
        assertEquals(3004, answer(response, 1004, null).get("ClosedAnswerId").getAsInt());
        // Each ticked box is its own response item keyed by its subquestion id, all with answer
        // 3005; the unticked 602 has no item, so answer() returns null for it.
        assertEquals(3005, answer(response, 1005, 601).get("ClosedAnswerId").getAsInt());
        assertEquals(3005, answer(response, 1005, 603).get("ClosedAnswerId").getAsInt());
        assertNull(answer(response, 1005, 602));
        // The open answer of the radio choice 3008 is stored on the same item as the choice, not
        // as a separate item.
        assertEquals(3008, answer(response, 1006, null).get("ClosedAnswerId").getAsInt());
        assertEquals("More tables outside", answer(response, 1006, null).get("OpenAnswerText").getAsString());
        // The hidden name question is filled from the guest's profile.
        assertEquals("Anna", answer(response, 1009, null).get("OpenAnswerText").getAsString());
    }

    @Test
    public void answersRouteThePagesAndLoadBackOnTheWayBack() {
        MainActivity activity = openSurvey(VISIT_SURVEY);
        fillFirstPage(activity);
        next(activity, "How was your visit?");
        click(findText(activity, "Good"));
        next(activity, "Add photos of your meal");
        // "Good" routes past the improve page, so its title must never have been shown.
        assertNull(findText(activity, "What should we improve?"));

        click(findText(activity, "Back"));
        // waitFor rather than a single idle, because the page switch needs looper time before the
        // earlier page's texts are shown.
        waitFor(() -> findText(activity, "How was your visit?") != null);
        // The chosen picture shows its answer under it again.
        assertNotNull(findText(activity, "Good"));
        // Exactly two visible texts read "Good" once the earlier choice is loaded back; one would
        // mean the choice was lost on the way back.
        assertEquals(2, count(activity, "Good"));
        click(findText(activity, "Back"));
        waitFor(() -> findText(activity, "What should we call you?") != null);
        // The name typed on the first page is loaded back into its field, not left empty.
        assertEquals("Ania", ((EditText) find(question(activity, "What should we call you?"), EditText.class)).getText().toString());
    }

    @Test
    public void attachedFilesAreShownRemovedAndUploadedWithTheAnswers() throws IOException {
        MainActivity activity = openSurvey(VISIT_SURVEY);
        fillFirstPage(activity);
        next(activity, "How was your visit?");
        click(findText(activity, "Good"));
        next(activity, "Add photos of your meal");
        // Camera and storage permissions are granted up front, as on a phone where they were
        // already allowed before the gallery is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Its bytes are kept to compare with the uploaded Size below.
        byte[] soup = pickFromGallery(activity, "soup.png");
        pickFromGallery(activity, "dessert.png");
        advance(600);
        assertNotNull(findText(activity, "soup.png"));
        View dessert = findText(activity, "dessert.png");
        // The close button is looked up inside the dessert name's parent, so only that
        // attachment's row is removed, not the first row's.
        click(findView((View) dessert.getParent(), pl.selvario.nativesurveys_android.R.id.closeButton));
        assertNull(findText(activity, "dessert.png"));

        click(findText(activity, "Send"));
        waitFor(() -> findText(activity, "Thank you for your answers!") != null);
        // The file upload can finish after the thank-you text, so the wait is on UploadedFiles;
        // one entry, because the dessert picture was removed.
        waitFor(() -> lastResponse().getAsJsonArray("UploadedFiles").size() == 1);
        JsonObject response = lastResponse();
        assertEquals("soup.png", answer(response, 1007, null).getAsJsonArray("Files").get(0).getAsJsonObject().get("FileName").getAsString());
        assertEquals(1, answer(response, 1007, null).getAsJsonArray("Files").size());
        JsonObject uploaded = response.getAsJsonArray("UploadedFiles").get(0).getAsJsonObject();
        assertEquals("soup.png", uploaded.get("FileName").getAsString());
        // pickFromGallery wrote "picture soup.png", 8 plus 8 characters, so the uploaded Size must
        // be 16.
        assertEquals(soup.length, uploaded.get("Size").getAsInt());
    }

    @Test
    public void formWithoutLocationOpensTheOnePageSurveyAndSendsItWithItsFile() throws IOException {
        MainActivity activity = openSurvey(QUICK_SURVEY);
        assertNotNull(findText(activity, "What should we improve?"));
        // The count before Finish shows that a refused Finish adds no response.
        int saved = backend.getData().getArray("SurveyResponses").size();
        click(findText(activity, "Finish"));
        assertEquals("Please answer the required questions.", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, backend.getData().getArray("SurveyResponses").size());

        ((EditText) findView(legacyQuestion(activity, "What should we call you?"), com.ralderel.R.id.etSurveyOpenAnswer)).setText("Ania");
        ((Spinner) findView(legacyQuestion(activity, "Which place did you visit?"), com.ralderel.R.id.spSurveyAnswers)).setSelection(2);
        // Runs the spinner's selection callback so the chosen place is recorded before Finish
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        click(findText(legacyQuestion(activity, "How was your visit?"), "Good"));
        click(findText(legacyQuestion(activity, "What should we improve?"), "Food"));
        // "Add a file" opens a chooser dialog; choosing the gallery starts an activity for a
        // result, which is answered below with a Uri of a file written here.
        click(findText(activity, "Add a file"));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from gallery"));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getFilesDir(), "receipt.png");
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write("receipt".getBytes());
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The file counter updates as soon as the result is delivered, before anything is sent.
        assertNotNull(findText(activity, "File: 1"));

        click(findText(activity, "Finish"));
        waitFor(() -> findText(activity, "Thank you for completing the survey!") != null);
        JsonObject response = lastResponse();
        assertEquals("Ania", answer(response, 1001, null).get("OpenAnswerText").getAsString());
        assertEquals(3002, answer(response, 1003, null).get("ClosedAnswerId").getAsInt());
        assertEquals(3003, answer(response, 1004, null).get("ClosedAnswerId").getAsInt());
        // "Food" is stored as 3007, where the visit survey's "Something else" was 3008.
        assertEquals(3007, answer(response, 1006, null).get("ClosedAnswerId").getAsInt());
        assertEquals("receipt.png", response.getAsJsonArray("UploadedFiles").get(0).getAsJsonObject().get("FileName").getAsString());
    }

    /**
     * The one-page survey's question view whose label is that text.
     */
    private static View legacyQuestion(MainActivity activity, String title) {
        // In the one-page layout the label's direct parent is the whole question view, so lookups
        // inside it stay within that question.
        return (View) findText(activity, title).getParent();
    }

    /**
     * Opens survey 7 as the guest does: scrolls the home tab down to its "Surveys" forms and taps a
     * form's tile (tiles show only their picture): VISIT_SURVEY, whose form names the first place,
     * or QUICK_SURVEY, a form without a place.
     */
    static MainActivity openSurvey(int tile) {
        MainActivity activity = startMain();
        View surveys = section(activity, "Surveys");
        ((NestedScrollView) activity.findViewById(com.ralderel.R.id.nsvRoller)).scrollTo(0, surveys.getTop());
        idle();
        View form = ((RecyclerView) surveys.findViewById(com.ralderel.R.id.rvForms)).getChildAt(tile);
        // A tile with no visible rectangle would be clicked here although a guest could not reach
        // it, so the test stops instead.
        assertTrue(form.getGlobalVisibleRect(new Rect()));
        click(form);
        // Both surveys start with the name question, so its title marks that the survey has
        // opened.
        waitFor(() -> findText(activity, "What should we call you?") != null);
        // The visit survey's pictures download in the background; the page that shows them reads
        // them whole (Robolectric throws on a PNG still being written, where a phone shows none).
        waitFor(() -> tile != VISIT_SURVEY || saved(activity, "survey-happy.png") && saved(activity, "survey-sad.png"));
        return activity;
    }

    /** True once the app has written the whole PNG: its last chunk, IEND, is there. */
    private static boolean saved(Activity activity, String name) {
        File file = activity.getFileStreamPath(name);
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // A finished PNG ends with its IEND chunk: 4 length bytes, the 4 letters and 4 CRC
            // bytes, so "IEND" sits in the last 12 bytes only once the file is whole. ISO-8859-1
            // maps each byte to one char, so any tail decodes; a missing or shorter file counts as
            // not saved.
            return bytes.length > 12 && new String(bytes, bytes.length - 12, 12, StandardCharsets.ISO_8859_1).contains("IEND");
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Name "Ania", today's date from the picker, place "Ralderel Riverside". Returns the date as
     * the survey writes it.
     */
    private static String fillFirstPage(MainActivity activity) {
        ((EditText) find(question(activity, "What should we call you?"), EditText.class)).setText("Ania");
        // Tapping the date field opens a DatePickerDialog; its positive button accepts the preset
        // day, which here is taken as today.
        click(find(question(activity, "When did you visit us?"), EditText.class));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // "Pick one" is the drop-down's empty choice; tapping it opens a dialog listing the
        // places.
        click(findText(activity, "Pick one"));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ralderel Riverside"));
        // Two-digit day, two-digit month and four-digit year, dash-separated, in the default
        // locale, matching the text the picker wrote into the field.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }

    private static void next(MainActivity activity, String nextQuestion) {
        click(findText(activity, "Next"));
        // Waits until the next page's first question shows, so the following lookups find that
        // page's views.
        waitFor(() -> findText(activity, nextQuestion) != null);
    }

    /**
     * Taps the add-photo button, chooses the gallery and returns a picture file from it.
     */
    private static byte[] pickFromGallery(MainActivity activity, String name) throws IOException {
        // The add-photo list inside the photo question opens the dialog that offers the gallery.
        click(findView(question(activity, "Add photos of your meal"), pl.selvario.nativesurveys_android.R.id.rvAddPhoto));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from gallery"));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery request must ask for images only.
        assertEquals("image/*", started.getType());
        byte[] content = ("picture " + name).getBytes();
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(content);
        }
        // Delivers the file's Uri as the gallery's result, so the app attaches it as if picked on
        // a phone.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return content;
    }

    private static JsonObject lastResponse() {
        JsonArray responses = backend.getData().getArray("SurveyResponses");
        // The newest response is the last one; an empty array makes get(-1) throw, so call this
        // only after a save.
        return responses.get(responses.size() - 1).getAsJsonObject();
    }

    /**
     * The stored answer to that question (and subquestion), or null.
     */
    private static JsonObject answer(JsonObject response, int questionId, Integer itemId) {
        for (JsonElement element : response.getAsJsonArray("ResponseItems")) {
            JsonObject item = element.getAsJsonObject();
            // With itemId null only items without SurveyQuestionItemId match; otherwise the id
            // must be present and equal. For example answer(r, 1005, 602) matches neither 601 nor
            // 603 and the loop ends with null.
            boolean sameItem = itemId == null ? !item.has("SurveyQuestionItemId") : item.has("SurveyQuestionItemId") && item.get("SurveyQuestionItemId").getAsInt() == itemId;
            if (item.get("SurveyQuestionId").getAsInt() == questionId && sameItem) {
                // The first matching item is returned, so a duplicate later in the array is never
                // seen.
                return item;
            }
        }
        return null;
    }

    static void advance(long millis) {
        // Moves the main looper's clock on by millis and runs every task due within that window,
        // such as delayed messages and animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Clicks the view or, when it has no listener itself, the nearest parent that has one.
     */
    static void click(View view) {
        View target = view;
        // Walks up until a view has a listener; if none has one, the loop stops at the top view
        // and clicks it, which then does nothing.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Runs whatever the click posted, so the next lookup sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The question view (SurveyQuestion) whose title is that text.
     */
    private static View question(MainActivity activity, String title) {
        View view = findText(activity, title);
        // Climbs to the enclosing view whose class is named SurveyQuestion; if the title is not
        // inside one, the cast fails once the parent is no longer a View.
        while (!view.getClass().getSimpleName().equals("SurveyQuestion")) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View findView(View root, int id) {
        return root.findViewById(id);
    }

    static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Returns the first match in depth-first order, or null, so callers must pass texts that are
     * unique among the shown views or accept the topmost one.
     */
    static TextView findText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int count(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        // Counts every shown match, where findText keeps only the first.
        collect(activity.getWindow().getDecorView(), text, found);
        return found.size();
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A required question's title ends with " *".
        if (view instanceof TextView && view.isShown()
                && (text.equals(((TextView) view).getText().toString()) || (text + " *").equals(((TextView) view).getText().toString()))) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** A place picked in the one-page survey and then set back to "pick one" is not sent. */
    @Test
    public void dropDownSetBackToItsEmptyChoiceCountsAsUnanswered() {
        MainActivity activity = openSurvey(QUICK_SURVEY);
        int saved = backend.getData().getArray("SurveyResponses").size();
        ((EditText) findView(legacyQuestion(activity, "What should we call you?"), com.ralderel.R.id.etSurveyOpenAnswer)).setText("Ania");
        Spinner place = (Spinner) findView(legacyQuestion(activity, "Which place did you visit?"), com.ralderel.R.id.spSurveyAnswers);
        // Picking a place and then setting the drop-down back to its first entry, with the looper
        // run after each, makes the selection callback see both choices.
        place.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        place.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        click(findText(legacyQuestion(activity, "How was your visit?"), "Good"));
        click(findText(legacyQuestion(activity, "What should we improve?"), "Food"));

        click(findText(activity, "Finish"));
        assertEquals("Please answer the required questions.", ShadowToast.getTextOfLatestToast());
        // The refused Finish must leave the number of saved responses unchanged.
        assertEquals(saved, backend.getData().getArray("SurveyResponses").size());
    }

    /** The server refusing the one-page survey's answers does not thank the guest for them. */
    @Test
    public void surveyTheServerRefusesIsNotThanked() {
        MainActivity activity = openSurvey(QUICK_SURVEY);
        ((EditText) findView(legacyQuestion(activity, "What should we call you?"), com.ralderel.R.id.etSurveyOpenAnswer)).setText("Ania");
        ((Spinner) findView(legacyQuestion(activity, "Which place did you visit?"), com.ralderel.R.id.spSurveyAnswers)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(findText(legacyQuestion(activity, "How was your visit?"), "Good"));
        click(findText(legacyQuestion(activity, "What should we improve?"), "Food"));
        // Captured before Finish so the wait below can watch the top fragment's progress bar hide.
        View progress = top(activity).getView().findViewById(com.ralderel.R.id.progressBar);
        JsonArray surveys = backend.getData().getArray("Surveys").deepCopy();
        // With the survey list emptied, the backend cannot find the survey and refuses the
        // answers; the copy is put back in finally so later tests see the same data.
        backend.getData().getArray("Surveys").asList().clear();
        try {
            click(findText(activity, "Finish"));
            // The wait ends when the request finishes and hides the progress bar, or when the
            // thank-you text shows, which fails the assertion below.
            waitFor(() -> progress.getVisibility() == View.GONE || findText(activity, "Thank you for completing the survey!") != null);
            // Runs work posted after the bar was hidden, so a late thank-you would still be
            // caught.
            idle();
            assertNull(findText(activity, "Thank you for completing the survey!"));
        } finally {
            backend.getData().getArray("Surveys").addAll(surveys);
        }
    }
}
