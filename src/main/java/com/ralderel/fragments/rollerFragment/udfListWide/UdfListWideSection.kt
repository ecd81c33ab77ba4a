/*
 * Builds a list section: prepareBaseUdfListWideView must run first to store the context, style,
 * listeners and name, and to put the list layout inside the base view. prepareUdfListWide then
 * sorts the items, marks favourites from the database and binds up to five rows to a RecyclerView.
 * Row and favourite clicks go from the adapter to this section, which passes them to the outer
 * listener. The See All link appears only for lists longer than four and hands the list to its own
 * listener.
 */
package com.ralderel.fragments.rollerFragment.udfListWide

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

class UdfListWideSection :BaseSection(), UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener {

    private lateinit var viewUdf3: View
    lateinit var udfListWideAdapter: UdfListWideSectionAdapter
    lateinit var listener:UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener
    var sectionName:String ?=null
    /**
     * Sorted copy by listOrder; getFavourites reads it, so it must be assigned before
     * getFavourites runs.
     */
    private lateinit var udfs: ArrayList<MenuSetItem>
    private lateinit var listenerSeeAll: OnSeeAllUdfListWideClick
    /**
     * One list shared by every item's favourites entry for this section; position i is true when
     * the item at sorted position i matches a stored favourite.
     */
    private lateinit var favouritesList:MutableList<Boolean>

    fun prepareBaseUdfListWideView(listener: UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener,
                                   listenerSeeAll:OnSeeAllUdfListWideClick,
                                   context: Context, style: Style,
                                   itemName: String,
                                   _sectionType:Int): View {

        setContext(context)
        setStyle(style)
        this.listener = listener
        sectionName = itemName
        setSectionType(_sectionType)
        this.listenerSeeAll = listenerSeeAll
        val inflater = LayoutInflater.from(context)
        viewUdf3 = inflater.inflate(R.layout.udf_list_wide_view, null)
        // Must run before getBaseView below, because the inflated list is added into the base
        // view's llContainer.
        prepareBaseView(context, style, itemName)
        val linearLayout: LinearLayout = getBaseView().findViewById(R.id.llContainer) as LinearLayout
        linearLayout.addView(viewUdf3)
        // Hidden by default; prepareUdfListWide shows it only when there are more than four items.
        getBaseView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        return getBaseView()
    }

    fun prepareUdfListWide(udfs:ArrayList<MenuSetItem>){
        // Sort the udf list by its ListOrder
        this.udfs = udfs.sortedBy { menuSetItem -> menuSetItem.listOrder }.toCollection(ArrayList())
        // An empty list hides the whole section and returns before the adapter is created.
        if(udfs.size<1){
            getBaseView().visibility = View.GONE
            return
        }

        if(udfs.size>4) {
            getBaseView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
            getBaseView().findViewById<TextView>(R.id.tvSeeAll).setOnClickListener { v: View ->
               listenerSeeAll.onClickSeeAll(udfs,sectionName!!)
            }
        }
        //initialise favourites
        getFavourites()
        val  udfListWide = ArrayList<MenuSetItem>()
        var count:Int = 0
        // count<=4 keeps the first five sorted items; with seven items, the five smallest
        // listOrder values get rows and See All is visible.
        this.udfs.forEach { menuSetItem ->
            if(count<=4){
                udfListWide.add(menuSetItem)
                count++
            }
        }

        // Passing this as the adapter listener routes clicks through the overrides below;
        // sectionName!! throws if prepareBaseUdfListWideView has not run.
        udfListWideAdapter = UdfListWideSectionAdapter(this,context, udfListWide,sectionName!!,style)
        val udfListView:RecyclerView = viewUdf3.findViewById(R.id.rvUdfListWide) as RecyclerView
        udfListView.layoutManager = LinearLayoutManager(context)
        udfListView.adapter =  udfListWideAdapter
        udfListWideAdapter.notifyDataSetChanged()
    }


    fun getFavourites() {
        val db = DatabaseHelper(context)
        favouritesList =  mutableListOf()
        udfs.forEachIndexed{index, menuSetItem ->
            val favourites: List<Favourites> = db.readFavourites()

            favourites.forEach { e->
                favouritesList.add(false)
                if(menuSetItem.listOrder == e.elementId && e.sectionType == 51 && e.sectionName ==sectionName){
                    favouritesList[index] = true
                }
            }
            //populate the favouritesList in menuSetItem
            if(menuSetItem.favourites.contains(sectionName)){
                menuSetItem.favourites.remove(sectionName)
                // Every item gets the same list instance, so later appends show in all items'
                // entries.
                menuSetItem.favourites[sectionName] = favouritesList as ArrayList<Boolean>
            }else{
                menuSetItem.favourites[sectionName] = favouritesList as ArrayList<Boolean>
            }
        }
        var count:Int = 0
        val  udfListWide = ArrayList<MenuSetItem>()
        udfs.forEach { menuSetItem ->
            if(count<=4){
                udfListWide.add(menuSetItem)
                count++
            }
        }
        // On the first run from prepareUdfListWide the adapter does not exist yet, so only later
        // calls refresh the rows here.
        if(::udfListWideAdapter.isInitialized) {
            udfListWideAdapter.setNewList(udfListWide)
            udfListWideAdapter.notifyDataSetChanged()
        }
    }

    override fun onUdfListWideClick(locationButton: LocationButton) {
        listener.onUdfListWideClick(locationButton)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listener.onFavouriteClick(favourites)
    }

    //Interface to trigger See All button click
    interface OnSeeAllUdfListWideClick {
        fun onClickSeeAll(udfs: ArrayList<MenuSetItem>,title:String)
    }

    companion object Factory {
        fun create()= UdfListWideSection()
    }

}
