/*
 * Builds the shared header of a roller section: it inflates a layout with a title, a divider and a
 * see-all label, colors and fonts them from a Style, and keeps the result for subclasses.
 * Subclasses call prepareBaseView first, which fills the lateinit style, context and baseView, and
 * then add their own content into that view. disableStyleForSectionTitle and the value accessors
 * read those fields, so they throw if called before it.
 */
package com.ralderel.fragments.rollerFragment

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.margin

open class BaseSection {
    var sectionType: Int =0

    lateinit var style: Style
    lateinit var context: Context
    lateinit var baseView: View
    /**
     * This ratio for every single item in section.
     * For example if the ratio is 0.33f, it use thirtythree percent of the screen
    */
    var ratio = 0.08f
        get() = field  // auto define getter
        set(value) { field = value} // auto defne setter
    /**
     * System display metrics, so width is the full screen width in pixels whatever context is
     * passed in later.
     */
    val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
    val width = metrics.widthPixels
    /**
     * Computed once at construction from the initial ratio: on a 1080-pixel screen, 1080 * 0.08 =
     * 86.4, truncated to 86. Assigning ratio afterwards does not change it.
     */
    val itemWidth = (width * ratio).toInt()

    // The accessor form the Kotlin sections call (Java keeps the properties' own getters and setters).
    @JvmName("setContextValue") fun setContext(context: Context) { this.context = context }
    @JvmName("setStyleValue") fun setStyle(style: Style) { this.style = style }
    @JvmName("setSectionTypeValue") fun setSectionType(sectionType: Int) { this.sectionType = sectionType }
    @JvmName("getContextValue") fun getContext(): Context = context
    @JvmName("getStyleValue") fun getStyle(): Style = style
    @JvmName("getBaseViewValue") fun getBaseView(): View = baseView
    @JvmName("getSectionTypeValue") fun getSectionType(): Int = sectionType


    /**
     * Inflates without a parent, so the caller must attach the returned view, and each call
     * replaces baseView. When a color is missing, the divider falls back to black and both texts
     * fall back to white.
     */
    fun prepareBaseView(context: Context, style: Style, title: String): View {
        this.style = style
        this.context = context
        baseView = LayoutInflater.from(context).inflate(R.layout.base_section_view, null)

        baseView.findViewById<View>(R.id.divView).layoutParams.width = itemWidth
        baseView.findViewById<View>(R.id.divView)
                .setBackgroundColor(style.getColorForLayout(style.mainScreenHeaderLinesColor) ?: Color.BLACK)

        baseView.findViewById<TextView>(R.id.tvSeeAll).setTextColor(style.getColorForLayout(style.activeElementsColor) ?: Color.WHITE)
        DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, baseView.findViewById<TextView>(R.id.tvSeeAll))

        baseView.findViewById<TextView>(R.id.tvTitle).text = title
        baseView.findViewById<TextView>(R.id.tvTitle).setTextColor(style.getColorForLayout(style.headerFontColor)?:Color.WHITE)
        DownloadableFontsUtils.setTextViewFont(style.header1FontName, style.header1FontSize, baseView.findViewById<TextView>(R.id.tvTitle))

        // A blank title, whether empty or only whitespace, hides both the title and the divider
        // but leaves the see-all label as it is.
        if (title.isBlank()) {
            baseView.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
            baseView.findViewById<View>(R.id.divView).visibility = View.GONE
        }

        return baseView
    }
    /**
     * Hides the divider and gives the title the style of the section items,
     * for sections that don't need the usual title decoration.
     */
    public fun disableStyleForSectionTitle() {
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE

        baseView.findViewById<TextView>(R.id.tvTitle).let {
            it.setPadding(0, 0, 0, 0)
            // Tightens the title by clearing its padding and setting small margins through the
            // margin extension, then switches it to the header2 font.
            it.margin(4.0f, 0f, 0f, 4f)
            DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, it)
        }
    }

    /**
     * Callbacks for see-all taps: one is keyed by the section type, the other by a brand id.
     */
    interface OnClickSeeAllInterface {
        fun onClickSeeAll(sectionType: Int, title: String)
        fun onClickBrandSeeAll(brandId: Long, title: String)
    }
}
