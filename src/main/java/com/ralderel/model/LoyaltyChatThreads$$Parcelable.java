/*
 * Lets a LoyaltyChatThreads bean travel through an Android Parcel by writing and reading its name,
 * id and location id. writeToParcel and CREATOR.createFromParcel each start the static write or
 * read with a fresh IdentityCollection, which gives each instance an integer key for that one
 * pass. An instance already written in the pass goes out as its key alone and is read back as the
 * same object. write and read must keep the same field order, because the parcel holds only
 * values, not field names.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoyaltyChatThreads$$Parcelable implements Parcelable, ParcelWrapper<com.ralderel.model.LoyaltyChatThreads> {

    private com.ralderel.model.LoyaltyChatThreads loyaltyChatThreads$$0;

    public LoyaltyChatThreads$$Parcelable(com.ralderel.model.LoyaltyChatThreads loyaltyChatThreads$$0) {
        this.loyaltyChatThreads$$0 = loyaltyChatThreads$$0;
    }

    public static final android.os.Parcelable.Creator<LoyaltyChatThreads$$Parcelable> CREATOR = new Creator<LoyaltyChatThreads$$Parcelable>() {
        @Override
        public LoyaltyChatThreads$$Parcelable createFromParcel(Parcel parcel$$04) {
            return new LoyaltyChatThreads$$Parcelable(read(parcel$$04, new IdentityCollection()));
        }

        @Override
        public LoyaltyChatThreads$$Parcelable[] newArray(int size) {
            return new LoyaltyChatThreads$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$12, int flags) {
        write(loyaltyChatThreads$$0, parcel$$12, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.LoyaltyChatThreads loyaltyChatThreads, Parcel parcel$$12, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen in this pass; any other value means it was
        // written before, so only that key is sent.
        int identity$$0 = identityMap$$0.getKey(loyaltyChatThreads);
        if (identity$$0 != -1) {
            parcel$$12.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key. The key must come before the
            // fields so that read can tell a fresh record from a back reference.
            parcel$$12.writeInt(identityMap$$0.put(loyaltyChatThreads));
            //gv name = name
            parcel$$12.writeString(loyaltyChatThreads.getName());
            //gv name = id
            parcel$$12.writeInt(loyaltyChatThreads.getId());
            //gv name = iNFLocationId
            parcel$$12.writeInt(loyaltyChatThreads.getINFLocationId());
        }
    }

    @Override
    public com.ralderel.model.LoyaltyChatThreads getParcel() {
        return loyaltyChatThreads$$0;
    }

    public static com.ralderel.model.LoyaltyChatThreads read(Parcel parcel$$14, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$14.readInt();
        // A known key is a back reference and is answered from the map. A key that is still
        // reserved belongs to an object whose fields are still being read, so returning it would
        // hand out a half-built instance; that is why this branch throws.
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.LoyaltyChatThreads) identityMap$$2.get(identity$$2);
        }

        int identity$$3 = identityMap$$2.reserve();
        com.ralderel.model.LoyaltyChatThreads loyaltyChatThreads$$5 = new com.ralderel.model.LoyaltyChatThreads();
        identityMap$$2.put(identity$$3, loyaltyChatThreads$$5);

        //gv name = name
        loyaltyChatThreads$$5.setName(parcel$$14.readString());
        //gv name = id
        loyaltyChatThreads$$5.setId(parcel$$14.readInt());
        //gv name = iNFLocationId
        loyaltyChatThreads$$5.setINFLocationId(parcel$$14.readInt());

        // Storing the instance under the key read from the parcel lets later back references with
        // that key resolve to this same object.
        identityMap$$2.put(identity$$2, loyaltyChatThreads$$5);
        return loyaltyChatThreads$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
