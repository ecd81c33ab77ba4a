package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * An employee's assignment to a project, with the role in it. Stored in the ORMLite table
 * "EmployeeProjectNew" and looked up by the "EmployeeId" column, which DatabaseHelper sets before
 * saving. ORMLite assigns id on insert.
 */
@DatabaseTable(tableName = "EmployeeProjectNew")
@Parcel(Parcel.Serialization.BEAN)
public class EmployeeProjectNew {

    @SerializedName("Id")
    @DatabaseField(generatedId = true)
    private int id;

    @SerializedName("EmployeeId")
    @DatabaseField(columnName = "EmployeeId")
    private int employeeId;

    /**
     * Matches Projects.projectId.
     */
    @SerializedName("ProjectId")
    @DatabaseField
    private int projectId;

    @SerializedName("Role")
    @DatabaseField
    private String role;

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

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
