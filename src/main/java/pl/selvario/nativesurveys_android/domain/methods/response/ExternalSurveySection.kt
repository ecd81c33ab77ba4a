/*
 * Gson builds one survey section from a JSON response, matching the capitalised keys named in each
 * SerializedName annotation. Every field is nullable with a null default, so a key missing from
 * the JSON leaves its field null. Translations arrive as a list with one entry for each language.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveySection(
  @SerializedName("Id") var id: Int? = null,
  @SerializedName("Type") var type: Int? = null,
  @SerializedName("OrderNo") var orderNo: Int? = null,
  @SerializedName("IsAutoConfirm") var isAutoConfirm: Boolean? = null,
  @SerializedName("NextSurveySectionId") var nextSurveySectionId: Int? = null,
  @SerializedName("TranslationList") var translationList: List<ExternalSurveySectionTranslation>? = null
) {
  /**
   * These are named Int codes for the type field. Because type is a plain Int? and not an enum, a
   * code with no constant here still deserialises without error.
   */
  companion object {
    const val TYPE_QUESTIONS = 0
    const val TYPE_LOCATION_LIST = 1
    const val TYPE_LANGUAGE_SELECTION = 2
    const val TYPE_END_OF_THE_SURVEY = 3
    const val TYPE_ERROR = 4
    const val TYPE_FACEBOOK = 5
    const val TYPE_TWITTER = 6
    const val TYPE_SUMMARY_SCREEN = 7
    const val TYPE_INSTAGRAM = 8
    const val TYPE_START_OF_THE_SURVEY = 9
    const val TYPE_LOGIN = 13
    const val TYPE_PAGE_LIST = 14
    const val TYPE_TASK = 15
    const val TYPE_BILL = 16
    const val TYPE_LOYALTY = 17
    const val TYPE_ENROLMENT = 18
  }
}
