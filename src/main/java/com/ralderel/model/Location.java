/*
 * Holds one venue's data, stored as a row of the ORMLite table Location, filled from JSON through
 * Gson's SerializedName keys and parcelled as a bean, with Location$$Parcelable moving each getter
 * and setter pair. Beyond plain accessors, it derives document and logo file names from the guid
 * and template id fields and decodes the walletMenuItems int into one on/off switch per button. It
 * turns these into LocationButton lists in two ways: getLocationButtons works from the switches,
 * and getLocationButtonsFromSet works from the matching MenuSet. getImageList lists the button
 * images to download, and several fields without DatabaseField live only in memory and in parcels.
 */
package com.ralderel.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.databinding.BaseObservable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.ralderel.R;
import com.ralderel.database.SerializableCollectionsType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.FileUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

/**
 * Location model
 */
@DatabaseTable(tableName = "Location")
@Parcel(Parcel.Serialization.BEAN)
public class Location extends BaseObservable {

    /**
     * ORMLite primary key for the Location table and the JSON Id value. As a primitive long it is
     * 0 until set, and it is the id every LocationButton built below receives.
     */
    @DatabaseField(id = true)
    @SerializedName("Id")
    private long id;

    @DatabaseField
    @SerializedName("Name")
    private String name;

    /**
     * Boxed, so a missing brand stays null rather than 0; the parcel code keeps that null with a
     * marker.
     */
    @DatabaseField
    @SerializedName("BrandId")
    private Long brandId;

    /**
     * Latitude and longitude are boxed and can be null; getPosition needs both to be set.
     */
    @DatabaseField
    @SerializedName("Latitude")
    private Double latitude;

    @DatabaseField
    @SerializedName("Longitude")
    private Double longitude;

    @DatabaseField
    @SerializedName("IsLoyaltyEnabled")
    private boolean isLoyaltyEnabled;

    @DatabaseField
    @SerializedName("GooglePlaceId")
    private String googlePlaceId;

    @DatabaseField
    @SerializedName("MenuFileGuid")
    private String menuFileGuid;

    @DatabaseField
    @SerializedName("FacebookURL")
    private String facebookUrl;

    @DatabaseField
    @SerializedName("InstagramURL")
    private String instagramUrl;

    @DatabaseField
    @SerializedName("TwitterURL")
    private String twitterUrl;

    @DatabaseField
    @SerializedName("TripAdvisorURL")
    private String tripAdvisorUrl;

    @DatabaseField
    @SerializedName("ZomotoURL")
    private String zomatoUrl;

    @DatabaseField
    @SerializedName("LogoFileGuid")
    private String logoFileGuid;

    @DatabaseField
    @SerializedName("AboutUsFileGuid")
    private String aboutUsFileGuid;

    @DatabaseField
    @SerializedName("OurMenuButtonFileGuid")
    private String ourMenuButtonFileGuid;

    @DatabaseField
    @SerializedName("OffersButtonFileGuid")
    private String offersButtonFileGuid;

    @DatabaseField
    @SerializedName("ReservationButtonFileGuid")
    private String reservationButtonFileGuid;

    @DatabaseField
    @SerializedName("AboutUsButtonFileGuid")
    private String aboutUsButtonFileGuid;

    @DatabaseField
    @SerializedName("ContactUsButtonFileGuid")
    private String contactUsButtonFileGuid;

    @DatabaseField
    @SerializedName("FindUsButtonFileGuid")
    private String findUsButtonFileGuid;

    /**
     * A non-null template id, 0 included, makes getMenuFilename use the document name and makes
     * hasMenu true. checkCorrectMenuFile instead treats 0 as no template.
     */
    @DatabaseField
    @SerializedName("MenuDocumentTemplateId")
    private Integer menuDocumentTemplateId;

    /**
     * Only the value 2 has meaning in this class: it makes isMenuFile true when there is no menu
     * guid.
     */
    @DatabaseField
    @SerializedName("MenuDocumentTemplateContentType")
    private Integer menuDocumentTemplateContentType;

    /**
     * The two about-us template fields play the same roles as the menu fields above, read by
     * getAboutUsFilename, isAboutUsFile, checkCorrectAboutUs and the about-us button condition.
     */
    @DatabaseField
    @SerializedName("AboutUsDocumentTemplateId")
    private Integer aboutUsDocumentTemplateId;

    @DatabaseField
    @SerializedName("AboutUsDocumentTemplateContentType")
    private Integer aboutUsDocumentTemplateContentType;

    /**
     * Bit field of enabled buttons, lowest bit first: bit 0 reservation, 1 contact us, 2 find us,
     * 3 menu, 4 offers, 5 about us, 6 news, 7 employee card. For example, 9 (binary 1001) enables
     * reservation and menu only.
     */
    @DatabaseField
    @SerializedName("WalletMenuItems")
    private int walletMenuItems;

