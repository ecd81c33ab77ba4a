/*
 * Shows a survey question's closed answers as image rows and reports taps on them through onClick.
 * Selection lives in each answer's isClicked flag, and changeAnswer moves it and then rebinds
 * every row. When a row is bound, a selected answer is fully opaque and, if it allows a comment,
 * shows a comment field whose non-blank text goes to onTextChanged. Unselected answers are dimmed
 * and their comment field is hidden. Each Holder keeps the text watcher it attached, so a recycled
 * view drops the old one before it is bound again.
 */
package com.ralderel.fragments.surveyFragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.inflate
import com.ralderel.utils.loadImage
import com.ralderel.webservice.model.response.ExternalSurveyQuestionClosedAnswer
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_survey_closed_question_adapter.view.*

class ClosedQuestionAdapter(
	private var closedAnswers: MutableList<ExternalSurveyQuestionClosedAnswer>? = null,
	private val onClick: ((ExternalSurveyQuestionClosedAnswer) -> Unit)? = null,
	private val onTextChanged: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	// Sets isClicked to true for every answer whose id equals the given answer's id and to false
	// for all others, so with ids 3, 5 and 7 and 5 given, only 5 ends up selected; then the whole
	// list is rebound because any row may have changed.
	fun changeAnswer(newClosedAnswers: ExternalSurveyQuestionClosedAnswer) {
		closedAnswers?.forEach { it.isClicked = it.surveyQuestionClosedAnswerId == newClosedAnswers.surveyQuestionClosedAnswerId }
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return Holder(parent.inflate(R.layout.item_survey_closed_question_adapter, false))
	}

	override fun getItemCount(): Int {
		// A null list is shown as zero rows.
		return closedAnswers?.count() ?: 0
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as Holder).bind(closedAnswers?.get(position), onClick, onTextChanged)
	}

	class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		/**
		 * The watcher this holder last added to etCommentAnswer, kept so a recycled view stops
		 * sending the previous row's comment text to onTextChanged.
		 */
		private var commentWatcher: TextWatcher? = null

		fun bind(
			item: ExternalSurveyQuestionClosedAnswer?,
			onClick: ((ExternalSurveyQuestionClosedAnswer) -> Unit)?,
			onTextChanged: ((String) -> Unit)?
		) {

			// Cancelling the pending load and clearing the image stops a recycled view from
			// showing the previous row's picture; rows without a fileId stay blank.
			Picasso.get().cancelRequest(itemView.ivClosedSurveyQuestion)
			itemView.ivClosedSurveyQuestion.setImageDrawable(null)
			item?.fileId?.let {
				Picasso.get()
					.loadImage(
						"${it.toInt()}",
						itemView.ivClosedSurveyQuestion,
						SharedPrefsUtils.getTypeOfServer(itemView.context)
					)
			}

			// The old watcher is detached before branching, so an unselected row is left with no
			// listener at all.
			commentWatcher?.let { itemView.etCommentAnswer.removeTextChangedListener(it) }
			commentWatcher = null
			// Requires a non-null item with a non-null isClicked, because the !! throws otherwise.
			if (item?.isClicked!!) {
				itemView.ivClosedSurveyQuestion.alpha = 1f

				// The comment field appears only when isCommentAnswer is exactly 1.
				if (item!!.isCommentAnswer != null && item!!.isCommentAnswer == 1) {
					itemView.etCommentAnswer?.visibility = View.VISIBLE
					val watcher = object : TextWatcher {
						override fun afterTextChanged(s: Editable?) {}
						override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
						override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
							// Null or blank text is not reported, so clearing the field sends
							// nothing.
							if (s != null && !s.isBlank()) {
								onTextChanged?.invoke(s.toString())
							}
						}
					}
					commentWatcher = watcher
					itemView.etCommentAnswer.addTextChangedListener(watcher)
				}
			} else {
				itemView.ivClosedSurveyQuestion.alpha = 0.2f
				itemView.etCommentAnswer?.visibility = View.GONE
			}

			// A tap only reports the item; the highlight changes when changeAnswer is called.
			itemView.setOnClickListener {
				onClick?.invoke(item!!)
			}
		}
	}
}
