/*
 * Turns each LocationButton into an item_brand_button tile. One Style drives the text colour
 * binding and the font of every tile. onBindViewHolder only forwards the button at its position to
 * the holder's setData, which fills every view and sets the listeners again on each bind. A
 * recycled holder therefore keeps nothing from its earlier button. The unread badge of a chat
 * button comes from the map MainActivity keeps, keyed by the button's location id as an Int. The
 * badge stays hidden when the context is not a MainActivity.
 */
package com.ralderel.fragments.locationFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.MainActivity
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.ItemBrandButtonBinding
import com.ralderel.model.LocationButton
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils

/**
 * Tiles of location buttons (item_brand_button), used for the buttons of a location and for the
 * shortcut grid. A tap always reaches the listener; a long press only when isLongClickEnabled.
 */
class LocationButtonAdapter(
    private val context: Context?,
    private val locationButtons: List<LocationButton>,
    private val style: Style,
    private val listener: BrandButtonAdapterListener,
    private val isLongClickEnabled: Boolean = false
) : RecyclerView.Adapter<LocationButtonAdapter.LocationButtonHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationButtonHolder {
        val binding: ItemBrandButtonBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_brand_button, parent, false
        )
        return LocationButtonHolder(binding)
    }

    override fun getItemCount() = locationButtons.size

    override fun onBindViewHolder(holder: LocationButtonHolder, position: Int) {
        holder.setData(locationButtons[position])
    }

    inner class LocationButtonHolder(private val binding: ItemBrandButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The font is applied after the text and uses the style's paragraph font name and size.
         */
        fun setData(locationButton: LocationButton) {
            binding.style = style

            binding.tvName.text = locationButton.text
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvName)

            // A button with its own image shows it; the others keep the icon of their type.
            if (!locationButton.buttonGuid.isNullOrEmpty()) {
                RaldeRelApplication.loadImage(context, locationButton.buttonGuid, binding.ivIcon)
            } else {
                binding.ivIcon.setImageResource(locationButton.icon)
            }

            // Only a chat button carries a badge: the unread count MainActivity keeps per location.
            val count = if (locationButton.menuType == LocationButton.TYPE_CHAT)
                (context as? MainActivity)?.locationUnreadCountMap?.get(locationButton.locationId.toInt())
            else null
            // The badge is shown only for a non-empty count other than "0". For example, "3" shows
            // 3, while null, "" or "0" hides the badge. A button of any type other than chat
            // always gets a null count here.
            if (!count.isNullOrEmpty() && count != "0") {
                binding.badge.text = count
                binding.badge.visibility = View.VISIBLE
            } else {
                binding.badge.visibility = View.GONE
            }

            binding.llButton.setOnClickListener {
                listener.onClickBrandButton(locationButton)
            }
            if (isLongClickEnabled) {
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                binding.llButton.setOnLongClickListener {
                    listener.onLongClickBrandButton(locationButton)
                    true
                }
            } else {
                // Clears any long-press listener left from an earlier bind of this recycled
                // holder.
                binding.llButton.setOnLongClickListener(null)
            }
        }
    }

    /**
     * onLongClickBrandButton is only called by adapters created with isLongClickEnabled set to
     * true.
     */
    interface BrandButtonAdapterListener {
        fun onClickBrandButton(locationButton: LocationButton)
        fun onLongClickBrandButton(locationButton: LocationButton)
    }
}
