/*
 * Wraps a News so Android can pass it inside a Parcel, flattening each voucher field into a fixed
 * sequence of primitives and rebuilding it in the same sequence. writeToParcel and the CREATOR
 * each start an empty IdentityCollection and hand off to the static write and read, which share
 * that map. Because of the shared map, an instance met a second time is sent only as its key.
 * Nullable boxed values and the location list carry a leading int flag or size, and booleans
 * travel as 1 or 0. read must consume exactly what write produced, or every later field is
 * misread.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class News$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.News>
{

    /**
     * Android uses CREATOR to rebuild the wrapper on the receiving side; each createFromParcel
     * call starts an empty identity map, so shared references are resolved only within that one
     * read.
     */
    public final static Parcelable.Creator<News$$Parcelable> CREATOR = new Parcelable.Creator<News$$Parcelable>() {

        @Override
        public News$$Parcelable createFromParcel(Parcel parcel) {
            return new News$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public News$$Parcelable[] newArray(int size) {
            return new News$$Parcelable[size];
        }
    };

    /**
     * The wrapped News; writeToParcel serializes it and getParcel returns this same reference.
     */
    private com.ralderel.model.News news$$0;

    public News$$Parcelable(com.ralderel.model.News news) {
            news$$0 = news;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
          write(news$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The order of writes here is the wire format: read consumes the same fields in the same
     * order, so adding, removing or moving a field here needs the same change in read.
     */
    public static void write(com.ralderel.model.News news, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Instances already written are referenced by their identity key only
        int identity = identityMap.getKey(news);
        // getKey gives -1 for an instance not yet recorded; any other value means it was already
        // written, so only the key goes out and read hands back the object it already built.
        if (identity != -1) {
                parcel.writeInt(identity);
                return;
        }
            // put records the instance and returns its key, which is written first so read can
            // register the rebuilt object under it.
            parcel.writeInt(identityMap.put(news));
            parcel.writeString(news.getLongDescription());
            parcel.writeString(news.getModDate());
            parcel.writeString(news.getCode());
            parcel.writeString(news.getSendDate());
            parcel.writeString(news.getDescription());
            parcel.writeString(news.getTitle());
            parcel.writeString(news.getHtmlContent());
        // Boxed values get a presence flag: a null id writes only -1, while an id of 42 writes 1
        // and then 42 as a long.
        if (news.getVoucherConfigId() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(1);
            parcel.writeLong(news.getVoucherConfigId());
        }
            // Booleans are written as 1 or 0; read treats only 1 as true.
            parcel.writeInt(news.isShowDescription() ? 1 : 0);
            parcel.writeInt(news.isExpired() ? 1 : 0);
            parcel.writeInt(news.getValueType());
            parcel.writeString(news.getContentLink());
            parcel.writeInt(news.getVideoDisplayTime());
            parcel.writeString(news.getUsedDate());
            parcel.writeLong(news.getId());
        if (news.getValue() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(1);
            parcel.writeDouble(news.getValue());
        }
            parcel.writeInt(news.getContentType());
            parcel.writeString(news.getExpirationDate());
            parcel.writeString(news.getBackgroundColor());
            parcel.writeInt(news.getRedemptionType());
        if (news.getRemainingValue() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(1);
            parcel.writeDouble(news.getRemainingValue());
        }
        // A null list writes only -1, an empty list writes 0, and [5, null] writes 2, 1, 5, -1, so
        // null and empty stay distinct.
        if (news.getLocationIds() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(news.getLocationIds().size());
            for (java.lang.Integer locationId : news.getLocationIds()) {
                if (locationId == null) {
                        parcel.writeInt(-1);
                } else {
                        parcel.writeInt(1);
                    parcel.writeInt(locationId);
                }
            }
        }
            parcel.writeInt(news.isActive() ? 1 : 0);
            parcel.writeInt(news.isPictureOnly() ? 1 : 0);
            parcel.writeInt(news.getPointsCharged());
            parcel.writeInt(news.isReserveTable() ? 1 : 0);
            parcel.writeInt(news.isDeleted() ? 1 : 0);
            parcel.writeInt(news.getListOrder());
            parcel.writeString(news.getName());
            parcel.writeString(news.getPictureGuid());
            parcel.writeString(news.getVideoLink());
            parcel.writeString(news.getFontColor());
            parcel.writeInt(news.getStatus());
    }

    @Override
    public com.ralderel.model.News getParcel() {
            return news$$0;
    }

    /**
     * Mirrors write step for step; a known identity returns the shared instance, but an identity
     * still only reserved means that object is still being built, so the loop is reported by
     * throwing.
     */
    public static com.ralderel.model.News read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.News) identityMap.get(identity);
        }
        // The new object goes into the map before any field is read, so a nested reference to it
        // during reading finds an entry instead of building a second copy.
        int reservation = identityMap.reserve();
           com.ralderel.model.News news = new com.ralderel.model.News();
        identityMap.put(reservation, news);
        news.setLongDescription(parcel.readString());
        news.setModDate(parcel.readString());
        news.setCode(parcel.readString());
        news.setSendDate(parcel.readString());
        news.setDescription(parcel.readString());
        news.setTitle(parcel.readString());
        news.setHtmlContent(parcel.readString());
        // Any non-negative flag means a value follows; with -1 the long is not read, so the next
        // int is taken as the following field.
        news.setVoucherConfigId((parcel.readInt() < 0) ? null : parcel.readLong());
        news.setShowDescription((parcel.readInt() == 1) ? true : false);
        news.setExpired((parcel.readInt() == 1) ? true : false);
        news.setValueType(parcel.readInt());
        news.setContentLink(parcel.readString());
        news.setVideoDisplayTime(parcel.readInt());
        news.setUsedDate(parcel.readString());
        news.setId(parcel.readLong());
        news.setValue((parcel.readInt() < 0) ? null : parcel.readDouble());
        news.setContentType(parcel.readInt());
        news.setExpirationDate(parcel.readString());
        news.setBackgroundColor(parcel.readString());
        news.setRedemptionType(parcel.readInt());
        news.setRemainingValue((parcel.readInt() < 0) ? null : parcel.readDouble());
        ArrayList<java.lang.Integer> locationIds;
        // A negative size rebuilds null rather than an empty list; e.g. 2, 1, 5, -1 yields [5,
        // null].
        int size = parcel.readInt();
        if (size < 0) {
                locationIds = null;
        } else {
                locationIds = new ArrayList<java.lang.Integer>(size);
            for (int i = 0; i < size; i++) {
                java.lang.Integer locationId;
                if (parcel.readInt() < 0) {
                        locationId = null;
                } else {
                        locationId = parcel.readInt();
                }
                locationIds.add(locationId);
            }
        }
        news.setLocationIds(locationIds);
        news.setActive((parcel.readInt() == 1) ? true : false);
        news.setPictureOnly((parcel.readInt() == 1) ? true : false);
        news.setPointsCharged(parcel.readInt());
        news.setReserveTable((parcel.readInt() == 1) ? true : false);
        news.setDeleted((parcel.readInt() == 1) ? true : false);
        news.setListOrder(parcel.readInt());
        news.setName(parcel.readString());
        news.setPictureGuid(parcel.readString());
        news.setVideoLink(parcel.readString());
        news.setFontColor(parcel.readString());
        news.setStatus(parcel.readInt());
        // Registering under the identity from the stream lets later references to that key resolve
        // to this object.
        identityMap.put(identity, news);
        return news;
    }

    @Override
    public int describeContents() {
            return 0;
    }
}
