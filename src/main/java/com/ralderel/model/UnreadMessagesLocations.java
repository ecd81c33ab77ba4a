package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A location that has unread chat messages. Stored in the ORMLite table
 * "UnreadMessagesLocations" with Id as the primary key.
 */
@DatabaseTable(tableName = "UnreadMessagesLocations")
public class UnreadMessagesLocations {

    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("Name")
    @DatabaseField
    private String name;

    public String getName() {
        return name;
    }
}
