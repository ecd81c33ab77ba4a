/*
 * Orders items by questionNumber through compareValues after casting both arguments to
 * ExternalSurveyQuestion; any null or other-typed argument throws at the cast.
 */
package pl.selvario.nativesurveys_android

import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestion

class ExternalSurveyQuestionComparator<T> : Comparator<Any?> {
    override fun compare(c1: Any?, c2: Any?): Int {
        return compareValues(
            (c1 as ExternalSurveyQuestion).questionNumber,
            (c2 as ExternalSurveyQuestion).questionNumber
        )
    }


}
