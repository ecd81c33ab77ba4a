/*
 * Splits the vouchers into pages of three and shows each page as one wide item holding its own
 * vertical RecyclerView of OffersSectionItemsAdapter rows. Page width is computed from the screen
 * width when the adapter is attached, so it must be set on a RecyclerView before any holder is
 * created.
 */
package com.ralderel.fragments.rollerFragment.offersSection

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.model.Voucher

class OffersSectionListsAdapter(
    val offerList: List<Voucher>,
    private val style: Style,
    private val onClick: ((Voucher) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemWidth = 0
    private val countItemsVertical = 3
    private val ratio = .85f

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Uses the whole display width, not the parent's width; e.g. 1080 px gives an itemWidth of
        // 918.
        val width = Resources.getSystem().displayMetrics.widthPixels
        itemWidth = (width * ratio).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.offers_item_view, parent, false)

        // itemCount here is the page count, so the wider width (918 becomes 1018 in the example
        // above) applies only when all offers fit on one page.
        view.layoutParams.width = if (itemCount > 1) itemWidth else (itemWidth * 1.11f).toInt()
        return ListHolder(view)
    }

    /**
     * Ceiling division: 7 offers give 2 + 1 = 3 pages, 6 give 2, and an empty list gives 0.
     */
    override fun getItemCount() = offerList.size / countItemsVertical +
            if (offerList.size % countItemsVertical == 0) 0 else 1

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ListHolder).bind(position)
    }

    inner class ListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(index: Int) {
            // The last page ends at the list size so it can hold fewer than three; for 7 offers
            // page 2 is subList(6, 7), while page 0 is subList(0, 3).
            val item = offerList.subList(
                index * countItemsVertical,
                if (index == itemCount - 1)
                    offerList.size
                else
                    index * countItemsVertical + countItemsVertical
            )
            val offersRecyclerView = itemView.findViewById<RecyclerView>(R.id.rvOffers)
            // A new layout manager and inner adapter are created on each bind, so a recycled page
            // only ever shows the vouchers of its current index.
            offersRecyclerView.layoutManager = LinearLayoutManager(offersRecyclerView.context)
            offersRecyclerView.adapter =
                OffersSectionItemsAdapter(item, style, offersRecyclerView.context, onClick)
        }
    }
}
