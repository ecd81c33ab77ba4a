/*
 * Builds a roller section that shows up to six projects, sorted by name, in a two-column grid
 * inside the base section view. Callers use prepareProjectsView first; it stores the listeners,
 * style and section data, attaches the layout, then either uses the supplied list or requests
 * projects from the web service. The request saves a non-empty result to the local database and
 * saves the returned timestamp. On success or failure it calls prepareProjects, which reads from
 * the database when the list is still empty. The section is the adapter's listener and passes
 * clicks on to adapterListener, while getFavourites rebuilds favourite flags from the database.
 */
package com.ralderel.fragments.rollerFragment.projectSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Favourites
import com.ralderel.model.Projects
import com.ralderel.model.Style
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.request.GetProjectsRequest
import com.ralderel.webservice.model.response.GetProjectsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProjectsSection : BaseSection(), ProjectsAdapter.OnProjectClickListener {

    /**
     * Null until prepareProjectsView runs; prepareProjects replaces it with a database read when
     * it is null or empty.
     */
    private var projects: List<Projects>? = null
    private lateinit var databaseHelper: DatabaseHelper
    private var projectSectionListener: ProjectSectionListener? = null
    var sectionName: String? = null
    private lateinit var adapterListener: ProjectsAdapter.OnProjectClickListener
    private lateinit var viewProject: View
    /**
     * Assigned only when there is at least one project, which is why getFavourites checks
     * isInitialized.
     */
    lateinit var adapter: ProjectsAdapter

    companion object Factory {
        fun create(): ProjectsSection = ProjectsSection()
    }

    /**
     * Returns baseView. The sectionName set here is later dereferenced with !! by the See All
     * click and the adapter constructor.
     */
    fun prepareProjectsView(
        adapterListener: ProjectsAdapter.OnProjectClickListener,
        projectSectionListener: ProjectSectionListener,
        context: Context,
        style: Style,
        itemName: String,
        sectionType: Int,
        projects: List<Projects>?
    ): View? {

        setContext(context)
        setStyle(style)
        this.adapterListener = adapterListener
        this.projectSectionListener = projectSectionListener
        this.sectionName = itemName
        this.setSectionType(sectionType)

        this.projects = projects

        val layoutInflater = LayoutInflater.from(context)
        viewProject = layoutInflater.inflate(R.layout.projects_section, null)
        prepareBaseView(context, style, itemName)

        // The container lookup relies on baseView having been built by prepareBaseView on the line
        // above.
        val container = baseView.findViewById<LinearLayout>(R.id.llContainer)
        container.addView(viewProject)

        baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            projectSectionListener.onClickProjectSeeAll(sectionName!!, getSectionType())
        }

        // Created before either branch below, since both the network path and prepareProjects read
        // or write the database.
        databaseHelper = DatabaseHelper(context)
        // A non-empty list passed in skips the network request entirely.
        if (projects == null || projects.isEmpty()) {
            getProjects()
        }
        else {
            prepareProjects()
        }

        return baseView
    }

    /**
     * Sends the timestamp stored under KEY_TIMESTAMP_PROJECTS; the response's timestamp is written
     * back under the same key, or 0 when the body is null.
     */
    private fun getProjects() {
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                .getProjectList(
                    GetProjectsRequest(
                        guestId = SharedPrefsUtils.getGuestId(context),
                        timestamp = SharedPrefsUtils.getTimestamp(context, "KEY_TIMESTAMP_PROJECTS"),
                        accountId = context.getString(R.string.account_id).toLong()
                    ).getQueryMap()                )
            .enqueue(object : Callback<GetProjectsResponse?> {
                override fun onResponse(
                    call: Call<GetProjectsResponse?>,
                    response: Response<GetProjectsResponse?>
                ) {
                    if (response.isSuccessful) {
                        // An empty project list is not saved, but the timestamp is still stored.
                        response.body()?.projects?.let { projects ->
                            if (projects.isNotEmpty()) {

                                // Save projects to local database
                                databaseHelper.saveProjects(projects)
                            }
                        }

                        // Save timestamp to shared preferences
                        SharedPrefsUtils.setTimestamp(context, "KEY_TIMESTAMP_PROJECTS", response.body()?.timestamp ?: 0)
                    }
                    // Runs after any response, successful or not, so the section is built from the
                    // database even when the server returns an error.
                    prepareProjects()
                }

                override fun onFailure(call: Call<GetProjectsResponse?>, t: Throwable) {
                    prepareProjects()
                }
            })
    }

    fun prepareProjects() {
        // Section type 59 calls readActiveProjects(false); every other type calls it with true.
        if (projects.isNullOrEmpty()) {
            projects = if (getSectionType() == 59) databaseHelper.readActiveProjects(false) else  databaseHelper.readActiveProjects(true)
        }

        // The grid shows at most six cards, so See All appears only when more exist: 7 projects
        // give 6 cards plus See All, while 6 projects hide it.
        if (projects!!.size > 6) {
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
        }
        else {
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        }

        // With no projects the whole base view is hidden and no adapter is created.
        if (projects!!.size < 1) baseView.visibility = View.GONE
        else {
            baseView.visibility = View.VISIBLE
            // sortedBy returns a new list of the same Projects objects, so flags set later on
            // projects are seen by the adapter's cards.
            adapter = ProjectsAdapter(
                projects = projects!!.sortedBy { it.name }.take(6),
                style = getStyle(),
                sectionName = sectionName!!,
                sectionType = getSectionType(),
                listener = this,
                context = context
            )
            viewProject.findViewById<RecyclerView>(R.id.rvProjects).layoutManager =
                GridLayoutManager(context, 2)
            viewProject.findViewById<RecyclerView>(R.id.rvProjects).adapter = adapter
            adapter.notifyDataSetChanged()
            // Runs after the adapter exists, so its notifyDataSetChanged refreshes the cards just
            // bound.
            getFavourites()
        }
    }

    /**
     * Each flag is reset and then set only when a favourite matches both the id and this section's
     * type. For example, a favourite with elementId 12 and section type 3 marks project 12 only in
     * type-3 sections.
     */
    fun getFavourites() {
        for (project in projects!!) {
            project.isFavourites = false
            for (favourite in databaseHelper.readFavourites()) {
                if (project.projectId == favourite.elementId && favourite.sectionType == getSectionType())
                    project.isFavourites = true
            }
        }
        if (this::adapter.isInitialized)
            adapter.notifyDataSetChanged()
    }

    interface ProjectSectionListener {
        fun onClickProjectSeeAll(sectionName: String, sectionType: Int)
    }

    /**
     * Both callbacks are passed straight to the adapterListener given in prepareProjectsView.
     */
    override fun onProjectClick(projectId: Int, sectionName: String, projectName: String) {
        adapterListener.onProjectClick(projectId, sectionName, projectName)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        adapterListener.onFavouriteClick(favourites)
    }
}
