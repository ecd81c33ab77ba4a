/*
 * Carries one language's name and message for a survey section, and every field stays null when
 * its key is absent.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveySectionTranslation(
    @SerializedName("LanguageId")
    val languageId: Int? = null,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Message")
    val message: String? = null
) {
    override fun toString(): String {
        return "ExternalSurveySectionTranslation(languageId=$languageId, name=$name, message=$message)"
    }
}
