/*
 * Wraps a Facilities object so Android can pass it through a Parcel, writing and reading its four
 * fields by hand. writeToParcel and CREATOR each start an empty IdentityCollection and hand off to
 * the static write and read, which accept a shared map. Each object goes into the map under an
 * integer key, and that key is written first. An object already in the map is written as its key
 * alone, and read returns the instance already built for that key. read must take values back in
 * exactly the order write produced them.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Facilities$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Facilities>
{

    /**
     * The wrapped instance; getParcel returns it unchanged and writeToParcel serialises it.
     */
    private com.ralderel.model.Facilities facilities;

    public Facilities$$Parcelable(com.ralderel.model.Facilities facilities) {
        this.facilities = facilities;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(facilities, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.Facilities facilities, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written with this map, so only the first
        // occurrence has its fields written.
        int identityKey = identityMap .getKey(facilities);
        if (identityKey != -1) {
            parcel .writeInt(identityKey);
        } else {
            identityKey = identityMap .put(facilities);
            parcel .writeInt(identityKey);
            // Each nullable field is written as a flag, -1 for null, or 1 followed by the value.
            if (facilities .getId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(facilities .getId());
            }
            // writeString accepts null directly, so name needs no presence flag.
            parcel .writeString(facilities .getName());
            if (facilities .getOrderNo() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(facilities .getOrderNo());
            }
            if (facilities .getIsDeleted() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                // The Boolean goes out as an int, 1 for true and 0 for false. For id null, name
                // "Pool", orderNo 3 and isDeleted false, the stream after the key is -1, "Pool",
                // 1, 3, 1, 0.
                parcel .writeInt(facilities .getIsDeleted() ? 1 : 0);
            }
        }
    }

    public com.ralderel.model.Facilities getParcel() {
        return facilities;
    }

    public int describeContents() {
        return 0;
    }

    public static com.ralderel.model.Facilities read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key means either a finished object, which is returned as is, or one still
        // reserved while being built, which signals a loop.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return ((com.ralderel.model.Facilities) identityMap .get(identity));
        }
        // The reservation marks this slot as in progress until the constructed object is stored
        // under it.
        int reservation = identityMap .reserve();
        // The fields are read in write's order and passed to the four-argument constructor, as the
        // class has no setters. A negative flag means null and no value follows.
        Integer id = (parcel .readInt() < 0) ? null : parcel .readInt();
        String name = parcel .readString();
        Integer orderNo = (parcel .readInt() < 0) ? null : parcel .readInt();
        Boolean isDeleted = (parcel .readInt() < 0) ? null : (parcel .readInt() == 1);
        com.ralderel.model.Facilities facilities = new com.ralderel.model.Facilities (id, name, orderNo, isDeleted);
        identityMap .put(reservation, facilities);
        identityMap .put(identity, facilities);
        return facilities;
    }

    public static final android.os.Parcelable.Creator<com.ralderel.model.Facilities$$Parcelable> CREATOR = new Creator<com.ralderel.model.Facilities$$Parcelable>() {


        public com.ralderel.model.Facilities$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ralderel.model.Facilities$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.ralderel.model.Facilities$$Parcelable[] newArray(int size) {
            return new com.ralderel.model.Facilities$$Parcelable[size] ;
        }

    }
    ;

}
