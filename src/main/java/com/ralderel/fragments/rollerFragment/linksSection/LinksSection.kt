package com.ralderel.fragments.rollerFragment.linksSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralderel.R
import com.ralderel.databinding.LinksSectionBinding
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Links
import com.ralderel.model.Style

/**
 * Shows at most four links, as a list (Links.VIEW_TYPE_LIST) or as a horizontal row of logo
 * tiles (Links.VIEW_TYPE_TILE). "See all" appears only when there are more than four.
 */
class LinksSection : BaseSection() {

    private lateinit var binding: LinksSectionBinding

    private var projectLinksList: List<Links> = ArrayList()

    private lateinit var listener: LinksSectionListener

    /**
     * The list is read by prepareLinksView, so it must be set before that call.
     */
    fun setProjectLinksList(linksList: List<Links>) {
        this.projectLinksList = linksList
    }

    fun prepareLinksView(
        context: Context,
        style: Style,
        itemName: String,
        viewType: Int,
        listener: LinksSectionListener
    ): View {
        this.context = context
        this.style = style
        this.listener = listener
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.links_section, null, false)
        binding.style = style

        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(binding.root)

        val tvSeeAll = baseView.findViewById<TextView>(R.id.tvSeeAll)
        tvSeeAll.visibility = if (projectLinksList.size > 4) View.VISIBLE else View.GONE
        tvSeeAll.setOnClickListener {
            // Passes the full list, not the four shown.
            listener.onClickLinksSeeAll(projectLinksList, itemName)
        }

        initLinksAdapter(viewType)
        return baseView
    }

    private fun initLinksAdapter(viewType: Int) {
        // An empty list hides the whole section rather than showing an empty list.
        if (projectLinksList.isNotEmpty()) {
            binding.rvLinks.layoutManager = if (viewType == Links.VIEW_TYPE_TILE) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                LinearLayoutManager(context)
            }
            // Keeps the list out of the enclosing view's nested scrolling.
            binding.rvLinks.isNestedScrollingEnabled = false
            binding.rvLinks.adapter = LinksAdapter(projectLinksList.take(4).toMutableList(), style, viewType)
        } else {
            baseView.visibility = View.GONE
        }
    }

    fun hideDiv() {
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE
    }

    companion object Factory {
        fun create(): LinksSection = LinksSection()
    }

    interface LinksSectionListener {
        fun onClickLinksSeeAll(linksList: List<Links>, sectionName: String)
    }
}
