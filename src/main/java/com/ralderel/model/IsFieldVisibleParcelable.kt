/*
 * Wraps an IsFieldVisible so it can travel through an Android Parcel, using Parceler's
 * IdentityCollection to write each instance once and to resolve repeats by key. writeToParcel and
 * CREATOR each start a fresh collection, so instance sharing holds only within one write or one
 * read pass. The written form is a single int key, and read builds a default IsFieldVisible for a
 * key it has not seen.
 */
package com.ralderel.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation")
class `IsFieldVisible$$Parcelable`(private val isFieldVisible: IsFieldVisible) : Parcelable, ParcelWrapper<IsFieldVisible> {

    override fun getParcel(): IsFieldVisible {
        return isFieldVisible
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(isFieldVisible, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(criminal: IsFieldVisible, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey returns -1 when this instance has not yet been written in the current pass;
            // otherwise only the existing key is written, so a repeated reference costs one int.
            val id = collection.getKey(criminal)
            if (id != -1) {
                dest.writeInt(id)
                return
            }

            val mapId = collection.put(criminal)
            dest.writeInt(mapId)
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): IsFieldVisible {
            val id = source.readInt()
            // A key seen before returns the stored instance; if that key is still reserved, the
            // object is being built, which counts as an instance loop.
            if (collection.containsKey(id)) {
                if (collection.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return collection[id] as IsFieldVisible
            }

            val item = IsFieldVisible()
            val reservation = collection.reserve()
            collection.put(reservation, item)
            collection.put(id, item)
            return item
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`IsFieldVisible$$Parcelable`> = object : Parcelable.Creator<`IsFieldVisible$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `IsFieldVisible$$Parcelable` {
                return `IsFieldVisible$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`IsFieldVisible$$Parcelable`?> {
                return arrayOfNulls<`IsFieldVisible$$Parcelable`>(size)
            }
        }
    }
}
