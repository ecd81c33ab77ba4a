/*
 * Builds a section that lists timeline news for one object, identified by objectType and objectId.
 * It fills the list either from news already held in timelineNews or by asking the web service for
 * up to 20 items. The request callback replaces both the in-memory list and the news saved in the
 * local database, then shows the section. The section stays hidden until news exist. Taps on an
 * item, and on the whole section, go to the TimelineListener passed to prepareTimelineView.
 */
package com.ralderel.fragments.rollerFragment.timelineSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.model.TimelineNews
import com.ralderel.webservice.RaldeRelService
import com.ralderel.webservice.model.request.GetNewsForTimelineAssignment
import com.ralderel.webservice.model.request.GetNewsForTimelineRequest
import com.ralderel.webservice.model.response.GetNewsForTimelineResponse
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimelineSection : BaseSection() {

    /**
     * Host callbacks: one receives a tapped news item, the other asks for the full list and gets
     * the section title and the object's assignment.
     */
    interface TimelineListener {
        fun onClickTimelineNews(news: TimelineNews)
        fun onClickTimelineSeeAll(title: String, timelineAssignment: GetNewsForTimelineAssignment)
    }

    lateinit var timelineListener: TimelineListener
    private lateinit var timelineView: View
    /**
     * When this list is non-empty at prepare time, it is shown directly and no request is sent; a
     * successful response replaces it.
     */
    var timelineNews: MutableList<TimelineNews> = ArrayList()
    var objectType: Int? = null
    var objectId: Long? = null

    /**
     * Arguments are kept in fields because the asynchronous request and the item clicks read them
     * later; the timeline layout is added inside baseView's llContainer.
     */
    fun prepareTimelineView(context: Context, style: Style, itemName: String, listener: TimelineListener, objectType: Int, objectId: Long): View {
        this.context = context
        this.style = style
        this.timelineListener = listener
        this.objectType = objectType
        this.objectId = objectId

        val layoutInflater = LayoutInflater.from(context)
        timelineView = layoutInflater.inflate(R.layout.timeline_section, null)
        prepareBaseView(context, style, itemName)


        val llContainer = baseView.findViewById<LinearLayout>(R.id.llContainer)
        llContainer.addView(timelineView)

        // See all starts hidden and is shown only once more than three items are known.
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.INVISIBLE
        // The whole section, not just the label, opens the full list, with itemName as its title.
        baseView.setOnClickListener({
            listener.onClickTimelineSeeAll(itemName, GetNewsForTimelineAssignment(objectType, objectId))
        })
    // Hidden by default so an empty timeline takes no space; the cached branch or a non-empty
    // response makes it visible.
    baseView.visibility = View.GONE
        if (timelineNews.isEmpty())
            getTimelineHistory()
        else {


            // For example, 5 cached items show the label; 3 do not.
            if (timelineNews.size > 3)
                baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
            baseView.visibility = View.VISIBLE

            val rvTimeline = baseView.findViewById<RecyclerView>(R.id.rvTimeline)
            rvTimeline?.run {
                layoutManager = LinearLayoutManager(context,
                        RecyclerView.VERTICAL, false)
                // In this branch the adapter receives the whole cached list, not just the first
                // three.
                adapter = TimelineAdapter(timelineNews, context, style,
                        { news -> timelineListener.onClickTimelineNews(news) })
            }
        }

        return baseView
    }

    fun hideDiv(){
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE
    }

    /**
     * The request carries the stored guest's id, the account_id string resource parsed as a Long
     * (it throws if that is not numeric), and the device language.
     */
    private fun getTimelineHistory() {
        val database = DatabaseHelper(context)
        var raldeRelService: RaldeRelService = RaldeRelApplication.raldeRelClient.raldeRelService
        var guest = database.readGuest()

        raldeRelService.getNewsForTimeline(GetNewsForTimelineRequest(guest.id, context.getString(R.string.account_id).toLong(), Locale.getDefault().language
                ,  maxRows = 20, assignmentList = mutableListOf(GetNewsForTimelineAssignment(objectType, objectId)))).enqueue(object : Callback<GetNewsForTimelineResponse> {
            override fun onFailure(call: Call<GetNewsForTimelineResponse>, t: Throwable) {

            }

            override fun onResponse(call: Call<GetNewsForTimelineResponse>, response: Response<GetNewsForTimelineResponse>) {
                if (response.isSuccessful) {

                    // Nothing changes unless the response succeeded and its body, data and items
                    // are all non-null, so the section stays hidden otherwise.
                    response.body()?.data?.items?.let { newsForTimeline ->
                        baseView.findViewById<RecyclerView>(R.id.rvTimeline)?.run {
                            layoutManager = LinearLayoutManager(context,
                                    RecyclerView.VERTICAL, false)
                            timelineNews = (response.body()!!.data!!.items as MutableList<TimelineNews>?)!!
                            // The saved timeline news is cleared before the new list is written,
                            // so the database holds only the latest response.
                            database.deleteTimelineNews()
                            database.saveTimelineNews(timelineNews)
                            // The first three items are taken and then filtered by
                            // isTimelineNewsAfterStartDate; for example, 20 received, 3 taken, 1
                            // filtered out gives 2 rows.
                            adapter = TimelineAdapter(timelineNews.take(3).filter { it.isTimelineNewsAfterStartDate(it.startDate) } as MutableList<TimelineNews>, context, style,
                                    { news -> timelineListener.onClickTimelineNews(news) })
                        }

                        // These checks count the full response list, not the displayed rows, so 4
                        // received items show See all even if fewer rows appear.
                        if (timelineNews.size > 3)
                            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE

                        if(timelineNews.size > 0)
                            baseView.visibility = View.VISIBLE

                    }
                }
            }
        })

    }

    companion object Factory {
        fun create(): TimelineSection = TimelineSection()
    }
}
