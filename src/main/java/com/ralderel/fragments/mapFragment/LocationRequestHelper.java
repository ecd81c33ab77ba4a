/*
 * Builds a high-accuracy fused-location request from an interval given in seconds, asks the Play
 * services Settings API whether the device's location settings can satisfy it, and reacts to the
 * answer when it arrives asynchronously. createPreciseLocationRequest must run before
 * getLocationPreciseRequest returns anything but null. When the settings need a change the user
 * can make, a system resolution dialog is started on the held activity using MapFragment's
 * settings request code.
 */
package com.ralderel.fragments.mapFragment;

import android.content.IntentSender;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationRequestHelper {

    private static final String TAG = LocationRequestHelper.class.getSimpleName();
    private FragmentActivity activity;
    /**
     * Stays null until createPreciseLocationRequest runs, and each later call replaces it with a
     * new request.
     */
    private LocationRequest locationPreciseRequest;

    public LocationRequestHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public LocationRequest getLocationPreciseRequest() {
        return locationPreciseRequest;
    }

    /**
     * method creates high precise request and settings
     *
     * @param googleApiClient
     * @param updatePositionInterval interval in seconds
     */
    protected void createPreciseLocationRequest(GoogleApiClient googleApiClient, int updatePositionInterval) {

        locationPreciseRequest = new LocationRequest();
        // Converts seconds to milliseconds, so an interval of 10 becomes 10000 ms.
        locationPreciseRequest.setInterval(updatePositionInterval * 1000);
        // The integer division happens before the multiplication: 10 gives 5 and then 5000 ms, 7
        // gives 3 and then 3000 ms, and 1 gives 0 ms.
        locationPreciseRequest.setFastestInterval(updatePositionInterval / 2 * 1000);
        locationPreciseRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builderPrecise =
                new LocationSettingsRequest.Builder().setAlwaysShow(true).addLocationRequest(locationPreciseRequest);
        builderPrecise.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> resultPrecise =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builderPrecise.build());
        // The request is already stored when this returns, but the settings answer reaches the
        // callback later.
        resultPrecise.setResultCallback(locationResultCallback);
    }

    ResultCallback<LocationSettingsResult> locationResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(LocationSettingsResult result) {
            final Status status = result.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    Log.i(TAG, "onResult: SUCCESS location settings satisfied");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    Log.i(TAG, "onResult:RESOLUTION_REQUIRED location settings are not satisfied. Can be fixed.");
                    try {
                        // Opens the system dialog for turning location on; its outcome carries
                        // REQUEST_CHECK_LOCATION_SETTINGS, the code that
                        // MapFragment.onActivityResult compares against.
                        status.startResolutionForResult(activity, MapFragment.REQUEST_CHECK_LOCATION_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                        // nothing to do
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    Log.i(TAG, "onResult: SETTINGS_CHANGE_UNAVAILABLE location settings are not satisfied. Can not be fixed.");
                    break;
                default:
                    break;
            }
        }
    };
}
