/*
 * Writes a UserFieldList into an Android Parcel field by field and rebuilds it. Parceler's
 * IdentityCollection lets an instance already written in the same pass go out as a back-reference
 * key rather than be written again. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the companion's write and read. Those two must agree exactly
 * on the order and encoding of every value. Nullable numbers and the Boolean travel as a presence
 * marker followed by the value.
 */
package com.ralderel.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler locates this wrapper by its generated class name
class `UserFieldList$$Parcelable`(private val userFieldList: UserFieldList) : Parcelable, ParcelWrapper<UserFieldList> {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(userFieldList, parcel, i, IdentityCollection())
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UserFieldList {
        return userFieldList
    }

    companion object {
        @JvmStatic
        fun write(
                obj: UserFieldList,
                parcel: Parcel,
                i: Int,
                collection: IdentityCollection) {
            // A key other than -1 means this object was already written earlier in the same
            // parcel. Only its key is emitted, and read will hand back the cached instance.
            val key = collection.getKey(obj)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The order of the following writes is the wire format: visibility, roleName,
            // fieldNumber, employeeId, id, fieldValue, fieldType. read consumes them in the same
            // order, so adding or moving a field must change both. A null marker is -1, and a
            // present value is 1 followed by the value, e.g. employeeId 42 becomes 1, 42.
            parcel.writeInt(collection.put(obj))
            if (obj.isVisible == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (obj.isVisible!!) 1 else 0)
            }
            parcel.writeString(obj.roleName)
            parcel.writeInt(obj.fieldNumber)
            if (obj.employeeId == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(obj.employeeId!!)
            }
            if (obj.id == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(obj.id!!)
            }
            parcel.writeString(obj.fieldValue)
            parcel.writeString(obj.fieldType)

        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): UserFieldList {
            val key = parcel.readInt()
            // A known key that is still reserved means this instance is being built further up the
            // current read, which signals a reference cycle. An unreserved key returns the
            // instance built earlier, so it is shared.
            if (collection.containsKey(key)) {
                if (collection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(key) as UserFieldList
            }

            // A slot is reserved and the empty instance stored before its fields are read.
            val taskId = collection.reserve()
            val userFieldList = UserFieldList()
            collection.put(taskId, userFieldList)
            var tmpVisible: Boolean? = null
            // Any non-negative marker counts as present, though write emits only -1 or 1. A
            // Boolean comes back true only when the stored int is exactly 1.
            if (parcel.readInt() >= 0) {
                tmpVisible = parcel.readInt() == 1
            }
            userFieldList.isVisible = tmpVisible
            userFieldList.roleName = parcel.readString()
            userFieldList.fieldNumber = parcel.readInt()
            var tmpEmployeeId: Int? = null
            if (parcel.readInt() >= 0) {
                tmpEmployeeId = parcel.readInt()
            }
            userFieldList.employeeId = tmpEmployeeId
            var tmpId: Int? = null
            if (parcel.readInt() >= 0) {
                tmpId = parcel.readInt()
            }
            userFieldList.id = tmpId
            userFieldList.fieldValue = parcel.readString()
            userFieldList.fieldType = parcel.readString()
            // Maps the key that write emitted to this instance, so later back-references in the
            // same parcel resolve to it.
            collection.put(key, userFieldList)
            return userFieldList
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`UserFieldList$$Parcelable`> = object : Parcelable.Creator<`UserFieldList$$Parcelable`> {

            // Each top-level unparcel gets its own IdentityCollection, so back-references never
            // reach across separate parcels.
            override fun createFromParcel(parcel: Parcel): `UserFieldList$$Parcelable` {
                return `UserFieldList$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserFieldList$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
