/*
 * Shows prizes in a RecyclerView, with one fixed-width item per prize holding its name, value
 * text, image, favourite mark and a divider. The item width is computed once, when the adapter is
 * attached, as a share of the screen width, and every bind applies it. setData fills the
 * data-binding layout and styles the text. It dims the value when the prize costs more than the
 * user's points. A tap sends the prize to the listener, and a long press opens a bottom sheet that
 * toggles the favourite flag. setNewList swaps the list without notifying, so the caller must
 * trigger the refresh.
 */
package com.ralderel.fragments.rollerFragment.prizeListSection

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.PrizeListRoundItemSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.fragments.prizeListFragment.PrizeListOnClickListener
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero

/**
 * The listener receives prize taps and favourite changes. If points is null, affordability dimming
 * is skipped and the value text keeps its layout colour.
 */
class PrizeListRoundSectionAdapter(
    val listener: PrizeListOnClickListener,
    val context: Context,
    var prizes: List<Prize>,
    val style: Style,
    val points: Int?,
    val sectionName: String
) : RecyclerView.Adapter<PrizeListRoundSectionAdapter.PrizeListRoundViewHolder>() {

    /**
     * Stays 0 until onAttachedToRecyclerView sets it. Every bind copies it into the item's layout
     * params.
     */
    private var itemWidth: Int = 0
    private val ratio = 0.4f

    inner class PrizeListRoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item view comes from DataBindingUtil.inflate in onCreateViewHolder, so the binding
         * is the one setData casts to PrizeListRoundItemSectionBinding.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind<ViewDataBinding>(
            itemView
        )

        fun setData(prize: Prize) {
            (binding as PrizeListRoundItemSectionBinding).apply {
                this.style = this@PrizeListRoundSectionAdapter.style
                this.tvName.text = prize.name
                // Type 3 prizes show a conversion text built from pointsToBeExchangeForCash and
                // amountAvailableForPoints, which must be non-null. All other types show the
                // points value.
                when (prize.prizeType) {
                    3 -> {
                        tvValue.formatText(
                            R.string.prize_details_converter_short,
                            prize.pointsToBeExchangeForCash,
                            prize.amountAvailableForPoints!!.toFloat().hideDecimalPlacesIfZero()
                        )
                    }
                    else -> {
                        tvValue.formatText(R.string.points_s, prize.value)
                    }
                }
                // Both branches call loadImage with a size of 640. A missing guid is passed on as
                // null.
                if (prize.pictureFileGuid != null) {
                    RaldeRelApplication.loadImage(context, prize.pictureFileGuid, ivImage,640)
                } else {
                    RaldeRelApplication.loadImage(context, null, ivImage,640)
                }
                if (prize.isFavourites) {
                    ivFavourite.visibility = View.VISIBLE
                } else {
                    ivFavourite.visibility = View.GONE
                }
                DownloadableFontsUtils.setTextViewFont(
                    this@PrizeListRoundSectionAdapter.style.paragraphFontName,
                    this@PrizeListRoundSectionAdapter.style.paragraphFontSize,
                    tvValue
                )
                DownloadableFontsUtils.setTextViewFont(
                    this@PrizeListRoundSectionAdapter.style.header3FontName,
                    this@PrizeListRoundSectionAdapter.style.header3FontSize,
                    tvName
                )
                // When points are known, value must be non-null. For example, with 500 points a
                // prize worth 400 keeps alpha 1, while one worth 600 gets alpha 0.5.
                if (points != null) {
                    if (prize.value!! <= points) {
                        tvValue.setTextColor(this@PrizeListRoundSectionAdapter.style.getColorForLayout(this@PrizeListRoundSectionAdapter.style.voucherFontColor)!!)
                        tvValue.alpha = 1f
                    } else {
                        tvValue.setTextColor(this@PrizeListRoundSectionAdapter.style.getColorForLayout(this@PrizeListRoundSectionAdapter.style.voucherFontColor)!!)
                        tvValue.alpha = 0.5f
                    }
                }
                layoutPrize.setOnClickListener {
                    listener.onPrizeClick(prize)
                }
                layoutPrize.setOnLongClickListener {
                    // The Favourites record is built before the toggle, with section type 30, this
                    // adapter's section name and the prize's details.
                    val favourites = Favourites(
                        prize.id,
                        30,
                        sectionName,
                        prize.name,
                        prize.description,
                        prize.pictureFileGuid
                    )
                    val bottomSheetFragment = FavouritesBottomSheetDialogFragment().newInstance(
                        prize.isFavourites,
                        this@PrizeListRoundSectionAdapter.style,
                        {
                            // The bottom sheet callback flips the flag, updates the icon directly
                            // and then forwards the record to the listener.
                            prize.isFavourites = !prize.isFavourites
                            if (prize.isFavourites) {
                                ivFavourite.visibility = View.VISIBLE
                            } else {
                                ivFavourite.visibility = View.GONE
                            }
                            listener.onFavouriteClick(favourites)
                        }
                    )
                    // The view's context must be a MainActivity to reach its fragment manager.
                    // Returning true marks the long press as handled.
                    bottomSheetFragment.show((itemView.context as MainActivity).supportFragmentManager, "FavouriteBottomSheetDialogFragment")
                    true
                }
            }
        }
    }

    /**
     * Only swaps the reference. No notify call is made here.
     */
    fun setNewList(list: List<Prize>) {
        this.prizes = list
    }

    override fun getItemCount(): Int {
        return this.prizes.size
    }

    override fun onBindViewHolder(holder: PrizeListRoundViewHolder, position: Int) {
        holder.setData(prizes[position])
        // The last item hides its divider. For example, with 3 prizes only position 2 has it
        // hidden, and every other position shows it again when its holder is reused.
        if (position + 1 == prizes.size) {
            holder.itemView.findViewById<View>(R.id.viewDivider).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
        }
        // New LinearLayout params are built on each bind, with content height and the fixed
        // itemWidth.
        val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.width = itemWidth
        holder.itemView.layoutParams = lp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeListRoundViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.prize_list_round_item_section,
            parent,
            false
        )
        return PrizeListRoundViewHolder(binding.root)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each item takes a fixed share of the screen width
        val displayMetrics = Resources.getSystem().displayMetrics
        // Uses the full display width from system metrics, not the RecyclerView's width. For
        // example, a 1080 px wide screen gives 1080 × 0.4 = 432 px per item.
        val horizontalPadding = (displayMetrics.widthPixels * ratio).toInt()
        itemWidth = horizontalPadding
    }
}
