/*
 * Shows the active projects from the database in a two-column grid and lets the user narrow them
 * by name prefix. Every search change rebuilds the adapter from the full projects list, so the
 * field projects always keeps the unfiltered data. After the first grid is shown, each project's
 * favourite flag is set by matching it against stored favourites of the same section type. Project
 * and favourite clicks from the adapter come back to this fragment, which passes them to the
 * listener given to newInstance. The lateinit fields sectionName and listener are only set by
 * newInstance, so the fragment must be created through it.
 */
package com.ralderel.fragments.projectFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentProjectsBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.projectSection.ProjectsAdapter
import com.ralderel.fragments.rollerFragment.projectSection.ProjectsAdapter.OnProjectClickListener
import com.ralderel.model.Favourites
import com.ralderel.model.Projects
import com.ralderel.utils.AppUtils

class ProjectsFragment : BaseFragment(), OnProjectClickListener {

    companion object {
        private val TAG = "ProjectsFragment"

        @JvmStatic
        fun newInstance(
            backgroundType: Int,
            title: String,
            sectionType: Int,
            listener: OnProjectClickListener
        ): ProjectsFragment {
            // Only the background type and title go into the arguments bundle; sectionName,
            // sectionType and listener are assigned straight onto the new instance.
            val input = Bundle().apply {
                putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
                putString("KEY_EXTRA_FRAGMENT_TITLE", title)
            }
            return ProjectsFragment().apply {
                arguments = input
                this.sectionName = title
                this.sectionType = sectionType
                this.listener = listener
            }
        }
    }

    /**
     * The value 59 makes onViewCreated call readActiveProjects(false); any other value, including
     * this default of 0, calls readActiveProjects(true).
     */
    private var sectionType: Int = 0
    private lateinit var binding: FragmentProjectsBinding
    /**
     * The full list loaded in onViewCreated; search results are always filtered from this list,
     * never from the previous result.
     */
    private var projects: MutableList<Projects> = arrayListOf()
    private lateinit var listener: OnProjectClickListener
    private lateinit var sectionName: String
    private lateinit var databaseHelper: DatabaseHelper
    private lateinit var adapter: ProjectsAdapter

    override fun getBackgroundGuidFile(): String = style.backgroundImageGuid ?: ""

    override fun getBackgroundLayout(): Int = 0

    //region LIFE CYCLE OF FRAGMENT
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_projects,
            container,
            false
        )
        binding.style = style
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        databaseHelper = DatabaseHelper(context)
        projects = if (sectionType == 59) {
            databaseHelper.readActiveProjects(false)
        } else {
            databaseHelper.readActiveProjects(true)
        }

        // The non-null assertions on style and on both getColorForLayout results throw if any of
        // them is null.
        binding.style!!.apply {
            binding.etSearch.setTextColor(getColorForLayout(paragraphFontColor)!!)
            binding.etSearch.setHintTextColor(getColorForLayout(secondaryFontColor)!!)
        }

        // Setting the text to empty also fires afterTextChanged, which rebuilds the adapter once
        // with an empty prefix; setProjectsAdapter then rebuilds it a second time from the same
        // list.
        binding.ivRemoveText.setOnClickListener {

            binding.etSearch.setText("")

            setProjectsAdapter(projects)
        }

        AppUtils.setBorder(binding.clSearch, binding.style)

        setProjectsAdapter(projects)

        // setting on search view
        setSearch()

        // Runs after the adapter is built; because sortedBy copies only references, the adapter
        // holds the same Projects objects whose flags are set here.
        getFavourites()
    }
    //endregion

    //region READ DATA
    fun setProjectsAdapter(projects: List<Projects>) {
        // An empty list also replaces the adapter, so a search with no matches clears the
        // previous items from the screen.
        // The adapter gets a name-sorted copy of the list, so the order of the field projects
        // is not changed.
        adapter = ProjectsAdapter(
            projects.sortedBy { it.name }.toMutableList(),
            style!!, sectionName, sectionType, this, requireContext()
        )
        // A new layout manager and adapter are attached on every call, including every keystroke
        // in the search field.
        val lm = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rvProjects).layoutManager = lm
        requireView().findViewById<RecyclerView>(R.id.rvProjects).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    fun getFavourites() {
        /** Loop through projects list and compare all data with favourites list
         *  in order to assign favourites variable value
         */
        projects.forEach { projectItem ->

            projectItem.isFavourites = false

            // Favourites are read again for each project; a project counts as a favourite only if
            // some entry has both its elementId and its sectionType equal to this fragment's.
            val favouritesList = databaseHelper.readFavourites()

            favouritesList.forEach { favouritesItem ->
                if (projectItem.projectId == favouritesItem.elementId) {
                    if (favouritesItem.sectionType == sectionType) {
                        projectItem.isFavourites = true
                    }
                }
            }
        }
    }
    //endregion

    //region SEARCH
    private fun setSearch() {

        //<---------------Search some thing by keyboard------------------------------------>

        binding.etSearch.setOnEditorActionListener { _, _, _ ->

            //Drop focus from the search field on editor action
            binding.etSearch.clearFocus()
            // Returning false means the action is not reported as consumed, so the editor's
            // default handling still runs after focus is cleared.
            return@setOnEditorActionListener false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // A non-empty query shows the clear icon in place of the search icon, so only one
                // of the two is ever visible.
                if (s.isNotEmpty()) {
                    binding.ivSearch.visibility = View.GONE
                    binding.ivRemoveText.visibility = View.VISIBLE
                } else {
                    binding.ivSearch.visibility = View.VISIBLE
                    binding.ivRemoveText.visibility = View.GONE
                }
            }

            // Runs after every edit, programmatic ones included, and replaces the grid with the
            // filtered result.
            override fun afterTextChanged(s: Editable) {

                //filter words starting with given characters with ignore case
                val filteredProjects = projects.filter {
                    // Text is read from the view rather than from s; the match is a
                    // case-insensitive prefix, so "pro" matches "Project A" but not "My project",
                    // and an empty query matches every name.
                    it.name.startsWith(
                        requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString(),
                        ignoreCase = true
                    )
                }

                setProjectsAdapter(filteredProjects as MutableList<Projects>)
            }
        })
    }
    //endregion

    //region INTERFACE
    override fun onProjectClick(projectId: Int, sectionName: String, projectName: String) {
        // Forwarded unchanged, so the sectionName passed on is the adapter's value, not this
        // fragment's field.
        listener.onProjectClick(projectId, sectionName, projectName)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listener.onFavouriteClick(favourites)
    }
    //endregion
}
