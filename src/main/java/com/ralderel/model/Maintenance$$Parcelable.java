/*
 * Lets a Maintenance record travel through an Android Parcel, writing its notification text, start
 * date, id and end date in that order and reading them back in the same order. A per-pass
 * IdentityCollection makes a repeated instance go out as its key only, and it comes back as the
 * same object. The two dates are written as Serializable values and cast back to Date on reading.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Maintenance$$Parcelable implements Parcelable, ParcelWrapper<com.ralderel.model.Maintenance> {

    private com.ralderel.model.Maintenance maintenance$$0;

    public Maintenance$$Parcelable(com.ralderel.model.Maintenance maintenance$$0) {
        this.maintenance$$0 = maintenance$$0;
    }

    public static final android.os.Parcelable.Creator<Maintenance$$Parcelable> CREATOR = new Creator<Maintenance$$Parcelable>() {
        @Override
        public Maintenance$$Parcelable createFromParcel(Parcel parcel$$04) {
            return new Maintenance$$Parcelable(read(parcel$$04, new IdentityCollection()));
        }

        @Override
        public Maintenance$$Parcelable[] newArray(int size) {
            return new Maintenance$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$12, int flags) {
        write(maintenance$$0, parcel$$12, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.Maintenance maintenance, Parcel parcel$$12, int flags, IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written in this pass; otherwise the key alone stands
        // for it.
        int identity$$0 = identityMap$$0.getKey(maintenance);
        if (identity$$0 != -1) {
            parcel$$12.writeInt(identity$$0);
        } else {
            // The key from put comes first so read can tell a new record from a repeat. The field
            // order that follows must match read exactly.
            parcel$$12.writeInt(identityMap$$0.put(maintenance));
            //gv name = notificationText, type = class java.lang.String
            parcel$$12.writeString(maintenance.getNotificationText());
            //gv name = startDateUTC, type = class java.util.Date
            parcel$$12.writeSerializable(maintenance.getStartDateUTC());
            //gv name = id, type = long
            parcel$$12.writeLong(maintenance.getId());
            //gv name = endDateUTC, type = class java.util.Date
            parcel$$12.writeSerializable(maintenance.getEndDateUTC());
        }
    }

    @Override
    public com.ralderel.model.Maintenance getParcel() {
        return maintenance$$0;
    }

    public static com.ralderel.model.Maintenance read(Parcel parcel$$14, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$14.readInt();
        // A key already present either resolves to the finished instance or, while still reserved,
        // signals a cycle that cannot be rebuilt, so it throws.
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.Maintenance) identityMap$$2.get(identity$$2);
        }

        int identity$$3 = identityMap$$2.reserve();
        com.ralderel.model.Maintenance maintenance$$5 = new com.ralderel.model.Maintenance();
        identityMap$$2.put(identity$$3, maintenance$$5);

        //gv name = notificationText, type = class java.lang.String
        maintenance$$5.setNotificationText(parcel$$14.readString());
        //gv name = startDateUTC, type = class java.util.Date
        maintenance$$5.setStartDateUTC((java.util.Date)parcel$$14.readSerializable());
        //gv name = id, type = long
        maintenance$$5.setId(parcel$$14.readLong());
        //gv name = endDateUTC, type = class java.util.Date
        maintenance$$5.setEndDateUTC((java.util.Date)parcel$$14.readSerializable());

        // Storing the instance under the key read from the parcel lets later back references with
        // that key resolve to it.
        identityMap$$2.put(identity$$2, maintenance$$5);
        return maintenance$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
