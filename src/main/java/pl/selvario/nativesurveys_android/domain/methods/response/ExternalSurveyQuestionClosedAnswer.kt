package pl.selvario.nativesurveys_android.domain.methods.response

import com.google.gson.annotations.SerializedName

/**
 * @exclude
 */
data class ExternalSurveyQuestionClosedAnswer(

    @SerializedName("SurveyQuestionClosedAnswerId")
    var surveyQuestionClosedAnswerId: Int? = null,

    @SerializedName("ClosedAnswerId")
    var closedAnswerId: Int? = null,

    @SerializedName("OrderNo")
    var orderNo: Int? = null,

    @SerializedName("NextSurveyQuestionId")
    var nextSurveyQuestionId: Int? = null,

    @SerializedName("X")
    var x: Int? = null,

    @SerializedName("Y")
    var y: Int? = null,

    @SerializedName("Width")
    var width: Int? = null,

    @SerializedName("Height")
    var height: Int? = null,

    @SerializedName("IsCommentAnswer")
    var isCommentAnswer: Int? = null,

    @SerializedName("FileId")
    var fileId: Int? = null,

    @SerializedName("PictureFileName")
    var pictureFileName: String? = null,

    @SerializedName("EmoticonId")
    var emoticonId: Int? = null,

    @SerializedName("EmoticonFileName")
    var emoticonFileName: String? = null,

    @SerializedName("GroupID")
    var groupId: Int? = null,

    @SerializedName("NextSurveySectionId")
    var nextSurveySectionId: Int? = null,

    @SerializedName("FSPictureFileName")
    var fsPictureFileName: String? = null,

    @SerializedName("TranslationList")
    var translationList: MutableList<ExternalSurveyTranslation>? = null
) {

    /**
     * @exclude
     */
    var widthScaleFactor: Int = 1

    /**
     * @exclude
     */
    var heightScaleFactor: Int = 1
}
