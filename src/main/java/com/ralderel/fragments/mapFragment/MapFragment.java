/*
 * Hosts a Google map and a bottom-sheet list of the current program's locations. It drives the
 * MapView lifecycle, a GoogleApiClient for location and Places, and the location permission flow.
 * onCreateView builds the binding, the MapView and the client, then hands them to MapViewModel,
 * which owns the helpers. onStart and onStop connect and disconnect the client, while onResume and
 * onPause start and stop location updates only when the client is connected and permission is
 * held. After the client connects, the camera either focuses the location id passed in the
 * arguments or fits all markers. Info windows and their click dialogs find a location through the
 * Long id stored in each marker's tag.
 */
package com.ralderel.fragments.mapFragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.FragmentMapBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.LocationButton;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment shows the maps
 */
public class MapFragment extends BaseFragment
        implements OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        UpdateLocationHelper.OnStartPositionListener, GoogleMap.InfoWindowAdapter,
        GoogleMap.OnInfoWindowClickListener {

    private static final String TAG = MapFragment.class.getSimpleName();
    /**
     * Overwritten on every connection with the fused provider's last known fix, which can be null.
     */
    private Location mLastLocation;
    private FragmentMapBinding binding;
    private MapViewModel mapViewModel;

    /**
     * Argument key for a location to focus; newInstance leaves it out for a null id, and
     * onConnected then reads 0.
     */
    public static final String KEY_LOCATION_ID = "KEY_LOCATION_ID";

    /**
     * Google map
     */
    private GoogleMap googleMap;
    /**
     * MapView from layout
     */
    private MapView mapView;

    /**
     * GoogleApiClient for launching some api (GoogleLocationApi)
     */
    private GoogleApiClient googleApiClient;

    /**
     * Request code for the fine-location permission; UpdateLocationHelper uses it too, and
     * onRequestPermissionsResult filters on it.
     */
    public static final int LOCATION_REQUEST_CODE = 1000;
    /**
     * Passed by LocationRequestHelper to the settings resolution dialog and checked in
     * onActivityResult.
     */
    public static final int REQUEST_CHECK_LOCATION_SETTINGS = 1001;


    /**
     * A null id gives empty arguments, so onConnected fits the camera to all markers instead of
     * opening one place.
     */
    public static MapFragment newInstance(Long locationId) {

        Bundle args = new Bundle();
        if (locationId != null) {
            args.putLong(MapFragment.KEY_LOCATION_ID, locationId);
        }
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Init method
     */
    public MapFragment() {
        // empty
    }

    /**
     * Override method, it provides creating view and setting content
     *
     * @param inflater LayoutInflater object
     * @param parent   parent view group
     * @param savedInstanceState bundle object
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        // Inflate the layout for this fragment

        // get layout binding and set the right view model
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_map, parent, false);

        // we are saving the the map view in a local variable to remove from layout later
        mapView = binding.map;

        super.onCreateView(inflater, parent, savedInstanceState);

        // init mapView object
        Bundle bundle = savedInstanceState;
        // onSaveInstanceState nests the MapView's state under "mapViewSaveState", so only that
        // inner bundle is passed on, or null on a first creation.
        if (savedInstanceState != null) {
            bundle = savedInstanceState.getBundle("mapViewSaveState");
        }
        mapView.onCreate(bundle);
        // onMapReady arrives asynchronously and may come before or after onConnected, which is why
        // both of them test googleMap for null.
        mapView.getMapAsync(this);

        // Create an GoogleApiClient instance
        if (googleApiClient == null) {
            // The client is built only once per fragment instance and reports to this fragment
            // through both the connection and the failure callbacks.
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        // A new view model is created with each new view, so it always holds the current binding.
        mapViewModel = new MapViewModel(getActivity(), this, binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Connect the googlePlay services for places api
        googleApiClient.connect();
        // connect() returns at once; onConnected runs later and starts the location updates.
        super.onStart();
    }

    @Override
    public void onResume() {

        // On a first start the client is usually still connecting, so this test fails; in that
        // case onConnected starts the updates through onGoogleApiConnected.
        if (googleApiClient.isConnected()
                && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mapViewModel.startLocationUpdates(googleApiClient);
        } else {
            Log.i(TAG, "onResume: googleApiClient not connected");
        }
        // [START maintain_location_permission]
        if (mPermissionDenied) {
            // Permission was not granted, display error dialog.
            showMissingPermissionError();
            // Cleared here so that one denial shows the dialog only once.
            mPermissionDenied = false;
        } else {
            Log.i(TAG, "onResume: permission granted");
        }
        // [END maintain_location_permission]
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (googleApiClient.isConnected()
                && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Removes the same listener that was registered, before the client disconnects in
            // onStop.
            mapViewModel.stopLocationUpdates(googleApiClient);
        } else {
            Log.i(TAG, "onPause: googleApiClient not connected");
        }
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // disconnect from Api client
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i(TAG, "onSaveInstanceState: ");
        // The new bundle starts with a copy of outState's current entries. MapView adds its own
        // state to it, and the whole bundle is nested under the key that onCreateView reads back.
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", (mapViewSaveState));
        super.onSaveInstanceState(outState);
    }

    // [START of maintain map object]
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The adapter and the click listener are set before the view model creates markers, so
        // every marker uses getInfoContents and onInfoWindowClick.
        this.googleMap.setInfoWindowAdapter(this);
        this.googleMap.setOnInfoWindowClickListener(this);


        // This may only start a permission request; the markers below are prepared either way.
        enableMyLocation();


        mapViewModel.onMapReady(this.googleMap, googleApiClient);
    }

    // sets the MyLocation boolean for the google Map object
    public void enableMyLocation() {
        // Without permission this asks for it and returns. The answer carries
        // LOCATION_REQUEST_CODE and, once granted, leads back here to turn on the my-location
        // layer.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "onMapReady: Location permission denied");
            String[] permissions = new String[1];
            permissions[0] = android.Manifest.permission.ACCESS_FINE_LOCATION;
            ActivityCompat.requestPermissions(getActivity(), permissions, LOCATION_REQUEST_CODE);
        } else {
            Log.i(TAG, "onMapReady: Location permission granted");
            googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void setStartPosition(Location location) {
        // Fixes that arrive before the map is ready are ignored here; onConnected can still centre
        // the camera later.
        if (this.googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(
                    new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers for any other request code are ignored.
        if (requestCode != LOCATION_REQUEST_CODE) {
            return;
        }

        // On a grant, enableMyLocation checks the permission again and turns on the layer. On a
        // denial only the flag is set, and onResume reads it.
        if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        } else {
            // Display the missing permission error dialog when the fragments resume.
            mPermissionDenied = true;
        }
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    private void showMissingPermissionError() {
        PermissionUtils.PermissionDeniedDialog
                .newInstance(true).show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Set by a denied permission result and cleared in onResume after the error dialog is shown.
     */
    private boolean mPermissionDenied = false;
    // [END of maintain map object]


    // method starts when Google connects to the Api

    /**
     * This override method start working on successfully connecting the google api client
     *
     * @param bundle
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        Log.v(TAG, "location service enabled:" + mapViewModel.isLocationServiceEnabled());

        // Builds the precise request and starts updates; this may instead trigger a permission
        // request.
        mapViewModel.onGoogleApiConnected(googleApiClient);

        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                googleApiClient);

        // googleMap is still null if onMapReady has not yet arrived, and then the camera is not
        // moved here.
        if (mLastLocation != null && googleMap != null) {
            Log.i(TAG, "last known location not null");
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(
                    new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude())));
        } else {
            Log.i(TAG, "last known location null");
        }

        if (getArguments() != null) {
            // A missing key reads as 0 and takes the branch that fits all markers.
            long locationId = getArguments().getLong(KEY_LOCATION_ID, 0);
            if (locationId > 0) {
                // Every place in the adapter whose id matches is passed to onPlaceClick, which
                // returns without change while its helpers are not ready.
                for (com.ralderel.model.Location location : mapViewModel.adapter.getPlaces()) {
                    if (location.getId() == locationId) {
                        mapViewModel.onPlaceClick(location);
                    }
                }
            } else {
                // With no location chosen, the panel is collapsed so the map shows, and the camera
                // is fitted to the markers.
                mapViewModel.colapsePanel();

                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                // LatLngBounds.Builder.build() needs at least one included point, so the camera
                // is moved only when there are markers.
                List<Marker> markers = mapViewModel.getMarkersHelper().getMarkers();
                for (Marker marker : markers) {
                    builder.include(marker.getPosition());
                }
                if (!markers.isEmpty() && googleMap != null) {
                    // 60 dp converted to pixels for this screen, kept free at each edge of the
                    // fitted bounds.
                    int padding = (int) AppUtils.convertDpToPixel(60, getContext());
                    //Offset from edges of the map in pixels
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);

                    // Animates to the bounds of every marker position included above.
                    googleMap.animateCamera(cu);
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "onConnectionSuspended: googlePlay services connection suspended " + i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed: googlePlay services result : " + connectionResult.getErrorMessage());
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check for the integer request code originally supplied to startResolutionForResult().
        if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                Log.i(TAG, "onActivityResult: permission question to turned on location accepted");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i(TAG, "onActivityResult: permission question to turned on location denied");
                // Declining to turn on location leaves this screen through a back press; any other
                // result code is ignored.
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Each constant gives its own label from a Context: RESERVATION resolves a string resource,
     * and CALL returns null.
     */
    private enum MapItemOption {

        RESERVATION() {
            @Override
            public String toString(Context context) {
                return context.getString(R.string.SWGetMenuViewController_MakeReservation);
            }
        },
        CALL() {
            @Override
            public String toString(Context context) {
                return null;
            }
        };

        public abstract String toString(Context context);
    }


    @Override
    public int getBackgroundLayout() {
        // Returns 0 as the background layout id.
        return 0;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map keep its default window frame and call getInfoContents for
        // the inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Inflated with no parent, because the map draws the returned view itself.
        View v = inflater.inflate(R.layout.map_marker_info, null);

        TextView tvTitle = (TextView) v.findViewById(R.id.tvMarkerName);
        TextView tvAddress = (TextView) v.findViewById(R.id.tvMarkerAddress);
        TextView tvPhone = (TextView) v.findViewById(R.id.tvPhone);

        // Each marker's tag is expected to hold the location's Long id; an unknown id leaves the
        // layout's default texts.
        com.ralderel.model.Location l = currentProgramData.getLocationById((Long) marker.getTag());
        if (l != null) {
            tvTitle.setText(l.getName());
            // Street and country are joined by one space, so "Main St" and "France" give "Main St
            // France", only a country gives "France", and neither hides the address row.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(l.getGooglePlaceStreetName()))
                sb.append(l.getGooglePlaceStreetName());

            if (!TextUtils.isEmpty(l.getGooglePlaceCountryName())) {
                if(sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(l.getGooglePlaceCountryName());
            }

            if(sb.length() > 0) {
                tvAddress.setText( sb.toString());
            } else {
                tvAddress.setVisibility(View.GONE);
            }

            // The phone row is hidden when the place has no contact.
            if (!TextUtils.isEmpty(l.getGooglePlaceContact()))
                tvPhone.setText(l.getGooglePlaceContact());
            else
                tvPhone.setVisibility(View.GONE);
        }


        // The map draws this view as a still image, so clicks go to onInfoWindowClick rather than
        // to the views inside it.
        return v;
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        // Same tag lookup as getInfoContents; nothing opens for an unknown id.
        final com.ralderel.model.Location location = currentProgramData.getLocationById((Long) marker.getTag());
        if(location != null) {
            // Extra entries are appended after this call, so the list it returns must accept
            // additions.
            final List<LocationButton> locationButtons = location.getLocationButtons(getContext(), currentProgramData.getMenuItems(), currentProgramData.getGuest(), currentProgramData.getStyle(), true);

            // Adds a contact entry when the place has Google contact data.
            if(location.hasGooglePlaceContact()) {
                locationButtons.add(new LocationButton(location.getId(), location.getName(), 0,
                        location.getGooglePlaceContact(), R.drawable.location_details_contact, null, null ));
            }
            // A directions entry is added only when both coordinates are present.
            if (location.getLatitude() != null && location.getLongitude() != null) {
                locationButtons.add(new LocationButton(location.getId(), location.getName(), 100,
                        getString(R.string.WalletMenuItem_direction_Name), R.drawable.location_details_contact, null, null ));
            }

            // Labels are built in the same order as locationButtons, so the dialog index 'which'
            // picks the matching button.
            List<String> actions = new ArrayList<>();
            for(LocationButton locationButton : locationButtons) {
                // For TYPE_ABOUT buttons, when the account_id string resource is "82", only the
                // shown label changes to the order-online text; the button passed on stays the
                // same.
                if(locationButton.getMenuType() == LocationButton.TYPE_ABOUT && getString(R.string.account_id).equals("82")) {
                    actions.add( getString(R.string.WalletMenuItem_orderOnline_Name));
                } else
                    actions.add(locationButton.getText());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // The chosen button and its location go to the host activity, which must be a
            // MainActivity.
            builder.setItems(actions.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((MainActivity)getActivity()).onClickLocationButton(location, locationButtons.get(which));
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
