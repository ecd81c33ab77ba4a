/*
 * Converts a Voucher to and from an Android Parcel through the Parceler library, so one can be
 * written into a Parcel and rebuilt later. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those methods can also be
 * called with a shared collection, so an instance met twice is written once and afterwards only
 * referenced by its integer key. read must consume values in exactly the order write emits them: a
 * key, seven strings, flagged nullable numbers, booleans as 0/1 ints, and the location list as a
 * count followed by flagged entries.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Voucher$$Parcelable
    implements Parcelable, ParcelWrapper<Voucher>
{

    /**
     * The Voucher this wrapper writes, or the one createFromParcel rebuilt; getParcel hands it
     * back unchanged.
     */
    private Voucher wrappedVoucher;
    /**
     * Android uses this to rebuild wrappers from a Parcel; each createFromParcel call reads one
     * Voucher with its own new identity map.
     */
    public static final Creator<Voucher$$Parcelable> CREATOR = new Creator<Voucher$$Parcelable>() {


        public Voucher$$Parcelable createFromParcel(Parcel parcel) {
            return new Voucher$$Parcelable(Voucher$$Parcelable.read(parcel, new IdentityCollection()));
        }


        // Only allocates the array; every entry starts as null.
        public Voucher$$Parcelable[] newArray(int size) {
            return new Voucher$$Parcelable[size] ;
        }

    }
    ;

    public Voucher$$Parcelable(Voucher voucher) {
        wrappedVoucher = voucher;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means repeated instances are only detected
        // within this one call tree.
        write(wrappedVoucher, parcel, flags, new IdentityCollection());
    }

    public static void write(Voucher voucher, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in this map; any other value is the key assigned
        // when it was first written.
        int identity = identityMap.getKey(voucher);
        if (identity != -1) {
            // already written: store only a reference to it
            parcel.writeInt(identity);
        } else {
            // put registers the voucher and returns its new key, which goes first so read can
            // register the rebuilt instance under the same key.
            parcel.writeInt(identityMap.put(voucher));
            parcel.writeString(voucher.getLongDescription());
            parcel.writeString(voucher.getModDate());
            parcel.writeString(voucher.getCode());
            parcel.writeString(voucher.getSendDate());
            parcel.writeString(voucher.getDescription());
            parcel.writeString(voucher.getTitle());
            parcel.writeString(voucher.getHtmlContent());
            // Nullable numbers use a marker: -1 for null, or 1 followed by the value, so a null
            // Long reads back as null rather than 0.
            if (voucher.getVoucherConfigId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(voucher.getVoucherConfigId());
            }
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(voucher.isShowDescription()?1 : 0);
            parcel.writeInt(voucher.isExpired()?1 : 0);
            parcel.writeInt(voucher.getValueType());
            parcel.writeString(voucher.getContentLink());
            parcel.writeInt(voucher.getVideoDisplayTime());
            parcel.writeString(voucher.getUsedDate());
            parcel.writeLong(voucher.getId());
            if (voucher.getValue() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(voucher.getValue());
            }
            parcel.writeInt(voucher.getContentType());
            parcel.writeString(voucher.getExpirationDate());
            parcel.writeString(voucher.getBackgroundColor());
            parcel.writeInt(voucher.getRedemptionType());
            if (voucher.getRemainingValue() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(voucher.getRemainingValue());
            }
            // A null list is written as count -1; otherwise the count, then for each element a -1
            // marker or 1 plus the int. Example: [7, null] becomes 2, 1, 7, -1.
            if (voucher.getLocationIds() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(voucher.getLocationIds().size());
                for (Integer locationId : voucher.getLocationIds()) {
                    if (locationId == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(locationId);
                    }
                }
            }
            parcel.writeInt(voucher.isActive()?1 : 0);
            parcel.writeInt(voucher.isPictureOnly()?1 : 0);
            parcel.writeInt(voucher.getPointsCharged());
            parcel.writeInt(voucher.isReserveTable()?1 : 0);
            parcel.writeInt(voucher.isDeleted()?1 : 0);
            parcel.writeInt(voucher.getListOrder());
            parcel.writeString(voucher.getName());
            parcel.writeString(voucher.getPictureGuid());
            parcel.writeString(voucher.getVideoLink());
            parcel.writeString(voucher.getFontColor());
            parcel.writeInt(voucher.getStatus());
        }
    }

    /**
     * The Parcel carries no file descriptors, so no special content flags are reported.
     */
    public int describeContents() {
        return  0;
    }

    public Voucher getParcel() {
        return wrappedVoucher;
    }

    /**
     * Reverses write field by field; any change to the order or types on one side must be mirrored
     * on the other, or every later value is misread.
     */
    public static Voucher read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means this instance was already rebuilt in this map, so the same object is
        // returned instead of a copy.
        if (identityMap.containsKey(identity)) {
            // isReserved marks a key whose instance is still being built higher up the call stack;
            // rather than return a half-filled object, reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Voucher) identityMap.get(identity));
        } else {
            // A slot is reserved before any field is read, so the instance is counted in the map
            // while it is filled in.
            int reservedKey = identityMap.reserve();
            Voucher voucher = new Voucher();
            // The empty voucher is stored under the reserved key before its fields are read.
            identityMap.put(reservedKey, voucher);
            voucher.setLongDescription(parcel.readString());
            voucher.setModDate(parcel.readString());
            voucher.setCode(parcel.readString());
            voucher.setSendDate(parcel.readString());
            voucher.setDescription(parcel.readString());
            voucher.setTitle(parcel.readString());
            voucher.setHtmlContent(parcel.readString());
            // A negative flag means null and no long follows; otherwise the next value is the id.
            int configIdFlag = parcel.readInt();
            voucher.setVoucherConfigId(((configIdFlag < 0)?null:((long) parcel.readLong())));
            voucher.setShowDescription(parcel.readInt() == 1);
            voucher.setExpired(parcel.readInt() == 1);
            voucher.setValueType(parcel.readInt());
            voucher.setContentLink(parcel.readString());
            voucher.setVideoDisplayTime(parcel.readInt());
            voucher.setUsedDate(parcel.readString());
            voucher.setId(parcel.readLong());
            // Same marker scheme as write: a negative flag yields null and no double is consumed.
            voucher.setValue(((parcel.readInt() < 0)?null:((double) parcel.readDouble())));
            voucher.setContentType(parcel.readInt());
            voucher.setExpirationDate(parcel.readString());
            voucher.setBackgroundColor(parcel.readString());
            voucher.setRedemptionType(parcel.readInt());
            voucher.setRemainingValue(((parcel.readInt() < 0)?null:((double) parcel.readDouble())));
            ArrayList<Integer> locationIds;
            // -1 restores a null list, so null and empty lists stay distinct; 0 gives an empty
            // ArrayList.
            int locationCount = parcel.readInt();
            if (locationCount < 0) {
                locationIds = null;
            } else {
                // Sized to the count so the list does not have to grow while filling.
                locationIds = new ArrayList<Integer>(locationCount);
                for (int i = 0; i < locationCount; i++) {
                    Integer locationId;
                    int locationIdFlag = parcel.readInt();
                    if (locationIdFlag < 0) {
                        locationId = null;
                    } else {
                        locationId = ((Integer) parcel.readInt());
                    }
                    locationIds.add(locationId);
                }
            }
            voucher.setLocationIds(locationIds);
            voucher.setActive(parcel.readInt() == 1);
            voucher.setPictureOnly(parcel.readInt() == 1);
            voucher.setPointsCharged(parcel.readInt());
            voucher.setReserveTable(parcel.readInt() == 1);
            voucher.setDeleted((parcel.readInt() == 1));
            voucher.setListOrder(parcel.readInt());
            voucher.setName(parcel.readString());
            voucher.setPictureGuid(parcel.readString());
            voucher.setVideoLink(parcel.readString());
            voucher.setFontColor(parcel.readString());
            voucher.setStatus(parcel.readInt());
            // Registers the finished voucher under the key read from the parcel, so later
            // back-references to that key resolve to this same object.
            identityMap.put(identity, voucher);
            return voucher;
        }
    }

}
