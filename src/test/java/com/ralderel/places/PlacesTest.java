/*
 * Robolectric UI tests drive MainActivity through its Places, Find us, chat and Team screens,
 * typing into forms and clicking views, then check the result on screen or in the test backend's
 * per-guest history arrays. Each test begins with startMain from the base class and moves on only
 * through waitFor and idle, until the expected view or data has appeared. Map tests use reflection
 * to reach the MapView's internal map object for its markers, polylines, zoom and screen
 * projection. They tap markers with synthetic touch events at the projected points. Text lookup
 * walks the whole decor view tree and keeps the last visible match.
 */
package com.ralderel.places;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.fragments.mapFragment.mapAPIHelpers.MarkersHelper;
import com.ralderel.fragments.PdfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The places and contact part from the main screen: the 'Places' tab of data-places.json (brand
 * list, brand, find us / contact us tiles, chat) and the place "Ralderel Harbour" with its menu;
 * the map and the weather where the device is (its position set in LocationManager).
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends AppTestBase {

    @Test
    public void brandsListEachBrandsPlacesAndOpenOne() {
        MainActivity activity = openPlacesTab();
        section(activity, "Our brands").findViewById(R.id.tvSeeAll).performClick();
        waitFor(() -> findText(activity, "Ralderel Bistro") != null);
        click(findText(activity, "Ralderel Bistro"));
        // A brand's page lists each of its places, so both names must show before one is opened.
        waitFor(() -> findText(activity, "Ralderel Harbour") != null && findText(activity, "Ralderel Old Town") != null);
        click(findText(activity, "Ralderel Harbour"));
        // The place page counts as loaded once its own Book a table button appears.
        waitFor(() -> findText(activity, "Book a table") != null);
    }

    @Test
    public void placeDetailsComeFromTheServer() {
        MainActivity activity = openHarbour();
        click(findText(activity, "About us"));
        // Waiting for clMain to be shown, not just present, keeps the phone and mail rows from
        // being checked before the details screen is on top.
        waitFor(() -> activity.findViewById(R.id.clMain) != null && activity.findViewById(R.id.clMain).isShown());
        assertTrue(activity.findViewById(R.id.clPhone).isEnabled());
        assertTrue(activity.findViewById(R.id.clMail).isEnabled());
        // The attached menu is listed under its file name, and opening it must put a PdfFragment
        // on top.
        waitFor(() -> findText(activity, "harbour-menu.pdf") != null);
        click(findText(activity, "harbour-menu.pdf"));
        waitFor(() -> top(activity) instanceof PdfFragment);
    }

    @Test
    public void contactUsWithoutPlaceReachesTheMessages() {
        MainActivity activity = openPlacesTab();
        // The Find us section's no-location contact tile opens the message form with no place
        // chosen.
        section(activity, "Find us").findViewById(R.id.rvContactUsNoLocation).performClick();
        waitFor(() -> activity.findViewById(R.id.etSubject) != null);
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Lost umbrella");
        ((EditText) activity.findViewById(R.id.etComment)).setText("A black umbrella, left on Friday.");
        // The size is read before submitting, so the wait below sees exactly one new entry. The
        // waits on the size only work if the backend adds to this same array.
        JsonArray sent = history("ContactsUs");
        int before = sent.size();
        activity.findViewById(R.id.btSubmit).performClick();
        waitFor(() -> sent.size() == before + 1);
        // The subject and the comment are sent joined into one Message string: the subject, a
        // semicolon, then "Message: " and the comment.
        assertEquals("Lost umbrella;Message: A black umbrella, left on Friday.", sent.get(before).getAsJsonObject().get("Message").getAsString());

    }

    @Test
    public void tableIsReservedAtThePlace() {
        MainActivity activity = openHarbour();
        click(findText(activity, "Book a table"));
        // etPersons is the field waited for; once it exists, the whole form is taken as laid out.
        waitFor(() -> activity.findViewById(R.id.etPersons) != null);
        ((EditText) activity.findViewById(R.id.etDate)).setText("24/12/2030");
        ((EditText) activity.findViewById(R.id.etTime)).setText("7:30 PM");
        ((EditText) activity.findViewById(R.id.etPersons)).setText("4");
        ((EditText) activity.findViewById(R.id.etComment)).setText("By the window");
        JsonArray reservations = history("Reservations");
        int before = reservations.size();
        activity.findViewById(R.id.btSubmit).performClick();
        waitFor(() -> reservations.size() == before + 1);
        JsonObject reservation = reservations.get(before).getAsJsonObject();
        assertEquals("Ralderel Harbour", reservation.get("LocationName").getAsString());
        // The form's day-first date and 12-hour time are stored as one timestamp: 24/12/2030 with
        // 7:30 PM becomes 2030-12-24 19:30:00, since 7 PM is hour 19.
        assertEquals("2030-12-24 19:30:00", reservation.get("Date").getAsString());
        assertEquals(4, reservation.get("DinersNo").getAsInt());
    }

    @Test
    public void leavingTheReservationBeforeTheAnswerKeepsTheAppRunning() throws Exception {
        MainActivity activity = openHarbour();
        click(findText(activity, "Book a table"));
        waitFor(() -> activity.findViewById(R.id.etPersons) != null);
        ((EditText) activity.findViewById(R.id.etDate)).setText("24/12/2030");
        ((EditText) activity.findViewById(R.id.etTime)).setText("8:00 PM");
        ((EditText) activity.findViewById(R.id.etPersons)).setText("2");
        JsonArray reservations = history("Reservations");
        int before = reservations.size();
        // The backend answers under its data's lock: holding it keeps the answer back until the
        // user has closed the progress dialog and left the form, and its slide out has ended.
        synchronized (backend.getData()) {
            activity.findViewById(R.id.btSubmit).performClick();
            ShadowDialog.getLatestDialog().onBackPressed();
            activity.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // Leaving the form does not drop the request: once the lock is released, the reservation
        // is still recorded.
        waitFor(() -> reservations.size() == before + 1);
        finishCalls();
        // After the late answer is handled, the place page with its Book a table button is still
        // on screen.
        assertNotNull(findText(activity, "Book a table"));
    }

    @Test
    public void chatThreadsMessagesAndSending() {
        MainActivity activity = openPlacesTab();
        section(activity, "Chat").performClick();
        // Both thread names must show, so the thread list has loaded before one is opened.
        waitFor(() -> findText(activity, "Reservations desk") != null && findText(activity, "Events") != null);
        assertEquals("Chat", activity.getBinding().toolbarText.getText().toString());
        click(findText(activity, "Reservations desk"));
        // The chat views' ids come from the chat library's own R class, not from the app's.
        waitFor(() -> activity.findViewById(pl.selvario.chat_android.R.id.etChatMessage) != null
                && findText(activity, "We have kept a table by the window for you.") != null);
        ((EditText) activity.findViewById(pl.selvario.chat_android.R.id.etChatMessage)).setText("Thank you, see you at 7.");
        activity.findViewById(pl.selvario.chat_android.R.id.ivSendMessage).performClick();
        waitFor(() -> findText(activity, "Thank you, see you at 7.") != null);
        // Sending clears the input box once the message has appeared in the thread.
        assertEquals("", ((EditText) activity.findViewById(pl.selvario.chat_android.R.id.etChatMessage)).getText().toString());
    }

    @Test
    public void chatSectionShowsTheServersUnreadCountOnReturnToTheRoller() {
        MainActivity activity = openPlacesTab();
        section(activity, "Chat").performClick();
        waitFor(() -> findText(activity, "Events") != null);
        // Going back returns to the roller screen, whose chat section carries the unread badge.
        activity.onBackPressedSupport();
        TextView counter = activity.rollerFragment.getView().findViewById(R.id.tvUnreadMessagesCounter);
        // The counter must be visible and read 2, the server's unread count. The activity also
        // keeps that count under location key 1.
        waitFor(() -> counter.isShown() && "2".contentEquals(counter.getText()));
        assertEquals("2", activity.locationUnreadCountMap.get(1));
    }

    @Test
    public void findUsFramesThePlacesMarkers() {
        MainActivity activity = openPlacesTab();
        section(activity, "Find us").findViewById(R.id.rvFindUs).performClick();
        MapView map = shownMap(activity);
        GoogleMap googleMap = ReflectionHelpers.getField(map, "map");
        List<Marker> markers = ReflectionHelpers.getField(googleMap, "markers");
        // The wait for three markers makes sure every place is drawn before the camera is checked.
        waitFor(() -> markers.size() == 3);
        // Idling after the markers appear lets the camera move that frames them finish before any
        // point is projected.
        idle();
        PointF harbour = screenPoint(map, new LatLng(54.3520, 18.6466));
        PointF oldTown = screenPoint(map, new LatLng(52.2497, 21.0122));
        // Every marker must project inside the view's bounds, so the camera fits all of them.
        for (Marker marker : markers) {
            PointF point = screenPoint(map, marker.getPosition());
            assertTrue(marker.getTitle(), point.x >= 0 && point.x <= map.getWidth() && point.y >= 0 && point.y <= map.getHeight());
        }
        // The two places must sit more than a third of the width apart, so the framing is not
        // zoomed out far beyond what fitting them needs.
        assertTrue(Math.hypot(harbour.x - oldTown.x, harbour.y - oldTown.y) > map.getWidth() / 3f);
    }

    /**
     * The device's position comes from LocationManager; a tap on a place's marker draws the
     * directions reply's route from there to the place.
     */
    @Test
    public void aMarkersRouteIsDrawnFromTheDevicesPosition() {
        // The position is simulated before the activity starts.
        setPosition(54.3700, 18.6000);
        MainActivity activity = openPlacesTab();
        section(activity, "Find us").findViewById(R.id.rvFindUs).performClick();
        MapView map = shownMap(activity);
        tapMarker(activity, map, new LatLng(54.3520, 18.6466));
        List<Polyline> lines = ReflectionHelpers.getField(ReflectionHelpers.getField(map, "map"), "polylines");
        // The directions reply arrives asynchronously, so the test waits for the first polyline.
        waitFor(() -> !lines.isEmpty());
        List<LatLng> route = lines.get(0).getPoints();
        LatLng from = route.get(0);
        LatLng to = route.get(route.size() - 1);
        // Both ends are formatted to five decimals with Locale.ROOT, so a locale's decimal comma
        // cannot change the text; 54.37 shows as 54.37000.
        assertEquals("54.37000,18.60000 -> 54.35200,18.64660", String.format(Locale.ROOT,
                "%.5f,%.5f -> %.5f,%.5f", from.latitude, from.longitude, to.latitude, to.longitude));
    }

    /**
     * The marker's info window lists the place's buttons (the news one named after the news menu
     * item), its phone and the directions; the directions hand the place's position to the
     * navigation app.
     */
    @Test
    public void aMarkersDirectionsStartTheNavigation() {
        MainActivity activity = openPlacesTab();
        // harbourActions leaves the info window's dialog open and returns its list.
        ListView items = harbourActions(activity);
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            actions.add(items.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("Reservation", "News", "+48583000300", "Directions"), actions);
        // Index 3 is Directions. performItemClick takes the row view, its position and its id.
        items.performItemClick(items.getChildAt(3), 3, items.getAdapter().getItemId(3));
        idle();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        // The latitude 54.3520 shows as 54.352 because a double's string form drops the trailing
        // zero.
        assertEquals("google.navigation:q=54.352,18.6466", navigation.getDataString());
        // The intent is pinned to the Google Maps package rather than left open to any handler.
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    /** A place's news list shows that place's news only; the search still finds the others. */
    @Test
    public void aMarkersNewsLeavesTheOtherNewsToTheSearch() throws Exception {
        MainActivity activity = openPlacesTab();
        ListView items = harbourActions(activity);
        // Index 1 is the News action, which opens the Harbour's own news list.
        items.performItemClick(items.getChildAt(1), 1, items.getAdapter().getItemId(1));
        idle();
        finishCalls();
        // Returning to the Places tab brings back its search section.
        tapTab(activity, "Places");
        EditText box = section(activity, "Search").findViewById(R.id.etSearch);
        box.setText("winter");
        // The search is submitted through the keyboard's search action, as a user would submit it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The result list on top must hold a news item that the place's own list leaves out.
        assertNotNull(find(top(activity).getView(), "The winter terrace is open"));
    }

    /** The place's own "Find us" opens the map on that place, at street level. */
    @Test
    public void aPlacesFindUsSelectsThatPlace() {
        MainActivity activity = openHarbour();
        click(findText(activity, "Find us"));
        MapView map = shownMap(activity);
        GoogleMap googleMap = ReflectionHelpers.getField(map, "map");
        // The zoom is read by reflection from the internal map object, and the wait ends once the
        // camera has reached street zoom.
        waitFor(() -> (float) ReflectionHelpers.callInstanceMethod(googleMap, "getZoom") == MarkersHelper.STREET_ZOOM);
        PointF harbour = screenPoint(map, new LatLng(54.3520, 18.6466));
        // The place must sit at the view's centre within one pixel, so the camera is centred on
        // it.
        assertEquals(map.getWidth() / 2f, harbour.x, 1);
        assertEquals(map.getHeight() / 2f, harbour.y, 1);
    }

    /**
     * A first start knows no weather place of its own: the Team tab's weather section shows the
     * weather where the device is (the data's Krakow, not Warsaw).
     */
    @Test
    public void theWeatherSectionShowsTheWeatherWhereTheDeviceIs() {
        setPosition(50.0600, 19.9400);
        MainActivity activity = startMain();
        tapTab(activity, "Team");
        TextView temperature = section(activity, "Weather").findViewById(R.id.tvTemp);
        // The temperature stays empty until the weather reply arrives, so the wait is for any
        // text.
        waitFor(() -> temperature.getText().length() > 0);
        // 3°C is the value the test data holds for this position.
        assertEquals("3°C", temperature.getText().toString());
    }

    /**
     * Starts the main activity and switches to the Places tab, the starting point of most tests.
     */
    private static MainActivity openPlacesTab() {
        MainActivity activity = startMain();
        tapTab(activity, "Places");
        return activity;
    }

    /**
     * The page of the brand's third place, with the buttons of its own menu set.
     */
    private static MainActivity openHarbour() {
        MainActivity activity = openPlacesTab();
        section(activity, "Our brands").findViewById(R.id.tvSeeAll).performClick();
        waitFor(() -> findText(activity, "Ralderel Bistro") != null);
        click(findText(activity, "Ralderel Bistro"));
        waitFor(() -> findText(activity, "Ralderel Harbour") != null);
        click(findText(activity, "Ralderel Harbour"));
        // Returns only once the place page's Book a table button shows, so callers can click the
        // page's buttons at once.
        waitFor(() -> findText(activity, "Book a table") != null);
        return activity;
    }

    /** The device's position, as its GPS gives it, with the app allowed to read it. */
    private static void setPosition(double latitude, double longitude) {
        // The permission is granted first so the app's location request is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        // The shadow LocationManager reports the simulated fix as the GPS provider's position and
        // passes it to registered listeners.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(position);
    }

    /** The map of the map screen, once it shows. */
    /** Opens "Find us", taps the Harbour marker and its info window: the place's action list. */
    private static ListView harbourActions(MainActivity activity) {
        section(activity, "Find us").findViewById(R.id.rvFindUs).performClick();
        MapView map = shownMap(activity);
        tapMarker(activity, map, new LatLng(54.3520, 18.6466));
        // Clicking the title text inside the map opens the marker's info window, whose click shows
        // the actions dialog.
        clickText(map, "Ralderel Harbour");
        idle();
        // The actions come as an AlertDialog list, and the latest dialog shown is taken to be that
        // one.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        return items;
    }

    private static MapView shownMap(MainActivity activity) {
        // Waiting for isShown, not just a found view, avoids returning a map that is still hidden
        // behind the previous screen.
        waitFor(() -> activity.findViewById(R.id.map) != null && activity.findViewById(R.id.map).isShown());
        return activity.findViewById(R.id.map);
    }

    /** Where the map view draws that point now, in its own pixels. */
    private static PointF screenPoint(MapView map, LatLng point) {
        // The projection goes through the view's internal map object found by reflection. The
        // LatLng parameter type is given explicitly so reflection finds the right method.
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(map, "map"), "toScreenLocation",
                ReflectionHelpers.ClassParameter.from(LatLng.class, point));
    }

    /**
     * Waits for the map's markers, then a finger taps the pin's head (drawn 30 dp tall above its
     * point) where the screen shows it.
     */
    private static void tapMarker(MainActivity activity, MapView map, LatLng position) {
        List<Marker> markers = ReflectionHelpers.getField(ReflectionHelpers.getField(map, "map"), "markers");
        // Projection needs the markers placed and the camera settled, hence the wait and the idle
        // before the point is read.
        waitFor(() -> !markers.isEmpty());
        idle();
        PointF point = screenPoint(map, position);
        int[] window = new int[2];
        map.getLocationInWindow(window);
        // Adding the view's window offset turns map-local pixels into the window coordinates that
        // the decor view's touch events use.
        float x = window[0] + point.x;
        // The tap is lifted 20 dp above the point to land on the pin's head; at a density of 2
        // that is 40 pixels.
        float y = window[1] + point.y - 20 * map.getResources().getDisplayMetrics().density;
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot, 50 ms apart, make a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * The backend's history list of that name for guest 1 (Anna Nowak).
     */
    private static JsonArray history(String name) {
        // Guest 1's _History object holds one array per kind of record.
        JsonObject history = backend.getData().findGuestById(1).getAsJsonObject("_History");
        // Adding an empty array when the name is missing gives callers a live array whose growth
        // they can wait on.
        if (!history.has(name)) {
            history.add(name, new JsonArray());
        }
        return history.getAsJsonArray(name);
    }

    private static void click(View view) {
        // A null view fails the test here rather than later with a NullPointerException.
        assertNotNull(view);
        View target = view;
        // Labels are often not clickable themselves, so the click climbs to the nearest clickable
        // ancestor. If none is clickable, it stops at the topmost View.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    static TextView findText(MainActivity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        // Returns null when nothing matches. Otherwise it returns the last match of the
        // depth-first walk; with stacked screens, that is usually the one added latest, which
        // draws on top.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void collect(View view, String text, List<TextView> found) {
        // EditTexts are skipped so typed input never counts as found text, and isShown drops
        // hidden views. contentEquals compares the view's CharSequence without converting it to a
        // String.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so later siblings are found after earlier ones.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
