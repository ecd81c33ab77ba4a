/*
 * Sorts subquestions by ascending orderNo. A null orderNo comes first, and equal values compare as
 * 0.
 */
package com.ralderel.fragments.surveyFragment

import com.ralderel.webservice.model.response.ExternalSurveySubquestion

import kotlin.comparisons.compareValues

class SurveyFragmentSubquestionComparator<T> : Comparator<ExternalSurveySubquestion> {
    override fun compare(o1: ExternalSurveySubquestion, o2: ExternalSurveySubquestion) =
        compareValues(o1.orderNo, o2.orderNo)
}
