/*
 * Turns a Reservation into Parcel data and back, so it can travel in an Intent or Bundle.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the static write
 * and read. Each object goes out as an identity key, followed, the first time that object is seen,
 * by id, date, locationName, message and dinersNo. read must take them in exactly that order,
 * because a Parcel carries no field names.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Reservation. dinersNo uses the -1 null marker.
 */
public class Reservation$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Reservation> {

  public static final Parcelable.Creator<com.ralderel.model.Reservation$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.Reservation$$Parcelable>() {
    @Override
    public com.ralderel.model.Reservation$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.Reservation$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.Reservation$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.Reservation$$Parcelable[size];
    }
  };

  private com.ralderel.model.Reservation reservation$$0;

  public Reservation$$Parcelable(com.ralderel.model.Reservation reservation) {
    reservation$$0 = reservation;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(reservation$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.Reservation reservation, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(reservation);
    // The object was already written with this map, so only its key goes out, and read hands back
    // the same instance.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(reservation);
      parcel.writeInt(identity);
      parcel.writeLong(reservation.getId());
      parcel.writeString(reservation.getDate());
      parcel.writeString(reservation.getLocationName());
      parcel.writeString(reservation.getMessage());
      // A null count is written as -1 alone, and a present one as 1 followed by the count; for
      // example, 4 diners gives 1, 4.
      if (reservation.getDinersNo() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(reservation.getDinersNo());
      }
    }
  }

  @Override
  public com.ralderel.model.Reservation getParcel() {
    return reservation$$0;
  }

  public static com.ralderel.model.Reservation read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.Reservation reservation;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means this object is still being built further up the read, so there is no
      // finished instance to return.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      reservation = (com.ralderel.model.Reservation) identityMap.get(identity);
    } else {
      // The slot is reserved before any field is read, which marks the object as under
      // construction for the check above.
      int reservedIdentity = identityMap.reserve();
      reservation = new com.ralderel.model.Reservation();
      identityMap.put(reservedIdentity, reservation);
      reservation.setId(parcel.readLong());
      reservation.setDate(parcel.readString());
      reservation.setLocationName(parcel.readString());
      reservation.setMessage(parcel.readString());
      // The first readInt is the marker; only when it is not negative is a second int read, which
      // matches the one or two ints write put out.
      reservation.setDinersNo(parcel.readInt() < 0 ? null : parcel.readInt());
      // The finished object is filed under the key from the parcel, so later references to that
      // key return this instance.
      identityMap.put(identity, reservation);
    }
    return reservation;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
