/*
 * Holds one survey question's text, as Gson reads it, for a single language id.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is read-only and nullable, and it stays null when its JSON key is absent.
 */
data class ExternalSurveyQuestionTranslation(
    @SerializedName("LanguageId")
    val languageId:Int? = null,
    @SerializedName("Text")
    val text:String? = null,
    @SerializedName("HtmlDescription")
    val htmlDescription:String? = null,
    @SerializedName("DetailedDescription")
    val detailedDescription:String? = null,
)
