/*
 * Wraps an Offer so Android can move it through a Parcel, writing each voucher field as primitives
 * in a fixed order and reading them back in that order. writeToParcel and the CREATOR each create
 * an empty IdentityCollection and pass it to the static write and read. Through that map, an
 * instance seen twice is sent once and later only by its key. Null-capable values lead with a
 * flag, lists with a size, and booleans are written as 1 or 0. Any mismatch between the two
 * sequences corrupts every field that follows.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Offer$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Offer>
{

    /**
     * Each createFromParcel call starts its own identity map, so back-references are resolved only
     * within that single read.
     */
    public final static Parcelable.Creator<Offer$$Parcelable> CREATOR = new Parcelable.Creator<Offer$$Parcelable>() {

        @Override
        public Offer$$Parcelable createFromParcel(Parcel parcel) {
            return new Offer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Offer$$Parcelable[] newArray(int size) {
            return new Offer$$Parcelable[size];
        }
    };

    /**
     * The Offer this wrapper carries; writeToParcel serializes it and getParcel returns the same
     * reference.
     */
    private com.ralderel.model.Offer offer$$0;

    public Offer$$Parcelable(com.ralderel.model.Offer offer) {
            offer$$0 = offer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
          write(offer$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * This write order defines the format read expects; any field change here must be made at the
     * same position in read.
     */
    public static void write(com.ralderel.model.Offer offer, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Instances already written are referenced by their identity key only
        int identity = identityMap.getKey(offer);
        // -1 from getKey means the offer is new; any other key means it was already written, so
        // only that key is emitted and the reader reuses the object it built.
        if (identity != -1) {
                parcel.writeInt(identity);
                return;
        }
            // The key returned by put is written first so the reader can register the rebuilt
            // offer under it.
            parcel.writeInt(identityMap.put(offer));
            parcel.writeString(offer.getLongDescription());
            parcel.writeString(offer.getModDate());
            parcel.writeString(offer.getCode());
            parcel.writeString(offer.getSendDate());
            parcel.writeString(offer.getDescription());
            parcel.writeString(offer.getTitle());
            parcel.writeString(offer.getHtmlContent());
        // Nullable boxed values are written as -1 alone for null, or 1 followed by the value, so
        // an id of 7 becomes 1 then 7 as a long.
        if (offer.getVoucherConfigId() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(1);
            parcel.writeLong(offer.getVoucherConfigId());
        }
            // Booleans become 1 or 0; on read only 1 counts as true.
            parcel.writeInt(offer.isShowDescription() ? 1 : 0);
            parcel.writeInt(offer.isExpired() ? 1 : 0);
            parcel.writeInt(offer.getValueType());
            parcel.writeString(offer.getContentLink());
            parcel.writeInt(offer.getVideoDisplayTime());
            parcel.writeString(offer.getUsedDate());
            parcel.writeLong(offer.getId());
        if (offer.getValue() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(1);
            parcel.writeDouble(offer.getValue());
        }
            parcel.writeInt(offer.getContentType());
            parcel.writeString(offer.getExpirationDate());
            parcel.writeString(offer.getBackgroundColor());
            parcel.writeInt(offer.getRedemptionType());
        if (offer.getRemainingValue() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(1);
            parcel.writeDouble(offer.getRemainingValue());
        }
        // -1 marks a null list and a size of 0 an empty one; each element then has its own flag,
        // so [3, null] writes 2, 1, 3, -1.
        if (offer.getLocationIds() == null) {
                parcel.writeInt(-1);
        } else {
                parcel.writeInt(offer.getLocationIds().size());
            for (java.lang.Integer locationId : offer.getLocationIds()) {
                if (locationId == null) {
                        parcel.writeInt(-1);
                } else {
                        parcel.writeInt(1);
                    parcel.writeInt(locationId);
                }
            }
        }
            parcel.writeInt(offer.isActive() ? 1 : 0);
            parcel.writeInt(offer.isPictureOnly() ? 1 : 0);
            parcel.writeInt(offer.getPointsCharged());
            parcel.writeInt(offer.isReserveTable() ? 1 : 0);
            parcel.writeInt(offer.isDeleted() ? 1 : 0);
            parcel.writeInt(offer.getListOrder());
            parcel.writeString(offer.getName());
            parcel.writeString(offer.getPictureGuid());
            parcel.writeString(offer.getVideoLink());
            parcel.writeString(offer.getFontColor());
            parcel.writeInt(offer.getStatus());
    }

    @Override
    public com.ralderel.model.Offer getParcel() {
            return offer$$0;
    }

    /**
     * Reads the fields in write's order; a known identity returns the shared offer, and a merely
     * reserved identity means that offer is still mid-build, so the loop is reported by throwing.
     */
    public static com.ralderel.model.Offer read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.Offer) identityMap.get(identity);
        }
        // Putting the new offer in the map before reading its fields lets a nested reference to it
        // find that entry.
        int reservation = identityMap.reserve();
           com.ralderel.model.Offer offer = new com.ralderel.model.Offer();
        identityMap.put(reservation, offer);
        offer.setLongDescription(parcel.readString());
        offer.setModDate(parcel.readString());
        offer.setCode(parcel.readString());
        offer.setSendDate(parcel.readString());
        offer.setDescription(parcel.readString());
        offer.setTitle(parcel.readString());
        offer.setHtmlContent(parcel.readString());
        // Any flag of zero or more means a value follows; on -1 nothing more is consumed for this
        // field.
        offer.setVoucherConfigId((parcel.readInt() < 0) ? null : parcel.readLong());
        offer.setShowDescription((parcel.readInt() == 1) ? true : false);
        offer.setExpired((parcel.readInt() == 1) ? true : false);
        offer.setValueType(parcel.readInt());
        offer.setContentLink(parcel.readString());
        offer.setVideoDisplayTime(parcel.readInt());
        offer.setUsedDate(parcel.readString());
        offer.setId(parcel.readLong());
        offer.setValue((parcel.readInt() < 0) ? null : parcel.readDouble());
        offer.setContentType(parcel.readInt());
        offer.setExpirationDate(parcel.readString());
        offer.setBackgroundColor(parcel.readString());
        offer.setRedemptionType(parcel.readInt());
        offer.setRemainingValue((parcel.readInt() < 0) ? null : parcel.readDouble());
        ArrayList<java.lang.Integer> locationIds;
        // A negative size yields null rather than an empty list; e.g. 2, 1, 3, -1 rebuilds [3,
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
        offer.setLocationIds(locationIds);
        offer.setActive((parcel.readInt() == 1) ? true : false);
        offer.setPictureOnly((parcel.readInt() == 1) ? true : false);
        offer.setPointsCharged(parcel.readInt());
        offer.setReserveTable((parcel.readInt() == 1) ? true : false);
        offer.setDeleted((parcel.readInt() == 1) ? true : false);
        offer.setListOrder(parcel.readInt());
        offer.setName(parcel.readString());
        offer.setPictureGuid(parcel.readString());
        offer.setVideoLink(parcel.readString());
        offer.setFontColor(parcel.readString());
        offer.setStatus(parcel.readInt());
        // Registering under the identity from the stream lets later references to that key return
        // this same offer.
        identityMap.put(identity, offer);
        return offer;
    }

    @Override
    public int describeContents() {
            return 0;
    }
}
