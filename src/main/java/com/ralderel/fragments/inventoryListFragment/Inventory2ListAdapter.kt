/*
 * Shows assets in a RecyclerView, one row per AssetDetailed, each with a name, description,
 * barcode and main image styled by a shared Style. onBindViewHolder fills the row text through
 * InventoryHolder.setData. It then sets the image from a file in internal storage when one exists.
 * Otherwise it downloads the image through the repo file web service, saves it under a prefixed
 * name and loads the saved file with Picasso. The ImageView tag ties each asynchronous download to
 * the asset its row holds when the answer arrives. Taps go to the optional
 * InventoryListAdapterListener.
 */
package com.ralderel.fragments.inventoryListFragment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.ItemHeaderLayoutBinding
import com.ralderel.databinding.ItemInventory2Binding
import com.ralderel.model.AssetDetailed
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.FileUtils
import com.squareup.picasso.Picasso
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * assets, style and callback are read on every bind, so the list decides both getItemCount and the
 * asset at each position; a null callback makes row taps do nothing.
 */
class Inventory2ListAdapter(
    var assets: List<AssetDetailed>,
    var context: Context,
    var style: Style,
    var callback: InventoryListAdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType 0 inflates the inventory row and wraps it in InventoryHolder; 1, 2 and any other
     * value inflate the header layout and wrap it in HeaderHolder, and each cast matches the
     * layout just inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_inventory_2, parent, false
                ) as ItemInventory2Binding
                holder = InventoryHolder(binding.root)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_header_layout, parent, false
                ) as ItemHeaderLayoutBinding
                holder = HeaderHolder(binding.root)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_header_layout, parent, false
                ) as ItemHeaderLayoutBinding
                holder = HeaderHolder(binding.root)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_header_layout, parent, false
                ) as ItemHeaderLayoutBinding
                holder = HeaderHolder(binding.root)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The asset is read before the holder type is checked, so position must be a valid index
        // into assets for header rows too; for example, position 4 with five assets reads
        // assets[4].
        val asset = assets!![position]
        if (holder is InventoryHolder) {
            (holder as InventoryHolder).setData(style, asset)
            // The tag records which image the row shows, so a late download for a recycled row is ignored.
            holder.ivGuid.tag = asset.repoMainImageId
            // A null or empty image id skips both the cache and the network and shows the
            // placeholder.
            if (asset.repoMainImageId != null && asset.repoMainImageId!!.length > 0) {
                // The existence check and saveFile use the "ralderel_" prefixed name, so
                // getPictureFilename must resolve to that same file for the cached image to load.
                if (FileUtils.isFileExistInInternalDirectory(
                        context,
                        "ralderel_" + asset.repoMainImageId)
                ) {
                    // Any error while building the file or starting the Picasso load falls back to
                    // the placeholder drawable.
                    try {
                        val picture = File(context.filesDir, FileUtils.getPictureFilename(asset.repoMainImageId))
                        Picasso.get().load(picture).into(holder.ivGuid)
                    } catch (throwable: Throwable) {
                        holder.ivGuid.setImageResource(R.drawable.ic_no_devices)
                    }
                } else {
                    // With no cached file, the image is fetched asynchronously, and the callbacks
                    // below run later, possibly after this row has been rebound.
                    RaldeRelApplication.getRaldeRelClient().getApiRepoFileWebService()
                        .downloadFile(1, 0, asset.repoMainImageId)
                        .enqueue(object : Callback<ResponseBody?> {
                            override fun onResponse(
                                call: Call<ResponseBody?>,
                                response: Response<ResponseBody?>
                            ) {
                                // Example: the row was bound to id A and then recycled to id B
                                // before A's answer came; the tag now holds B, so A's response is
                                // dropped.
                                if (holder.ivGuid.tag != asset.repoMainImageId) return
                                // A null body or content type makes the !! throw; the
                                // exception is logged and the placeholder is shown.
                                try {
                                    // Non-2xx responses show the placeholder without reading the
                                    // body.
                                    if (response.isSuccessful()) {
                                        // An SVG subtype is never saved and gets the placeholder;
                                        // other types are written to internal storage and loaded
                                        // only when saveFile reports success.
                                        if (response.body()!!.contentType()!!.subtype
                                                .endsWith("svg")
                                        ) holder.ivGuid.setImageResource(R.drawable.ic_no_devices)
                                        else if (FileUtils.saveFile(
                                                context, response.body()!!
                                                .byteStream(), "ralderel_" + asset.repoMainImageId
                                            )
                                        ) {
                                            // Once saved, the file is found by the existence check
                                            // on later binds of the same id, which then skip the
                                            // download.
                                            val picture = File(
                                                context.filesDir,
                                                FileUtils.getPictureFilename(asset.repoMainImageId)
                                            )
                                            Picasso.get().load(picture).into(holder.ivGuid)
                                        } else holder.ivGuid.setImageResource(R.drawable.ic_no_devices)
                                    } else holder.ivGuid.setImageResource(R.drawable.ic_no_devices)
                                } catch (throwable: Throwable) {
                                    Log.e("Inventory2ListAdapter", "Could not load image", throwable)
                                    holder.ivGuid.setImageResource(R.drawable.ic_no_devices)
                                }
                            }

                            // A network failure shows the placeholder only if the row still holds
                            // this asset.
                            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                if (holder.ivGuid.tag != asset.repoMainImageId) return
                                holder.ivGuid.setImageResource(R.drawable.ic_no_devices)
                            }
                        })
                }
            } else {
                holder.ivGuid.setImageResource(R.drawable.ic_no_devices)
            }
            // The listener is replaced on every bind, so a tap reports the asset currently in the
            // row.
            holder.itemView.setOnClickListener { v -> callback?.onInventoryClick(asset) }
        } else if (holder is HeaderHolder) {
            (holder as HeaderHolder).setData(style)
        }
    }

    /**
     * Every entry in assets becomes one row.
     */
    override fun getItemCount(): Int {
        return assets.size
    }

    /**
     * Holds the views of one inventory row, found once in init so each bind reuses them.
     */
    inner class InventoryHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        /**
         * Result of DataBindingUtil.bind, which is null for a view without data binding; the !! in
         * init then throws.
         */
        private val binding: ViewDataBinding?
        val ivGuid: ImageView
        private val tvName: TextView
        private val tvType: TextView
        private val tvBarcode: TextView
        /**
         * Sets the style on the binding and gives the name header3 fonts and the type and barcode
         * paragraph fonts before writing the text; with a null style, null font names and sizes
         * are passed on.
         */
        fun setData(style: Style?, asset: AssetDetailed) {
            (binding as ItemInventory2Binding?)!!.style = style
            DownloadableFontsUtils.setTextViewFont(
                style?.header3FontName,
                style?.header3FontSize, tvName
            )
            DownloadableFontsUtils.setTextViewFont(
                style?.paragraphFontName,
                style?.paragraphFontSize, tvType
            )
            DownloadableFontsUtils.setTextViewFont(
                style?.paragraphFontName,
                style?.paragraphFontSize, tvBarcode
            )
            // Example: manufacturer Acme and model X1 give "Acme X1"; a null value prints as the
            // text null.
            tvName.text = String.format("%s %s", asset.manufacturer, asset.model)
            tvType.text = asset.description
            // Example: asset number 12345 is shown as "BC: 12345".
            tvBarcode.text = String.format("BC: %s", asset.assetNumber)
        }

        /**
         * Assigns each val once when the holder is built; the ids must exist in the row layout.
         */
        init {
            binding = DataBindingUtil.bind(itemView)
            ivGuid = binding!!.root.findViewById(R.id.ivGuid)
            tvName = binding.root.findViewById(R.id.tvName)
            tvType = binding.root.findViewById(R.id.tvType)
            tvBarcode = binding.root.findViewById(R.id.tvBarcode)
        }
    }

    /**
     * Holder for the header layout; setData only applies the style through data binding.
     */
    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        private val binding: ViewDataBinding?
        private var tvInventoryHeader: TextView
        fun setData(style: Style?) {
            (binding as ItemHeaderLayoutBinding?)!!.style = style
        }

        init {
            binding = DataBindingUtil.bind(itemView)
            tvInventoryHeader = binding!!.root.findViewById(R.id.tvInventoryHeader)
        }
    }

    /**
     * Receives the asset of a tapped inventory row.
     */
    interface InventoryListAdapterListener {
        fun onInventoryClick(asset: AssetDetailed)
    }
}
