/*
 * Handles a pick among image closed answers for one subquestion. It counts the subquestion as
 * checked once, clears the required marker on tvMultipleWithImage, stores the picked answer id as
 * the subquestion's response and tells the shared adapter which answer is chosen.
 */
package com.ralderel.fragments.surveyFragment

import android.view.View
import android.widget.TextView

import com.ralderel.R
import com.ralderel.webservice.model.response.ExternalSurveyQuestionClosedAnswer
import com.ralderel.webservice.model.response.ExternalSurveySubquestion

import kotlin.jvm.internal.Ref

class MultipleQuestionWithImageClosedAnswerHandler(
    private val subQuestionsCheckedSize: Ref.IntRef,
    private val fragment: SurveyFragment,
    private val view: View,
    private val item: ExternalSurveySubquestion,
    private val closedQuestionButtonWithImageAdapter: Ref.ObjectRef<MultipleQuestionWithImageAdapter?>
) : (ExternalSurveyQuestionClosedAnswer) -> Unit {
    /**
     * The flag lives in each instance, so each subquestion needs its own handler. Picking three
     * answers in turn moves the shared count from 0 to 1, not 3.
     */
    private var answered = false

    override fun invoke(closedAnswer: ExternalSurveyQuestionClosedAnswer) {
        // The count grows only on the first pick for this subquestion.
        if (!answered) {
            answered = true
            subQuestionsCheckedSize.element += 1
        }
        fragment.textViewsRequired.apply {
            view.findViewById<TextView>(R.id.tvMultipleWithImage).error = null
            remove(view.findViewById(R.id.tvMultipleWithImage))
        }
        fragment.changeMandatoryTextView(view.findViewById<TextView>(R.id.tvMultipleWithImage), false)
        // The removal keyed by item.id runs before the add, so it cannot drop the new response.
        fragment.removeResponseQuestions(item.id!!)
        fragment.addResponseItem(
            item.id!!, null, null,
            closedAnswer.surveyQuestionClosedAnswerId
        )
        closedQuestionButtonWithImageAdapter.element?.changeAnswerById(
            item.id!!,
            closedAnswer.surveyQuestionClosedAnswerId!!
        )
    }

}
