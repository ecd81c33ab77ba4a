/*
 * Asset list row filled by Gson from JSON, plus a sectionType set through the constructor or
 * setter. It has two parcel paths. Its own writeToParcel, constructor and CREATOR move every
 * field. The Parceler annotation pairs it with a wrapper that moves only the flag, section type
 * and manufacturer. clone gives a field-by-field copy.
 */
package com.ralderel.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AssetListModel implements Cloneable, Parcelable {

    @SerializedName("Manufacturer")
    String manufacturer;

    @SerializedName("Model")
    String model;

    @SerializedName("ImgageUrl")
    String imgageUrl;

    @SerializedName("Barcode")
    String barcode;

    @SerializedName("SerialNumber")
    String serialNumber;

    @SerializedName("BelongToLocationName")
    String belongToLocationName;

    @SerializedName("BelongToTechnicianName")
    String belongToTechnicianName;

    @SerializedName("IsBelongToMe")
    Boolean isBelongToMe;

    @SerializedName("AssignedToLocationName")
    String assignedToLocationName;

    @SerializedName("AssisgnedToTechnicianName")
    String assisgnedToTechnicianName;

    @SerializedName("AssignedToJobName")
    String assignedToJobName;

    @SerializedName("EquipmentStatus")
    Integer equipmentStatus;

    /**
     * Without an annotation, Gson fills this only from a JSON key named sectionType; otherwise it
     * stays 0 unless set.
     */
    int sectionType;

    /**
     * Object.clone copies each field, and since every field is a String, a boxed value or an int,
     * the copy shares nothing mutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public AssetListModel() {
    }

    /**
     * Builds a row with only a section type; every JSON-backed field stays null.
     */
    public AssetListModel(int sectionType) {
        this.sectionType = sectionType;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setBelongToMe(Boolean belongToMe) {
        isBelongToMe = belongToMe;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getImgageUrl() {
        return imgageUrl;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBelongToLocationName() {
        return belongToLocationName;
    }

    public String getBelongToTechnicianName() {
        return belongToTechnicianName;
    }

    public Boolean getBelongToMe() {
        return isBelongToMe;
    }

    public String getAssignedToLocationName() {
        return assignedToLocationName;
    }

    public String getAssisgnedToTechnicianName() {
        return assisgnedToTechnicianName;
    }

    public String getAssignedToJobName() {
        return assignedToJobName;
    }

    public Integer getEquipmentStatus() {
        return equipmentStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values by position, so this order must match the protected constructor
     * exactly.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.manufacturer);
        dest.writeString(this.model);
        dest.writeString(this.imgageUrl);
        dest.writeString(this.barcode);
        dest.writeString(this.serialNumber);
        dest.writeString(this.belongToLocationName);
        dest.writeString(this.belongToTechnicianName);
        // Three-state byte: 0 for null, 1 for true, 2 for false. Example: Boolean.FALSE writes 2
        // and reads back as false, since 2 is not 1.
        dest.writeByte(this.isBelongToMe == null ? (byte) 0 : this.isBelongToMe ? (byte) 1 : (byte) 2);
        dest.writeString(this.assignedToLocationName);
        dest.writeString(this.assisgnedToTechnicianName);
        dest.writeString(this.assignedToJobName);
        // A marker byte of 0 stands for null; otherwise a 1 is followed by the int value.
        if (this.equipmentStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.equipmentStatus);
        }
        dest.writeInt(this.sectionType);
    }

    /**
     * Reads fields in the same order that writeToParcel writes them.
     */
    protected AssetListModel(android.os.Parcel in) {
        this.manufacturer = in.readString();
        this.model = in.readString();
        this.imgageUrl = in.readString();
        this.barcode = in.readString();
        this.serialNumber = in.readString();
        this.belongToLocationName = in.readString();
        this.belongToTechnicianName = in.readString();
        byte tmpIsBelongToMe = in.readByte();
        this.isBelongToMe = tmpIsBelongToMe == 0 ? null : tmpIsBelongToMe == 1;
        this.assignedToLocationName = in.readString();
        this.assisgnedToTechnicianName = in.readString();
        this.assignedToJobName = in.readString();
        // A zero marker means no int follows, so nothing more is consumed for this field.
        if (in.readByte() == 0) {
            this.equipmentStatus = null;
        } else {
            this.equipmentStatus = in.readInt();
        }
        this.sectionType = in.readInt();
    }

    /**
     * The platform uses this CREATOR when the model itself is parceled; it rebuilds the model
     * through the protected constructor.
     */
    public static final Parcelable.Creator<AssetListModel> CREATOR = new Parcelable.Creator<AssetListModel>() {
        @Override
        public AssetListModel createFromParcel(android.os.Parcel source) {
            return new AssetListModel(source);
        }

        @Override
        public AssetListModel[] newArray(int size) {
            return new AssetListModel[size];
        }
    };
}
