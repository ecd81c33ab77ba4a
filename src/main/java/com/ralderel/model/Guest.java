/*
 * Holds the signed-in guest as plain bean properties, each mapped three ways at once: to a JSON
 * key by SerializedName, to a table column by DatabaseField, and to a parcel position through
 * Guest$$Parcelable. The first part only stores values. The methods at the end derive display
 * values from them: local file names, the currency code or points unit, the value with its unit
 * and the guest's name. They also find the profile field for a form view by its tag. None of the
 * setters notify observers, even though the class extends BaseObservable.
 */
package com.ralderel.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.ralderel.database.SerializableCollectionsType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

import java.util.List;

/**
 * The signed-in guest: profile data, program level and points, and the program's redemption and
 * points-exchange texts. Stored in the ORMLite table "Guest", which holds one row (saveGuest
 * clears it first); the profile fields and redeem prizes live in their own tables. Filled from
 * JSON by the SerializedName keys and parcelled as a bean, so every property has a getter and a
 * setter. It is a BaseObservable because the bindings register it as an observable variable.
 */
@DatabaseTable(tableName = "Guest")
@Parcel(Parcel.Serialization.BEAN)
public class Guest extends BaseObservable {

    /**
     * Unit shown after an amount when the program has no currency code.
     */
    public static final String POINTS_UNIT = TierChange.POINTS_UNIT;

    /**
     * The primary key is the server's id and is not generated by ORMLite, so the stored row
     * carries the same id that the JSON delivered.
     */
    @SerializedName("Id")
    @DatabaseField(id = true)
    private long id;

    /**
     * With no columnName given, ORMLite names the column after the field, while the JSON key comes
     * from SerializedName; renaming a field therefore changes its column but not its JSON mapping.
     */
    @SerializedName("Login")
    @DatabaseField
    private String login;

    /**
     * Used by getNameForLayout only when fullName is empty, together with lastName.
     */
    @SerializedName("FirstName")
    @DatabaseField
    private String firstName;

    @SerializedName("LastName")
    @DatabaseField
    private String lastName;

    /**
     * getNameForLayout prefers this over first and last name whenever it is not null or empty.
     */
    @SerializedName("FullName")
    @DatabaseField
    private String fullName;

    @SerializedName("Mail")
    @DatabaseField
    private String mail;

    @SerializedName("PhoneNo")
    @DatabaseField
    private String phoneNo;

    @SerializedName("PhoneNoCountryCode")
    @DatabaseField
    private String phoneNoCountryCode;

    @SerializedName("Nationality")
    @DatabaseField
    private String nationality;

    @SerializedName("Address")
    @DatabaseField
    private String address;

    @SerializedName("Region")
    @DatabaseField
    private String region;

    @SerializedName("Country")
    @DatabaseField
    private String country;

    /**
     * Server date string, shown as "dd MMMM yyyy" by the profile.
     */
    @SerializedName("Birthday")
    @DatabaseField
    private String birthday;

    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0;
     * the parcel form writes a marker for this.
     */
    @SerializedName("DayOfBirth")
    @DatabaseField
    private Integer dayOfBirth;

    /**
     * 1 for January.
     */
    @SerializedName("MonthOfBirth")
    @DatabaseField
    private Integer monthOfBirth;

    /**
     * Kept apart from the birthday string; day, month and year are separate Integers and each may
     * be null on its own.
     */
    @SerializedName("YearOfBirth")
    @DatabaseField
    private Integer yearOfBirth;

    /**
     * 1 female, 2 male, 3 none.
     */
    @SerializedName("Gender")
    @DatabaseField
    private int gender;

    @SerializedName("Skype")
    @DatabaseField
    private String skype;

    @SerializedName("Teams")
    @DatabaseField
    private String teams;

    /**
     * Ten free-text slots with the same mapping; each has its own write and read line in
     * Guest$$Parcelable, so an added slot needs both.
     */
    @SerializedName("UserDefinedField1")
    @DatabaseField
    private String userDefinedField1;

    @SerializedName("UserDefinedField2")
    @DatabaseField
    private String userDefinedField2;

    @SerializedName("UserDefinedField3")
    @DatabaseField
    private String userDefinedField3;

    @SerializedName("UserDefinedField4")
    @DatabaseField
    private String userDefinedField4;

    @SerializedName("UserDefinedField5")
    @DatabaseField
    private String userDefinedField5;

    @SerializedName("UserDefinedField6")
    @DatabaseField
    private String userDefinedField6;

