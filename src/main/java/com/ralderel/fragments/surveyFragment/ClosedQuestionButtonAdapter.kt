/*
 * Shows a question's closed answers as text buttons labelled in the chosen language and reports
 * button taps through onClick. As in the image variant, selection is each answer's isClicked flag,
 * and changeAnswer moves it and rebinds every row. A selected button gets a filled rounded
 * background, while the others get an outlined one. Both kinds get a 2 px stroke in the style's
 * active-elements colour. A selected comment-enabled answer also shows a comment field, and
 * non-blank text typed there goes to onTextChanged. addAnswer appends answers while the list is in
 * use, and each Holder tracks its own watcher.
 */
package com.ralderel.fragments.surveyFragment

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.utils.inflate
import com.ralderel.webservice.model.response.ExternalSurveyQuestionClosedAnswer
import kotlinx.android.synthetic.main.item_survey_closed_question_button_adapter.view.*

class ClosedQuestionButtonAdapter(
	private var buttons: MutableList<ExternalSurveyQuestionClosedAnswer>? = null,
	private var style: Style, private var languageID: Int,
	private val onClick: ((ExternalSurveyQuestionClosedAnswer) -> Unit)? = null,
	private val onTextChanged: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	// Requires a non-null argument because of the !!; if the list itself is null nothing is added,
	// but a rebind is still requested.
	fun addAnswer(button: ExternalSurveyQuestionClosedAnswer?) {
		buttons?.add(button!!)
		notifyDataSetChanged()
	}

	fun changeAnswer(newClosedAnswers: ExternalSurveyQuestionClosedAnswer) {
		// Marks only the answers whose id equals the given one as clicked and clears all others;
		// for example, with ids 1, 2 and 4 and 4 given, only 4 stays clicked.
		buttons?.forEach { it.isClicked = it.surveyQuestionClosedAnswerId == newClosedAnswers.surveyQuestionClosedAnswerId }
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return Holder(parent.inflate(R.layout.item_survey_closed_question_button_adapter, false))
	}

	override fun getItemCount(): Int {
		return buttons?.count() ?: 0
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as Holder).bind(
			buttons?.get(position),
			style,
			languageID,
			onClick,
			onTextChanged
		)
	}

	class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		/**
		 * The watcher last added to this holder's comment field, so it can be removed before a
		 * replacement is added.
		 */
		private var commentWatcher: TextWatcher? = null

		fun bind(
			item: ExternalSurveyQuestionClosedAnswer?, style: Style, languageID: Int,
			onClick: ((ExternalSurveyQuestionClosedAnswer) -> Unit)?,
			onTextChanged: ((String) -> Unit)?
		) {

			// The label is the trimmed text of the first translation whose languageId equals
			// languageID; if none matches, the text is set to null.
			itemView.btAnswer?.text = item?.translationList?.firstOrNull { it.languageId == languageID }?.text?.trim()

			// Requires a non-null item and isClicked, because the !! throws on null.
			if (item?.isClicked!!) {
				itemView.btAnswer?.background =
					ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_corners_redeem_fill)
				// The cast needs the drawable resource to load as a GradientDrawable, and the
				// stroke colour from getColorForLayout must be non-null.
				val drawable = itemView.btAnswer?.background as GradientDrawable
				drawable.setStroke(2, style.getColorForLayout(style.activeElementsColor)!!)

				if (item!!.isCommentAnswer != null && item!!.isCommentAnswer == 1) {
					itemView.etCommentAnswer?.visibility = View.VISIBLE
					// Removing the previous watcher first keeps repeated binds of this view from
					// stacking listeners that would each report the same text.
					commentWatcher?.let { itemView.etCommentAnswer.removeTextChangedListener(it) }
					val watcher = object : TextWatcher {
						override fun afterTextChanged(s: Editable?) {}
						override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
						override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
							// Null or blank text is not passed on.
							if (s != null && !s.isBlank()) {
								onTextChanged?.invoke(s.toString())
							}
						}
					}
					commentWatcher = watcher
					itemView.etCommentAnswer.addTextChangedListener(watcher)
				}
			} else {
				itemView.btAnswer?.background =
					ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_corners_redeem)
				val drawable = itemView.btAnswer?.background as GradientDrawable
				drawable.setStroke(2, style.getColorForLayout(style.activeElementsColor)!!)
				// Unselected answers hide their comment field.
				itemView.etCommentAnswer?.visibility = View.GONE
			}

			// The click listener sits on the button rather than on the whole row.
			itemView.btAnswer.setOnClickListener {
				onClick?.invoke(item!!)
			}
		}
	}
}
