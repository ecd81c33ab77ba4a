/*
 * Owns the map markers for locations and reacts to map taps. prepareMarkers must run first: it
 * stores the map, client and locations, registers this object as the marker and map click
 * listener, creates a DirectionsHelper that reports back here, and adds the markers. Tapping a
 * marker resolves its location by title, centers the camera a little south of it and requests a
 * route from UpdateLocationHelper's last location. That route is drawn when onDirectionsDownloaded
 * fires. Tapping elsewhere hides the route, collapses the sliding panel and notifies the
 * OnClickListener, so both setters must be called before taps arrive.
 */
package com.ralderel.fragments.mapFragment.mapAPIHelpers;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.ralderel.fragments.mapFragment.UpdateLocationHelper;
import com.ralderel.model.Location;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class MarkersHelper implements DirectionsHelper.OnDirectionsDownloadListener
        , GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener{

    private static final String TAG = MarkersHelper.class.getSimpleName();
    public static final int POLAND_ZOOM = 5;
    public static final int STREET_ZOOM = 15;

    private List<Marker> markers = new ArrayList<>();
    public GoogleMap googleMap;
    public GoogleApiClient googleApiClient;
    private List<Location> locations;
    private SlidingUpPanelLayout slidingUpPanelLayout;
    public DirectionsHelper directionsHelper;
    /**
     * Shared with DirectionsHelper.setRoutePoints, which replaces its content with the drawn
     * route.
     */
    private List<Polyline> addedPolylinesList;

    private Place selectedPlaceDetails;
    private Marker selectedMarker;

    private OnClickListener callback;

    private UpdateLocationHelper updateLocationHelper;

    public MarkersHelper(OnClickListener callback) {
        this.callback = callback;
    }

    public void setUpdateLocationHelper(UpdateLocationHelper updateLocationHelper) {
        this.updateLocationHelper = updateLocationHelper;
    }

    public void setSlidingUpPanelLayout(SlidingUpPanelLayout slidingUpPanelLayout) {
        this.slidingUpPanelLayout = slidingUpPanelLayout;
    }

    public void prepareMarkers(FragmentActivity activity, GoogleMap googleMap, GoogleApiClient googleApiClient, List<Location> locations) {
        this.googleMap = googleMap;
        this.googleApiClient = googleApiClient;
        this.locations = locations;
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnMapClickListener(this);
        directionsHelper = new DirectionsHelper(activity, this);
        addedPolylinesList = new ArrayList<>();
        addItems(locations);
    }

    /**
     * Uses the same filter as BottomSheetListAdapter, so the map and the list show the same
     * locations. Each marker's tag is the location id, but lookups here go by title.
     */
    private void addItems(List<Location> locations) {
        for (Location location : locations) {
            if (location.getLatitude() != null && location.getLongitude() != null && location.isLoyaltyEnabled()) {
                Marker marker = googleMap.addMarker(new MarkerOptions()
                        .position(location.getPosition())
                        .title(location.getName()));
                marker.setTag(location.getId());
                markers.add(marker);
            }
        }
    }

    /**
     * Returning false keeps the map's default marker handling, such as opening the info window.
     * Titles with no matching location are only logged.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.i(TAG, "onMarkerClick: " + marker.getTitle());
        Location location = findMarkerLocation(marker.getTitle());
        if (location != null) {
            selectedMarker = marker;
            centerMapToPosition(location.getPosition());
            directionsHelper.getDirections(updateLocationHelper.getLastLocation(), location.getPosition());
        }
        return false;
    }

    /**
     * Needs both coordinates set; zooms to STREET_ZOOM, whereas centerMapToPosition keeps the
     * current zoom.
     */
    public void moveToPosition(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, STREET_ZOOM));
    }
    
    /**
     * Matches by name, the value addItems used as the title. If two locations share a name, the
     * first in the list wins, and a null title finds nothing.
     */
    private Location findMarkerLocation(String markerTitle) {
        for (Location location : locations) {
            if (location.getName() != null && location.getName().equals(markerTitle)) {
                return location;
            }
        }
        return null;
    }

    private void centerMapToPosition(LatLng latlng) {
        LatLng centerLatLng = new LatLng(latlng.latitude, latlng.longitude);
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(changeLatitudePosition(centerLatLng)));
    }

    /**
     * Shifts the target 0.002 degrees south, e.g. latitude 52.230 becomes 52.228, so the camera
     * center sits below the marker and the marker shows above the middle of the map.
     */
    private LatLng changeLatitudePosition(LatLng latlng) {
        double fixLatitude;
        double fixLongitude;
        fixLongitude = latlng.longitude;
        fixLatitude = latlng.latitude - 0.002;

        return new LatLng(fixLatitude, fixLongitude);
    }

    @Override
    public void onDirectionsDownloaded() {
        directionsHelper.setRoutePoints(addedPolylinesList, googleMap);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        clearMapPolylines();
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        callback.onMapClick();
    }

    /**
     * Removes the lines from the map but leaves them in the list; setRoutePoints removes and
     * clears them when the next route arrives.
     */
    private void clearMapPolylines() {
        for (Polyline polyline : addedPolylinesList) {
            polyline.remove();
        }
    }

    public interface OnClickListener {
        void onMarkerClick(Place placeDetails);
        void onMapClick();
    }

    /**
     * Compares positions with LatLng equality, so coordinates must match exactly. If several
     * markers match, the last one is kept; with no match, the selection stays unchanged.
     */
    public void setCurrentMarkerByLocation(Location location) {
        for (Marker marker : markers) {
            if (marker.getPosition().equals(location.getPosition())) {
                selectedMarker = marker;
            }
        }
    }

    public List<Marker> getMarkers() {
        return markers;
    }
}
