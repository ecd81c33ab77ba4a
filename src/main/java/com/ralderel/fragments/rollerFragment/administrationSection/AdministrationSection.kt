/*
 * Shows up to six locations of the brand whose name contains "Management" as a two-column grid,
 * reusing the current-projects adapter. prepareBaseAdministrationView must run first. It stores
 * the context, style, click listener and section name, inflates the inner layout into the base
 * section's container and wires the see-all link. prepareAdministration then filters the given
 * locations, hides the section when none match and binds a new adapter. Clicks from the adapter
 * come back through its listener interface and are forwarded to onClickListener when one is set.
 */
package com.ralderel.fragments.rollerFragment.administrationSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.rollerFragment.currentProjectsSection.CurrentProjectsAdapter
import com.ralderel.fragments.rollerFragment.currentProjectsSection.CurrentProjectsSection
import com.ralderel.model.Brand
import com.ralderel.model.Favourites
import com.ralderel.model.Location
import com.ralderel.model.Style

class AdministrationSection : BaseSection(), CurrentProjectsAdapter.CurrentProjectsAdapterListener{

    lateinit var adapter: CurrentProjectsAdapter
    /**
     * Cleared and refilled on each prepareAdministration call; trimming to six replaces it with a
     * new list.
     */
    var administrationItems : ArrayList<Location> = ArrayList()
    private lateinit var viewAdministration: View
    var onClickListener : CurrentProjectsSection.OnClickProjectInterface? = null
    var sectionName : String? = null




    companion object Factory {
        fun create(): AdministrationSection = AdministrationSection()
    }

    fun prepareBaseAdministrationView(
        onClickListener : CurrentProjectsSection.OnClickProjectInterface,
        seeAllListener: OnClickSeeAllInterface,
        context: Context,
        style: Style,
        itemName: String
    ) :View {

        this.context = context
        this.style = style
        this.onClickListener = onClickListener
        this.sectionName = itemName

        val layoutInflater = LayoutInflater.from(context)
        viewAdministration = layoutInflater.inflate(R.layout.projects_section, null)

        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewAdministration)

        baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            // Forwards the fixed code 7 together with the section name to the listener.
            seeAllListener.onClickSeeAll(7, itemName)
        }

        return baseView
    }

    fun prepareAdministration(
        activity: MainActivity,
        brands: List<Brand>,
        locations: List<Location>
    ) {

        administrationItems.clear()

        // Stays 0 if no brand name contains "Management"; in that case only locations whose
        // brandId is 0 are picked.
        var managementId : Long = 0

        // If several brand names match, the last matching brand in the list wins.
        for (brand in brands){
            if (brand.name.contains("Management")){
                managementId = brand.id
            }
        }

        for (location in locations){
            if (location.brandId != null && location.brandId == managementId){
                administrationItems.add(location)
            }
        }

        // Keeps the first six matches in input order; for example, nine matches leave the first
        // six.
        if (administrationItems.size > 6) {
            administrationItems = ArrayList(administrationItems.subList(0, 6))
        }

        // Visibility is set both ways, so a later call with matches shows a section that an
        // earlier empty call hid.
        if (administrationItems.size < 1){
            baseView.visibility = View.GONE
        } else {
            baseView.visibility = View.VISIBLE
        }

        adapter = CurrentProjectsAdapter(
            administrationItems,
            style,
            context,
            this,
            sectionName
        )

        viewAdministration.findViewById<RecyclerView>(R.id.rvLocations).apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = this@AdministrationSection.adapter
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Dropped silently when no listener is set.
     */
    override fun onFavouriteClick(favourites: Favourites) {
        onClickListener?.onFavouriteClick(favourites)
    }

    /**
     * The section name comes from the adapter and is passed through unchanged.
     */
    override fun onProjectClick(location: Location, sectionName: String) {
        onClickListener?.onClickProject(location, sectionName)
    }

}
