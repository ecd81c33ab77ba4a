/*
 * Moves an AssetListModel through a Parcel with Parceler's identity map, using the same scheme as
 * AccountInfo$$Parcelable. write emits the identity key and then, for a new object, the
 * belong-to-me flag with its presence marker, the section type and the manufacturer. read consumes
 * that exact sequence and returns a model holding those three values, with every other field left
 * unset.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetListModel$$Parcelable implements Parcelable, ParcelWrapper<com.ralderel.model.AssetListModel> {

    private com.ralderel.model.AssetListModel assetListModel$$0;

    public AssetListModel$$Parcelable(com.ralderel.model.AssetListModel assetListModel$$2) {
        assetListModel$$0 = assetListModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(assetListModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.AssetListModel assetListModel$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 marks an object not seen yet; a repeated object is written as its key only.
        int identity$$1 = identityMap$$0.getKey(assetListModel$$1);
        if (identity$$1 != -1) {
            parcel$$2.writeInt(identity$$1);
        } else {
            parcel$$2.writeInt(identityMap$$0.put(assetListModel$$1));
            if (assetListModel$$1.getBelongToMe() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                // After a marker of 1, true is written as 1 and false as 0; null is the single -1
                // above.
                parcel$$2.writeInt(assetListModel$$1.getBelongToMe() ? 1 : 0);
            }
            parcel$$2.writeInt(assetListModel$$1.getSectionType());
            parcel$$2.writeString(assetListModel$$1.getManufacturer());
        }
    }

    @Override
    public com.ralderel.model.AssetListModel getParcel() {
        return assetListModel$$0;
    }

    @SuppressWarnings("unchecked")
    public static com.ralderel.model.AssetListModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.AssetListModel) identityMap$$1.get(identity$$2);
        }
        // Registered under a reserved key before reading, so a loop back to this object during
        // reading trips the isReserved check.
        int key$$0 = identityMap$$1.reserve();
        com.ralderel.model.AssetListModel assetListModel$$3 = new com.ralderel.model.AssetListModel();
        identityMap$$1.put(key$$0, assetListModel$$3);
        // Example: ints 1 then 1 give true, while a single -1 gives null and the next int is read
        // as the section type.
        assetListModel$$3.setBelongToMe(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1);
        assetListModel$$3.setSectionType(parcel$$3.readInt());
        assetListModel$$3.setManufacturer(parcel$$3.readString());
        identityMap$$1.put(identity$$2, assetListModel$$3);
        return assetListModel$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This CREATOR is separate from AssetListModel.CREATOR, which reads the model's own full
     * layout; the two byte layouts differ and must not be mixed.
     */
    public static final Creator<AssetListModel$$Parcelable> CREATOR = new Creator<AssetListModel$$Parcelable>() {

        @Override
        public AssetListModel$$Parcelable[] newArray(int size) {
            return new AssetListModel$$Parcelable[size];
        }

        @Override
        public AssetListModel$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new AssetListModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }
    };
}