    @SerializedName("UserDefinedField7")
    @DatabaseField
    private String userDefinedField7;

    @SerializedName("UserDefinedField8")
    @DatabaseField
    private String userDefinedField8;

    @SerializedName("UserDefinedField9")
    @DatabaseField
    private String userDefinedField9;

    @SerializedName("UserDefinedField10")
    @DatabaseField
    private String userDefinedField10;

    /**
     * Primitive boolean, so it is false when the JSON lacks the key; its getter is named
     * getSendEmailWithVoucher rather than starting with is, and Guest$$Parcelable calls it by that
     * name.
     */
    @SerializedName("SendEmailWithVoucher")
    @DatabaseField
    private boolean sendEmailWithVoucher;

    /**
     * Id of a Language, or null when none is chosen.
     */
    @SerializedName("PrefferedLangId")
    @DatabaseField
    private Long prefferedLangId;

    /**
     * Role id for the role details request, or null.
     */
    @SerializedName("IARoleId")
    @DatabaseField
    private Integer iaRoleId;

    /**
     * Raw id of the guest's photo; getLogoGuidFilename turns it into a local file name.
     */
    @SerializedName("LogoGuid")
    @DatabaseField
    private String logoGuid;

    /**
     * Name of the current level, or null when the program has no levels.
     */
    @SerializedName("CurrenLevelName")
    @DatabaseField
    private String currenLevelName;

    @SerializedName("NextLevelName")
    @DatabaseField
    private String nextLevelName;

    /**
     * Current points (or amount) of the guest. DatabaseHelper updates this column by name.
     */
    @SerializedName("CurrentLevelValue")
    @DatabaseField(columnName = "CurrentLevelValue")
    private int currentLevelValue;

    /**
     * Number of levels in the program; as a primitive int it is 0 when the key is missing.
     */
    @SerializedName("LevelsCount")
    @DatabaseField
    private int levelsCount;

    /**
     * Null when the program gives no voucher for points.
     */
    @SerializedName("PointsForNextVoucher")
    @DatabaseField
    private Integer pointsForNextVoucher;

    /**
     * Progress towards the next level, as the progress circle takes it.
     */
    @SerializedName("NextLevelProgress")
    @DatabaseField
    private float nextLevelProgress;

    /**
     * Progress towards the next voucher, as the progress circle takes it.
     */
    @SerializedName("NextVoucherProgress")
    @DatabaseField
    private float nextVoucherProgress;

    /**
     * The field is named isOnTheFly but its accessors are isOnTheFly and setOnTheFly; the JSON key
     * comes from SerializedName and the column takes the field name.
     */
    @SerializedName("IsOnTheFly")
    @DatabaseField
    private boolean isOnTheFly;

    /**
     * Null for a points program.
     */
    @SerializedName("DefaultCurrencyCode")
    @DatabaseField
    private String defaultCurrencyCode;

    /**
     * Raw id of the level background; getCurrentLevelBackgroundFilename builds the local file name
     * from it.
     */
    @SerializedName("CurrentLevelBackgroundFileGuid")
    @DatabaseField
    private String currentLevelBackgroundFileGuid;

    /**
     * Raw file id kept as received; unlike the photo and the level background, it gets no file
     * name helper in this class.
     */
    @SerializedName("CurrentLevelLogoFileGuid")
    @DatabaseField
    private String currentLevelLogoFileGuid;

    @SerializedName("PointsExchangeBackgroundFileGuid")
    @DatabaseField
    private String pointsExchangeBackgroundFileGuid;

    /**
     * Points exchange texts, stored and passed on as the server sends them, with no fallback in
     * this class when they are null.
     */
    @SerializedName("PointsExchangeButtonText")
    @DatabaseField
    private String pointsExchangeButtonText;

    @SerializedName("PointsExchangeInfoText")
    @DatabaseField
    private String pointsExchangeInfoText;

    @SerializedName("PointsExchangePlaceholderText")
    @DatabaseField
    private String pointsExchangePlaceholderText;

    @SerializedName("PrizeMailSuccessFileGuid")
    @DatabaseField
    private String prizeMailSuccessFileGuid;

    @SerializedName("PrizeMailFailFileGuid")
    @DatabaseField
    private String prizeMailFailFileGuid;

    /**
     * Checked by hasFacebookUrl, where null and empty both count as no link.
     */
    @SerializedName("IndividualFacebookUrl")
    @DatabaseField
    private String individualFacebookUrl;

