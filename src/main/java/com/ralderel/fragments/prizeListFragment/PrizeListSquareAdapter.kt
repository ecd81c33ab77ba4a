/*
 * Shows prizes as square cards whose height matches the screen width, each with a name, value,
 * picture and favourite marker. The width is measured when the adapter is attached,
 * onBindViewHolder applies it as the item height, and the holder's setData fills and styles the
 * views from the shared Style. A tap hands the prize to the listener. A long press opens a bottom
 * sheet that toggles the prize's favourite flag, updates the marker and reports a Favourites
 * record with section type 31.
 */
package com.ralderel.fragments.prizeListFragment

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
import com.ralderel.databinding.PrizeListSquareItemFragmentBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.formatText
import com.ralderel.utils.hideDecimalPlacesIfZero

class PrizeListSquareAdapter(
    val listener: PrizeListOnClickListener,
    val context: Context,
    val prizes: List<Prize>,
    val style: Style,
    val points:Int?,
    val sectionName: String
) :
        RecyclerView.Adapter<PrizeListSquareAdapter.PrizeListImageViewHolder>() {

    /**
     * Stays 0 until the adapter is attached to a RecyclerView, and it is applied as the item
     * height, not the width.
     */
    private var itemWidth = 0
    private val ratio = 1f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeListImageViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.prize_list_square_item_fragment,
                parent,
                false
        )
        return PrizeListImageViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return prizes.size
    }

    override fun onBindViewHolder(holder: PrizeListImageViewHolder, position: Int) {
        holder.setData(prizes[position])

        // New params are set on every bind, so a recycled view always gets the measured height;
        // the width stays wrap content.
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        param.height = itemWidth
        holder.itemView.layoutParams=param
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Screen width times ratio: on a 1080 px wide screen, 1080 × 1 gives items 1080 px tall.
        itemWidth = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()
    }

    inner class PrizeListImageViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

        fun setData(prize: Prize) {
            // Smart-casts the generic binding to the square item's generated binding so that its
            // views can be reached.
            binding as PrizeListSquareItemFragmentBinding
            // prize type 3 exchanges points for cash
            if (prize.prizeType == 3) {
                binding.textViewPrizeValue.formatText(R.string.prize_details_converter_short,
                        prize.pointsToBeExchangeForCash,
                        prize.amountAvailableForPoints.hideDecimalPlacesIfZero())
            } else {
                binding.textViewPrizeValue.formatText(R.string.points_s, prize.value)
            }
            binding.textViewPrizeName.text = prize.name

            if (prize.pictureFileGuid != null)
                RaldeRelApplication.loadImage(context, prize.pictureFileGuid, binding.imageViewPrize, 640)
            else
                RaldeRelApplication.loadImage(context, null, binding.imageViewPrize, 640)

            // Both branches are needed because holders are recycled: a view that showed the marker
            // for one prize must hide it for the next.
            if(prize.isFavourites){
                binding.ivFavourite.visibility = View.VISIBLE
            }else{
                binding.ivFavourite.visibility = View.GONE
            }

            DownloadableFontsUtils.setTextViewFont(
                    style.header1FontName,
                    style.header1FontSize,
                    binding.textViewPrizeName
            )
            DownloadableFontsUtils.setTextViewFont(
                    style.header3FontName,
                    style.header3FontSize,
                    binding.textViewPrizeValue
            )
            // With no guest points, the value keeps its layout colour. Otherwise it is fully
            // opaque when affordable and half transparent when not; for example, 100 points
            // against a value of 150 gives an alpha of 0.5. The comparison uses prize.value for
            // every prize type.
            if (points != null) {
                if (prize.value <= points) {
                    binding.textViewPrizeValue.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    binding.textViewPrizeValue?.alpha = 1F
                } else {
                    binding.textViewPrizeValue.setTextColor(style.getColorForLayout(style.voucherFontColor)!!)
                    binding.textViewPrizeValue?.alpha = 0.5F
                }
            }
            binding.prizeCard.setOnClickListener {
                listener.onPrizeClick(prize)
            }

            // Section type 31 in this record matches the square-list type the fragment checks when
            // marking favourites.
            binding.prizeCard.setOnLongClickListener {
                val item = Favourites(
                    prize.id,31,sectionName,prize.name,prize.description,prize.pictureFileGuid)
                // The bottom sheet's callback flips the flag, updates the marker and reports the
                // record. The item's context must be a MainActivity to supply the fragment
                // manager.
                FavouritesBottomSheetDialogFragment().newInstance(prize.isFavourites, style
                ) {
                    prize.isFavourites = !prize.isFavourites
                    if(!prize.isFavourites){
                        binding.ivFavourite.visibility = View.GONE
                    }else{
                        binding.ivFavourite.visibility = View.VISIBLE
                    }
                    listener.onFavouriteClick(item)

                }.show((itemView.context as MainActivity).supportFragmentManager, "FavouriteBottomSheetDialogFragment")

                // Returning true consumes the long press, so the tap listener does not also fire.
                return@setOnLongClickListener true
            }
        }
    }
}
