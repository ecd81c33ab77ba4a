/*
 * Describes one reward item that Gson fills from JSON through the SerializedName keys, ORMLite
 * stores as a row of the table Prize, and Parceler moves between Android components through its
 * getters and setters. Nullable values use wrapper types, so a missing value stays null rather
 * than becoming 0. The flags and the id are primitives that fall back to false or 0. The class
 * holds only plain accessors, and nothing here validates fields or ties them to each other.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.ralderel.database.SerializableCollectionsType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN makes Parceler go through getters and setters, which is why Prize$$Parcelable needs the
 * public no-argument constructor and a setter for each field it restores.
 */
@DatabaseTable(tableName = "Prize")
@Parcel(Parcel.Serialization.BEAN)
public class Prize implements Serializable {

    /**
     * These are three named int codes. Nothing in this class checks prizeType against them, so any
     * Integer, including null, can be stored.
     */
    public static final int PRIZE_TYPE_VOUCHER = 1;
    public static final int PRIZE_TYPE_PRIZE = 2;
    public static final int PRIZE_TYPE_VOUCHER_VALUE = 3;

    /**
     * Defaults to true, so a Prize built by either constructor is active. A Prize parsed from JSON
     * without an IsActive key is also active, because Gson keeps the value set by the no-argument
     * constructor.
     */
    @SerializedName("IsActive")
    @DatabaseField
    private boolean isActive = true;

    /**
     * Primary key of the Prize table. With id = true ORMLite matches rows on it, so two Prizes
     * with the same id refer to one row.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    private int id;

    @SerializedName("Name")
    @DatabaseField
    private String name;

    @SerializedName("Value")
    @DatabaseField
    private Integer value;

    /**
     * Filled from the JSON key RewardType rather than a key named after the field, so renaming
     * either side breaks the mapping.
     */
    @SerializedName("RewardType")
    @DatabaseField
    private Integer prizeType;

    @SerializedName("VoucherConfigId")
    @DatabaseField
    private Long voucherConfigId;

    @SerializedName("Description")
    @DatabaseField
    private String description;

    @SerializedName("IsUserCanAddComments")
    @DatabaseField
    private boolean isUserCanAddComments;

    @SerializedName("PictureFileGuid")
    @DatabaseField
    private String pictureFileGuid;

    @SerializedName("Favourites")
    @DatabaseField
    private boolean favourites;

    /**
     * A list can't be a plain column, so the SerializableCollectionsType persister stores it. Its
     * JSON key is RewardCategoryIds.
     */
    @SerializedName("RewardCategoryIds")
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    private List<Integer> categoryIds;

    @SerializedName("PointsToBeExchangeForCash")
    @DatabaseField
    private Integer pointsToBeExchangeForCash;

    /**
     * The two float amounts are Float wrappers, so a missing value stays null instead of 0.0.
     */
    @SerializedName("VoucherInitialValuePerPoint")
    @DatabaseField
    private Float voucherInitialValuePerPoint;

    @SerializedName("AmountAvailableForPoints")
    @DatabaseField
    private Float amountAvailableForPoints;

    /**
     * Used by ORMLite, Gson and Prize$$Parcelable.read, which each create an empty Prize and then
     * set its fields one by one.
     */
    public Prize() {

    }

    /**
     * Leaves isActive true and leaves the category list, cash points and both float amounts null.
     * isUserCanAddComments is a Boolean unboxed into a boolean field, so passing null throws
     * NullPointerException.
     */
    public Prize(int id,
                 String name,
                 Integer value,
                 Integer prizeType,
                 Long voucherConfigId,
                 String description,
                 Boolean isUserCanAddComments,
                 String pictureFileGuid,
                 boolean favourites) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.prizeType = prizeType;
        this.voucherConfigId = voucherConfigId;
        this.description = description;
        this.isUserCanAddComments = isUserCanAddComments;
        this.pictureFileGuid = pictureFileGuid;
        this.favourites = favourites;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isUserCanAddComments() {
        return isUserCanAddComments;
    }

    public void setUserCanAddComments(boolean userCanAddComments) {
        isUserCanAddComments = userCanAddComments;
    }

    public String getPictureFileGuid() {
        return pictureFileGuid;
    }

    public void setPictureFileGuid(String pictureFileGuid) {
        this.pictureFileGuid = pictureFileGuid;
    }

    public Long getVoucherConfigId() {
        return voucherConfigId;
    }

    public void setVoucherConfigId(Long voucherConfigId) {
        this.voucherConfigId = voucherConfigId;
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

    public Float getVoucherInitialValuePerPoint() {
        return voucherInitialValuePerPoint;
    }

    public void setVoucherInitialValuePerPoint(Float voucherInitialValuePerPoint) {
        this.voucherInitialValuePerPoint = voucherInitialValuePerPoint;
    }

    public Integer getPointsToBeExchangeForCash() {
        return pointsToBeExchangeForCash;
    }

    public void setPointsToBeExchangeForCash(Integer pointsToBeExchangeForCash) {
        this.pointsToBeExchangeForCash = pointsToBeExchangeForCash;
    }

    public Float getAmountAvailableForPoints() {
        return amountAvailableForPoints;
    }

    public void setAmountAvailableForPoints(Float amountAvailableForPoints) {
        this.amountAvailableForPoints = amountAvailableForPoints;
    }
}
