// Stand-in for the Maps SDK for Android, com.google.android.gms.maps (not served by Maven Central):
// a FrameLayout that holds one GoogleMap and draws it: a plain background, the polylines and the
// markers (no tiles). A drag pans the camera; a tap on a marker goes to the OnMarkerClickListener
// (or, when that does not handle it, centres the marker and shows its info window); a tap on the
// info window goes to the OnInfoWindowClickListener; any other tap closes the window and goes to the
// OnMapClickListener. The host forwards its lifecycle (onCreate ... onDestroy); the camera is kept
// across onSaveInstanceState/onCreate.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the map itself on a plain background, with no tiles, then the polylines and pin-shaped
 * markers, and turns one-finger touches into panning and taps; the SDK's MapView shows tiled map
 * imagery instead.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LATITUDE = "com.google.android.gms.maps.MapView.latitude";
    private static final String KEY_LONGITUDE = "com.google.android.gms.maps.MapView.longitude";
    private static final String KEY_ZOOM = "com.google.android.gms.maps.MapView.zoom";
    private static final int BACKGROUND_COLOR = 0xFFE8E4D8;
    private static final int MARKER_COLOR = 0xFFEA4335;

    private final GoogleMap map;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private boolean created;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float markerRadius;
    private final float markerHeight;
    private final float touchSlop;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    private Marker infoWindowMarker;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new GoogleMap(this);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        markerPaint.setColor(MARKER_COLOR);
        markerCenterPaint.setColor(Color.WHITE);
        markerRadius = dp(9);
        markerHeight = dp(30);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // --- lifecycle forwarded by the host

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.setCamera(new LatLng(savedInstanceState.getDouble(KEY_LATITUDE), savedInstanceState.getDouble(KEY_LONGITUDE)),
                    savedInstanceState.getFloat(KEY_ZOOM));
        }
        created = true;
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    /**
     * Empty in this stub, as are onResume, onPause, onStop and onLowMemory; the SDK's MapView
     * passes these lifecycle calls on to its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
        pendingCallbacks.clear();
        mainHandler.removeCallbacksAndMessages(null);
        hideInfoWindow();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        LatLng target = map.getCameraTarget();
        outState.putDouble(KEY_LATITUDE, target.latitude);
        outState.putDouble(KEY_LONGITUDE, target.longitude);
        outState.putFloat(KEY_ZOOM, map.getZoom());
    }

    /** The callback runs on the main thread, after onCreate, never inside this call. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (created) {
                callback.onMapReady(map);
            }
        });
    }

    // --- drawing

    void onCameraChanged() {
        if (infoWindow != null) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND_COLOR);
        for (Polyline polyline : map.polylines) {
            List<LatLng> points = polyline.getPoints();
            if (points.size() < 2) {
                continue;
            }
            path.reset();
            for (int i = 0; i < points.size(); i++) {
                PointF point = map.toScreenLocation(points.get(i));
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            linePaint.setColor(polyline.getColor());
            linePaint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, linePaint);
        }
        for (Marker marker : map.markers) {
            PointF point = map.toScreenLocation(marker.getPosition());
            float centerY = point.y - markerHeight + markerRadius;
            path.reset();
            path.moveTo(point.x, point.y);
            path.lineTo(point.x - markerRadius * 0.8f, centerY + markerRadius * 0.6f);
            path.lineTo(point.x + markerRadius * 0.8f, centerY + markerRadius * 0.6f);
            path.close();
            canvas.drawPath(path, markerPaint);
            canvas.drawCircle(point.x, centerY, markerRadius, markerPaint);
            canvas.drawCircle(point.x, centerY, markerRadius / 3f, markerCenterPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && infoWindowMarker != null) {
            PointF point = map.toScreenLocation(infoWindowMarker.getPosition());
            int width = infoWindow.getMeasuredWidth();
            int height = infoWindow.getMeasuredHeight();
            int windowLeft = Math.round(point.x - width / 2f);
            int windowTop = Math.round(point.y - markerHeight - height);
            infoWindow.layout(windowLeft, windowTop, windowLeft + width, windowTop + height);
        }
    }

    // --- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag pans here; there is no pinch or double-tap zoom, which the SDK's
        // map offers by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    LatLng target = map.fromScreenLocation(getWidth() / 2f - (event.getX() - lastX),
                            getHeight() / 2f - (event.getY() - lastY));
                    map.setCamera(target, map.getZoom());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    onTap(event.getX(), event.getY());
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y) {
        Marker tapped = null;
        float hitRadius = markerRadius * 2;
        for (int i = map.markers.size() - 1; i >= 0 && tapped == null; i--) {
            Marker marker = map.markers.get(i);
            PointF point = map.toScreenLocation(marker.getPosition());
            float centerY = point.y - markerHeight + markerRadius;
            if (Math.hypot(x - point.x, y - centerY) <= hitRadius) {
                tapped = marker;
            }
        }
        if (tapped != null) {
            if (map.onMarkerClickListener != null && map.onMarkerClickListener.onMarkerClick(tapped)) {
                return;
            }
            map.setCamera(tapped.getPosition(), map.getZoom());
            showInfoWindow(tapped);
            return;
        }
        hideInfoWindow();
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(map.fromScreenLocation(x, y));
        }
    }

    // --- info window

    private void showInfoWindow(final Marker marker) {
        hideInfoWindow();
        GoogleMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        View window = adapter != null ? adapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = adapter != null ? adapter.getInfoContents(marker) : null;
            if (contents == null) {
                if (marker.getTitle() == null) {
                    return;
                }
                TextView title = new TextView(getContext());
                title.setText(marker.getTitle());
                title.setTextColor(Color.BLACK);
                contents = title;
            }
            FrameLayout frame = new FrameLayout(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(4));
            frame.setBackground(background);
            int padding = Math.round(dp(8));
            frame.setPadding(padding, padding, padding, padding);
            frame.addView(contents);
            window = frame;
        }
        window.setOnClickListener(v -> {
            if (map.onInfoWindowClickListener != null) {
                map.onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        infoWindowMarker = marker;
        infoWindow = window;
        // The window is added as a live child view, so views inside it get their own touches; the
        // SDK draws an info window as an image and reports only a click on the window as a whole.
        addView(window, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
