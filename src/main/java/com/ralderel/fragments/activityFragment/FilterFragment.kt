/*
 * Builds a panel of on/off switches, one row per entry of a name-to-Boolean map, and reports each
 * switch change to a FilterListener. FilterFragmentBuilder fills in the map, title and listener on
 * a new instance before its view exists, because onCreateView reads the map only once to inflate
 * the rows. Each row's switch is also collected in switchList, and the isForAll flag decides
 * whether a single switch change is passed on.
 */
package com.ralderel.fragments.activityFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.ralderel.R
import me.yokeyword.fragmentation.SupportFragment

class FilterFragment: SupportFragment() {

    private var filters: Map<String, Boolean> = mapOf()
    private var filterTitle = ""
    private var isForAll = false
    private var switchState = true
    private var filterListener: FilterListener? = null
    private val switchList: MutableList<Switch> = mutableListOf()

    fun setFilterListener(filterListener: FilterListener) {
        this.filterListener = filterListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_filter, container, false)

        val layoutFilters = view.findViewById<LinearLayout>(R.id.layoutFilters)

        // Entries whose value is true count as closed and false ones as open. With {a=true,
        // b=false, c=true} this gives 2 and 1, so switchState becomes true. An empty map gives 0
        // and 0, which also yields true.
        val numberOfClosed = if (filters.isNotEmpty()) {
            filters.filter { it.value }.size
        } else 0
        val numberOfOpen = if (filters.isNotEmpty()) {
            filters.filter { !it.value }.size
        } else 0
        switchState = numberOfClosed >= numberOfOpen
        filters.toList().forEachIndexed { index, pair ->
            val filter = pair.first
            val isClosed = pair.second
            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.activity_filter_item, layoutFilters, false)
            // The last row hides its separator, so no divider trails below the final filter.
            if (index == filters.size - 1) {
                view.findViewById<View>(R.id.vFilterSeparator).visibility = View.INVISIBLE
            }
            view.findViewById<TextView>(R.id.tvFilterName).text = filter
            view.findViewById<Switch>(R.id.switchFilter).isChecked = isClosed
            // The listener is attached after isChecked is set, so applying the initial state
            // raises no callback. While isForAll is true, a switch change is not reported for its
            // single filter.
            view.findViewById<Switch>(R.id.switchFilter).setOnCheckedChangeListener { p0, state ->
                if (!isForAll) {
                    filterListener?.onFilterStateChanged(filter, state)
                }
            }
            switchList.add(view.findViewById<Switch>(R.id.switchFilter))
            layoutFilters.addView(view)
        }

        return view
    }

    interface FilterListener {
        fun onFilterStateChanged(filter: String, isChecked: Boolean)
        fun onAllFiltersStateChanged(isChecked: Boolean)
    }

    /**
     * Each builder wraps exactly one fragment, so every call to build returns that same object.
     * Filters must be set before the fragment's view is created for them to appear.
     */
    class FilterFragmentBuilder {

        private val fragment = FilterFragment()

        fun setTitle(title: String): FilterFragmentBuilder {
            fragment.filterTitle = title
            return this
        }

        fun setFilterListener(listener: FilterListener): FilterFragmentBuilder {
            fragment.setFilterListener(listener)
            return this
        }

        fun setFilters(filters: Map<String, Boolean>): FilterFragmentBuilder {
            fragment.filters = filters
            return this
        }

        fun build() = fragment
    }

}
