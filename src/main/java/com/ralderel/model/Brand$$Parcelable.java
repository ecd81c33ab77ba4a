/*
 * Lets a Brand travel in a Parcel. writeToParcel and the CREATOR each open a new
 * IdentityCollection and delegate to the static write and read. For a first occurrence, write
 * emits the identity key and then ten fields, and read rebuilds the Brand with its no-argument
 * constructor and setters in the same sequence. locationsSize is carried here even though Brand
 * does not store it in the database, so it survives parcelling but not a reload from storage.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Brand$$Parcelable
    implements Parcelable, ParcelWrapper<Brand>
{

    private Brand brand$$0;
    public final static Parcelable.Creator<Brand$$Parcelable> CREATOR = new Creator<Brand$$Parcelable>() {


        public Brand$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Brand$$Parcelable(Brand$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Brand$$Parcelable[] newArray(int size) {
            return new Brand$$Parcelable[size] ;
        }

    };

    public Brand$$Parcelable(Brand brand$$2) {
        brand$$0 = brand$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        Brand$$Parcelable.write(brand$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Brand brand$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identity$$1) {
        // A -1 result means this collection has not seen the instance. Any other value is written
        // alone as a back-reference.
        int identity = identity$$1 .getKey(brand$$1);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identity$$1 .put(brand$$1));
            parcel$$2 .writeString(brand$$1 .getBrandLogoFileGuid());
            parcel$$2 .writeString(brand$$1 .getBackgroundColor());
            parcel$$2 .writeInt(brand$$1 .getWalletBrandLogoLayout());
            parcel$$2 .writeInt(brand$$1 .getOrderNo());
            // transparency takes one byte on both sides, so writeByte here must stay paired with
            // readByte in read.
            parcel$$2 .writeByte(brand$$1 .getTransparency());
            parcel$$2 .writeString(brand$$1 .getName());
            parcel$$2 .writeLong(brand$$1 .getId());
            parcel$$2 .writeString(brand$$1 .getWalletBrandLogoFileGuid());
            parcel$$2 .writeInt(brand$$1 .getLocationsSize());
            parcel$$2 .writeString(brand$$1 .getFontColor());
        }
    }

    public Brand getParcel() {
        return brand$$0;
    }

    /**
     * Precondition: the parcel is positioned at a value produced by write. Reading in any other
     * order would shift every later field.
     */
    public static Brand read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$3 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Brand) identity$$2 .get(identity$$3));
        }
        // Registered under a reserved key before any setter runs, so a reference arriving
        // mid-construction is caught by the isReserved check.
        int key$$0 = identity$$2 .reserve();
        Brand brand$$3 = new Brand();
        identity$$2 .put(key$$0, brand$$3);
        brand$$3 .setBrandLogoFileGuid(parcel$$3 .readString());
        brand$$3 .setBackgroundColor(parcel$$3 .readString());
        brand$$3 .setWalletBrandLogoLayout(parcel$$3 .readInt());
        brand$$3 .setOrderNo(parcel$$3 .readInt());
        brand$$3 .setTransparency(parcel$$3 .readByte());
        brand$$3 .setName(parcel$$3 .readString());
        brand$$3 .setId(parcel$$3 .readLong());
        brand$$3 .setWalletBrandLogoFileGuid(parcel$$3 .readString());
        brand$$3 .setLocationsSize(parcel$$3 .readInt());
        brand$$3 .setFontColor(parcel$$3 .readString());
        // Stored again under the parcel's key, so later back-references return this same Brand.
        identity$$2 .put(identity$$3, brand$$3);
        return brand$$3;
    }

}
