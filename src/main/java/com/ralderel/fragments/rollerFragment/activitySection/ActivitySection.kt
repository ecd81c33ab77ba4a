/*
 * Builds a history section that merges a program's history into one date-sorted list and shows up
 * to four entries in a RecyclerView. prepareBaseActivityView must run first. It stores the
 * context, style and listener, inflates the inner layout into the base section's container and
 * wires the see-all link. prepareActivity then reads the activity's current program data, builds
 * the list through getActivityList and binds the adapter. getActivityList combines balance
 * changes, tier changes, qualifying transactions and enrollment starting points as DateObject
 * items, newest first.
 */
package com.ralderel.fragments.rollerFragment.activitySection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.DateObject
import com.ralderel.model.History
import com.ralderel.model.Style
import com.ralderel.model.TierChange
import com.ralderel.model.Transaction

class ActivitySection :BaseSection(){

    lateinit var seeAllListener: OnClickSeeAllInterface
    lateinit var adapter: ActivitySectionAdapter
    /**
     * Inner layout set in prepareBaseActivityView; prepareActivity reads it, so calling
     * prepareActivity first throws an uninitialized-property error.
     */
    private lateinit var viewActivity: View
    var itemName = ""

    companion object Factory {
        fun create(): ActivitySection = ActivitySection()
    }
    fun prepareBaseActivityView(
        context:Context,
        style: Style,
        seeAllListener: OnClickSeeAllInterface,
        itemName: String
    ): View
    {
        this.context = context
        this.style = style
        this.seeAllListener = seeAllListener
        this.itemName = itemName

        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent; it is attached by addView below, after prepareBaseView has
        // built baseView.
        viewActivity = layoutInflater.inflate(R.layout.activity_view, null)

        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewActivity)

        baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            // Forwards the fixed code 8 together with the section name to the listener.
            seeAllListener.onClickSeeAll(8, itemName)
        }

        return baseView
    }

    fun prepareActivity(activity: MainActivity){

        val activityItems = getActivityList(activity.currentProgramData.history)

        // With four or fewer entries the list below already shows everything, so the see-all link
        // is removed.
        if (getActivityList(activity.currentProgramData.history).size <=4){
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        }

        // Only the first four entries are shown, which are the newest because getActivityList
        // sorts newest first.
        adapter = ActivitySectionAdapter(
            context,
            activityItems.take(4),
            style
        )

        viewActivity.findViewById<RecyclerView>(R.id.rvActivity).apply{
            layoutManager = LinearLayoutManager(this@ActivitySection.context)
        }
        viewActivity.findViewById<RecyclerView>(R.id.rvActivity).adapter = adapter
    }

    /**
     * Everything except the enrollment starting points depends on transactions being non-null:
     * when transactions are null, balance and tier changes are skipped too.
     */
    private fun getActivityList(history: History): ArrayList<DateObject> {
        val arrayList = ArrayList<DateObject>()

        if (history.transactions != null) {
            if (history.balanceChanges != null) {
                // Use only balance changes that not affected transactions
                val transactionIdSet = history.transactions.map { it.id }.toSet()
                // For example, with transaction ids {5, 7}, a balance change with id 7 is dropped
                // as already covered by a transaction, and one with id 9 and value 0 is dropped as
                // empty.
                val balanceChanges = history.balanceChanges.filter {
                    it.value != 0 && !transactionIdSet.contains(it.id)
                }

                arrayList.addAll(balanceChanges)
            }

            if (history.tierChanges != null) {
                arrayList.addAll(history.tierChanges)
            }

            for (transaction: Transaction in history.transactions) {
                // Only transactions with status 2 or 6 and a positive point count become entries;
                // those with zero or negative points are skipped.
                if ((transaction.status == 2 || transaction.status == 6)
                    && transaction.points != null) {
                    transaction.points?.let {
                        if (it > 0) {
                            // Change model from Transaction to TierChange
                            arrayList.add(
                                TierChange().apply {
                                    value = transaction.value
                                    // Falls back to a resource string when there is no location
                                    // name, so the entry always has a message and survives the
                                    // null-message filter below.
                                    message = if(transaction.locationName.isNullOrEmpty()) {
                                        context.getString(R.string.points_for_transaction_text)
                                    } else {
                                        transaction.locationName
                                    }
                                    id = transaction.id
                                    date = transaction.date
                                    statusChangeDateUTC = transaction.statusChangeDateUTC
                                    currencyCode = transaction.currencyCode
                                    points = it
                                }
                            )
                        }
                    }
                }
            }
        }

        // Added whenever the enrollment has starting points, even if transactions are null; the
        // entry's date comes from the enrollment.
        history.enrollment?.startingPoints?.let {
            arrayList.add(TierChange().apply{
                value = it
                currencyCode = null
                message = context.getString(R.string.starting_points)
                date = history.enrollment.date
                points = it
            })}

        // remove tier changes without messages
        val filteredArrayList = arrayList.filter {
            // Only TierChange items are checked, so other DateObject types stay even without a
            // message.
            dateItem -> !(dateItem is TierChange && dateItem.message == null)
        }

        // Newest first, so take(4) in prepareActivity picks the latest four.
        return ArrayList(filteredArrayList.sortedByDescending{it.date})
    }
}
