/*
 * Holds one vacation record in boxed fields, so every value can be absent, including the type and
 * day-count bytes and the cancel flag. It writes and reads its own parcel layout. Each boxed
 * number is a presence byte, 0 for absent and 1 for present, followed by the value. Strings go
 * through writeString, and the cancel flag packs three states into one byte. The parcel
 * constructor must read in exactly the order writeToParcel writes.
 */
package com.ralderel.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * Has two parcel paths: its own CREATOR and writeToParcel pair below, and the Parceler wrapper,
 * which writes an identity key ahead of that same layout. Gson fills the fields by serialized name.
 */
@Parcel(Parcel.Serialization.BEAN)
public class MyVacationModel implements Parcelable, Serializable {

    @SerializedName(value = "Id")
    Long id;

    @SerializedName(value = "UserId")
    Long userId;

    @SerializedName(value = "InsertDate")
    String insertDate;

    @SerializedName(value = "StartDate")
    String startDate;

    @SerializedName(value = "EndDate")
    String endDate;

    @SerializedName(value = "Type")
    Byte type;

    @SerializedName(value = "TypeName")
    String typeName;

    @SerializedName(value = "DaysCount")
    Byte daysCount;

    @SerializedName(value = "IsReportedToCancel")
    Boolean isReportedToCancel;

    /**
     * Leaves userId, insertDate and isReportedToCancel null.
     */
    public MyVacationModel(String startDate, String endDate, Byte type, String typeName, Byte daysCount, Long id) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.typeName = typeName;
        this.daysCount = daysCount;
        this.id = id;
    }

    /**
     * Leaves every field null; Gson builds instances with it.
     */
    public MyVacationModel() {
    }

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Byte getType() {
        return type;
    }

    public Byte getDaysCount() {
        return daysCount;
    }

    /**
     * Returns null when the flag was never set, so unboxing the result directly would throw.
     */
    public Boolean getReportedToCancel() {
        return isReportedToCancel;
    }

    public String getTypeName()
    {
        return typeName;
    }

    /**
     * Reads a presence byte before each boxed number. Example: a model with id 7 and a null userId
     * starts with 1 and the long 7, then 0 with no long after it.
     */
    protected MyVacationModel(android.os.Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        insertDate = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readByte();
        }
        typeName = in.readString();
        if (in.readByte() == 0) {
            daysCount = null;
        } else {
            daysCount = in.readByte();
        }
        byte tmpIsReportedToCancel = in.readByte();
        // Any byte other than 0 or 1 reads as false, so the 2 written for false comes back as
        // false.
        isReportedToCancel = tmpIsReportedToCancel == 0 ? null : tmpIsReportedToCancel == 1;
    }

    /**
     * Example: a null type and a daysCount of 3 write 0 for type, then typeName, then 1 followed
     * by 3.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(insertDate);
        dest.writeString(startDate);
        dest.writeString(endDate);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(type);
        }
        dest.writeString(typeName);
        if (daysCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(daysCount);
        }
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isReportedToCancel == null ? 0 : isReportedToCancel ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used when the model is parceled directly, without the wrapper and its leading identity key.
     */
    public static final Creator<MyVacationModel> CREATOR = new Creator<MyVacationModel>() {
        @Override
        public MyVacationModel createFromParcel(android.os.Parcel in) {
            return new MyVacationModel(in);
        }

        @Override
        public MyVacationModel[] newArray(int size) {
            return new MyVacationModel[size];
        }
    };
}
