/*
 * Holds a survey definition read from JSON by Gson, whose SerializedName keys map PascalCase names
 * such as SurveyLanguages onto the properties, together with a numeric Status and a StatusMessage.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null, and callers must check each one before use.
 */
data class GetSurveyDefinitionResponse (
    // survey id
    @SerializedName("Id")
    var id: Int? = null,

    // survey name
    @SerializedName("Name")
    var name: String? = null,

    // survey languages
    @SerializedName("SurveyLanguages")
    var surveyLanguages: List<ExternalSurveyLanguage>? = null,

    // survey questions
    @SerializedName("SurveyQuestions")
    var surveyQuestions: List<ExternalSurveyQuestion>? = null,

    // survey sections
    @SerializedName("SurveySections")
    var surveySections: List<ExternalSurveySection>? = null,

    // survey style
    @SerializedName("SurveyStyle")
    var surveyStyle: ExternalSurveyStyle? = null,

    @SerializedName("Status")
    var status: Int? = null,

    @SerializedName("StatusMessage")
    var statusMessage: String? = null
)
