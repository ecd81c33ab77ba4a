// Stand-in for the Maps SDK for Android, com.google.android.gms.maps (not served by Maven Central):
// told when the GoogleMap of a MapView or SupportMapFragment can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
