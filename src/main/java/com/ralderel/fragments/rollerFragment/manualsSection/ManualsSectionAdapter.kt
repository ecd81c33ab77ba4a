/*
 * Binds the sorted manuals into fixed-width cards, each showing a name, an image or a default
 * download background, and a favourite marker. The marker's state is read from the Boolean list
 * stored in the item's favourites map under sectionName, at the holder's position. A tap builds a
 * LocationButton, and a long press opens a favourites sheet. Both results go to
 * OnManualsAdapterClickListener, which ManualsSection implements and relays.
 */
package com.ralderel.fragments.rollerFragment.manualsSection

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import android.view.View

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.ItemManualsSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils

class ManualsSectionAdapter(private var manualsList: List<MenuSetItem>, val manualsSetId: Int,
                            var sectionName: String,
                            var style: Style, val listener: OnManualsAdapterClickListener):
        RecyclerView.Adapter<ManualsSectionAdapter.ManualsSectionAdapterHolder>() {
    private var ratio = 0.65f
    private var itemWidth = 0

    fun setNewList(manuals: List<MenuSetItem>){
        manualsList = manuals
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The width is set on attach as a fraction of the full display width, so 1080 px × 0.65
        // gives 702 px; every card created afterwards gets this width in onCreateViewHolder.
        itemWidth = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManualsSectionAdapterHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater, R.layout.item_manuals_section,
                parent,
                false
        )

        view.root.layoutParams.width = itemWidth
        return ManualsSectionAdapterHolder(view.root)
    }

    override fun onBindViewHolder(holder: ManualsSectionAdapterHolder, position: Int) {
        holder.setData(manualsList[position])
    }

    override fun getItemCount(): Int {
        return manualsList.size
    }

    inner class ManualsSectionAdapterHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Binding a view that was already inflated through DataBindingUtil returns its existing
         * binding, which setData casts to ItemManualsSectionBinding.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        fun setData(manual: MenuSetItem){
            (binding as ItemManualsSectionBinding).style = style
            (binding as ItemManualsSectionBinding).textManualName.text = manual.itemName

            if (manual.buttonFileGuid != null) {
                RaldeRelApplication.loadImage(itemView.context, manual.buttonFileGuid,
                        (binding as ItemManualsSectionBinding).manualImage,
                        520)
            }else{
                (binding as ItemManualsSectionBinding).manualImage.setBackgroundResource(R.drawable.cfi_download_button)
            }

            var favourite: Boolean?
            favourite = if (manual.favourites.containsKey(sectionName)) {
                val value = manual.favourites[sectionName] as ArrayList<Boolean>?
                val integer = value?.size
                if (integer!! > 0) {
                    manual.favourites[sectionName]?.get(layoutPosition)
                } else {
                    false
                }
            } else {
                false
            }

            favourite!!.let {
                if (it) {
                    binding?.ivFavourite?.visibility = View.VISIBLE
                } else {
                    binding?.ivFavourite?.visibility = View.GONE
                }
            }

            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize,
                binding?.textManualName)


            binding.llBase.setOnClickListener{
                val l = LocationButton()
                l.text = manual.item
                l.documentTemplateContentType = manual.documentTemplateContentType
                l.buttonGuid = manual.buttonFileGuid
                l.documentTemplateContent = manual.documentTemplateContent
                l.documentTemplateId = manual.documentTemplateId
                // Type 10 is the default, and a positive infSurveyId switches it to 11 and
                // attaches the survey. A positive location id is attached whatever the type.
                l.menuType = 10

                if (manual.infSurveyId > 0){
                    l.surveyID = manual.infSurveyId
                    l.menuType = 11
                }

                if (manual.infLocationId > 0){
                    l.locationID = manual.infLocationId
                }
                listener.onManualClick(l)
            }

            // The Favourites built here carries listOrder, type 23 and sectionName, the same three
            // fields getFavourites compares when it marks items.
            binding.llBase.setOnLongClickListener{
                // 23 is the manuals section type
                val f = Favourites(manual.listOrder, 23, sectionName, manual.itemName,
                    null, manual.buttonFileGuid)
                // The sheet opens with the card's current flag. Its callback flips the captured
                // favourite, updates the marker at once and forwards the entry. A second long
                // press on the same card therefore starts from the flipped value until the card is
                // rebound from the shared list.
                val bottomSheet = FavouritesBottomSheetDialogFragment().newInstance(favourite!!, style) {
                    favourite = !favourite!!
                    if (!favourite!!) {
                        binding?.ivFavourite?.visibility = View.GONE
                    } else {
                        binding?.ivFavourite?.visibility = View.VISIBLE
                    }
                    listener.onFavouriteClick(f)
                }
                // The cast throws unless the card's context is a MainActivity, whose fragment
                // manager shows the sheet.
                val activity: MainActivity = itemView.context as MainActivity
                bottomSheet.show(activity.supportFragmentManager, "FavouriteBottomSheetDialogFragment")
                // Returning true consumes the long press, so the click listener above does not
                // also fire.
                true
            }

        }


    }

    interface OnManualsAdapterClickListener{
        fun onManualClick(locationButton: LocationButton)
        fun onFavouriteClick(favourites: Favourites)
    }
}
