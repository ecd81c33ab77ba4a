/*
 * Predicate that accepts only SurveyQuestion instances and returns false for null.
 */
package pl.selvario.nativesurveys_android

import pl.selvario.nativesurveys_android.components.views.SurveyQuestion

object IsSurveyQuestionPreviousPage : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is SurveyQuestion
}
