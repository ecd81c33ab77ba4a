/*
 * Data record of an asset id and a name, filled by Gson from the JSON keys IngageAssetID and Name
 * and stored by ORMLite in the Accessories table.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Accessories")
public final class Accessories {

    @SerializedName("IngageAssetID")
    @DatabaseField
    private long ingageAssetId;

    @SerializedName("Name")
    @DatabaseField
    private String name;

    public Accessories(long ingageAssetId, String name) {
        this.ingageAssetId = ingageAssetId;
        this.name = name;
    }

    /**
     * ORMLite builds rows it reads through a no-argument constructor, then sets the fields.
     */
    public Accessories() {
    }

    public long getIngageAssetId() {
        return ingageAssetId;
    }

    public void setIngageAssetId(long ingageAssetId) {
        this.ingageAssetId = ingageAssetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Accessories{" +
                "ingageAssetId=" + ingageAssetId +
                ", name='" + name + '\'' +
                '}';
    }
}
