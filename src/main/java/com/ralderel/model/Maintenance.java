/*
 * Holds one maintenance notice: an id, a start date, an end date and the text to show. ORMLite
 * maps it to the Maintenance table, Gson maps it to same-named JSON keys, and
 * Maintenance$$Parcelable parcels it through its setters and getters.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

import org.parceler.Parcel;

@DatabaseTable(tableName = "Maintenance")
@Parcel(Parcel.Serialization.BEAN)
public class Maintenance implements Serializable {

    /**
     * The id is the primary key as given by the source, not generated by the database.
     */
    @DatabaseField(id = true)
    @SerializedName("id")
    private long id;

    @DatabaseField
    @SerializedName("startDateUTC")
    private Date startDateUTC;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getStartDateUTC() {
        return startDateUTC;
    }

    public void setStartDateUTC(Date startDateUTC) {
        this.startDateUTC = startDateUTC;
    }

    @DatabaseField
    @SerializedName("endDateUTC")
    private Date endDateUTC;

    public Date getEndDateUTC() {
        return endDateUTC;
    }

    public void setEndDateUTC(Date endDateUTC) {
        this.endDateUTC = endDateUTC;
    }

    @DatabaseField
    @SerializedName("notificationText")
    private String notificationText;

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public Maintenance(long id, Date startDateUTC, Date endDateUTC, String notificationText) {
        this.id = id;
        this.startDateUTC = startDateUTC;
        this.endDateUTC = endDateUTC;
        this.notificationText = notificationText;
    }

    /**
     * Maintenance$$Parcelable.read builds an instance with this constructor and then fills each
     * field through its setter.
     */
    public Maintenance() {

    }
}
