/*
 * Shows prizes as tiles in a RecyclerView, one prize per item. onCreateViewHolder inflates the
 * tile layout through data binding, onBindViewHolder hands the prize at that position to the
 * holder, and setData fills in the text, image, fonts, favourite icon and points-based dimming
 * from that prize and the adapter's shared style, points and sectionName. A tap goes to
 * listener.onPrizeClick. A long press opens a favourites bottom sheet; its callback flips the
 * prize's isFavourites flag, updates the icon and passes a Favourites record to
 * listener.onFavouriteClick.
 */
package com.ralderel.fragments.prizeListFragment

import android.content.Context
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
import com.ralderel.databinding.PrizeListTileItemFragmentBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.TextUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero

/**
 * When points is null, setData never touches the points text colour or alpha. sectionName is
 * copied into every Favourites record built on a long press.
 */
class PrizeListTileAdapter (val listener: PrizeListOnClickListener,
                            val context: Context,
                            val prizes: List<Prize>,
                            val style: Style,
                            val points: Int?,
                            val sectionName: String
) : RecyclerView.Adapter<PrizeListTileAdapter.PrizeListTileViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeListTileViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.prize_list_tile_item_fragment,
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
         * This is declared nullable, but setData casts it to PrizeListTileItemFragmentBinding,
         * which holds only while items are inflated from prize_list_tile_item_fragment.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        fun setData(prize: Prize){

            (binding as PrizeListTileItemFragmentBinding).style = style

            // Prize type 3 shows a conversion text built from pointsToBeExchangeForCash and
            // amountAvailableForPoints. Every other type shows prize.value as points.
            if (prize.prizeType == 3){
                binding.tvPoints.formatText(R.string.prize_details_converter_short, prize.pointsToBeExchangeForCash, prize.amountAvailableForPoints.hideDecimalPlacesIfZero())
            }else{
                binding.tvPoints.formatText(R.string.points_s, prize.value)
            }


            binding.tvName.text = prize.name
            // A null description leaves the text null, not empty.
            binding.tvDescription.text = prize.description?.let { TextUtils.removeHtmlFromString(it) }

            if (prize.pictureFileGuid != null){

                RaldeRelApplication.loadImage(context, prize.pictureFileGuid, binding.ivGuid, 640)
            }else{
                RaldeRelApplication.loadImage(context, null, binding.ivGuid, 640)
            }
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvDescription)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvPoints)
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, binding.tvName)

            binding.tvPoints.setTypeface(null, Typeface.BOLD)
            // Both branches set the visibility, so a recycled holder never keeps the previous
            // prize's icon state.
            if (prize.isFavourites){
                binding.ivFavourite.visibility = View.VISIBLE
            }else{
                binding.ivFavourite.visibility = View.GONE
            }


            // The colour is the same either way, and only alpha marks affordability. For example,
            // with points 100, a prize worth 100 shows at alpha 1 and one worth 120 at alpha 0.5.
            points?.let {
                if (prize.value <= it){
                    binding.tvPoints.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    binding.tvPoints.alpha = 1f
                }else{
                    binding.tvPoints.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    binding.tvPoints.alpha = 0.5f
                }
            }


            binding.llBase.setOnClickListener {
                listener.onPrizeClick(prize)
            }

            binding.llBase.setOnLongClickListener {
                // Built when the sheet opens; the callback below sends this same object after the
                // toggle.
                val favourites = Favourites(prize.id,  29, sectionName, prize.name, prize.description, prize.pictureFileGuid)
                // The cast requires the item view's context to be a MainActivity.
                FavouritesBottomSheetDialogFragment().newInstance(prize.isFavourites, style) {
                    // This changes the Prize held in the list, so a later rebind of this position
                    // shows the new state.
                    prize.isFavourites = !prize.isFavourites
                    if (!prize.isFavourites){
                        binding.ivFavourite.visibility = View.GONE
                    }else{
                        binding.ivFavourite.visibility = View.VISIBLE
                    }
                    listener.onFavouriteClick(favourites)
                }.show((itemView.context as MainActivity).supportFragmentManager,"FavouriteBottomSheetDialogFragment")
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }


        }


    }
}
