/*
 * Predicate that is true only for SurveyQuestion instances; null yields false.
 */
package pl.selvario.nativesurveys_android

import pl.selvario.nativesurveys_android.components.views.SurveyQuestion

object IsSurveyQuestion : (Any?) -> Boolean {
    override fun invoke(value: Any?) : Boolean = value is SurveyQuestion
}
