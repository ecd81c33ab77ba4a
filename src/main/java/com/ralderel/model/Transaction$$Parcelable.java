/*
 * Wraps a Transaction so Android can pass it through a Parcel, writing and reading its fields in
 * one fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection, which the
 * static write and read share for that pass to send an instance once and refer to repeats by
 * integer key. Because a Parcel carries no field names, write and read must list the same fields
 * with the same types in the same order, or every later value shifts.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Transaction$$Parcelable
        implements Parcelable, ParcelWrapper<Transaction>
{

    private Transaction transaction$$0;
    /**
     * Android finds this static field by name to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<Transaction$$Parcelable> CREATOR = new Parcelable.Creator<Transaction$$Parcelable>() {
        public Transaction$$Parcelable createFromParcel(Parcel parcel) {
            return new Transaction$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Transaction$$Parcelable[] newArray(int size) {
            return new Transaction$$Parcelable[size] ;
        }
    }
    ;

    public Transaction$$Parcelable(Transaction transaction) {
        transaction$$0 = transaction;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(transaction$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Transaction transaction, Parcel parcel, int flags, IdentityCollection collection)
    {
        // getKey gives -1 for an instance not yet written in this pass; an instance seen before is
        // written as its key alone, so shared references come back as one object.
        int value = collection.getKey(transaction);
        if ( value != -1 )
        {
            parcel.writeInt(value);
        } else {
            // The new key goes first so read can tell a fresh instance from a back-reference.
            parcel.writeInt(collection.put(transaction));
            parcel.writeString(transaction.getDate());
            parcel.writeString(transaction.getOrderNo());
            parcel.writeString(transaction.getLocationName());
            // The boolean travels as an int: 1 for true, 0 for false.
            if ( transaction.isManuallyAdded() )
            {
                value = 1;
            } else {
                value = 0;
            }
            parcel.writeInt(value);
            parcel.writeString(transaction.getStatusChangeDateUTC());
            parcel.writeLong(transaction.getId());
            parcel.writeString(transaction.getMessage());
            parcel.writeFloat(transaction.getValue());
            parcel.writeString(transaction.getCurrencyCode());
            parcel.writeInt(transaction.getStatus());
            // -1 marks a null Integer
            if ( transaction.getPoints() == null ) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(transaction.getPoints().intValue());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Transaction getParcel() {
        return transaction$$0;
    }

    public static Transaction read(Parcel parcel, IdentityCollection collection)
    {
        Transaction transaction;
        int key = parcel.readInt();
        // A known key that is still reserved belongs to an object whose read has not finished, so
        // it cannot be returned yet.
        if ( collection.containsKey(Integer.valueOf(key)) ) {
            if ( collection.isReserved(Integer.valueOf(key)) ) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            transaction = ((Transaction)collection.get(Integer.valueOf(key)));
        } else {
            // Registers the empty object under a reserved slot before reading fields, then under
            // the parcel's key once filled in.
            int reserve = collection.reserve();
            transaction = new Transaction();
            collection.put(Integer.valueOf(reserve), transaction);
            transaction.setDate(parcel.readString());
            transaction.setOrderNo(parcel.readString());
            transaction.setLocationName(parcel.readString());
            boolean manuallyAdded;
            // Only 1 reads as true; any other int gives false.
            if ( parcel.readInt() == 1 )
            {
                manuallyAdded = true;
            } else {
                manuallyAdded = false;
            }
            transaction.setManuallyAdded(manuallyAdded);
            transaction.setStatusChangeDateUTC(parcel.readString());
            transaction.setId(parcel.readLong());
            transaction.setMessage(parcel.readString());
            transaction.setValue(parcel.readFloat());
            transaction.setCurrencyCode(parcel.readString());
            transaction.setStatus(parcel.readInt());
            // Reads the marker first: a negative marker gives null and leaves the next int unread;
            // otherwise the following int is the value, so 1 then 25 becomes 25.
            transaction.setPoints(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            collection.put(Integer.valueOf(key), transaction);
        }
        return transaction;
    }
}
