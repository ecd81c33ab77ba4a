/*
 * Moves a TierChange across a Parcel. writeToParcel and CREATOR start a fresh IdentityCollection
 * and pass it to the static write and read. On first sight write puts the identity key, then id,
 * date, message, statusChangeDateUTC, currencyCode, the points with a presence marker, and value
 * as a float. read consumes the same sequence in the same order and rebuilds the object through
 * its setters. A key already in the map returns the earlier instance instead.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of TierChange. The value goes as a float; points use the -1 null marker.
 */
public class TierChange$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.TierChange> {

  public static final Parcelable.Creator<com.ralderel.model.TierChange$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.TierChange$$Parcelable>() {
    @Override
    public com.ralderel.model.TierChange$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.TierChange$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.TierChange$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.TierChange$$Parcelable[size];
    }
  };

  private com.ralderel.model.TierChange tierChange$$0;

  public TierChange$$Parcelable(com.ralderel.model.TierChange tierChange) {
    tierChange$$0 = tierChange;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The map is fresh for each write, so identity keys start over for each parcel.
    write(tierChange$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.TierChange tierChange, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(tierChange);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(tierChange);
      parcel.writeInt(identity);
      parcel.writeLong(tierChange.getId());
      parcel.writeString(tierChange.getDate());
      parcel.writeString(tierChange.getMessage());
      parcel.writeString(tierChange.getStatusChangeDateUTC());
      parcel.writeString(tierChange.getCurrencyCode());
      // A null points value goes out as -1 alone, and a present one as 1 then the points; for
      // example, 250 gives 1, 250.
      if (tierChange.getPoints() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(tierChange.getPoints());
      }
      // getValue is typed as Number, so floatValue yields the plain float that read passes back to
      // setValue.
      parcel.writeFloat(tierChange.getValue().floatValue());
    }
  }

  @Override
  public com.ralderel.model.TierChange getParcel() {
    return tierChange$$0;
  }

  public static com.ralderel.model.TierChange read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.TierChange tierChange;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // The key is still reserved, meaning this object's own read has not finished, so no
        // complete instance can be handed back.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      tierChange = (com.ralderel.model.TierChange) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      tierChange = new com.ralderel.model.TierChange();
      identityMap.put(reservedIdentity, tierChange);
      tierChange.setId(parcel.readLong());
      tierChange.setDate(parcel.readString());
      tierChange.setMessage(parcel.readString());
      tierChange.setStatusChangeDateUTC(parcel.readString());
      tierChange.setCurrencyCode(parcel.readString());
      // The marker is read first, and the points int is read only when the marker is not negative,
      // matching the one or two ints written.
      tierChange.setPoints(parcel.readInt() < 0 ? null : parcel.readInt());
      // value is read last because write puts it last; any new field must keep the same position
      // on both sides.
      tierChange.setValue(parcel.readFloat());
      identityMap.put(identity, tierChange);
    }
    return tierChange;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
