package com.ralderel.model.mapDirectionsModel;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the Google Directions "routes" array. Only the overview polyline is mapped, which is
 * what DirectionsHelper draws.
 */
public class Route {

    @SerializedName("overview_polyline")
    private PolylineModel overviewPolylineModel;

    public PolylineModel getOverviewPolylineModel() {
        return overviewPolylineModel;
    }
}
