/*
 * Builds a roller section that lists prize categories in a vertical list and marks the ones saved
 * as favourites. prepareBasePrizeCategoriesView must run first: it stores the context, style,
 * outer listener, points and section name, lets BaseSection build baseView, puts the inner layout
 * into its container and hides the see-all label. preparePrizeCategories then depends on that view
 * and on sectionName. It refreshes the favourite flags from the database and only then builds the
 * adapter. Clicks raised by the adapter go straight to the outer listener.
 */
package com.ralderel.fragments.rollerFragment.prizeCategoriesSection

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
import com.ralderel.model.Prize
import com.ralderel.model.PrizeCategory
import com.ralderel.model.Style

class PrizeCategoriesSection : BaseSection(), PrizeCategoriesAdapter.PrizeCategoriesAdapterListener {

    /**
     * This list is shared with the adapter and reassigned to it in getFavourites, so the favourite
     * flags set here are the ones the rows show.
     */
    var prizeCategories: MutableList<PrizeCategory> = mutableListOf()
    lateinit var adapter: PrizeCategoriesAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * May be null; it is handed to the adapter unchanged.
     */
    private var points: Int? = 0
    private var sectionName: String? = null
    lateinit var listener: PrizeCategoriesAdapter.PrizeCategoriesAdapterListener
    private lateinit var viewPrizeCategories: View

    companion object Factory {
        fun create(): PrizeCategoriesSection = PrizeCategoriesSection()
    }

    fun prepareBasePrizeCategoriesView(
        listener: PrizeCategoriesAdapter.PrizeCategoriesAdapterListener,
        context: Context,
        style: Style,
        itemName: String,
        points: Int?,
        _sectionType: Int
    ): View {
        this.context = context
        this.style = style
        this.listener = listener
        this.points = points
        this.sectionName = itemName
        this.sectionType = _sectionType
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated without a parent; it is attached only after prepareBaseView has created
        // baseView, which is why that call comes first.
        viewPrizeCategories = inflater.inflate(R.layout.prize_categories_view, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewPrizeCategories)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        return baseView
    }

    fun preparePrizeCategories(prizeCategories: List<PrizeCategory>) {
        this.prizeCategories = prizeCategories as MutableList<PrizeCategory>
        // An empty list hides the whole section and returns before any adapter exists, so adapter
        // stays uninitialized.
        if (prizeCategories.isEmpty()) {
            baseView.visibility = View.GONE
            return
        }
        // Flags are set before the adapter is built. On this first call the isInitialized check in
        // getFavourites skips the refresh.
        getFavourites()
        adapter = PrizeCategoriesAdapter(prizeCategories, context, sectionName!!, style, points, this)
        recyclerView = viewPrizeCategories.findViewById(R.id.rvPrizeCategories)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.notifyDataSetChanged()
    }

    override fun onPriceCategoryClick(list: List<Prize>, title: String) {
        listener.onPriceCategoryClick(list, title)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listener.onFavouriteClick(favourites)
    }

    /**
     * Every category is first reset to not favourite. It becomes a favourite only if a stored
     * entry has the same id, section type 32, this section's name and the same title. For example,
     * an entry with a matching id but another section name leaves the flag false.
     */
    fun getFavourites() {
        val databaseHelper = DatabaseHelper(context)
        for (element in prizeCategories) {
            element.isFavourites = false
            val elements = databaseHelper.readFavourites()
            for (favourites in elements) {
                if (element.id == favourites.elementId && favourites.sectionType == 32 && favourites.sectionName == sectionName) {
                    if (element.title == favourites.itemName) {
                        element.isFavourites = true
                    }
                }
            }
        }
        // The adapter exists only after a non-empty preparePrizeCategories, so later calls refresh
        // the rows already on screen.
        if (this::adapter.isInitialized) {
            adapter.setNewList(prizeCategories)
            adapter.notifyDataSetChanged()
        }
    }
}
