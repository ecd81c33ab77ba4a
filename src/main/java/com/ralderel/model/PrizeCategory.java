/*
 * Describes a group of prizes with display settings such as title, description, picture and wallet
 * colours. Gson maps it from JSON and ORMLite stores it in the table PrizeCategory. Most fields
 * are both JSON keys and columns. favourites is only a JSON value and prizeList is neither, so the
 * table does not hold them, and a category read back from the table has favourites false and
 * prizeList null. The parcel wrapper does carry both fields. With no constructor declared, the
 * default one serves Gson, ORMLite and PrizeCategory$$Parcelable.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

import org.parceler.Parcel;

@DatabaseTable(tableName = "PrizeCategory")
@Parcel(Parcel.Serialization.BEAN)
public class PrizeCategory {

    /**
     * Defaults to true, so a category with no IsActive key in its JSON is treated as active.
     */
    @SerializedName("IsActive")
    @DatabaseField
    private boolean isActive = true;

    /**
     * Primary key of the PrizeCategory table, on which ORMLite matches rows.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    private int id;

    @SerializedName("Name")
    @DatabaseField
    private String name;

    @SerializedName("IsPictureOnly")
    @DatabaseField
    private boolean isPictureOnly;

    @SerializedName("ShowDescription")
    @DatabaseField
    private boolean showDescription;

    @SerializedName("Title")
    @DatabaseField
    private String title;

    @SerializedName("Description")
    @DatabaseField
    private String description;

    /**
     * The colours are kept as raw strings, and nothing here parses or checks their format.
     */
    @SerializedName("WalletBackgroundColor")
    @DatabaseField
    private String walletBackgroundColor;

    @SerializedName("WalletFontColor")
    @DatabaseField
    private String walletFontColor;

    @SerializedName("PictureFileGuid")
    @DatabaseField
    private String pictureFileGuid;

    /**
     * Has a JSON key but no DatabaseField, so it is not a table column.
     */
    @SerializedName("Favourites")
    private boolean favourites;

    /**
     * Has no annotations, so it is neither a column nor given a custom JSON key.
     * PrizeCategory$$Parcelable still writes and reads it.
     */
    private List<Prize> prizeList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWalletFontColor() {
        return walletFontColor;
    }

    public void setWalletFontColor(String walletFontColor) {
        this.walletFontColor = walletFontColor;
    }

    public String getWalletBackgroundColor() {
        return walletBackgroundColor;
    }

    public void setWalletBackgroundColor(String walletBackgroundColor) {
        this.walletBackgroundColor = walletBackgroundColor;
    }

    public boolean isPictureOnly() {
        return isPictureOnly;
    }

    public void setPictureOnly(boolean pictureOnly) {
        isPictureOnly = pictureOnly;
    }

    public boolean isShowDescription() {
        return showDescription;
    }

    public void setShowDescription(boolean showDescription) {
        this.showDescription = showDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPictureFileGuid() {
        return pictureFileGuid;
    }

    public void setPictureFileGuid(String pictureFileGuid) {
        this.pictureFileGuid = pictureFileGuid;
    }

    public List<Prize> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<Prize> prizeList) {
        this.prizeList = prizeList;
    }

    public boolean isFavourites() {
        return favourites;
    }

    public void setFavourites(boolean favourites) {
        this.favourites = favourites;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
