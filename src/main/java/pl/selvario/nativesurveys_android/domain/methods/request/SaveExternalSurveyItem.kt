package pl.selvario.nativesurveys_android.domain.methods.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so there is a no-arg constructor and keys missing from the JSON
 * keep these defaults. The two val ids can change only through copy().
 */
data class SaveExternalSurveyItem (
 // id of question
 @SerializedName ("SurveyQuestionId")
 var surveyQuestionId: Int?=null,
 // id of question's item
 @SerializedName ("SurveyQuestionItemId")
 var surveyQuestionItemId: Int?=null,
 // id of closed answer
 @SerializedName ("ClosedAnswerId")
 val closedAnswerId: Int?=null,
 // open answer text value.
 @SerializedName ("OpenAnswerText")
 var openAnswerText: String?=null,
 // id of validation table item
 @SerializedName ("ValidationTableItemId")
 val validationTableItemId: Int?=null,
 // List of files.
 @SerializedName ("Files")
 var files: List<ExternalSurveyResponseItemFile>?= null,
 // progress hash, not serialized by name
 var progressHash: String?=null,
 // whether the question has been answered
 var isAnswered: Boolean?=false,


)
