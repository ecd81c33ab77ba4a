/*
 * Parcels an EmployeeProject through Parceler's identity map. The first occurrence writes a key
 * followed by the logo guid, name, id and role, and later occurrences of the same instance write
 * only the key. read follows that order exactly, returning the shared instance for a known key and
 * throwing if the key is still reserved. This layout is separate from EmployeeProject's own
 * writeToParcel, which writes the fields in another order and without a key, so bytes from one
 * cannot be read by the other.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EmployeeProject$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.EmployeeProject> {

  public static final Parcelable.Creator<com.ralderel.model.EmployeeProject$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.EmployeeProject$$Parcelable>() {
    @Override
    public com.ralderel.model.EmployeeProject$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.EmployeeProject$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.EmployeeProject$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.EmployeeProject$$Parcelable[size];
    }
  };

  private com.ralderel.model.EmployeeProject employeeProject$$0;

  public EmployeeProject$$Parcelable(com.ralderel.model.EmployeeProject employeeProject) {
    employeeProject$$0 = employeeProject;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(employeeProject$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.EmployeeProject employeeProject, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(employeeProject);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(employeeProject);
      parcel.writeInt(identity);
      parcel.writeString(employeeProject.getLogoGuid());
      parcel.writeString(employeeProject.getName());
      // The id is a primitive long, so it has no null marker.
      parcel.writeLong(employeeProject.getId());
      parcel.writeString(employeeProject.getEmployeeRole());
    }
  }

  @Override
  public com.ralderel.model.EmployeeProject getParcel() {
    return employeeProject$$0;
  }

  public static com.ralderel.model.EmployeeProject read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.EmployeeProject employeeProject;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      employeeProject = (com.ralderel.model.EmployeeProject) identityMap.get(identity);
    } else {
      // The empty object is registered under a reserved key before its fields are read, then under
      // the parcel's key once it is filled.
      int reservedIdentity = identityMap.reserve();
      employeeProject = new com.ralderel.model.EmployeeProject();
      identityMap.put(reservedIdentity, employeeProject);
      employeeProject.setLogoGuid(parcel.readString());
      employeeProject.setName(parcel.readString());
      employeeProject.setId(parcel.readLong());
      employeeProject.setEmployeeRole(parcel.readString());
      identityMap.put(identity, employeeProject);
    }
    return employeeProject;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
