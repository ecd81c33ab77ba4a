/*
 * Holds one calibration history record for an asset, filled from JSON by Gson, which binds each
 * PascalCase key to its property through SerializedName.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay unparsed strings, and only the vendor and certificate IDs may be null.
 */
data class AssetCalibration(
    @SerializedName("INGAssetCalibrationHistoryID") val ingAssetCalibrationHistoryId: Long,
    @SerializedName("CalDate") val calDate: String,
    @SerializedName("CalDueDate") val calDueDate: String,
    @SerializedName("VendorINGFirmID") val vendorIngFirmId: Long?,
    @SerializedName("VendorFirmName") val vendorFirmName: String,
    @SerializedName("CertificateINGFileID") val certificateIngFileId: Long?,
    @SerializedName("CertificateNumber") val certificateNumber: String,
    @SerializedName("Returned") val returned: Int
)
