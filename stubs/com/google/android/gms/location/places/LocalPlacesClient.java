// Stand-in for the Places API of Google Play services, com.google.android.gms.location.places (not served by Maven Central; play-services-location 17.0.0 does not hold it):
// the Api.Client behind Places.GEO_DATA_API and PLACE_DETECTION_API. There is no Places service to
// bind to: it connects as LocalApiClient does.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.LocalApiClient;

final class LocalPlacesClient extends LocalApiClient {

    LocalPlacesClient(Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        super(looper, connectionCallbacks);
    }

    static final class Builder extends Api.AbstractClientBuilder<LocalPlacesClient, Api.ApiOptions.NoOptions> {
        @Override
        public LocalPlacesClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                             Api.ApiOptions.NoOptions options,
                                             GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                             GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return new LocalPlacesClient(looper, connectionCallbacks);
        }
    }
}
