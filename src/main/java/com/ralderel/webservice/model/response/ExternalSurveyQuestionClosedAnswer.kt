/*
 * Holds one closed answer to a survey question as Gson reads it from JSON. Each capitalized JSON
 * key maps to a nullable property. The answer's translations are kept as a list of
 * ExternalSurveyTranslation.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON stay null. The unannotated isClicked holds local selection state and starts false.
 * As a data class property, it still counts in equals, hashCode and copy.
 */
data class ExternalSurveyQuestionClosedAnswer(
    @SerializedName("Id")
    val id:Int? = null,
    @SerializedName("SurveyQuestionClosedAnswerId")
    var surveyQuestionClosedAnswerId:Int? = null,
    @SerializedName("ClosedAnswerId")
    var closedAnswerId:Int? = null,
    @SerializedName("OrderNo")
    var orderNo:Int? = null,
    @SerializedName("NextSurveyQuestionId")
    var nextSurveyQuestionId:Int? = null,
    @SerializedName("X")
    var x:Int? = null,
    @SerializedName("Y")
    var y:Int? = null,
    @SerializedName("Width")
    var width:Int? = null,
    @SerializedName("Height")
    var height:Int? = null,
    @SerializedName("IsCommentAnswer")
    var isCommentAnswer:Int? = null,
    @SerializedName("FileId")
    var fileId:Int? = null,
    @SerializedName("PictureFileName")
    var pictureFileName:String? = null,
    @SerializedName("EmoticonId")
    var emoticonId:Int? = null,
    @SerializedName("EmoticonFileName")
    var emoticonFileName:String? = null,
    @SerializedName("GroupID")
    var groupId:Int? = null,
    @SerializedName("NextSurveySectionId")
    var nextSurveySectionId:Int? = null,
    @SerializedName("FSPictureFileName")
    var fsPictureFileName:String? = null,
    @SerializedName("TranslationList")
    val translationList:List<ExternalSurveyTranslation>? = null,
    var isClicked: Boolean = false
)
