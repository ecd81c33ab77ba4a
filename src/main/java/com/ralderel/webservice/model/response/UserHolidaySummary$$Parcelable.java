package com.ralderel.webservice.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper that carries a UserHolidaySummary through a Parcel; getParcel returns the
 * wrapped instance.
 */
public class UserHolidaySummary$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.ralderel.webservice.model.response.UserHolidaySummary> {

    public static final com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable.Creator<com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable> CREATOR = new com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable.Creator<com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable>() {


        @Override
        public com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new IdentityCollection per top-level read means ids only match within this one
            // parcel.
            return new com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable[] newArray(int size) {
            return new com.ralderel.webservice.model.response.UserHolidaySummary$$Parcelable[size];
        }

    };
    private com.ralderel.webservice.model.response.UserHolidaySummary userHolidaySummary$$7;

    public UserHolidaySummary$$Parcelable(com.ralderel.webservice.model.response.UserHolidaySummary userHolidaySummary$$10) {
        this.userHolidaySummary$$7 = userHolidaySummary$$10;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(userHolidaySummary$$7, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap$$1 writes its existing key, so repeated references share
     * one id. Otherwise it is registered first and its new key is written, followed by its five
     * counts in the summary's own parcel layout.
     */
    public static void write(com.ralderel.webservice.model.response.UserHolidaySummary userHolidaySummary$$8, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(userHolidaySummary$$8);
        if (identity$$1 != -1) {
            parcel$$4.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1.put(userHolidaySummary$$8);
            parcel$$4.writeInt(identity$$1);
            userHolidaySummary$$8.writeToParcel(parcel$$4, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ralderel.webservice.model.response.UserHolidaySummary getParcel() {
        return userHolidaySummary$$7;
    }

    /**
     * For an unseen id, a slot is reserved and an instance is built from the parcel by the
     * summary's parcel constructor.
     * The instance is stored under both the reservation and the id, then returned. A seen id
     * returns the cached instance. A seen id still only reserved is under construction, so it is
     * treated as a loop.
     */
    public static com.ralderel.webservice.model.response.UserHolidaySummary read(Parcel parcel$$5, IdentityCollection identityMap$$2 ) {
        int id$$1 = parcel$$5.readInt();
        if(identityMap$$2.containsKey(id$$1)) {
            if (identityMap$$2.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            // Reserve before constructing so that a nested reference to the same id met during
            // construction is detected as a loop.
            int reservation$$1 = identityMap$$2.reserve();
            com.ralderel.webservice.model.response.UserHolidaySummary userHolidaySummary$$9 = new com.ralderel.webservice.model.response.UserHolidaySummary(parcel$$5);
            identityMap$$2.put(reservation$$1, userHolidaySummary$$9);
            identityMap$$2.put(id$$1, userHolidaySummary$$9);
            return userHolidaySummary$$9;
        }
        return (com.ralderel.webservice.model.response.UserHolidaySummary)identityMap$$2.get(id$$1);
    }
}
