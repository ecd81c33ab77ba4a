/*
 * Lets an AccessoryItem be passed through an Android Parcel. write flattens the item's fields into
 * the parcel in a fixed order, and read takes them back in that same order, so any change to one
 * method must be made to the other. An IdentityCollection is shared across one write or one read:
 * it links each instance to an integer id, so an instance seen again is written as its id alone.
 * CREATOR starts every read with a fresh collection, just as writeToParcel starts every write with
 * one.
 */
package com.ralderel.model.ingage

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AccessoryItem$$Parcelable`(private val accessoryItem: AccessoryItem) : Parcelable, ParcelWrapper<AccessoryItem> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new collection per top-level write means ids are only meaningful within this one
        // parcel.
        write(accessoryItem, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AccessoryItem {
        return accessoryItem
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AccessoryItem$$Parcelable`> = object : Parcelable.Creator<`AccessoryItem$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AccessoryItem$$Parcelable` {
                return `AccessoryItem$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AccessoryItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        // Nullable values are preceded by a marker: -1 for null, 1 for a present value
        @JvmStatic
        fun write(accessoryItem: AccessoryItem?, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // A key other than -1 means this instance was already written into this parcel, so
            // only its id is written and read hands back the earlier object.
            val id = collection.getKey(accessoryItem)
            if (id != -1) {
                dest.writeInt(id)
                return
            }

            val accessoryItemId = collection.put(accessoryItem)
            dest.writeInt(accessoryItemId)

            // The field order is iNGAccessoryID, quantity, orderNo, name, iNGAccessoryGroupItemID,
            // isChecked, and read depends on it exactly.
            if (accessoryItem!!.iNGAccessoryID == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(accessoryItem.iNGAccessoryID!!)
            }

            dest.writeInt(accessoryItem.quantity)
            if (accessoryItem.orderNo == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(accessoryItem.orderNo!!)
            }
            dest.writeString(accessoryItem.name)
            if (accessoryItem.iNGAccessoryGroupItemID == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(accessoryItem.iNGAccessoryGroupItemID!!)
            }

            if (accessoryItem.isChecked == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                // Stored as an int, so isChecked false writes the marker 1 followed by 0.
                dest.writeInt(if (accessoryItem.isChecked!!) 1 else 0)
            }
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection?): AccessoryItem {
            // The first int is always the instance id written by write.
            val id = source.readInt()
            val item: AccessoryItem
            if (collection!!.containsKey(id)) {
                if (collection.isReserved(id)) {
                    // A reserved id belongs to an item still being filled in, so meeting it again
                    // means the item refers back to itself.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection[id] as AccessoryItem
                }
            } else {
                // The id is reserved and the empty item registered before its fields are read.
                val itemId = collection.reserve()
                item = AccessoryItem()
                collection.put(itemId, item)

                // The marker is read first, and the value is read only when the marker is not
                // negative, which keeps later reads aligned. For example, a null ID followed by
                // quantity 2 gives the ints -1 and 2: the -1 yields null, and the next read
                // returns 2 for quantity.
                item.iNGAccessoryID = if (source.readInt() < 0) null else source.readInt()
                item.quantity = source.readInt()
                item.orderNo = if (source.readInt() < 0) null else source.readInt()
                // A null string in the parcel throws here.
                item.name = source.readString()!!
                item.iNGAccessoryGroupItemID = if (source.readInt() < 0) null else source.readInt()
                // Any stored value other than 1 reads back as false.
                item.isChecked = if (source.readInt() < 0) null else source.readInt() == 1
                // Registers the finished item under the id from the stream, so later references to
                // that id resolve to it.
                collection.put(id, item)
            }

            return item
        }
    }

}
