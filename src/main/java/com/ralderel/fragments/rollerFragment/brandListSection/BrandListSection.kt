/*
 * Builds a titled section that holds a horizontal list of brands and passes clicks on to the
 * caller. prepareBaseBrandListView must run first: it stores both listeners, inflates the brand
 * layout, places it inside the base view's llContainer and wires the see-all label. prepareBrands
 * then fills that layout's RecyclerView. The section is the adapter's click listener, and
 * onBrandClick hands each tapped brand to the caller's listener.
 */
package com.ralderel.fragments.rollerFragment.brandListSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Brand
import com.ralderel.model.Style

class BrandListSection : BaseSection(), BrandListSectionAdapter.OnBrandClickListener {

    private lateinit var viewBrandList: View
    lateinit var brandsAdapter: BrandListSectionAdapter
    lateinit var listener: BrandListSectionAdapter.OnBrandClickListener
    lateinit var seeAllListener: OnClickSeeAllInterface

    fun prepareBaseBrandListView(listener: BrandListSectionAdapter.OnBrandClickListener,
                                 seeAllListener: OnClickSeeAllInterface,
                                 context: Context,
                                 style: Style,
                                 itemName: String): View {
        super.setContext(context)
        super.setStyle(style)
        this.listener = listener
        this.seeAllListener = seeAllListener

        val inflater = LayoutInflater.from(context)

        // Inflated with no parent, so it appears only once it is added to llContainer below;
        // prepareBrands reads this field, so that call must come after this method.
        viewBrandList = inflater.inflate(R.layout.brands_view, null)

        prepareBaseView(context, style, itemName)

        // baseView is read only after prepareBaseView has run above.
        val llContainer = baseView.findViewById<LinearLayout>(R.id.llContainer)
        llContainer.addView(viewBrandList)

        val tvSeeAll = baseView.findViewById<TextView>(R.id.tvSeeAll)
        tvSeeAll.setOnClickListener {
            seeAllListener.onClickSeeAll(14, itemName)
        }

        return baseView

    }


    fun prepareBrands(brands: List<Brand>) {
        // Each call builds a new adapter over the given list and replaces any earlier one.
        brandsAdapter = BrandListSectionAdapter(context, brands, this)
        val rvBrands: RecyclerView = viewBrandList.findViewById(R.id.rvBrands)
        rvBrands.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvBrands.isNestedScrollingEnabled = false
        rvBrands.adapter = brandsAdapter
        brandsAdapter.notifyDataSetChanged()
    }

    override fun onBrandClick(brand: Brand) {
        listener.onBrandClick(brand)
    }

    companion object Factory {
        fun create(): BrandListSection = BrandListSection()
    }
}
