/*
 * Shows prizes as round tiles in a RecyclerView, one prize per item. onCreateViewHolder inflates
 * prize_list_tile_round_item through data binding, onBindViewHolder passes the prize at that
 * position to the holder, and setData fills in the text, picture, fonts, favourite icon and
 * points-based dimming using the adapter's shared style, points and sectionName. A tap calls
 * listener.onPrizeClick. A long press opens a favourites bottom sheet; its callback toggles the
 * prize's isFavourites flag, refreshes the icon and passes a Favourites record to
 * listener.onFavouriteClick.
 */
package com.ralderel.fragments.prizeListFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.PrizeListTileRoundItemBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.TextUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero

/**
 * points may be null, and then no affordability dimming is applied. sectionName goes into each
 * Favourites record created on a long press.
 */
class PrizeListTileRoundAdapter (val listener: PrizeListOnClickListener,
                                 val context: Context,
                                 val prizes: List<Prize>,
                                 val style: Style,
                                 val points: Int?,
                                 val sectionName: String
) : RecyclerView.Adapter<PrizeListTileRoundAdapter.PrizeListTileViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeListTileViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view on its own.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.prize_list_tile_round_item,
            parent,
            false
        )

        return PrizeListTileViewHolder(binding.root)



    }

    override fun getItemCount(): Int = prizes.size


    override fun onBindViewHolder(holder: PrizeListTileViewHolder, position: Int) {
        holder.setData(prizes[position])
    }

    inner class PrizeListTileViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * This is nullable, but setData casts it to PrizeListTileRoundItemBinding, which is valid
         * only for views inflated from prize_list_tile_round_item.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        fun setData(prize: Prize){

            (binding as PrizeListTileRoundItemBinding).style = style

            // Type 3 shows a conversion text from pointsToBeExchangeForCash and
            // amountAvailableForPoints. All other types show prize.value as points.
            if (prize.prizeType == 3){
                binding.tvPoints.formatText(R.string.prize_details_converter_short, prize.pointsToBeExchangeForCash, prize.amountAvailableForPoints.hideDecimalPlacesIfZero())
            }else{
                binding.tvPoints.formatText(R.string.points_s, prize.value)
            }

            binding.tvName.text = prize.name
            // A null description becomes an empty string, so the view never keeps text from an
            // earlier prize.
            binding.tvDescription.text = prize.description?.let { TextUtils.removeHtmlFromString(it) } ?: ""

            if (prize.pictureFileGuid != null){

                RaldeRelApplication.loadImage(context, prize.pictureFileGuid, binding.ivGuid, 640)
            }else{
                RaldeRelApplication.loadImage(context, null, binding.ivGuid, 640)
            }
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvDescription)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvPoints)
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, binding.tvName)

            // Visibility is set in both branches because holders are reused across positions.
            if (prize.isFavourites){
                binding.ivFavourite.visibility = View.VISIBLE
            }else{
                binding.ivFavourite.visibility = View.GONE
            }


            // Only alpha differs between the branches; both use headerFontColor. For example, with
            // points 50, a prize worth 40 stays at alpha 1 and one worth 60 drops to 0.5.
            points?.let {
                if (prize.value <= points){
                    binding.tvPoints.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
                    binding.tvPoints.alpha = 1f
                }else{
                    binding.tvPoints.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
                    binding.tvPoints.alpha = 0.5f
                }
            }


            binding.llBase.setOnClickListener {
                listener.onPrizeClick(prize)
            }

            binding.llBase.setOnLongClickListener {
                // Created when the sheet opens and reused unchanged by the callback below.
                val favourites = Favourites(prize.id, 30, sectionName, prize.name, prize.description, prize.pictureFileGuid)
                // Showing the sheet needs the item view's context to be a MainActivity for the
                // fragment manager cast.
                FavouritesBottomSheetDialogFragment().newInstance(prize.isFavourites, style) {
                    // This mutates the shared Prize object, so rebinding this position later
                    // reflects the toggle.
                    prize.isFavourites = !prize.isFavourites
                    if (!prize.isFavourites){
                        binding.ivFavourite.visibility = View.GONE
                    }else{
                        binding.ivFavourite.visibility = View.VISIBLE
                    }
                    listener.onFavouriteClick(favourites)
                }.show((itemView.context as MainActivity).supportFragmentManager,"FavouriteBottomSheetDialogFragment")
                // True marks the long press as handled, so the click listener does not also run.
                true
            }


        }


    }
}
