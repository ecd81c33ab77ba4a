/*
 * Predicate that keeps the survey questions whose isAnswered flag is false.
 */
package pl.selvario.nativesurveys_android

import pl.selvario.nativesurveys_android.components.views.SurveyQuestion

internal val UnansweredQuestionFilter : (SurveyQuestion) -> Boolean = { !it.isAnswered }
