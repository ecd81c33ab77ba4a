/*
 * Gson fills one Text and Description for the language given by LanguageId, and any absent key
 * stays null.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveyTranslation(
  @SerializedName("LanguageId") var languageId: Int? = null,
  @SerializedName("Text") var text: String? = null,
  @SerializedName("Description") var description: String? = null
)
