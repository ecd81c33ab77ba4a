/*
 * Shows brands as fixed-width items, each with a translated name, an optional font color and an
 * optional logo. The item width is computed when the adapter is attached to a RecyclerView and
 * then set on each item view made in onCreateViewHolder, so attachment must come first. Binding
 * fills a holder from the brand at that position and sends taps to the listener given at
 * construction.
 */
package com.ralderel.fragments.rollerFragment.brandListSection

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.BrandItemSectionBinding
import com.ralderel.model.Brand
import com.ralderel.utils.AppUtils

class BrandListSectionAdapter(var ctx: Context, var brands: List<Brand>, var listener: OnBrandClickListener) : RecyclerView.Adapter<BrandListSectionAdapter.BrandsViewHolder>() {

    private var itemWidth = 0
    // Share of the screen width taken by one item
    private val ratio = 0.45f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.brand_item_section, parent, false)
        binding.root.layoutParams.width = itemWidth
        return BrandsViewHolder(binding.root)
    }

    override fun getItemCount(): Int = brands.size

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        holder.setData(brands[position])
        holder.itemView.setOnClickListener {
            // The index is fixed at bind time, but the brand is looked up in brands when the tap
            // happens.
            listener.onBrandClick(brands[position])
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Width comes from the whole display, not from the parent: on a 1080-pixel-wide screen it
        // is 1080 * 0.45 = 486 pixels, truncated by toInt.
        itemWidth = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()
    }

    inner class BrandsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var brand: Brand
        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

        fun setData(brand: Brand) {
            this.brand = brand
            (binding as BrandItemSectionBinding).textViewBrand.text = AppUtils.getTranslation(brand.name, null)

            // True only for a non-null, non-blank string. Null gives null on the left and blank
            // gives true, so both fall back to black.
            if (brand.fontColor?.isNullOrBlank() == false) {
                (binding as BrandItemSectionBinding).textViewBrand.setTextColor(Color.parseColor(brand.fontColor))
            } else {
                (binding as BrandItemSectionBinding).textViewBrand.setTextColor(ctx.resources.getColor(R.color.black))
            }

            // Without a logo guid the image is set to GONE and takes no space. A recycled holder
            // is made visible again when a later brand has a logo.
            brand.brandLogoFileGuid?.let {
                (binding as BrandItemSectionBinding).imageViewBrand.visibility = View.VISIBLE
                RaldeRelApplication.loadImage(ctx ,it , (binding as BrandItemSectionBinding).imageViewBrand, 640)
            } ?: run {
                (binding as BrandItemSectionBinding).imageViewBrand.visibility = View.GONE
            }
        }
    }

    interface OnBrandClickListener {
        fun onBrandClick(brand: Brand)
    }
}
