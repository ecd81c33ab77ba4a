/*
 * Shows the guest's current points and a newest-first history of point gains and losses, filtered
 * by an added and a subtracted category. onViewCreated loads program data through MainActivity's
 * database helper, builds the filter map with both categories on and installs the list.
 * getTransactionHistory merges transactions, enrollment starting points and balance changes from
 * that data into TransactionHistory rows with status 1 or 2. The filter menu opens a
 * FilterFragment that reports back through the FilterListener callbacks; each callback edits the
 * shared filters map and rebuilds the adapter from scratch.
 */
package com.ralderel.fragments.activityFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.FragmentActivityBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.TransactionHistory
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.DateUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.then
import me.yokeyword.fragmentation.SupportFragment
import java.util.SortedMap

class ActivityFragment : BaseFragment(), FilterFragment.FilterListener {

    /**
     * Keyed by the localized added and subtracted labels, and getTransactionHistory looks values
     * up by the same strings, so keys and lookups must come from the same resources. It is set in
     * onViewCreated, so the menu and filter callbacks need the view to exist first.
     */
    private lateinit var filters: SortedMap<String, Boolean>

    private var filterFragment: FilterFragment? = null
    private lateinit var binding: FragmentActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.style = style

        // Recreating the view resets both filters to on.
        filters = mapOf(
                getString(R.string.activity_added_points) to true,
                getString(R.string.activity_subtracted_points) to true
        ).toSortedMap()

        requireView().findViewById<View>(R.id.vSeparator)
            .setBackgroundColor(
                style.getColorForLayout(
                    style.bordersAndDividersColor)!!)
        DownloadableFontsUtils.setTextViewFont(
            style.header3FontName,
            style.header3FontSize,
            requireView().findViewById<TextView>(R.id.tvPoints)
        )
        DownloadableFontsUtils.setTextViewFont(
            style.header3FontName,
            style.header3FontSize,
            requireView().findViewById<TextView>(R.id.tvPointsValue)
        )
        requireView().findViewById<TextView?>(R.id.tvPoints)?.text = getString(
            R.string.activity_all_points)
        // currentProgramData must be loaded here before initAdapter, since getTransactionHistory
        // reads it.
        currentProgramData = (activity as MainActivity).databaseHelper.readSyncData()
        requireView().findViewById<TextView?>(R.id.tvPointsValue)?.formatText(
            R.string.points_s,
            currentProgramData.guest.currentLevelValue
        )

