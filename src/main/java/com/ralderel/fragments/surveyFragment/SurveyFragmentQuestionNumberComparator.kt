/*
 * Sorts questions by ascending questionNumber. A null questionNumber comes first, and equal
 * numbers return 0.
 */
package com.ralderel.fragments.surveyFragment

import com.ralderel.webservice.model.response.ExternalSurveyQuestion

import kotlin.comparisons.compareValues

class SurveyFragmentQuestionNumberComparator<T> : Comparator<ExternalSurveyQuestion> {
    override fun compare(o1: ExternalSurveyQuestion, o2: ExternalSurveyQuestion): Int {
        return compareValues(o1.questionNumber, o2.questionNumber)
    }
}
