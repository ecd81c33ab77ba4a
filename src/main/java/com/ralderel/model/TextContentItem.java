package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * A program text of a given type (see TextContentItemType). Stored in the ORMLite table
 * "TextContentItem"; the type is the primary key, so one text is kept per type and a new sync
 * replaces it.
 */
@DatabaseTable(tableName = "TextContentItem")
@Parcel(Parcel.Serialization.BEAN)
public class TextContentItem {

    @SerializedName("Type")
    @DatabaseField(id = true)
    private int type;

    @SerializedName("Text")
    @DatabaseField
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
