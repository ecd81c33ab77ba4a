package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * A consent the guest can agree to. Stored in the ORMLite table "Consent" with Id as the primary
 * key; an inactive consent is deleted from the table when a sync delivers it. The id is what goes
 * into the agreed-consent id lists.
 */
@DatabaseTable(tableName = "Consent")
@Parcel(Parcel.Serialization.BEAN)
public class Consent {

    @SerializedName("Id")
    @DatabaseField(id = true)
    private int id;

    @SerializedName("Text")
    @DatabaseField
    private String text;

    @SerializedName("IsActive")
    @DatabaseField
    private boolean isActive;

    @SerializedName("IsRequired")
    @DatabaseField
    private boolean isRequired;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }
}
