/*
 * Shows a horizontal list of form items under a section header, with each item's favourite state
 * marked. prepareBaseFormsView builds the header view and records the section name and listener.
 * setForms must follow it, since it reads that name and the inflated content. setForms sorts the
 * items, marks favourites from the database through getFavourites and binds the items to a
 * FormsSectionAdapter, whose click callbacks this class passes on to OnFormSectionClickListener.
 */
package com.ralderel.fragments.rollerFragment.formsSection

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

class FormsSection : BaseSection(), FormsSectionAdapter.OnFormsAdapterClickListener {

    companion object Factory {
        fun create(): FormsSection = FormsSection()
    }

    private var formsAdapter: FormsSectionAdapter? = null
    private lateinit var viewForms: View
    private lateinit var favouritesList: ArrayList<Boolean>
    private lateinit var formsList: MutableList<MenuSetItem>
    /**
     * Null until prepareBaseFormsView runs; setForms asserts it with !!, so calling setForms first
     * throws.
     */
    private var sectionName: String? = null
    lateinit var listener: OnFormSectionClickListener

    fun prepareBaseFormsView(context: Context, style: Style, listener:OnFormSectionClickListener, itemName: String, sectionType: Int): View {
        setContext(context)
        setStyle(style)
        this.listener = listener
        this.sectionName = itemName
        setSectionType(sectionType)
        viewForms = LayoutInflater.from(context).inflate(R.layout.forms_view, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewForms)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        return baseView
    }

    fun setForms(formsL: ArrayList<MenuSetItem>) {
        // Sorting into a new list leaves the order of the caller's list unchanged.
        formsList = formsL.sortedBy {  it.listOrder }.toMutableList()
        getFavourites()
        formsAdapter = FormsSectionAdapter(formsList, this, sectionName!!, style)
        // An empty list hides the whole section, header included, but the adapter is still
        // attached.
        if (formsList.size < 1 ) {
            baseView.visibility = View.GONE
        }
        viewForms.findViewById<RecyclerView>(R.id.rvForms).adapter = formsAdapter
        viewForms.findViewById<RecyclerView>(R.id.rvForms).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        formsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Rebuilds favouritesList from scratch. For every item, each stored favourite row appends one
     * false entry. A row whose elementId equals the item's listOrder, with sectionType 22 and this
     * section's name, sets the entry at the item's index to true. Example: 2 items and 3 rows give
     * 6 entries, and only indexes 0 and 1 carry flags. Entries are appended before the assignment,
     * so the list is long enough for the index; with no rows it stays empty. readFavourites is
     * called again for each item.
     */
    fun getFavourites() {
        val databaseHandler = DatabaseHelper(context)
        favouritesList = ArrayList()
        formsList.forEachIndexed{ index, item ->
            databaseHandler.readFavourites().forEach {
                favouritesList.add(false)
                if (item.listOrder == it.elementId && it.sectionType == 22 && it.sectionName == sectionName){
                    favouritesList[index] = true
                }
            }
            // Every item gets the same list instance under this section name, so each item's flag
            // is read at its own position.
            item.favourites[sectionName] = favouritesList
        }
        // Null on the first setForms call, because the adapter is created after this step; later
        // calls refresh the existing adapter.
        if (formsAdapter != null) {
            formsAdapter!!.setNewList(formsList)
            formsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Adapter callbacks go unchanged to the listener set in prepareBaseFormsView.
     */
    override fun onFormClick(locationButton: LocationButton) {
        listener.onFormSectionClick(locationButton)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listener.onFavouriteClick(favourites)
    }

    interface OnFormSectionClickListener {
        fun onFormSectionClick(locationButton: LocationButton)
        fun onFavouriteClick(favourites: Favourites)
    }

}
