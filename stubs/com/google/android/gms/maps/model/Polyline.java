// Stand-in for the Maps SDK for Android, com.google.android.gms.maps (not served by Maven Central):
// a line drawn on a GoogleMap by addPolyline; remove() takes it off the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final boolean geodesic;
    private final Runnable onRemove;
    private boolean removed;

    /** Made by GoogleMap.addPolyline; onRemove lets the map redraw without it. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        this.geodesic = options.isGeodesic();
        this.onRemove = onRemove;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isGeodesic() {
        return geodesic;
    }
}
