/*
 * Ties the map screen's bottom-sheet list, its markers and the two location helpers together for
 * MapFragment. MapFragment creates it in onCreateView and passes on the map-ready and
 * API-connected events. The constructor fills the list from the current program's locations, then
 * creates the helpers and sizes the sliding panel. Each connection builds the location request
 * before starting updates, so later resumes reuse the request stored by the most recent
 * connection. Selecting a place highlights and centres its marker, requests directions from the
 * last known position and collapses the panel.
 */
package com.ralderel.fragments.mapFragment;

import android.content.Context;
import android.location.LocationManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.GoogleMap;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.FragmentMapBinding;
import com.ralderel.fragments.mapFragment.adapters.BottomSheetListAdapter;
import com.ralderel.fragments.mapFragment.adapters.ItemLocationViewModel;
import com.ralderel.fragments.mapFragment.mapAPIHelpers.MarkersHelper;
import com.ralderel.model.Location;
import com.ralderel.model.PlaceDetails;
import com.ralderel.utils.AppUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MapViewModel implements ItemLocationViewModel.OnPlaceClickListener {

    private static final String TAG = MapViewModel.class.getSimpleName();
    private final FragmentMapBinding fragmentMapBinding;
    private FragmentActivity activity;
    private MapFragment mapFragment;
    private UpdateLocationHelper updateLocationHelper;
    /**
     * Public because MapFragment reads the places from it to find the location passed in its
     * arguments.
     */
    public BottomSheetListAdapter adapter;
    /**
     * At most one location has its downloading flag set by this model, since the previous one is
     * cleared first.
     */
    private Location activeLocation;
    private MarkersHelper markersHelper;
    public PlaceDetails placeDetails;
    private LocationRequestHelper locationRequestHelper;

    public MapViewModel(FragmentActivity activity, MapFragment mapFragment,
                        FragmentMapBinding binding) {
        this.fragmentMapBinding = binding;
        this.activity = activity;
        this.mapFragment = mapFragment;
        // Bottom sheet list adapter setup
        //1 . layoutManager
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        binding.rvBottomSheet.setLayoutManager(linearLayoutManager);
        //2. adapter
        adapter = new BottomSheetListAdapter(this, ((MainActivity)activity).getCurrentProgramData().getLocations());
        binding.rvBottomSheet.setAdapter(adapter);

        placeDetails = new PlaceDetails();
        initHelpers();
        setupSlidingPanel();
    }

    /**
     * Method for initialisation of helpers
     */
    private void initHelpers() {
        this.locationRequestHelper = new LocationRequestHelper(this.activity);

//        Setup of UpdateLocationHelper
        updateLocationHelper = new UpdateLocationHelper(this.activity, this.mapFragment);
        // Field initializers run before the constructor body, so onClickListener is already set
        // when initHelpers runs.
        this.markersHelper = new MarkersHelper(onClickListener);
    }

    /**
     * Method for basic setting up the sliding panel of the application
     */
    private void setupSlidingPanel() {
        fragmentMapBinding.mapSlidingLayout.setCoveredFadeColor(ContextCompat.getColor(this.activity,
                R.color.transparent));
        // The panel opens expanded; MapFragment collapses it once it focuses a place or the
        // markers.
        fragmentMapBinding.mapSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cast applies to the difference, then integer division halves it: 1920 px with 56 dp
        // equal to 168 px gives (1920 - 168) / 2 = 876 px.
        int height = (int) (displayMetrics.heightPixels - AppUtils.convertDpToPixel(56, this.activity)) / 2;
        SlidingUpPanelLayout.LayoutParams params = new SlidingUpPanelLayout.LayoutParams(
                SlidingUpPanelLayout.LayoutParams.MATCH_PARENT, height);
        fragmentMapBinding.llBottomSheet.setLayoutParams(params);
        Log.v(TAG, "height:" + displayMetrics.heightPixels);

    }

    public void startLocationUpdates(GoogleApiClient googleApiClient) {
        // Before the first onGoogleApiConnected the helper's request is still null and is passed
        // on unchanged.
        this.updateLocationHelper.startLocationUpdates(googleApiClient, this.locationRequestHelper.getLocationPreciseRequest());
    }

    public void stopLocationUpdates(GoogleApiClient googleApiClient) {
        this.updateLocationHelper.stopLocationUpdates(googleApiClient);
    }

    public void onMapReady(GoogleMap googleMap, GoogleApiClient googleApiClient) {
        // Both setters run before prepareMarkers, so the marker helper has them when it builds the
        // markers.
        this.markersHelper.setUpdateLocationHelper(this.updateLocationHelper);
        this.markersHelper.setSlidingUpPanelLayout(this.fragmentMapBinding.mapSlidingLayout);
        this.markersHelper.prepareMarkers(this.activity, googleMap, googleApiClient, ((MainActivity)activity).getCurrentProgramData().getLocations());
    }

    public void onGoogleApiConnected(GoogleApiClient googleApiClient) {
        final int updateInterval = ((MainActivity)activity).getCurrentProgramData().getUpdatePositionInterval();

        // The request must exist before updates start, because the next line reads it back from
        // the helper.
        this.locationRequestHelper.createPreciseLocationRequest(googleApiClient, updateInterval);
        this.updateLocationHelper.startLocationUpdates(googleApiClient, this.locationRequestHelper.getLocationPreciseRequest());
    }

    public boolean isLocationServiceEnabled(){
        LocationManager lm = (LocationManager) this.activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Each provider is checked on its own; an exception leaves that flag false, and either
        // provider being on gives true.
        try{
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Log.i(TAG, "isLocationServiceEnabled: gps_enabled "+gps_enabled);
        }catch(Exception ex){
            //do nothing atm
        }
        try{
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.i(TAG, "isLocationServiceEnabled: network_enabled "+network_enabled);
        }catch(Exception ex){
          //do nothing atm
        }

        return gps_enabled || network_enabled;

    }



    /**
     * The callback for clicking event on location item
     *
     * @param location
     */
    @Override
    public void onPlaceClick(Location location) {

        // Returns without change while any needed helper is missing, so selection does nothing
        // until they exist.
        if (this.markersHelper == null || this.markersHelper.directionsHelper == null || this.updateLocationHelper == null) {
            return;
        }

        // Clears the previous selection's flag before the new place is marked.
        if (activeLocation != null) {
            activeLocation.setDownloading(false);
        }
        activeLocation = location;
        activeLocation.setDownloading(true);
        // Refreshes the whole list so both the old and the new rows show their flag.
        adapter.notifyDataSetChanged();

        this.markersHelper.setCurrentMarkerByLocation(activeLocation);
        this.markersHelper.moveToPosition(activeLocation);
        // The origin is the helper's last fix, which is null until a location has been received.
        this.markersHelper.directionsHelper.getDirections(this.updateLocationHelper.getLastLocation(), location.getPosition());

        this.fragmentMapBinding.mapSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

    }

    MarkersHelper.OnClickListener onClickListener = new MarkersHelper.OnClickListener() {
        @Override
        public void onMarkerClick(Place place) {

        }

        @Override
        public void onMapClick() {

        }
    };

    public MarkersHelper getMarkersHelper() {
        return this.markersHelper;
    }


    /**
     * Used by MapFragment when no location id is given, so the map is visible while the camera
     * fits the markers.
     */
    public void colapsePanel() {
        this.fragmentMapBinding.mapSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
