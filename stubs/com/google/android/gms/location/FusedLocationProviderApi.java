// Stand-in for Google Play services' location host (see LocationServices): the fused location calls
// the app makes through a connected GoogleApiClient.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface FusedLocationProviderApi {

    /** The newest position the device knows, or null when it knows none. */
    Location getLastLocation(GoogleApiClient client);

    /** The listener gets each new position on the client's looper until it is removed. */
    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
