/*
 * Holds one employee's profile as a single object that serves three libraries at once. Gson fills
 * it from the JSON keys given by @SerializedName, ORMLite maps the @DatabaseField members to
 * columns of the Employee table, and Parceler in BEAN mode moves it between Android components
 * through its getters and setters. The three lists and the four flag and avatar fields have no
 * @DatabaseField, so they are not stored in the table. Both constructors start the section,
 * team-info and favourite flags at false.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN mode needs the public no-argument constructor and a getter and setter pair for every
 * parcelled property; adding a property means adding both accessors and extending the write and
 * read order in Employee$$Parcelable.
 */
@DatabaseTable(tableName = "Employee")
@Parcel(Parcel.Serialization.BEAN)
public class Employee {

    /**
     * ORMLite generates this value when a row is inserted; the same field is also bound to the
     * JSON key Id.
     */
    @DatabaseField(generatedId = true)
    @SerializedName("Id")
    private int id;

    /**
     * This is kept apart from the row id and comes from the JSON key EmployeeId.
     */
    @DatabaseField
    @SerializedName("EmployeeId")
    private int employeeId;


    @SerializedName("FirstName")
    @DatabaseField
    private String firstName;

    @SerializedName("LastName")
    @DatabaseField
    private String lastName;

    @SerializedName("FullName")
    @DatabaseField
    private String fullName;

    @SerializedName("FileGuid")
    @DatabaseField
    private String fileGuid;

    @SerializedName("Role")
    @DatabaseField
    private String role;

    @SerializedName("MailAddress")
    @DatabaseField
    private String mailAddress;

    @SerializedName("PhoneNumber")
    @DatabaseField
    private String phoneNumber;

    @SerializedName("Skype")
    @DatabaseField
    private String skype;

    @DatabaseField
    @SerializedName("Teams")
    private String teams;

    /**
     * It is boxed so a missing JSON value stays null, and the parcel writes a presence marker for
     * it.
     */
    @SerializedName("LoyaltyGuestId")
    @DatabaseField
    private Long guestId;

    /**
     * This is not a table column; it is filled from the JSON key LocationList or from a parcel.
     */
    @SerializedName("LocationList")
    private List<EmployeeLocation> employeeLocationList;

    @SerializedName("UserFieldList")
    private List<UserFieldList> userFieldList;

    @SerializedName("ProjectList")
    private List<EmployeeProjectNew> employeeProjectList;

    /**
     * It is boxed, so null is possible after setSection(null) even though both constructors set
     * false; the parcel keeps null, false and true apart.
     */
    private Boolean isSection;

    private String avatarUrl;

    private boolean isFromTeamInfo;

    private Boolean isFavourite;

    /**
     * ORMLite and Parceler both create the object through this constructor while it is empty and
     * fill it afterwards.
     */
    public Employee() {
        isSection = false;
        isFromTeamInfo = false;
        isFavourite = false;
    }



    /**
     * Leaves id, fullName and avatarUrl at their defaults of 0 and null, and stores the three
     * lists by reference.
     */
    public Employee(int employeeId,
                    String firstName,
                    String lastName,
                    String fileGuid,
                    String role,
                    String mailAddress,
                    String phoneNumber,
                    String skype,
                    String teams,
                    Long guestId,
                    List<EmployeeLocation> employeeLocationList,
                    List<UserFieldList> userFieldList,
                    List<EmployeeProjectNew> employeeProjectList) {
        isSection = false;
        isFromTeamInfo = false;
        isFavourite = false;
        this.employeeId = employeeId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fileGuid = fileGuid;
        this.role = role;
        this.mailAddress = mailAddress;
        this.phoneNumber = phoneNumber;
        this.skype = skype;
        this.teams = teams;
        this.guestId = guestId;
        this.employeeLocationList = employeeLocationList;
        this.userFieldList = userFieldList;
        this.employeeProjectList = employeeProjectList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it must handle null after
     * setFavourite(null).
     */
    public Boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
    }

    public void setFromTeamInfo(boolean fromTeamInfo) {
        isFromTeamInfo = fromTeamInfo;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isFromTeamInfo() {
        return isFromTeamInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public String getRole() {
        return role;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<EmployeeLocation> getEmployeeLocationList() {
        return employeeLocationList;
    }

    public void setEmployeeLocationList(List<EmployeeLocation> employeeLocationList) {
        this.employeeLocationList = employeeLocationList;
    }

    public List<UserFieldList> getUserFieldList() {
        return userFieldList;
    }

    public void setUserFieldList(List<UserFieldList> userFieldList) {
        this.userFieldList = userFieldList;
    }

    public List<EmployeeProjectNew> getEmployeeProjectList() {
        return employeeProjectList;
    }

    public void setEmployeeProjectList(List<EmployeeProjectNew> employeeProjectList) {
        this.employeeProjectList = employeeProjectList;
    }

    /**
     * The getter for isSection is named getSection, and the parcel code uses this pair with
     * setSection.
     */
    public Boolean getSection() {
        return isSection;
    }

    public void setSection(Boolean section) {
        isSection = section;
    }

    public Long getGuestId() {
        return guestId;
    }

    public void setGuestId(Long guestId) {
        this.guestId = guestId;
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

    /**
     * Lists are printed through their elements' own toString, so large lists produce long output.
     */
    @Override
    public String toString() {
        return "Employee{" +
            "id=" + id +
            ", employeeId=" + employeeId +
            ", firstName='" + firstName + '\'' +
            ", lastName='" + lastName + '\'' +
            ", fullName='" + fullName + '\'' +
            ", fileGuid='" + fileGuid + '\'' +
            ", role='" + role + '\'' +
            ", mailAddress='" + mailAddress + '\'' +
            ", phoneNumber='" + phoneNumber + '\'' +
            ", skype='" + skype + '\'' +
            ", teams='" + teams + '\'' +
            ", employeeLocationList=" + employeeLocationList +
            ", userFieldList=" + userFieldList +
            ", employeeProjectList=" + employeeProjectList +
            ", guestId=" + guestId +
            ", isSection=" + isSection +
            ", avatarUrl='" + avatarUrl + '\'' +
            ", isFromTeamInfo=" + isFromTeamInfo +
            ", isFavourite=" + isFavourite +
            '}';
    }
}
