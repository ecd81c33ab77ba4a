/*
 * Carries a TextContentItem through a Parcel. writeToParcel and CREATOR start a fresh
 * IdentityCollection and pass it to the static write and read. write puts the identity key, then,
 * the first time the object is seen, the type int and the text string. read looks the key up in
 * the map: it either returns the instance already built, or creates one and reads the two fields
 * in the same order.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of TextContentItem: identity key, then type and text.
 */
public class TextContentItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.TextContentItem> {

  public static final Parcelable.Creator<com.ralderel.model.TextContentItem$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.TextContentItem$$Parcelable>() {
    @Override
    public com.ralderel.model.TextContentItem$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.TextContentItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.TextContentItem$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.TextContentItem$$Parcelable[size];
    }
  };

  private com.ralderel.model.TextContentItem textContentItem$$0;

  public TextContentItem$$Parcelable(com.ralderel.model.TextContentItem textContentItem) {
    textContentItem$$0 = textContentItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(textContentItem$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.TextContentItem textContentItem, Parcel parcel, int flags, IdentityCollection identityMap) {
    // The code takes -1 from getKey to mean this object has not yet been written with this map.
    int identity = identityMap.getKey(textContentItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(textContentItem);
      parcel.writeInt(identity);
      // Field order here is the contract with read; swapping these two calls without changing read
      // would feed the text's bytes into the int.
      parcel.writeInt(textContentItem.getType());
      parcel.writeString(textContentItem.getText());
    }
  }

  @Override
  public com.ralderel.model.TextContentItem getParcel() {
    return textContentItem$$0;
  }

  public static com.ralderel.model.TextContentItem read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.TextContentItem textContentItem;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved belongs to an object whose read has not finished, so the read
      // stops instead of returning a half-built item.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      textContentItem = (com.ralderel.model.TextContentItem) identityMap.get(identity);
    } else {
      // A slot is reserved before the fields are read, so a nested reference to this same key is
      // caught as a loop.
      int reservedIdentity = identityMap.reserve();
      textContentItem = new com.ralderel.model.TextContentItem();
      identityMap.put(reservedIdentity, textContentItem);
      textContentItem.setType(parcel.readInt());
      textContentItem.setText(parcel.readString());
      identityMap.put(identity, textContentItem);
    }
    return textContentItem;
  }

  @Override
  public int describeContents() {
    // The contents flag is 0 because only ints and strings are written, with no file descriptors.
    return 0;
  }
}
