/*
 * Wraps a HolidayType for Parcel transport, adding only an identity key and leaving the fields to
 * HolidayType's own writeToParcel and parcel constructor. The first time write meets an object in
 * the IdentityCollection, it emits the key and then the object's bytes. For a key it has seen,
 * read returns the known instance; otherwise it builds one from the bytes that follow.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HolidayType$$Parcelable
    implements Parcelable, ParcelWrapper<HolidayType>
{

    private HolidayType holidayType;

    public HolidayType$$Parcelable(HolidayType holidayType) {
        this.holidayType = holidayType;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(holidayType, parcel, flags, new IdentityCollection());
    }

    public static void write(HolidayType holidayType, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identityKey = identityMap .getKey(holidayType);
        if (identityKey != -1) {
            parcel .writeInt(identityKey);
        } else {
            identityKey = identityMap .put(holidayType);
            parcel .writeInt(identityKey);
            // The field layout is defined in HolidayType, so a change to its writeToParcel needs a
            // matching change in its parcel constructor, not here.
            holidayType .writeToParcel(parcel, flags);
        }
    }

    public HolidayType getParcel() {
        return holidayType;
    }

    public int describeContents() {
        return 0;
    }

    public static HolidayType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return ((HolidayType) identityMap .get(identity));
        }
        // The slot stays reserved until the object exists, so a nested reference to this key would
        // throw.
        int reservation = identityMap .reserve();
        // The constructor reads the flag byte, the optional value, name and displayName, leaving
        // the parcel positioned after this object.
        HolidayType holidayType = new HolidayType (parcel);
        identityMap .put(reservation, holidayType);
        identityMap .put(identity, holidayType);
        return holidayType;
    }

    public static final android.os.Parcelable.Creator<HolidayType$$Parcelable> CREATOR = new Creator<HolidayType$$Parcelable>() {


        public HolidayType$$Parcelable createFromParcel(Parcel parcel) {
            return new HolidayType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public HolidayType$$Parcelable[] newArray(int size) {
            return new HolidayType$$Parcelable[size] ;
        }

    }
    ;

}
