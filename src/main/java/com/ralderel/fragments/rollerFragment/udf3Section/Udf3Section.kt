/*
 * Builds one horizontally scrolling section of menu items inside the shared frame from BaseSection
 * and marks which items are favourites. prepareBaseUdf3View must run first, because it stores the
 * context, style, listener and section name and inflates the views. prepareUdf3 then sorts the
 * items and attaches favourite flags read from the database. It hands the items to
 * Udf3SectionAdapter, whose clicks come back here and go on to the stored listener.
 */
package com.ralderel.fragments.rollerFragment.udf3Section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style

class Udf3Section :BaseSection(), Udf3SectionAdapter.OnUdf3AdapterClickListener {
    private lateinit var viewUdf3: View
    private lateinit var udfs : List<MenuSetItem>
    lateinit var udf3Adapter: Udf3SectionAdapter

    private lateinit var favouritesList : java.util.ArrayList<Boolean>
    lateinit var listener : Udf3SectionAdapter.OnUdf3AdapterClickListener
    var sectionName : String? = null

    companion object Factory {
        fun create(): Udf3Section = Udf3Section()
    }

    /**
     * Nests the section's own layout in the frame's llContainer and hides the see-all link. It
     * returns the frame, not viewUdf3.
     */
    fun prepareBaseUdf3View(listener : Udf3SectionAdapter.OnUdf3AdapterClickListener,context: Context, style: Style,itemName : String, _sectionType : Int) : View{
        this.context = context
        this.style = style
        this.listener = listener
        this.sectionName = itemName
        this.sectionType = _sectionType

        viewUdf3 = LayoutInflater.from(context).inflate(R.layout.udf3_view, null)
        prepareBaseView(context, style, itemName)
        val container: LinearLayout = baseView.findViewById(R.id.llContainer)

        container.addView(viewUdf3)

        val tvSeeAll = baseView.findViewById<TextView>(R.id.tvSeeAll)
        tvSeeAll.visibility = View.GONE

        return baseView
    }

    fun prepareUdf3(udfs: ArrayList<MenuSetItem>) {
        // Items are shown by ascending listOrder, so 3, 1, 2 becomes 1, 2, 3. The adapter gets a
        // copy of this sorted list.
        this.udfs = udfs.sortedBy { it.listOrder }.toMutableList()
        if(udfs.size >= 1) {
            // The adapter does not exist yet, so getFavourites skips its refresh on this first
            // call.
            getFavourites()
            // sectionName!! relies on prepareBaseUdf3View having run.
            udf3Adapter = Udf3SectionAdapter(this, context, ArrayList(this.udfs), sectionName!!, style)
            viewUdf3.findViewById<RecyclerView>(R.id.rvUdf3).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            viewUdf3.findViewById<RecyclerView>(R.id.rvUdf3).isNestedScrollingEnabled = false
            viewUdf3.findViewById<RecyclerView>(R.id.rvUdf3).adapter = udf3Adapter
            udf3Adapter.notifyDataSetChanged()
        }else{
            // With no items, the whole section frame is hidden.
            baseView.visibility = View.GONE
        }
    }

    /**
     * Sets the flag at an item's index when a stored favourite has an elementId equal to that
     * item's listOrder, section type 28 and the same section name. The flag list replaces any
     * earlier entry under sectionName in each item's favourites map. Called again after
     * prepareUdf3, it also gives the list to the adapter and redraws it.
     */
    fun getFavourites() {
        val databaseHelper = DatabaseHelper(context)
        favouritesList = ArrayList()
        for((i, udf) in udfs.withIndex()){
            for(favourite in databaseHelper.readFavourites()){
                favouritesList.add(false)
                // 28 is the UDF3 section type
                if(udf.listOrder == favourite.elementId && favourite.sectionType == 28 && favourite.sectionName == sectionName){
                    favouritesList[i] = true
                }
            }
            if(udf.favourites.containsKey(sectionName)){
                udf.favourites.remove(sectionName)
                udf.favourites.put(sectionName, favouritesList)
            }else{
                udf.favourites.put(sectionName, favouritesList)
            }
        }
        if (::udf3Adapter.isInitialized) {
            udf3Adapter.setNewList(udfs)
            udf3Adapter.notifyDataSetChanged()
        }
    }

    /**
     * Adapter clicks are forwarded unchanged, so the listener must be set before any item is
     * clicked.
     */
    override fun onUdf3Click(locationButton: LocationButton) {
        listener.onUdf3Click(locationButton)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listener.onFavouriteClick(favourites)
    }


}
