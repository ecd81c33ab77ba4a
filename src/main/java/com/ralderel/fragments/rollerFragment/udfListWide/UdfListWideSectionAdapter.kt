/*
 * Binds a list of menu items into rows that show either an image or the item name, plus a
 * favourite marker read from each item's per-section flags. Each row reports a tap to the listener
 * as a LocationButton. A long press opens a favourites bottom sheet; choosing there flips the
 * row's marker and passes a Favourites record to the listener. The constructor's section name and
 * style decide which flags are read and how the sheet looks.
 */
package com.ralderel.fragments.rollerFragment.udfListWide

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
import com.ralderel.databinding.UdfListWideItemSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style

class UdfListWideSectionAdapter(val listener: OnUdfListWideAdapterClickListener, var ctx: Context, var udfs: ArrayList<MenuSetItem>, var sectionName: String, var style: Style) : RecyclerView.Adapter<UdfListWideSectionAdapter.UdfListWideViewHolder>() {

    inner class UdfListWideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
        lateinit var udf: MenuSetItem
        fun setData(udf: MenuSetItem) {
            this.udf = udf

            // The cast narrows the nullable binding for the rest of setData and throws if the row
            // layout yields another binding type.
            binding as UdfListWideItemSectionBinding

            binding.tvName.text = udf.itemName
            //Loads image if it exists
            udf.buttonFileGuid?.let {
                binding.udf3Icon.visibility = View.VISIBLE
                RaldeRelApplication.loadImage(ctx, it, binding.udf3Icon, 640)
                binding.tvName.visibility = View.GONE

            } ?: run{
                (binding as UdfListWideItemSectionBinding).udf3Icon.visibility = View.GONE
                binding.tvName.visibility = View.VISIBLE
            }

            // The flag comes from this section's Boolean list, indexed by the row's layout
            // position. A missing section key or an empty list gives false. For example, a list of
            // [true, false] makes the row at position 1 non-favourite.
            var favourite =
                    if (udf.favourites.containsKey(sectionName)) {
                        if ((udf.favourites[sectionName] as ArrayList<Boolean>?)?.size!! > 0) {
                            udf.favourites[sectionName]?.get(layoutPosition)
                        } else {
                            false
                        }
                    } else {
                        false
                    }

            if (favourite as Boolean) {
                binding.ivFavourite.visibility = View.VISIBLE
            } else {
                binding.ivFavourite.visibility = View.GONE
            }

            // The handler captures the local favourite, so each toggle in the sheet changes the
            // value the next long press on this bound row opens with.
            binding.rvUdf3.setOnLongClickListener { view ->
                val favourites = Favourites(udf.listOrder,
                        51,
                        sectionName,
                        udf.itemName,null,udf.buttonFileGuid )

                val favouritesBottomSheetDialogFragment = FavouritesBottomSheetDialogFragment()
                // The callback flips the flag before updating the icon, so the icon shows the new
                // state. It then notifies the listener.
                val modal = favouritesBottomSheetDialogFragment.newInstance(favourite!!, style, onClick = {
                    favourite = !favourite!!
                    if (!favourite!!) {
                        binding.ivFavourite.visibility = View.GONE
                    } else {
                        binding.ivFavourite.visibility = View.VISIBLE
                    }

                    listener.onFavouriteClick(favourites)
                })

                modal.show((itemView.context as MainActivity).supportFragmentManager, "FavouriteBottomSheetDialogFragment")
                // Returning true consumes the long press, so the click handler below does not also
                // run.
                true
            }

            binding.rvUdf3.setOnClickListener { view ->

                val locationButton = LocationButton()
                locationButton.text = udf.item
                locationButton.documentTemplateContentType = udf.documentTemplateContentType
                locationButton.buttonGuid = udf.buttonFileGuid
                locationButton.documentTemplateContent = udf.documentTemplateContent
                locationButton.documentTemplateId = udf.documentTemplateId
                // Menu type 10 is the default. A positive survey id switches it to 11: infSurveyId
                // 5 gives surveyID 5 and type 11, while 0 keeps type 10.
                locationButton.menuType = 10


                if (udf.infSurveyId > 0L) {
                    locationButton.surveyID = udf.infSurveyId
                    locationButton.menuType = 11
                }

                // A location id is copied only when positive. Otherwise the LocationButton keeps
                // its own default.
                if (udf.infLocationId > 0L) {
                    locationButton.locationID = udf.infLocationId
                }

                listener.onUdfListWideClick(locationButton)
            }

            (binding as? ViewDataBinding)?.executePendingBindings()
        }
    }

    /**
     * Only the reference is swapped. Rows change only when the caller asks the adapter to refresh.
     */
    fun setNewList(list: ArrayList<MenuSetItem>) {
        udfs = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UdfListWideViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.udf_list_wide_item_section, parent, false)
        return UdfListWideViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return udfs.size
    }

    override fun onBindViewHolder(holder: UdfListWideViewHolder, position: Int) {
        holder.setData(udfs[position])
    }

    /**
     * Implemented by the host to receive row taps and favourite toggles.
     */
    interface OnUdfListWideAdapterClickListener {
        fun onUdfListWideClick(locationButton: LocationButton)
        fun onFavouriteClick(favourites: Favourites)
    }

}
