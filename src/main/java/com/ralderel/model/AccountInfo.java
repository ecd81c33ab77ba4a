/*
 * Account and program settings record, filled by Gson from capitalized JSON keys and stored by
 * ORMLite in the AccountInfo table keyed by id. Parceler bean serialization moves its state
 * through the getters and setters. The nullable wrapper types keep absent values apart from zero
 * or false. checkRegistrationMaxDelayInMonths is a primitive whose zero falls back to a default.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "AccountInfo")
@Parcel(Parcel.Serialization.BEAN)
public class AccountInfo {


    /**
     * Used when the stored delay is 0, which is also the value of a fresh instance or of JSON
     * without that key.
     */
    public static final int DEFAULT_CHECK_REGISTRATION_MAX_DELAY_IN_MONTHS = 3;

    /**
     * ORMLite uses this value as the row's primary key rather than generating one.
     */
    @DatabaseField(id = true)
    @SerializedName("Id")
    private long id;

    /**
     * The Boolean wrapper lets missing JSON leave null, which differs from an explicit false.
     */
    @DatabaseField
    @SerializedName("IsEnspectMeEnabled")
    private Boolean isEnspectMeEnabled;

    @DatabaseField
    @SerializedName("CheckRegistrationMaxDelayInMonths")
    private int checkRegistrationMaxDelayInMonths;

    @DatabaseField
    @SerializedName("AccountName")
    private String accountName;

    @DatabaseField
    @SerializedName("ProgramName")
    private String programName;

    @DatabaseField
    @SerializedName("ProgramDescriptionDocumentTemplateContentType")
    private Integer programDescriptionDocumentTemplateContentType;

    @DatabaseField
    @SerializedName("DefaultLocationId")
    private Long defaultLocationId;

    @DatabaseField
    @SerializedName("ProgramDescriptionFileGuid")
    private String programDescriptionFileGuid;

    @DatabaseField
    @SerializedName("ProgramDescriptionDocumentTemplateId")
    private Integer programDescriptionDocumentTemplateId;

    /**
     * ORMLite, Gson and the parcel reader each start from this empty instance and then fill in
     * fields.
     */
    public AccountInfo() {
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramDescriptionFileGuid() {
        return programDescriptionFileGuid;
    }

    public void setProgramDescriptionFileGuid(String programDescriptionFileGuid) {
        this.programDescriptionFileGuid = programDescriptionFileGuid;
    }

    public Integer getProgramDescriptionDocumentTemplateId() {
        return programDescriptionDocumentTemplateId;
    }

    public void setProgramDescriptionDocumentTemplateId(Integer programDescriptionDocumentTemplateId) {
        this.programDescriptionDocumentTemplateId = programDescriptionDocumentTemplateId;
    }

    public Integer getProgramDescriptionDocumentTemplateContentType() {
        return programDescriptionDocumentTemplateContentType;
    }

    public void setProgramDescriptionDocumentTemplateContentType(Integer programDescriptionDocumentTemplateContentType) {
        this.programDescriptionDocumentTemplateContentType = programDescriptionDocumentTemplateContentType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getCheckRegistrationMaxDelayInMonths() {
        return checkRegistrationMaxDelayInMonths;
    }

    /**
     * Example: a stored 0 returns 3 and a stored 6 returns 6; negative values pass through
     * unchanged.
     */
    public int getCheckRegistrationMaxDelayInMonthsOrDefault() {
        return (checkRegistrationMaxDelayInMonths == 0) ?
                DEFAULT_CHECK_REGISTRATION_MAX_DELAY_IN_MONTHS : checkRegistrationMaxDelayInMonths;
    }

    public void setCheckRegistrationMaxDelayInMonths(int checkRegistrationMaxDelayInMonths) {
        this.checkRegistrationMaxDelayInMonths = checkRegistrationMaxDelayInMonths;
    }

    public Long getDefaultLocationId() {
        return defaultLocationId;
    }

    public void setDefaultLocationId(Long defaultLocationId) {
        this.defaultLocationId = defaultLocationId;
    }

    /**
     * May return null, so unboxing the result in a condition throws NullPointerException.
     */
    public Boolean getEnspectMeEnabled() {
        return isEnspectMeEnabled;
    }

    public void setEnspectMeEnabled(Boolean enspectMeEnabled) {
        isEnspectMeEnabled = enspectMeEnabled;
    }
}
