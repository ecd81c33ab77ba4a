/*
 * Builds a clickable section card that shows one menu item's image inside the shared base section
 * layout. prepareUdfSingleItem stores the context, style and listener on the base class, builds
 * the base view, nests this section's own layout in it and then reads baseView. Only the first
 * item in the list is used, and its data is copied into a LocationButton that goes to the listener
 * on click. An empty list hides the card.
 */
package com.ralderel.fragments.rollerFragment.udfSingleItemSection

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
import com.ralderel.fragments.rollerFragment.manualsSection.ManualsSection
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils

class UdfSingleItemSection : BaseSection() {
    private lateinit var viewUdfSingleItemSection: View
    private var listener: ManualsSection.OnManualSectionClickListener? = null

    fun prepareUdfSingleItem(listener: ManualsSection.OnManualSectionClickListener, context: Context, udfs: ArrayList<MenuSetItem>, style: Style, itemName: String): View {
        super.setContext(context)
        super.setStyle(style)
        this.listener = listener
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent, so the root's layout attributes take effect only once it is
        // added to llContainer.
        viewUdfSingleItemSection = inflater.inflate(R.layout.udf_single_item_section, null)

        super.prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewUdfSingleItemSection)

        // hide see all
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        // Set Border
        AppUtils.setBorder(baseView.findViewById<ConstraintLayout>(R.id.rlContainer), style)

        if (udfs.size > 0) {
            RaldeRelApplication.loadImage(context, udfs[0].buttonFileGuid, baseView.findViewById<ImageView>(R.id.ivUdfSingleItem))
            val item = udfs[0]
            // The lambda captures the listener parameter and the first item, so a click always
            // reports that item.
            baseView.setOnClickListener {
                val button = LocationButton()
                button.text=item.itemName
                button.documentTemplateContentType=item.documentTemplateContentType
                button.buttonGuid=item.buttonFileGuid
                button.documentTemplateContent=item.documentTemplateContent
                button.documentTemplateId=item.documentTemplateId
                // Example: infSurveyId 7 sets surveyID 7 and menuType 11, while infSurveyId 0
                // leaves surveyID unset and menuType at 10.
                button.menuType = 10
                if (item.infSurveyId > 0) {
                    button.surveyID=item.infSurveyId
                    button.menuType = 11
                }

                // A non-positive location id leaves locationID at whatever LocationButton sets by
                // default.
                if (item.infLocationId > 0) {
                    button.locationID = item.infLocationId
                }
                listener.onManualSectionClick(button)
            }
        } else {
            // The hidden view is still returned, so callers can add it without checking.
            baseView.visibility = View.GONE
        }

        return baseView
    }

    companion object Factory {
        /**
         * The new instance is unprepared, and prepareUdfSingleItem must run before its views
         * exist.
         */
        fun create(): UdfSingleItemSection = UdfSingleItemSection()
    }
}
