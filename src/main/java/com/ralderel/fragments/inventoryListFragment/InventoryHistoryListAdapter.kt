/*
 * Renders a vertical timeline of history entries in a RecyclerView. onCreateViewHolder inflates
 * one row layout, and ViewHolder caches its four text views and three trail images.
 * onBindViewHolder then applies the Style fonts and colours and fills the text from the
 * HistoryItem at that position. The trail lines above and below each node are shown or hidden by
 * position, so the timeline starts and ends without loose lines.
 */
package com.ralderel.fragments.inventoryListFragment

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils

/**
 * The list is only read here, so getItemCount and every position index follow its current size.
 */
class InventoryHistoryListAdapter(private val dataSet: List<HistoryItem>, private var style: Style) : RecyclerView.Adapter<InventoryHistoryListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSubtitle: TextView = view.findViewById(R.id.tvSubtitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val ivLineTop: ImageView = view.findViewById(R.id.ivLineTrailTop)
        val ivNode: ImageView = view.findViewById(R.id.ivNode)
        val ivLineBottom: ImageView = view.findViewById(R.id.ivLineTrailBottom)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.inventory_history_item, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Set item views based on your views and data model

        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, viewHolder.tvDate)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, viewHolder.tvTitle)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, viewHolder.tvSubtitle)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, viewHolder.tvDescription)

        // Each colour lookup is unwrapped with !!, so a null result from getColorForLayout throws
        // during binding.
        viewHolder.tvDate.setTextColor(style.getColorForLayout(style.secondaryFontColor)!!)
        viewHolder.tvTitle.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
        viewHolder.tvSubtitle.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
        viewHolder.tvDescription.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)

        viewHolder.ivLineTop.setBackgroundColor(style.getColorForLayout(style.bordersAndDividersColor)!!)
        // The node image is tinted rather than given a background colour, so SRC_ATOP recolours
        // only its drawn pixels.
        viewHolder.ivNode.setColorFilter(style.getColorForLayout(style.bordersAndDividersColor)!!, PorterDuff.Mode.SRC_ATOP)
        viewHolder.ivLineBottom.setBackgroundColor(style.getColorForLayout(style.bordersAndDividersColor)!!)


        viewHolder.tvDate.text = dataSet[position].date
        viewHolder.tvTitle.text = dataSet[position].title
        viewHolder.tvSubtitle.text = dataSet[position].subtitle
        // The date difference is appended directly after the description, with no separator
        // between them.
        viewHolder.tvDescription.text = dataSet[position].description+dataSet[position].dateDiff

        // With three items, row 0 shows only the bottom line, row 1 shows both lines and row 2
        // shows only the top line; a single item shows neither.
        viewHolder.ivLineTop.visibility= if (position > 0)View.VISIBLE else View.GONE
        viewHolder.ivLineBottom.visibility=if (position < dataSet.size - 1) View.VISIBLE else View.GONE

        viewHolder.tvSubtitle.visibility = if (dataSet[position].subtitle.isBlank()) View.GONE else View.VISIBLE
        // Visibility follows the description alone, so when it is blank the appended dateDiff is
        // hidden too.
        viewHolder.tvDescription.visibility = if (dataSet[position].description.isBlank()) View.GONE else View.VISIBLE
    }

    // Return the size of your data
    override fun getItemCount() = dataSet.size
}
