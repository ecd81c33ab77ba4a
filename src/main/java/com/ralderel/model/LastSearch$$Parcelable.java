/*
 * Wraps a LastSearch so Android can pass it through a Parcel, writing and reading its id and
 * search text in one fixed order. CREATOR rebuilds a wrapper from a parcel, and writeToParcel
 * flattens the held instance. Both start a fresh IdentityCollection. The static write and read
 * share that one map, so an instance that appears twice in a parcel is written once and comes back
 * as the same object.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LastSearch$$Parcelable
    implements Parcelable, ParcelWrapper<LastSearch>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LastSearch$$Parcelable> CREATOR = new Creator<LastSearch$$Parcelable>() {


        @Override
        public LastSearch$$Parcelable createFromParcel(Parcel parcel) {
            return new LastSearch$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public LastSearch$$Parcelable[] newArray(int size) {
            return new LastSearch$$Parcelable[size] ;
        }
    }
;
    /**
     * The wrapped instance; getParcel returns this same reference.
     */
    private LastSearch lastSearch$$0;

    public LastSearch$$Parcelable(LastSearch lastSearch$$2) {
        lastSearch$$0 = lastSearch$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(lastSearch$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LastSearch lastSearch$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written with this map. Any other value means it
        // is already in the parcel, so only that key goes out, as a back reference with no fields
        // after it.
        int identity = identityMap  .getKey(lastSearch$$1);
        if (identity != (- 1)) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key that read takes first, so it must come before every field.
            parcel.writeInt(identityMap.put(lastSearch$$1));
            // Field order here must match read exactly, since the parcel holds no field names.
            parcel.writeInt(lastSearch$$1.getId());
            parcel.writeString(lastSearch$$1.getLastSearch());
        }
    }

    @Override
    public LastSearch getParcel() {
        return lastSearch$$0;
    }

    public static LastSearch read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LastSearch) identityMap.get(identity));
        } else {
            // The new instance is filed under a reserved slot before its fields are read. A lookup
            // that meets a still-reserved identity throws rather than return a half-built object.
            int reservation = identityMap.reserve();
            LastSearch lastSearch$$2 = new LastSearch();
            identityMap.put(reservation, lastSearch$$2);
            lastSearch$$2.setId(parcel.readInt());
            lastSearch$$2.setLastSearch(parcel.readString());
            identityMap.put(identity, lastSearch$$2);
            return lastSearch$$2;
        }
    }


}
