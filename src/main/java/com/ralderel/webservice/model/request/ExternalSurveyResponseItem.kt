/*
 * Holds one survey answer for JSON: a required question id, optional item, closed-answer,
 * open-text and validation ids, and a required file list. Being a data class, its equals and
 * hashCode still compare the files.
 */
package com.ralderel.webservice.model.request

import com.google.gson.annotations.SerializedName

data class ExternalSurveyResponseItem(
    @SerializedName("SurveyQuestionId")
    var surveyQuestionId: Int,

    @SerializedName("SurveyQuestionItemId")
    var surveyQuestionItemId: Int? = null,

    @SerializedName("ClosedAnswerId")
    var closedAnswerId: Int? = null,

    @SerializedName("OpenAnswerText")
    var openAnswerText: String? = null,

    @SerializedName("ValidationTableItemId")
    var validationTableItemId: Int? = null,

    @SerializedName("Files")
    var files: List<Files>
) {
    // The attached files are left out of the string form.
    override fun toString(): String {
        // Values are joined with +, so a null field prints as "null", e.g. "closedAnswerId=null".
        return "ExternalSurveyResponseItem(surveyQuestionId=" + surveyQuestionId + ", surveyQuestionItemId=" +
            surveyQuestionItemId + ", closedAnswerId=" + closedAnswerId + ", openAnswerText=" + openAnswerText +
            ", validationTableItemId=" + validationTableItemId + ")"
    }
}