    @DatabaseField
    @SerializedName("ExternalBookingSystemReservationURL")
    private String externalBookingSystemReservationURL;

    @DatabaseField
    @SerializedName("GooglePlaceName")
    private String googlePlaceName;

    @DatabaseField
    @SerializedName("GooglePlaceAddress")
    private String googlePlaceAddress;

    @DatabaseField
    @SerializedName("GooglePlaceContact")
    private String googlePlaceContact;

    @DatabaseField
    @SerializedName("GooglePlaceRating")
    private String googlePlaceRating;

    @DatabaseField
    @SerializedName("GooglePlaceWebsite")
    private String googlePlaceWebsite;

    @DatabaseField
    @SerializedName("GooglePlaceStreetName")
    private String googlePlaceStreetName;

    @DatabaseField
    @SerializedName("GooglePlaceStreetNo")
    private String googlePlaceStreetNo;

    @DatabaseField
    @SerializedName("GooglePlacePostalCode")
    private String googlePlacePostalCode;

    @DatabaseField
    @SerializedName("GooglePlaceCountryName")
    private String googlePlaceCountryName;

    @DatabaseField
    @SerializedName("GooglePlaceCityName")
    private String googlePlaceCityName;

    @DatabaseField
    @SerializedName("BrandLocationOrderNo")
    private int brandLocationOrderNo;

    /**
     * Starts at 1 for any Location built through the no-arg constructor, until a setter or a
     * loaded value replaces it.
     */
    @DatabaseField
    @SerializedName("LocationStatus")
    private int locationStatus = 1;

    /**
     * Saved in one column through SerializableCollectionsType rather than in a separate table. It
     * may be null, in which case getLocationButtons adds no UDF buttons and the parcel writes -1.
     */
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    @SerializedName("UDFs")
    List<LocationUDF> udfs;

    @DatabaseField
    @SerializedName("LogoName")
    private String logoName;

    public String getEmployeeCardButtonGuid() {
        return employeeCardButtonGuid;
    }

    public String getEmployeeCardButtonName() {
        return employeeCardButtonName;
    }

    @DatabaseField
    @SerializedName("EmployeeCardButtonGuid")
    private String employeeCardButtonGuid;

    @DatabaseField
    @SerializedName("EmployeeCardButtonName")
    private String employeeCardButtonName;


    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @DatabaseField
    @SerializedName("CurrencyCode")
    private String currencyCode;

    @DatabaseField
    @SerializedName("AboutUsName")
    private String aboutUsName;

    @DatabaseField
    @SerializedName("OurMenuName")
    private String ourMenuName;

    @DatabaseField
    @SerializedName("OffersName")
    private String offersName;

    @DatabaseField
    @SerializedName("ReservationName")
    private String reservationName;

    @DatabaseField
    @SerializedName("ContactUsName")
    private String contactUsName;

    @DatabaseField
    @SerializedName("FindUsName")
    private String findUsName;

    @DatabaseField
    @SerializedName("NewsName")
    private String newsName;

    @DatabaseField
    @SerializedName("NewsButtonFileGuid")
    private String newsButtonFileGuid;

    /**
     * Colour strings; getWalletSecondLevelFontColorForLayout turns the font colour into an int
     * with Color.parseColor.
     */
    @DatabaseField
    @SerializedName("WalletSecondLevelFontColor")
    private String walletSecondLevelFontColor;

    @DatabaseField
    @SerializedName("WalletSecondLevelBackgroundColor")
    private String walletSecondLevelBackgroundColor;


    public int getMenuSetId() {
        return menuSetId;
    }

    public void setMenuSetId(int menuSetId) {
        this.menuSetId = menuSetId;
    }

    /**
     * Matched against MenuSet.getMenuSetId to pick this location's MenuSet in
     * getLocationButtonsFromSet.
     */
    @DatabaseField
    @SerializedName("MenuSetId")
    private int menuSetId;

    /**
     * Has no DatabaseField, so it is not stored in the table and is carried only in memory and
     * through Location$$Parcelable. When true, getLocationButtonsFromSet drops every named item
     * and keeps only the items that fall to its default case.
     */
    private boolean isSubMenu;
    public boolean isFromManulsSection() {
        return isFromManulsSection;
    }

    public void setFromManulsSection(boolean fromManulsSection) {
        isFromManulsSection = fromManulsSection;
    }

    /**
     * Like isSubMenu, it is kept only in memory and in parcels; it defaults to false.
     */
    private boolean isFromManulsSection = false;

