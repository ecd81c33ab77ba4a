/*
 * Wraps a Shelf so it can travel in an Android Parcel, writing and reading its fields in one fixed
 * order. An IdentityCollection shared across one write or read pass maps each Shelf instance to an
 * integer key. An instance met twice is written in full once and afterwards only as its key, and
 * reading that key returns the same object. CREATOR starts each parcel with a fresh collection.
 */
package com.ralderel.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Shelf$$Parcelable`(private val shelf: Shelf) : Parcelable, ParcelWrapper<Shelf> {

    override fun getParcel(): Shelf {
        return shelf
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(shelf, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Shelf$$Parcelable`> = object : Parcelable.Creator<`Shelf$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Shelf$$Parcelable` {
                return `Shelf$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`Shelf$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Shelf {
            val nextId = parcel.readInt()
            // A known key means this Shelf was already read in this pass. A key that is still only
            // reserved means its fields are still being read, so it is reported as a loop rather
            // than returned half-built.
            if (identityCollection.containsKey(nextId)) {
                if (identityCollection.isReserved(nextId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get<Any>(nextId) as Shelf
            } else {
                val itemId = identityCollection.reserve()
                val shelf = Shelf()
                identityCollection.put(itemId, shelf)
                // These reads must follow exactly the order write uses: number, isDeleted,
                // departmentID, name, iNGFacilityID, nameUpper, id, irUserID, email. Reordering
                // either side shifts every later value.
                shelf.number = parcel.readInt()
                shelf.isDeleted = parcel.readInt() == 1
                shelf.departmentID = parcel.readInt()
                shelf.name = parcel.readString()!!
                shelf.iNGFacilityID = parcel.readInt()
                // Assigning here does not change what nameUpper returns, since its getter derives
                // the value from name.
                shelf.nameUpper = parcel.readString()
                shelf.id = parcel.readInt()
                shelf.irUserID = parcel.readInt()
                shelf.email = parcel.readString()
                identityCollection.put(nextId, shelf)
                return shelf
            }
        }

        @JvmStatic
        fun write(shelf: Shelf, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            val `object` = shelf
            val itemId = identityCollection.getKey(`object`)
            // getKey gives -1 for an instance not yet written in this pass. Any other value means
            // only the key is written, and read resolves it to the earlier object.
            if (itemId != -1) {
                parcel.writeInt(itemId)
            } else {
                parcel.writeInt(identityCollection.put(`object`))
                parcel.writeInt(shelf.number)
                parcel.writeInt(if (shelf.isDeleted) 1 else 0)//same as parcel.writeBoolean(shelf.isDeleted)
                parcel.writeInt(shelf.departmentID)
                parcel.writeString(shelf.name)
                parcel.writeInt(shelf.iNGFacilityID)
                parcel.writeString(shelf.nameUpper)
                parcel.writeInt(shelf.id)
                parcel.writeInt(shelf.irUserID)
                parcel.writeString(shelf.email)
            }
        }
    }
}
