/*
 * Holds the app's visual theme: image guids, hex color strings, and font names with their sizes.
 * An instance is filled from JSON through the SerializedName keys. It is stored as a row of the
 * Style table through the DatabaseField annotations, and it is passed between components through
 * Parceler's BEAN mode. The guid fields feed getImageList, which turns each set guid into a
 * DownloadFile through getFilename. getColorForLayout turns one color string into an Android color
 * int. Colors and fonts start from fixed defaults, and the class has a no-argument constructor, so
 * a JSON key that is absent leaves that default in place.
 */
package com.ralderel.model

import android.graphics.Color
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.parceler.Parcel

/**
 * BEAN serialization copies state through the property getters and setters, so every var here must
 * stay readable and writable for Style$$Parcelable to carry it.
 */
@Parcel(Parcel.Serialization.BEAN)
@DatabaseTable(tableName = "Style")
class Style : BaseObservable() {

    /**
     * This is the primary key of the Style row. Because it defaults to 1, an instance built from
     * JSON with no Id key is keyed as row 1.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    var id: Long = 1

    /**
     * Each guid field stays null when no image or animation is set. getImageList skips a null
     * guid, so that guid yields no DownloadFile.
     */
    @SerializedName("MainPageHeaderImage")
    @DatabaseField
    var mainPageHeaderImageGuid: String? = null

    @SerializedName("BackgroundImage")
    @DatabaseField
    var backgroundImageGuid: String? = null

    @SerializedName("ButtonBackgroundImage")
    @DatabaseField
    var buttonBackgroundImageGuid: String? = null

    @SerializedName("UnregisterImage1")
    @DatabaseField
    var unregisterImage1Guid: String? = null

    @SerializedName("UnregisterImage2")
    @DatabaseField
    var unregisterImage2Guid: String? = null

    @SerializedName("UnregisterImage3")
    @DatabaseField
    var unregisterImage3Guid: String? = null

    @SerializedName("VacationsImage")
    @DatabaseField
    var vacationsImageGuid: String? = null

    @SerializedName("LoginPageLogoImage")
    @DatabaseField
    var loginPageLogoGuid: String? = null

    @SerializedName("Loader")
    @DatabaseField
    var loaderGuid: String? = null

    @SerializedName("PinVerificationAnimation")
    @DatabaseField
    var pinVerificationAnimationGuid: String? = null

    @SerializedName("LoginPageAnimation")
    @DatabaseField
    var loginPageAnimationGuid: String? = null

    @SerializedName("WelcomePageImage")
    @DatabaseField
    var welcomePageGuid: String? = null

    //Colors
    @SerializedName("BackgroundColor")
    @DatabaseField
    var backgroundColor: String = "#FFFFFF"

    /**
     * Colors stay strings until getColorForLayout parses them, so a malformed value is stored and
     * parceled as it is and only fails at parse time.
     */
    @SerializedName("MainScreenTopFontColor")
    @DatabaseField
    var mainScreenTopFontColor: String = "#FFFFFF"

    @SerializedName("MainScreenHeaderLinesColor")
    @DatabaseField
    var mainScreenHeaderLinesColor: String = "#9A1915"

    @SerializedName("BottomBarBackgroundColor")
    @DatabaseField
    var bottomBarBackgroundColor: String = "#000000"

    @SerializedName("BottomBarIconsColor")
    @DatabaseField
    var bottomBarIconsColor: String = "#FFFFFF"

    @SerializedName("TopBarColor")
    @DatabaseField
    var topBarColor: String = "#000000"

    @SerializedName("TopBarFontColor")
    @DatabaseField
    var topBarFontColor: String = "#FFFFFF"

    @SerializedName("BorderAndDividersColor")
    @DatabaseField
    var bordersAndDividersColor: String = "#E1E1E1"

    @SerializedName("ActiveElementsColor")
    @DatabaseField
    var activeElementsColor: String = "#9A1915"

    @SerializedName("PopupBackgroundColor")
    @DatabaseField
    var popupBackgroundColor: String = "#FFFFFF"

    @SerializedName("HeaderFontColor")
    @DatabaseField
    var headerFontColor: String = "#000000"

    @SerializedName("ParagraphFontColor")
    @DatabaseField
    var paragraphFontColor: String = "#666666"

    @SerializedName("SecondaryFontColor")
    @DatabaseField
    var secondaryFontColor: String = "#9A9A9A"

    @SerializedName("ButtonFontColor")
    @DatabaseField
    var buttonFontColor: String = "#FFFFFF"

    @SerializedName("HighlightedBackground")
    @DatabaseField
    var highlightedBackgroundColor: String = "#F7F7FA"

    @SerializedName("ImageTextLightColor")
    @DatabaseField
    var imageTextLightColor: String = "#FF0000"

    @SerializedName("ImageTextDarkColor")
    @DatabaseField
    var imageTextDarkColor: String = "#000000"

    @SerializedName("VacationsBackgroundColor")
    @DatabaseField
    var vacationsBackgroundColor: String = "#C6700C"

    @SerializedName("VacationsFontColor")
    @DatabaseField
    var vacationsFontColor: String = "#000000"

