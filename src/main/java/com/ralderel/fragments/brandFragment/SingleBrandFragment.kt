/*
 * Shows, in a two-column grid, the active loyalty locations that belong to one brand, and opens a
 * location screen when one is tapped. newInstance puts the brand id, brand name, section name and
 * a background type into the arguments bundle. It also keeps the given RollerFragment in a field,
 * which the click handlers later rely on. onCreateView reads those arguments back, narrows the
 * program data to the matching locations and hands them to a BrandSectionAdapter, which calls back
 * into this fragment.
 */
package com.ralderel.fragments.brandFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.locationFragment.LocationFragment
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.fragments.rollerFragment.brandSection.BrandSectionAdapter
import com.ralderel.model.Favourites
import com.ralderel.model.Location

class SingleBrandFragment: BaseFragment(), BrandSectionAdapter.OnLocationClickListener, LocationFragment.LocationFragmentListener {

    var sectionName: String? = null
    var brandId: Long? = 0L
    var brandName: String? = ""
    var locations: ArrayList<Location> = arrayListOf()
    lateinit var adapter: BrandSectionAdapter
    lateinit var rollerFragment: RollerFragment

    companion object {
        const val KEY_EXTRA_BRAND_ID = "KEY_EXTRA_BRAND_ID"
        const val KEY_EXTRA_BRAND_NAME = "KEY_EXTRA_BRAND_NAME"
        const val KEY_EXTRA_SECTION_NAME = "KEY_EXTRA_SECTION_NAME"

        /**
         * rollerFragment is assigned here and nowhere else in this class. An instance made any
         * other way leaves the lateinit field unset, and it throws once a location or favourite is
         * clicked.
         */
        fun newInstance(backgroundType: Int, brandId: Long, title: String, sectionName: String, rollerFragment: RollerFragment): SingleBrandFragment {
            val fragment = SingleBrandFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            bundle.putLong(KEY_EXTRA_BRAND_ID, brandId)
            bundle.putString(KEY_EXTRA_BRAND_NAME, title)
            bundle.putString(KEY_EXTRA_SECTION_NAME, sectionName)
            fragment.arguments = bundle
            fragment.rollerFragment = rollerFragment
            return fragment
        }
    }

    override fun getBackgroundLayout(): Int = 0

    override fun getBackgroundGuidFile() = style.backgroundImageGuid

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val view = inflater.inflate(R.layout.single_brand_fragment, container, false)

        // Bundle.getLong returns 0 when the key is missing. If arguments is null, brandId becomes
        // null instead.
        brandId = arguments?.getLong(KEY_EXTRA_BRAND_ID)
        brandName = arguments?.getString(KEY_EXTRA_BRAND_NAME)
        sectionName = arguments?.getString(KEY_EXTRA_SECTION_NAME)

        // Clearing first stops the list from gathering duplicates when the view is created again
        // for the same fragment.
        locations.clear()
        currentProgramData.activeLoyaltyLocations.forEach {
            if (it.brandId == brandId) {
                locations.add(it)
            }
        }

        adapter = BrandSectionAdapter(locations, style, context, this, sectionName, true)
        view.findViewById<RecyclerView>(R.id.rvLocations).adapter = adapter
        val layoutManager = GridLayoutManager(context, 2)
        view.findViewById<RecyclerView>(R.id.rvLocations).layoutManager = layoutManager

        return view
    }

    /**
     * The chosen location, this fragment as listener, the shared roller fragment and the section
     * name are passed into the new LocationFragment, which MainActivity then adds.
     */
    override fun onLocationClick(location: Location?, sectionName: String) {
        (activity as MainActivity).addContent(LocationFragment.newInstance(location, null, this, rollerFragment, sectionName))
    }

    override fun onLocationLongClick(location: Location?) {
        // No action
    }

    /**
     * The favourite change is applied through the roller fragment, and its refreshFavourites is
     * then called so that it reflects the change.
     */
    override fun onFavouriteClick(favourites: Favourites) {
        rollerFragment.onFavouriteClick(favourites)
        rollerFragment.refreshFavourites()
    }



}
