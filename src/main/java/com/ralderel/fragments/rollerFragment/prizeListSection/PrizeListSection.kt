/*
 * Builds a titled section that shows prizes in a horizontally scrolling list and supports three
 * display styles. preparePrizeListView must run first: it stores the context, style, listeners and
 * points, inflates the list layout and attaches it to the base view's container. preparePrizeList
 * reads baseView and viewPrizeList, marks favourites, then builds the adapter for the given list
 * id. Prize and favourite clicks pass straight through to the listener given at setup, and the
 * see-all link hands the full list, id and title to the see-all listener.
 */
package com.ralderel.fragments.rollerFragment.prizeListSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.prizeListFragment.PrizeListOnClickListener
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.Style

class PrizeListSection : BaseSection(), PrizeListOnClickListener {

    /**
     * Each adapter stays null until preparePrizeList builds it for its list id, and getFavourites
     * refreshes any that are non-null.
     */
    private var prizeListTileSectionAdapter: PrizeListTileSectionAdapter? = null
    private var prizeListRoundSectionAdapter: PrizeListRoundSectionAdapter? = null
    private var prizeListSquareSectionAdapter: PrizeListSquareSectionAdapter? = null
    private lateinit var viewPrizeList: View
    private lateinit var prizes: List<Prize>
    private lateinit var listenerSeeAll: OnSeeAllPrizesListClick
    private var points : Int? = 0
    private lateinit var itemName: String
    private lateinit var listenerClick: PrizeListOnClickListener

    companion object Factory {
        fun create(): PrizeListSection {
            return PrizeListSection()
        }
    }

    fun preparePrizeListView(
        listenerClick: PrizeListOnClickListener,
        listener: OnSeeAllPrizesListClick,
        context: Context,
        style: Style,
        itemName: String,
        points: Int?,
        _sectionType: Int
    ): View {
        this.context = context
        this.style = style
        listenerSeeAll = listener
        this.itemName = itemName
        this.listenerClick = listenerClick
        this.points = points
        sectionType = _sectionType
        val inflater = LayoutInflater.from(context)
        viewPrizeList = inflater.inflate(R.layout.prize_list_image_view, null)
        // The container lookup on baseView comes after prepareBaseView, so these two steps must
        // stay in this order.
        prepareBaseView(context, style, itemName)
        val container = baseView.findViewById<LinearLayout>(R.id.llContainer)
        container.addView(viewPrizeList)
        return baseView
    }

    fun preparePrizeList(prizes: ArrayList<Prize>, prizeListId: Int) {
        this.prizes = prizes
        // The section is made visible and the see-all link hidden first, so a reused section does
        // not keep state from an earlier call. An empty list then hides the whole section.
        baseView.visibility = View.VISIBLE
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        if(prizes.size < 1){
            baseView.visibility = View.GONE
            return
        }
        val rv = viewPrizeList.findViewById<RecyclerView>(R.id.rvPrizes)
        // This horizontal linear layout is the default and is kept for ids 30 and 31. Id 29
        // replaces it with a grid below.
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv.isNestedScrollingEnabled = false
        // This runs before this call creates its adapter, so the new adapter receives prizes
        // already marked. It also refreshes any adapter left over from an earlier call.
        getFavourites()
        when (prizeListId) {
            // tile view
            29 -> {
                // The number of rows is the smaller of the list size and 3. For example, 2 prizes
                // give 2 rows, and 7 prizes give 3 rows with columns scrolling sideways.
                if(prizes.size<3) {
                    rv.layoutManager = GridLayoutManager(context, prizes.size, GridLayoutManager.HORIZONTAL, false)
                }else{
                    rv.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
                }
                prizeListTileSectionAdapter = PrizeListTileSectionAdapter(
                    this,
                    context,
                    prizes,
                    style,
                    points,
                    itemName
                )
                rv.adapter = prizeListTileSectionAdapter
                prizeListTileSectionAdapter!!.notifyDataSetChanged()


            }
            // round view
            30 -> {
                prizeListRoundSectionAdapter = PrizeListRoundSectionAdapter(
                    this,
                    context,
                    prizes,
                    style,
                    points,
                    itemName
                )
                rv.adapter = prizeListRoundSectionAdapter
                prizeListRoundSectionAdapter!!.notifyDataSetChanged()
            }
            // square view
            31 -> {
                prizeListSquareSectionAdapter = PrizeListSquareSectionAdapter(
                    this,
                    context,
                    prizes,
                    style,
                    points,
                    itemName
                )
                rv.adapter = prizeListSquareSectionAdapter
                prizeListSquareSectionAdapter!!.notifyDataSetChanged()
            }
        }

        // The link appears only when there are more than three prizes. For example, 4 prizes show
        // it and 3 prizes leave it hidden. The click handler below is attached either way.
        if (prizes.size > 3)
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE

       baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            listenerSeeAll.onClickSeeAll(prizes, prizeListId, itemName)
        }
    }

    /**
     * Each prize is first reset to not favourite. It is then set to favourite if any stored
     * favourite has a matching elementId and section type 29, 30 or 31. readFavourites is called
     * once per prize, not once per call.
     */
    fun getFavourites() {
        val db = DatabaseHelper(context)
        for (prize in this.prizes) {
            prize.isFavourites = false
            val favourites = db.readFavourites()
            for (fav in favourites) {
                // 29, 30, 31: tile, round and square prize list sections
                if (prize.id == fav.elementId && (fav.sectionType == 31 || fav.sectionType == 30 || fav.sectionType == 29)) {
                    prize.isFavourites = true
                }
            }
        }

        // Every existing adapter receives the same prizes list object that was marked above.
        if (prizeListSquareSectionAdapter != null) {
            prizeListSquareSectionAdapter!!.setNewList(prizes)
            prizeListSquareSectionAdapter!!.notifyDataSetChanged()
        }

        if (prizeListTileSectionAdapter != null) {
            prizeListTileSectionAdapter!!.setNewList(prizes)
            prizeListTileSectionAdapter!!.notifyDataSetChanged()
        }

        if (prizeListRoundSectionAdapter != null) {
            prizeListRoundSectionAdapter!!.setNewList(prizes)
            prizeListRoundSectionAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Prize and favourite clicks from the adapters are forwarded unchanged to the listener stored
     * in preparePrizeListView.
     */
    override fun onPrizeClick(prize: Prize) {
        listenerClick.onPrizeClick(prize)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listenerClick.onFavouriteClick(favourites)
    }

    interface OnSeeAllPrizesListClick {
        fun onClickSeeAll(prizes: List<Prize>, prizeListId: Int, title: String)
    }
}
