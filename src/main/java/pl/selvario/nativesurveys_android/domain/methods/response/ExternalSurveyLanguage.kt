/*
 * Holds one language's survey settings read from JSON by Gson: an id, a language id and four
 * display texts, each mapped from the capitalised key named in its annotation.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null and
 * callers must check each text before use.
 */
data class ExternalSurveyLanguage(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("LanguageId")
    var languageId: Int? = null,
    @SerializedName("NextButtonText")
    var nextButtonText: String? = null,
    @SerializedName("BackButtonText")
    var backButtonText: String? = null,
    @SerializedName("EndSurveyText")
    var endSurveyText: String? = null,
    @SerializedName("CompleteSurveyText")
    var completeSurveyText: String? = null
)
