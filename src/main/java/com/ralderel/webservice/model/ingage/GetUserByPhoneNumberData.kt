/*
 * User record from the phone-number lookup, nested under "Data" in GetUserByPhoneNumberResponse.
 * Every property is nullable and defaults to null, so any key absent from the JSON stays null and
 * callers must check each one before use.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

data class GetUserByPhoneNumberData(
    @SerializedName("UserID")
    val userId: Long? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("PhoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("CountryAbbreviation")
    val countryAbbreviation: String? = null,
    @SerializedName("FirmCode")
    val firmCode: String? = null,
    @SerializedName("CodeType")
    val codeType: Int? = null,
    @SerializedName("CustomerGuid")
    val customerGuid: String? = null,
    @SerializedName("RegistrationStatus")
    val registrationStatus: Int? = null,
    @SerializedName("UserGuid")
    val userGuid: String? = null,
    @SerializedName("ShelfID")
    val shelfId: Int? = null,
    @SerializedName("FacilityID")
    val facilityId: Int? = null,
    @SerializedName("IngageIRUserID")
    val ingageIrUserId: Int? = null,
    @SerializedName("EmployeeType")
    val employeeType: Int? = null,
    @SerializedName("IngageUserIRRoleID")
    val ingageUserIrRoleId: Int? = null,
    @SerializedName("IngageUserRoleName")
    val ingageUserRoleName: String? = null
)
