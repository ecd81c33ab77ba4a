/*
 * Wraps a GuestProfileField so Android can pass it through a Parcel. write puts an identity key
 * first, then type, name, required flag and gui type. read takes the key and either returns the
 * instance already rebuilt under it or builds a new one, reading the fields in the order they were
 * written. CREATOR is how Android rebuilds the wrapper, and writeToParcel and createFromParcel
 * each start with a fresh IdentityCollection, so keys are shared only within one pass.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of GuestProfileField: identity key, then type, name, required flag and gui type.
 */
public class GuestProfileField$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.GuestProfileField> {

  public static final Parcelable.Creator<com.ralderel.model.GuestProfileField$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.GuestProfileField$$Parcelable>() {
    @Override
    public com.ralderel.model.GuestProfileField$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.GuestProfileField$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.GuestProfileField$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.GuestProfileField$$Parcelable[size];
    }
  };

  private com.ralderel.model.GuestProfileField guestProfileField$$0;

  public GuestProfileField$$Parcelable(com.ralderel.model.GuestProfileField guestProfileField) {
    guestProfileField$$0 = guestProfileField;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(guestProfileField$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.GuestProfileField guestProfileField, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written in this pass; an object met again writes only
    // its key, and the reader hands back the same instance.
    int identity = identityMap.getKey(guestProfileField);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(guestProfileField);
      parcel.writeInt(identity);
      parcel.writeInt(guestProfileField.getType());
      parcel.writeString(guestProfileField.getName());
      // The flag goes out as 1 or 0, and read turns only 1 back into true.
      parcel.writeInt(guestProfileField.isRequired() ? 1 : 0);
      parcel.writeInt(guestProfileField.getGuiType());
    }
  }

  @Override
  public com.ralderel.model.GuestProfileField getParcel() {
    return guestProfileField$$0;
  }

  public static com.ralderel.model.GuestProfileField read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.GuestProfileField guestProfileField;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the object under it has no instance registered yet, so there is
      // nothing complete to return and reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      guestProfileField = (com.ralderel.model.GuestProfileField) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      guestProfileField = new com.ralderel.model.GuestProfileField();
      // Registering the empty object before its fields are read lets a nested read that meets this
      // key reuse it; once filled it is stored again under the key taken from the parcel.
      identityMap.put(reservedIdentity, guestProfileField);
      guestProfileField.setType(parcel.readInt());
      guestProfileField.setName(parcel.readString());
      guestProfileField.setRequired(parcel.readInt() == 1);
      guestProfileField.setGuiType(parcel.readInt());
      identityMap.put(identity, guestProfileField);
    }
    return guestProfileField;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
