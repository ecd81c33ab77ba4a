/*
 * Moves a Model through an Android Parcel by writing an identity key and then its properties in a
 * fixed order, while Parceler's IdentityCollection lets a repeated instance be written as its key
 * alone. read must take values in exactly the order write produces them: isActiveIM, manMod,
 * isDeleted, description, isActive, model, id, isAlertExist, manufacturer. The reserve step guards
 * against an instance being looked up again while it is still being rebuilt.
 */
package com.ralderel.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation")
class `Model$$Parcelable`(private val model: Model) : Parcelable, ParcelWrapper<Model> {

    override fun getParcel(): Model {
        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {



        @JvmStatic
        fun write(criminal: Model, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // -1 means this instance is not yet in the collection; a known instance gets only its
            // key, and read resolves that key to the object it already rebuilt.
            val id = collection.getKey(criminal)
            if (id != -1) {
                dest.writeInt(id)
                return
            }

            val mapId = collection.put(criminal)
            dest.writeInt(mapId)
            // Nullable booleans: -1 for null, otherwise 1 followed by the value
            if (criminal.isActiveIM == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (criminal.isActiveIM!!) 1 else 0)
            }
            // manMod is read through its getter, so the written text is always the manufacturer
            // and model joined by a space.
            dest.writeString(criminal.manMod)
            if (criminal.isDeleted == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (criminal.isDeleted!!) 1 else 0)
            }
            dest.writeString(criminal.description)
            if (criminal.isActive == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (criminal.isActive!!) 1 else 0)
            }
            dest.writeString(criminal.model)
            dest.writeInt(criminal.id)
            if (criminal.isAlertExist == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (criminal.isAlertExist!!) 1 else 0)
            }
            dest.writeString(criminal.manufacturer)
        }

        @JvmStatic
        fun read(source: Parcel, collection: IdentityCollection): Model {
            val id = source.readInt()
            if (collection.containsKey(id)) {
                if (collection.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return collection[id] as Model
            }

            // A reservation slot holds the instance while its fields are read, and it is stored
            // under the written key only after all fields are set.
            val item = Model()
            val reservation = collection.reserve()
            collection.put(reservation, item)
            // A negative flag means null; otherwise a second int is read, and only 1 becomes true,
            // so the pair 1,0 gives false and -1 alone gives null.
            item.isActiveIM = if (source.readInt() < 0) null else source.readInt() == 1
            // Setting manMod does not change what its getter returns, which stays derived from
            // manufacturer and model.
            item.manMod = source.readString()
            item.isDeleted = if (source.readInt() < 0) null else source.readInt() == 1
            item.description = source.readString()
            item.isActive = if (source.readInt() < 0) null else source.readInt() == 1
            item.model = source.readString()
            item.id = source.readInt()
            item.isAlertExist = if (source.readInt() < 0) null else source.readInt() == 1
            item.manufacturer = source.readString()
            collection.put(id, item)
            return item
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`Model$$Parcelable`> = object : Parcelable.Creator<`Model$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Model$$Parcelable` {
                return `Model$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Model$$Parcelable`?> {
                return arrayOfNulls<`Model$$Parcelable`>(size)
            }
        }
    }
}
