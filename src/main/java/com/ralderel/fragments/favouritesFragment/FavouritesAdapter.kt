/*
 * Shows a mixed list of section headers and favourite entries in a RecyclerView, styling the text
 * from a shared Style. Each row's isSection flag decides its view type, which selects either a
 * plain section layout or a data-bound item layout, and onBindViewHolder casts the holder back to
 * that same type. Item rows pass taps to the listener, and a long press opens a bottom sheet whose
 * action calls the same favourite callback. changeList replaces the whole backing list and redraws
 * every row.
 */
package com.ralderel.fragments.favouritesFragment

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.ItemFavouritesBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.TextUtils

class FavouritesAdapter(
    private var favouritesList: MutableList<Favourites>,
    var style: Style,
    val listener: OnFavouritesAdapterClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays 0 until the adapter is attached, then becomes screen width times ratio; with ratio 1
     * on a 1080-pixel-wide screen it is 1080.
     */
    private var itemWidth = 0
    private var ratio = 1f

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The value comes from the system display metrics, so it is the full screen width and not
        // the RecyclerView's own width.
        itemWidth = ((Resources.getSystem().displayMetrics.widthPixels) * ratio).toInt()
    }

    /**
     * Only the reference is stored, so later edits to the passed list change what the adapter
     * reads. notifyDataSetChanged rebinds every row because no finer change is reported.
     */
    fun changeList(fav: MutableList<Favourites>) {
        favouritesList = fav
        notifyDataSetChanged()
    }

    /**
     * onFavouriteClick receives the row position so the receiver can locate the entry.
     * onElementClick receives only the entry.
     */
    interface OnFavouritesAdapterClickListener {
        fun onFavouriteClick(favourites: Favourites, position: Int)
        fun onElementClick(favourites: Favourites)
    }

    private inner class ViewHolderSection(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal fun bind(favourites: Favourites) {
            // capitalize changes only the first character, so "drinks" shows as "Drinks".
            itemView.findViewById<TextView>(R.id.tvSectionName)?.text =
                favourites.sectionName.capitalize()
            DownloadableFontsUtils.setTextViewFont(
                style.header2FontName,
                style.header2FontSize, itemView.findViewById<TextView>(R.id.tvSectionName)
            )
        }
    }


    // View type 1 is a section header, 2 is a favourite item
    override fun getItemViewType(position: Int): Int {
        return if (favouritesList[position].isSection)
            1
        else 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1 produces an item holder.
        return if (viewType == 1) {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_favourite_section,
                        parent,
                        false
                    )
            ViewHolderSection(view)
        } else {
            val bindView: View = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_favourites, parent, false
            ).root
            // Because the view is inflated with attachToRoot false, its layout params come from
            // the parent; only the width is replaced here.
            val lp = bindView.layoutParams
            lp.width = itemWidth
            FavouritesAdapterHolder(bindView)
        }
    }

    override fun getItemCount(): Int = favouritesList.size

    inner class FavouritesAdapterHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The cast in setData holds because this holder is only created for views inflated from
         * item_favourites.
         */
        private val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
        fun setData(favourites: Favourites) {
            val binding = binding as ItemFavouritesBinding
            binding.style = style
            // Both branches request a 640 size; a missing guid is passed to loadImage as null.
            if (favourites.buttonFileGuid != null) {
                RaldeRelApplication.loadImage(
                    itemView.context,
                    favourites.buttonFileGuid,
                    binding.ivFavouriteBrand,
                    640
                )
            } else {
                RaldeRelApplication.loadImage(itemView.context, null, binding.ivFavouriteBrand, 640)
            }
            DownloadableFontsUtils.setTextViewFont(
                style.header3FontName,
                style.header3FontSize, binding.tvName
            )
            DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName,
                style.paragraphFontSize, binding.tvDescription
            )
            binding.tvName.text = favourites.itemName.trimStart()
            // Visibility is set in both branches because a recycled holder may still carry GONE
            // from an earlier entry.
            if (favourites.description.isNullOrEmpty()) binding.tvDescription.visibility =
                View.GONE
            else {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.text = TextUtils.removeHtmlFromString(favourites.description)
            }
            binding.llBase.setOnClickListener {
                listener.onElementClick(favourites)
            }
            binding.ivFavourite.setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so it reflects
                // the row's current place.
                listener.onFavouriteClick(
                    favourites,
                    layoutPosition
                )
            }
            // Returning true consumes the long press. The context cast requires this list to be
            // hosted in MainActivity.
            binding.llBase.setOnLongClickListener {
                val favouriteBottomSheet =
                    FavouritesBottomSheetDialogFragment().newInstance(
                        true,
                        style
                    ) {
                        listener.onFavouriteClick(
                            favourites,
                            layoutPosition
                        )
                    }
                favouriteBottomSheet.dismissOnClick = true
                favouriteBottomSheet.show(
                    (itemView.context as MainActivity).supportFragmentManager,
                    "FavouriteBottomSheetDialogFragment"
                )
                true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts match because getItemViewType and onCreateViewHolder both branch on the same
        // isSection flag.
        if (favouritesList[position].isSection) (holder as ViewHolderSection).bind(favouritesList[position])
        else (holder as FavouritesAdapterHolder).setData(favouritesList[position])
    }
}
