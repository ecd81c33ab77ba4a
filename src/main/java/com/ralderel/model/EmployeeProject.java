/*
 * Describes one project an employee is on, read from JSON and passed between Android components in
 * two ways. It implements Parcelable itself, writing id, name, role and logo guid in that order,
 * and it is also marked for Parceler BEAN mode, which EmployeeProject$$Parcelable serves.
 */
package com.ralderel.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class EmployeeProject implements Parcelable {

    @SerializedName("Id")
    long id;
    @SerializedName("Name")
    String name;
    @SerializedName("EmployeeRole")
    String employeeRole;
    @SerializedName("LogoGuid")
    String logoGuid;

    public EmployeeProject() {
    }

    /**
     * Sets only the id and logo guid; name and role stay null.
     */
    public EmployeeProject(long id, String logoGuid) {
        this.id = id;
        this.logoGuid = logoGuid;
    }

    public String getLogoGuid() {
        return logoGuid;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmployeeRole() {
        return employeeRole;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmployeeRole(String employeeRole) {
        this.employeeRole = employeeRole;
    }

    public void setLogoGuid(String logoGuid) {
        this.logoGuid = logoGuid;
    }

    /**
     * This is the creator for the class's own Parcelable format, not for the Parceler wrapper's
     * format.
     */
    public static final Parcelable.Creator<EmployeeProject> CREATOR =
            new Parcelable.Creator<EmployeeProject>() {
                public EmployeeProject createFromParcel(android.os.Parcel in) {
                    return new EmployeeProject(in);
                }

                public EmployeeProject[] newArray(int size) {
                    return new EmployeeProject[size];
                }
            };

    /**
     * Must read in exactly writeToParcel's order of id, name, employeeRole, logoGuid; reordering
     * either side shifts every later value.
     */
    protected EmployeeProject(android.os.Parcel in) {
        id = in.readLong();
        name = in.readString();
        employeeRole = in.readString();
        logoGuid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(employeeRole);
        dest.writeString(logoGuid);
    }
}
