// Stand-in for the Maps SDK for Android, com.google.android.gms.maps (not served by Maven Central):
// a camera change made by CameraUpdateFactory and applied by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

public final class CameraUpdate {

    interface Change {
        /** Applies the change to the map, whose view is width × height pixels. */
        void apply(GoogleMap map, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