        initAdapter(isFiltersOn = false)
    }

    private fun initAdapter(isFiltersOn: Boolean) {
        // A new adapter is built on every change instead of the old one being updated. Passing
        // null lists both categories, which matches the initial all-on filters.
        val adapter = if (isFiltersOn) {
            ActivityAdapterNew(getTransactionHistory(filters), style)
        } else {
            ActivityAdapterNew(getTransactionHistory(null), style)
        }

        requireView().findViewById<RecyclerView?>(R.id.rvHistory)?.run {
            layoutManager = LinearLayoutManager(this.context)
            this.adapter = adapter
            // Stops touches from being split between several rows at once.
            setMotionEventSplittingEnabled(false)
        }
    }

    private fun getTransactionHistory(filters: SortedMap<String, Boolean>?): MutableList<TransactionHistory> {
        val transactions = mutableListOf<TransactionHistory>()

        // These are null when the map lacks the key, which counts as off because only == true
        // enables a category.
        val hasAdded: Boolean?
        val hasSubtracted: Boolean?

        if (filters == null) {
            hasAdded = true
            hasSubtracted = true
        } else {
            hasAdded = filters[getString(R.string.activity_added_points)]
            hasSubtracted = filters[getString(R.string.activity_subtracted_points)]
        }

        // history status 1: points added, status 2: points subtracted
        val ids = mutableListOf<Long>()
        if (hasAdded == true) {
            currentProgramData.history?.transactions?.forEach {

                // Every transaction id is recorded here, whatever its status, so the balance
                // change loop can skip matching ids; this happens only while the added category is
                // on.
                ids += it.id

                // Transactions with status 2 or 6 and a non-null message become added rows. Each
                // row is labelled with the location name when there is one and with the message
                // otherwise, so a status 6 at a named location shows that name.
                if (it.status == 2 ||
                    it.status == 6
                ) {
                    if (it.message != null) {
                        when {
                            it.locationName != null -> {
                                transactions += TransactionHistory(
                                    it.id,
                                    it.date,
                                    it.locationName,
                                    it.points,
                                    1
                                )
                            }
                            else -> {
                                transactions += TransactionHistory(
                                    it.id,
                                    it.date,
                                    it.message,
                                    it.points,
                                    1
                                )
                            }
                        }
                    }
                }
            }
        }

        // Starting points are listed whatever the filters say. A null history lists no starting
        // points.
        currentProgramData.history?.enrollment?.startingPoints?.let {
            transactions += TransactionHistory().apply {
                points = it
                message = requireContext().getString(R.string.starting_points)
                date = currentProgramData.history!!.enrollment!!.date
                points = it
                status = 1
            }
        }

        currentProgramData.history?.balanceChanges?.forEach {

            // A balance change whose id was recorded above is skipped so it does not appear twice.
            if (it.id !in ids) {
                when {
                    // Non-negative values of type 1 count as added and every other type as
                    // subtracted, both keeping the value as is, so 30 of type 4 lists under
                    // subtracted as - 30.
                    it.value >= 0 -> {
                        when (it.transactionType) {
                            1 -> {
                                if (hasAdded == true) {
                                    transactions += TransactionHistory(
                                        it.id,
                                        it.date,
                                        (it.voucherConfigPrizeName != null)
                                            .then(it.voucherConfigPrizeName)
                                            ?: it.message,
                                        it.value,
                                        1
                                    )
                                }
                            }
                            else -> {
                                if (hasSubtracted == true) {
                                    transactions += TransactionHistory(
                                        it.id,
                                        it.date,
                                        (it.voucherConfigPrizeName != null)
                                            .then(it.voucherConfigPrizeName)
                                            ?: it.message,
                                        it.value,
                                        2
                                    )
                                }
                            }
                        }
                    }
                    ((it.transactionType == 3) || (it.transactionType == 2)) and
                            (hasSubtracted == true) -> {
                        transactions += TransactionHistory(
                                it.id,
                                it.date,
                                it.message,
                                it.value * -1,
                                2
                        )
                    }
                }
            }
        }

        // Sorting uses the stored yyyy-MM-dd HH:mm:ss strings, whose text order matches time
        // order. Only then are dates rewritten to dd/MM/yyyy, a format that would not sort in time
        // order. Rows with null or zero points, including a zero starting balance, are dropped
        // last.
        return transactions.asSequence()
            .sortedWith(compareByDescending { it.date })
            .onEach { it.date = DateUtils.dateChangeFormat(it.date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") }
            .filterNot { it.points == 0 || it.points == null }
            .toMutableList()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                // The filter screen gets this fragment as listener plus the current filters, and
                // MainActivity shows it; returning true marks the menu item as handled.
                filterFragment = FilterFragment.FilterFragmentBuilder()
                    .setFilterListener(this)
                    .setFilters(filters)
                    .build()

                (activity as MainActivity).addContent(filterFragment as SupportFragment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getBackgroundLayout() = 0

    override fun getBackgroundGuidFile() = style.backgroundImageGuid

    override fun onFilterStateChanged(filter: String, isChecked: Boolean) {
        // An unknown key is added to the map but never read, since lookups use only the two label
        // strings.
        filters[filter] = isChecked
        initAdapter(isFiltersOn = true)
    }

    override fun onAllFiltersStateChanged(isChecked: Boolean) {
        // Only values of existing keys are replaced, so the map's structure does not change while
        // it is iterated.
        filters.forEach { filters[it.key] = isChecked }
        initAdapter(isFiltersOn = true)
    }


    companion object {
        fun newInstance(title: String, backgroundType: Int): ActivityFragment {
            val fr = ActivityFragment()
            // The title and background type are stored in the arguments under plain string keys.
            fr.arguments = bundleOf(
                "KEY_EXTRA_FRAGMENT_TITLE" to title,
                "KEY_EXTRA_BACKGROUND_TYPE" to backgroundType
            )
            return fr
        }
    }
}
