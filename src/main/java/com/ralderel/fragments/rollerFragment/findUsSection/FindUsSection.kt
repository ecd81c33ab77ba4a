/*
 * Builds a section view with three tappable tiles by inflating its own content into the container
 * of the base layout that prepareBaseView supplies, then styling, sizing and wiring the tiles.
 * prepareBaseFindUsView must run before the section is used, because it sets the context, style,
 * name and listener that the tiles depend on. Each tile tap goes to a different callback on
 * OnFindUsListener.
 */
package com.ralderel.fragments.rollerFragment.findUsSection

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils
import com.makeramen.roundedimageview.RoundedImageView

class FindUsSection : BaseSection() {

    companion object Factory {
        fun create(): FindUsSection = FindUsSection()
    }
    /**
     * Set by prepareBaseFindUsView; because it is lateinit, reading it before that call throws.
     */
    lateinit var clickListener: OnFindUsListener
    private lateinit var viewFindUs: View

    /**
     * Stays empty until prepareBaseFindUsView stores the name it also passes to prepareBaseView.
     */
    var itemName: String = ""

    /**
     * Returns the base view with the content attached, not the inflated content view itself.
     * baseView is read only after prepareBaseView has run, so that call must stay ahead of every
     * findViewById lookup.
     */
    fun prepareBaseFindUsView(context: Context, style: Style, itemName: String, clickListener: OnFindUsListener): View {
        setContext(context)
        setStyle(style)
        this.itemName = itemName
        this.clickListener = clickListener
        // Inflated with no parent; it becomes a child only when it is added to llContainer below.
        viewFindUs = LayoutInflater.from(context).inflate(R.layout.find_us_view, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewFindUs)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        // When the style yields no colour for headerFontColor, the elvis operator falls back to
        // the black resource; all three labels follow the same rule.
        baseView.findViewById<TextView>(R.id.tvFindUs).setTextColor(style.getColorForLayout(style.headerFontColor)
            ?: ContextCompat.getColor(context, R.color.black))
        baseView.findViewById<TextView>(R.id.tvContactUs).setTextColor(style.getColorForLayout(style.headerFontColor)
            ?: ContextCompat.getColor(context, R.color.black))
        baseView.findViewById<TextView>(R.id.tvContactUsNoLocation).setTextColor(style.getColorForLayout(style.headerFontColor)
            ?: ContextCompat.getColor(context, R.color.black))

        // Uses the full device screen width, not the parent's width. Each tile gets half of it
        // minus 16dp: on a 1080 px screen where 16dp converts to 44 px, 540 - 44 gives 496 px.
        // Integer division drops an odd pixel, so a 1081 px screen also gives 540.
        val width= Resources.getSystem().displayMetrics.widthPixels
        var params: ViewGroup.LayoutParams = baseView.findViewById<RelativeLayout>(R.id.rvFindUs).layoutParams
        params.width = (width / 2 - AppUtils.convertDpToPixel(16f, context)).toInt()
        baseView.findViewById<RelativeLayout>(R.id.rvFindUs).layoutParams = params

        params = baseView.findViewById<RelativeLayout>(R.id.rvContactUs).layoutParams
        params.width = (width / 2 - AppUtils.convertDpToPixel(16f, context)).toInt()
        baseView.findViewById<RelativeLayout>(R.id.rvContactUs).layoutParams = params

        params = baseView.findViewById<RelativeLayout>(R.id.rvContactUsNoLocation).layoutParams
        params.width = (width / 2 - AppUtils.convertDpToPixel(16f, context)).toInt()
        baseView.findViewById<RelativeLayout>(R.id.rvContactUsNoLocation).layoutParams = params


        // The tiles show text labels only, and their logo images are hidden.
        baseView.findViewById<TextView>(R.id.tvContactUs).visibility = View.VISIBLE
        baseView.findViewById<TextView>(R.id.tvContactUsNoLocation).visibility = View.VISIBLE

        baseView.findViewById<RoundedImageView>(R.id.ivLogoContactUs).visibility = View.GONE
        baseView.findViewById<RoundedImageView>(R.id.ivLogoContactUsNoLocation).visibility = View.GONE

        baseView.findViewById<TextView>(R.id.tvFindUs).visibility = View.VISIBLE
        baseView.findViewById<RoundedImageView>(R.id.ivLogoFindUs).visibility = View.GONE

        // Each lambda calls the clickListener parameter of this method, which is the same object
        // stored in the field.
        baseView.findViewById<RelativeLayout>(R.id.rvFindUs).setOnClickListener {
            clickListener.onFindUsClick()
        }
        baseView.findViewById<RelativeLayout>(R.id.rvContactUs).setOnClickListener {
            clickListener.onContactUsClick()
        }
        baseView.findViewById<RelativeLayout>(R.id.rvContactUsNoLocation).setOnClickListener {
            clickListener.onContactUsNoLocationClick()
        }

        return baseView
    }

    /**
     * One callback per tile, implemented by the caller of prepareBaseFindUsView.
     */
    interface OnFindUsListener {
        fun onFindUsClick()
        fun onContactUsClick()
        fun onContactUsNoLocationClick()
    }
}
