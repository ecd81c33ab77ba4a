/*
 * Sorts closed answers by ascending orderNo. compareValues places a null orderNo before any set
 * value, and ties return 0.
 */
package com.ralderel.fragments.surveyFragment

import com.ralderel.webservice.model.response.ExternalSurveyQuestionClosedAnswer

import kotlin.comparisons.compareValues

class SurveyFragmentClosedAnswerComparator<T> : Comparator<ExternalSurveyQuestionClosedAnswer> {
    override fun compare(
        o1: ExternalSurveyQuestionClosedAnswer,
        o2: ExternalSurveyQuestionClosedAnswer
    ) = compareValues(o1.orderNo, o2.orderNo)
}
