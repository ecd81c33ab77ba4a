/*
 * Mutable registration payload that is filled through setters rather than a constructor and then
 * serialized by Gson under the PascalCase key on each field. A caller stores one of the LOGIN_TYPE
 * constants in loginType to mark the login as an email or a phone number. The getters read back
 * whatever the setters stored.
 */
package com.ralderel.webservice.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterGuestProfileRequest {

    /**
     * Values meant for setLoginType; nothing here checks that loginType holds one of them, so any
     * int that is set is sent as it is.
     */
    public static final int LOGIN_TYPE_EMAIL = 1;
    public static final int LOGIN_TYPE_PHONE = 2;



    /**
     * The primitive fields accountId, loginType and programType default to 0 and are always
     * serialized, even when no setter was called; the String and List fields stay null until they
     * are set.
     */
    @SerializedName("AccountId")
    private long accountId;
    @SerializedName("Email")
    private String email;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("LoginType")
    private int loginType;
    @SerializedName("ProgramType")
    private int programType;
    @SerializedName("PhoneNoCountryCode")
    private String phoneNoCountryCode;
    @SerializedName("Country")
    private String country;
    @SerializedName("ISOLang")
    private String iSOLang;

    /**
     * IDs of the consents the guest agreed to; the setter stores the caller's list reference, so
     * later changes to that list also show up in this request.
     */
    @SerializedName("AgreedConsentIds")
    private List<Integer> agreedConsentIds;

    @SerializedName("ApplicationGuid")
    private String applicationGuid;

    /**
     * The accessor names keep the lowercase i of the iSOLang field, giving getiSOLang and
     * setiSOLang.
     */
    public String getiSOLang() {
        return iSOLang;
    }

    public void setiSOLang(String iSOLang) {
        this.iSOLang = iSOLang;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getProgramType() {
        return programType;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }

    public String getPhoneNoCountryCode() {
        return phoneNoCountryCode;
    }

    public void setPhoneNoCountryCode(String phoneNoCountryCode) {
        this.phoneNoCountryCode = phoneNoCountryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies it also changes
     * this request.
     */
    public List<Integer> getAgreedConsentIds() {
        return agreedConsentIds;
    }

    public void setAgreedConsentIds(List<Integer> agreedConsentIds) {
        this.agreedConsentIds = agreedConsentIds;
    }

    public String getApplicationGuid() {
        return applicationGuid;
    }

    public void setApplicationGuid(String applicationGuid) {
        this.applicationGuid = applicationGuid;
    }
}
