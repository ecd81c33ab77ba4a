package com.ralderel.fragments.rollerFragment.currentProjectsSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Brand
import com.ralderel.model.Favourites
import com.ralderel.model.Location
import com.ralderel.model.Style

class CurrentProjectsSection : BaseSection(), CurrentProjectsAdapter.CurrentProjectsAdapterListener {

    private lateinit var viewProjects: View

    companion object Factory {
        fun create(): CurrentProjectsSection = CurrentProjectsSection()
    }

    interface OnClickProjectInterface {
        fun onClickProject(location: Location, sectionName: String)
        fun onFavouriteClick(favourites: Favourites)
    }

    var onClickListener: OnClickProjectInterface? = null
    var sectionName: String? = null

    var currentProjects = ArrayList<Location>()

    lateinit var adapter: CurrentProjectsAdapter

    fun prepareBaseProjectsView(
        onClickListener: OnClickProjectInterface,
        seeAllListener: OnClickSeeAllInterface,
        context: Context,
        style: Style,
        itemName: String
    ): View {

        this.setContext(context)
        this.setStyle(style)

        this.onClickListener = onClickListener
        sectionName = itemName

        val inflater = LayoutInflater.from(context)
        viewProjects = inflater.inflate(R.layout.projects_section, null)

        prepareBaseView(context, style, itemName)


        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewProjects)

        baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            seeAllListener.onClickSeeAll(
                7,
                title = itemName
            )
        }


        return baseView
    }

    /**
     * Needs prepareBaseProjectsView first for baseView, viewProjects and sectionName. Each call
     * rebuilds the list from scratch.
     */
    fun prepareProjects(activity: MainActivity, brands: List<Brand>, locations: List<Location>) {

        val db = DatabaseHelper(context)
        // If no brand name matches, this stays 0, and only locations with brandId 0 are picked.
        var currentProjectsId: Long = 0

        currentProjects.clear()

        // The last brand whose name contains "Aktualne projekty" holds the current projects
        for (brand in brands) {
            if (brand.name.contains("Aktualne projekty")) {
                currentProjectsId = brand.id
            }
        }

        for (location in locations) {
            // Locations without a brandId are skipped.
            if (location.brandId != null && location.brandId.toLong() == currentProjectsId) {
                currentProjects.add(location)
            }
        }

        for (location in currentProjects) {
            // The flag is reset first, so a favourite removed since the last call no longer marks
            // the location.
            location.isFavourites = false
            // Favourites are re-read for every location. A match needs element id, section type
            // 21, section name and item name all equal.
            val favouritesList = db.readFavourites()
            for (favourite in favouritesList) {
                if (location.id.toInt() == favourite.getElementId() && favourite.sectionType == 21
                    && favourite.sectionName == sectionName && favourite.itemName == location.name
                )
                    location.isFavourites = true
            }
        }

        // Only the first 6 are kept, after flagging. For example, 9 matches show 6, as 3 rows of
        // the 2-column grid.
        if (currentProjects.size > 6) {
            currentProjects = ArrayList(currentProjects.subList(0, 6))
        }

        if (currentProjects.size < 1) {
            // A later call that finds projects makes the section visible again.
            baseView.visibility = View.GONE
        } else {
            baseView.visibility = View.VISIBLE
        }

        // A new adapter is built on the trimmed list, so an earlier adapter never sees this list.
        adapter = CurrentProjectsAdapter(currentProjects, style, context, this, sectionName)

        viewProjects.findViewById<RecyclerView>(R.id.rvLocations).let {
            it.layoutManager = GridLayoutManager(
                activity,
                2,
                RecyclerView.VERTICAL,
                false
            )
            it.adapter = adapter
        }

        adapter.notifyDataSetChanged()
    }

    override fun onFavouriteClick(favourites: Favourites) {
        onClickListener?.onFavouriteClick(favourites)
    }

    override fun onProjectClick(location: Location, sectionName: String) {
        onClickListener?.onClickProject(location, sectionName = sectionName)
    }
}
