/*
 * Drives the content screens of the known guest under Robolectric, reaching them from MainActivity
 * through drawer rows or the Team tab's sections, and checks what each screen loads from the local
 * backend. Tests that change the backend's content data restore it in a finally block. Several
 * tests turn the screen or leave a screen while a backend call is still open, then check that the
 * app keeps running on the Home roller. Private helpers find a section by its title, find a
 * tappable view for a row's text and read gallery slots and timeline titles. openTeamTab stores a
 * weather place before the main screen starts, so the Weather section has a place to show.
 */
package com.ralderel.content;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.dialogs.NewsDialog;
import com.ralderel.fragments.ReservationFragment;
import com.ralderel.fragments.HtmlNewsFragment;
import com.ralderel.fragments.ImageZoomFragment;
import com.ralderel.fragments.OrderOnlineFragment;
import com.ralderel.fragments.PdfFragment;
import com.ralderel.fragments.galleryFragment.GalleryFragment;
import com.ralderel.fragments.imageFragment.ImageFragment;
import com.ralderel.fragments.newsListFragment.NewsListFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.timelineFragment.TimelineFragment;
import com.ralderel.fragments.twitterFragment.TwitterFragment;
import com.ralderel.fragments.weatherFragment.WeatherFragment;
import com.ralderel.fragments.webViewFragment.WebViewFragment;
import com.ralderel.model.Style;
import com.ralderel.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The content jobs as the known guest meets them from the main screen: news, the
 * timeline, the gallery, forms, the web pages, about us, Twitter and the weather, against the
 * backend replacement's content data.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends AppTestBase {

    @Test
    public void newsListRefreshesAndOpensHtmlPictureAndVideo() {
        MainActivity main = startMain();
        tapDrawerRow(main, "News");
        // Opening the News row puts a NewsListFragment on top.
        NewsListFragment list = (NewsListFragment) top(main);
        RecyclerView news = list.getView().findViewById(R.id.rvVoucherList);
        // The list fills in only after its backend call answers, so the test waits for rows before
        // reading them.
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        shown(news);
        // Each row tells its expiry, in a colour that shows on the style's background.
        Style style = main.getCurrentProgramData().getStyle();
        // Only laid-out children are checked, so at least one row has to be on screen for the loop
        // to prove anything.
        assertTrue(news.getChildCount() > 0);
        for (int i = 0; i < news.getChildCount(); i++) {
            assertFalse(texts(news.getChildAt(i)).contains("Exp: null"));
            assertNotEquals((int) style.getColorForLayout(style.getBackgroundColor()), ((TextView) news.getChildAt(i).findViewById(R.id.tvVoucherName)).getCurrentTextColor());
        }

        // An HTML item opens HtmlNewsFragment, which loads its body into the WebView through
        // loadDataWithBaseURL.
        click(news, "Chef's tasting evening");
        HtmlNewsFragment html = (HtmlNewsFragment) top(main);
        WebView page = html.getView().findViewById(R.id.wvNews);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Seven courses, matching wines"));

        // Back pops to the list; the idle lets the fragment transaction finish before the next row
        // is tapped.
        main.onBackPressed();
        idle();
        // A picture item opens the zoom screen, whose image arrives asynchronously.
        click(news, "The winter terrace is open");
        ImageZoomFragment zoom = (ImageZoomFragment) top(main);
        ImageView photo = zoom.getView().findViewById(R.id.photoView);
        waitFor(() -> photo.getDrawable() != null);

        main.onBackPressed();
        idle();
        // A video item opens no fragment: it starts an activity whose data is the video's URL.
        click(news, "How we bake our bread");
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=RaldeRel001", video.getDataString());

        // Only a title and a description: the news dialog, whose button books a table.
        click(news, "Winter menu");
        // The dialog is a fragment found by NewsDialog.TAG; its reservation button is visible and
        // replaces the top fragment with ReservationFragment.
        NewsDialog dialog = (NewsDialog) main.getSupportFragmentManager().findFragmentByTag(NewsDialog.TAG);
        View book = dialog.getView().findViewById(R.id.btReservation);
        assertEquals(View.VISIBLE, book.getVisibility());
        book.performClick();
        idle();
        assertTrue(top(main) instanceof ReservationFragment);
    }

    /** The list's refresh answers only once the user has gone back Home. */
    @Test
    public void newsListLeftBeforeItsRefreshAnswersKeepsTheAppRunning() throws Exception {
        // The Home tab is tapped before the list's call has answered; finishCalls then lets it
        // answer, and the roller must still be on top.
        MainActivity main = startMain();
        tapDrawerRow(main, "News");
        assertTrue(top(main) instanceof NewsListFragment);
        tapTab(main, "Home");
        finishCalls();
        assertTrue(top(main) instanceof RollerFragment);
    }

    @Test
    public void timelineSectionShowsTheNewestAndItsScreenPagesOn() {
        MainActivity main = openTeamTab();
        View section = section(main, "What's happening");
        // The section starts hidden and shows once its data arrives; it lists the three newest
        // titles, newest first.
        waitFor(() -> section.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Winter terrace", "The winter menu is here", "The new website is live"),
                titles(section.findViewById(R.id.rvTimeline)));

        // Tapping the section opens TimelineFragment, whose full list holds five entries.
        shown(section).performClick();
        idle();
        TimelineFragment timeline = (TimelineFragment) top(main);
        RecyclerView rows = timeline.getView().findViewById(R.id.rvTimeline);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
    }

    @Test
    public void galleryAddsAPhotoFromTheCameraAndDeletesIt() throws Exception {
        MainActivity main = openTeamTab();
        RecyclerView rows = openGallery(main);
        // A hidden third slot shows the first row is not full before the photo is added.
        assertEquals(View.GONE, slot(rows, R.id.ivGalleryPicture3));

        // A camera activity with an IMAGE_CAPTURE filter and the default category is registered,
        // so the app finds a handler for its capture intent; the camera permission is granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        tapToolbarItem(main, R.id.menu_add);
        // The add button opens a list dialog, and its first option is tapped.
        ListView choices = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        idle();
        // Other intents may be started for a result before the capture one, so the loop skips them
        // until the IMAGE_CAPTURE action appears.
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            capture = shadowOf(main).getNextStartedActivityForResult().intent;
        }
        // The app names the output file in EXTRA_OUTPUT; a real 40×30 PNG is written under that
        // name in the external Pictures directory, where the camera would write it.
        File photo = new File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES),
                ((android.net.Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        try (FileOutputStream output = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        // RESULT_OK is delivered with no data intent, so the app has to read the picture from its
        // own output file.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        // The new photo fills the third slot of the first row.
        waitFor(() -> slot(rows, R.id.ivGalleryPicture3) == View.VISIBLE);

        // The new photo is the newest, shown first. A long press on it starts the selection; its
        // box is ticked and the toolbar's delete removes it.
        rows.getChildAt(0).findViewById(R.id.ivGalleryPicture1).performLongClick();
        frame();
        CheckBox tick = rows.getChildAt(0).findViewById(R.id.checkboxPicture1);
        // The long press may already tick the box, and clicking a ticked box would untick it, so
        // it is clicked only when unticked.
        if (!tick.isChecked()) {
            tick.performClick();
        }
        tapToolbarItem(main, R.id.menu_delete);
        // Deleting the photo hides the third slot again.
        waitFor(() -> slot(rows, R.id.ivGalleryPicture3) == View.GONE);
    }

    /** Opens the Gallery section's screen from the Team tab and returns its rows. */
    private static RecyclerView openGallery(MainActivity main) {
        // The See all link turns visible once the section has its data, and only then does the tap
        // open GalleryFragment.
        View section = section(main, "Gallery");
        waitFor(() -> section.findViewById(R.id.tvSeeAll).getVisibility() == View.VISIBLE);
        shown(section).performClick();
        idle();
        return ((GalleryFragment) top(main)).getView().findViewById(R.id.rvGallery);
    }

    /** Natively decoded: a gallery file whose bytes are no picture tells it cannot be shared. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryFileThatIsNoPictureTellsItCannotBeShared() {
        // The kitchen gallery entry is pointed at a PDF so the shared bytes do not decode as a
        // picture, and it is set back to the PNG in finally; native graphics mode makes decoding
        // real.
        JsonObject files = backend.getData().getObject("Files");
        files.addProperty("gallery-kitchen", "files/manual-kitchen.pdf");
        try {
            MainActivity main = openTeamTab();
            RecyclerView rows = openGallery(main);
            // The newest, the kitchen, is first.
            shown(rows).getChildAt(0).findViewById(R.id.ivGalleryPicture1).performClick();
            idle();
            tapToolbarItem(main, R.id.menu_share);
            waitFor(() -> main.getString(R.string.share_error).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            files.addProperty("gallery-kitchen", "files/gallery-kitchen.png");
        }
    }

    /** The photo to share is still downloading when the user turns the screen. */
    @Test
    public void galleryPhotoTurnedAwayWhileItDownloadsToShareKeepsTheAppRunning() throws Exception {
        MainActivity main = openTeamTab();
        RecyclerView rows = openGallery(main);
        shown(rows).getChildAt(0).findViewById(R.id.ivGalleryPicture1).performClick();
        idle();
        assertTrue(top(main) instanceof ImageFragment);
        // The backend answers under its data's lock: the download answers only after the turn.
        synchronized (backend.getData()) {
            tapToolbarItem(main, R.id.menu_share);
            main = recreate(main);
        }
        finishCalls();
        // main now refers to the recreated activity, which must show the roller.
        assertTrue(top(main) instanceof RollerFragment);
    }

    @Test
    public void formsAndManualsListTheirItemsAndAFormOpensInTheWebView() {
        MainActivity main = openTeamTab();
        // The Kitchen manual row opens PdfFragment only after its file is fetched, hence the wait.
        RecyclerView manuals = section(main, "Manuals").findViewById(R.id.rvManuals);
        assertTrue(texts(shown(manuals)).contains("Kitchen manual"));
        clickText(manuals, "Kitchen manual");
        waitFor(() -> top(main) instanceof PdfFragment);
        main.onBackPressed();
        idle();
        // Back returns to the Team tab, and the first form tile opens a WebViewFragment whose page
        // contains the form text.
        RecyclerView forms = shown(section(main, "Forms").findViewById(R.id.rvForms));
        // Form tiles show only their picture; the first is "Shift swap".
        clickable(forms.getChildAt(0)).performClick();
        idle();
        WebView page = top(main).getView().findViewById(R.id.webView);
        assertTrue(top(main) instanceof WebViewFragment);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("colleague who takes it"));
    }

    @Test
    public void manualFavouriteSheetClosesWhenTheScreenTurns() {
        MainActivity main = openTeamTab();
        // The row text sits inside the view that takes taps, so the loop climbs parents until one
        // has a click listener and long-presses it.
        View manual = find(shown(section(main, "Manuals").findViewById(R.id.rvManuals)), "Kitchen manual");
        while (!manual.hasOnClickListeners()) {
            manual = (View) manual.getParent();
        }
        manual.performLongClick();
        idle();
        // The favourite bottom sheet is found by its tag, and after the recreate it is gone.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FavouriteBottomSheetDialogFragment"));
        MainActivity turned = recreate(main);
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("FavouriteBottomSheetDialogFragment"));
    }

    @Test
    public void projectDocumentsListTheirFilesAndATapDownloadsAndOpensOne() {
        MainActivity main = openTeamTab();
        // The All projects link opens a list of logo tiles that fills in asynchronously.
        shown(section(main, "All projects").findViewById(R.id.tvSeeAll)).performClick();
        idle();
        Fragment projects = top(main);
        RecyclerView tiles = projects.getView().findViewById(R.id.rvProjects);
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // The tiles show only logos: the search finds "New website".
        ((TextView) projects.getView().findViewById(R.id.etSearch)).setText("new website");
        idle();
        shown(tiles).getChildAt(0).performClick();
        idle();
        Fragment project = top(main);
        // The project's files section appears once the project has loaded; it is then looked up by
        // title inside llMain.
        waitFor(() -> texts(project.getView()).contains(main.getString(R.string.files_title)));
        View files = section(project.getView().findViewById(R.id.llMain), main.getString(R.string.files_title));
        // Tapping the file row downloads it and opens PdfFragment.
        click(files.findViewById(R.id.rvFiles), "kitchen-manual.pdf");
        waitFor(() -> top(main) instanceof PdfFragment);
    }

    @Test
    public void orderOnlineGetsADeliveryTokenAndOpensItsPage() {
        MainActivity main = startMain();
        tapDrawerRow(main, "Order online");
        OrderOnlineFragment order = (OrderOnlineFragment) top(main);
        // The order page is a child fragment added after the token arrives; the idle lets its
        // WebView load.
        waitFor(() -> !order.getChildFragmentManager().getFragments().isEmpty());
        idle();
        WebView page = order.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.webView);
        // Only the URL's start is checked, because the token comes from the backend.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://order.ralderel.example/delivery?token="));
    }

    @Test
    public void aboutUsShowsItsText() {
        MainActivity main = openTeamTab();
        WebView text = section(main, "About us").findViewById(R.id.wvAboutUs);
        // The About us WebView receives its HTML as base64 through loadData, so the payload is
        // decoded as UTF-8 before the text is checked.
        assertTrue(new String(Base64.decode(shadowOf(text).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8).contains("Two places in Warsaw"));
    }

    @Test
    public void twitterSectionShowsTheNewestTweetsWithoutReplies() {
        MainActivity main = openTeamTab();
        View section = section(main, "Twitter");
        // The strip shows three tweets, and tapping the section opens TwitterFragment with the
        // first tweet's full text.
        RecyclerView strip = section.findViewById(R.id.rvTwitts);
        waitFor(() -> strip.getAdapter() != null);
        assertEquals(3, strip.getAdapter().getItemCount());

        shown(section).performClick();
        idle();
        RecyclerView list = top(main).getView().findViewById(R.id.rvTwitter);
        assertTrue(top(main) instanceof TwitterFragment);
        assertTrue(texts(shown(list).getChildAt(0)).contains("Our winter terrace by the river is open: heaters, blankets and mulled wine."));
    }

    @Test
    public void weatherOfTheSavedPlaceAndItsForecasts() {
        MainActivity main = openTeamTab();
        View section = section(main, "Weather");
        TextView temperature = section.findViewById(R.id.tvTemp);
        // The temperature fills in asynchronously, and the texts are read only once it is set.
        waitFor(() -> temperature.getText().length() > 0);
        assertEquals("1°C", temperature.getText().toString());
        assertEquals("Feels like -2°C", ((TextView) section.findViewById(R.id.tvTempPerceptible)).getText().toString());

        // The weather screen's hourly and daily lists hold six and three entries.
        shown(section).performClick();
        idle();
        WeatherFragment weather = (WeatherFragment) top(main);
        waitFor(() -> ((RecyclerView) weather.getView().findViewById(R.id.rvWeatherDaily)).getAdapter() != null);
        assertEquals(6, ((RecyclerView) weather.getView().findViewById(R.id.rvWeatherHourly)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) weather.getView().findViewById(R.id.rvWeatherDaily)).getAdapter().getItemCount());
    }

    @Test
    public void weatherAndTwitterSectionsHideWhenTheirServiceHasNothing() {
        // Deep copies are kept because asList returns a view backed by the array, so clear empties
        // the backend's data in place; addAll restores it in finally.
        JsonArray places = backend.getData().getArray("Weather").deepCopy();
        JsonArray tweets = backend.getData().getArray("Tweets").deepCopy();
        backend.getData().getArray("Weather").asList().clear();
        backend.getData().getArray("Tweets").asList().clear();
        try {
            MainActivity main = openTeamTab();
            // Both sections are expected to hide themselves when their services have nothing to
            // show.
            waitFor(() -> section(main, "Weather").getVisibility() == View.GONE
                    && section(main, "Twitter").getVisibility() == View.GONE);
        } finally {
            backend.getData().getArray("Weather").addAll(places);
            backend.getData().getArray("Tweets").addAll(tweets);
        }
    }

    /** The visibility of that picture slot in the gallery's first row. */
    private static int slot(RecyclerView rows, int id) {
        // Reads only the first row, where the newest pictures sit.
        return shown(rows).getChildAt(0).findViewById(id).getVisibility();
    }

    private static MainActivity openTeamTab() {
        // Weather location id 1 is saved before the main screen starts, so the Weather section
        // loads that place.
        SharedPrefsUtils.saveLastWeatherLocationId(RuntimeEnvironment.getApplication(), 1L);
        MainActivity main = startMain();
        tapTab(main, "Team");
        return main;
    }

    /**
     * Returns the first child whose tvTitle text equals the title; findViewById also searches each
     * child's descendants, so a title nested in the section matches too. When nothing matches, an
     * AssertionError ends the test.
     */
    private static View section(ViewGroup llMain, String title) {
        for (int i = 0; i < llMain.getChildCount(); i++) {
            TextView sectionTitle = llMain.getChildAt(i).findViewById(R.id.tvTitle);
            if (sectionTitle != null && title.equals(sectionTitle.getText().toString())) {
                return llMain.getChildAt(i);
            }
        }
        throw new AssertionError("no section " + title);
    }

    /** Scrolls the list row by row, as a user does, and taps the row that shows the text. */
    private static void click(RecyclerView list, String text) {
        // shown(list) comes first, so the row is searched among the laid-out rows.
        clickable(row(shown(list), text)).performClick();
        idle();
    }

    /** The view itself when it listens for taps, else the first of its children that does. */
    private static View clickable(View view) {
        // Searches depth first; when nothing under the view listens for taps it returns the view
        // itself, and its performClick then does nothing.
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }

    /**
     * Reads titles only from laid-out children, so the result is limited to the rows shown on
     * screen.
     */
    private static List<String> titles(RecyclerView list) {
        shown(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

}
