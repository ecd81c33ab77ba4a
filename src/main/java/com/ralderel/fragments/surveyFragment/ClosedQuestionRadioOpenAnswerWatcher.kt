/*
 * Keeps a survey response in step with the free-text answer typed for a closed radio question.
 * Non-blank text is saved to the fragment and to the shared openAnswerText holder, and the
 * question's required marker is cleared. Text that ends up blank is saved as is, and for a
 * required question the label rejoins the fragment's required list.
 */
package com.ralderel.fragments.surveyFragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.ralderel.webservice.model.response.ExternalSurveyQuestion

import kotlin.jvm.internal.Ref

class ClosedQuestionRadioOpenAnswerWatcher(
    private val fragment: SurveyFragment,
    private val question: ExternalSurveyQuestion,
    private val openAnswerText: Ref.ObjectRef<String>,
    private val tvSurveyQuestionMultiple: TextView
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A cleared answer is stored as is and the question is marked required again
        if (s.isNullOrBlank()) {
            fragment.editResponseItem(
                surveyQuestionID = question.id!!,
                openAnswerText = s.toString()
            )
            openAnswerText.element = s.toString()
            if (question.isRequired == true)
                fragment.textViewsRequired.add(tvSurveyQuestionMultiple)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Android calls this before afterTextChanged for the same edit. Typing "a" saves "a" and
     * clears the marker. Deleting it back to "" skips this branch and leaves afterTextChanged to
     * re-add the label.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrBlank()) {
            fragment.editResponseItem(
                surveyQuestionID = question.id!!,
                openAnswerText = s.toString()
            )
            openAnswerText.element = s.toString()
            fragment.textViewsRequired.apply {
                tvSurveyQuestionMultiple.error = null
                remove(tvSurveyQuestionMultiple)
            }
            fragment.changeMandatoryTextView(tvSurveyQuestionMultiple,false)
        }
    }
}
