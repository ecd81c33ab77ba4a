/*
 * Predicate true only for SurveyQuestion instances, returning false for null values.
 */
package pl.selvario.nativesurveys_android

import pl.selvario.nativesurveys_android.components.views.SurveyQuestion

object IsSurveyQuestionLoadSavedAnswers : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean  = it is SurveyQuestion
}
