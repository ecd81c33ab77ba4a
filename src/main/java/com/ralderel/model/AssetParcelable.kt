/*
 * Wraps an Asset so Android can pass it as a Parcelable: writeToParcel hands the asset to write,
 * and CREATOR rebuilds it through read. write and read walk the properties in the same fixed
 * order, so a property added to one must go at the same position in the other. Each nullable
 * number or Boolean goes out as -1 for null, or as 1 followed by the value, with Booleans stored
 * as 0 or 1. An IdentityCollection tracks instances already handled, so an asset met again is
 * carried as a key only.
 */
package com.ralderel.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Asset$$Parcelable`(private val asset: Asset) : Parcelable, ParcelWrapper<Asset> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `Asset$$Parcelable`.write(asset, dest, flags, IdentityCollection())
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Asset {
        return asset
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`Asset$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Asset$$Parcelable` {
                return `Asset$$Parcelable`(`Asset$$Parcelable`.read(source, IdentityCollection()))
            }

            // Android calls this to make arrays of this parcelable; every slot starts null.
            override fun newArray(size: Int): Array<`Asset$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(_asset: Asset, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an asset not yet written. Otherwise only its key is written
            // and the properties are skipped.
            val randomAccessIndex = identityMap.getKey(_asset)
            if (randomAccessIndex != -1) {
                dest.writeInt(randomAccessIndex)
                return
            }

            // The key from put goes first, so read can tell a new instance from one it has already
            // seen.
            dest.writeInt(identityMap.put(_asset))
            dest.writeString(_asset.departmentName)
            // A shelfID of 12 writes the ints 1 and 12, while null writes only -1, so read must
            // not consume a second int in that case.
            if (_asset.shelfID == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(_asset.shelfID!!)
            }
            if (_asset.facilityID == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(_asset.facilityID!!)
            }
            if (_asset.modelID == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(_asset.modelID!!)
            }
            if (_asset.departmentID == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(_asset.departmentID!!)
            }
            dest.writeString(_asset.shelfName)
            dest.writeString(_asset.assetNumber)
            dest.writeString(_asset.statusDateUTC)
            if (_asset.isDeleted == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                // true becomes the ints 1 and 1, and false becomes 1 and 0.
                dest.writeInt((if (_asset.isDeleted!!) 1 else 0))
            }
            dest.writeString(_asset.calibrationDueDate)
            if (_asset.couldBeClaimed == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt((if (_asset.couldBeClaimed!!) 1 else 0))
            }
            if (_asset.daysInStatus == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(_asset.daysInStatus!!)
            }
            // id is a non-null Int, so it is written without a flag.
            dest.writeInt(_asset.id)
            dest.writeString(_asset.facilityName)
            if (_asset.hasActiveAlert == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt((if (_asset.hasActiveAlert!!) 1 else 0))
            }
            dest.writeString(_asset.status)
        }

        @JvmStatic
        fun read(source: Parcel, identityMap: IdentityCollection): Asset {
            val id: Int = source.readInt()
            // A known key returns the existing instance, so repeated references share one object.
            // A key that is still reserved means that instance is being built, so the loop is
            // reported instead.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as Asset
            }
            // A slot is reserved and the empty asset is stored in it before any property is read.
            val reservation = identityMap.reserve()
            val _asset: Asset = Asset()
            identityMap.put(reservation, _asset)
            _asset.departmentName = source.readString()
            // The flag int is read first. When it is negative the second readInt is not evaluated,
            // which matches write, since write stored no value in that case.
            _asset.shelfID = if (source.readInt() < 0) null else source.readInt()
            _asset.facilityID = if (source.readInt() < 0) null else source.readInt()
            _asset.modelID = if (source.readInt() < 0) null else source.readInt()
            _asset.departmentID = if (source.readInt() < 0) null else source.readInt()
            _asset.shelfName = source.readString()
            // assetNumber is lateinit and non-null, so a null string here throws.
            _asset.assetNumber = source.readString()!!
            _asset.statusDateUTC = source.readString()
            // Any stored value other than 1 reads as false.
            _asset.isDeleted = if (source.readInt() < 0) null else (source.readInt() == 1)
            _asset.calibrationDueDate = source.readString()
            _asset.couldBeClaimed = if (source.readInt() < 0) null else (source.readInt() == 1)
            _asset.daysInStatus = if (source.readInt() < 0) null else source.readInt()
            _asset.id = source.readInt()
            _asset.facilityName = source.readString()
            _asset.hasActiveAlert = if (source.readInt() < 0) null else (source.readInt() == 1)
            _asset.status = source.readString()
            // Registers the finished asset under the key read at the start, so later references
            // carrying that key return this instance.
            identityMap.put(id, _asset)
            return _asset
        }

    }
}
