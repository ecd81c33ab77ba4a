/*
 * Shows user fields as rows of type and value, with fonts and colors from the given Style. Rows
 * whose value is null or empty are collapsed to zero size. The saved layout params bring a row
 * back when a recycled holder later gets a value. Colors and fonts are set again on every bind.
 */
package com.ralderel.fragments.employeeListFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.model.UserFieldList
import com.ralderel.utils.DownloadableFontsUtils

class UserFieldListAdapter(
    private val context: Context,
    private val style: Style,
    private var userFieldList: List<UserFieldList>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These are read once, when the holder is created, from the view inflated against its
         * parent. They are kept so a row collapsed earlier can get its normal size back.
         */
        private val defaultLayoutParams = itemView.layoutParams

        fun bind(userFieldList: UserFieldList) {
            DownloadableFontsUtils.setTextViewFont(
                style.secondaryTextFontName,
                style.secondaryTextFontSize,
                itemView.findViewById<TextView>(R.id.tvUserFieldType)
            )
            DownloadableFontsUtils.setTextViewFont(
                style.paragraphFontName,
                style.paragraphFontSize,
                itemView.findViewById<TextView>(R.id.tvUserFieldValue)
            )
            // Each color from getColorForLayout is asserted non-null, so a color it cannot resolve
            // throws on bind.
            itemView.findViewById<TextView>(R.id.tvUserFieldType)
                .setTextColor(style.getColorForLayout(style.secondaryFontColor)!!)
            itemView.findViewById<TextView>(R.id.tvUserFieldValue)
                .setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
            itemView.findViewById<View>(R.id.vSeparator)
                .setBackgroundColor(style.getColorForLayout(style.bordersAndDividersColor)!!)

            // An empty string is handled like null, so a field with fieldValue "" is hidden rather
            // than shown with a blank value.
            if (userFieldList.fieldValue != null && userFieldList.fieldValue != "") {
                itemView.visibility = View.VISIBLE
                // This assignment undoes the zero-size params set in the else branch when this
                // holder showed an empty field before.
                itemView.layoutParams = defaultLayoutParams
                itemView.findViewById<TextView>(R.id.tvUserFieldType).text = userFieldList.fieldType
                itemView.findViewById<TextView>(R.id.tvUserFieldValue).text =
                    userFieldList.fieldValue
            } else {
                // Collapse rows that have no value
                itemView.visibility = View.GONE
                // Visibility GONE alone may still leave the item holding space in the list, so its
                // size is also set to zero by zero.
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_user_field, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each position maps directly to the list entry. Hidden rows still count toward getItemCount.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(this.userFieldList[position])
    }

    override fun getItemCount(): Int {
        return this.userFieldList.size
    }
}
