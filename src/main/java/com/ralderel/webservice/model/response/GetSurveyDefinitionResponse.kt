/*
 * Describes a survey as returned by the service: its languages, questions, sections and style,
 * together with the reply status and message. Gson maps it from JSON. The Parceler annotation,
 * with the wrapper class that stores it as JSON, lets it travel inside an Android Parcel.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class GetSurveyDefinitionResponse(
        @SerializedName("Id")
        val id: Int? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("SurveyLanguages")
        val surveyLanguages: List<ExternalSurveyLanguage>? = null,
        @SerializedName("SurveyQuestions")
        val surveyQuestions: List<ExternalSurveyQuestion>? = null,
        @SerializedName("SurveySections")
        val surveySections: List<ExternalSurveySection>? = null,
        @SerializedName("SurveyStyle")
        val surveyStyle: ExternalSurveyStyle? = null,
        @SerializedName("Status")
        val status: Int? = null,
        @SerializedName("StatusMessage")
        val statusMessage: String? = null
)
