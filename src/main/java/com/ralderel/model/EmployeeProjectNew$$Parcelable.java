/*
 * Moves an EmployeeProjectNew through an Android Parcel as an identity key, then id, employee id
 * and project id as ints, and the role as a string. write and read are static so that a parent
 * type can pass them its own IdentityCollection. getParcel hands back the wrapped object, and
 * describeContents reports no file descriptors.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of EmployeeProjectNew, written inside Employee$$Parcelable with the same identity collection.
 */
public class EmployeeProjectNew$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.EmployeeProjectNew> {

  public static final Parcelable.Creator<com.ralderel.model.EmployeeProjectNew$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.EmployeeProjectNew$$Parcelable>() {
    @Override
    public com.ralderel.model.EmployeeProjectNew$$Parcelable createFromParcel(Parcel parcel) {
      // A top-level read begins a new IdentityCollection, as writeToParcel also does, so keys stay
      // within one parcel.
      return new com.ralderel.model.EmployeeProjectNew$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.EmployeeProjectNew$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.EmployeeProjectNew$$Parcelable[size];
    }
  };

  private com.ralderel.model.EmployeeProjectNew employeeProjectNew$$0;

  public EmployeeProjectNew$$Parcelable(com.ralderel.model.EmployeeProjectNew employeeProjectNew) {
    employeeProjectNew$$0 = employeeProjectNew;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(employeeProjectNew$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.EmployeeProjectNew employeeProjectNew, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(employeeProjectNew);
    // A repeat of an instance already written with this collection carries only its key. For
    // example, the same object written twice gives the key and four fields, then the key alone.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(employeeProjectNew);
      parcel.writeInt(identity);
      parcel.writeInt(employeeProjectNew.getId());
      parcel.writeInt(employeeProjectNew.getEmployeeId());
      parcel.writeInt(employeeProjectNew.getProjectId());
      parcel.writeString(employeeProjectNew.getRole());
    }
  }

  @Override
  public com.ralderel.model.EmployeeProjectNew getParcel() {
    return employeeProjectNew$$0;
  }

  public static com.ralderel.model.EmployeeProjectNew read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.EmployeeProjectNew employeeProjectNew;
    int identity = parcel.readInt();
    // On read, a repeated key returns the earlier instance. If the key is only reserved, meaning
    // its fields are still being read, ParcelerRuntimeException is thrown instead.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      employeeProjectNew = (com.ralderel.model.EmployeeProjectNew) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      employeeProjectNew = new com.ralderel.model.EmployeeProjectNew();
      identityMap.put(reservedIdentity, employeeProjectNew);
      // Reads must stay in write order. Swapping two int reads would put employeeId into projectId
      // with no error, since a Parcel carries no field names.
      employeeProjectNew.setId(parcel.readInt());
      employeeProjectNew.setEmployeeId(parcel.readInt());
      employeeProjectNew.setProjectId(parcel.readInt());
      employeeProjectNew.setRole(parcel.readString());
      identityMap.put(identity, employeeProjectNew);
    }
    return employeeProjectNew;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
