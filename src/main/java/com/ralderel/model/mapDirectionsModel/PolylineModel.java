package com.ralderel.model.mapDirectionsModel;

import com.google.gson.annotations.SerializedName;

/**
 * A Google Directions polyline: "points" holds the encoded polyline string that PolyUtil.decode
 * turns into coordinates.
 */
public class PolylineModel {

    @SerializedName("points")
    private String points;

    public String getPoints() {
        return points;
    }
}
