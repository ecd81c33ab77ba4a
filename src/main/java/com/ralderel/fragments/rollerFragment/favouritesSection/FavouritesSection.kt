package com.ralderel.fragments.rollerFragment.favouritesSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils

class FavouritesSection : BaseSection() {

    companion object Factory {
        fun create(): FavouritesSection = FavouritesSection()
    }

    private lateinit var viewFavourites: View
    private lateinit var listenerSeeAll: OnClickSeeAllInterface

    fun prepareFavourites(
        listener: OnClickSeeAllInterface,
        buttonFileGuid: String,
        context: Context,
        style: Style,
        itemName: String
    ): View {
        // Context and style are set before prepareBaseView builds the base view.
        this.setContext(context)
        this.setStyle(style)

        this.listenerSeeAll = listener
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent so it can be added to llContainer after the base view exists.
        viewFavourites = inflater.inflate(R.layout.favourites_section, null)

        prepareBaseView(context, style, itemName)

        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewFavourites)

        RaldeRelApplication.loadImage(
            context,
            buttonFileGuid,
            baseView.findViewById<ImageView>(R.id.ivFavourites)
        )

        // Draws the border on rlContainer from the given style.
        AppUtils.setBorder(baseView.findViewById<ConstraintLayout>(R.id.rlContainer), style)

        // The whole section opens the list, since the "see all" label is hidden below.
        baseView.setOnClickListener {
            listenerSeeAll.onClickSeeAll(15, title = itemName)
        }

        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        return baseView
    }

}
