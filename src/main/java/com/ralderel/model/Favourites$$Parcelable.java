/*
 * Carries a Favourites object across a Parcel by writing its fields through the getters and
 * setting them through the setters on a new instance. The static write and read keep one integer
 * identity key per object in the IdentityCollection they are given. writeToParcel and CREATOR each
 * begin with an empty collection. The read order has to match the write order field for field,
 * because Parcel values carry no names.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Favourites$$Parcelable
    implements Parcelable, ParcelWrapper<Favourites>
{

    private Favourites favourites;

    public Favourites$$Parcelable(Favourites favourites) {
        this.favourites = favourites;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(favourites, parcel, flags, new IdentityCollection());
    }

    public static void write(Favourites favourites, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identityKey = identityMap .getKey(favourites);
        // An object already written with this map goes out as its key alone.
        if (identityKey != -1) {
            parcel .writeInt(identityKey);
        } else {
            identityKey = identityMap .put(favourites);
            parcel .writeInt(identityKey);
            // Apart from the strings, every field written here is a primitive int, so no null
            // flags are needed, and writeString handles null strings. isSection is not among the
            // written fields, so a copy read back holds false.
            parcel .writeInt(favourites .getElementId());
            parcel .writeString(favourites .getSectionName());
            parcel .writeString(favourites .getButtonFileGuid());
            parcel .writeString(favourites .getItemName());
            parcel .writeString(favourites .getDescription());
            parcel .writeInt(favourites .getId());
            parcel .writeInt(favourites .getSectionType());
        }
    }

    public Favourites getParcel() {
        return favourites;
    }

    public int describeContents() {
        return 0;
    }

    public static Favourites read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return ((Favourites) identityMap .get(identity));
        }
        int reservation = identityMap .reserve();
        // The empty instance exists before any field is read, so it can be placed under the
        // reservation at once and then filled through the setters.
        Favourites favourites = new Favourites ();
        identityMap .put(reservation, favourites);
        favourites .setElementId(parcel .readInt());
        favourites .setSectionName(parcel .readString());
        favourites .setButtonFileGuid(parcel .readString());
        favourites .setItemName(parcel .readString());
        favourites .setDescription(parcel .readString());
        favourites .setId(parcel .readInt());
        favourites .setSectionType(parcel .readInt());
        identityMap .put(identity, favourites);
        return favourites;
    }

    public static final android.os.Parcelable.Creator<Favourites$$Parcelable> CREATOR = new Creator<Favourites$$Parcelable>() {


        public Favourites$$Parcelable createFromParcel(Parcel parcel) {
            return new Favourites$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Favourites$$Parcelable[] newArray(int size) {
            return new Favourites$$Parcelable[size] ;
        }

    }
    ;

}
