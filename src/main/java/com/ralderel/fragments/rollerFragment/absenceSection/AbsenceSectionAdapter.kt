/*
 * Shows a list of absence sections, one for each inner list of EmployeeNotice entries, and draws
 * each section as a fixed-width card holding its own vertical AbsenceSectionChildAdapter. The card
 * width is computed once, when the adapter is attached to a RecyclerView, and is applied to every
 * view created after that. Attachment must therefore come before the first onCreateViewHolder.
 * Style, context and the click listener are passed unchanged to every child adapter.
 */
package com.ralderel.fragments.rollerFragment.absenceSection

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.databinding.ItemAbsenceSectionBinding
import com.ralderel.model.EmployeeNotice
import com.ralderel.model.Style

class AbsenceSectionAdapter
/**
 * initliaze constructor
 *
 * @param teamInfoListList hold list of absence section items
 */
(
    /**
     * hold list of absence section items
     */
    private var teamInfoListList: ArrayList<ArrayList<EmployeeNotice>>, var style: Style, var context: Context,
    listener: AbsenceSectionChildAdapter.OnInfoClickListener
) : RecyclerView.Adapter<AbsenceSectionAdapter.AbsenceSectionAdapterHolder>() {

    lateinit var DEFAULT_COLOR: String
    var backgroundColor: Int = 0
    lateinit var backgroundColorString: String
    private var fontColorString: String? = null
    private var itemWidth: Int = 0
    // Share of the device screen width given to each section card; a 1080 px wide display gives
    // 810 px cards.
    private var ratio = 0.75f
    // Handed to every child adapter the holders create, so taps in any section reach this same
    // listener.
    var clickListener: AbsenceSectionChildAdapter.OnInfoClickListener = listener

    // The id is the position itself, so position 3 has id 3.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Each position gets its own view type, so RecyclerView only reuses a holder for the position
    // it was first created for.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * overridden function - create AbsenceSectionAdapterHolder
     *
     * @param parent   of type ViewGroup
     * @param viewType of type Int
     * @return AbsenceSectionAdapterHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AbsenceSectionAdapterHolder {
        // change view width
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_absence_section, parent, false
        )
        val view = binding.root
        // itemWidth stays 0 until onAttachedToRecyclerView has run, and a card created before then
        // would have zero width.
        view.layoutParams.width = itemWidth

        return AbsenceSectionAdapterHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Resources.getSystem() reports the whole display width, not the RecyclerView's own width;
        // 0.75 of a 1440 px display gives 1080.
        itemWidth = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()
    }

    /**
     * overridden function - prepare of data
     *
     * @param holder   of type AbsenceSectionAdapterHolder
     * @param position of type Int
     */
    override fun onBindViewHolder(holder: AbsenceSectionAdapterHolder, position: Int) {
        val teamInfoList = teamInfoListList[position]
        // Every bind builds a new child adapter and layout manager for this holder.
        holder.setData(teamInfoList)
    }

    override fun getItemCount(): Int {
        // An empty outer list gives a count of 0 and shows no sections.
        return if (teamInfoListList != null) teamInfoListList.size else 0
    }

    /**
     * AbsenceSectionAdapterHolder
     */
    inner class AbsenceSectionAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once in init from the inflated view. setData casts it to
         * ItemAbsenceSectionBinding, which matches because onCreateViewHolder only inflates
         * item_absence_section.
         */
        private val binding: ViewDataBinding?
        lateinit var adapter: AbsenceSectionChildAdapter
        lateinit var teamInfoList: ArrayList<EmployeeNotice>

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        /**
         * prepare of data
         *
         * @param teamInfoList of type ArrayList<EmployeeNotice>
         */
        fun setData(teamInfoList: ArrayList<EmployeeNotice>) {
            this.teamInfoList = teamInfoList
            // Replaces any child adapter from an earlier bind. It shares the outer style, context
            // and listener with the other sections.
            adapter = AbsenceSectionChildAdapter(teamInfoList, style, context, clickListener)
            (binding as ItemAbsenceSectionBinding).style = style
            // Nested scrolling is turned off just after this, so the inner vertical list does not
            // compete with the outer list for scroll gestures.
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            (binding as ItemAbsenceSectionBinding).rvAbsence.layoutManager = layoutManager
            (binding as ItemAbsenceSectionBinding).rvAbsence.isNestedScrollingEnabled = false
            (binding as ItemAbsenceSectionBinding).rvAbsence.adapter = adapter
            (binding as ItemAbsenceSectionBinding).executePendingBindings()
        }
    }
}
