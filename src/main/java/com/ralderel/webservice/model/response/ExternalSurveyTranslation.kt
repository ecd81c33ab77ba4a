/*
 * Carries one language's text and description for a subquestion, tagged with its LanguageId, and
 * missing keys leave fields null.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveyTranslation(
    @SerializedName("LanguageId")
    val languageId: Int? = null,
    @SerializedName("Text")
    val text: String? = null,
    @SerializedName("Description")
    val description: String? = null
) {
    /**
     * Prints every field, with a null value shown as the word null.
     */
    override fun toString(): String {
        return "ExternalSurveyTranslation(languageId=$languageId, text=$text, description=$description)"
    }
}
