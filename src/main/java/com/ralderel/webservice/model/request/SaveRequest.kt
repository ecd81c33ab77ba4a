/*
 * Describes one survey submission as a Gson body; the SerializedName annotations fix the
 * PascalCase JSON keys, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class SaveRequest(
    @SerializedName("LanguageId")
    var languageId: Int,
    @SerializedName("LocationId")
    var locationId: Long,
    @SerializedName("SurveyId")
    var surveyId: Long,
    @SerializedName("IsTestSend")
    var isTestSend: Boolean,
    @SerializedName("ResponseItems")
    var responseItems: List<ExternalSurveyResponseItem>
)
