/*
 * Holds one user-defined field value for an employee, annotated so the same object maps to the
 * UserFieldList database table, reads from JSON under capitalised keys and passes between Android
 * components as a Parcelable bean. Its one method turns a field position into an integer read from
 * string resources.
 */
package com.ralderel.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.ralderel.R
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.parceler.Parcel

/**
 * fieldNumber is the only non-null property and defaults to 0. id is marked generatedId, so
 * ORMLite assigns it on insert, and a newly built instance leaves it null.
 */
@DatabaseTable(tableName = "UserFieldList")
@Parcel(value = Parcel.Serialization.BEAN)
data class UserFieldList(@SerializedName("Id")
                         @DatabaseField(generatedId = true)
                         var id: Int? = null,

                         @SerializedName("EmployeeId")
                         @DatabaseField
                         var employeeId: Int? = null,

                         @SerializedName("FieldValue")
                         @DatabaseField
                         var fieldValue: String? = null,

                         @SerializedName("FieldType")
                         @DatabaseField
                         var fieldType: String? = null,

                         @SerializedName("FieldNumber")
                         @DatabaseField
                         var fieldNumber: Int = 0,

                         @SerializedName("RoleName")
                         @DatabaseField
                         var roleName: String? = null,

                         @SerializedName("IsVisible")
                         @DatabaseField
                         var isVisible: Boolean? = null) {

    /**
     * Reads no instance state: the result depends only on fieldPosition and the app's string
     * resources. Positions 1 through 10 each pick their own tag_user_defined_field resource and
     * parse it as a decimal integer. Any other position, including 0 and negatives, returns 0.
     * Example: fieldPosition 3 reads tag_user_defined_field3, and if that string is "7" the method
     * returns 7. A resource that is not a plain integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    fun getFieldTypeByFieldPosition(fieldPosition: Int, context: Context): Int {
        val tag: String
        when (fieldPosition) {
            1 -> {
                tag = context.getString(R.string.tag_user_defined_field1)
                return Integer.parseInt(tag)
            }
            2 -> {
                tag = context.getString(R.string.tag_user_defined_field2)
                return Integer.parseInt(tag)
            }
            3 -> {

                tag = context.getString(R.string.tag_user_defined_field3)
                return Integer.parseInt(tag)
            }

            4 -> {
                tag = context.getString(R.string.tag_user_defined_field4)
                return Integer.parseInt(tag)
            }

            5 -> {
                tag = context.getString(R.string.tag_user_defined_field5)
                return Integer.parseInt(tag)
            }

            6 -> {
                tag = context.getString(R.string.tag_user_defined_field6)
                return Integer.parseInt(tag)
            }

            7 -> {
                tag = context.getString(R.string.tag_user_defined_field7)
                return Integer.parseInt(tag)
            }

            8 -> {
                tag = context.getString(R.string.tag_user_defined_field8)
                return Integer.parseInt(tag)
            }

            9 -> {
                tag = context.getString(R.string.tag_user_defined_field9)
                return Integer.parseInt(tag)
            }

            10 -> {
                tag = context.getString(R.string.tag_user_defined_field10)
                return Integer.parseInt(tag)
            }

            else -> return 0

        }
    }
}
