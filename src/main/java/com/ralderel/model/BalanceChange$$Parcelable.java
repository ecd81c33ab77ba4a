/*
 * Converts a BalanceChange to and from an Android Parcel. writeToParcel and the CREATOR each start
 * a fresh IdentityCollection and hand off to the static write and read, which other wrappers can
 * also call with a collection they share. write emits an identity key and then, for an unseen
 * instance, ten fields. read must take them back in exactly that order and type, so a field added
 * or moved in one method has to change in the other too.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceChange$$Parcelable
    implements Parcelable, ParcelWrapper<BalanceChange>
{

    /**
     * The wrapped instance, which getParcel hands back after unparcelling.
     */
    private BalanceChange balanceChange$$0;
    public final static Parcelable.Creator<BalanceChange$$Parcelable> CREATOR = new Creator<BalanceChange$$Parcelable>() {


        public BalanceChange$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new BalanceChange$$Parcelable(BalanceChange$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public BalanceChange$$Parcelable[] newArray(int size) {
            return new BalanceChange$$Parcelable[size] ;
        }

    };

    public BalanceChange$$Parcelable(BalanceChange balanceChange$$2) {
        balanceChange$$0 = balanceChange$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        BalanceChange$$Parcelable.write(balanceChange$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(BalanceChange balanceChange$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identity$$1) {
        // getKey gives -1 for an object this collection has not written yet. Otherwise only the
        // earlier key is written, so a repeated reference costs one int and read returns the same
        // object.
        int identity = identity$$1 .getKey(balanceChange$$1);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            // put registers the instance and returns the key that is written ahead of its fields.
            // The final date field comes from the DateObject superclass.
            parcel$$2 .writeInt(identity$$1 .put(balanceChange$$1));
            parcel$$2 .writeInt(balanceChange$$1 .getTransactionType());
            parcel$$2 .writeInt(balanceChange$$1 .getPromotionType());
            parcel$$2 .writeString(balanceChange$$1 .getLocationName());
            parcel$$2 .writeString(balanceChange$$1 .getVoucherConfigPrizeName());
            parcel$$2 .writeInt(balanceChange$$1 .getVoucherType());
            parcel$$2 .writeLong(balanceChange$$1 .getId());
            parcel$$2 .writeString(balanceChange$$1 .getMessage());
            parcel$$2 .writeFloat(balanceChange$$1 .getDiscountValue());
            parcel$$2 .writeInt(balanceChange$$1 .getValue());
            parcel$$2 .writeString(balanceChange$$1 .getDate());
        }
    }

    public BalanceChange getParcel() {
        return balanceChange$$0;
    }

    public static BalanceChange read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$3 .readInt();
        // A known key means the object was already built during this read. A key that is only
        // reserved means that object is still under construction, which is a cycle.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BalanceChange) identity$$2 .get(identity$$3));
        }
        // The slot is reserved and filled before any setter runs, so the instance is registered
        // while its fields are read.
        int key$$0 = identity$$2 .reserve();
        BalanceChange balanceChange$$3 = new BalanceChange();
        identity$$2 .put(key$$0, balanceChange$$3);
        balanceChange$$3 .setTransactionType(parcel$$3 .readInt());
        balanceChange$$3 .setPromotionType(parcel$$3 .readInt());
        balanceChange$$3 .setLocationName(parcel$$3 .readString());
        balanceChange$$3 .setVoucherConfigPrizeName(parcel$$3 .readString());
        balanceChange$$3 .setVoucherType(parcel$$3 .readInt());
        balanceChange$$3 .setId(parcel$$3 .readLong());
        balanceChange$$3 .setMessage(parcel$$3 .readString());
        balanceChange$$3 .setDiscountValue(parcel$$3 .readFloat());
        balanceChange$$3 .setValue(parcel$$3 .readInt());
        balanceChange$$3 .setDate(parcel$$3 .readString());
        // Also stored under the key read from the parcel, so a later back-reference to that key
        // resolves to this instance.
        identity$$2 .put(identity$$3, balanceChange$$3);
        return balanceChange$$3;
    }

}
