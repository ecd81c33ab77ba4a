/*
 * Fetches a driving route between the device's position and a destination, then draws it on a map.
 * getDirections sends an asynchronous request through the app's Google API service. A successful
 * response is stored in currentDirections and the listener is told, which is the cue to call
 * setRoutePoints. setRoutePoints reads that stored response, so it must follow a successful
 * download; it swaps the previously drawn polylines for the new one.
 */
package com.ralderel.fragments.mapFragment.mapAPIHelpers;

import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.model.mapDirectionsModel.PolylineModel;
import com.ralderel.model.mapDirectionsModel.Route;
import com.ralderel.webservice.model.response.GetGoogleDirectionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectionsHelper {

    private static final String TAG = DirectionsHelper.class.getSimpleName();
    private OnDirectionsDownloadListener callback;
    private GetGoogleDirectionResponse currentDirections;
    private FragmentActivity activity;

    public DirectionsHelper(FragmentActivity activity, OnDirectionsDownloadListener callback) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Both ends must be non-null, or no request is made and only an error is logged. Coordinates
     * are sent as "lat,lng" strings built with %s, so a point at 52.23, 21.01 becomes
     * "52.23,21.01".
     */
    public void getDirections(Location currentLocation, LatLng destination) {
        if (currentLocation != null && destination != null) {
            RaldeRelApplication.getRaldeRelClient().getApiGoogleService()
                    .getDirections(String.format("%s,%s", currentLocation.getLatitude(), currentLocation.getLongitude())
                            , String.format("%s,%s", destination.latitude, destination.longitude), "driving")
                    .enqueue(new Callback<GetGoogleDirectionResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<GetGoogleDirectionResponse> call, @NonNull Response<GetGoogleDirectionResponse> response) {
                            // Only a successful HTTP response replaces currentDirections; an error
                            // status keeps the previous route and skips the listener.
                            if (response.isSuccessful()) {
                                currentDirections = response.body();
                                callback.onDirectionsDownloaded();
                            } else {
                                Log.e(TAG, "error:" + response.errorBody().toString());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<GetGoogleDirectionResponse> call, @NonNull Throwable t) {
                            // Failures are logged; the listener is not notified.
                            Log.e(TAG, "getDirections failed", t);
                        }
                    });
        } else {
            Log.e(TAG, "getDirections: one of location is null \n  currentLoction " + currentLocation + "\n destionation " + destination);
        }
    }

    /**
     * Only the last route in the response is drawn, since each pass overwrites lineOptions. With
     * no routes nothing changes and the old polylines stay. Otherwise the old polylines are
     * removed from the map and the shared list is cleared before the new one is added, so
     * afterwards the list holds exactly one polyline.
     */
    public void setRoutePoints(List<Polyline> addedPolylinesList, GoogleMap googleMap) {
        PolylineOptions lineOptions = null;
        for (Route route : currentDirections.getRouteList()) {
            lineOptions = decodePolyline(route.getOverviewPolylineModel());
        }
        if (lineOptions != null) {
            lineOptions.color(ContextCompat.getColor(activity, R.color.colorRouteMap));
            lineOptions.width(10);
            lineOptions.geodesic(true);
            for (Polyline polyline : addedPolylinesList) {
                polyline.remove();
            }
            addedPolylinesList.clear();
            addedPolylinesList.add(googleMap.addPolyline(lineOptions));
        }

    }

    /**
     * PolyUtil.decode turns the route overview's encoded polyline string into points; they are
     * copied to an array because PolylineOptions.add takes varargs.
     */
    private PolylineOptions decodePolyline(PolylineModel polyline) {

        List<com.google.android.gms.maps.model.LatLng> mDirections = PolyUtil.decode(polyline.getPoints());
        com.google.android.gms.maps.model.LatLng[] directionPoints = new com.google.android.gms.maps.model.LatLng[mDirections.size()];
        mDirections.toArray(directionPoints);
        PolylineOptions rectLine = new PolylineOptions();
        rectLine.geodesic(true);
        rectLine.add(directionPoints);
        return rectLine;
    }


    public interface OnDirectionsDownloadListener {
        void onDirectionsDownloaded();
    }
}
