/*
 * Wraps a survey definition so Android can pass it in a Parcel, storing the whole object as Gson
 * JSON instead of field by field. The static write and read methods share an IdentityCollection
 * that maps each instance to an integer key, so a repeated instance is sent as its key alone.
 * writeToParcel and CREATOR each start a fresh collection, so each top-level call carries full
 * JSON.
 */
package com.ralderel.webservice.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `GetSurveyDefinitionResponse$$Parcelable`(private var response: GetSurveyDefinitionResponse?) : Parcelable, ParcelWrapper<GetSurveyDefinitionResponse> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`GetSurveyDefinitionResponse$$Parcelable`> = object : Parcelable.Creator<`GetSurveyDefinitionResponse$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `GetSurveyDefinitionResponse$$Parcelable` {
                return `GetSurveyDefinitionResponse$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`GetSurveyDefinitionResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        // The properties are read-only, so a new instance is written as its identity key followed
        // by its JSON, from which read rebuilds it with every nested list.
        @JvmStatic
        fun write(response: GetSurveyDefinitionResponse?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(response)
            // A key other than -1 means this instance was already written in this pass, so only
            // its key goes out.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val keyID = collection.put(response)
                parcel.writeInt(keyID)
                parcel.writeString(Gson().toJson(response))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): GetSurveyDefinitionResponse {

            val id = parcel.readInt()

            // An unseen key means the JSON string follows, as in write. The parsed object is
            // stored under a newly reserved slot and under the written key, so later references to
            // that key return it.
            val entry = if (!collection.containsKey(id)) {
                val entryID = collection.reserve()
                val response = Gson().fromJson(parcel.readString(), GetSurveyDefinitionResponse::class.java)
                collection.put(entryID, response)
                collection.put(id, response)
                response
            } else {
                // A reserved but unfilled key means that object is still being built, so returning
                // it would loop and an exception is thrown instead.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else return collection.get(id)
            }

            return entry
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(response, parcel, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    /**
     * Returns the wrapped response, which may be null.
     */
    override fun getParcel() = response

}
