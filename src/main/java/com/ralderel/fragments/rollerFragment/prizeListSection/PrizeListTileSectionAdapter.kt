/*
 * Shows a list of prizes as horizontal tiles in a RecyclerView. Each tile's width is 85% of the
 * screen width, computed when the adapter is attached and applied when each view is created.
 * Binding a tile fills in the points text, name, description, image, fonts, favourite marker and
 * an affordability dimming based on the user's points. A tap is passed to the listener. A long
 * press opens a favourites bottom sheet whose callback flips the prize's favourite flag, updates
 * the marker and then notifies the listener.
 */
package com.ralderel.fragments.rollerFragment.prizeListSection

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.PrizeListTileItemSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.fragments.prizeListFragment.PrizeListOnClickListener
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.TextUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero

class PrizeListTileSectionAdapter(val listener: PrizeListOnClickListener,
                                  val context: Context,
                                  var prizes: List<Prize>,
                                  val style: Style,
                                  val points: Int?, val sectionName: String) :
    RecyclerView.Adapter<PrizeListTileSectionAdapter.PrizeListTileViewHolder>() {

    /**
     * Stays 0 until onAttachedToRecyclerView runs, so tiles are only sized correctly if they are
     * created after the adapter is attached.
     */
    private var itemWidth = 0
    /**
     * Fraction of the full screen width given to each tile.
     */
    private var ratio = 0.85f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeListTileViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.prize_list_tile_item_section, parent, false
        )
        val view = binding.root
        // Overrides the inflated width so that neighbouring tiles peek in; for example, a 1080 px
        // screen gives 1080 * 0.85 = 918 px.
        view.layoutParams.width = itemWidth

        return PrizeListTileViewHolder(view)
    }

    /**
     * Only swaps the backing list and does not call any notify method, so the visible tiles change
     * only after the caller notifies the adapter.
     */
    fun setNewList(list: List<Prize>) {
        prizes = list
    }

    override fun getItemCount(): Int {
        return prizes.size
    }

    override fun onBindViewHolder(holder: PrizeListTileViewHolder, position: Int) {
        holder.setData(prizes[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Uses the system display width, not the RecyclerView's own width, so the tile size
        // ignores padding and any parent that is narrower than the screen.
        itemWidth = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()
    }

    inner class PrizeListTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding?

        init {
            // Binds the already inflated view; the result is cast to the concrete binding type on
            // every use in setData.
            this.binding = DataBindingUtil.bind(itemView)
        }

        @SuppressLint("SetTextI18n")
        fun setData(prize: Prize) {
            (binding as PrizeListTileItemSectionBinding).style = style
            // Type 3 shows the cash-conversion text and requires amountAvailableForPoints to be
            // non-null, or the !! throws. Every other type shows the plain points value.
            when (prize.prizeType) {
                3 ->
                    formatText((binding as PrizeListTileItemSectionBinding).tvPoints, R.string.prize_details_converter_short,
                            prize.pointsToBeExchangeForCash, hideDecimalPlacesIfZero(prize.amountAvailableForPoints!!))

                else ->
                    formatText((binding as PrizeListTileItemSectionBinding).tvPoints, R.string.points_s, prize.value)
            }

            (binding as PrizeListTileItemSectionBinding).tvName.text = prize.name

            // When the description is null, the text view is left untouched.
            if (prize.description != null) {
                (binding as PrizeListTileItemSectionBinding).tvDescription.text = TextUtils.removeHtmlFromString(prize.description)
            }

            // Both branches call loadImage; the else branch passes null for the picture id.
            if (prize.pictureFileGuid != null) {
                RaldeRelApplication.loadImage(context, prize.pictureFileGuid, (binding as PrizeListTileItemSectionBinding).ivGuid, 640)
            } else {
                RaldeRelApplication.loadImage(context, null, (binding as PrizeListTileItemSectionBinding).ivGuid, 640)
            }

            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize,
                    (binding as PrizeListTileItemSectionBinding).tvDescription)

            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize,
                    (binding as PrizeListTileItemSectionBinding).tvPoints)

            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize,
                    (binding as PrizeListTileItemSectionBinding).tvName)

            (binding as PrizeListTileItemSectionBinding).tvPoints.setTypeface(null, Typeface.BOLD)
            (binding as PrizeListTileItemSectionBinding).tvName.setTypeface(null, Typeface.BOLD)

            // Visibility is set in both branches so that a recycled tile cannot keep the previous
            // prize's marker.
            if (prize.isFavourites) {
                (binding as PrizeListTileItemSectionBinding).ivFavourite.visibility = View.VISIBLE
            } else {
                (binding as PrizeListTileItemSectionBinding).ivFavourite.visibility = View.GONE
            }

            // With points null, colour and alpha are left as they are. With points 100, a value of
            // 80 gives alpha 1 and a value of 150 gives alpha 0.5; value must be non-null here.
            if (points != null) {
                if (prize.value!! <= points) {
                    (binding as PrizeListTileItemSectionBinding).tvPoints.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    (binding as PrizeListTileItemSectionBinding).tvPoints.alpha = 1f
                } else {
                    (binding as PrizeListTileItemSectionBinding).tvPoints.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    (binding as PrizeListTileItemSectionBinding).tvPoints.alpha = 0.5f
                }
            }

            (binding as PrizeListTileItemSectionBinding).llBase.setOnClickListener {
                listener.onPrizeClick(prize)
            }

            (binding as PrizeListTileItemSectionBinding).llBase.setOnLongClickListener {
                // Snapshot of the prize taken when the long press happens, before any toggle.
                val favouriteItem = Favourites(
                    prize.id,
                    29,
                    sectionName,
                    prize.name,
                    prize.description,
                    prize.pictureFileGuid
                )

                // The dialog receives the current state. Its callback mutates the shared Prize
                // object and updates this holder's marker directly, without notifying the adapter.
                val bottomSheetDialogFragment = FavouritesBottomSheetDialogFragment().newInstance(prize.isFavourites, style) {
                    prize.isFavourites = !prize.isFavourites
                    if (!prize.isFavourites) {
                        (binding as PrizeListTileItemSectionBinding).ivFavourite.visibility = View.GONE
                    } else {
                        (binding as PrizeListTileItemSectionBinding).ivFavourite.visibility = View.VISIBLE
                    }
                    // The listener gets the item built before the flag was flipped.
                    listener.onFavouriteClick(favouriteItem)
                }
                // Casts the view's context to MainActivity, so the list must be hosted in that
                // activity or a ClassCastException is thrown.
                bottomSheetDialogFragment.show(
                    (itemView.context as MainActivity).supportFragmentManager,
                    "FavouriteBottomSheetDialogFragment"
                )
                // Returning true consumes the long press, so the tap listener does not also fire.
                true
            }
        }
    }
}
