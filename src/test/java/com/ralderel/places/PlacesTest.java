package com.ralderel.places;

import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.ralderel.AppTestBase;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.fragments.PdfFragment;
import com.ralderel.fragments.mapFragment.MapFragment;
import com.ralderel.fragments.mapFragment.MapViewModel;
import com.ralderel.fragments.mapFragment.UpdateLocationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The places and contact part from the main screen: the 'Places' tab of data-places.json (brand
 * list, brand, find us / contact us tiles, chat) and the place "Ralderel Harbour" with its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends AppTestBase {

    private static final int PLACES_TAB = 180;

    @Test
    public void brandsListEachBrandsPlacesAndOpenOne() {
        MainActivity activity = openPlacesTab();
        activity.rollerFragment.onClickSeeAll(14, "Our brands");
        waitFor(() -> findText(activity, "Ralderel Bistro") != null);
        click(findText(activity, "Ralderel Bistro"));
        waitFor(() -> findText(activity, "Ralderel Harbour") != null && findText(activity, "Ralderel Old Town") != null);
        click(findText(activity, "Ralderel Harbour"));
        waitFor(() -> findText(activity, "Book a table") != null);
    }

    @Test
    public void placeDetailsComeFromTheServer() {
        MainActivity activity = openHarbour();
        click(findText(activity, "About us"));
        waitFor(() -> activity.findViewById(R.id.clMain) != null && activity.findViewById(R.id.clMain).isShown());
        assertTrue(activity.findViewById(R.id.clPhone).isEnabled());
        assertTrue(activity.findViewById(R.id.clMail).isEnabled());
        waitFor(() -> findText(activity, "harbour-menu.pdf") != null);
        click(findText(activity, "harbour-menu.pdf"));
        waitFor(() -> top(activity) instanceof PdfFragment);
    }

    @Test
    public void contactUsWithoutPlaceReachesTheMessages() {
        MainActivity activity = openPlacesTab();
        activity.rollerFragment.onContactUsNoLocationClick();
        waitFor(() -> activity.findViewById(R.id.etSubject) != null);
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Lost umbrella");
        ((EditText) activity.findViewById(R.id.etComment)).setText("A black umbrella, left on Friday.");
        JsonArray sent = history("ContactsUs");
        int before = sent.size();
        activity.findViewById(R.id.btSubmit).performClick();
        waitFor(() -> sent.size() == before + 1);
        assertEquals("Lost umbrella;Message: A black umbrella, left on Friday.", sent.get(before).getAsJsonObject().get("Message").getAsString());

    }

    @Test
    public void tableIsReservedAtThePlace() {
        MainActivity activity = openHarbour();
        click(findText(activity, "Book a table"));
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
        assertEquals("2030-12-24 19:30:00", reservation.get("Date").getAsString());
        assertEquals(4, reservation.get("DinersNo").getAsInt());
    }

    @Test
    public void chatThreadsMessagesAndSending() {
        MainActivity activity = openPlacesTab();
        activity.rollerFragment.onClickSeeAll(16, "Chat");
        waitFor(() -> findText(activity, "Reservations desk") != null && findText(activity, "Events") != null);
        click(findText(activity, "Reservations desk"));
        waitFor(() -> activity.findViewById(pl.selvario.chat_android.R.id.etChatMessage) != null
                && findText(activity, "We have kept a table by the window for you.") != null);
        ((EditText) activity.findViewById(pl.selvario.chat_android.R.id.etChatMessage)).setText("Thank you, see you at 7.");
        activity.findViewById(pl.selvario.chat_android.R.id.ivSendMessage).performClick();
        waitFor(() -> findText(activity, "Thank you, see you at 7.") != null);
        assertEquals("", ((EditText) activity.findViewById(pl.selvario.chat_android.R.id.etChatMessage)).getText().toString());
    }

    @Test
    public void chatSectionShowsTheServersUnreadCountOnReturnToTheRoller() {
        MainActivity activity = openPlacesTab();
        activity.rollerFragment.onClickSeeAll(16, "Chat");
        waitFor(() -> findText(activity, "Events") != null);
        activity.onBackPressedSupport();
        TextView counter = activity.rollerFragment.getView().findViewById(R.id.tvUnreadMessagesCounter);
        waitFor(() -> counter.isShown() && "2".contentEquals(counter.getText()));
        assertEquals("2", activity.locationUnreadCountMap.get(1));
    }

    @Test
    public void findUsListsThePlacesAndTheirInfoWindowButtons() {
        MainActivity activity = openPlacesTab();
        activity.rollerFragment.onFindUsClick();
        waitFor(() -> findText(activity, "Ralderel Harbour") != null && findText(activity, "Ralderel Old Town") != null);
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MapFragment).findFirst().get();
        Marker marker = new Marker(new MarkerOptions().position(new LatLng(54.3520, 18.6466)));
        marker.setTag(80L);
        map.onInfoWindowClick(marker);
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            actions.add(items.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("Reservation", "+48583000300", "Directions"), actions);
    }

    /**
     * The device's position comes to the listener Play services would call (the client does not
     * connect under the test); a tap on a row of the list draws the directions reply's route.
     */
    @Test
    public void findUsDrawsTheRouteToTheChosenPlace() {
        MainActivity activity = openPlacesTab();
        activity.rollerFragment.onFindUsClick();
        waitFor(() -> findText(activity, "Ralderel Harbour") != null);
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MapFragment).findFirst().get();
        MapViewModel model = ReflectionHelpers.getField(map, "mapViewModel");
        Location device = new Location("fused");
        device.setLatitude(54.3700);
        device.setLongitude(18.6000);
        ((UpdateLocationHelper) ReflectionHelpers.getField(model, "updateLocationHelper")).onLocationChanged(device);
        click(findText(activity, "Ralderel Harbour"));
        List<Polyline> lines = ReflectionHelpers.getField(model.getMarkersHelper().googleMap, "polylines");
        waitFor(() -> !lines.isEmpty());
        List<LatLng> route = lines.get(0).getPoints();
        LatLng from = route.get(0);
        LatLng to = route.get(route.size() - 1);
        assertEquals("54.37000,18.60000 -> 54.35200,18.64660", String.format(java.util.Locale.ROOT,
                "%.5f,%.5f -> %.5f,%.5f", from.latitude, from.longitude, to.latitude, to.longitude));
    }

    private static MainActivity openPlacesTab() {
        MainActivity activity = (MainActivity) startApp(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.rollerFragment.setMenuSections(PLACES_TAB);
        return activity;
    }

    /**
     * The page of the brand's third place, with the buttons of its own menu set.
     */
    private static MainActivity openHarbour() {
        MainActivity activity = openPlacesTab();
        activity.rollerFragment.onClickSeeAll(14, "Our brands");
        waitFor(() -> findText(activity, "Ralderel Bistro") != null);
        click(findText(activity, "Ralderel Bistro"));
        waitFor(() -> findText(activity, "Ralderel Harbour") != null);
        click(findText(activity, "Ralderel Harbour"));
        waitFor(() -> findText(activity, "Book a table") != null);
        return activity;
    }

    /**
     * The backend's history list of that name for guest 1 (Anna Nowak).
     */
    private static JsonArray history(String name) {
        JsonObject history = backend.getData().findGuestById(1).getAsJsonObject("_History");
        if (!history.has(name)) {
            history.add(name, new JsonArray());
        }
        return history.getAsJsonArray(name);
    }

    private static void click(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    static TextView findText(MainActivity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
