/*
 * Holds the welcome animation settings that Gson reads from JSON and ORMLite stores in the
 * GlobalWelcomePage table, and the Parcel wrapper carries through its setters.
 * getGlobalWelcomePageFilename derives a file name from animationGuid, and no other method
 * combines fields.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
@DatabaseTable(tableName = "GlobalWelcomePage")
public class GlobalWelcomePage {

    /**
     * id=true marks a supplied primary key rather than a generated one, so the id value from JSON
     * becomes the row key.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    private int id;
    @SerializedName("AnimationGuid")
    @DatabaseField
    private String animationGuid;
    @SerializedName("DisplayTime")
    @DatabaseField
    private int displayTime;
    @SerializedName("AnimationLayout")
    @DatabaseField
    private int animationLayout;

    public int getId() {
        return id;
    }

    public String getAnimationGuid() {
        return animationGuid;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public int getAnimationLayout() {
        return animationLayout;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAnimationGuid(String animationGuid) {
        this.animationGuid = animationGuid;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public void setAnimationLayout(int animationLayout) {
        this.animationLayout = animationLayout;
    }

    /**
     * Returns null when animationGuid is null. Otherwise it adds the prefix with no extension:
     * guid "ab12" gives "ralderel_ab12".
     */
    public String getGlobalWelcomePageFilename() {
        // The null check matters because string concatenation with a null guid would give
        // "ralderel_null" instead of null.
        String filename = null;
        if (animationGuid != null) {
            filename =  "ralderel_" + animationGuid;
        }
        return filename;
    }

}
