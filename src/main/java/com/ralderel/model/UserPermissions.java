/*
 * Holds one permission entry as a bean that Gson maps from the JSON keys in @SerializedName,
 * ORMLite stores in the UserPermissions table, and Parceler copies through its getters and
 * setters; it is also Serializable. It also defines named permission codes from 400 to 422.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "UserPermissions")
@Parcel(Parcel.Serialization.BEAN)
public class UserPermissions implements Serializable {

    /**
     * Consecutive int codes, one per permission, running from 400 to 422 without gaps.
     */
    public static final int M_GALLERY_MAIN = 400;
    public static final int M_GALLERY_PROJECT = 401;
    public static final int M_GALLERY_LOCATION = 402;
    public static final int M_FILE_PROJECT = 403;
    public static final int M_EMPLOYEES = 404;
    public static final int M_PROJECTS_ACTIVE = 405;
    public static final int M_PROJECTS_DONE = 406;
    public static final int M_TIMELINE = 407;
    public static final int M_WEATHER = 408;
    public static final int M_PROJECT_LIST = 409;
    public static final int M_VACATION = 410;
    public static final int M_INGAGE = 411;
    public static final int M_PRIZE_LIST = 412;
    public static final int M_MY_PROFILE = 413;
    public static final int M_PROGRAM_INFO = 414;
    public static final int M_NEWS = 415;
    public static final int M_TWITTER = 416;
    public static final int M_MY_VACATION = 417;
    public static final int OTH_GALLERY_MAIN_EDIT = 418;
    public static final int OTH_GALLERY_PROJECT_EDIT = 419;
    public static final int OTH_GALLERY_LOCATION_EDIT = 420;
    public static final int OTH_FILE_PROJECT_EDIT = 421;
    public static final int OTH_EMPLOYEES_ACCESS = 422;

    /**
     * generatedId = true has ORMLite assign this key on insert and write it back to the field.
     */
    @SerializedName("id")
    @DatabaseField(generatedId = true)
    private long id;

    /**
     * The three Integer fields are boxed, so each may be null; the Parcelable wrapper keeps null
     * apart from 0 with a marker int.
     */
    @SerializedName("permissionID")
    @DatabaseField
    private Integer permissionID;

    @SerializedName("permissionName")
    @DatabaseField
    private String permissionName;

    @SerializedName("permissionNumber")
    @DatabaseField
    private Integer permissionNumber;

    @SerializedName("permissionValue")
    @DatabaseField
    private Integer permissionValue;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getPermissionID() {
        return permissionID;
    }

    public void setPermissionID(Integer permissionID) {
        this.permissionID = permissionID;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public Integer getPermissionNumber() {
        return permissionNumber;
    }

    public void setPermissionNumber(Integer permissionNumber) {
        this.permissionNumber = permissionNumber;
    }

    public Integer getPermissionValue() {
        return permissionValue;
    }

    public void setPermissionValue(Integer permissionValue) {
        this.permissionValue = permissionValue;
    }

    /**
     * Sets every stored field at once; null is accepted for the name and for any Integer.
     */
    public UserPermissions(long id, Integer permissionID, String permissionName, Integer permissionNumber, Integer permissionValue) {
        this.id = id;
        this.permissionID = permissionID;
        this.permissionName = permissionName;
        this.permissionNumber = permissionNumber;
        this.permissionValue = permissionValue;
    }

    /**
     * No-argument constructor used by the Parcelable wrapper's read, which creates the instance
     * empty and fills it through setters; ORMLite also needs one to build objects from rows.
     */
    public UserPermissions(){

    }
}
