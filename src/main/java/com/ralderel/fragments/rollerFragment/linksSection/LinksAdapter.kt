/*
 * Turns a list of Links into clickable list rows or fixed-width logo tiles, chosen once for the
 * whole adapter by the viewType passed in. onCreateViewHolder picks the binding and holder from
 * that type, and onBindViewHolder fills the holder and attaches the click. Both holders are inner
 * classes, so they read the adapter's current style when they bind.
 */
package com.ralderel.fragments.rollerFragment.linksSection

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.RaldeRelApplication
import com.ralderel.databinding.LinkItemBinding
import com.ralderel.databinding.LinkTileItemBinding
import com.ralderel.model.Links
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils

/**
 * Links as name rows (Links.VIEW_TYPE_LIST) or as logo tiles (Links.VIEW_TYPE_TILE). A tap opens
 * the link's url.
 */
class LinksAdapter(
    var list: MutableList<Links>,
    var style: Style,
    var viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Share of the screen width taken by one tile
    private val tileRatio = 0.25f

    /**
     * Every position reports the same adapter-wide type, so one list never mixes rows and tiles;
     * any value other than Links.VIEW_TYPE_TILE gives rows.
     */
    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == Links.VIEW_TYPE_TILE) {
            val binding = DataBindingUtil.inflate<LinkTileItemBinding>(inflater, R.layout.link_tile_item, parent, false)
            // The width comes from the whole screen, not the parent: on a 1080 px wide screen each
            // tile is 1080 * 0.25 = 270 px, whatever the list's padding.
            binding.root.layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels * tileRatio).toInt()
            LinkTileHolder(binding)
        } else {
            LinkHolder(DataBindingUtil.inflate(inflater, R.layout.link_item, parent, false))
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val link = list[position]
        when (holder) {
            is LinkHolder -> holder.setData(link)
            is LinkTileHolder -> holder.setData(link)
        }
        // The listener is set again on every bind and captures this position's link, so a recycled
        // view opens the link it now shows.
        holder.itemView.setOnClickListener {
            // A link without a url has nothing to open.
            if (!link.url.isNullOrEmpty()) {
                AppUtils.openUrl(it.context, link.url)
            }
        }
    }

    /**
     * Setting the adapter's style later changes only rows bound after that.
     */
    inner class LinkHolder(private val binding: LinkItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(link: Links) {
            binding.style = style
            binding.tvName.text = link.name
            // Applies the bound style at once rather than on the next frame, so a recycled row
            // does not briefly show its old values.
            binding.executePendingBindings()
        }
    }

    inner class LinkTileHolder(private val binding: LinkTileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(link: Links) {
            binding.style = style
            // The tile shows the link's logo file; a link without one gets the no-picture placeholder.
            RaldeRelApplication.loadImage(itemView.context, link.fileGuid, binding.ivLogo, 640)
            binding.executePendingBindings()
        }
    }
}
