/*
 * Flattens an Employee into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so that an object met twice in one pass is written once and afterwards referred to only by its
 * integer key. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand it to
 * the static write and read. Those pass the same map into the location, project and user-field
 * writers and readers, so nested objects share one key space. read must take values in exactly the
 * order write emits them, and nullable Booleans, lists and the Long guest id carry a leading -1
 * marker for null.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Employee so it can be passed as a Parcelable; getParcel hands back the instance given
 * to the constructor.
 */
public class Employee$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Employee> {

  /**
   * Android looks up this static field by name to unparcel the wrapper; each call builds a new
   * identity map, so keys never carry over between separate parcels.
   */
  public static final Parcelable.Creator<com.ralderel.model.Employee$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.Employee$$Parcelable>() {
    @Override
    public com.ralderel.model.Employee$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.Employee$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.Employee$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.Employee$$Parcelable[size];
    }
  };

  private com.ralderel.model.Employee employee$$0;

  public Employee$$Parcelable(com.ralderel.model.Employee employee) {
    employee$$0 = employee;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(employee$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first, then either stops, because the object was already written in
   * this pass, or writes every field. Example: if one Employee appears twice, the first call
   * writes key k and all fields, and the second writes only k.
   */
  public static void write(com.ralderel.model.Employee employee, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this instance has not been written yet in the current pass.
    int identity = identityMap.getKey(employee);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering before the fields are written means a nested object that points back to this
      // employee is written as a bare key instead of recursing without end.
      identity = identityMap.put(employee);
      parcel.writeInt(identity);
      parcel.writeString(employee.getLastName());
      parcel.writeString(employee.getRole());
      parcel.writeString(employee.getTeams());
      parcel.writeString(employee.getAvatarUrl());
      parcel.writeString(employee.getFileGuid());
      parcel.writeString(employee.getFullName());
      parcel.writeString(employee.getMailAddress());
      parcel.writeInt(employee.getEmployeeId());
      // A nullable Boolean is written as -1 for null, or as 1 followed by 0 or 1, so all three
      // states survive the round trip.
      if (employee.getSection() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(employee.getSection() ? 1 : 0);
      }
      if (employee.isFavourite() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(employee.isFavourite() ? 1 : 0);
      }
      // This is a primitive boolean, so it is a single 0 or 1 with no null marker.
      parcel.writeInt(employee.isFromTeamInfo()
          ? 1 : 0);
      parcel.writeString(employee.getFirstName());
      parcel.writeString(employee.getSkype());
      parcel.writeString(employee.getPhoneNumber());
      // A list is written as its size followed by each element, or as -1 for null; an empty list
      // writes 0 and is read back as an empty list, not null.
      if (employee.getEmployeeLocationList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(employee.getEmployeeLocationList().size());
        for (com.ralderel.model.EmployeeLocation employeeLocation : employee.getEmployeeLocationList()) {
          com.ralderel.model.EmployeeLocation$$Parcelable.write(employeeLocation, parcel, flags, identityMap);
        }
      }
      if (employee.getEmployeeProjectList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(employee.getEmployeeProjectList().size());
        for (com.ralderel.model.EmployeeProjectNew employeeProjectNew : employee.getEmployeeProjectList()) {
          com.ralderel.model.EmployeeProjectNew$$Parcelable.write(employeeProjectNew, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(employee.getId());
      if (employee.getUserFieldList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(employee.getUserFieldList().size());
        for (com.ralderel.model.UserFieldList userFieldList : employee.getUserFieldList()) {
          com.ralderel.model.UserFieldList$$Parcelable.write(userFieldList, parcel, flags, identityMap);
        }
      }
      // The Long guest id uses the same -1 or 1 presence marker before the long value.
      if (employee.getGuestId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(employee.getGuestId());
      }
    }
  }

  @Override
  public com.ralderel.model.Employee getParcel() {
    return employee$$0;
  }

  /**
   * Reads the key written by write. A key that is already known yields the shared instance;
   * otherwise a new Employee is built and filled from the parcel in write's order.
   */
  public static com.ralderel.model.Employee read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.Employee employee;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is known but still reserved means the object is still under construction, and
      // Parceler treats this as a loop it cannot resolve, so it throws.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      employee = (com.ralderel.model.Employee) identityMap.get(identity);
    } else {
      // The empty Employee is stored under a reserved key before any field is read, and under the
      // key from the parcel once all fields are set.
      int reservedIdentity = identityMap.reserve();
      employee = new com.ralderel.model.Employee();
      identityMap.put(reservedIdentity, employee);
      employee.setLastName(parcel.readString());
      employee.setRole(parcel.readString());
      employee.setTeams(parcel.readString());
      employee.setAvatarUrl(parcel.readString());
      employee.setFileGuid(parcel.readString());
      employee.setFullName(parcel.readString());
      employee.setMailAddress(parcel.readString());
      employee.setEmployeeId(parcel.readInt());
      Boolean section;
      // A negative marker means null and no value follows; otherwise a second int holds 1 for true
      // and anything else for false.
      if (parcel.readInt() < 0) {
        section = null;
      } else {
        section = parcel.readInt() == 1;
      }
      employee.setSection(section);
      Boolean favourite;
      if (parcel.readInt() < 0) {
        favourite = null;
      } else {
        favourite = parcel.readInt() == 1;
      }
      employee.setFavourite(favourite);
      // The flag becomes true only when the int is exactly 1.
      employee.setFromTeamInfo(parcel.readInt() == 1);
      employee.setFirstName(parcel.readString());
      employee.setSkype(parcel.readString());
      employee.setPhoneNumber(parcel.readString());
      // A negative count restores null; otherwise exactly that many elements are read, each
      // through the nested reader with the shared identity map.
      int locationCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.EmployeeLocation> locations;
      if (locationCount < 0) {
        locations = null;
      } else {
        locations = new java.util.ArrayList<com.ralderel.model.EmployeeLocation>(locationCount);
        for (int i = 0; i < locationCount; i++) {
          locations.add(com.ralderel.model.EmployeeLocation$$Parcelable.read(parcel, identityMap));
        }
      }
      employee.setEmployeeLocationList(locations);
      int projectCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.EmployeeProjectNew> projects;
      if (projectCount < 0) {
        projects = null;
      } else {
        projects = new java.util.ArrayList<com.ralderel.model.EmployeeProjectNew>(projectCount);
        for (int i = 0; i < projectCount; i++) {
          projects.add(com.ralderel.model.EmployeeProjectNew$$Parcelable.read(parcel, identityMap));
        }
      }
      employee.setEmployeeProjectList(projects);
      employee.setId(parcel.readInt());
      int userFieldCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.UserFieldList> userFields;
      if (userFieldCount < 0) {
        userFields = null;
      } else {
        userFields = new java.util.ArrayList<com.ralderel.model.UserFieldList>(userFieldCount);
        for (int i = 0; i < userFieldCount; i++) {
          userFields.add(com.ralderel.model.UserFieldList$$Parcelable.read(parcel, identityMap));
        }
      }
      employee.setUserFieldList(userFields);
      // The ternary reads the marker first, and reads the long only when the marker is not
      // negative, which matches write's layout.
      employee.setGuestId(parcel.readInt() < 0 ? null : parcel.readLong());
      identityMap.put(identity, employee);
    }
    return employee;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }
}
