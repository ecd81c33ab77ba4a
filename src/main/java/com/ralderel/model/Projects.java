package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A project of the account. Stored in the ORMLite table "Projects" with projectId as the primary
 * key; DatabaseHelper queries the "projectId", "isDeleted" and "isActive" columns, so those field
 * names are the column names. isFavourites is only held in memory.
 */
@DatabaseTable(tableName = "Projects")
public class Projects {

    @SerializedName("ProjectId")
    @DatabaseField(id = true)
    private int projectId;

    @SerializedName("Name")
    @DatabaseField
    private String name;

    @SerializedName("Description")
    @DatabaseField
    private String description;

    @SerializedName("LogoGuid")
    @DatabaseField
    private String logoGuid;

    @SerializedName("IsDeleted")
    @DatabaseField
    private boolean isDeleted;

    @SerializedName("IsActive")
    @DatabaseField
    private boolean isActive;

    private boolean isFavourites = false;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogoGuid() {
        return logoGuid;
    }

    public void setLogoGuid(String logoGuid) {
        this.logoGuid = logoGuid;
    }

    public boolean isFavourites() {
        return isFavourites;
    }

    public void setFavourites(boolean favourites) {
        isFavourites = favourites;
    }
}
