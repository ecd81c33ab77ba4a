package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * A profile field the program shows to the guest. The type number identifies the field: the
 * profile form tags each view with it as a string. Stored in the ORMLite table
 * "GuestProfileField" with the type as the primary key.
 */
@DatabaseTable(tableName = "GuestProfileField")
@Parcel(Parcel.Serialization.BEAN)
public class GuestProfileField {

    @SerializedName("Type")
    @DatabaseField(id = true)
    private int type;

    /**
     * Label shown as the hint; null keeps the layout's own hint.
     */
    @SerializedName("Name")
    @DatabaseField
    private String name;

    @SerializedName("IsRequired")
    @DatabaseField
    private boolean isRequired;

    /**
     * Input kind of the text field, e.g. 1 for free text without suggestions.
     */
    @SerializedName("GuiType")
    @DatabaseField
    private int guiType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public int getGuiType() {
        return guiType;
    }

    public void setGuiType(int guiType) {
        this.guiType = guiType;
    }
}
