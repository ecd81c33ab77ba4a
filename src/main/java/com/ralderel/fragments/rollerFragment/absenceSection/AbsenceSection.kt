/*
 * Builds a screen section that downloads employee absence notices, splits them into started, other
 * and upcoming groups, and shows those groups in a horizontal RecyclerView. The calls must come in
 * order: prepareAbsenceView sets context and style and inflates viewAbsence, prepareAbsence binds
 * an adapter to teamInfoListList, and getAbsence enqueues the request. Its callback fills that
 * same outer list and asks the adapter to redraw. A failed call, a null body or a statusId other
 * than 1 hides the whole section.
 */
package com.ralderel.fragments.rollerFragment.absenceSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.teamInfoFragment.TeamInfoAdapter
import com.ralderel.model.Employee
import com.ralderel.model.EmployeeNotice
import com.ralderel.model.Style
import com.ralderel.utils.DateUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.GetEmployeesNoticeResponse

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AbsenceSection : BaseSection(), AbsenceSectionChildAdapter.OnInfoClickListener {

    /**
     * Raw notices from the latest successful response, cleared before each refill.
     */
    private val teamInfoList: ArrayList<EmployeeNotice> = ArrayList()

    /**
     * Passed by reference to the adapter, so groups added here appear after notifyDataSetChanged.
     * Each inner list starts with a header entry.
     */
    private val teamInfoListList = ArrayList<ArrayList<EmployeeNotice>>()
    private var adapter: AbsenceSectionAdapter? = null
    /**
     * Assigned only in prepareAbsenceView. prepareAbsence and getAbsence read it, so calling them
     * first throws.
     */
    private lateinit var viewAbsence: View

    var sectionName: String = ""
    lateinit var seeAllListener: OnClickSeeAllInterface
    lateinit var teamInfoAdapter: TeamInfoAdapter

    companion object Factory {
        fun create(): AbsenceSection = AbsenceSection()

        val VIEW_TYPE_SECTION_HEADER = 1
        val VIEW_TYPE_NOTICE = 2
    }

    fun prepareAbsenceView(
        context: Context, style: Style, seeAllListener: OnClickSeeAllInterface,
        itemName: String
    ):
            View {
        this.context = context
        this.style = style
        this.seeAllListener = seeAllListener
        this.sectionName = itemName
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and then added to llContainer in the base view.
        viewAbsence = inflater.inflate(R.layout.absence_view, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewAbsence)
        // A tap anywhere on the section reports the fixed value 4 together with sectionName.
        baseView.setOnClickListener { this.seeAllListener.onClickSeeAll(4, this.sectionName) }
        return baseView
    }


    fun prepareAbsence(activity: MainActivity) {
        // Needs style and context from prepareAbsenceView.
        adapter = AbsenceSectionAdapter(teamInfoListList, style, context, this)

        val recyclerView = viewAbsence.findViewById<RecyclerView>(R.id.rvAbsence)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
    }

    fun getAbsence() {
        // Today is captured when the request is sent, not when the response arrives.
        val calendar = Calendar.getInstance()
        val today = calendar.time
        var arrAbsenceToday = ArrayList<EmployeeNotice>()
        var arrAbsenceOthers = ArrayList<EmployeeNotice>()
        var arrAbsenceTomorrow = ArrayList<EmployeeNotice>()
        val call: Call<GetEmployeesNoticeResponse> =
            RaldeRelApplication.raldeRelClient.apiLbpulseService.getEmployeesNotice(
                SharedPrefsUtils.getGuestId(context)
            )

        call.enqueue(object : Callback<GetEmployeesNoticeResponse> {
            override fun onResponse(
                call: Call<GetEmployeesNoticeResponse>,
                response: Response<GetEmployeesNoticeResponse>
            ) {
                if (response.body() != null && response.isSuccessful && response.body()!!.statusId == 1) {
                    teamInfoList.clear()
                    teamInfoList.addAll(response.body()!!.employeeNoticeList)

                    // Notices with a start and a non-empty end are split into started and upcoming;
                    // everything else goes to the "other" group
                    for (item in teamInfoList) {
                        if (item.startHoliday != null && !item.endHoliday.isNullOrEmpty()) {
                            var itemDate: Date = DateUtils.stringToDate(item.startHoliday)
                            // Only a start strictly before that moment counts as started. For
                            // example, a start parsed to 00:00 today with the request sent at
                            // 09:00 goes to the today group, and a start at 09:00 tomorrow goes to
                            // upcoming.
                            if (today.after(itemDate)) {
                                arrAbsenceToday.add(item)
                            } else {
                                arrAbsenceTomorrow.add(item)
                            }
                        } else {
                            arrAbsenceOthers.add(item)
                        }
                    }

                    // Descending on a Boolean puts same-project notices first. Ties go to the
                    // fewest daysToBack.
                    arrAbsenceToday = ArrayList(arrAbsenceToday.sortedWith(
                        compareByDescending<EmployeeNotice> { it.isInTheSameProject }
                            .thenBy { it.daysToBack }))

                    // Negating the flag and sorting ascending also puts same-project notices
                    // first. Ties are ordered by startHoliday. The other group is not sorted and
                    // keeps response order.
                    arrAbsenceTomorrow = ArrayList(arrAbsenceTomorrow.sortedWith(
                        compareBy<EmployeeNotice> { !it.isInTheSameProject }
                            .thenBy { it.startHoliday }))

                    // Headers are inserted after sorting so they stay at index 0.
                    var header = EmployeeNotice();
                    header.setTypeHeader(true)
                    header.text = context.getString(R.string.team_info_section_today)
                    arrAbsenceToday.add(0, header)

                    header = EmployeeNotice()
                    header.setTypeHeader(true)
                    header.text = context.getString(R.string.team_info_section_other)
                    arrAbsenceOthers.add(0, header)

                    header = EmployeeNotice()
                    header.setTypeHeader(true)
                    header.text = context.getString(R.string.team_info_section_future)
                    arrAbsenceTomorrow.add(0, header)

                    // Sizes include the header, so more than 5 means at least five notices. For
                    // example, a header plus 5 notices is 6 entries, which shows See all.
                    if (arrAbsenceToday.size > 5 || arrAbsenceOthers.size > 5 || arrAbsenceTomorrow.size > 5){
                        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
                    }else{
                        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
                    }

                    // Each group shows its header plus at most four notices
                    if (arrAbsenceToday.size > 5){
                        // The first five entries, the header plus four notices, are copied into a
                        // new list.
                        arrAbsenceToday = ArrayList(arrAbsenceToday.subList(0, 5))
                    }

                    if (arrAbsenceOthers.size > 5){
                        arrAbsenceOthers = ArrayList(arrAbsenceOthers.subList(0, 5))
                    }

                    if (arrAbsenceTomorrow.size > 5){
                        arrAbsenceTomorrow = ArrayList(arrAbsenceTomorrow.subList(0, 5))
                    }


                    // A size above 1 means the group holds at least one notice. Empty groups are
                    // left out, and the rest keep the order today, other, upcoming.
                    if (arrAbsenceToday.size > 1)
                    teamInfoListList.add(arrAbsenceToday)
                    if (arrAbsenceOthers.size > 1)
                    teamInfoListList.add(arrAbsenceOthers)
                    if (arrAbsenceTomorrow.size > 1)
                    teamInfoListList.add(arrAbsenceTomorrow)

                    // Hides the section when no group has any notice.
                    if (teamInfoListList.size < 1)
                    baseView.visibility = View.GONE

                    // A new horizontal layout manager is set on every successful response.
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    viewAbsence.findViewById<RecyclerView>(R.id.rvAbsence).layoutManager = layoutManager
                    viewAbsence.findViewById<RecyclerView>(R.id.rvAbsence).isNestedScrollingEnabled = false

                    // Does nothing if prepareAbsence was never called, because adapter is then
                    // still null.
                    adapter?.notifyDataSetChanged()
                } else {
                    baseView.visibility = View.GONE
                }
            }

            override fun onFailure(call: Call<GetEmployeesNoticeResponse>, t: Throwable) {
                // A network failure hides the section, and no retry is made.
                baseView.visibility = View.GONE
            }
        })
    }

    override fun onInfoClick(employee: Employee, backgroundColor: String, textColor: String?) {

    }
}
