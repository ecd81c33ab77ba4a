package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

/**
 * An activity entry that carries a server date string. TierChange, BalanceChange, ContactUs and
 * Reservation extend it, so lists of mixed entries can be sorted by getDate. The date column is
 * inherited by each subclass table, and Gson fills it from "Date".
 */
public abstract class DateObject extends BaseActivity {

    @SerializedName("Date")
    @DatabaseField
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
