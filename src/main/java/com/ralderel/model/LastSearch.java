/*
 * Holds one stored search string under a generated int id, mapped to the LastSearch table, to the
 * JSON keys Id and LastSearch, and to a Parcel through its getters and setters.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "LastSearch")
@Parcel(Parcel.Serialization.BEAN)
public class LastSearch {

    @SerializedName("Id")
    @DatabaseField(generatedId = true)
    private int id;

    @SerializedName("LastSearch")
    @DatabaseField
    private String lastSearch;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastSearch() {
        return lastSearch;
    }

    public void setLastSearch(String lastSearch) {
        this.lastSearch = lastSearch;
    }

    // Parcel
    public LastSearch() {}

    /**
     * Leaves id at 0, so the table's generated id fills it when the row is first created.
     */
    public LastSearch(String lastSearch) {
        this.lastSearch = lastSearch;
    }
}
