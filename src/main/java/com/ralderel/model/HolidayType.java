/*
 * Holds a holiday type that Gson maps from JSON, made Parcelable by hand. writeToParcel and the
 * protected parcel constructor must agree on the order: flag, value, name, displayName. A null
 * value is written as a single 0 byte; otherwise a 1 byte is followed by the value. The public
 * CREATOR and HolidayType$$Parcelable both build instances through that constructor.
 */
package com.ralderel.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class HolidayType implements Parcelable{


    @SerializedName("Value")
    Byte value;

    @SerializedName("Name")
    String name;

    @SerializedName("DisplayName")
    String displayName;

    public HolidayType() {
    }

    protected HolidayType(android.os.Parcel in) {
        // leading byte tells whether the nullable value follows
        byte check=in.readByte();
        if(check==0){
            value=null;
        }else {
            // For example, value 5 was written as bytes 1 then 5, so this second byte is read. A
            // null value was written as a lone 0, so nothing more is read here.
            value = in.readByte();
        }
        name = in.readString();
        displayName = in.readString();
    }

    public static final Creator<HolidayType> CREATOR = new Creator<HolidayType>() {
        @Override
        public HolidayType createFromParcel(android.os.Parcel in) {
            return new HolidayType(in);
        }

        @Override
        public HolidayType[] newArray(int size) {
            return new HolidayType[size];
        }
    };

    public Byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        if(value==null){
            dest.writeByte((byte)0);
        }else{
            dest.writeByte((byte)1);
            dest.writeByte(value);
        }
        dest.writeString(name);
        dest.writeString(displayName);
    }
}
