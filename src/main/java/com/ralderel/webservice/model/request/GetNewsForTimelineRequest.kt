/*
 * Holds the body of a timeline news request; Gson writes each field under the capitalized JSON key
 * named by its @SerializedName.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the filters they need with named arguments.
 */
data class GetNewsForTimelineRequest(
    @SerializedName("GuestId")
    val guestId: Long? = null,
    @SerializedName("AccountId")
    val accountId: Long? = null,
    @SerializedName("ISOLang")
    val isoLang: String? = null,
    @SerializedName("LastRowId")
    val lastRowId: Long? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("StartDate")
    val startDate: String? = null,
    @SerializedName("EndDate")
    val endDate: String? = null,
    @SerializedName("MaxRows")
    val maxRows: Int? = null,
    @SerializedName("AssignmentList")
    val assignmentList: List<GetNewsForTimelineAssignment>? = null
)
