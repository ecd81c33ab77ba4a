/*
 * Writes a Comment into an Android Parcel and reads it back as an identity key followed by name,
 * text and date. read must take the strings in the same order that write puts them. The static
 * write and read take a shared IdentityCollection, so an instance seen twice is stored once.
 * writeToParcel and CREATOR each start a fresh collection for a Comment parcelled on its own.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Comment, written inside ContactUs$$Parcelable with the same identity collection.
 */
public class Comment$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Comment> {

  public static final Parcelable.Creator<com.ralderel.model.Comment$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.Comment$$Parcelable>() {
    @Override
    public com.ralderel.model.Comment$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.Comment$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.Comment$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.Comment$$Parcelable[size];
    }
  };

  private com.ralderel.model.Comment comment$$0;

  public Comment$$Parcelable(com.ralderel.model.Comment comment) {
    comment$$0 = comment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(comment$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.Comment comment, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written with this collection. A repeat writes only
    // its key, so a Comment listed twice costs one int the second time.
    int identity = identityMap.getKey(comment);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(comment);
      parcel.writeInt(identity);
      parcel.writeString(comment.getName());
      parcel.writeString(comment.getText());
      parcel.writeString(comment.getDate());
    }
  }

  @Override
  public com.ralderel.model.Comment getParcel() {
    return comment$$0;
  }

  public static com.ralderel.model.Comment read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.Comment comment;
    int identity = parcel.readInt();
    // A key seen earlier returns the instance already read, so shared references stay shared. A
    // key that is still reserved means its object is not finished, and reading stops with
    // ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      comment = (com.ralderel.model.Comment) identityMap.get(identity);
    } else {
      // The new Comment is registered before its fields are read, then stored again under the key
      // taken from the parcel.
      int reservedIdentity = identityMap.reserve();
      comment = new com.ralderel.model.Comment();
      identityMap.put(reservedIdentity, comment);
      comment.setName(parcel.readString());
      comment.setText(parcel.readString());
      comment.setDate(parcel.readString());
      identityMap.put(identity, comment);
    }
    return comment;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
