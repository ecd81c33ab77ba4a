/*
 * Describes one subquestion read by Gson, with its texts per language in
 * ExternalSurveyTranslation. Its two mutable fields, isClicked and openTextAnswer, carry no
 * SerializedName key.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * isCommentQuestionItem is read as a number, not a flag, and openTextAnswer starts as an empty
 * string rather than null.
 */
data class ExternalSurveySubquestion(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("OrderNo")
    val orderNo: Int? = null,
    @SerializedName("IsRequired")
    val isRequired: Boolean? = null,
    @SerializedName("IsCommentQuestionItem")
    val isCommentQuestionItem: Int? = null,
    @SerializedName("TranslationList")
    val translationList: List<ExternalSurveyTranslation>? = null,
    var isClicked: Boolean = false,
    var openTextAnswer: String? = ""
) {
    override fun toString(): String {
        return "ExternalSurveySubquestion(id=$id, orderNo=$orderNo, isRequired=$isRequired, " +
                "isCommentQuestionItem=$isCommentQuestionItem, translationList=$translationList, " +
                "isClicked=$isClicked, openTextAnswer=$openTextAnswer)"
    }
}
