// Stand-in for the Maps SDK for Android, com.google.android.gms.maps (not served by Maven Central):
// the map of a MapView. It keeps the markers, polylines, camera (centre and zoom, Web Mercator with
// 256 dp tiles like the SDK) and listeners; the MapView draws them and turns taps into marker, info
// window and map clicks. No map tiles here: the map has a plain background.
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();

    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = MIN_ZOOM;
    private float minZoomPreference = MIN_ZOOM;
    private boolean myLocationEnabled;

    InfoWindowAdapter infoWindowAdapter;
    OnInfoWindowClickListener onInfoWindowClickListener;
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] added = new Polyline[1];
        added[0] = new Polyline(options, () -> {
            polylines.remove(added[0]);
            mapView.invalidate();
        });
        polylines.add(added[0]);
        mapView.invalidate();
        return added[0];
    }

    public void moveCamera(CameraUpdate update) {
        update.change.apply(this, mapView.getWidth(), mapView.getHeight());
    }

    /** The camera goes to the new place at once (no animation frames here). */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The camera never zooms out further than this; the current zoom follows at once. */
    public void setMinZoomPreference(float minZoomPreference) {
        this.minZoomPreference = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, minZoomPreference));
        setCamera(cameraTarget, zoom);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    // --- camera and projection, for CameraUpdateFactory and MapView

    float getZoom() {
        return zoom;
    }

    LatLng getCameraTarget() {
        return cameraTarget;
    }

    void setCamera(LatLng target, float zoom) {
        this.cameraTarget = target;
        this.zoom = Math.max(minZoomPreference, Math.min(MAX_ZOOM, zoom));
        mapView.onCameraChanged();
    }

    /** Size of one tile (the whole world at zoom 0) in pixels. */
    double getTileSize() {
        return 256.0 * mapView.getResources().getDisplayMetrics().density;
    }

    /** Web Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    PointF toScreenLocation(LatLng point) {
        double worldSize = getTileSize() * Math.pow(2, zoom);
        double dx = mercatorX(point.longitude) - mercatorX(cameraTarget.longitude);
        // The shorter way round the world.
        if (dx > 0.5) {
            dx -= 1;
        } else if (dx < -0.5) {
            dx += 1;
        }
        double dy = mercatorY(point.latitude) - mercatorY(cameraTarget.latitude);
        return new PointF((float) (mapView.getWidth() / 2.0 + dx * worldSize),
                (float) (mapView.getHeight() / 2.0 + dy * worldSize));
    }

    LatLng fromScreenLocation(float x, float y) {
        double worldSize = getTileSize() * Math.pow(2, zoom);
        double worldX = mercatorX(cameraTarget.longitude) + (x - mapView.getWidth() / 2.0) / worldSize;
        double worldY = mercatorY(cameraTarget.latitude) + (y - mapView.getHeight() / 2.0) / worldSize;
        worldY = Math.max(0, Math.min(1, worldY));
        double longitude = worldX * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
        return new LatLng(latitude, longitude);
    }

    public interface InfoWindowAdapter {
        /** A whole custom window, or null for the default frame around getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The contents of the default frame, or null for the marker's title. */
        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; false lets the map centre on the marker and show its window. */
        boolean onMarkerClick(Marker marker);
    }
}
