/*
 * Shows a list of Prize objects as square cards in a RecyclerView. When the adapter is attached,
 * it stores 65% of the screen width as the side length. Each bind resizes the item to that square,
 * and the view holder fills in the text, image, favourite marker, fonts and value colour from the
 * Prize and Style. A tap goes to listener.onPrizeClick. A long press opens a favourites bottom
 * sheet whose callback flips the prize's flag, updates the marker and passes a Favourites record
 * to listener.onFavouriteClick.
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
import com.ralderel.databinding.PrizeListSquareItemSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.fragments.prizeListFragment.PrizeListOnClickListener
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero

class PrizeListSquareSectionAdapter(
        val listener: PrizeListOnClickListener,
        val context: Context,
        var prizes: List<Prize>,
        val style: Style,
        val points: Int?,
        val sectionName: String
) : RecyclerView.Adapter<PrizeListSquareSectionAdapter.PrizeListImageViewHolder>() {

    /**
     * Side length in pixels shared by every item. It stays 0 until onAttachedToRecyclerView runs,
     * so items bound before then get zero size.
     */
    private var itemWidth: Int = 0

    /**
     * Fraction of the screen width used for the side length. For example, a 1080 px wide screen
     * gives (1080 * 0.65).toInt() = 702 px.
     */
    private val ratio = 0.65f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeListImageViewHolder {
        val binding =
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.prize_list_square_item_section, parent, false)
        return PrizeListImageViewHolder(binding.root)
    }

    /**
     * Only replaces the backing list, which getItemCount and onBindViewHolder read on their next
     * call. No notify call is made here.
     */
    fun setNewList(list: List<Prize>) {
        this.prizes = list
    }


    override fun getItemCount(): Int {
        return prizes.size
    }

    override fun onBindViewHolder(holder: PrizeListImageViewHolder, position: Int) {
        holder.setData(prizes[position])
        // Fresh params are built on each bind, replacing the inflated layout's params. The
        // WRAP_CONTENT values are overwritten at once, and width and height both take itemWidth so
        // the cell is square.
        val gridParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        gridParams.width = itemWidth
        gridParams.height = itemWidth
        holder.itemView.layoutParams = gridParams
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Reads the system display metrics, so this is the full screen width rather than the
        // RecyclerView's own width.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        itemWidth = (screenWidth * ratio).toInt()
    }

    inner class PrizeListImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDataBinding?

        init {
            // Binds to the root already inflated in onCreateViewHolder. setData casts it to
            // PrizeListSquareItemSectionBinding on every use.
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(prize: Prize) {
            // prize type 3 is shown as a points-to-cash conversion
            if (prize.prizeType != null && prize.prizeType == 3) {
                formatText((binding as PrizeListSquareItemSectionBinding).textViewPrizeValue, R.string.prize_details_converter_short,
                        prize.pointsToBeExchangeForCash,
                        hideDecimalPlacesIfZero(prize.amountAvailableForPoints))
            } else {
                formatText((binding as PrizeListSquareItemSectionBinding).textViewPrizeValue, R.string.points_s, prize.value)
            }
            (binding as PrizeListSquareItemSectionBinding).textViewPrizeName.text = prize.name
            // Both branches request size 640. When there is no guid, null is passed to loadImage
            // rather than skipping the call.
            if (prize.pictureFileGuid != null) {
                RaldeRelApplication.loadImage(context, prize.pictureFileGuid, (binding as PrizeListSquareItemSectionBinding).imageViewPrize, 640)
            } else {
                RaldeRelApplication.loadImage(context, null, (binding as PrizeListSquareItemSectionBinding).imageViewPrize, 640)
            }

            // Visibility is set in both branches because a recycled holder may still show the
            // previous prize's marker.
            if (prize.isFavourites) {
                (binding as PrizeListSquareItemSectionBinding).ivFavourite.visibility = View.VISIBLE
            } else {
                (binding as PrizeListSquareItemSectionBinding).ivFavourite.visibility = View.GONE
            }

            DownloadableFontsUtils.setTextViewFont(style.header1FontName, style.header1FontSize, (binding as PrizeListSquareItemSectionBinding).textViewPrizeName)
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, (binding as PrizeListSquareItemSectionBinding).textViewPrizeValue)

            // When points is null, colour and alpha keep whatever the layout or an earlier bind
            // left. Otherwise the colour is the same in both branches and only alpha differs. For
            // example, with points 100, a value of 100 gives alpha 1.0 and a value of 150 gives
            // 0.5.
            if (points != null) {
                if (prize.value <= points) {
                    (binding as PrizeListSquareItemSectionBinding).textViewPrizeValue.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    (binding as PrizeListSquareItemSectionBinding).textViewPrizeValue.alpha = 1.0f
                } else {
                    (binding as PrizeListSquareItemSectionBinding).textViewPrizeValue.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    (binding as PrizeListSquareItemSectionBinding).textViewPrizeValue.alpha = 0.5f
                }
            }

            (binding as PrizeListSquareItemSectionBinding).prizeCard.setOnClickListener { listener.onPrizeClick(prize) }
            (binding as PrizeListSquareItemSectionBinding).prizeCard.setOnLongClickListener {
                // 31 is the favourites item type used for prizes
                val favourites = Favourites(prize.id, 31, sectionName, prize.name, prize.description, prize.pictureFileGuid)
                // The callback toggles isFavourites on the Prize object held in the list, so a
                // later rebind of this position shows the new state.
                val bottomSheetDialogFragment = FavouritesBottomSheetDialogFragment().newInstance(prize.isFavourites, style) {
                    prize.isFavourites = !prize.isFavourites
                    if (!prize.isFavourites) {
                        (binding as PrizeListSquareItemSectionBinding).ivFavourite.visibility = View.GONE
                    } else {
                        (binding as PrizeListSquareItemSectionBinding).ivFavourite.visibility = View.VISIBLE
                    }
                    listener.onFavouriteClick(favourites)
                }
                // The cast requires the item's context to be a MainActivity.
                bottomSheetDialogFragment.show((itemView.context as MainActivity).supportFragmentManager, "FavouriteBottomSheetDialogFragment")
                // Returning true consumes the long press.
                true
            }
        }
    }
}
