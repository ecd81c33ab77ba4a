/*
 * Turns an EmployeeLocation into four fields of an Android Parcel and back: id, employee id and
 * location id as ints, then the role name. The static write and read share an IdentityCollection
 * with the caller, so an EmployeeLocation reached twice in one parcel is written once and read
 * back as the same instance. writeToParcel and CREATOR each begin a fresh collection.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of EmployeeLocation, written inside Employee$$Parcelable with the same identity collection.
 */
public class EmployeeLocation$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.EmployeeLocation> {

  public static final Parcelable.Creator<com.ralderel.model.EmployeeLocation$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.EmployeeLocation$$Parcelable>() {
    @Override
    public com.ralderel.model.EmployeeLocation$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.EmployeeLocation$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.EmployeeLocation$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.EmployeeLocation$$Parcelable[size];
    }
  };

  private com.ralderel.model.EmployeeLocation employeeLocation$$0;

  public EmployeeLocation$$Parcelable(com.ralderel.model.EmployeeLocation employeeLocation) {
    employeeLocation$$0 = employeeLocation;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(employeeLocation$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.EmployeeLocation employeeLocation, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A first sighting writes the new key and then the fields. A later sighting writes only the
    // key, and read returns the instance it built the first time.
    int identity = identityMap.getKey(employeeLocation);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(employeeLocation);
      parcel.writeInt(identity);
      parcel.writeInt(employeeLocation.getId());
      parcel.writeInt(employeeLocation.getEmployeeId());
      parcel.writeInt(employeeLocation.getLocationId());
      parcel.writeString(employeeLocation.getRoleName());
    }
  }

  @Override
  public com.ralderel.model.EmployeeLocation getParcel() {
    return employeeLocation$$0;
  }

  public static com.ralderel.model.EmployeeLocation read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.EmployeeLocation employeeLocation;
    int identity = parcel.readInt();
    // A known key that is still reserved points at an object not yet finished. That object cannot
    // be handed back, so ParcelerRuntimeException ends the read.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      employeeLocation = (com.ralderel.model.EmployeeLocation) identityMap.get(identity);
    } else {
      // A fresh instance is put in the collection under a reserved key before any field is read,
      // then under the parcel's key once all four fields are set. The reads follow the write order
      // exactly, since a Parcel carries no field names.
      int reservedIdentity = identityMap.reserve();
      employeeLocation = new com.ralderel.model.EmployeeLocation();
      identityMap.put(reservedIdentity, employeeLocation);
      employeeLocation.setId(parcel.readInt());
      employeeLocation.setEmployeeId(parcel.readInt());
      employeeLocation.setLocationId(parcel.readInt());
      employeeLocation.setRoleName(parcel.readString());
      identityMap.put(identity, employeeLocation);
    }
    return employeeLocation;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
