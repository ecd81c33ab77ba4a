/*
 * Builds a section that shows one brand's locations in a two-column grid, with a "see all" link
 * when there are more than six. prepareBaseBrandView must run first: it stores the context, style,
 * outer listener, brand id and name, then inflates the inner layout and adds it to the base view's
 * container. prepareBrand then filters and trims the locations, sets visibility, marks favourites
 * and attaches a fresh adapter. Adapter callbacks come back to this class, which forwards them to
 * the outer listener; normal clicks are gated by a flag on MainActivity.
 */
package com.ralderel.fragments.rollerFragment.brandSection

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
import com.ralderel.model.Favourites
import com.ralderel.model.Location
import com.ralderel.model.Style

class BrandSection : BaseSection(), BrandSectionAdapter.OnLocationClickListener {

    private var onLocationClickListener:BrandSectionAdapter.OnLocationClickListener? = null
    lateinit var adapter: BrandSectionAdapter
    private lateinit var viewBrand:View
    var sectionName: String? = null
    var brandId: Long = 0
    var locations = ArrayList<Location>()

    /**
     * Must be called before prepareBrand or getFavourites' adapter refresh, because viewBrand is
     * lateinit and is only assigned here.
     */
    fun prepareBaseBrandView(onLocationClickListener: BrandSectionAdapter.OnLocationClickListener,seeAllListener: OnClickSeeAllInterface,
                             context:Context, style: Style,
                             itemName: String, brandId: Long, _sectionType: Int): View  {
        super.setContext(context)
        super.setStyle(style)
       this.onLocationClickListener = onLocationClickListener
        this.brandId = brandId
        this.sectionName = itemName

        super.setSectionType(_sectionType)
        val inflater = LayoutInflater.from(context)
            viewBrand = inflater.inflate(R.layout.current_projects_view, null)

        prepareBaseView(context, style, itemName)

            getBaseView().findViewById<LinearLayout>(R.id.llContainer).addView(viewBrand)


        // The click reports the brandId and itemName passed to this call, so later changes to the
        // fields do not affect it.
        getBaseView().findViewById<TextView>(R.id.tvSeeAll).setOnClickListener { seeAllListener.onClickBrandSeeAll(brandId, itemName) }


        return getBaseView()
    }

    /**
     * Keeps locations whose brandId equals this.brandId and skips null ones. With 8 matches,
     * see-all is shown and the list is cut to the first 6. With 0 matches, the whole section is
     * hidden.
     */
    fun prepareBrand(dataLocations: List<Location>) {
        locations.clear()
        for (location in dataLocations) {
            if (location.brandId != null && location.brandId == this.brandId) {
                locations.add(location)
            }
        }

        if (locations.size > 6) {
            getBaseView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
            // Copies the first six into a new ArrayList rather than keeping a subList view of the
            // old one.
            locations = ArrayList(locations.subList(0, 6))
        } else {
            getBaseView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        }

        if (locations.size < 1){
            getBaseView().visibility = View.GONE
        } else {
            getBaseView().visibility = View.VISIBLE
        }


        // On the first call the adapter is not yet initialized, so getFavourites only sets the
        // flags. On later calls it also refreshes the previous adapter, which is then replaced.
        getFavourites()
        adapter = BrandSectionAdapter(locations, getStyle(), getContext(), this, this.sectionName,true)
        val rv = viewBrand.findViewById<RecyclerView>(R.id.rvLocations)
        rv.layoutManager = GridLayoutManager(getContext(), 2)
        rv.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Resets each location's flag, then sets it true if any stored favourite has the same
     * elementId (compared with the id as Int) and sectionType 21.
     */
    fun getFavourites() {
        val dbHelper = DatabaseHelper(getContext())
        for (location in locations) {
            location.isFavourites = false
            val favourites: List<Favourites> = dbHelper.readFavourites()
            for (fav in favourites) {
                if (location.id.toInt() == fav.elementId && fav.sectionType == 21) {
                    location.isFavourites = true
                }
            }
        }
        // Guards against reading the lateinit adapter before prepareBrand has created it.
        if (this::adapter.isInitialized) {
            adapter.setNewList(locations)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The context must be a MainActivity or the cast throws. Once a click is forwarded, the flag
     * blocks further clicks until it is cleared elsewhere.
     */
    override fun onLocationClick(location: Location?, sectionName: String) {
        if(!(getContext() as MainActivity).isDialogOpened) {
        onLocationClickListener?.onLocationClick(location, sectionName)
            (getContext() as MainActivity).isDialogOpened = true
        }
    }

    override fun onLocationLongClick(location: Location?) {
        onLocationClickListener?.onLocationLongClick(location)
    }

    override fun onFavouriteClick(favourites: Favourites?) {
        onLocationClickListener?.onFavouriteClick(favourites)
    }

    companion object Factory{
        fun create(): BrandSection{
            return BrandSection()
        }
    }
}