    @SerializedName("VacationsBottomFontColor")
    @DatabaseField
    var vacationsBottomFontColor: String = "#FFFFFF"

    @SerializedName("VoucherActiveColor")
    @DatabaseField
    var voucherActiveColor: String = "#30B53A"

    @SerializedName("VoucherPartiallyUsedColor")
    @DatabaseField
    var voucherPartiallyUsedColor: String = "#FF9D2E"

    @SerializedName("VoucherUsedColor")
    @DatabaseField
    var voucherUsedColor: String = "#FF382C"

    @SerializedName("VoucherInactiveColor")
    @DatabaseField
    var voucherInactiveColor: String = "#A4A4A4"

    @SerializedName("VoucherFontColor")
    @DatabaseField
    var voucherFontColor: String = "#FFFFFF"

    @SerializedName("Alerts")
    @DatabaseField
    var alertsColor: String = "#FF382C"

    @SerializedName("VacationsFontOnThePhotoColor")
    @DatabaseField
    var vacationsFontOnThePhotoColor: String = "#000000"

    //Fonts
    @SerializedName("HugeFontName")
    @DatabaseField
    var hugeFontName: String? = DEFAULT_FONT_NAME

    /**
     * Each size is an int stored separately from its font name. Unlike the color strings, the font
     * names are nullable, so a name can be null while its size still holds a number.
     */
    @SerializedName("HugeFontSize")
    @DatabaseField
    var hugeFontSize: Int = 40

    @SerializedName("Header1FontName")
    @DatabaseField
    var header1FontName: String? = DEFAULT_FONT_NAME

    @SerializedName("Header1FontSize")
    @DatabaseField
    var header1FontSize: Int = 26

    @SerializedName("Header2FontName")
    @DatabaseField
    var header2FontName: String? = DEFAULT_FONT_NAME

    @SerializedName("Header2FontSize")
    @DatabaseField
    var header2FontSize: Int = 18

    @SerializedName("Header3FontName")
    @DatabaseField
    var header3FontName: String? = DEFAULT_FONT_NAME

    @SerializedName("Header3FontSize")
    @DatabaseField
    var header3FontSize: Int = 16

    @SerializedName("ParagraphFontName")
    @DatabaseField
    var paragraphFontName: String? = DEFAULT_FONT_NAME

    @SerializedName("ParagraphFontSize")
    @DatabaseField
    var paragraphFontSize: Int = 12

    @SerializedName("SecondaryTextFontName")
    @DatabaseField
    var secondaryTextFontName: String? = DEFAULT_FONT_NAME

    @SerializedName("SecondaryTextFontSize")
    @DatabaseField
    var secondaryTextFontSize: Int = 12

    @SerializedName("MiniFontName")
    @DatabaseField
    var miniFontName: String? = DEFAULT_FONT_NAME

    @SerializedName("MiniFontSize")
    @DatabaseField
    var miniFontSize: Int = 10

    @SerializedName("CalendarFontName")
    @DatabaseField
    var calendarFontName: String? = DEFAULT_FONT_NAME

    @SerializedName("CalendarFontSize")
    @DatabaseField
    var calendarFontSize: Int = 30

    /**
     * A null input returns null. Otherwise Color.parseColor reads the string, so "#9A1915" gives
     * 0xFF9A1915, with full alpha added for the six-digit form. A string it cannot read throws
     * IllegalArgumentException instead of returning null.
     */
    fun getColorForLayout(hexColor: String?): Int? {
        return hexColor?.let { return Color.parseColor(it) }
    }

    /**
     * A null guid gives null. Otherwise the guid gets a fixed prefix: "abc" becomes
     * "ralderel_abc".
     */
    fun getFilename(fileGuid: String?): String? {
        // The inner return leaves getFilename from inside let, so the outer expression only
        // supplies the null result.
        return fileGuid?.let { return "ralderel_$fileGuid" }
    }

    /**
     * Builds one DownloadFile for each non-null guid field, in the fixed order of the calls below.
     * Each entry gets its prefixed filename and the same maxScreenSize, and if every guid is null
     * the list is empty. For example, with only backgroundImageGuid "abc" and loaderGuid "def"
     * set, the list is ralderel_abc then ralderel_def.
     */
    fun getImageList(maxScreenSize: Int?): List<DownloadFile> {
        val result = ArrayList<DownloadFile>()

        //generate! filenames
        backgroundImageGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        mainPageHeaderImageGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        buttonBackgroundImageGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        vacationsImageGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        loginPageLogoGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        loginPageAnimationGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        pinVerificationAnimationGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        welcomePageGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        unregisterImage1Guid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        unregisterImage2Guid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        unregisterImage3Guid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }
        // A new guid property needs its own line in this list, or its file never appears in the
        // result.
        loaderGuid?.apply { result.add(DownloadFile(getFilename(this), maxScreenSize)) }

        return result
    }

    companion object {
        const val DEFAULT_RADIUS = 20f
        /**
         * Seeds each of the eight font-name properties above.
         */
        const val DEFAULT_FONT_NAME = "Arial"
    }
}
