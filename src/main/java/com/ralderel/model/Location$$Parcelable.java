/*
 * Flattens a Location into an Android Parcel and rebuilds it. write emits every bean property in
 * one fixed order and read consumes them in exactly that order, so the two methods must change
 * together: a field added, removed or moved in only one of them shifts every later value. An
 * IdentityCollection passed through the whole call gives each instance a number, so an object met
 * a second time is written as its number only and read back as the same instance. Nested
 * LocationUDF values go through LocationUDF$$Parcelable with that same collection, and CREATOR is
 * the entry point Android uses to read.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Location as a Parcelable; getParcel hands back the wrapped instance, which on the
 * receiving side is the one rebuilt by CREATOR.
 */
public class Location$$Parcelable implements Parcelable, ParcelWrapper<Location> {

    private Location location;

    public Location$$Parcelable(Location location) {
        this.location = location;
    }

    @Override
    public Location getParcel() {
        return location;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so identity numbers only have
        // meaning inside this one parcel and match the fresh collection CREATOR gives read.
        Location$$Parcelable.write(location, parcel, flags, new IdentityCollection());
    }

    /**
     * Takes the caller's identityMap rather than making one, so a writer that embeds a Location
     * can number shared instances once across the whole object graph.
     */
    public static void write(Location location, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this parcel. Any other value means it
        // was already written, so only its number goes out; read turns that number back into the
        // earlier instance, and writing nothing more also stops endless recursion on cycles.
        int identity = identityMap.getKey(location);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next number and records the instance before any field is written, so
            // a nested value that points back at this Location finds it already registered. The
            // number is written first because read needs it before anything else.
            parcel.writeInt(identityMap.put(location));
            parcel.writeString(location.getWalletSecondLevelFontColor());
            parcel.writeString(location.getLogoName());
            // Boxed values carry a marker int: -1 for null, or 1 followed by the value. read
            // treats any negative marker as null and then reads no value, so the marker and the
            // value must stay paired.
            if (location.getMenuDocumentTemplateId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(location.getMenuDocumentTemplateId().intValue());
            }
            parcel.writeString(location.getAboutUsName());
            // Booleans travel as 1 or 0; read maps only 1 to true.
            parcel.writeInt(location.isFavourites() ? 1 : 0);
            parcel.writeString(location.getTwitterUrl());
            parcel.writeString(location.getGooglePlaceName());
            parcel.writeString(location.getWalletSecondLevelBackgroundColor());
            parcel.writeString(location.getContactUsName());
            parcel.writeString(location.getGooglePlaceRating());
            parcel.writeString(location.getMenuFileGuid());
            parcel.writeInt(location.isDownloading() ? 1 : 0);
            parcel.writeString(location.getGooglePlaceWebsite());
            parcel.writeString(location.getAboutUsFileGuid());
            // id and downloadId are primitive longs, so they are written directly with no null
            // marker.
            parcel.writeLong(location.getId());
            parcel.writeString(location.getGooglePlaceStreetName());
            if (location.getLongitude() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(location.getLongitude().doubleValue());
            }
            parcel.writeString(location.getGooglePlacePostalCode());
            parcel.writeString(location.getLogoFileGuid());
            parcel.writeInt(location.isSubMenu() ? 1 : 0);
            parcel.writeInt(location.isFromManulsSection() ? 1 : 0);
            // The UDF list is written as -1 for null, or as its size followed by each element. An
            // empty list writes 0 and nothing else, and read turns that back into an empty list,
            // not null.
            if (location.getUdfs() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(location.getUdfs().size());
                Iterator<LocationUDF> iterator = location.getUdfs().iterator();
                while (iterator.hasNext()) {
                    // Elements get the same identityMap and flags as the Location itself, which
                    // keeps one numbering for the whole graph.
                    com.ralderel.model.LocationUDF$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
                }
            }
            parcel.writeString(location.getGooglePlaceCountryName());
            parcel.writeString(location.getReservationName());
            parcel.writeInt(location.isLoyaltyEnabled() ? 1 : 0);
            parcel.writeInt(location.getMenuSetId());
            if (location.getBrandId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(location.getBrandId().longValue());
            }
            parcel.writeString(location.getName());
            parcel.writeString(location.getAboutUsButtonFileGuid());
            if (location.getAboutUsDocumentTemplateContentType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(location.getAboutUsDocumentTemplateContentType().intValue());
            }
            parcel.writeString(location.getGooglePlaceContact());
            parcel.writeString(location.getGooglePlaceCityName());
            if (location.getLatitude() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(location.getLatitude().doubleValue());
            }
            parcel.writeString(location.getOffersButtonFileGuid());
            parcel.writeLong(location.getDownloadId());
            parcel.writeString(location.getReservationButtonFileGuid());
            if (location.getAboutUsDocumentTemplateId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(location.getAboutUsDocumentTemplateId().intValue());
            }
            // locationStatus, walletMenuItems, unreadChatCount and brandLocationOrderNo are
            // primitive ints written straight. Their constructor defaults do not matter on the
            // reading side, because read overwrites them.
            parcel.writeInt(location.getLocationStatus());
            parcel.writeString(location.getEmployeeCardButtonName());
            parcel.writeString(location.getEmployeeCardButtonGuid());
            parcel.writeString(location.getFacebookUrl());
            parcel.writeString(location.getOurMenuButtonFileGuid());
            parcel.writeString(location.getNewsButtonFileGuid());
            parcel.writeInt(location.getWalletMenuItems());
            parcel.writeString(location.getGooglePlaceAddress());
            parcel.writeString(location.getGooglePlaceStreetNo());
            parcel.writeString(location.getFindUsButtonFileGuid());
            parcel.writeString(location.getNewsName());
            parcel.writeString(location.getContactUsButtonFileGuid());
            parcel.writeString(location.getGooglePlaceId());
            parcel.writeString(location.getZomatoUrl());
            parcel.writeString(location.getFindUsName());
            parcel.writeString(location.getOffersName());
            if (location.getMenuDocumentTemplateContentType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(location.getMenuDocumentTemplateContentType().intValue());
            }
            parcel.writeString(location.getExternalBookingSystemReservationURL());
            parcel.writeString(location.getOurMenuName());
            parcel.writeInt(location.getUnreadChatCount());
            parcel.writeString(location.getInstagramUrl());
            parcel.writeString(location.getCurrencyCode());
            parcel.writeInt(location.getBrandLocationOrderNo());
            parcel.writeString(location.getTripAdvisorUrl());
        }
    }

    /**
     * Returns the Location described at the parcel's current position and advances past all of its
     * fields. A number already in identityMap means this instance was read earlier in the same
     * parcel, and that same object is returned with nothing more consumed, mirroring the
     * number-only branch of write.
     */
    public static Location read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved number has a slot taken but no instance stored in it; read stops with
            // ParcelerRuntimeException rather than return nothing for that number.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            Location location = (Location) identityMap.get(identity);

            return location;
        }
        // Reserving a slot and storing the new, still empty Location in it registers the instance
        // before any nested value is read.
        int reserve = identityMap.reserve();
        Location location = new Location();
        identityMap.put(reserve, location);
        location.setWalletSecondLevelFontColor(parcel.readString());
        location.setLogoName(parcel.readString());
        // The marker comes first: a negative value means the field was null and no number follows;
        // otherwise the Integer is read next. Traced: marker -1 gives null with one int consumed,
        // while marker 1 then 42 gives 42 with two ints consumed.
        int int1 = parcel.readInt();
        location.setMenuDocumentTemplateId(int1 < 0 ? null : Integer.valueOf(parcel.readInt()));
        location.setAboutUsName(parcel.readString());
        location.setFavourites(parcel.readInt() == 1);
        location.setTwitterUrl(parcel.readString());
        location.setGooglePlaceName(parcel.readString());
        location.setWalletSecondLevelBackgroundColor(parcel.readString());
        location.setContactUsName(parcel.readString());
        location.setGooglePlaceRating(parcel.readString());
        location.setMenuFileGuid(parcel.readString());
        location.setDownloading(parcel.readInt() == 1);
        location.setGooglePlaceWebsite(parcel.readString());
        location.setAboutUsFileGuid(parcel.readString());
        location.setId(parcel.readLong());
        location.setGooglePlaceStreetName(parcel.readString());
        int int2 = parcel.readInt();
        location.setLongitude(int2 < 0 ? null : Double.valueOf(parcel.readDouble()));
        location.setGooglePlacePostalCode(parcel.readString());
        location.setLogoFileGuid(parcel.readString());
        location.setSubMenu(parcel.readInt() == 1);
        location.setFromManulsSection(parcel.readInt() == 1);
        // Count for the UDF list: a negative count restores null, 0 restores an empty list, and n
        // reads n LocationUDF values in order into a list sized to n up front.
        int int3 = parcel.readInt();
        ArrayList<LocationUDF> arrayList;
        if (int3 < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<LocationUDF>(int3);
            for (int i = 0; i < int3; i++) {
                // Each element is read with the same identityMap, so its numbering stays
                // consistent with the writer.
                arrayList.add(com.ralderel.model.LocationUDF$$Parcelable.read(parcel, identityMap));
            }
        }
        location.setUdfs(arrayList);
        location.setGooglePlaceCountryName(parcel.readString());
        location.setReservationName(parcel.readString());
        location.setLoyaltyEnabled(parcel.readInt() == 1);
        location.setMenuSetId(parcel.readInt());
        int int4 = parcel.readInt();
        location.setBrandId(int4 < 0 ? null : Long.valueOf(parcel.readLong()));
        location.setName(parcel.readString());
        location.setAboutUsButtonFileGuid(parcel.readString());
        int int5 = parcel.readInt();
        location.setAboutUsDocumentTemplateContentType(int5 < 0 ? null : Integer.valueOf(parcel.readInt()));
        location.setGooglePlaceContact(parcel.readString());
        location.setGooglePlaceCityName(parcel.readString());
        int int6 = parcel.readInt();
        location.setLatitude(int6 < 0 ? null : Double.valueOf(parcel.readDouble()));
        location.setOffersButtonFileGuid(parcel.readString());
        location.setDownloadId(parcel.readLong());
        location.setReservationButtonFileGuid(parcel.readString());
        int int7 = parcel.readInt();
        location.setAboutUsDocumentTemplateId(int7 < 0 ? null : Integer.valueOf(parcel.readInt()));
        location.setLocationStatus(parcel.readInt());
        location.setEmployeeCardButtonName(parcel.readString());
        location.setEmployeeCardButtonGuid(parcel.readString());
        location.setFacebookUrl(parcel.readString());
        location.setOurMenuButtonFileGuid(parcel.readString());
        location.setNewsButtonFileGuid(parcel.readString());
        location.setWalletMenuItems(parcel.readInt());
        location.setGooglePlaceAddress(parcel.readString());
        location.setGooglePlaceStreetNo(parcel.readString());
        location.setFindUsButtonFileGuid(parcel.readString());
        location.setNewsName(parcel.readString());
        location.setContactUsButtonFileGuid(parcel.readString());
        location.setGooglePlaceId(parcel.readString());
        location.setZomatoUrl(parcel.readString());
        location.setFindUsName(parcel.readString());
        location.setOffersName(parcel.readString());
        int int8 = parcel.readInt();
        location.setMenuDocumentTemplateContentType(int8 < 0 ? null : Integer.valueOf(parcel.readInt()));
        location.setExternalBookingSystemReservationURL(parcel.readString());
        location.setOurMenuName(parcel.readString());
        location.setUnreadChatCount(parcel.readInt());
        location.setInstagramUrl(parcel.readString());
        location.setCurrencyCode(parcel.readString());
        location.setBrandLocationOrderNo(parcel.readInt());
        location.setTripAdvisorUrl(parcel.readString());
        // The finished instance is stored again under the number that came from the parcel, which
        // is the number a later back-reference in the same parcel carries.
        identityMap.put(identity, location);

        return location;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild the wrapper. Each call uses a new
     * IdentityCollection, matching the one writeToParcel starts, so the numbers read line up with
     * those written.
     */
    public static final Parcelable.Creator<Location$$Parcelable> CREATOR = new Creator<Location$$Parcelable>() {
        @Override
        public Location$$Parcelable createFromParcel(Parcel parcel) {
            return new Location$$Parcelable(Location$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Location$$Parcelable[] newArray(int size) {
            // Only allocates an array of empty slots of the given size.
            return new Location$$Parcelable[size];
        }
    };
}
