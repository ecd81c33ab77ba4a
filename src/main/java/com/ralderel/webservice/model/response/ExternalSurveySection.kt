/*
 * Holds one survey section read by Gson from the JSON keys in each SerializedName, with its texts
 * per language and the id of a next section.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveySection(
    @SerializedName("Id")
    val id: Int? = null,

    @SerializedName("Type")
    val type: Int? = null,

    @SerializedName("OrderNo")
    var orderNo: Int? = null,

    @SerializedName("IsAutoConfirm")
    val isAutoConfirm: Boolean? = null,

    @SerializedName("TranslationList")
    val translationList: List<ExternalSurveySectionTranslation>? = null,

    @SerializedName("NextSurveySectionId")
    val nextSurveySectionId: Int? = null
) {
    /**
     * Prints only id, isAutoConfirm and translationList, though the generated equals and hashCode
     * still use every field.
     */
    override fun toString(): String {
        return "ExternalSurveySection(id=$id, isAutoConfirm=$isAutoConfirm, " +
                "translationList=$translationList)"
    }
}
