/*
 * Holds one loyalty chat thread entry with its id, location id and name. ORMLite maps it to the
 * LoyaltyChatThreads table, Gson maps it to the JSON keys Id, INFLocationId and Name, and
 * LoyaltyChatThreads$$Parcelable parcels it through its getters and setters.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "LoyaltyChatThreads")
@Parcel(Parcel.Serialization.BEAN)
public class LoyaltyChatThreads {

    /**
     * The Id value is the primary key as given, not one generated by the database.
     */
    @DatabaseField(id = true)
    @SerializedName("Id")
    private int id;

    @DatabaseField
    @SerializedName("INFLocationId")
    private int iNFLocationId;

    @DatabaseField
    @SerializedName("Name")
    private String name;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getINFLocationId() {
        return iNFLocationId;
    }

    public void setINFLocationId(int iNFLocationId) {
        this.iNFLocationId = iNFLocationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
