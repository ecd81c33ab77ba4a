package pl.selvario.nativesurveys_android.domain.methods.request

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out of the JSON, so unset ids are not sent.
 */
data class SaveSurveyRequest (
	// id of language
	@SerializedName ("LanguageId")
	val languageId: Int? = null,
	// id of location
	@SerializedName ("LocationId")
	val locationId: Int? = null,
	// id of survey
	@SerializedName ("SurveyId")
	val surveyId: Int? = null,
	// marks the send as a test
	@SerializedName ("IsTestSend")
	val isTestSend: Boolean? = null,
	// answer list
	@SerializedName ("ResponseItems")
	val surveyAnswers: List<SaveExternalSurveyItem>? = null,

)
