/*
 * Maps one asset test history record from JSON with Gson, binding each property to the key given
 * in its SerializedName annotation.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * Only the survey name and PDF file GUID are declared nullable.
 */
data class AssetTest(
    @SerializedName("INGAssetTestHistoryID")
    val `ingAssetTestHistoryId`: Long,
    @SerializedName("EndDateUTC")
    val `endDateUtc`: String,
    @SerializedName("UserLogin")
    val `userLogin`: String,
    @SerializedName("IseeSurveyName")
    val `iseeSurveyName`: String?,
    @SerializedName("IseePdfFileGuid")
    val `iseePdfFileGuid`: String?,
    @SerializedName("AssetCondidtionType")
    val `assetCondidtionType`: Int
)
