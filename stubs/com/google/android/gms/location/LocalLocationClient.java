// Stand-in for Google Play services' location host (see LocationServices): the Api.Client behind
// LocationServices.API. There is no Play services app to bind to: it connects as LocalApiClient
// does. Positions come from LocationManager: the last location is the newest one its enabled
// providers know, updates come from the GPS provider for a high-accuracy request and from the
// network provider otherwise, on the client's looper.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.HashMap;
import java.util.Map;

final class LocalLocationClient extends LocalApiClient {

    private final Looper looper;
    private final LocationManager locationManager;
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    LocalLocationClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        super(looper, connectionCallbacks);
        this.looper = looper;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static Location lastLocation(LocationManager locationManager) {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        return newest;
    }

    Location getLastLocation() {
        return lastLocation(locationManager);
    }

    /** A listener already registered keeps its forwarder, so LocationManager replaces its request. */
    void requestLocationUpdates(LocationRequest request, LocationListener listener) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        android.location.LocationListener forwarder = listeners.get(listener);
        if (forwarder == null) {
            forwarder = listener::onLocationChanged;
            listeners.put(listener, forwarder);
        }
        locationManager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), forwarder, looper);
    }

    void removeLocationUpdates(LocationListener listener) {
        android.location.LocationListener forwarder = listeners.remove(listener);
        if (forwarder != null) {
            locationManager.removeUpdates(forwarder);
        }
    }

    /**
     * Met when the GPS or the network provider is on. There is no Play services dialog here to turn
     * location on, so an unmet check can't be fixed from the app.
     */
    LocationSettingsResult checkLocationSettings() {
        boolean usable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return new LocationSettingsResult(new Status(usable ? LocationSettingsStatusCodes.SUCCESS
                : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE));
    }

    /** As Play services does, a disconnected client's updates stop. */
    @Override
    public void disconnect() {
        for (android.location.LocationListener forwarder : listeners.values()) {
            locationManager.removeUpdates(forwarder);
        }
        listeners.clear();
        super.disconnect();
    }

    static final class Builder extends Api.AbstractClientBuilder<LocalLocationClient, Api.ApiOptions.NoOptions> {
        @Override
        public LocalLocationClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                               Api.ApiOptions.NoOptions options,
                                               GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                               GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return new LocalLocationClient(context, looper, connectionCallbacks);
        }
    }
}
