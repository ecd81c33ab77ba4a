/*
 * Shows a paged list of timeline news in a RecyclerView and forwards item clicks to the
 * RollerFragment. initTimeline wires an adapter to the shared timelineNews list and adds a scroll
 * listener. It then requests the first page, and each later page is requested with the rowId of
 * the last loaded item. Successful responses append items to the list. A failed first request
 * falls back to rows stored in the database. Instances need newInstance, which sets rollerFragment
 * and timelineAssignment directly as fields, not as bundle arguments.
 */
package com.ralderel.fragments.timelineFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentTimelineBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.fragments.rollerFragment.timelineSection.TimelineAdapter
import com.ralderel.model.TimelineNews
import com.ralderel.webservice.model.request.GetNewsForTimelineAssignment
import com.ralderel.webservice.model.request.GetNewsForTimelineRequest
import com.ralderel.webservice.model.response.GetNewsForTimelineResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class TimelineFragment : BaseFragment() {
    /**
     * The adapter holds this same list object. Pages are only appended and never cleared here, so
     * the adapter sees each change once notifyDataSetChanged is called.
     */
    private var timelineNews: MutableList<TimelineNews> = ArrayList()
    private lateinit var binding: FragmentTimelineBinding
    /**
     * This stays null unless newInstance sets it, and then the request filter is sent with a null
     * type and a null id.
     */
    private var timelineAssignment: GetNewsForTimelineAssignment? = null
    /**
     * This lateinit field is set only by newInstance. A click on a news item reads it, so the
     * click throws UninitializedPropertyAccessException if it was never assigned.
     */
    private lateinit var rollerFragment: RollerFragment
    private lateinit var timelineAdapter: TimelineAdapter
    override fun getBackgroundGuidFile(): String {
        return style.backgroundImageGuid?:""
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent returns the root without adding it to the container,
        // leaving that to the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTimeline()
    }

    private fun initTimeline() {
        // The trailing lambda handles item clicks and hands the clicked news list to
        // rollerFragment.
        timelineAdapter =
            TimelineAdapter(
                timelineNews,
                context,
                style
            ) { timelineList -> rollerFragment.onClickTimelineNews(timelineList) }
        binding.rvTimeline.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = timelineAdapter
        }

        // Loads the next page when scrolled to the bottom
        requireView().findViewById<RecyclerView>(R.id.rvTimeline)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false only at the bottom, and dy > 0 limits
                    // loading to downward scrolls. The size check keeps the index below from
                    // failing on an empty list.
                    if (!recyclerView.canScrollVertically(1) && dy > 0 && timelineNews.size > 0)
                        getTimelineHistory(timelineNews[timelineNews.size - 1].rowId)
                }
            })

        // A null lastRowId asks for the first page, and it is also the only case in which
        // onFailure shows stored rows.
        getTimelineHistory(null)
    }

    private fun getTimelineHistory(lastRowId: Long?) {
        showProgressDialog()
        val databaseHelper = DatabaseHelper(context)
        val raldeRelService = RaldeRelApplication.getRaldeRelClient().raldeRelService
        val guestId = databaseHelper.readGuest().id
        // The account id comes from a string resource parsed as a Long, and it is null when the
        // fragment has no context.
        val accountId = context?.getString(R.string.account_id)?.toLong()
        val language = Locale.getDefault().language
        val pageSize = 20
        // The filter list always holds one assignment, built from the object type and id passed to
        // newInstance.
        val filters = mutableListOf(
            GetNewsForTimelineAssignment(
                timelineAssignment?.objectType, timelineAssignment?.objectId
            )
        )
        val request = GetNewsForTimelineRequest(
            guestId,
            accountId,
            language,
            lastRowId,
            maxRows = pageSize,
            assignmentList = filters
        )

        val call = raldeRelService.getNewsForTimeline(request)
        call.enqueue(object : Callback<GetNewsForTimelineResponse> {
            override fun onResponse(
                call: Call<GetNewsForTimelineResponse?>,
                response: Response<GetNewsForTimelineResponse?>
            ) {
                hideProgressDialog()
                // Unsuccessful responses, and bodies without items, change nothing apart from
                // hiding the progress dialog.
                if (response.isSuccessful) {
                    if (response.body()?.data?.items != null) {
                        // Only items for which isTimelineNewsAfterStartDate returns true are
                        // appended, after the pages already loaded.
                        response.body()?.data?.items?.filter { timelineItem ->
                            timelineItem.isTimelineNewsAfterStartDate(timelineItem.startDate)
                        }?.forEach { timelineItem ->
                            if (timelineItem.isTimelineNewsAfterStartDate(timelineItem.startDate)) {
                                this@TimelineFragment.timelineNews.add(timelineItem)
                            }
                        }

                        // A full refresh lets the adapter redraw the appended rows.
                        timelineAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Falls back to the locally stored timeline
            override fun onFailure(
                call: Call<GetNewsForTimelineResponse?>,
                t: Throwable
            ) {
                // Stored rows are shown only for the first page, when the database returns some.
                val timeline = databaseHelper.readTimelineNewsList()
                if (lastRowId == null && !timeline.isNullOrEmpty()){
                    this@TimelineFragment.timelineNews.addAll(timeline)
                    timelineAdapter.notifyDataSetChanged()
                }
                // The progress dialog is hidden whether or not stored rows were added.
                hideProgressDialog()
            }
        })
    }

    companion object {
        private val TAG = "TimelineFragment"

        @JvmStatic
        fun newInstance(
            backgroundType: Int,
            title: String,
            rollerFragment: RollerFragment,
            timelineAssignment: GetNewsForTimelineAssignment
        ): TimelineFragment {
            // The background type and the title travel in the arguments bundle under these two
            // keys.
            val args = Bundle()
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)

            val timelineFragment = TimelineFragment()
            timelineFragment.arguments = args
            timelineFragment.timelineAssignment = timelineAssignment
            timelineFragment.rollerFragment = rollerFragment
            return timelineFragment
        }
    }
}
