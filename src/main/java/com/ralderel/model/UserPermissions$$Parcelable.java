/*
 * Lets Android pass a UserPermissions through a Parcel by writing its fields in a fixed order and
 * reading them back in that same order. writeToParcel and CREATOR each create a fresh
 * IdentityCollection that write and read share for that one pass, so an instance already seen is
 * sent as its integer key only. Three fields are nullable Integers, each sent as a marker int
 * followed by the value only when it is present.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserPermissions$$Parcelable
        implements Parcelable, ParcelWrapper<UserPermissions>
{

    private UserPermissions userPermissions$$0;
    public static final Parcelable.Creator<UserPermissions$$Parcelable> CREATOR = new Parcelable.Creator<UserPermissions$$Parcelable>() {
        public UserPermissions$$Parcelable createFromParcel(Parcel parcel) {
            return new UserPermissions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public UserPermissions$$Parcelable[] newArray(int size) {
            return new UserPermissions$$Parcelable[size] ;
        }
    }
    ;

    public UserPermissions$$Parcelable(UserPermissions permissions) {
        userPermissions$$0 = permissions;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(userPermissions$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UserPermissions permissions, Parcel parcel, int flags, IdentityCollection collection)
    {
        // -1 means this instance has not been written in the current pass; any other key is
        // written alone as a back-reference.
        int key = collection.getKey(permissions);
        if ( key != -1 ) {
            parcel.writeInt(key);
        } else {
            // The key from put is written first, and read uses it to register the rebuilt object.
            parcel.writeInt(collection.put(permissions));
            // -1 marks a null Integer
            if ( permissions.getPermissionValue() == null ) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(permissions.getPermissionValue().intValue());
            }
            if ( permissions.getPermissionID() == null ) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(permissions.getPermissionID().intValue());
            }
            parcel.writeLong(permissions.getId());
            if ( permissions.getPermissionNumber() == null ) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(permissions.getPermissionNumber().intValue());
            }
            parcel.writeString(permissions.getPermissionName());
        }
    }

    public int describeContents() {
        return 0;
    }

    public UserPermissions getParcel() {
        return userPermissions$$0;
    }

    public static UserPermissions read(Parcel parcel, IdentityCollection collection)
    {
        UserPermissions permissions;
        int key = parcel.readInt();
        if ( collection.containsKey(Integer.valueOf(key)) ) {
            // A reserved key belongs to an object whose read has not finished, so reaching it
            // again means a reference loop and reading stops with an exception.
            if ( collection.isReserved(Integer.valueOf(key)) ) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            permissions = ((UserPermissions)collection.get(Integer.valueOf(key)));
        } else {
            // Registers the empty instance under a reserved slot before its fields are read, then
            // stores it under the parcel's key once filled in.
            int reserve = collection.reserve();
            permissions = new UserPermissions();
            collection.put(Integer.valueOf(reserve), permissions);
            // Each nullable read takes a marker first: a negative marker gives null and consumes
            // nothing more, otherwise the next int is the value. Fields follow write's order:
            // permissionValue, permissionID, id, permissionNumber, permissionName.
            permissions.setPermissionValue(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            permissions.setPermissionID(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            permissions.setId(parcel.readLong());
            permissions.setPermissionNumber(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            permissions.setPermissionName(parcel.readString());
            collection.put(Integer.valueOf(key), permissions);
        }
        return permissions;
    }
}
