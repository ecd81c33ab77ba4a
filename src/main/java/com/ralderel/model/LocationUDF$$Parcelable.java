/*
 * Flattens a LocationUDF into a Parcel and rebuilds it, either standalone through CREATOR and
 * writeToParcel or nested inside a LocationButton parcel. The nested case goes through the static
 * write and read, which take the caller's IdentityCollection. Fields go out in one fixed order and
 * come back in that same order. An instance already written with the same map is sent as its key
 * only.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationUDF$$Parcelable
    implements Parcelable, ParcelWrapper<LocationUDF>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LocationUDF$$Parcelable> CREATOR = new Creator<LocationUDF$$Parcelable>() {


        @Override
        public LocationUDF$$Parcelable createFromParcel(Parcel parcel) {
            return new LocationUDF$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public LocationUDF$$Parcelable[] newArray(int size) {
            return new LocationUDF$$Parcelable[size] ;
        }
    }
;
    private LocationUDF locationUDF$$0;

    public LocationUDF$$Parcelable(LocationUDF locationUDF$$2) {
        locationUDF$$0 = locationUDF$$2;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(locationUDF$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LocationUDF locationUDF$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this UDF was already written with the same map, as when two
        // buttons share one UDF, so just the key is written.
        int identity = identityMap  .getKey(locationUDF$$1);
        if (identity != (- 1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(locationUDF$$1));
            // Strings need no null marker, since Parcel.writeString and readString carry null
            // themselves.
            parcel.writeString(locationUDF$$1.getButtonFileGuid());
            parcel.writeInt(locationUDF$$1.getOrderNo());
            parcel.writeInt(locationUDF$$1.getDocumentTemplateId());
            parcel.writeInt(locationUDF$$1.getDocumentTemplateContentType());
            parcel.writeString(locationUDF$$1.getFileGuid());
            parcel.writeString(locationUDF$$1.getName());
            // The boolean travels as an int: true writes 1, false writes 0.
            parcel.writeInt(locationUDF$$1.isActive()? 1 : 0);
            parcel.writeLong(locationUDF$$1.getId());
        }
    }

    @Override
    public LocationUDF getParcel() {
        return locationUDF$$0;
    }

    public static LocationUDF read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the earlier instance without reading fields. One that is still
        // reserved means the object refers back to itself while being built, and reading stops
        // with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocationUDF) identityMap.get(identity));
        } else {
            int reservation = identityMap.reserve();
            LocationUDF locationUDF$$2 = new LocationUDF();
            identityMap.put(reservation, locationUDF$$2);
            locationUDF$$2.setButtonFileGuid(parcel.readString());
            locationUDF$$2.setOrderNo(parcel.readInt());
            locationUDF$$2.setDocumentTemplateId(parcel.readInt());
            locationUDF$$2.setDocumentTemplateContentType(parcel.readInt());
            locationUDF$$2.setFileGuid(parcel.readString());
            locationUDF$$2.setName(parcel.readString());
            // Only 1 reads as true; any other int gives false.
            locationUDF$$2.setActive(parcel.readInt()== 1);
            locationUDF$$2.setId(parcel.readLong());
            // Registering under the parcel identity after the fields lets later back references
            // reach this object.
            identityMap.put(identity, locationUDF$$2);
            return locationUDF$$2;
        }
    }


}
