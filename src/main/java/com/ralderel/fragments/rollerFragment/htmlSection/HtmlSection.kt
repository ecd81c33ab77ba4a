package com.ralderel.fragments.rollerFragment.htmlSection

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ralderel.R
import com.ralderel.databinding.HtmlSectionBinding
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils

/**
 * Shows a description under the section title: rendered as HTML in the WebView, or as plain text
 * in tvDescription.
 */
class HtmlSection : BaseSection() {

    private lateinit var binding: HtmlSectionBinding

    fun prepareHtmlView(
        context: Context,
        style: Style,
        itemName: String,
        html: String,
        isHtml: Boolean
    ): View {
        this.context = context
        this.style = style
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.html_section, null, false)
        binding.style = style

        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(binding.root)
        // The whole text is shown, so there is nothing to see all of.
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        if (isHtml) {
            binding.tvDescription.visibility = View.GONE
            binding.wv.visibility = View.VISIBLE
            // Transparent, so the section keeps the background of the screen behind it.
            binding.wv.setBackgroundColor(Color.TRANSPARENT)
            binding.wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } else {
            binding.wv.visibility = View.GONE
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = html
            binding.tvDescription.setTextColor(style.getColorForLayout(style.paragraphFontColor) ?: Color.BLACK)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvDescription)
        }

        return baseView
    }

    fun hideDiv() {
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE
    }

    companion object Factory {
        fun create(): HtmlSection = HtmlSection()
    }
}
