package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * A voucher prize the guest can buy with points. Stored in the ORMLite table "RedeemConfigPrize"
 * with Id as the primary key; a deleted prize is removed from the table when a sync delivers it.
 */
@DatabaseTable(tableName = "RedeemConfigPrize")
@Parcel(Parcel.Serialization.BEAN)
public class RedeemConfigPrize {

    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("Name")
    @DatabaseField
    private String name;

    /**
     * Price in points.
     */
    @SerializedName("Value")
    @DatabaseField
    private int value;

    @SerializedName("IsDeleted")
    @DatabaseField
    private boolean isDeleted;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
