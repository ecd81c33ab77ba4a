/*
 * Sorts sections by ascending orderNo. compareValues puts a null orderNo first, and ties give 0.
 */
package com.ralderel.fragments.surveyFragment

import com.ralderel.webservice.model.response.ExternalSurveySection

import kotlin.comparisons.compareValues

class SurveySectionOrderComparator<T> : Comparator<ExternalSurveySection> {
    override fun compare(o1: ExternalSurveySection, o2: ExternalSurveySection): Int {
        return compareValues(o1.orderNo, o2.orderNo)
    }
}