    @SerializedName("IndividualTwitterUrl")
    @DatabaseField
    private String individualTwitterUrl;

    @SerializedName("IndividualTwitterName")
    @DatabaseField
    private String individualTwitterName;

    /**
     * Redemption texts kept as received; the three primitive booleans below are false when their
     * keys are missing.
     */
    @SerializedName("LoyaltyRedemptionHeader")
    @DatabaseField
    private String loyaltyRedemptionHeader;

    @SerializedName("LoyaltyRedemptionPopupText")
    @DatabaseField
    private String loyaltyRedemptionPopupText;

    @SerializedName("LoyaltyRedemptionPopupCommentText")
    @DatabaseField
    private String loyaltyRedemptionPopupCommentText;

    @SerializedName("LoyaltyRedemptionCodeTableSectionText")
    @DatabaseField
    private String loyaltyRedemptionCodeTableSectionText;

    @SerializedName("LoyaltyRedemptionCodeTableSectionDisable")
    @DatabaseField
    private boolean loyaltyRedemptionCodeTableSectionDisable;

    @SerializedName("LoyaltyRedemptionPopupIsCommentActive")
    @DatabaseField
    private boolean loyaltyRedemptionPopupIsCommentActive;

    @SerializedName("LoyaltyRedemptionPopupIsDateActive")
    @DatabaseField
    private boolean loyaltyRedemptionPopupIsDateActive;

    /**
     * Ids of the consents the guest agreed to, kept in one column.
     */
    @SerializedName("AgreedConsentIds")
    @DatabaseField(persisterClass = SerializableCollectionsType.class)
    private List<Integer> agreedConsentIds;

    /**
     * Stored in their own table; readGuest sets them again.
     */
    @SerializedName("GuestProfileFields")
    private List<GuestProfileField> guestProfileFields;

    /**
     * Stored in their own table; readGuest sets them again.
     */
    @SerializedName("PointsRedeemVoucherConfigPrizes")
    private List<RedeemConfigPrize> pointsRedeemVoucherConfigPrizes;

    /**
     * Guest$$Parcelable reads every property through these getters and restores it through the
     * matching setters, so renaming either side of a pair breaks the parcel form.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNoCountryCode() {
        return phoneNoCountryCode;
    }

    public void setPhoneNoCountryCode(String phoneNoCountryCode) {
        this.phoneNoCountryCode = phoneNoCountryCode;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored Integer as it is, so it may be null, and unboxing it straight into an int
     * would throw NullPointerException.
     */
    public Integer getDayOfBirth() {
        return dayOfBirth;
    }

    public void setDayOfBirth(Integer dayOfBirth) {
        this.dayOfBirth = dayOfBirth;
    }

    public Integer getMonthOfBirth() {
        return monthOfBirth;
    }

    public void setMonthOfBirth(Integer monthOfBirth) {
        this.monthOfBirth = monthOfBirth;
    }

