/*
 * Builds a section that is a single tappable button, in two variants. One variant reports a brand
 * id and name to an OnClickSeeAllInterface. The other hands a prize list to
 * OnSeeAllPrizesListClick. Each prepare method sets context and style, inflates button_section
 * into the base view's container, writes the name, wires the click and then hides the base title,
 * divider and see-all.
 */
package com.ralderel.fragments.rollerFragment.buttonSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Prize
import com.ralderel.model.Style

class ButtonSection: BaseSection(){
    private lateinit var viewButtonSection:View
    private  lateinit var listenerSeeAll: OnClickSeeAllInterface
    private  lateinit var prizeListenerSeeAll: OnSeeAllPrizesListClick

    /**
     * Receives the prize list, the section's sectionType as prizeListId, and the item name as
     * title.
     */
    interface OnSeeAllPrizesListClick {
        fun onClickSeeAll(prizes: List<Prize>, prizeListId: Int, title: String)
    }

    fun prepareBrandButtonSection(listener: OnClickSeeAllInterface,
                             context: Context, style: Style,
                             itemName: String, sectionType: Int, iNFBrandId: Long): View? {
        super.setContext(context)
        super.setStyle(style)

        this.listenerSeeAll = listener

        val inflater = LayoutInflater.from(context)

            viewButtonSection = inflater.inflate(R.layout.button_section, null)

        prepareBaseView(context, style, itemName)

        getBaseView().findViewById<LinearLayout>(R.id.llContainer).addView(viewButtonSection)

        getBaseView().findViewById<TextView>(R.id.tvName).text = itemName
        // This variant listens on the cvButton card, whereas the prize variant listens on the
        // whole base view.
        getBaseView().findViewById<CardView>(R.id.cvButton).setOnClickListener {
            listenerSeeAll.onClickBrandSeeAll(iNFBrandId,itemName) }

        // Must run after prepareBaseView, since it looks these views up inside the base view.
        hideBaseElements()

        return getBaseView()
    }

    fun preparePrizeButtonSection(listener: OnSeeAllPrizesListClick,
                                  context: Context, style: Style,
                                  itemName: String, sectionType: Int, prizes: List<Prize>): View? {
        super.setContext(context)
        super.setStyle(style)

        this.prizeListenerSeeAll = listener
        val inflater = LayoutInflater.from(context)

        viewButtonSection = inflater.inflate(R.layout.button_section, null)

        prepareBaseView(context, style, itemName)

        getBaseView().findViewById<LinearLayout>(R.id.llContainer).addView(viewButtonSection)

        getBaseView().findViewById<TextView>(R.id.tvName).text = itemName
        getBaseView().setOnClickListener {
            // The sectionType argument is passed through as prizeListId.
            prizeListenerSeeAll.onClickSeeAll(prizes,sectionType,itemName) }

        hideBaseElements()

        return getBaseView()
    }

    /**
     * Hides the see-all link, divider and title so only the button content remains.
     */
    private fun hideBaseElements(){
        getBaseView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        getBaseView().findViewById<View>(R.id.divView).visibility = View.GONE
        getBaseView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
    }


    /**
     * Factory returning a new, unprepared section; one of the prepare methods must be called
     * before use.
     */
    companion object Factory{
        fun create(): ButtonSection{
            return ButtonSection()
        }
    }
}
