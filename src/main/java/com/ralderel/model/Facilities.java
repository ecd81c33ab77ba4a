/*
 * Holds one facility row as Gson reads it from JSON and as ORMLite stores it in the Facilities
 * table, with read-only getters. All four fields are boxed, so any of them can be null. The Parcel
 * wrapper flags each field for null and rebuilds the object through the four-argument constructor.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "Facilities")
@Parcel(Parcel.Serialization.BEAN)
public class Facilities {

    /**
     * id is the primary key column, so two objects with the same id map to one row.
     */
    @SerializedName("ID")
    @DatabaseField(id = true, unique = true)
    private Integer id;

    public final Integer getId() {
        return this.id;
    }

    @SerializedName("Name")
    @DatabaseField
    private String name;

    public final String getName() {
        return this.name;
    }

    @SerializedName("OrderNo")
    @DatabaseField
    private Integer orderNo;

    public final Integer getOrderNo() {
        return this.orderNo;
    }

    @SerializedName("IsDeleted")
    @DatabaseField
    private Boolean isDeleted;

    public final Boolean getIsDeleted() {
        return isDeleted;
    }

    public Facilities(Integer id, String name, Integer orderNo, Boolean isDeleted) {
        this.id = id;
        this.name = name;
        this.orderNo = orderNo;
        this.isDeleted = isDeleted;
    }

    /**
     * ORMLite creates instances through this no-arg constructor.
     */
    public Facilities() {
    }
}
