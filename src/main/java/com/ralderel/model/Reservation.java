package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * A table reservation made by the guest. Stored in the ORMLite table "Reservation" with Id as the
 * primary key. dinersNo may be null; the callers then read the count from the message
 * ("Table reservation for 4; ...").
 */
@DatabaseTable(tableName = "Reservation")
@Parcel(Parcel.Serialization.BEAN)
public class Reservation extends DateObject {

    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("LocationName")
    @DatabaseField
    private String locationName;

    @SerializedName("Message")
    @DatabaseField
    private String message;

    @SerializedName("DinersNo")
    @DatabaseField
    private Integer dinersNo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getDinersNo() {
        return dinersNo;
    }

    public void setDinersNo(Integer dinersNo) {
        this.dinersNo = dinersNo;
    }

    @Override
    public int getType() {
        return TYPE_OTHER;
    }
}
