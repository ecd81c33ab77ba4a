/*
 * Passes a GlobalWelcomePage through a Parcel by writing its four fields after an identity key,
 * then rebuilding a new instance with the setters. write and read use an IdentityCollection: the
 * first time an object is met, its key and fields are written; each later time, only the key.
 * writeToParcel and CREATOR each start from an empty collection.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GlobalWelcomePage$$Parcelable
    implements Parcelable, ParcelWrapper<GlobalWelcomePage>
{

    private GlobalWelcomePage globalWelcomePage;

    public GlobalWelcomePage$$Parcelable(GlobalWelcomePage globalWelcomePage) {
        this.globalWelcomePage = globalWelcomePage;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(globalWelcomePage, parcel, flags, new IdentityCollection());
    }

    public static void write(GlobalWelcomePage globalWelcomePage, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identityKey = identityMap .getKey(globalWelcomePage);
        if (identityKey != -1) {
            parcel .writeInt(identityKey);
        } else {
            identityKey = identityMap .put(globalWelcomePage);
            parcel .writeInt(identityKey);
            // The order is displayTime, animationGuid, id, animationLayout, and read must take
            // them back in that order because a Parcel holds no field names. For displayTime 3000,
            // guid "ab12", id 7 and layout 2, the stream after the key is 3000, "ab12", 7, 2.
            parcel .writeInt(globalWelcomePage .getDisplayTime());
            parcel .writeString(globalWelcomePage .getAnimationGuid());
            parcel .writeInt(globalWelcomePage .getId());
            parcel .writeInt(globalWelcomePage .getAnimationLayout());
        }
    }

    public GlobalWelcomePage getParcel() {
        return globalWelcomePage;
    }

    public int describeContents() {
        return 0;
    }

    public static GlobalWelcomePage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key already present returns the instance built for it, so repeated references come
        // back as one object.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return ((GlobalWelcomePage) identityMap .get(identity));
        }
        int reservation = identityMap .reserve();
        GlobalWelcomePage globalWelcomePage = new GlobalWelcomePage ();
        identityMap .put(reservation, globalWelcomePage);
        globalWelcomePage .setDisplayTime(parcel .readInt());
        globalWelcomePage .setAnimationGuid(parcel .readString());
        globalWelcomePage .setId(parcel .readInt());
        globalWelcomePage .setAnimationLayout(parcel .readInt());
        identityMap .put(identity, globalWelcomePage);
        return globalWelcomePage;
    }

    public static final android.os.Parcelable.Creator<GlobalWelcomePage$$Parcelable> CREATOR = new Creator<GlobalWelcomePage$$Parcelable>() {


        public GlobalWelcomePage$$Parcelable createFromParcel(Parcel parcel) {
            return new GlobalWelcomePage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public GlobalWelcomePage$$Parcelable[] newArray(int size) {
            return new GlobalWelcomePage$$Parcelable[size] ;
        }

    }
    ;

}
