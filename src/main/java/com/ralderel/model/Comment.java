package com.ralderel.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.io.Serializable;

/**
 * One comment of a contact-us thread. It has no table of its own: the comment list is stored in
 * the ContactUs row through SerializableCollectionsType, which is why it is Serializable.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Comment implements Serializable {

    @SerializedName("Name")
    private String name;

    @SerializedName("Text")
    private String text;

    /**
     * Server date string, parsed with the same server format as the other activity dates.
     */
    @SerializedName("Date")
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