    public boolean isSubMenu() {
        return isSubMenu;
    }

    public void setSubMenu(boolean subMenu) {
        isSubMenu = subMenu;
    }

    /**
     * unreadChatCount, downloadId and isFavourites, like downloading below, have no DatabaseField,
     * so their values survive parcelling but not a reload from the table.
     */
    private int unreadChatCount = 0;

    private long downloadId;

    private boolean isFavourites = false;

    /**
     * No-arg constructor used by Location$$Parcelable.read, and needed by ORMLite to create
     * instances of a table class.
     */
    public Location() {

    }

    public int getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(int locationStatus) {
        this.locationStatus = locationStatus;
    }


    public void setEmployeeCardButtonGuid(String employeeCardButtonGuid) {
        this.employeeCardButtonGuid = employeeCardButtonGuid;
    }

    public void setEmployeeCardButtonName(String employeeCardButtonName) {
        this.employeeCardButtonName = employeeCardButtonName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean isLoyaltyEnabled() {
        return isLoyaltyEnabled;
    }

    public void setLoyaltyEnabled(boolean loyaltyEnabled) {
        isLoyaltyEnabled = loyaltyEnabled;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public void setGooglePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
    }

    /**
     * Unboxes both coordinates, so both must be non-null before the call; a null in either one
     * throws NullPointerException.
     */
    public LatLng getPosition() {
        return new LatLng(latitude,longitude);
    }

    public String getMenuFileGuid() {
        return menuFileGuid;
    }

    /**
     * The template id wins over the file guid. Template 42 gives "ralderel_document_42", a guid
     * "ab12" alone gives "ralderel_ab12", and neither gives null.
     */
    public String getMenuFilename() {
        String menuFile = null;

        if (getMenuDocumentTemplateId() != null) {
            menuFile = "ralderel_document_" + Integer.toString(getMenuDocumentTemplateId());
            return menuFile;
        }

        if (getMenuFileGuid() != null) {
            menuFile = "ralderel_" + getMenuFileGuid();
        }

        return menuFile;
    }

    public void setMenuFileGuid(String menuFileGuid) {
        this.menuFileGuid = menuFileGuid;
    }

    /**
     * TextUtils.isEmpty counts both a null guid and an empty guid as no menu, while any non-null
     * template id counts, 0 included. checkCorrectMenuFile differs: it accepts any non-null guid
     * but rejects template 0.
     */
    public boolean hasMenu() {
        return !TextUtils.isEmpty(getMenuFileGuid()) || (getMenuDocumentTemplateId() != null );
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    /**
     * True only for a non-null, non-empty URL. The other has...Url methods, hasLogo and
     * hasGooglePlaceContact test their fields the same way.
     */
    public boolean hasFacebookUrl() {
        return !TextUtils.isEmpty(getFacebookUrl());
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public boolean hasInstagramUrl() {
        return !TextUtils.isEmpty(getInstagramUrl());
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public boolean hasTwitterUrl() {
        return !TextUtils.isEmpty(getTwitterUrl());
    }

    public String getTripAdvisorUrl() {
        return tripAdvisorUrl;
    }

    public void setTripAdvisorUrl(String tripAdvisorUrl) {
        this.tripAdvisorUrl = tripAdvisorUrl;
    }

    public boolean hasTripAdvisorUrl() {
        return !TextUtils.isEmpty(getTripAdvisorUrl());
    }

    public String getZomatoUrl() {
        return zomatoUrl;
    }

    public void setZomatoUrl(String zomatoUrl) {
        this.zomatoUrl = zomatoUrl;
    }

    public boolean hasZomatoUrl() {
        return !TextUtils.isEmpty(getZomatoUrl());
    }

    public String getLogoFileGuid() {
        return logoFileGuid;
    }

    /**
     * Null when there is no logo guid; guid ab12 gives ralderel_ab12. Only null is checked here,
     * while hasLogo also treats an empty guid as no logo.
     */
    public String getLogoFilename() {
        String logoFile = null;
        if (getLogoFileGuid() != null) {
            logoFile = "ralderel_" + getLogoFileGuid();
        }
        return logoFile;
    }

    public void setLogoFileGuid(String logoFileGuid) {
        this.logoFileGuid = logoFileGuid;
    }

    public boolean hasLogo() {
        return !TextUtils.isEmpty(getLogoFileGuid());
    }

    /**
     * Has no DatabaseField; it round-trips through parcels only.
     */
    private boolean downloading;

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getAboutUsFileGuid() {
        return aboutUsFileGuid;
    }

    public String getNewsName() {
        return newsName;
    }


    public String getNewsButtonFileGuid() {
        return newsButtonFileGuid;
    }


    public void setNewsName(String newsName) {
        this.newsName = newsName;
    }


    public void setNewsButtonFileGuid(String newsButtonFileGuid) {
        this.newsButtonFileGuid = newsButtonFileGuid;
    }

    /**
     * Uses the same precedence as getMenuFilename, with the about-us fields. Template 7 gives
     * ralderel_document_7 even when a guid is also set, guid cd34 alone gives ralderel_cd34, and
     * neither gives null.
     */
    public String getAboutUsFilename() {
        String aboutUsFile = null;
        if (getAboutUsDocumentTemplateId() != null) {
            aboutUsFile = "ralderel_document_" + Integer.toString(getAboutUsDocumentTemplateId());
            return aboutUsFile;
        }

        if (getAboutUsFileGuid() != null) {
            aboutUsFile = "ralderel_" + getAboutUsFileGuid();
        }
        return aboutUsFile;
    }

    public void setAboutUsFileGuid(String aboutUsFileGuid) {
        this.aboutUsFileGuid = aboutUsFileGuid;
    }

    public String getWalletSecondLevelBackgroundColor() {
        return walletSecondLevelBackgroundColor;
    }

    public void setWalletSecondLevelBackgroundColor(String walletSecondLevelBackgroundColor) {
        this.walletSecondLevelBackgroundColor = walletSecondLevelBackgroundColor;
    }

    public String getWalletSecondLevelFontColor() {
        return walletSecondLevelFontColor;
    }

    /**
     * Null when no colour is set. Otherwise Color.parseColor turns a string such as #FF0000 into
     * its int, and it throws IllegalArgumentException for text it cannot parse.
     */
    public Integer getWalletSecondLevelFontColorForLayout(){
        return this.walletSecondLevelFontColor != null ? Color.parseColor(this.walletSecondLevelFontColor) : null;
    }

    public void setWalletSecondLevelFontColor(String walletSecondLevelFontColor) {
        this.walletSecondLevelFontColor = walletSecondLevelFontColor;
    }

    public String getOurMenuButtonFileGuid() {
        return ourMenuButtonFileGuid;
    }

    public void setOurMenuButtonFileGuid(String ourMenuButtonFileGuid) {
        this.ourMenuButtonFileGuid = ourMenuButtonFileGuid;
    }

    public String getOffersButtonFileGuid() {
        return offersButtonFileGuid;
    }

    public void setOffersButtonFileGuid(String offersButtonFileGuid) {
        this.offersButtonFileGuid = offersButtonFileGuid;
    }

    public String getReservationButtonFileGuid() {
        return reservationButtonFileGuid;
    }

    public void setReservationButtonFileGuid(String reservationButtonFileGuid) {
        this.reservationButtonFileGuid = reservationButtonFileGuid;
    }

    public String getAboutUsButtonFileGuid() {
        return aboutUsButtonFileGuid;
    }

    public void setAboutUsButtonFileGuid(String aboutUsButtonFileGuid) {
        this.aboutUsButtonFileGuid = aboutUsButtonFileGuid;
    }

    public String getContactUsButtonFileGuid() {
        return contactUsButtonFileGuid;
    }

    public void setContactUsButtonFileGuid(String contactUsButtonFileGuid) {
        this.contactUsButtonFileGuid = contactUsButtonFileGuid;
    }

    public String getFindUsButtonFileGuid() {
        return findUsButtonFileGuid;
    }

    public void setFindUsButtonFileGuid(String findUsButtonFileGuid) {
        this.findUsButtonFileGuid = findUsButtonFileGuid;
    }

    public Integer getMenuDocumentTemplateId() {
        return menuDocumentTemplateId;
    }

    public void setMenuDocumentTemplateId(Integer menuDocumentTemplateId) {
        this.menuDocumentTemplateId = menuDocumentTemplateId;
    }

    public Integer getMenuDocumentTemplateContentType() {
        return menuDocumentTemplateContentType;
    }

    public void setMenuDocumentTemplateContentType(Integer menuDocumentTemplateContentType) {
        this.menuDocumentTemplateContentType = menuDocumentTemplateContentType;
    }

    /**
     * True for any non-null menu guid, even when a template id is also set; without a guid, the
     * result depends on the template content type alone.
     */
    public boolean isMenuFile() {
        if (menuFileGuid != null) {
            return true;
        }

        // The null check must come first, because comparing the Integer with 2 unboxes it.
        if (menuDocumentTemplateContentType != null && menuDocumentTemplateContentType == 2) {
            return true;
        }

        return false;
    }

    public Integer getAboutUsDocumentTemplateId() {
        return aboutUsDocumentTemplateId;
    }

    public void setAboutUsDocumentTemplateId(Integer aboutUsDocumentTemplateId) {
        this.aboutUsDocumentTemplateId = aboutUsDocumentTemplateId;
    }

    public Integer getAboutUsDocumentTemplateContentType() {
        return aboutUsDocumentTemplateContentType;
    }

    public void setAboutUsDocumentTemplateContentType(Integer aboutUsDocumentTemplateContentType) {
        this.aboutUsDocumentTemplateContentType = aboutUsDocumentTemplateContentType;
    }

    /**
     * Mirrors isMenuFile for the about-us guid and content type.
     */
    public boolean isAboutUsFile() {
        if (aboutUsFileGuid != null) {
            return true;
        }

        if (aboutUsDocumentTemplateContentType != null && aboutUsDocumentTemplateContentType == 2) {
            return true;
        }

        return false;
    }

    public int getWalletMenuItems() {
        return walletMenuItems;
    }

    /**
     * toBinaryString puts the lowest bit last, so the character at length minus n is bit n minus
     * 1, and the length check returns false when the number has too few digits. Here n is 1:
     * walletMenuItems 5 gives 101, whose last char is 1, so reservation is on; 0 gives 0, so it is
     * off.
     */
    public boolean isMenuReservationEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 1 >= 0 && bin.charAt(bin.length() - 1) == '1';
    }

    /**
     * Bit 1, value 2. walletMenuItems 6 is 110, and its second char from the end is 1, so contact
     * us is on. 1 is a one-digit string, so the length check returns false.
     */
    public boolean isMenuContactUsEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 2 >= 0 && bin.charAt(bin.length() - 2) == '1';
    }

    /**
     * Bit 2, value 4.
     */
    public boolean isMenuFindUsEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 3 >= 0 && bin.charAt(bin.length() - 3) == '1';
    }

    /**
     * Bit 3, value 8; getLocationButtons also needs hasMenu before it shows the menu button.
     */
    public boolean isMenuMenuEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 4 >= 0 && bin.charAt(bin.length() - 4) == '1';
    }

