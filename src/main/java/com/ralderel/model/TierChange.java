package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * Stored in the ORMLite table "TierChange" with Id as the primary key, filled from JSON by the
 * SerializedName keys and parcelled as a bean. ActivitySection also builds entries of this type
 * from accepted transactions and from the enrollment's starting points.
 */
@DatabaseTable(tableName = "TierChange")
@Parcel(Parcel.Serialization.BEAN)
public class TierChange extends DateObject {

    /**
     * Unit shown after the value when the entry has no currency code.
     */
    public static final String POINTS_UNIT = "pts";

    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("Message")
    @DatabaseField
    private String message;

    @SerializedName("StatusChangeDateUTC")
    @DatabaseField
    private String statusChangeDateUTC;

    @SerializedName("CurrencyCode")
    @DatabaseField
    private String currencyCode;

    @SerializedName("Points")
    @DatabaseField
    private Integer points;

    @SerializedName("Value")
    @DatabaseField
    private float value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatusChangeDateUTC() {
        return statusChangeDateUTC;
    }

    public void setStatusChangeDateUTC(String statusChangeDateUTC) {
        this.statusChangeDateUTC = statusChangeDateUTC;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    /**
     * The value is kept as a float. The getter and setter take a Number so that a transaction
     * value (Float) and starting points (Integer) can both be assigned; the getter always returns
     * a Float, which "%.02f" formats.
     */
    public Number getValue() {
        return value;
    }

    public void setValue(Number value) {
        this.value = value.floatValue();
    }

    /**
     * The currency code when the entry has one, otherwise the points unit.
     */
    public String pointsOrCurrency() {
        return currencyCode != null ? currencyCode : POINTS_UNIT;
    }

    @Override
    public int getType() {
        return TYPE_TIER_CHANGE;
    }
}
