/*
 * Holds the offline department list payload, pairing the departments with the download timestamp
 * the server returned.
 */
package com.ralderel.webservice.model.ingage

import com.google.gson.annotations.SerializedName
import com.ralderel.model.DepartmentDto

data class GetDepartmentsListOfflineResDto(
    @SerializedName("DepartmentsList")
    val departmentsList: List<DepartmentDto>,
    @SerializedName("CurrentDownloadTimestamp")
    val currentDownloadTimestamp: String
)
