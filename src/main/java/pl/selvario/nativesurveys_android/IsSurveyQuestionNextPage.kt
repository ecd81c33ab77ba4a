/*
 * Predicate returning true only for SurveyQuestion values; null gives false.
 */
package pl.selvario.nativesurveys_android

import pl.selvario.nativesurveys_android.components.views.SurveyQuestion

object IsSurveyQuestionNextPage : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is SurveyQuestion
}
