/*
 * Saves free text typed for one subquestion of a multiple question, keyed by both the question id
 * and the subquestion item id. Non-blank input clears the required marker on the question label
 * inside thisApply. Blank input is saved as is and puts a required question's label back on the
 * fragment's required list.
 */
package com.ralderel.fragments.surveyFragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.ralderel.R
import com.ralderel.webservice.model.response.ExternalSurveyQuestion
import com.ralderel.webservice.model.response.ExternalSurveySubquestion

class MultipleQuestionSubquestionWatcher(
    private val fragment: SurveyFragment,
    private val question: ExternalSurveyQuestion,
    private val item: ExternalSurveySubquestion,
    private val thisApply: View
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A cleared answer is stored as is and the question is marked required again
        if (s.isNullOrBlank()) {
            // Unlike the closed-question watchers, no shared text holder is updated, so the
            // fragment's response store holds the only copy. Both ids are forced with !!, so a
            // null id throws here.
            fragment.editResponseItemByQuestionItemID(
                question.id!!,
                item.id!!,
                s.toString()
            )
            if (question.isRequired == true)
                fragment.textViewsRequired.add(
                    thisApply.findViewById(R.id.tvSurveyQuestionMultiple)
                )
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrBlank()) {
            fragment.editResponseItemByQuestionItemID(
                question.id!!,
                item.id!!,
                s.toString()
            )
            fragment.textViewsRequired.apply {
                thisApply.findViewById<TextView>(R.id.tvSurveyQuestionMultiple).error = null
                remove(thisApply.findViewById<TextView>(R.id.tvSurveyQuestionMultiple))
            }
            fragment.changeMandatoryTextView(
                thisApply.findViewById(R.id.tvSurveyQuestionMultiple),
                false
            )
        }
    }


}
