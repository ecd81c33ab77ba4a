/*
 * Lists the closed answers of one question, identified by questionId, with each answer shown
 * either as an emoticon image or as a translated text button. Selection is single-choice:
 * changeAnswerById marks only the matching answer as clicked and clears all the others. A click on
 * an image or button reports the answer through onClick but does not change the selection itself.
 * getId lets callers check which question this adapter belongs to.
 */
package com.ralderel.fragments.surveyFragment

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.utils.inflate
import com.ralderel.utils.loadEmoticon
import com.ralderel.webservice.model.response.ExternalSurveyQuestionClosedAnswer
import com.squareup.picasso.Picasso

class MultipleQuestionWithImageAdapter(private var questionId: Int,
                                       private var buttons: MutableList<ExternalSurveyQuestionClosedAnswer>? = null,
                                       private var style: Style,
                                       private var languageID: Int,
                                       private val onClick:((ExternalSurveyQuestionClosedAnswer?)->Unit)? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder (itemView: View): RecyclerView.ViewHolder(itemView){

        fun bind(questionId: Int,
                 item: ExternalSurveyQuestionClosedAnswer?,
                 style: Style,
                 languageID: Int,
                 onClick:((ExternalSurveyQuestionClosedAnswer?)->Unit)?){
            // Answers with an emoticon file name show the image and hide the button; the others do
            // the reverse. Both visibilities are set in each branch because a recycled row may
            // last have shown the other kind.
            if(item?.emoticonFileName != null){
                itemView.findViewById<AppCompatImageView>(R.id.ivAnswer).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.btAnswer).visibility = View.GONE

                Picasso.get().loadEmoticon(item.emoticonFileName, itemView?.findViewById<AppCompatImageView>(R.id.ivAnswer)!!, "")

                // The selected emoticon is shown at full opacity, while unselected ones are dimmed
                // to 0.2 alpha.
                if(item.isClicked){
                    itemView.findViewById<AppCompatImageView>(R.id.ivAnswer).alpha = 1.0F
                }else{
                    itemView.findViewById<AppCompatImageView>(R.id.ivAnswer).alpha = 0.2F
                }

                itemView.findViewById<AppCompatImageView>(R.id.ivAnswer).setOnClickListener {
                    onClick?.invoke(item)
                }
            }else{
                itemView.findViewById<AppCompatImageView>(R.id.ivAnswer).visibility = View.GONE
                itemView.findViewById<Button>(R.id.btAnswer).visibility = View.VISIBLE

                // The label uses the first translation whose languageId equals languageID,
                // trimmed, or null when none matches.
                itemView?.findViewById<Button>(R.id.btAnswer)?.let {
                    it.text =
                        item?.translationList?.firstOrNull { t -> t.languageId != null && t.languageId == languageID }?.text?.trim()
                }
                // A selected button gets the filled drawable; both states then get the same
                // 2-pixel stroke in the active elements colour.
                if(item?.isClicked!!) {
                    itemView?.findViewById<Button>(R.id.btAnswer)?.setBackground(ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_corners_redeem_fill))
                    val backgroundShape: GradientDrawable? = itemView?.findViewById<Button>(R.id.btAnswer)?.background as GradientDrawable
                    backgroundShape?.setStroke(2, style.getColorForLayout(style.activeElementsColor)!!)
                }else{
                    itemView?.findViewById<Button>(R.id.btAnswer)?.setBackground(ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_corners_redeem))
                    val backgroundShape: GradientDrawable? = itemView?.findViewById<Button>(R.id.btAnswer)?.background as GradientDrawable
                    backgroundShape?.setStroke(2, style.getColorForLayout(style.activeElementsColor)!!)
                }
                itemView.findViewById<Button>(R.id.btAnswer).setOnClickListener {
                    onClick?.invoke(item)
                }
            }
        }

    }

    /**
     * Calls for other question ids are ignored. For a match, only the answer whose id equals the
     * given one is selected: with answers 5, 6 and 7 and id 6, only 6 has isClicked true. Answers
     * with a null id are never selected.
     */
    fun changeAnswerById(questionId:Int, surveyQuestionClosedAnswerId: Int) {
        if (questionId == this.questionId){
            buttons?.forEach {
                it.isClicked = it.surveyQuestionClosedAnswerId != null && it.surveyQuestionClosedAnswerId == surveyQuestionClosedAnswerId
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Clears and refills the existing list in place; a null list stays null and shows no rows.
     */
    fun addNewAnswers(newButtons: MutableList<ExternalSurveyQuestionClosedAnswer>) {
        buttons?.clear()
        buttons?.addAll(newButtons)
        notifyDataSetChanged()
    }

    fun getId() = questionId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(parent.inflate(R.layout.item_survey_multiple_with_image_adapter, false))
    }

    override fun getItemCount(): Int {
        return buttons?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(questionId,buttons?.get(position),style,languageID,onClick)
    }


}
