// Stand-in for the Places API of Google Play services, com.google.android.gms.location.places (not served by Maven Central; play-services-location 17.0.0 does not hold it):
// the two Api tokens that a GoogleApiClient.Builder adds. Their client needs no Play services
// connection: it reports itself connected at once (the app makes no Places calls through it).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {

    private static final Api.ClientKey<LocalPlacesClient> GEO_DATA_CLIENT_KEY = new Api.ClientKey<>();
    private static final Api.ClientKey<LocalPlacesClient> PLACE_DETECTION_CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API =
            new Api<>("Places.GEO_DATA_API", new LocalPlacesClient.Builder(), GEO_DATA_CLIENT_KEY);

    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API =
            new Api<>("Places.PLACE_DETECTION_API", new LocalPlacesClient.Builder(), PLACE_DETECTION_CLIENT_KEY);

    private Places() {
    }
}
