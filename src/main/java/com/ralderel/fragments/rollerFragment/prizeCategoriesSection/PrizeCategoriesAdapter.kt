/*
 * Shows one row per PrizeCategory, with the category logo in place of its title when a picture
 * GUID exists and a marker when it is a favourite. A tap hands the category's prizes and title to
 * the PrizeCategoriesAdapterListener, or shows a toast when there are none. A long press opens
 * FavouritesBottomSheetDialogFragment; when it calls back, the category's isFavourites flag is
 * flipped in place, the marker updated and a Favourites record reported to the listener.
 * sectionName is copied into every such record.
 */
package com.ralderel.fragments.rollerFragment.prizeCategoriesSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.ItemPrizeCategorieSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.Prize
import com.ralderel.model.PrizeCategory
import com.ralderel.model.Style

class PrizeCategoriesAdapter(
    var prizeCategoriesList: List<PrizeCategory>,
    val context: Context,
    var sectionName: String,
    val style: Style,
    val points: Int?,
    val listener: PrizeCategoriesAdapterListener
) : RecyclerView.Adapter<PrizeCategoriesAdapter.PrizeCategoriesAdapterHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrizeCategoriesAdapterHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.item_prize_categorie_section, parent, false
        ).root
        return PrizeCategoriesAdapterHolder(root)
    }

    /**
     * Only swaps the list that getItemCount and onBindViewHolder read from then on.
     */
    fun setNewList(list: List<PrizeCategory>) {
        prizeCategoriesList = list
    }

    override fun getItemCount() = prizeCategoriesList.size

    override fun onBindViewHolder(
        holder: PrizeCategoriesAdapterHolder,
        position: Int
    ) {
        holder.setData(prizeCategoriesList[position])
    }

    inner class PrizeCategoriesAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused for every category later shown in it.
         */
        private val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        fun setData(prizeCategory: PrizeCategory) {
            (binding as ItemPrizeCategorieSectionBinding).apply {
                this.style = this@PrizeCategoriesAdapter.style
                tvPrizeCategoryName.text = prizeCategory.title

                // Exactly one of the title and the logo is visible, so a recycled row never shows
                // both.
                if (prizeCategory.pictureFileGuid != null) {
                    tvPrizeCategoryName.visibility = View.GONE
                    ivLogo.visibility = View.VISIBLE
                    RaldeRelApplication.loadImage(
                        context, prizeCategory.pictureFileGuid,
                        ivLogo, 640
                    )
                } else {
                    tvPrizeCategoryName.visibility = View.VISIBLE
                    ivLogo.visibility = View.GONE
                }

                if (prizeCategory.isFavourites) {
                    ivFavourite.visibility = View.VISIBLE
                } else {
                    ivFavourite.visibility = View.GONE
                }

                // Clicks are taken on rvPriceCategory, not on itemView. A non-null but empty
                // prizeList still reaches the listener; only a null list produces the toast, and a
                // missing title is passed as an empty string.
                rvPriceCategory.setOnClickListener {
                    if (prizeCategory.prizeList != null) {
                        listener.onPriceCategoryClick(
                            prizeCategory.prizeList!!,
                            prizeCategory.title ?: ""
                        )
                    } else {
                        Toast.makeText(
                            context, context.getString(R.string.toast_catetory_empty),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }

                rvPriceCategory.setOnLongClickListener {
                    // Built from the category's fields at the moment of the long press.
                    val favourites = Favourites(
                        prizeCategory.id,
                        32,
                        sectionName,
                        prizeCategory.title,
                        prizeCategory.description,
                        prizeCategory.pictureFileGuid
                    )
                    // The current flag is handed to the dialog; the lambda below runs only if the
                    // dialog calls it.
                    val dialog = FavouritesBottomSheetDialogFragment().newInstance(
                        prizeCategory.isFavourites, this@PrizeCategoriesAdapter.style
                    ) {
                        // The flag is changed on the shared model object, so later binds of this
                        // category show the new state without reloading the list.
                        prizeCategory.isFavourites = !prizeCategory.isFavourites
                        if (!prizeCategory.isFavourites) {
                            ivFavourite.visibility = View.GONE
                        } else {
                            ivFavourite.visibility = View.VISIBLE
                        }
                        // The listener receives the record built before the toggle.
                        listener.onFavouriteClick(favourites)
                    }
                    // Requires the row to be hosted in a MainActivity, since the context is cast
                    // to it to reach its fragment manager.
                    dialog.show(
                        (itemView.context as MainActivity).supportFragmentManager,
                        "FavouriteBottomSheetDialogFragment"
                    )
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }
            }
        }

    }

    /**
     * Implemented by the host to react to category taps and favourite changes.
     */
    interface PrizeCategoriesAdapterListener {
        fun onPriceCategoryClick(list: List<Prize>, title: String)

        /**
         * Called after the flag has been flipped and the marker updated.
         */
        fun onFavouriteClick(favourites: Favourites)
    }
}
