/*
 * Fills a list of transaction history rows, one per TransactionHistory, each with a date, a
 * message and a signed points value. Each bind first applies fonts and colours from the Style
 * given to the constructor to the three text views, then sets their text, so every row follows
 * that theme.
 */
package com.ralderel.fragments.activityFragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.model.TransactionHistory
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.inflate

class ActivityAdapterNew(
    private var historyList: List<TransactionHistory>,
    private var style: Style
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * item may be null, in which case date and message text are set to null; getColorForLayout
         * results are forced with !!, so a Style colour it cannot resolve throws here.
         */
        fun bind(item: TransactionHistory?, style: Style) {
            DownloadableFontsUtils.setTextViewFont(
                style.secondaryTextFontName,
                style.secondaryTextFontSize,
                itemView.findViewById<TextView>(R.id.tvDate)
            )
            DownloadableFontsUtils.setTextViewFont(
                style.header3FontName,
                style.header3FontSize,
                itemView.findViewById<TextView>(R.id.tvPoints)
            )
            DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName,
                style.paragraphFontSize,
                itemView.findViewById<TextView>(R.id.tvMessage)
            )

            itemView.findViewById<TextView?>(R.id.tvDate)?.run {
                setTextColor(style.getColorForLayout(
                    style.secondaryFontColor)!!)
                text = item?.date
            }
            itemView.findViewById<TextView?>(R.id.tvMessage)?.run {
                setTextColor(style.getColorForLayout(
                    style.paragraphFontColor)!!)
                text = item?.message
            }

            val tvPoints = itemView.findViewById<TextView>(R.id.tvPoints)
            tvPoints.setTextColor(style.getColorForLayout(
                style.headerFontColor)!!)
            // status 1: points added, status 2: points subtracted
            when (item?.status) {
                1 -> {
                    tvPoints.text = "+ ${item.points}"
                }
                2 -> {
                    tvPoints.text = "- ${item.points}"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = Holder(parent.inflate(R.layout.item_activity_history, false))
        return viewHolder
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates Holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(historyList[position], style)
    }
}
