package com.ralderel.model.mapDirectionsModel;

/**
 * Element of the Google Directions "geocoded_waypoints" array. No code reads its content, so no
 * keys are mapped.
 */
public class GeocodeWaypoint {
}
