/*
 * Wraps the survey's pagination display option, which is null when the key is missing.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

data class ExternalSurveyStyle(
    @SerializedName("ShowPagination")
    val showPagination: Boolean? = null
) {
    override fun toString(): String {
        return "ExternalSurveyStyle(showPagination=$showPagination)"
    }
}
