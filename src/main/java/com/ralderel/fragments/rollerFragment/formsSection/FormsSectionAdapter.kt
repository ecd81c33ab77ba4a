/*
 * Shows one named section's form buttons in a RecyclerView, with each cell sized from the screen
 * width and styled with the shared Style. Binding fills a holder from the MenuSetItem at its
 * position: it loads the button image, draws the border and shows a favourite marker read from the
 * item's per-section flag list. A tap builds a LocationButton and passes it to the listener. A
 * long press opens a bottom sheet that flips the marker and reports a Favourites record.
 * onAttachedToRecyclerView sets the item width, which onCreateViewHolder then reads.
 */
package com.ralderel.fragments.rollerFragment.formsSection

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
import com.ralderel.databinding.ItemFormSectionBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils

class FormsSectionAdapter(
    var formsList: List<MenuSetItem>,
    val listener: OnFormsAdapterClickListener,
    var sectionName: String,
    var style: Style
) :
    RecyclerView.Adapter<FormsSectionAdapter.FormsSectionAdapterHolder>() {

    /**
     * Cell width in pixels. It stays 0 until the adapter is attached.
     */
    private var itemWidth = 0

    inner class FormsSectionAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each use casts this to ItemFormSectionBinding, so the inflated layout must produce that
         * binding type.
         */
        private val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
        lateinit var form: MenuSetItem

        fun setData(form: MenuSetItem) {
            this.form = form
            if (form.buttonFileGuid != null)
                RaldeRelApplication.loadImage(
                    itemView.context,
                    form.buttonFileGuid,
                    (binding as ItemFormSectionBinding).imageForm,
                    520
                )
            (binding as ItemFormSectionBinding).llBase.apply {
                AppUtils.setBorder(
                    (binding as ItemFormSectionBinding).llBase,
                    style
                )
            }

            // Favourite flags are stored per section and indexed by item position
            var favourite: Boolean? = if (form.favourites.containsKey(sectionName)) {
                // The flag is read at this holder's layoutPosition rather than from a per-item
                // field, so the section's list needs an entry for every position. An empty list
                // gives false.
                val list = form.favourites[sectionName] as ArrayList<Boolean>?
                if (list?.size!! > 0)
                    (form.favourites[sectionName] as ArrayList<Boolean>?)?.get(
                        layoutPosition
                    )
                else
                    false
            } else
                false
            if (favourite!!)
                (binding as ItemFormSectionBinding).ivFavourite.visibility = View.VISIBLE
            else
                (binding as ItemFormSectionBinding).ivFavourite.visibility = View.GONE

            (binding as ItemFormSectionBinding).llBase.setOnLongClickListener {
                val favourites =
                    Favourites(
                        form.listOrder,
                        22,
                        sectionName,
                        form.itemName,
                        null,
                        form.buttonFileGuid
                    )
                // The callback flips the local favourite captured by this listener, so the marker
                // updates without a rebind before the listener receives the record. The item's
                // context must be a MainActivity to reach its fragment manager.
                FavouritesBottomSheetDialogFragment().newInstance(favourite!!, style) {
                    favourite = !favourite!!
                    if (!favourite!!)
                        (binding as ItemFormSectionBinding).ivFavourite.visibility = View.GONE
                    else
                        (binding as ItemFormSectionBinding).ivFavourite.visibility = View.VISIBLE
                    listener.onFavouriteClick(favourites)
                }.show(
                    (itemView.context as MainActivity).supportFragmentManager,
                    "FavouriteBottomSheetDialogFragment"
                )
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }


            (binding as ItemFormSectionBinding).llBase.setOnClickListener {
                val button = LocationButton()
                button.text = form.itemName
                button.documentTemplateContentType = form.documentTemplateContentType
                button.buttonGuid = form.buttonFileGuid
                button.documentTemplateContent = form.documentTemplateContent
                button.documentTemplateId = form.documentTemplateId
                // menuType starts at 10 and becomes 11 only for a positive survey id. For example,
                // infSurveyId 5 gives surveyID 5 and menuType 11, while 0 keeps 10 and leaves
                // surveyID unset. The location id is likewise copied only when positive.
                button.menuType = 10
                if (form.infSurveyId > 0) {
                    button.surveyID = form.infSurveyId
                    button.menuType = 11
                }
                if (form.infLocationId > 0)
                    button.locationID = form.infLocationId
                listener.onFormClick(button)
            }
        }
    }


    /**
     * This swaps the list without any notify call, so visible rows change only after the caller
     * triggers a refresh.
     */
    fun setNewList(list: List<MenuSetItem>) {
        this.formsList = list
    }

    override fun getItemCount(): Int {
        return formsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormsSectionAdapterHolder {
        val itemView: View = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_form_section, parent, false
        ).root
        itemView.layoutParams.width = itemWidth
        // Height is 1.2 times the width, so a width of 350 gives 420.
        itemView.layoutParams.height = (itemWidth * 1.2).toInt()
        return FormsSectionAdapterHolder(itemView)
    }


    override fun onBindViewHolder(holder: FormsSectionAdapterHolder, position: Int) {
        val form: MenuSetItem = formsList[position]
        holder.setData(form)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val width = Resources.getSystem().displayMetrics.widthPixels
        // Fits three cells across the device screen, less 10 pixels each. For example, 1080 px
        // gives 1080 / 3 - 10 = 350. The value comes from the system display width, not the
        // RecyclerView's own width.
        itemWidth = width / 3 - 10
    }


    /**
     * The host implements this to receive form taps and favourite toggles.
     */
    interface OnFormsAdapterClickListener {
        fun onFormClick(locationButton: LocationButton)
        fun onFavouriteClick(favourites: Favourites)
    }
}
