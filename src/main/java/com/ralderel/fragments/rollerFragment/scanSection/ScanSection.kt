/*
 * Builds a section that shows a scan button image inside a styled border and reports a tap
 * anywhere on it with code 22 and the item name. The inner layout is added to the base view's
 * container, the image is loaded by guid, and the see-all label is hidden.
 */
package com.ralderel.fragments.rollerFragment.scanSection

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

class ScanSection : BaseSection() {
    private lateinit var viewScan: View
    /**
     * Kept so the click handler can reach the listener passed to prepareScan.
     */
    private lateinit var listenerSeeAll: OnClickSeeAllInterface
    fun prepareScan(
            listener: BaseSection.OnClickSeeAllInterface, buttonFileGuid: String,
            context: Context,
            style: Style,
            itemName: String
    ): View {

        this.context = context
        this.style = style
        this.listenerSeeAll = listener
        viewScan = LayoutInflater.from(context).inflate(R.layout.scan_section, null)
        // All baseView lookups below come after this call, which uses the same context, style and
        // itemName.
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewScan)
        RaldeRelApplication.loadImage(
                context,
                buttonFileGuid,
                baseView.findViewById<ImageView>(
                        R.id.ivScan
                )
        )
        AppUtils.setBorder(baseView.findViewById<ConstraintLayout>(R.id.rlContainer), style)
        // The whole section is clickable, not just the image.
        baseView.setOnClickListener {
            listenerSeeAll.onClickSeeAll(22, itemName)
        }
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        return baseView
    }


    companion object Factory {
        fun create(): ScanSection = ScanSection()
    }
}
