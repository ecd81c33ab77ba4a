/*
 * Flattens a ContactUs and its comment list into an Android Parcel and rebuilds it, passing each
 * comment to Comment$$Parcelable with the same IdentityCollection. Keys from that collection mark
 * every object, so a comment that appears twice in the list is written once and comes back as one
 * shared instance. read must consume the values in the order write produces them: key, id, date,
 * location name, message, then the comments.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of ContactUs. The comments follow as a count (-1 for null) and one Comment each.
 */
public class ContactUs$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.ContactUs> {

  public static final Parcelable.Creator<com.ralderel.model.ContactUs$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.ContactUs$$Parcelable>() {
    @Override
    public com.ralderel.model.ContactUs$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.ContactUs$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.ContactUs$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.ContactUs$$Parcelable[size];
    }
  };

  private com.ralderel.model.ContactUs contactUs$$0;

  public ContactUs$$Parcelable(com.ralderel.model.ContactUs contactUs) {
    contactUs$$0 = contactUs;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(contactUs$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.ContactUs contactUs, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(contactUs);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(contactUs);
      parcel.writeInt(identity);
      // The id goes as a long to match the field. The date is the one inherited from DateObject.
      parcel.writeLong(contactUs.getId());
      parcel.writeString(contactUs.getDate());
      parcel.writeString(contactUs.getLocationName());
      parcel.writeString(contactUs.getMessage());
      // An empty list writes 0 and reads back as an empty list. A null list writes -1 and reads
      // back as null.
      if (contactUs.getComments() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(contactUs.getComments().size());
        // Each comment is passed the shared identityMap, so a repeat writes only its key. A list
        // [c1, c1] gives a count of 2, c1 in full, then one int.
        for (com.ralderel.model.Comment comment : contactUs.getComments()) {
          com.ralderel.model.Comment$$Parcelable.write(comment, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public com.ralderel.model.ContactUs getParcel() {
    return contactUs$$0;
  }

  public static com.ralderel.model.ContactUs read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.ContactUs contactUs;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      contactUs = (com.ralderel.model.ContactUs) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      contactUs = new com.ralderel.model.ContactUs();
      identityMap.put(reservedIdentity, contactUs);
      contactUs.setId(parcel.readLong());
      contactUs.setDate(parcel.readString());
      contactUs.setLocationName(parcel.readString());
      contactUs.setMessage(parcel.readString());
      int commentsCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.Comment> comments;
      // Any negative count is read as null. Otherwise the list is rebuilt as an ArrayList sized to
      // the count, whatever list type was written.
      if (commentsCount < 0) {
        comments = null;
      } else {
        comments = new java.util.ArrayList<com.ralderel.model.Comment>(commentsCount);
        for (int i = 0; i < commentsCount; i++) {
          comments.add(com.ralderel.model.Comment$$Parcelable.read(parcel, identityMap));
        }
      }
      contactUs.setComments(comments);
      // The parcel's key is mapped to the ContactUs only after its comments have been read.
      identityMap.put(identity, contactUs);
    }
    return contactUs;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
