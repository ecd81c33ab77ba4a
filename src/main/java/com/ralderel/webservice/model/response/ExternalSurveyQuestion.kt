/*
 * Gson maps one survey question's JSON object onto this data class, binding each property by
 * @SerializedName to a capitalized key such as "QuestionTypeId". Every property is nullable and
 * defaults to null, so keys missing from the response come out null. Translations, subquestions
 * and closed answers arrive as nested lists of their own response types. Companion constants give
 * names to integer codes.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy use all fifteen constructor properties, including
 * the three lists.
 */
data class ExternalSurveyQuestion(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("QuestionTypeId") val questionTypeId: Int? = null,
    @SerializedName("IsHidden") val isHidden: Boolean? = null,
    @SerializedName("IsRequired") val isRequired: Boolean? = null,
    @SerializedName("IsMultipleAnswer") val isMultipleAnswer: Boolean? = null,
    @SerializedName("OpenTypeSize") val openTypeSize: Int? = null,
    @SerializedName("OpenTypeHeight") val openTypeHeight: Int? = null,
    @SerializedName("TranslationList") val translationList: List<ExternalSurveyQuestionTranslation>? = null,
    @SerializedName("SubquestionList") val subquestionList: List<ExternalSurveySubquestion>? = null,
    @SerializedName("ClosedAnswerList") val closedAnswerList: List<ExternalSurveyQuestionClosedAnswer>? = null,
    @SerializedName("QuestionNumber") val questionNumber: Int? = null,
    @SerializedName("TagValidationId") val tagValidationId: Int? = null,
    @SerializedName("SectionID") val sectionID: Int? = null,
    @SerializedName("DefaultGUI") val defaultGUI: Int? = null,
    @SerializedName("DefaultOpenAnswerText") val defaultOpenAnswerText: String? = null
) {
    companion object {
        /**
         * The question type codes skip 4, so no constant here names that value.
         */
        const val OPEN = 1
        const val CLOSED = 2
        const val MULTIPLE = 3
        const val CLOSED_OPEN_ANSWER_LIST = 5
        const val ATTACH_FILES = 6
        const val TEXT_DESCRIPTION = 7
        /**
         * The GUI codes run from 1 to 11 without gaps and reuse the same integers as the type
         * codes, so a number alone does not show which set it belongs to.
         */
        const val GUI_BUTTON = 1
        const val GUI_DROP_DOWN_LIST = 2
        const val GUI_RADIO_VERTICAL = 3
        const val GUI_RADIO_HORIZONTAL_1_LINE = 4
        const val GUI_RADIO_HORIZONTAL_2_LINES = 5
        const val GUI_DROP_DOWN_SEARCH = 6
        const val GUI_TICKBOX = 7
        const val GUI_BUTTON_FIT = 8
        const val GUI_TEXTBOX = 9
        const val GUI_PASSWORD = 10
        const val GUI_BUTTON_QUESTION_LINE = 11
    }
}
