/*
 * Gson maps one subquestion from JSON: its order, required flag and a translation list reusing
 * ExternalSurveyTranslation.
 */
package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

/**
 * IsCommentQuestionItem is parsed as an Int, not a Boolean, so Gson expects a number under that
 * key.
 */
data class ExternalSurveySubquestion(
  @SerializedName("Id") var id: Int? = null,
  @SerializedName("OrderNo") var orderNo: Int? = null,
  @SerializedName("IsRequired") var isRequired: Boolean? = null,
  @SerializedName("IsCommentQuestionItem") var isCommentQuestionItem: Int? = null,
  @SerializedName("TranslationList") var translationList: List<ExternalSurveyTranslation>? = null
)
