package com.ralderel.fragments.inventoryListFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.ItemHeaderLayoutBinding
import com.ralderel.databinding.ItemInventoryBinding
import com.ralderel.model.AssetListModel
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils

/**
 * Shows the assets of InventoryListFragment with their MINE and ASSIGNED_TO_ME headers in one list.
 * The row kind comes from each model's section type: 0 is an asset row, 1 and 2 are headers.
 */
class InventoryListAdapter(
    var assets: MutableList<AssetListModel>,
    var context: Context?,
    var style: Style,
    var callback: InventoryListAdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return assets[position].sectionType
    }

    /**
     * Type 0 inflates an asset row; both header types share the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ItemInventoryBinding>(
                LayoutInflater.from(parent.context), R.layout.item_inventory, parent, false
            )
            InventoryHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemHeaderLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.item_header_layout, parent, false
            )
            HeaderHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val asset = assets[position]
        if (holder is InventoryHolder) {
            holder.setData(style, asset)
            // The image load is skipped when the model has no URL, and the placeholder is shown instead.
            if (asset.imgageUrl != null) RaldeRelApplication.getPicasso().load(asset.imgageUrl).into(holder.binding.ivGuid)
            else {
                RaldeRelApplication.getPicasso().cancelRequest(holder.binding.ivGuid)
                holder.binding.ivGuid.setImageResource(R.drawable.ic_no_devices)
            }
            // The listener is set on every bind so a recycled row reports the asset it now shows.
            holder.itemView.setOnClickListener { callback?.onInventoryClick(asset) }
        } else if (holder is HeaderHolder) {
            holder.setData(style, asset)
        }
    }

    override fun getItemCount(): Int {
        return assets.size
    }

    inner class InventoryHolder(val binding: ItemInventoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows read "manufacturer, model", "barcode, serial" and "location | technician".
         */
        fun setData(style: Style, asset: AssetListModel) {
            binding.style = style
            binding.assetModel = asset
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, binding.tvName)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvType)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvAssigned)
            binding.tvName.text = "${asset.manufacturer}, ${asset.model}"
            binding.tvType.text = "${asset.barcode}, ${asset.serialNumber}"
            binding.tvAssigned.text = "${asset.assignedToLocationName} | ${asset.assisgnedToTechnicianName}"
        }
    }

    inner class HeaderHolder(val binding: ItemHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Section type 1 is the "mine" header, 2 the "assigned to me" header.
         */
        fun setData(style: Style, asset: AssetListModel) {
            binding.style = style
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, binding.tvInventoryHeader)
            if (asset.sectionType == InventoryListFragment.MINE)
                binding.tvInventoryHeader.setText(R.string.inventory_mine_text)
            else if (asset.sectionType == InventoryListFragment.ASSIGNED_TO_ME)
                binding.tvInventoryHeader.setText(R.string.inventory_assigned_to_me_text)
        }
    }

    /**
     * Receives the asset of the row that was tapped.
     */
    interface InventoryListAdapterListener {
        fun onInventoryClick(asset: AssetListModel)
    }
}
