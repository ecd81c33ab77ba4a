/*
 * Binds menu items to fixed-width cards in a horizontal list, each card showing an icon or a name
 * plus a favourite marker. Card widths are worked out from the screen width when the adapter is
 * attached. The width each card gets depends on the item count when the card is created. A tap
 * builds a LocationButton and a long tap opens a favourites sheet, and both are reported through
 * OnUdf3AdapterClickListener, which Udf3Section implements.
 */
package com.ralderel.fragments.rollerFragment.udf3Section

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.Udf3ItemSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style

class Udf3SectionAdapter(
    val listener: OnUdf3AdapterClickListener,
    var ctx: Context,
    udfs: ArrayList<MenuSetItem>,
    sectionName : String,
    var style: Style
) : RecyclerView.Adapter<Udf3SectionAdapter.Udf3ViewHolder>() {
    var udfs  : List<MenuSetItem> = udfs
    var sectionName : String? = sectionName
    /**
     * These are fractions of the screen width. A single item uses ratioSingle, two items use
     * ratioTwo each, and three or more use ratio.
     */
    private var ratio = 0.45f
    private var ratioSingle = 0.94f
    private var ratioTwo = 0.47f
    /**
     * These widths are zero until onAttachedToRecyclerView sets them.
     */
    private var itemWidth = 0
    private var itemWidthWhenSingle = 0
    private var itemWidthWhenTwo = 0

    /**
     * Replaces the list without notifying, so the caller must redraw, as getFavourites does.
     */
    fun setNewList(list: List<MenuSetItem>) {
        this.udfs = list
    }

    interface OnUdf3AdapterClickListener {
        fun onUdf3Click(locationButton: LocationButton)
        fun onFavouriteClick(favourites: Favourites)
    }

    inner class Udf3ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
        lateinit var udf: MenuSetItem

        fun setData(udf: MenuSetItem){
            this.udf = udf
        // The cast needs the item layout to produce Udf3ItemSectionBinding.
        var binding = binding as Udf3ItemSectionBinding
            binding.tvName.text = udf.itemName

            // A button image is loaded at size 640 and takes the place of the name text.
            if(udf.buttonFileGuid != null){
                binding.udf3Icon.visibility = View.VISIBLE
                RaldeRelApplication.loadImage(ctx, udf.buttonFileGuid, binding.udf3Icon, 640)
                binding.tvName.visibility = View.GONE
            }else {
                binding.udf3Icon.visibility = View.GONE
            }

            // Reads the flag at this card's layoutPosition from the list under sectionName, so
            // position 2 reads the third flag. The card is not a favourite if the item has no
            // entry or the list is empty.
            var isFavourite =
                when {
                    udf.favourites.containsKey(sectionName) -> {
                        when {
                            udf.favourites[sectionName]?.size!! > 0 -> udf.favourites[sectionName]!![layoutPosition]
                            else -> false
                        }
                    }
                    else -> false
                }

            if(isFavourite){
                binding.ivFavourite.visibility = View.VISIBLE
            }else {
                binding.ivFavourite.visibility = View.GONE
            }

            // Builds a Favourites record keyed by listOrder with section type 28 and opens the
            // sheet with the current state. Returning true consumes the long click.
            binding.rvUdf3.setOnLongClickListener {
                // 28 is the UDF3 section type
                val favourite = Favourites(
                    udf.listOrder,
                    28,
                    sectionName,
                    udf.itemName,
                    null,
                    udf.buttonFileGuid
                )
                // The sheet's callback flips this card's marker and reports the record to the
                // listener.
                FavouritesBottomSheetDialogFragment().newInstance(isFavourite, style) {
                    // the state is kept so the next long click opens the dialog with the toggled value
                    isFavourite = !isFavourite
                    if (isFavourite) {
                        binding.ivFavourite.visibility = View.VISIBLE
                    } else {
                        binding.ivFavourite.visibility = View.GONE
                    }
                    listener.onFavouriteClick(favourite)
                }.show(
                    (itemView.context as MainActivity).supportFragmentManager,
                    "FavouriteBottomSheetDialogFragment"
                )
                true
            }

            // A tap copies the item's document template data into a LocationButton. menuType is
            // 10, or 11 when the survey id is above zero, and the location id is copied only when
            // it is above zero.
            binding.rvUdf3.setOnClickListener {
                val locationButton = LocationButton()
                locationButton.text = udf.item
                locationButton.documentTemplateContentType = udf.documentTemplateContentType
                locationButton.buttonGuid = udf.buttonFileGuid
                locationButton.documentTemplateContent = udf.documentTemplateContent
                locationButton.documentTemplateId = udf.documentTemplateId
                locationButton.menuType = 10
                if (udf.infSurveyId > 0L) {
                    locationButton.surveyID = udf.infSurveyId
                    locationButton.menuType = 11
                }
                if (udf.infLocationId > 0L) {
                    locationButton.locationID = udf.infLocationId
                }
                listener.onUdf3Click(locationButton)
            }

            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Udf3ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.udf3_item_section,
                parent,
                false
            )
        // Widths come from the item count at creation time. On a 1080 px screen that is 1015 px
        // for one item, 507 px for two and 486 px for three or more.
        if(udfs.size == 1) {
            binding.root.layoutParams.width = itemWidthWhenSingle
        }else if(udfs.size == 2) {
            binding.root.layoutParams.width = itemWidthWhenTwo
        }else{
            binding.root.layoutParams.width = itemWidth
        }
        return Udf3ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return udfs.size
    }

    override fun onBindViewHolder(holder: Udf3ViewHolder, position: Int) {
        holder.setData(udfs[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Uses the whole display's width, not the RecyclerView's. Each result is truncated, so
        // 1080 × 0.47 = 507.6 becomes 507.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()

        itemWidthWhenSingle = (screenWidth * ratioSingle).toInt()
        itemWidthWhenTwo = (screenWidth * ratioTwo).toInt()
        itemWidth = (screenWidth * ratio).toInt()
    }
}
