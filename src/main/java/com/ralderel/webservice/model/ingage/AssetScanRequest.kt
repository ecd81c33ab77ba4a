/*
 * Models one asset-scan request sent as JSON to a web service, with Gson's SerializedName mapping
 * each property to the capitalized key the service expects, such as ingFacilityId to
 * "INGFacilityID". Only list and type are non-nullable; all other fields are optional, and under
 * Gson's default settings a null field is left out of the output.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings alone set the JSON keys, so a property can be renamed freely, while
 * editing a string such as "SingatureINGFileID" changes what the service receives.
 */
data class AssetScanRequest(
    @SerializedName("List")
    val list: List<AssetParam>,
    @SerializedName("Type")
    val type: Int,
    @SerializedName("AssetStatus")
    val assetStatus: String?,
    @SerializedName("INGAssetStatusID")
    val ingAssetStatusId: Long?,
    @SerializedName("INGFacilityID")
    val ingFacilityId: Long?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("ShipmentExternalNumber")
    val shipmentExternalNumber: String?,
    @SerializedName("Notes")
    val notes: String?,
    @SerializedName("OrderNumber")
    val orderNumber: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("SingatureINGFileID")
    val singatureIngFileId: Long?,
    @SerializedName("INGAssetStatusFastChangeId")
    val ingAssetStatusFastChangeId: Long?,
    @SerializedName("SendCustomerSheetToMe")
    val sendCustomerSheetToMe: Boolean?,
    @SerializedName("SendCustomerSheetToProvidedEmail")
    val sendCustomerSheetToProvidedEmail: Boolean?,
    @SerializedName("UserExternalID")
    val userExternalId: String?,
    @SerializedName("IRUserID")
    val irUserId: Long?
)
