/*
 * Shows one menu set's manuals as a horizontally scrolling grid inside the section frame that
 * BaseSection builds. prepareBaseManualsView must run first because it creates baseView and
 * viewManuals, which setManuals then fills. setManuals sorts the items, sizes the grid, marks
 * favourites through getFavourites and installs a ManualsSectionAdapter. Favourite flags reach the
 * adapter through each item's favourites map under itemName. Taps come back through the adapter's
 * listener interface and are passed on to OnManualSectionClickListener.
 */
package com.ralderel.fragments.rollerFragment.manualsSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style

class ManualsSection: BaseSection(), ManualsSectionAdapter.OnManualsAdapterClickListener {

    private lateinit var viewManuals: View
    private lateinit var formsList: List<MenuSetItem>
    lateinit var manualsAdapter: ManualsSectionAdapter
    lateinit var listener: OnManualSectionClickListener
    private lateinit var favouritesList: MutableList<Boolean>
    var manualsSetId: Int? = null
    /**
     * Used as the key for favourite flags in each item's favourites map and compared with a stored
     * favourite's sectionName; the adapter reads the map with the same value.
     */
    var itemName: String = ""

    fun prepareBaseManualsView(context: Context, style: Style, listener: OnManualSectionClickListener,
                               itemName: String, _sectionType: Int): View{
        this.context = context
        this.style = style
        this.listener = listener
        this.itemName = itemName
        this.sectionType = _sectionType
        val li: LayoutInflater = LayoutInflater.from(context)
        viewManuals = li.inflate(R.layout.manuals_view, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewManuals)

        return baseView
    }

    fun setManuals(formsL: ArrayList<MenuSetItem>, manualsSetId: Int){
        // Sorting by listOrder fixes each item's index in the grid, and both getFavourites and the
        // adapter rely on that index.
        formsList = formsL.sortedBy {
            it.listOrder
        }.toMutableList()  //sorts list by list order
        this.manualsSetId = manualsSetId
        formsList = ArrayList<MenuSetItem>(formsList)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        // With no items the whole section is hidden and no adapter is created, so manualsAdapter
        // stays uninitialised.
        if (formsList.size < 1){
            baseView.visibility = View.GONE
            return
        }else if (formsList.size < 3) {
            // In a horizontal grid the span count is the number of rows, so one or two items give
            // that many rows, and three or more are capped at three rows; seven items fill three
            // rows over three columns.
            viewManuals.findViewById<RecyclerView>(R.id.rvManuals).layoutManager = GridLayoutManager(context, formsList.size, GridLayoutManager.HORIZONTAL, false)
        }else{
            viewManuals.findViewById<RecyclerView>(R.id.rvManuals).layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
        }

        getFavourites()
        manualsAdapter = ManualsSectionAdapter(formsList, manualsSetId, itemName, style, this)
        viewManuals.findViewById<RecyclerView>(R.id.rvManuals).adapter = manualsAdapter
        manualsAdapter.notifyDataSetChanged()
    }

    /**
     * Marks the favourites
     */
    fun getFavourites() {
        val dbHelper = DatabaseHelper(context)
        favouritesList = ArrayList()

        // One list is shared by every item, and its entry at position index holds item index's
        // flag.
        for ((index, item) in formsList.withIndex()) {
            val favourites = dbHelper.readFavourites()
            for (f in favourites!!) {
                // One false is appended per stored favourite for each item, so 3 items and 2
                // stored favourites give 6 entries, and only the first 3 positions carry flags;
                // with no stored favourites the list stays empty and the adapter treats every item
                // as not favourite.
                favouritesList.add(false)
                // 23 is the manuals section type
                if (item.listOrder == f.elementId && f.sectionType == 23 && f.sectionName == itemName) {
                    favouritesList[index] = true
                }
            }

            if (item.favourites.containsKey(itemName)) {
                item.favourites.remove(itemName)
                item.favourites[itemName] = favouritesList as ArrayList<Boolean>
            } else {
                item.favourites[itemName] = favouritesList as ArrayList<Boolean>
            }
        }

        // On the first pass from setManuals this is skipped because the adapter is built
        // afterwards; on later calls the existing adapter gets the list and is redrawn.
        if (::manualsAdapter.isInitialized) {
            manualsAdapter.setNewList(formsList)
            manualsAdapter.notifyDataSetChanged()
        }
    }

    override fun onManualClick(locationButton: LocationButton) {
        listener.onManualSectionClick(locationButton)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listener.onFavouriteClick(favourites)
    }

    interface OnManualSectionClickListener{
        fun onManualSectionClick(locationButton: LocationButton)
        fun onFavouriteClick(favourites: Favourites)
    }

    companion object Factory {
        fun create(): ManualsSection = ManualsSection()
    }
}
