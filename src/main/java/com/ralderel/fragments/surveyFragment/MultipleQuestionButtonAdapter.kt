/*
 * Shows the subquestions of a survey question as toggle buttons, each labelled with its
 * translation for languageID. A row that is selected while isCommentAnswer is true also shows a
 * comment field. Button clicks only report the item through onClick; the selection itself changes
 * in changeAnswer, which flips isClicked and rebinds every row. Text typed in a comment field is
 * written into the item's openTextAnswer and reported through onTextChanged. Each Holder keeps the
 * watcher it attached, so a recycled row stops writing into the item it showed before.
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
import com.ralderel.webservice.model.response.ExternalSurveySubquestion
import kotlinx.android.synthetic.main.item_survey_closed_question_button_adapter.view.*

class MultipleQuestionButtonAdapter(private var buttons: MutableList<ExternalSurveySubquestion>? = null,
                                    private var style: Style,
                                    private var languageID: Int,
                                    private var isCommentAnswer: Boolean?,
                                    private val onClick:((ExternalSurveySubquestion)->Unit)? = null,
                                    private val onTextChanged:((ExternalSurveySubquestion)->Unit)?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder (itemView: View): RecyclerView.ViewHolder(itemView){

        /**
         * Holds the watcher attached by the previous bind so it can be detached when this recycled
         * row is rebound; without it, edits could be written into an item the row no longer shows.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(item: ExternalSurveySubquestion?, style: Style, languageID: Int, isCommentAnswer: Boolean?,
                 onClick:((ExternalSurveySubquestion)->Unit)?,
                 onTextChanged:((ExternalSurveySubquestion)->Unit)?
        ){
            // Keeps the item's open text answer in sync with the comment field
            val listener = object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Non-blank text is stored and reported here; blank text returns early and is
                // handled in afterTextChanged instead.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(s == null || s.isBlank())
                        return

                    item?.openTextAnswer = s.toString()
                    item?.let { onTextChanged?.invoke(it) }
                }

                // When the field becomes empty or whitespace only, the answer is cleared to null
                // and reported, for example when the last character of "a" is deleted.
                override fun afterTextChanged(s: Editable?) {
                    if(s == null || s.isBlank()){
                        item?.openTextAnswer = null
                        item?.let { onTextChanged?.invoke(it) }
                    }
                }
            }
            // The old watcher is detached first, so the label and background updates below never
            // reach another item.
            textWatcher?.let { itemView.etCommentAnswer?.removeTextChangedListener(it) }
            textWatcher = null
            itemView.btAnswer?.let {
                // The label uses the first translation whose languageId equals languageID; if none
                // matches, the text is set to null.
                it.text =
                        item?.translationList?.firstOrNull { t -> t.languageId != null && t.languageId == languageID }?.text?.trim()
            }
            if(item?.isClicked!!) {
                itemView.btAnswer?.setBackground(ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_corners_redeem_fill))
                // Both states use a 2-pixel stroke in the active elements colour; only the fill
                // drawable differs.
                val backgroundShape: GradientDrawable? = itemView.btAnswer?.background as GradientDrawable
                backgroundShape?.setStroke(2, style.getColorForLayout(style.activeElementsColor)!!)
                // The comment field appears only when the row is selected and comment answers are
                // enabled.
                if (isCommentAnswer!!) {
                    itemView.etCommentAnswer?.let { it.visibility = View.VISIBLE }
                    if (item.openTextAnswer?.isNotEmpty() == true) {
                        // setText runs before this bind's listener is attached, so restoring the
                        // stored answer does not report a change.
                        itemView.etCommentAnswer.removeTextChangedListener(listener)
                        itemView.etCommentAnswer.setText(item.openTextAnswer ?: "")
                    }
                    // The listener is attached after the text is restored and is recorded so that
                    // the next bind can remove it.
                    itemView.etCommentAnswer.addTextChangedListener(listener)
                    textWatcher = listener
                }
            }else{
                itemView.btAnswer?.setBackground(ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_corners_redeem))
                val backgroundShape: GradientDrawable? = itemView.btAnswer?.background as GradientDrawable
                backgroundShape?.setStroke(2, style.getColorForLayout(style.activeElementsColor)!!)
                // Unselected rows hide the field and attach no watcher, so their text is neither
                // restored nor reported.
                itemView.etCommentAnswer?.let { it.visibility  = View.GONE}
            }

            itemView.btAnswer.setOnClickListener {
                onClick?.invoke(item!!)
            }

        }

    }

    // Flips isClicked on each entry with a matching id, so several entries can be selected at
    // once, then rebinds all rows; if no id matches, the rows are still rebound.
    fun changeAnswer(newClosedAnswers: ExternalSurveySubquestion) {
        buttons?.forEach {
            if (it.id == newClosedAnswers.id){
                it.isClicked = !it.isClicked
            }
        }
        notifyDataSetChanged()
    }

    // Replaces the contents of the existing list in place; if the list was null, nothing is stored
    // and the count stays 0.
    fun addNewAnswers(newButtons: MutableList<ExternalSurveySubquestion>) {
        buttons?.clear()
        buttons?.addAll(newButtons)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(parent.inflate(R.layout.item_survey_closed_question_button_adapter, false))
    }

    override fun getItemCount(): Int {
        return buttons?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(buttons?.get(position),style,languageID,isCommentAnswer,onClick,onTextChanged)
    }


}
