/*
 * Parcels an Enrollment, which is a date string plus a nullable integer of starting points,
 * through Parceler's identity map so a repeated instance is written once and then referred to by
 * key. write emits the key, the date and a presence marker, and read takes them in the same order.
 * CREATOR and writeToParcel each start a fresh map.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Enrollment$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Enrollment> {

  public static final Parcelable.Creator<com.ralderel.model.Enrollment$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.Enrollment$$Parcelable>() {
    @Override
    public com.ralderel.model.Enrollment$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.Enrollment$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.Enrollment$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.Enrollment$$Parcelable[size];
    }
  };

  private com.ralderel.model.Enrollment enrollment$$0;

  public Enrollment$$Parcelable(com.ralderel.model.Enrollment enrollment) {
    enrollment$$0 = enrollment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(enrollment$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.Enrollment enrollment, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(enrollment);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(enrollment);
      parcel.writeInt(identity);
      parcel.writeString(enrollment.getDate());
      // Null becomes -1 with no value after it; otherwise 1 is followed by the int, so 0 points
      // and null stay distinct.
      if (enrollment.getStartingPoints() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(enrollment.getStartingPoints());
      }
    }
  }

  @Override
  public com.ralderel.model.Enrollment getParcel() {
    return enrollment$$0;
  }

  public static com.ralderel.model.Enrollment read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.Enrollment enrollment;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means this enrollment is still being built and has been met again, which
      // reading cannot resolve, so it throws.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      enrollment = (com.ralderel.model.Enrollment) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      enrollment = new com.ralderel.model.Enrollment();
      identityMap.put(reservedIdentity, enrollment);
      enrollment.setDate(parcel.readString());
      // Reads the marker first, and the second readInt runs only when the marker is not negative.
      // Example: the ints 1 and 250 give 250, while -1 gives null and takes nothing more from the
      // parcel.
      enrollment.setStartingPoints(parcel.readInt() < 0 ? null : parcel.readInt());
      identityMap.put(identity, enrollment);
    }
    return enrollment;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
