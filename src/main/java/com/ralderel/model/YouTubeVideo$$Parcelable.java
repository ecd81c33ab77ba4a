/*
 * Carries a YouTubeVideo across Android Parcel boundaries. write emits an identity key and, the
 * first time it sees an instance, every field in a fixed order. read consumes that exact order and
 * rebuilds the object through its setters. One IdentityCollection is shared through each write or
 * read call. An instance already seen in that call is written as just its key, and on reading that
 * key is resolved back to the same object. Adding, removing or reordering a field must change
 * write and read identically, or every later value is read from the wrong position.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class YouTubeVideo$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.YouTubeVideo>
{

    /**
     * This is the wrapped instance returned by getParcel. It is set only by the constructor.
     */
    private com.ralderel.model.YouTubeVideo youTubeVideo$$0;
    /**
     * Android uses CREATOR to rebuild the wrapper. Each rebuild starts a fresh IdentityCollection,
     * so back-reference keys are only meaningful within one parcel.
     */
    public static final android.os.Parcelable.Creator<YouTubeVideo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<YouTubeVideo$$Parcelable>() {


                public YouTubeVideo$$Parcelable createFromParcel(Parcel parcel$$0) {
                    return new YouTubeVideo$$Parcelable(read(parcel$$0, new IdentityCollection()));
                }

                public YouTubeVideo$$Parcelable[] newArray(int size) {
                    return new YouTubeVideo$$Parcelable[size] ;
                }

    }
    ;

    /**
     * Stores the given reference itself, so later changes to that object show up when it is
     * written.
     */
    public YouTubeVideo$$Parcelable(com.ralderel.model.YouTubeVideo youTubeVideo$$2) {
        youTubeVideo$$0 = youTubeVideo$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(youTubeVideo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.YouTubeVideo youTubeVideo$$3, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet recorded. Otherwise only the existing key is
        // written, and the reader returns the object it already built for that key.
        int identity$$1 = identityMap$$0 .getKey(youTubeVideo$$3);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put records the instance and returns its new key. The key is written ahead of the
            // fields so the reader can register the object before reading them.
            parcel$$1 .writeInt(identityMap$$0 .put(youTubeVideo$$3));
            parcel$$1 .writeString(youTubeVideo$$3 .getLongDescription());
            parcel$$1 .writeString(youTubeVideo$$3 .getModDate());
            parcel$$1 .writeString(youTubeVideo$$3 .getCode());
            parcel$$1 .writeString(youTubeVideo$$3 .getSendDate());
            parcel$$1 .writeString(youTubeVideo$$3 .getDescription());
            parcel$$1 .writeString(youTubeVideo$$3 .getTitle());
            parcel$$1 .writeString(youTubeVideo$$3 .getHtmlContent());
            // Nullable wrappers use a marker int: -1 means null, and 1 means the value follows.
            // read treats any negative marker as null.
            if (youTubeVideo$$3 .getVoucherConfigId() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(youTubeVideo$$3 .getVoucherConfigId().longValue());
            }
            // Booleans travel as 1 or 0. read treats only 1 as true.
            parcel$$1 .writeInt(youTubeVideo$$3 .isShowDescription() ?1 : 0);
            parcel$$1 .writeInt(youTubeVideo$$3 .isExpired() ?1 : 0);
            parcel$$1 .writeInt(youTubeVideo$$3 .getValueType());
            parcel$$1 .writeString(youTubeVideo$$3 .getContentLink());
            parcel$$1 .writeInt(youTubeVideo$$3 .getVideoDisplayTime());
            parcel$$1 .writeString(youTubeVideo$$3 .getUsedDate());
            parcel$$1 .writeLong(youTubeVideo$$3 .getId());
            if (youTubeVideo$$3 .getValue() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(youTubeVideo$$3 .getValue().doubleValue());
            }
            parcel$$1 .writeInt(youTubeVideo$$3 .getContentType());
            parcel$$1 .writeString(youTubeVideo$$3 .getExpirationDate());
            parcel$$1 .writeString(youTubeVideo$$3 .getBackgroundColor());
            parcel$$1 .writeInt(youTubeVideo$$3 .getRedemptionType());
            if (youTubeVideo$$3 .getRemainingValue() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(youTubeVideo$$3 .getRemainingValue().doubleValue());
            }
            // A null list is written as -1. Otherwise the size comes first, then each element with
            // its own marker. For example, [5, null] writes 2, then 1 and 5, then -1.
            if (youTubeVideo$$3 .getLocationIds() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(youTubeVideo$$3 .getLocationIds().size());
                for (java.lang.Integer java$lang$Integer$$0 : youTubeVideo$$3 .getLocationIds()) {
                    if (java$lang$Integer$$0 == null) {
                        parcel$$1 .writeInt(-1);
                    } else {
                        parcel$$1 .writeInt(1);
                        parcel$$1 .writeInt(java$lang$Integer$$0 .intValue());
                    }
                }
            }
            parcel$$1 .writeInt(youTubeVideo$$3 .isActive() ?1 : 0);
            parcel$$1 .writeInt(youTubeVideo$$3 .isPictureOnly() ?1 : 0);
            parcel$$1 .writeInt(youTubeVideo$$3 .getPointsCharged());
            parcel$$1 .writeInt(youTubeVideo$$3 .isReserveTable() ?1 : 0);
            parcel$$1 .writeInt(youTubeVideo$$3 .isDeleted() ?1 : 0);
            parcel$$1 .writeInt(youTubeVideo$$3 .getListOrder());
            parcel$$1 .writeString(youTubeVideo$$3 .getName());
            parcel$$1 .writeString(youTubeVideo$$3 .getPictureGuid());
            parcel$$1 .writeString(youTubeVideo$$3 .getVideoLink());
            parcel$$1 .writeString(youTubeVideo$$3 .getFontColor());
            parcel$$1 .writeInt(youTubeVideo$$3 .getStatus());
            parcel$$1 .writeString(youTubeVideo$$3 .getUrl());
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public com.ralderel.model.YouTubeVideo getParcel() {
        return youTubeVideo$$0;
    }

    /**
     * Reads the identity key first. A key already in the map returns the stored instance, so
     * shared references come back as one object. A key that is only reserved, not yet completed,
     * makes the method throw instead.
     */
    public static com.ralderel.model.YouTubeVideo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$0)) {
            if (identityMap$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralderel.model.YouTubeVideo) identityMap$$1 .get(identity$$0));
        } else {
            // The new object is stored under a freshly reserved key before any field is read.
            // Nested reads during field decoding can therefore see it.
            int key$$0 = identityMap$$1 .reserve();
            com.ralderel.model.YouTubeVideo youTubeVideo$$1 = new com.ralderel.model.YouTubeVideo();
            identityMap$$1 .put(key$$0, youTubeVideo$$1);
            youTubeVideo$$1 .setLongDescription(parcel$$3 .readString());
            youTubeVideo$$1 .setModDate(parcel$$3 .readString());
            youTubeVideo$$1 .setCode(parcel$$3 .readString());
            youTubeVideo$$1 .setSendDate(parcel$$3 .readString());
            youTubeVideo$$1 .setDescription(parcel$$3 .readString());
            youTubeVideo$$1 .setTitle(parcel$$3 .readString());
            youTubeVideo$$1 .setHtmlContent(parcel$$3 .readString());
            // Marker for voucherConfigId: negative gives null, otherwise the long that follows is
            // boxed.
            int int$$0 = parcel$$3 .readInt();
            java.lang.Long java$lang$Long$$1;
            if (int$$0 < 0) {
                java$lang$Long$$1 = null;
            } else {
                java$lang$Long$$1 = Long.valueOf(parcel$$3 .readLong());
            }
            youTubeVideo$$1 .setVoucherConfigId(java$lang$Long$$1);
            // Any int other than 1 reads as false, so each boolean must be written as exactly 1 or
            // 0.
            youTubeVideo$$1 .setShowDescription(parcel$$3 .readInt() == 1);
            youTubeVideo$$1 .setExpired(parcel$$3 .readInt() == 1);
            youTubeVideo$$1 .setValueType(parcel$$3 .readInt());
            youTubeVideo$$1 .setContentLink(parcel$$3 .readString());
            youTubeVideo$$1 .setVideoDisplayTime(parcel$$3 .readInt());
            youTubeVideo$$1 .setUsedDate(parcel$$3 .readString());
            youTubeVideo$$1 .setId(parcel$$3 .readLong());
            int int$$1 = parcel$$3 .readInt();
            java.lang.Double java$lang$Double$$0;
            if (int$$1 < 0) {
                java$lang$Double$$0 = null;
            } else {
                java$lang$Double$$0 = Double.valueOf(parcel$$3 .readDouble());
            }
            youTubeVideo$$1 .setValue(java$lang$Double$$0);
            youTubeVideo$$1 .setContentType(parcel$$3 .readInt());
            youTubeVideo$$1 .setExpirationDate(parcel$$3 .readString());
            youTubeVideo$$1 .setBackgroundColor(parcel$$3 .readString());
            youTubeVideo$$1 .setRedemptionType(parcel$$3 .readInt());
            int int$$2 = parcel$$3 .readInt();
            java.lang.Double java$lang$Double$$1;
            if (int$$2 < 0) {
                java$lang$Double$$1 = null;
            } else {
                java$lang$Double$$1 = Double.valueOf(parcel$$3 .readDouble());
            }
            youTubeVideo$$1 .setRemainingValue(java$lang$Double$$1);
            // A negative count gives a null list. Otherwise an ArrayList presized to the count is
            // filled, reading each element's marker before its value. For example, 2, 1, 5, -1
            // gives [5, null].
            int int$$3 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.Integer> list$$0;
            if (int$$3 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<Integer>(int$$3);
                for (int i$$0 = 0; i$$0 < int$$3; i$$0++) {
                    java.lang.Integer java$lang$Integer$$1;
                    int int$$4 = parcel$$3 .readInt();
                    if (int$$4 < 0) {
                        java$lang$Integer$$1 = null;
                    } else {
                        java$lang$Integer$$1 = Integer.valueOf(parcel$$3 .readInt());
                    }
                    list$$0 .add(java$lang$Integer$$1);
                }
            }
            youTubeVideo$$1 .setLocationIds(list$$0);
            youTubeVideo$$1 .setActive(parcel$$3 .readInt() == 1);
            youTubeVideo$$1 .setPictureOnly(parcel$$3 .readInt() == 1);
            youTubeVideo$$1 .setPointsCharged(parcel$$3 .readInt());
            youTubeVideo$$1 .setReserveTable(parcel$$3 .readInt() == 1);
            youTubeVideo$$1 .setDeleted(parcel$$3 .readInt() == 1);
            youTubeVideo$$1 .setListOrder(parcel$$3 .readInt());
            youTubeVideo$$1 .setName(parcel$$3 .readString());
            youTubeVideo$$1 .setPictureGuid(parcel$$3 .readString());
            youTubeVideo$$1 .setVideoLink(parcel$$3 .readString());
            youTubeVideo$$1 .setFontColor(parcel$$3 .readString());
            youTubeVideo$$1 .setStatus(parcel$$3 .readInt());
            youTubeVideo$$1 .setUrl(parcel$$3 .readString());
            // Registers the finished object under the key read from the parcel, so a later
            // occurrence of that key returns this instance.
            identityMap$$1 .put(identity$$0, youTubeVideo$$1);
            return youTubeVideo$$1;
        }
    }

}
