/*
 * Wraps a RedeemConfigPrize so Android can pass it through a Parcel. write puts an identity key,
 * then id, name, value and the deleted flag; read takes the key, returns the instance already
 * rebuilt under it, or builds a new prize and reads the four fields back in that same order. Each
 * writeToParcel and createFromParcel call starts with a fresh IdentityCollection, so repeated
 * objects are matched only within one pass.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of RedeemConfigPrize: identity key, then id, name, value and the deleted flag.
 */
public class RedeemConfigPrize$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.RedeemConfigPrize> {

  /**
   * Android calls this to rebuild the wrapper from a parcel, reading the prize through read.
   */
  public static final Parcelable.Creator<com.ralderel.model.RedeemConfigPrize$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.RedeemConfigPrize$$Parcelable>() {
    @Override
    public com.ralderel.model.RedeemConfigPrize$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.RedeemConfigPrize$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.RedeemConfigPrize$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.RedeemConfigPrize$$Parcelable[size];
    }
  };

  private com.ralderel.model.RedeemConfigPrize redeemConfigPrize$$0;

  public RedeemConfigPrize$$Parcelable(com.ralderel.model.RedeemConfigPrize redeemConfigPrize) {
    redeemConfigPrize$$0 = redeemConfigPrize;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(redeemConfigPrize$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.RedeemConfigPrize redeemConfigPrize, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for a prize not yet written in this pass; one met again writes only its key.
    int identity = identityMap.getKey(redeemConfigPrize);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(redeemConfigPrize);
      parcel.writeInt(identity);
      parcel.writeLong(redeemConfigPrize.getId());
      parcel.writeString(redeemConfigPrize.getName());
      parcel.writeInt(redeemConfigPrize.getValue());
      // The deleted flag goes out as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(redeemConfigPrize.isDeleted() ? 1 : 0);
    }
  }

  @Override
  public com.ralderel.model.RedeemConfigPrize getParcel() {
    return redeemConfigPrize$$0;
  }

  public static com.ralderel.model.RedeemConfigPrize read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.RedeemConfigPrize redeemConfigPrize;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the object under it has no instance registered yet, so there is
      // nothing complete to return and reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      redeemConfigPrize = (com.ralderel.model.RedeemConfigPrize) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      redeemConfigPrize = new com.ralderel.model.RedeemConfigPrize();
      // The empty prize is registered before its fields are read, then stored again under the
      // parcel's key once filled.
      identityMap.put(reservedIdentity, redeemConfigPrize);
      redeemConfigPrize.setId(parcel.readLong());
      redeemConfigPrize.setName(parcel.readString());
      redeemConfigPrize.setValue(parcel.readInt());
      redeemConfigPrize.setDeleted(parcel.readInt() == 1);
      identityMap.put(identity, redeemConfigPrize);
    }
    return redeemConfigPrize;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
