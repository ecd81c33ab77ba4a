/*
 * Describes one favourite entry or section heading that Gson reads from JSON, ORMLite stores in
 * the Favourites table, and the Parcel wrapper carries through its setters. A regular entry is
 * built with the six-argument constructor. A heading uses the name-and-flag constructor, which
 * sets only sectionName and isSection. isSection has no column and defaults to false.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
@DatabaseTable(tableName = "Favourites")
public class Favourites {

    /**
     * generatedId lets ORMLite assign id on insert, so entries built with the constructors keep id
     * 0 until they are saved.
     */
    @SerializedName("Id")
    @DatabaseField(generatedId = true)
    private int id;

    @SerializedName("ElementId")
    @DatabaseField
    private int elementId;

    @SerializedName("SectionType")
    @DatabaseField
    private int sectionType;

    @SerializedName("SectionName")
    @DatabaseField
    private String sectionName;

    @SerializedName("ItemName")
    @DatabaseField
    private String itemName;

    @SerializedName("Description")
    @DatabaseField
    private String description;

    @SerializedName("ButtonFileGuid")
    @DatabaseField
    private String buttonFileGuid;

    private boolean isSection=false;

    public Favourites() {
    }

    public Favourites(int elementId, int sectionType, String sectionName, String itemName, String description, String buttonFileGuid) {
        this.elementId = elementId;
        this.sectionType = sectionType;
        this.sectionName = sectionName;
        this.itemName = itemName;
        this.description = description;
        this.buttonFileGuid = buttonFileGuid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getElementId() {
        return elementId;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonFileGuid() {
        return buttonFileGuid;
    }

    public void setButtonFileGuid(String buttonFileGuid) {
        this.buttonFileGuid = buttonFileGuid;
    }
    public boolean isSection() {
        return isSection;
    }

    public void setIsSection(boolean section) {
        isSection = section;
    }

    /**
     * Builds a heading: the int fields stay 0 and the other strings stay null.
     */
    public Favourites(String sectionName, boolean isSection) {
        this.sectionName = sectionName;
        this.isSection = isSection;
    }

    /**
     * Lists every field, isSection included, so headings and entries can be told apart in logs.
     */
    @Override
    public String toString() {
        return "Favourites{" +
                "id=" + id +
                ", elementId=" + elementId +
                ", sectionType=" + sectionType +
                ", sectionName='" + sectionName + '\'' +
                ", itemName='" + itemName + '\'' +
                ", description='" + description + '\'' +
                ", buttonFileGuid='" + buttonFileGuid + '\'' +
                ", isSection=" + isSection +
                '}';
    }
}
