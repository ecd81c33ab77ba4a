// Stand-in for Google Play services' location host (see LocationServices): the client without a
// GoogleApiClient; its last location is the newest one LocationManager knows.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Completes with null when the device knows no position. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(LocalLocationClient.lastLocation(locationManager));
    }
}