    public Integer getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(Integer yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSkype() {
        return skype;
    }

    public void setSkype(String skype) {
        this.skype = skype;
    }

    public String getTeams() {
        return teams;
    }

    public void setTeams(String teams) {
        this.teams = teams;
    }

    public String getUserDefinedField1() {
        return userDefinedField1;
    }

    public void setUserDefinedField1(String userDefinedField1) {
        this.userDefinedField1 = userDefinedField1;
    }

    public String getUserDefinedField2() {
        return userDefinedField2;
    }

    public void setUserDefinedField2(String userDefinedField2) {
        this.userDefinedField2 = userDefinedField2;
    }

    public String getUserDefinedField3() {
        return userDefinedField3;
    }

    public void setUserDefinedField3(String userDefinedField3) {
        this.userDefinedField3 = userDefinedField3;
    }

    public String getUserDefinedField4() {
        return userDefinedField4;
    }

    public void setUserDefinedField4(String userDefinedField4) {
        this.userDefinedField4 = userDefinedField4;
    }

    public String getUserDefinedField5() {
        return userDefinedField5;
    }

    public void setUserDefinedField5(String userDefinedField5) {
        this.userDefinedField5 = userDefinedField5;
    }

    public String getUserDefinedField6() {
        return userDefinedField6;
    }

    public void setUserDefinedField6(String userDefinedField6) {
        this.userDefinedField6 = userDefinedField6;
    }

    public String getUserDefinedField7() {
        return userDefinedField7;
    }

    public void setUserDefinedField7(String userDefinedField7) {
        this.userDefinedField7 = userDefinedField7;
    }

    public String getUserDefinedField8() {
        return userDefinedField8;
    }

    public void setUserDefinedField8(String userDefinedField8) {
        this.userDefinedField8 = userDefinedField8;
    }

    public String getUserDefinedField9() {
        return userDefinedField9;
    }

    public void setUserDefinedField9(String userDefinedField9) {
        this.userDefinedField9 = userDefinedField9;
    }

    public String getUserDefinedField10() {
        return userDefinedField10;
    }

    public void setUserDefinedField10(String userDefinedField10) {
        this.userDefinedField10 = userDefinedField10;
    }

    public boolean getSendEmailWithVoucher() {
        return sendEmailWithVoucher;
    }

    public void setSendEmailWithVoucher(boolean sendEmailWithVoucher) {
        this.sendEmailWithVoucher = sendEmailWithVoucher;
    }

    /**
     * May be null when no language is chosen; unboxing it into a long would throw
     * NullPointerException.
     */
    public Long getPrefferedLangId() {
        return prefferedLangId;
    }

    public void setPrefferedLangId(Long prefferedLangId) {
        this.prefferedLangId = prefferedLangId;
    }

    public Integer getIaRoleId() {
        return iaRoleId;
    }

    public void setIaRoleId(Integer iaRoleId) {
        this.iaRoleId = iaRoleId;
    }

    public String getLogoGuid() {
        return logoGuid;
    }

    public void setLogoGuid(String logoGuid) {
        this.logoGuid = logoGuid;
    }

    public String getCurrenLevelName() {
        return currenLevelName;
    }

    public void setCurrenLevelName(String currenLevelName) {
        this.currenLevelName = currenLevelName;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    /**
     * The raw number only; getCurrentLevelValueFormattedWithCurrency adds the unit.
     */
    public int getCurrentLevelValue() {
        return currentLevelValue;
    }

    public void setCurrentLevelValue(int currentLevelValue) {
        this.currentLevelValue = currentLevelValue;
    }

    public int getLevelsCount() {
        return levelsCount;
    }

    public void setLevelsCount(int levelsCount) {
        this.levelsCount = levelsCount;
    }

    /**
     * May be null, so a caller that unboxes it into an int must check for null first.
     */
    public Integer getPointsForNextVoucher() {
        return pointsForNextVoucher;
    }

    public void setPointsForNextVoucher(Integer pointsForNextVoucher) {
        this.pointsForNextVoucher = pointsForNextVoucher;
    }

    /**
     * Returned exactly as received; this class does not scale or clamp it.
     */
    public float getNextLevelProgress() {
        return nextLevelProgress;
    }

    public void setNextLevelProgress(float nextLevelProgress) {
        this.nextLevelProgress = nextLevelProgress;
    }

    public float getNextVoucherProgress() {
        return nextVoucherProgress;
    }

    public void setNextVoucherProgress(float nextVoucherProgress) {
        this.nextVoucherProgress = nextVoucherProgress;
    }

    public boolean isOnTheFly() {
        return isOnTheFly;
    }

    public void setOnTheFly(boolean onTheFly) {
        isOnTheFly = onTheFly;
    }

    public String getDefaultCurrencyCode() {
        return defaultCurrencyCode;
    }

    public void setDefaultCurrencyCode(String defaultCurrencyCode) {
        this.defaultCurrencyCode = defaultCurrencyCode;
    }

    public String getCurrentLevelBackgroundFileGuid() {
        return currentLevelBackgroundFileGuid;
    }

    public void setCurrentLevelBackgroundFileGuid(String currentLevelBackgroundFileGuid) {
        this.currentLevelBackgroundFileGuid = currentLevelBackgroundFileGuid;
    }

    public String getCurrentLevelLogoFileGuid() {
        return currentLevelLogoFileGuid;
    }

    public void setCurrentLevelLogoFileGuid(String currentLevelLogoFileGuid) {
        this.currentLevelLogoFileGuid = currentLevelLogoFileGuid;
    }

    public String getPointsExchangeBackgroundFileGuid() {
        return pointsExchangeBackgroundFileGuid;
    }

    public void setPointsExchangeBackgroundFileGuid(String pointsExchangeBackgroundFileGuid) {
        this.pointsExchangeBackgroundFileGuid = pointsExchangeBackgroundFileGuid;
    }

    public String getPointsExchangeButtonText() {
        return pointsExchangeButtonText;
    }

    public void setPointsExchangeButtonText(String pointsExchangeButtonText) {
        this.pointsExchangeButtonText = pointsExchangeButtonText;
    }

    public String getPointsExchangeInfoText() {
        return pointsExchangeInfoText;
    }

    public void setPointsExchangeInfoText(String pointsExchangeInfoText) {
        this.pointsExchangeInfoText = pointsExchangeInfoText;
    }

    public String getPointsExchangePlaceholderText() {
        return pointsExchangePlaceholderText;
    }

    public void setPointsExchangePlaceholderText(String pointsExchangePlaceholderText) {
        this.pointsExchangePlaceholderText = pointsExchangePlaceholderText;
    }

    public String getPrizeMailSuccessFileGuid() {
        return prizeMailSuccessFileGuid;
    }

    public void setPrizeMailSuccessFileGuid(String prizeMailSuccessFileGuid) {
        this.prizeMailSuccessFileGuid = prizeMailSuccessFileGuid;
    }

    public String getPrizeMailFailFileGuid() {
        return prizeMailFailFileGuid;
    }

    public void setPrizeMailFailFileGuid(String prizeMailFailFileGuid) {
        this.prizeMailFailFileGuid = prizeMailFailFileGuid;
    }

    public String getIndividualFacebookUrl() {
        return individualFacebookUrl;
    }

    public void setIndividualFacebookUrl(String individualFacebookUrl) {
        this.individualFacebookUrl = individualFacebookUrl;
    }

    public String getIndividualTwitterUrl() {
        return individualTwitterUrl;
    }

    public void setIndividualTwitterUrl(String individualTwitterUrl) {
        this.individualTwitterUrl = individualTwitterUrl;
    }

    public String getIndividualTwitterName() {
        return individualTwitterName;
    }

    public void setIndividualTwitterName(String individualTwitterName) {
        this.individualTwitterName = individualTwitterName;
    }

    public String getLoyaltyRedemptionHeader() {
        return loyaltyRedemptionHeader;
    }

    public void setLoyaltyRedemptionHeader(String loyaltyRedemptionHeader) {
        this.loyaltyRedemptionHeader = loyaltyRedemptionHeader;
    }

    public String getLoyaltyRedemptionPopupText() {
        return loyaltyRedemptionPopupText;
    }

    public void setLoyaltyRedemptionPopupText(String loyaltyRedemptionPopupText) {
        this.loyaltyRedemptionPopupText = loyaltyRedemptionPopupText;
    }

    public String getLoyaltyRedemptionPopupCommentText() {
        return loyaltyRedemptionPopupCommentText;
    }

    public void setLoyaltyRedemptionPopupCommentText(String loyaltyRedemptionPopupCommentText) {
        this.loyaltyRedemptionPopupCommentText = loyaltyRedemptionPopupCommentText;
    }

    public String getLoyaltyRedemptionCodeTableSectionText() {
        return loyaltyRedemptionCodeTableSectionText;
    }

    public void setLoyaltyRedemptionCodeTableSectionText(String loyaltyRedemptionCodeTableSectionText) {
        this.loyaltyRedemptionCodeTableSectionText = loyaltyRedemptionCodeTableSectionText;
    }

    public boolean isLoyaltyRedemptionCodeTableSectionDisable() {
        return loyaltyRedemptionCodeTableSectionDisable;
    }

    public void setLoyaltyRedemptionCodeTableSectionDisable(boolean loyaltyRedemptionCodeTableSectionDisable) {
        this.loyaltyRedemptionCodeTableSectionDisable = loyaltyRedemptionCodeTableSectionDisable;
    }

    public boolean isLoyaltyRedemptionPopupIsCommentActive() {
        return loyaltyRedemptionPopupIsCommentActive;
    }

    public void setLoyaltyRedemptionPopupIsCommentActive(boolean loyaltyRedemptionPopupIsCommentActive) {
        this.loyaltyRedemptionPopupIsCommentActive = loyaltyRedemptionPopupIsCommentActive;
    }

    public boolean isLoyaltyRedemptionPopupIsDateActive() {
        return loyaltyRedemptionPopupIsDateActive;
    }

    public void setLoyaltyRedemptionPopupIsDateActive(boolean loyaltyRedemptionPopupIsDateActive) {
        this.loyaltyRedemptionPopupIsDateActive = loyaltyRedemptionPopupIsDateActive;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this guest.
     */
    public List<Integer> getAgreedConsentIds() {
        return agreedConsentIds;
    }

    /**
     * Stores the given reference; the persister class writes the whole list into one column, and a
     * null list becomes a -1 count in the parcel form.
     */
    public void setAgreedConsentIds(List<Integer> agreedConsentIds) {
        this.agreedConsentIds = agreedConsentIds;
    }

    public List<GuestProfileField> getGuestProfileFields() {
        return guestProfileFields;
    }

    /**
     * Keeps the given list itself, so later changes by the caller also show here.
     */
    public void setGuestProfileFields(List<GuestProfileField> guestProfileFields) {
        this.guestProfileFields = guestProfileFields;
    }

    /**
     * Same live reference as the other lists; null until something sets it.
     */
    public List<RedeemConfigPrize> getPointsRedeemVoucherConfigPrizes() {
        return pointsRedeemVoucherConfigPrizes;
    }

    public void setPointsRedeemVoucherConfigPrizes(List<RedeemConfigPrize> pointsRedeemVoucherConfigPrizes) {
        this.pointsRedeemVoucherConfigPrizes = pointsRedeemVoucherConfigPrizes;
    }

    /**
     * Local file name of the guest's photo, or null when there is none.
     */
    public String getLogoGuidFilename() {
        // The name is the fixed prefix "ralderel_" plus the id, e.g. logoGuid "abc" gives
        // "ralderel_abc"; without an id the result is null, never the prefix alone.
        return logoGuid != null ? "ralderel_" + logoGuid : null;
    }

    /**
     * Local file name of the current level's background, or null when there is none.
     */
    public String getCurrentLevelBackgroundFilename() {
        // Same prefix rule as the photo, applied to the level background id.
        return currentLevelBackgroundFileGuid != null ? "ralderel_" + currentLevelBackgroundFileGuid : null;
    }

    /**
     * The currency code, or "" for a points program, so it can be put into a text as it is.
     */
    public String getDefaultCurrencyCodeForLayout() {
        // An empty string instead of null keeps the word null out of joined text, e.g. "120 " + ""
        // gives "120 " rather than "120 null".
        return defaultCurrencyCode != null ? defaultCurrencyCode : "";
    }

    /**
     * The currency code, or the points unit for a points program.
     */
    public String getPointsOrCurrency() {
        // Unlike getDefaultCurrencyCodeForLayout, a points program gets POINTS_UNIT here instead
        // of nothing.
        return defaultCurrencyCode != null ? defaultCurrencyCode : POINTS_UNIT;
    }

    /**
     * The current value followed by its unit, e.g. "120 pts" or "35 EUR".
     */
    public String getCurrentLevelValueFormattedWithCurrency() {
        // Goes through getPointsOrCurrency, so a null currency code never prints as null; a value
        // of 0 with no code gives "0 " followed by POINTS_UNIT.
        return currentLevelValue + " " + getPointsOrCurrency();
    }

    /**
     * The name shown for the guest: the full name when there is one, otherwise first and last name
     * joined by a space, or "" when the guest has no name at all.
     */
    public String getNameForLayout() {
        // TextUtils.isEmpty treats null and "" alike, so a full name of "" falls through to the
        // parts; a name made only of spaces is not empty and is returned as it is.
        if (!TextUtils.isEmpty(fullName)) {
            return fullName;
        }
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(firstName)) {
            name.append(firstName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            // The space is added only after a first name, so a null first name with last name
            // "Lee" gives "Lee" with no leading space, and "Ann" with "Lee" gives "Ann Lee".
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(lastName);
        }
        // With no name part at all this is "", never null.
        return name.toString();
    }

    public boolean hasFacebookUrl() {
        // True for any non-empty string, including one made only of spaces; the text is not
        // checked to be a link.
        return !TextUtils.isEmpty(individualFacebookUrl);
    }

    /**
     * The profile field whose type, as a decimal string, equals the tag of a profile form view.
     * Null when the program has no such field or the guest has no field list.
     */
    public GuestProfileField getGuestProfileFieldByType(Object tag) {
        // A null list or a null tag returns null without looking at any field.
        if (guestProfileFields != null && tag != null) {
            for (GuestProfileField field : guestProfileFields) {
                // Both sides are compared as text, so a tag of Integer 5 or String "5" matches
                // type 5, but "05" or " 5" does not.
                if (Integer.toString(field.getType()).equals(tag.toString())) {
                    // If two fields share a type, the first in list order is returned.
                    return field;
                }
            }
        }
        return null;
    }
}
