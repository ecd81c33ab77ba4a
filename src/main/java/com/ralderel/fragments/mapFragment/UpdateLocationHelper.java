package com.ralderel.fragments.mapFragment;

import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * This class takes care of looking for location updates
 */
public class UpdateLocationHelper implements LocationListener {

    private static final String TAG = UpdateLocationHelper.class.getSimpleName();

    private FragmentActivity activity;
    private Location lastLocation;

    /**
     * this callback is notified of the first known position
     */
    private OnStartPositionListener callback;

    /**
     * Inner callback interface
     */
    public interface OnStartPositionListener{
        /**
         * Receives the first known position, which centres the map.
         */
        void setStartPosition(Location location);
    }

    /**
     * Constructor
     * @param activity
     * @param callback
     */
    public UpdateLocationHelper(FragmentActivity activity, OnStartPositionListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * This method launch the location updates
     * @param googleApiClient
     * @param locationRequest
     */
    protected void startLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest) {

        // Without fine location permission, nothing is registered. The permission is requested,
        // and updates start only if this method is called again after it is granted.
        if (ActivityCompat.checkSelfPermission(this.activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            final String[] permissions = new String[1];
            permissions[0] = android.Manifest.permission.ACCESS_FINE_LOCATION;
            ActivityCompat.requestPermissions(this.activity, permissions, MapFragment.LOCATION_REQUEST_CODE);
            return;
        }

        // The listener is registered first. The cached last location then gives an immediate start
        // position when one exists.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        this.lastLocation = LocationServices
                .FusedLocationApi.getLastLocation(googleApiClient);
        // This is null when the device has no cached fix; the start position then comes from the
        // first onLocationChanged.
        if(this.lastLocation != null) {
            callback.setStartPosition(lastLocation);
        }
    }

    /**
     * this is the override method, which start executed on new location update
     *
     * @param newLocation
     */
    @Override
    public void onLocationChanged(Location newLocation) {
        Log.i(TAG, "onLocationChanged: newLocation "+String.format("%s,%s", newLocation.getLatitude(), newLocation.getLongitude()));
        // Only the first fix moves the camera. Later ones are stored so directions can start from
        // them.
        if(lastLocation == null){
            callback.setStartPosition(newLocation);
        }

        lastLocation = newLocation;
    }

    /**
     * method stop location updates
     * @param googleApiClient
     */
    protected void stopLocationUpdates(GoogleApiClient googleApiClient) {
        // Reached from onPause, so no updates arrive while the fragment is paused.
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }


}
