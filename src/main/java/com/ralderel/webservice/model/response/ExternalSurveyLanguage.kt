/*
 * Gson maps a survey language's ids and button texts; every field is nullable, so callers must
 * handle null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * The "EndSurveyText" key is stored as endButtonText, so this property name differs from its JSON
 * key.
 */
data class ExternalSurveyLanguage(

    @SerializedName("Id")
    val id: Int? = null,

    @SerializedName("LanguageId")
    val languageId: Int? = null,

    @SerializedName("NextButtonText")
    val nextButtonText: String? = null,

    @SerializedName("BackButtonText")
    val backButtonText: String? = null,

    @SerializedName("EndSurveyText")
    val endButtonText: String? = null,

    @SerializedName("CompleteSurveyText")
    val completeSurveyText: String? = null,
)
