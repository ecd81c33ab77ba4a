/*
 * Holds five nullable holiday counts mapped by Gson from the JSON fields "All", "Used", "ToUse",
 * "Planned" and "ToPlan", and writes them to and reads them from an Android Parcel. writeToParcel
 * and the parcel constructor must handle the fields in the same order with the same layout: a flag
 * byte of 0 for null, or 1 followed by the int. Changing one method without the other shifts every
 * later field.
 */
package com.ralderel.webservice.model.response;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class UserHolidaySummary implements Parcelable {

    @SerializedName("All")
    Integer all;

    @SerializedName("Used")
    Integer used;

    @SerializedName("ToUse")
    Integer toUse;

    @SerializedName("Planned")
    Integer planned;

    @SerializedName("ToPlan")
    Integer ToPlan;

    /**
     * Leaves every count null until it is filled, for example by Gson from JSON.
     */
    public UserHolidaySummary() {
    }

    /**
     * A 0 flag restores null rather than zero, so a missing count stays distinct from a count of
     * zero.
     */
    protected UserHolidaySummary(android.os.Parcel in) {
        if (in.readByte() == 0) {
            all = null;
        } else {
            all = in.readInt();
        }
        if (in.readByte() == 0) {
            used = null;
        } else {
            used = in.readInt();
        }
        if (in.readByte() == 0) {
            toUse = null;
        } else {
            toUse = in.readInt();
        }
        if (in.readByte() == 0) {
            planned = null;
        } else {
            planned = in.readInt();
        }
        if (in.readByte() == 0) {
            ToPlan = null;
        } else {
            ToPlan = in.readInt();
        }
    }

    /**
     * Lets the platform rebuild an instance through the parcel constructor.
     */
    public static final Creator<UserHolidaySummary> CREATOR = new Creator<UserHolidaySummary>() {
        @Override
        public UserHolidaySummary createFromParcel(android.os.Parcel in) {
            return new UserHolidaySummary(in);
        }

        @Override
        public UserHolidaySummary[] newArray(int size) {
            return new UserHolidaySummary[size];
        }
    };

    /**
     * The getters can return null, and unboxing a null result into an int throws a
     * NullPointerException.
     */
    public Integer getAll() {
        return all;
    }

    public Integer getUsed() {
        return used;
    }

    public Integer getToUse() {
        return toUse;
    }

    public Integer getPlanned() {
        return planned;
    }

    public Integer getToPlan() {
        return ToPlan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Worked example: with all=20 and used=null, this writes byte 1, int 20, then byte 0, and the
     * constructor reads them back in that order.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        if (all == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(all);
        }
        if (used == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(used);
        }
        if (toUse == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(toUse);
        }
        if (planned == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(planned);
        }
        if (ToPlan == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ToPlan);
        }
    }
}
