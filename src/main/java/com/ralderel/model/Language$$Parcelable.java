/*
 * Wraps a Language so Android can pass it through a Parcel. write puts an identity key, then the
 * id as a long and the name; read takes the key, returns the instance already rebuilt under it, or
 * builds a new Language and reads the two fields back in the same order. Keys are shared only
 * within one pass, since each entry point starts a fresh IdentityCollection.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Language: identity key, then id and name.
 */
public class Language$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Language> {

  public static final Parcelable.Creator<com.ralderel.model.Language$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.Language$$Parcelable>() {
    @Override
    public com.ralderel.model.Language$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.Language$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.Language$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.Language$$Parcelable[size];
    }
  };

  private com.ralderel.model.Language language$$0;

  public Language$$Parcelable(com.ralderel.model.Language language) {
    language$$0 = language;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(language$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.Language language, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for a Language not yet written in this pass; one met again writes only its
    // key.
    int identity = identityMap.getKey(language);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(language);
      parcel.writeInt(identity);
      // The id is written with writeLong and read with readLong, so the two sides stay in step.
      parcel.writeLong(language.getId());
      parcel.writeString(language.getName());
    }
  }

  @Override
  public com.ralderel.model.Language getParcel() {
    return language$$0;
  }

  public static com.ralderel.model.Language read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.Language language;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the object under it has no instance registered yet, so there is
      // nothing complete to return and reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      language = (com.ralderel.model.Language) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      language = new com.ralderel.model.Language();
      // The empty Language is registered before its fields are read, then stored again under the
      // parcel's key once filled.
      identityMap.put(reservedIdentity, language);
      language.setId(parcel.readLong());
      language.setName(parcel.readString());
      identityMap.put(identity, language);
    }
    return language;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
