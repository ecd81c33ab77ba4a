package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a DepartmentDto so it can pass through an Android Parcel. getParcel returns the wrapped
 * object.
 */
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
        // A DepartmentDto already written in this pass is written as its key alone.
        int identity = identity$$1 .getKey(departmentDto$$1);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            // For this type only the identity key goes into the Parcel, one int per new instance.
            parcel$$2 .writeInt(identity$$1 .put(departmentDto$$1));
        }
    }

    public DepartmentDto getParcel() {
        return departmentDto$$0;
    }

    public static DepartmentDto read(Parcel parcel$$3, IdentityCollection identity$$2) {
        // A key seen earlier in this read returns the earlier object. A key that is still reserved
        // means an instance loop.
        int identity$$3 = parcel$$3 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DepartmentDto) identity$$2 .get(identity$$3));
        }
        int key$$0 = identity$$2 .reserve();
        // The object is built with the no-argument constructor and no fields are read, which keeps
        // read in step with write at one int per instance.
        DepartmentDto departmentDto$$3 = new DepartmentDto();
        identity$$2 .put(key$$0, departmentDto$$3);
        identity$$2 .put(identity$$3, departmentDto$$3);
        return departmentDto$$3;
    }

}
