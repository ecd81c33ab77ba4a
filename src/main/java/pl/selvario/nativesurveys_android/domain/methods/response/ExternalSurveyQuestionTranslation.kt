package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

/**
 * @exclude
 */
data class ExternalSurveyQuestionTranslation(

    @SerializedName("LanguageId")
    var languageId: Int? = null,

    @SerializedName("Text")
    var text: String? = null,

    @SerializedName("HtmlDescription")
    var htmlDescription: String? = null,

    @SerializedName("DetailedDescription")
    var detailedDescription: String? = null
)
