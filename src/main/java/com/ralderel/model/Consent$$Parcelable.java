/*
 * Carries one Consent through an Android Parcel, wrapping it as a Parcelable and returning it
 * through getParcel. write and read walk the same fields in the same order with a shared
 * IdentityCollection. An instance met twice in one parcel is therefore written once and read back
 * as one object.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Consent: identity key, then id, text and the two flags. read must follow the same order.
 */
public class Consent$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Consent> {

  public static final Parcelable.Creator<com.ralderel.model.Consent$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.Consent$$Parcelable>() {
    @Override
    public com.ralderel.model.Consent$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a new IdentityCollection, so keys only have meaning within one
      // parcel.
      return new com.ralderel.model.Consent$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.Consent$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.Consent$$Parcelable[size];
    }
  };

  private com.ralderel.model.Consent consent$$0;

  public Consent$$Parcelable(com.ralderel.model.Consent consent) {
    consent$$0 = consent;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(consent$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.Consent consent, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(consent);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(consent);
      parcel.writeInt(identity);
      parcel.writeInt(consent.getId());
      parcel.writeString(consent.getText());
      // The flags travel as ints, 1 for true and 0 for false. read treats any value other than 1
      // as false.
      parcel.writeInt(consent.isActive() ? 1 : 0);
      parcel.writeInt(consent.isRequired() ? 1 : 0);
    }
  }

  @Override
  public com.ralderel.model.Consent getParcel() {
    return consent$$0;
  }

  public static com.ralderel.model.Consent read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.Consent consent;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key names an object whose fields are still being read. Reading stops rather
      // than return that object half built.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      consent = (com.ralderel.model.Consent) identityMap.get(identity);
    } else {
      // Reserving and registering the instance before its fields are read lets a later reference
      // to the same key resolve. The parcel's key is then mapped to the finished Consent.
      int reservedIdentity = identityMap.reserve();
      consent = new com.ralderel.model.Consent();
      identityMap.put(reservedIdentity, consent);
      consent.setId(parcel.readInt());
      consent.setText(parcel.readString());
      consent.setActive(parcel.readInt() == 1);
      consent.setRequired(parcel.readInt() == 1);
      identityMap.put(identity, consent);
    }
    return consent;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents flag is 0.
    return 0;
  }
}
