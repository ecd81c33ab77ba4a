/*
 * Wraps a survey id as a one-entry query map.
 */
package com.ralderel.webservice.model.request

data class GetSurveyDefinitionRequest(
    var surveyId: Long?
) {
    /**
     * A null surveyId is sent as the text "null".
     */
    fun getQueryMap() = mutableMapOf<String, String>().apply {
        put("surveyId", surveyId.toString())
    }
}
