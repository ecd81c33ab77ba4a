package com.ralderel.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.ralderel.utils.AppUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * The brand of the organization.
 */
@DatabaseTable(tableName = "Brand")
@Parcel(Parcel.Serialization.BEAN)
public class Brand {

    /**
     * Id
     */
    @SerializedName("Id")
    @DatabaseField(id=true)
    private long id;

    /**
     * The organization's name
     */
    @SerializedName("Name")
    @DatabaseField
    private String name;

    /**
     * The organization logo's file GUID
     */
    @SerializedName("BrandLogoFileGuid")
    @DatabaseField
    private String brandLogoFileGuid;

    @SerializedName("WalletBrandLogoFileGuid")
    @DatabaseField
    private String walletBrandLogoFileGuid;

    /**
     * The color of the background in hexadecimal (e.g. #FFFFCC)
     */
    @SerializedName("BackgroundColor")
    @DatabaseField
    private String backgroundColor;

    /**
     * The color of the font in hexadecimal(e.g. #FFFFCC)
     */
    @SerializedName("FontColor")
    @DatabaseField
    private String fontColor;

    /**
     * The transparency of the color
     */
    @SerializedName("Transparency")
    @DatabaseField
    private byte transparency;

    @SerializedName("WalletBrandLogoLayout")
    @DatabaseField
    private int walletBrandLogoLayout;

    /**
     * The number of locations that has this brand.
     */
    private int locationsSize;

    @SerializedName("OrderNo")
    @DatabaseField
    private int orderNo;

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

    public String getBrandLogoFileGuid() {
        return brandLogoFileGuid;
    }

    public void setBrandLogoFileGuid(String brandLogoFileGuid) {
        this.brandLogoFileGuid = brandLogoFileGuid;
    }

    /**
     * The GUID gets the "ralderel_" prefix. Only a null GUID returns null; an empty GUID still
     * gives "ralderel_", so check hasBrandLogo first.
     */
    public String getBrandLogoFilename(){
        if(getBrandLogoFileGuid() != null){
            return "ralderel_" + getBrandLogoFileGuid();
        }
        return null;
    }

    /**
     * A null GUID and an empty GUID both count as no logo.
     */
    public boolean hasBrandLogo(){
        return !TextUtils.isEmpty(getBrandLogoFileGuid());
    }


    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Gets the color after it has been set with the transparency. This is used for the layout
     * view.
     * @return  The color with the transparency.
     */
    public Integer getBackgroundColorWithTransparencyForLayout(){
        // Null or empty colors give null. Otherwise the transparency byte is merged into the hex
        // string before parsing, and Color.parseColor throws IllegalArgumentException for a string
        // it cannot parse.
        if(getBackgroundColor() != null && !getBackgroundColor().isEmpty()) {
            return Color.parseColor(AppUtils.addTransparencyToColor(getTransparency(),
                    getBackgroundColor()));
        }
        return null;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String textColor) {
        this.fontColor = textColor;
    }

    /**
     * Null or empty colors give null, but a malformed string reaches Color.parseColor, which
     * throws IllegalArgumentException.
     */
    public Integer getFontColorForLayout(){
        if(!TextUtils.isEmpty(getFontColor()))
            return Color.parseColor(getFontColor());
        return null;
    }

    public String  getWalletBrandLogoFileGuid() {
        return walletBrandLogoFileGuid;
    }

    public void setWalletBrandLogoFileGuid(String walletBrandLogoFileGuid) {
        this.walletBrandLogoFileGuid = walletBrandLogoFileGuid;
    }

    public String getWalletBrandLogoFilename(){
        if(getWalletBrandLogoFileGuid() != null){
            return "ralderel_" + getWalletBrandLogoFileGuid();
        }
        return null;
    }


    public boolean hasWalletBrandLogo(){
        return !TextUtils.isEmpty(getWalletBrandLogoFileGuid());
    }

    public int getWalletBrandLogoLayout(){
        return walletBrandLogoLayout;
    }

    /**
     * The stored layout int is mapped to an ImageView scale type by AppUtils.
     */
    public ImageView.ScaleType getWalletBrandLogoLayoutForLayout(){
        return AppUtils.getImageScale(walletBrandLogoLayout);
    }

    public void setWalletBrandLogoLayout(int walletBrandLogoLayout) {
        this.walletBrandLogoLayout = walletBrandLogoLayout;
    }

    public byte getTransparency() {
        return transparency;
    }

    /**
     * The value is a signed byte, so it ranges from -128 to 127.
     */
    public void setTransparency(byte transparency) {
        this.transparency = transparency;
    }

    public int getLocationsSize() {
        return locationsSize;
    }

    /**
     * locationsSize has neither a DatabaseField nor a SerializedName. It is never stored or read
     * from JSON and only holds what is set here, though it does travel through the Parcel.
     */
    public void setLocationsSize(int locationsSize) {
        this.locationsSize = locationsSize;
    }


    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

}