    /**
     * Bit 4, value 16.
     */
    public boolean isMenuOffersEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 5 >= 0 && bin.charAt(bin.length() - 5) == '1';
    }

    /**
     * Bit 5, value 32; the about-us button also needs a guid or a template id.
     */
    public boolean isMenuAboutUsEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 6 >= 0 && bin.charAt(bin.length() - 6) == '1';
    }

    /**
     * Bit 6, value 64.
     */
    public boolean isMenuNewsEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 7 >= 0 && bin.charAt(bin.length() - 7) == '1';
    }

    /**
     * Bit 7, value 128. walletMenuItems 128 is 10000000, eight digits, so the first char is read,
     * and it is 1.
     */
    public boolean isMenuEmployeeCardEnabled() {
        String bin = Integer.toBinaryString(walletMenuItems);
        return bin.length() - 8 >= 0 && bin.charAt(bin.length() - 8) == '1';
    }


    public void setWalletMenuItems(int walletMenuItems) {
        this.walletMenuItems = walletMenuItems;
    }

    public String getExternalBookingSystemReservationURL() {
        return externalBookingSystemReservationURL;
    }

    /**
     * False for null; otherwise Android's URLUtil.isValidUrl decides.
     */
    public boolean hasValidExternalBookingSystemReservationURL() {
        return this.externalBookingSystemReservationURL != null && URLUtil.isValidUrl(this.externalBookingSystemReservationURL);
    }

    public void setExternalBookingSystemReservationURL(String externalBookingSystemReservationURL) {
        this.externalBookingSystemReservationURL = externalBookingSystemReservationURL;
    }

    public String getGooglePlaceName() {
        return googlePlaceName;
    }

    public void setGooglePlaceName(String googlePlaceName) {
        this.googlePlaceName = googlePlaceName;
    }

    public String getGooglePlaceAddress() {
        return googlePlaceAddress;
    }

    public void setGooglePlaceAddress(String googlePlaceAddress) {
        this.googlePlaceAddress = googlePlaceAddress;
    }

    public String getGooglePlaceContact() {
        return googlePlaceContact;
    }

    /**
     * False for a null or an empty contact.
     */
    public boolean hasGooglePlaceContact() {
        return !TextUtils.isEmpty(googlePlaceContact);
    }

    public void setGooglePlaceContact(String googlePlaceContact) {
        this.googlePlaceContact = googlePlaceContact;
    }

    public String getGooglePlaceRating() {
        return googlePlaceRating;
    }

    public void setGooglePlaceRating(String googlePlaceRating) {
        this.googlePlaceRating = googlePlaceRating;
    }

    public String getGooglePlaceWebsite() {
        return googlePlaceWebsite;
    }

    public void setGooglePlaceWebsite(String googlePlaceWebsite) {
        this.googlePlaceWebsite = googlePlaceWebsite;
    }

    public String getGooglePlaceStreetName() {
        return googlePlaceStreetName;
    }

    public void setGooglePlaceStreetName(String googlePlaceStreetName) {
        this.googlePlaceStreetName = googlePlaceStreetName;
    }

    public String getGooglePlaceStreetNo() {
        return googlePlaceStreetNo;
    }

    public void setGooglePlaceStreetNo(String googlePlaceStreetNo) {
        this.googlePlaceStreetNo = googlePlaceStreetNo;
    }

    public String getGooglePlacePostalCode() {
        return googlePlacePostalCode;
    }

    public void setGooglePlacePostalCode(String googlePlacePostalCode) {
        this.googlePlacePostalCode = googlePlacePostalCode;
    }

    public String getGooglePlaceCountryName() {
        return googlePlaceCountryName;
    }

    public void setGooglePlaceCountryName(String googlePlaceCountryName) {
        this.googlePlaceCountryName = googlePlaceCountryName;
    }

    public String getGooglePlaceCityName() {
        return googlePlaceCityName;
    }

    public void setGooglePlaceCityName(String googlePlaceCityName) {
        this.googlePlaceCityName = googlePlaceCityName;
    }

    public int getBrandLocationOrderNo() {
        return brandLocationOrderNo;
    }

    public void setBrandLocationOrderNo(int brandLocationOrderNo) {
        this.brandLocationOrderNo = brandLocationOrderNo;
    }

    public List<LocationUDF> getUdfs() {
        return udfs;
    }

    public void setUdfs(List<LocationUDF> udfs) {
        this.udfs = udfs;
    }

    public String getLogoName() {
        return logoName;
    }

    public String getAboutUsName() {
        return aboutUsName;
    }

    public String getOurMenuName() {
        return ourMenuName;
    }

    public String getOffersName() {
        return offersName;
    }

    public String getReservationName() {
        return reservationName;
    }

    public String getContactUsName() {
        return contactUsName;
    }

    public String getFindUsName() {
        return findUsName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public void setAboutUsName(String aboutUsName) {
        this.aboutUsName = aboutUsName;
    }

    public void setOurMenuName(String ourMenuName) {
        this.ourMenuName = ourMenuName;
    }

    public void setOffersName(String offersName) {
        this.offersName = offersName;
    }

    public void setReservationName(String reservationName) {
        this.reservationName = reservationName;
    }

    public void setContactUsName(String contactUsName) {
        this.contactUsName = contactUsName;
    }

    public void setFindUsName(String findUsName) {
        this.findUsName = findUsName;
    }

    /**
     * Collects the logo and the six button images that have a guid, in a fixed order, each named
     * by FileUtils.getPictureFilename and tagged with the same imageCacheSize. Null fields are
     * skipped, so a location with no guids gives an empty list; only null is tested here, not
     * empty strings.
     */
    public List<DownloadFile> getImageList(Integer imageCacheSize) {
        List<DownloadFile> imageList = new ArrayList<>();

        if (getLogoFileGuid() != null) {
            imageList.add(new DownloadFile(FileUtils.getPictureFilename(getLogoFileGuid()), imageCacheSize));
        }

        if (getOurMenuButtonFileGuid() != null) {
            imageList.add(new DownloadFile(FileUtils.getPictureFilename(getOurMenuButtonFileGuid()), imageCacheSize));
        }

        if (getOffersButtonFileGuid() != null) {
            imageList.add(new DownloadFile(FileUtils.getPictureFilename(getOffersButtonFileGuid()), imageCacheSize));
        }

        if (getReservationButtonFileGuid() != null) {
            imageList.add(new DownloadFile(FileUtils.getPictureFilename(getReservationButtonFileGuid()), imageCacheSize));
        }

        if (getAboutUsButtonFileGuid() != null) {
            imageList.add(new DownloadFile(FileUtils.getPictureFilename(getAboutUsButtonFileGuid()), imageCacheSize));
        }

        if (getContactUsButtonFileGuid() != null) {
            imageList.add(new DownloadFile(FileUtils.getPictureFilename(getContactUsButtonFileGuid()), imageCacheSize));
        }

        if (getFindUsButtonFileGuid() != null) {
            imageList.add(new DownloadFile(FileUtils.getPictureFilename(getFindUsButtonFileGuid()), imageCacheSize));
        }

        return imageList;
    }

    /**
     * Builds buttons from the MenuSet whose id equals menuSetId, ordered by listOrder; no match or
     * an empty set gives an empty list. Item types use the codes that getLocationButtons also
     * uses: 1 our menu, 2 offers, 3 reservations, 4 about us, 5 contact us, 6 find us, 8 news, 9
     * employee list. The extra codes are 12 for location chat and 10 for anything else.
     */
    public List<LocationButton> getLocationButtonsFromSet(Context context, List<MenuSet> menuSets, Guest guest, Style style, boolean isLoyaltyProgramCustomTextEmpty) {
        List<LocationButton> result = new ArrayList<>();

        MenuSet locationMenuSet = null;
        // The first MenuSet with a matching id wins.
        for (MenuSet menuSet : menuSets) {
            if(menuSet.getMenuSetId() == this.menuSetId) {
                locationMenuSet = menuSet;
                break;
            }
        }

        if(locationMenuSet != null && locationMenuSet.getMenuSetItems().size() > 0) {
            List<MenuSetItem> menuSetItemsList = locationMenuSet.getMenuSetItems();

            // Order menu buttons
            Collections.sort(menuSetItemsList, new Comparator<MenuSetItem>() {
                @Override
                public int compare(MenuSetItem menuSetItem1, MenuSetItem menuSetItem2) {
                    // Sorts by ascending listOrder: orders 3 and 1 give 2, which is positive, so
                    // the item with order 1 comes first. The sort reorders the list that
                    // getMenuSetItems returned.
                    return menuSetItem1.getListOrder() - menuSetItem2.getListOrder();
                }
            });

            for (MenuSetItem menuSetItem : menuSetItemsList) {
                // Matches the item text exactly, case included; any other text goes to default.
                switch (menuSetItem.getItem()) {
                    case "Location chat":
                        // Each named item is skipped on a sub-menu location; the break ends the
                        // case either way.
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_find_us, 12, menuSetItem));
                        break;
                    case "Employee list":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_about_us, 9, menuSetItem));
                        break;
                    case "Our menu":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_menu, 1, menuSetItem));
                        break;
                    case "Offers":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_offers, 2, menuSetItem));
                        break;
                    case "Reservations":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_reservation, 3, menuSetItem));
                        break;
                    case "About us":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_about_us, 4, menuSetItem));
                        break;
                    case "Contact us":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_contact, 5, menuSetItem));
                        break;
                    case "News":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_offers, 8, menuSetItem));
                        break;
                    case "Find us":
                        if (!isSubMenu)
                            result.add(new LocationButton(getId(), getName(), R.drawable.location_details_find_us, 6, menuSetItem));
                        break;

                    default:
                        // Unrecognised items are added with type 10 even when isSubMenu is true.
                        result.add(new LocationButton(getId(), getName(), R.drawable.location_details_about_us, 10, menuSetItem));
                        break;
                }
            }
        }

        return result;
    }

    /**
     * Builds buttons from the walletMenuItems bits in a fixed order (menu, offers, reservation,
     * about us, contact us, news, find us, employee card), then appends one button per active UDF.
     * Each button carries a type code (1 menu, 2 offers, 3 reservation, 4 about us, 5 contact us,
     * 8 news, 6 find us, 9 employee card, 7 UDF), a drawable and its button image guid.
     */
    public List<LocationButton> getLocationButtons(Context context, List<MenuItem> menuItems, Guest guest, Style style, boolean hideFindUs) {
        List<LocationButton> result = new ArrayList<>();

        // Our menu
        if (hasMenu() && isMenuMenuEnabled()) {
            // A null or empty custom name falls back to a string resource; the same pattern
            // repeats for each button below.
            String name = (getOurMenuName() != null && !getOurMenuName().equals("")) ? getOurMenuName() : context.getString(R.string.menu);
            result.add(new LocationButton(getId(), getName(), 1, name, R.drawable.location_details_menu, getOurMenuButtonFileGuid(), null));
        }

        // Offers
        if (isMenuOffersEnabled()) {
            // Offers, reservation, contact us, news and find us fall back through
            // getNameForButton, which prefers a matching MenuItem's layout name over the
            // WalletMenuType title.
            String name = (getOffersName() != null && !getOffersName().equals("")) ? getOffersName() : getNameForButton(context, WalletMenuType.OFFERS, context.getString(WalletMenuType.OFFERS.getTitle()), menuItems, guest, style);
            result.add(new LocationButton(getId(), getName(), 2, name, R.drawable.location_details_offers, getOffersButtonFileGuid(), null));
        }

        // Reservation
        if (isMenuReservationEnabled()) {
            String name = (getReservationName() != null && !getReservationName().equals("")) ? getReservationName() : getNameForButton(context, WalletMenuType.RESERVATION, context.getString(WalletMenuType.RESERVATION.getTitle()), menuItems, guest, style);
            result.add(new LocationButton(getId(), getName(), 3, name, R.drawable.location_details_reservation, getReservationButtonFileGuid(), null));
        }

        // about us
        if (isMenuAboutUsEnabled() && (getAboutUsFileGuid() != null || getAboutUsDocumentTemplateId() != null)) {
            // Shown only if the bit is set and there is a document to open, either a guid or a
            // template id, 0 included.
            String name = (getAboutUsName() != null && !getAboutUsName().equals("")) ? getAboutUsName() : context.getString(R.string.WalletMenuItem_aboutUs_Name);
            result.add(new LocationButton(getId(), getName(), 4, name, R.drawable.location_details_about_us, getAboutUsButtonFileGuid(), null));
        }

        // contact us
        if (isMenuContactUsEnabled()) {
            String name = (getContactUsName() != null && !getContactUsName().equals("")) ? getContactUsName() : getNameForButton(context, WalletMenuType.CONTACT_US, context.getString(WalletMenuType.CONTACT_US.getTitle()), menuItems, guest, style);
            result.add(new LocationButton(getId(), getName(), 5, name, R.drawable.location_details_contact, getContactUsButtonFileGuid(), null));
        }

        // News
        if (isMenuNewsEnabled()) {
            String name = (getNewsName() != null && !getNewsName().equals("")) ? getNewsName() : getNameForButton(context, WalletMenuType.NEWS, context.getString(WalletMenuType.NEWS.getTitle()), menuItems, guest, style);
            result.add(new LocationButton(getId(), getName(), 8, name, R.drawable.location_details_offers, getNewsButtonFileGuid(), null));
        }

        // Find us
        if (!hideFindUs && isMenuFindUsEnabled()) {
            // hideFindUs lets the caller suppress this button even when its bit is set.
            String name = (getFindUsName() != null && !getFindUsName().equals("")) ? getFindUsName() : getNameForButton(context, WalletMenuType.FIND_US, context.getString(WalletMenuType.FIND_US.getTitle()), menuItems, guest, style);
            result.add(new LocationButton(getId(), getName(), 6, name, R.drawable.location_details_find_us, getFindUsButtonFileGuid(), null));
        }

        // Employee dashboard card
        if (isMenuEmployeeCardEnabled()) {
            String name = (getEmployeeCardButtonName() != null && !getEmployeeCardButtonName().equals("")) ? getEmployeeCardButtonName() : context.getResources().getString(R.string.SWMenuViewController_Type_14);
            result.add(new LocationButton(getId(), getName(), 9, name, R.drawable.location_details_about_us, getEmployeeCardButtonGuid(), null));
        }

        // Extra udfs
        if (this.getUdfs() != null) {
            // Only active UDFs are kept. They are sorted by LocationUDF's own natural order, then
            // one type 7 button is added for each, with the UDF attached; a null list adds
            // nothing.
            List<LocationUDF> udfList = new ArrayList<>();

            for (LocationUDF udf : this.getUdfs()) {
                if (udf.isActive()) {
                    udfList.add(udf);
                }
            }

            Collections.sort(udfList);

            for (LocationUDF udf : udfList) {
                result.add(new LocationButton(getId(), getName(), 7, AppUtils.getTranslation(udf.getName(), null), R.drawable.location_details_udf, udf.getButtonFileGuid(), udf));
            }
        }

        return result;
    }

    /**
     * Returns defaultName unless WalletMenuType.findByType finds a MenuItem of the given type; in
     * that case, that item's name for the given guest and style wins.
     */
    private String getNameForButton(Context context, WalletMenuType walletMenuType, String defaultName, List<MenuItem> menuItems, Guest guest, Style style) {
        String result = defaultName;

        MenuItem menuItem = WalletMenuType.findByType(menuItems, walletMenuType.getType());
        if(menuItem != null) {
            result = menuItem.getNameForLayout(context, guest, style);
        }

        return result;
    }

    /**
     * Accepts any non-null guid, or a template id other than 0; null in both gives false.
     */
    public boolean checkCorrectMenuFile() {
        return menuFileGuid != null || (menuDocumentTemplateId != null && menuDocumentTemplateId != 0);
    }

    /**
     * Same test, for the about-us guid and template id.
     */
    public boolean checkCorrectAboutUs() {
        return aboutUsFileGuid != null || (aboutUsDocumentTemplateId != null && aboutUsDocumentTemplateId != 0);
    }

    public int getUnreadChatCount() {
        return unreadChatCount;
    }

    public void setUnreadChatCount(int unreadChatCount) {
        this.unreadChatCount = unreadChatCount;
    }


    public boolean isFavourites() {
        return isFavourites;
    }

    public void setFavourites(boolean favourites) {
        isFavourites = favourites;
    }
}
