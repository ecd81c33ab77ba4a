/*
 * Binds timeline news to rows drawn as a vertical trail of dated nodes. Each row shows the news
 * image, formatted date, title and plain-text description, styled with fonts and colors from the
 * shared Style. Whether a row's date and node show depends on whether the previous item has the
 * same day. Tapping a row passes its news item to the onClick lambda.
 */
package com.ralderel.fragments.rollerFragment.timelineSection

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.fragments.activityFragment.ActivityAdapterNew
import com.ralderel.model.Style
import com.ralderel.model.TimelineNews
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.TextUtils
import com.ralderel.utils.inflate

import kotlinx.android.synthetic.main.timeline_item.view.*

class TimelineAdapter(
	private var news: List<TimelineNews>,
	private val context: Context? = null,
	private val style: Style,
	private val onClick: (TimelineNews) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Rows reuse the holder type from ActivityAdapterNew. Binding reaches the views through
		// itemView synthetic properties rather than through the holder.
		return ActivityAdapterNew.Holder(parent.inflate(R.layout.timeline_item, false))
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The image for the item's fileGuid is loaded into ivNews. The context may be null, since
		// the constructor defaults it to null.
		RaldeRelApplication.loadImage(
			context,
			news[position].fileGuid,
			holder.itemView.ivNews,
			640
		) // Load news image

		// Settings colors
		holder.itemView.setBackgroundColor(style.getColorForLayout(style.backgroundColor)!!)
		with(holder.itemView) {
			tvDate.text = DateUtils.dateChangeFormat(news[position].startDate, "dd.MM.yy")
			tvTitle.text = news[position].title
			// The first row has no line above it, so the trail begins at the first node.
			ivLineTrailTop.visibility = if (position > 0) View.VISIBLE else View.GONE


			if (news.size > 0) {
				// Dates are compared after formatting to dd.MM.yy. Two items on 03.05.21 at 09:00
				// and 18:00 therefore share one visible date and node. The later row uses
				// INVISIBLE, which keeps the node's space so the trail stays aligned.
				if (position > 0 && DateUtils.dateChangeFormat(news[position].startDate, "dd.MM.yy") == DateUtils.dateChangeFormat(
						news[position - 1].startDate,
						"dd.MM.yy"
					)
				) {
					tvDate.visibility = View.GONE
					ivNode.visibility = View.INVISIBLE
				} else {
					// Both branches set visibility because a recycled row may still carry the
					// hidden state from an earlier position.
					tvDate.visibility = View.VISIBLE
					ivNode.visibility = View.VISIBLE
				}
			}

			// Set short description
			if (!news[position].description.isNullOrEmpty()) {
				// HTML markup is stripped so only plain text appears in the short description.
				tvDescription.text =
					TextUtils.removeHtmlFromString(news[position].description!!)
			} else {
				// Cleared explicitly so a recycled row does not keep an older description.
				tvDescription.text = ""
			}

			// Set news onClick listener
			this.setOnClickListener { onClick(news[position]) }

			// The title uses the header3 font settings, while the date and description use the
			// paragraph settings.
			DownloadableFontsUtils.setTextViewFont(
				style.header3FontName,
				style.header3FontSize,
				tvTitle
			)
			DownloadableFontsUtils.setTextViewFont(
				style.paragraphFontName,
				style.paragraphFontSize,
				tvDate
			)
			DownloadableFontsUtils.setTextViewFont(
				style.paragraphFontName,
				style.paragraphFontSize,
				tvDescription
			)

			// Every getColorForLayout result is asserted non-null, so a style color that resolves
			// to null throws during binding.
			tvTitle.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
			tvDate.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
			tvDescription.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)

			// Set colors to needed views depending on the Android version
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
				// BlendModeColorFilter exists only from API 29 (Q). Older versions use the
				// PorterDuff overload with the same SRC_ATOP mode to tint the node in the divider
				// color.
				ivNode.colorFilter =
					BlendModeColorFilter(style.getColorForLayout(style.bordersAndDividersColor)!!, BlendMode.SRC_ATOP)
			}
			else {
				ivNode.setColorFilter(style.getColorForLayout(style.bordersAndDividersColor)!!, PorterDuff.Mode.SRC_ATOP)
			}

			// Both trail segments take the same divider color as the node, so the line and nodes
			// read as one trail.
			ivLineTrailTop.setBackgroundColor(
				style.getColorForLayout(style.bordersAndDividersColor)!!
			)
			ivLineTrailBottom.setBackgroundColor(
				style.getColorForLayout(style.bordersAndDividersColor)!!
			)
		}
	}

	// One row per item in the news list passed to the constructor.
	override fun getItemCount(): Int = news.size
}
