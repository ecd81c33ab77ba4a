/*
 * Parcels DepartmentDto, whose four fields are all nullable objects. As in the other wrappers, the
 * instance methods start a new IdentityCollection and the static write and read do the work. Here,
 * though, id and isDeleted carry a presence marker, and read creates the object only after every
 * field has been consumed. Because of that late creation, the reserved key holds nothing while the
 * fields are being read.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DepartmentDto$$Parcelable
    implements Parcelable, ParcelWrapper<DepartmentDto>
{

    private DepartmentDto departmentDto$$0;
    public final static Parcelable.Creator<DepartmentDto$$Parcelable> CREATOR = new Creator<DepartmentDto$$Parcelable>() {


        public DepartmentDto$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new DepartmentDto$$Parcelable(DepartmentDto$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public DepartmentDto$$Parcelable[] newArray(int size) {
            return new DepartmentDto$$Parcelable[size] ;
        }

    };

    public DepartmentDto$$Parcelable(DepartmentDto departmentDto$$2) {
        departmentDto$$0 = departmentDto$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        DepartmentDto$$Parcelable.write(departmentDto$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(DepartmentDto departmentDto$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identity$$1) {
        // An instance already written with this collection is sent as its key alone, and read
        // answers that key from the collection.
        int identity = identity$$1 .getKey(departmentDto$$1);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            // A new instance is written as its key and then its four fields. Each nullable field
            // is written as a flag, -1 for null, or 1 followed by the value.
            parcel$$2 .writeInt(identity$$1 .put(departmentDto$$1));
            if (departmentDto$$1 .getId() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(departmentDto$$1 .getId());
            }
            parcel$$2 .writeString(departmentDto$$1 .getName());
            parcel$$2 .writeString(departmentDto$$1 .getBarcode());
            if (departmentDto$$1 .getIsDeleted() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                // The Boolean becomes the int 1 for true and 0 for false. Read treats exactly 1 as
                // true, so any other int becomes false.
                parcel$$2 .writeInt(departmentDto$$1 .getIsDeleted() ? 1 : 0);
            }
        }
    }

    public DepartmentDto getParcel() {
        return departmentDto$$0;
    }

    public static DepartmentDto read(Parcel parcel$$3, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$3 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DepartmentDto) identity$$2 .get(identity$$3));
        }
        int key$$0 = identity$$2 .reserve();
        // The fields are read in write's order and passed to the four-argument constructor, as the
        // class has no setters. A negative flag means null and no value follows.
        Integer id$$0 = (parcel$$3 .readInt() < 0) ? null : parcel$$3 .readInt();
        String name$$0 = parcel$$3 .readString();
        String barcode$$0 = parcel$$3 .readString();
        // Example: the ints 1, 0 give Boolean.FALSE. A lone -1 gives null, and the next read
        // starts the following value.
        Boolean isDeleted$$0 = (parcel$$3 .readInt() < 0) ? null : (parcel$$3 .readInt() == 1);
        DepartmentDto departmentDto$$3 = new DepartmentDto(id$$0, name$$0, barcode$$0, isDeleted$$0);
        // The reserved slot is filled only here, after the constructor, unlike the setter-based
        // wrappers that fill it first.
        identity$$2 .put(key$$0, departmentDto$$3);
        // Registering under the parcel's key lets a later back-reference to this department return
        // this instance.
        identity$$2 .put(identity$$3, departmentDto$$3);
        return departmentDto$$3;
    }

}
