package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * The guest's enrollment in the program: when it happened and the points given at the start.
 * Stored in the ORMLite table "Enrollment". A guest has one enrollment, so the row always has key
 * 0 and each save replaces it.
 */
@DatabaseTable(tableName = "Enrollment")
@Parcel(Parcel.Serialization.BEAN)
public class Enrollment {

    /**
     * Primary key for createOrUpdate; never set, so there is only ever row 0.
     */
    @DatabaseField(id = true)
    private long id;

    @SerializedName("Date")
    @DatabaseField
    private String date;

    @SerializedName("StartingPoints")
    @DatabaseField
    private Integer startingPoints;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getStartingPoints() {
        return startingPoints;
    }

    public void setStartingPoints(Integer startingPoints) {
        this.startingPoints = startingPoints;
    }
}
