// Stand-in for Google Play services, the on-device host behind play-services-location
// (com.google.android.gms:play-services-location 17.0.0 is served, but its fused location and its
// settings check come from the Play services app, which these machines lack): LocationServices with
// the Api token a GoogleApiClient.Builder adds, whose client connects at once, and the
// FusedLocationApi, SettingsApi and FusedLocationProviderClient calls the app makes, each handed on
// to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class LocationServices {

    private static final Api.ClientKey<LocalLocationClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new LocalLocationClient.Builder(), CLIENT_KEY);

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return client.getClient(CLIENT_KEY).getLastLocation();
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            client.getClient(CLIENT_KEY).requestLocationUpdates(request, listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            client.getClient(CLIENT_KEY).removeLocationUpdates(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
        }
    };

    public static final SettingsApi SettingsApi = (client, request) ->
            PendingResults.immediatePendingResult(client.getClient(CLIENT_KEY).checkLocationSettings(), client);

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    private LocationServices() {
    }
}
