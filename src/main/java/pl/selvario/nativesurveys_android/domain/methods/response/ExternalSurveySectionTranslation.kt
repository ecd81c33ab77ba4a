/*
 * Gson fills a section's Name and Message for the language given by LanguageId, and any absent key
 * stays null.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveySectionTranslation(
  @SerializedName("LanguageId") var languageId: Int? = null,
  @SerializedName("Name") var name: String? = null,
  @SerializedName("Message") var message: String? = null
)
