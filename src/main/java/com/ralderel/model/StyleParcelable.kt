/*
 * Moves a Style across an Android Parcel by hand, writing and reading each property as a string,
 * int or long in one fixed sequence. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and hand off to write and read. Those two share the collection to recognise a
 * Style already met in the same pass: write then sends only its integer key, and read returns the
 * instance it already built. A Parcel carries no field names, so the order in write and the order
 * in read must stay identical. Adding, removing or reordering a property on only one side shifts
 * every later value.
 */
package com.ralderel.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("MagicNumber")
public class `Style$$Parcelable`(private val style: Style)
    : Parcelable, ParcelWrapper<Style> {

    /**
     * Each call gets its own IdentityCollection, so a shared instance is only recognised within
     * this single write.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        write(style, dest, flags, IdentityCollection())
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    public override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the Style given to the constructor, which for instances made through CREATOR is the
     * one rebuilt by read.
     */
    public override fun getParcel(): Style? {
        return style
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<`Style$$Parcelable`> = object : Parcelable.Creator<`Style$$Parcelable`> {
            @Suppress("SpellCheckingInspection")
            public override fun newArray(size: Int): Array<`Style$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            @Suppress("SpellCheckingInspection")
            public override fun createFromParcel(source: Parcel): `Style$$Parcelable` {
                // Starts a fresh IdentityCollection, matching the fresh one writeToParcel used,
                // then wraps the Style that read rebuilds.
                return `Style$$Parcelable`(read(source, IdentityCollection()))
            }
        }

        @Suppress("SpellCheckingInspection")
        @JvmStatic
        public fun read(input: Parcel, output: IdentityCollection): Style {
            // The first int is the identity key that write sent ahead of the fields. A key already
            // in output means this Style was read earlier in the pass, and no field data follows
            // it in the parcel.
            val token = input.readInt()
            if (output.containsKey(token)) {
                // A key that is present but only reserved gives ParcelerRuntimeException instead
                // of an instance.
                if (output.isReserved(token)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else return output.get(token) as Style
            } else {
                // The new Style is registered under a reserved key before any field is read. It is
                // registered under token only after every field is set.
                val reserved = output.reserve()
                val instance = Style()
                output.put(reserved, instance)
                // Fields come back in exactly the order write sends them, each with the matching
                // call: readString for strings, readInt for sizes and readLong for id.
                instance.header3FontName = input.readString()
                // The !! turns a null read into a NullPointerException. write never sends null at
                // this position, because the color properties cannot be null.
                instance.imageTextDarkColor = input.readString()!!
                instance.vacationsBottomFontColor = input.readString()!!
                instance.header1FontName = input.readString()
                // Reading with the wrong width here, such as readString where write used writeInt,
                // would misalign every value after it.
                instance.header1FontSize = input.readInt()
                instance.loaderGuid = input.readString()
                instance.hugeFontName = input.readString()
                // id is the only value sent as a long, matching writeLong at the same position in
                // write.
                instance.id = input.readLong()
                instance.paragraphFontSize = input.readInt()
                instance.topBarColor = input.readString()!!
                instance.unregisterImage3Guid = input.readString()
                instance.calendarFontSize = input.readInt()
                instance.activeElementsColor = input.readString()!!
                instance.vacationsFontOnThePhotoColor = input.readString()!!
                instance.paragraphFontColor = input.readString()!!
                instance.vacationsImageGuid = input.readString()
                instance.calendarFontName = input.readString()
                instance.unregisterImage2Guid = input.readString()
                instance.header3FontSize = input.readInt()
                instance.popupBackgroundColor = input.readString()!!
                instance.bottomBarBackgroundColor = input.readString()!!
                instance.unregisterImage1Guid = input.readString()
                instance.highlightedBackgroundColor = input.readString()!!
                instance.voucherInactiveColor = input.readString()!!
                instance.miniFontName = input.readString()
                instance.mainScreenHeaderLinesColor = input.readString()!!
                instance.header2FontName = input.readString()
                instance.secondaryTextFontName = input.readString()
                instance.voucherPartiallyUsedColor = input.readString()!!
                instance.backgroundImageGuid = input.readString()
                instance.vacationsBackgroundColor = input.readString()!!
                instance.header2FontSize = input.readInt()
                instance.secondaryTextFontSize = input.readInt()
                instance.buttonFontColor = input.readString()!!
                instance.loginPageAnimationGuid = input.readString()
                instance.welcomePageGuid = input.readString()
                instance.secondaryFontColor = input.readString()!!
                instance.alertsColor = input.readString()!!
                instance.mainPageHeaderImageGuid = input.readString()
                instance.miniFontSize = input.readInt()
                instance.bottomBarIconsColor = input.readString()!!
                instance.loginPageLogoGuid = input.readString()
                instance.topBarFontColor = input.readString()!!
                instance.voucherUsedColor = input.readString()!!
                instance.voucherFontColor = input.readString()!!
                instance.hugeFontSize = input.readInt()
                instance.mainScreenTopFontColor = input.readString()!!
                instance.backgroundColor = input.readString()!!
                instance.imageTextLightColor = input.readString()!!
                instance.paragraphFontName = input.readString()
                instance.voucherActiveColor = input.readString()!!
                instance.buttonBackgroundImageGuid = input.readString()
                instance.bordersAndDividersColor = input.readString()!!
                instance.vacationsFontColor = input.readString()!!
                instance.pinVerificationAnimationGuid = input.readString()
                instance.headerFontColor = input.readString()!!
                // Storing the instance under token lets a later occurrence of the same key in this
                // pass return this same object.
                output.put(token, instance)
                return instance
            }
        }

        @Suppress("SpellCheckingInspection")
        @JvmStatic
        public fun write(instance: Style, output: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for a Style not yet written in this pass. Any other key means the
            // Style was already written, so only that key is sent.
            val key = identity.getKey(instance)
            if (key != -1) {
                output.writeInt(key)
            } else {
                // put assigns the key that read later receives as its token. Every property of
                // Style follows it in this fixed order.
                val newKey = identity.put(instance)
                output.writeInt(newKey)
                // Nullable guids and font names may be written as null and come back as null. The
                // int sizes and the long id always carry a value.
                output.writeString(instance.header3FontName)
                output.writeString(instance.imageTextDarkColor)
                output.writeString(instance.vacationsBottomFontColor)
                output.writeString(instance.header1FontName)
                output.writeInt(instance.header1FontSize)
                output.writeString(instance.loaderGuid)
                output.writeString(instance.hugeFontName)
                output.writeLong(instance.id)
                output.writeInt(instance.paragraphFontSize)
                output.writeString(instance.topBarColor)
                output.writeString(instance.unregisterImage3Guid)
                output.writeInt(instance.calendarFontSize)
                output.writeString(instance.activeElementsColor)
                output.writeString(instance.vacationsFontOnThePhotoColor)
                output.writeString(instance.paragraphFontColor)
                output.writeString(instance.vacationsImageGuid)
                output.writeString(instance.calendarFontName)
                output.writeString(instance.unregisterImage2Guid)
                output.writeInt(instance.header3FontSize)
                output.writeString(instance.popupBackgroundColor)
                output.writeString(instance.bottomBarBackgroundColor)
                output.writeString(instance.unregisterImage1Guid)
                output.writeString(instance.highlightedBackgroundColor)
                output.writeString(instance.voucherInactiveColor)
                output.writeString(instance.miniFontName)
                output.writeString(instance.mainScreenHeaderLinesColor)
                output.writeString(instance.header2FontName)
                output.writeString(instance.secondaryTextFontName)
                output.writeString(instance.voucherPartiallyUsedColor)
                output.writeString(instance.backgroundImageGuid)
                output.writeString(instance.vacationsBackgroundColor)
                output.writeInt(instance.header2FontSize)
                output.writeInt(instance.secondaryTextFontSize)
                output.writeString(instance.buttonFontColor)
                output.writeString(instance.loginPageAnimationGuid)
                output.writeString(instance.welcomePageGuid)
                output.writeString(instance.secondaryFontColor)
                output.writeString(instance.alertsColor)
                output.writeString(instance.mainPageHeaderImageGuid)
                output.writeInt(instance.miniFontSize)
                output.writeString(instance.bottomBarIconsColor)
                output.writeString(instance.loginPageLogoGuid)
                output.writeString(instance.topBarFontColor)
                output.writeString(instance.voucherUsedColor)
                output.writeString(instance.voucherFontColor)
                output.writeInt(instance.hugeFontSize)
                output.writeString(instance.mainScreenTopFontColor)
                output.writeString(instance.backgroundColor)
                output.writeString(instance.imageTextLightColor)
                output.writeString(instance.paragraphFontName)
                output.writeString(instance.voucherActiveColor)
                output.writeString(instance.buttonBackgroundImageGuid)
                output.writeString(instance.bordersAndDividersColor)
                output.writeString(instance.vacationsFontColor)
                output.writeString(instance.pinVerificationAnimationGuid)
                // headerFontColor is the last value written. A new Style property must be added
                // both here and at the same position in read.
                output.writeString(instance.headerFontColor)
            }
        }
    }
}
