/*
 * Gson model for a Google Directions API reply, read from the snake_case keys geocoded_waypoints,
 * routes and status. It does not extend BaseResponse, so its outcome is the status string, not a
 * numeric code usable with ApiStatus.
 */
package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.mapDirectionsModel.GeocodeWaypoint;
import com.ralderel.model.mapDirectionsModel.Route;

import java.util.List;

public class GetGoogleDirectionResponse {

    @SerializedName("geocoded_waypoints")
    private List<GeocodeWaypoint> geocodeWaypointsList;

    @SerializedName("routes")
    private List<Route> routeList;

    @SerializedName("status")
    private String status;

    public List<GeocodeWaypoint> getGeocodeWaypointsList() {
        return geocodeWaypointsList;
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public String getStatus() {
        return status;
    }
}
