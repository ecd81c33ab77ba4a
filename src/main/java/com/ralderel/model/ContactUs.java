package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.ralderel.database.SerializableCollectionsType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

import java.util.List;

/**
 * A contact-us message sent by the guest, with the replies as comments. Stored in the ORMLite
 * table "ContactUs" with Id as the primary key; the comment list goes into one column.
 * The message has the form "text;label: value".
 */
@DatabaseTable(tableName = "ContactUs")
@Parcel(Parcel.Serialization.BEAN)
public class ContactUs extends DateObject {

    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("LocationName")
    @DatabaseField
    private String locationName;

    @SerializedName("Message")
    @DatabaseField
    private String message;

    @SerializedName("Comments")
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    private List<Comment> comments;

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

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public int getType() {
        return TYPE_OTHER;
    }
}
