/*
 * Builds a horizontal strip of recent mail entries inside a shared section frame, and routes taps
 * on them back to the roller fragment. prepareMailsView must run first: it stores the context,
 * style, listener and fragment, and it attaches the inflated mail layout. prepareMails can then
 * rebuild the list from the activity's program history. That list holds contact messages, newest
 * first, followed by reservations, and it is cut to six entries. A "see all" control appears only
 * when entries were dropped.
 */
package com.ralderel.fragments.rollerFragment.mailsSection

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
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.model.BaseActivity
import com.ralderel.model.DateObject
import com.ralderel.model.Style
import com.ralderel.utils.DateUtils

import java.util.Collections

class MailsSection : BaseSection(), MailsSectionAdapter.OnSectionMailClickInterface {

    var mails: ArrayList<DateObject> = arrayListOf()

    interface MailSectionListener

    lateinit var mailsAdapter: MailsSectionAdapter
    lateinit var rollerFragment: RollerFragment

    private lateinit var viewMails: View
    lateinit var seeAllListener: OnClickSeeAllInterface

    /**
     * Inflates the mail layout and nests it in the base view's container, after prepareBaseView
     * has been called.
     */
    fun prepareMailsView(context: Context, style: Style, seeAllListener: OnClickSeeAllInterface, rollerFragment: RollerFragment, itemName: String): View {

        this.context = context
        this.style = style
        this.seeAllListener = seeAllListener
        this.rollerFragment = rollerFragment

        val inflater = LayoutInflater.from(context)
        viewMails = inflater.inflate(R.layout.mails_view, null)

        prepareBaseView(context, style, itemName)

        val lContainer: LinearLayout = baseView.findViewById(R.id.llContainer)
        lContainer.addView(viewMails)

        baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            seeAllListener.onClickSeeAll(9, itemName)
        }

        return baseView
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicates. The non-null assertions throw
     * if the program data or its history is missing.
     */
    fun prepareMails(activity: MainActivity) {
        mails.clear()

        mails.addAll(activity.currentProgramData!!.history!!.contactsUs)

        // Newest contact messages first; reservations are appended unsorted
        Collections.sort(mails) { p0, p1 -> DateUtils.stringTimeToDate(p1!!.date!!).time.compareTo(DateUtils.stringTimeToDate(p0!!.date!!).time) }

        mails.addAll(activity.currentProgramData!!.history!!.reservations)

        if (mails.size < 1) {
            baseView.visibility = View.GONE
        } else {
            baseView.visibility = View.VISIBLE
        }

        // With 4 contacts and 5 reservations, the 9 entries become the 4 contacts plus the first 2
        // reservations, and see-all is shown.
        if (mails.size > 6) {
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
            // This swaps in a new list object, so the adapter built below holds the trimmed copy.
            mails = ArrayList(mails.subList(0, 6))
        } else {
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        }

        mailsAdapter = MailsSectionAdapter(mails, activity.currentStyle, context, this)
        val ll: RecyclerView = viewMails.findViewById(R.id.rvMails)
        ll.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        ll.isNestedScrollingEnabled = false
        ll.adapter = mailsAdapter
        mailsAdapter.notifyDataSetChanged()
    }

    /**
     * Forwards the tapped entry together with this section's stored style.
     */
    override fun onSectionClickMail(baseActivity: BaseActivity) {
        val style: Style = this.style
        rollerFragment.onMailClick(style, baseActivity, 2)
    }

    companion object Factory {

        fun create(): MailsSection {
            return MailsSection()
        }
    }
}
