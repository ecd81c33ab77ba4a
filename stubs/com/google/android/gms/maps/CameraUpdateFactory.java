// Stand-in for the Maps SDK for Android, com.google.android.gms.maps (not served by Maven Central):
// the camera changes the app makes: a new centre, a new centre and zoom, or the view that fits a
// box (with padding in pixels) as closely as the map's size allows.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((map, width, height) -> map.setCamera(latLng, map.getZoom()));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((map, width, height) -> map.setCamera(latLng, zoom));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((map, width, height) -> {
            float zoom = map.getZoom();
            int usableWidth = width - 2 * padding;
            int usableHeight = height - 2 * padding;
            if (usableWidth > 0 && usableHeight > 0) {
                double longitudeSpan = bounds.northeast.longitude - bounds.southwest.longitude;
                if (longitudeSpan < 0) {
                    longitudeSpan += 360.0;
                }
                double xFraction = longitudeSpan / 360.0;
                double yFraction = Math.abs(GoogleMap.mercatorY(bounds.northeast.latitude)
                        - GoogleMap.mercatorY(bounds.southwest.latitude));
                double tileSize = map.getTileSize();
                double zoomX = xFraction > 0 ? log2(usableWidth / (tileSize * xFraction)) : GoogleMap.MAX_ZOOM;
                double zoomY = yFraction > 0 ? log2(usableHeight / (tileSize * yFraction)) : GoogleMap.MAX_ZOOM;
                zoom = (float) Math.min(zoomX, zoomY);
            }
            map.setCamera(bounds.getCenter(), zoom);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
