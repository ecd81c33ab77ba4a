/*
 * Flattens a LocationButton, including its nested LocationUDF, into a Parcel and rebuilds it,
 * keeping one fixed field order between write and read. Each nullable boxed field is preceded by a
 * marker int, -1 for null and 1 for present, and its value follows only when present. The nested
 * LocationUDF goes through LocationUDF$$Parcelable with the same IdentityCollection. A UDF object
 * shared with another part of the parcel is therefore written once and comes back as one shared
 * instance. CREATOR and writeToParcel each start a new map per parcel.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationButton$$Parcelable
    implements Parcelable, ParcelWrapper<LocationButton>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LocationButton$$Parcelable> CREATOR = new Creator<LocationButton$$Parcelable>() {


        @Override
        public LocationButton$$Parcelable createFromParcel(Parcel parcel) {
            return new LocationButton$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public LocationButton$$Parcelable[] newArray(int size) {
            return new LocationButton$$Parcelable[size] ;
        }
    }
;
    /**
     * The wrapped button returned by getParcel.
     */
    private LocationButton locationButton$$0;

    public LocationButton$$Parcelable(LocationButton locationButton$$2) {
        locationButton$$0 = locationButton$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(locationButton$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LocationButton locationButton$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this button has not been written yet with this map. Otherwise only its existing
        // key goes out and no fields follow.
        int identity = identityMap  .getKey(locationButton$$1);
        if (identity != (- 1)) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key that read looks up first, so it must precede every field.
            parcel.writeInt(identityMap.put(locationButton$$1));
            // Example: surveyID 5 writes 1 then 5L; a null surveyID writes only -1, and read then
            // skips the long.
            if (locationButton$$1.getSurveyID() == null) {
                parcel.writeInt(( - 1));
            } else {
                parcel.writeInt(1);
                 {
                    // The Long is unboxed here; the null check above keeps that from throwing.
                    parcel.writeLong(locationButton$$1.getSurveyID());
                }
            }
            parcel.writeString(locationButton$$1.getButtonGuid());
            parcel.writeString(locationButton$$1.getLocationName());
            parcel.writeInt(locationButton$$1.getDocumentTemplateId());
            parcel.writeInt(locationButton$$1.getDocumentTemplateContentType());
            parcel.writeString(locationButton$$1.getDocumentTemplateContent());
            parcel.writeInt(locationButton$$1.getIcon());
            // Writes either a back reference or the full UDF inline, in the middle of this
            // button's fields, so read must call LocationUDF$$Parcelable.read at the same point.
            LocationUDF$$Parcelable.write(locationButton$$1.getLocationUDF(), parcel, flags, identityMap);
            parcel.writeString(locationButton$$1.getDocumentTemplateExtension());
            if (locationButton$$1.getChildMenuSetId () == null) {
                parcel.writeInt(( - 1));
            } else {
                parcel.writeInt(1);
                 {
                    parcel.writeInt(locationButton$$1.getChildMenuSetId ());
                }
            }
            // locationID (boxed, nullable) and locationId (primitive, written next) are separate
            // fields with separate slots. Only the boxed one needs a marker.
            if (locationButton$$1.getLocationID() == null) {
                parcel.writeInt(( - 1));
            } else {
                parcel.writeInt(1);
                 {
                    parcel.writeLong(locationButton$$1.getLocationID());
                }
            }
            parcel.writeLong(locationButton$$1.getLocationId());
            parcel.writeInt(locationButton$$1.getListOrder());
            parcel.writeInt(locationButton$$1.getMenuType());
            parcel.writeLong(locationButton$$1.getId());
            parcel.writeString(locationButton$$1.getText());
            if (locationButton$$1.getiNFWalletCategoryTypeId () == null) {
                parcel.writeInt(( - 1));
            } else {
                parcel.writeInt(1);
                 {
                    parcel.writeInt(locationButton$$1.getiNFWalletCategoryTypeId ());
                }
            }
        }
    }

    @Override
    public LocationButton getParcel() {
        return locationButton$$0;
    }

    public static LocationButton read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map means this button was read earlier in the same parcel.
        // The existing instance is returned and no fields are consumed.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocationButton) identityMap.get(identity));
        } else {
            // The new instance sits under a reserved slot while its fields are read, and gets its
            // parcel identity only once all of them are set.
            int reservation = identityMap.reserve();
            LocationButton locationButton$$2 = new LocationButton();
            identityMap.put(reservation, locationButton$$2);
            // A null surveyID is left null, as the new instance already has it.
            if (parcel.readInt() >= 0) {
                locationButton$$2.setSurveyID(parcel.readLong());
            }
            locationButton$$2.setButtonGuid(parcel.readString());
            locationButton$$2.setLocationName(parcel.readString());
            locationButton$$2.setDocumentTemplateId(parcel.readInt());
            locationButton$$2.setDocumentTemplateContentType(parcel.readInt());
            locationButton$$2.setDocumentTemplateContent(parcel.readString());
            locationButton$$2.setIcon(parcel.readInt());
            // Reads the nested UDF with the shared map, which may return an instance already
            // rebuilt earlier in this parcel.
            locationButton$$2.setLocationUDF(LocationUDF$$Parcelable.read(parcel, identityMap));
            locationButton$$2.setDocumentTemplateExtension(parcel.readString());
            Integer childMenuSetId$$1;
            // Any negative marker means null; write only ever puts -1 or 1 here.
            if (parcel.readInt() < 0) {
                childMenuSetId$$1 = null;
            } else {
                 {
                    childMenuSetId$$1 = parcel.readInt();
                }
            }
            locationButton$$2.setChildMenuSetId(childMenuSetId$$1);
            Long locationID$$1;
            if (parcel.readInt() < 0) {
                locationID$$1 = null;
            } else {
                 {
                    locationID$$1 = parcel.readLong();
                }
            }
            locationButton$$2.setLocationID(locationID$$1);
            // Fills the primitive locationId, distinct from the boxed locationID set just above.
            locationButton$$2.setLocationId(parcel.readLong());
            locationButton$$2.setListOrder(parcel.readInt());
            locationButton$$2.setMenuType(parcel.readInt());
            locationButton$$2.setId(parcel.readLong());
            locationButton$$2.setText(parcel.readString());
            Integer iNFWalletCategoryTypeId$$1;
            if (parcel.readInt() < 0) {
                iNFWalletCategoryTypeId$$1 = null;
            } else {
                 {
                    iNFWalletCategoryTypeId$$1 = parcel.readInt();
                }
            }
            locationButton$$2.setiNFWalletCategoryTypeId(iNFWalletCategoryTypeId$$1);
            // Registered under the identity read at the start, so later back references in this
            // parcel resolve to this object.
            identityMap.put(identity, locationButton$$2);
            return locationButton$$2;
        }
    }


}
