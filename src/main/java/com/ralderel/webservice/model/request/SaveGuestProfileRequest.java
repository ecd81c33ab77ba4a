/*
 * Holds one guest's profile, which Gson turns into the JSON body of a profile save. The
 * constructor fixes the guest, the change source and the change time, and setters fill the profile
 * fields afterwards. Gson reads the private fields directly, so each JSON key comes from its
 * SerializedName annotation, not from the Java name. The primitive fields (gender,
 * sendEmailWithVoucher) are written even when their setters never run, as 0 and false.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of SaveGuestProfile. The profile screen fills every field, from its views or from the
 * cached guest; fields left null (birthday, preferred language) are omitted by Gson.
 */
public class SaveGuestProfileRequest {

    /**
     * @param modificationSource where the change was made; the profile screen sends 1
     * @param modificationDateUTC current UTC time as DateUtils formats it
     */
    public SaveGuestProfileRequest(long guestId, int modificationSource, String modificationDateUTC) {
        this.guestId = guestId;
        this.modificationSource = modificationSource;
        this.modificationDateUTC = modificationDateUTC;
    }

    /**
     * GuestId, ModificationSource and ModificationDateUTC have no setters or getters, so the
     * constructor values are the ones sent for the lifetime of the object.
     */
    @SerializedName("GuestId")
    private long guestId;

    @SerializedName("ModificationSource")
    private int modificationSource;

    @SerializedName("ModificationDateUTC")
    private String modificationDateUTC;

    /**
     * FirstName, LastName and FullName are stored separately and nothing here joins them. A caller
     * that changes a name part must also set fullName, or the two will disagree in the body.
     */
    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("FullName")
    private String fullName;

    @SerializedName("Nationality")
    private String nationality;

    @SerializedName("Address")
    private String address;

    @SerializedName("Region")
    private String region;

    @SerializedName("Country")
    private String country;

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("Birthday")
    private String birthday;

    /**
     * The day, month and year parts are boxed Integer, so an unknown part can stay null instead of
     * becoming 0. They are independent of the Birthday string and are not derived from it.
     */
    @SerializedName("DayOfBirth")
    private Integer dayOfBirth;

    @SerializedName("MonthOfBirth")
    private Integer monthOfBirth;

    @SerializedName("YearOfBirth")
    private Integer yearOfBirth;

    /**
     * Gender is a primitive int, so the key is always present: a request that never calls
     * setGender sends 0.
     */
    @SerializedName("Gender")
    private int gender;

    @SerializedName("Skype")
    private String skype;

    @SerializedName("Teams")
    private String teams;

    /**
     * The ten user-defined fields are free strings with no checks in this class. Each one maps to
     * its own numbered key.
     */
    @SerializedName("UserDefinedField1")
    private String userDefinedField1;

    @SerializedName("UserDefinedField2")
    private String userDefinedField2;

    @SerializedName("UserDefinedField3")
    private String userDefinedField3;

    @SerializedName("UserDefinedField4")
    private String userDefinedField4;

    @SerializedName("UserDefinedField5")
    private String userDefinedField5;

    @SerializedName("UserDefinedField6")
    private String userDefinedField6;

    @SerializedName("UserDefinedField7")
    private String userDefinedField7;

    @SerializedName("UserDefinedField8")
    private String userDefinedField8;

    @SerializedName("UserDefinedField9")
    private String userDefinedField9;

    @SerializedName("UserDefinedField10")
    private String userDefinedField10;

    /**
     * The key keeps the spelling PrefferedLangId exactly as written. Changing the annotation value
     * would change the key the server receives.
     */
    @SerializedName("PrefferedLangId")
    private Long prefferedLangId;

    /**
     * A primitive boolean, so the key is always written. It is false unless
     * setSendEmailWithVoucher(true) runs.
     */
    @SerializedName("SendEmailWithVoucher")
    private boolean sendEmailWithVoucher;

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

    /**
     * Birthday has a setter but no getter, so the value can only be read back from the serialized
     * JSON.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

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

    /**
     * The preferred language also has a setter only. Passing null leaves the field unset, just
     * like never calling the setter.
     */
    public void setPrefferedLangId(Long prefferedLangId) {
        this.prefferedLangId = prefferedLangId;
    }

    /**
     * The getter uses the get prefix rather than is. Gson reads the field itself, so the getter's
     * name plays no part in the JSON.
     */
    public boolean getSendEmailWithVoucher() {
        return sendEmailWithVoucher;
    }

    public void setSendEmailWithVoucher(boolean sendEmailWithVoucher) {
        this.sendEmailWithVoucher = sendEmailWithVoucher;
    }
}
