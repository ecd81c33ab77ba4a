/*
 * Wraps a TimelineNews for Android parcels using the same identity scheme as the Shelf wrapper.
 * Each instance gets an integer key per pass, a repeated instance is written as its key alone, and
 * a key still reserved during reading signals a loop. The parcel carries the key followed by
 * newsId.
 */
package com.ralderel.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TimelineNews$$Parcelable`(private val timelineNews: TimelineNews) : Parcelable, ParcelWrapper<TimelineNews> {

    override fun getParcel(): TimelineNews {
        return timelineNews
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(timelineNews, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TimelineNews$$Parcelable`> = object : Parcelable.Creator<`TimelineNews$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `TimelineNews$$Parcelable` {
                return `TimelineNews$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`TimelineNews$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): TimelineNews {
            val nextId = parcel.readInt()
            if (identityCollection.containsKey(nextId)) {
                if (identityCollection.isReserved(nextId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get<Any>(nextId) as TimelineNews
            } else {
                val itemId = identityCollection.reserve()
                val timelineNews = TimelineNews()
                identityCollection.put(itemId, timelineNews)

                var i: Int
                // This marker tells whether a long follows. A negative value, which write emits
                // for a null newsId, leaves newsId null without reading further.
                i = parcel.readInt()
                timelineNews.newsId = if (i < 0) null else parcel.readLong()
                identityCollection.put(nextId, timelineNews)
                return timelineNews
            }
        }

        @JvmStatic
        fun write(timelineNews: TimelineNews, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            val objectId = identityCollection.getKey(timelineNews)
            // An instance already written in this pass is written as its key only, so reading
            // keeps it shared.
            if (objectId != -1) {
                parcel.writeInt(objectId)
            } else {
                parcel.writeInt(identityCollection.put(timelineNews))

                val l = timelineNews.newsId
                // The nullable Long is encoded with a presence marker: -1 alone for null, or 1
                // followed by the value. For example, newsId 42 becomes 1 and then 42.
                if (l == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(l.toLong())
                }
            }
        }
    }
}
