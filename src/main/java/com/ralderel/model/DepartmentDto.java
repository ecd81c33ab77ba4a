/*
 * Describes a department with an id, name, barcode and deleted flag, mapped from the JSON keys ID,
 * Name, Barcode and IsDeleted and stored in the Departments table. Its fields are set only through
 * the four-argument constructor and read through final getters.
 */
package com.ralderel.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "Departments")
@Parcel(Parcel.Serialization.BEAN)
public class DepartmentDto {

    @SerializedName("ID")
    @DatabaseField(id = true, unique = true)
    private Integer Id;

    @SerializedName("Name")
    @DatabaseField
    private String Name;

    @SerializedName("Barcode")
    @DatabaseField
    private String Barcode;

    @SerializedName("IsDeleted")
    @DatabaseField
    private Boolean IsDeleted;


    public final Integer getId() {
        return Id;
    }

    public final String getName() {
        return Name;
    }

    public final String getBarcode() {
        return Barcode;
    }

    public final Boolean getIsDeleted() {
        return IsDeleted;
    }

    public DepartmentDto(Integer Id, String Name, String Barcode, Boolean IsDeleted) {
        this.Id = Id;
        this.Name = Name;
        this.Barcode = Barcode;
        this.IsDeleted = IsDeleted;
    }

    /**
     * ORMLite needs this no-argument constructor to build objects from table rows.
     */
    public DepartmentDto() {
    }


}
