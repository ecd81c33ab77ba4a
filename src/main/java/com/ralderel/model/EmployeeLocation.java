package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * A location an employee works at, with the role held there. Stored in the ORMLite table
 * "EmployeeLocation" and looked up by the "EmployeeId" column, which DatabaseHelper sets before
 * saving. ORMLite assigns id on insert.
 */
@DatabaseTable(tableName = "EmployeeLocation")
@Parcel(Parcel.Serialization.BEAN)
public class EmployeeLocation {

    @SerializedName("Id")
    @DatabaseField(generatedId = true)
    private int id;

    @SerializedName("EmployeeId")
    @DatabaseField(columnName = "EmployeeId")
    private int employeeId;

    /**
     * Id of the Location; 0 when the entry has none.
     */
    @SerializedName("LocationId")
    @DatabaseField
    private int locationId;

    @SerializedName("RoleName")
    @DatabaseField
    private String roleName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
