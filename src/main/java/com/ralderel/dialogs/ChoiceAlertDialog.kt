/*
 * Builds and shows a two-button confirmation dialog in one call through the companion make
 * function. The message and button labels are set on an inflated view. Each button is wired to
 * dismiss the dialog and then run its optional callback. Fonts and colors from an optional Style
 * are applied only after the view becomes the dialog content, because they are looked up through
 * the dialog.
 */
package com.ralderel.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DownloadableFontsUtils

class ChoiceAlertDialog(val ctx: Context, val fm: FragmentManager) {

    companion object {
        fun make(
            ctx: Context,
            message: String,
            positiveBtn: String? = null,
            negativeBtn: String? = null,
            style: Style? = null,
            onPositiveClick: (() -> Unit)? = null ,
            onNegativeClick: (() -> Unit)? = null
        ) {
            val dialog = Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // The view is inflated with no parent, so the window size is set afterwards through
            // setLayout rather than taken from the layout root.
            val view = (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_choice, null, false)
            view.findViewById<TextView>(R.id.tvDialogMessage).text = message

            // A null label keeps whatever text the layout gives the button.
            positiveBtn?.let {
                view.findViewById<TextView>(R.id.tvPositiveButton).text = positiveBtn
            }
            negativeBtn?.let {
                view.findViewById<TextView>(R.id.tvNegativeButton).text = negativeBtn
            }
            // Without a callback, the button only closes the dialog and keeps the visibility the
            // layout gives it. With a callback, the button is made visible and closes the dialog
            // before the callback runs.
            if (onPositiveClick == null) {
                view.findViewById<TextView>(R.id.tvPositiveButton)?.setOnClickListener { dialog.dismiss() }
            } else {
                view.findViewById<TextView>(R.id.tvPositiveButton).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvPositiveButton)?.setOnClickListener {
                    dialog.dismiss()
                    onPositiveClick()
                }
            }

            if (onNegativeClick == null) {
                view.findViewById<TextView>(R.id.tvNegativeButton)?.setOnClickListener { dialog.dismiss() }
            } else {
                view.findViewById<TextView>(R.id.tvNegativeButton).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvNegativeButton).setOnClickListener {
                    dialog.dismiss()
                    onNegativeClick()
                }
            }

            dialog.setContentView(view)
            // Full width, height of the content, centered on screen.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.window?.setGravity(Gravity.CENTER)

            // When no style is given, the nullable style fields are passed on as they are.
            DownloadableFontsUtils.setTextViewFont(style?.header2FontName, style?.header2FontSize, dialog.findViewById<TextView>(R.id.tvDialogMessage))
            DownloadableFontsUtils.setTextViewFont(style?.paragraphFontName, style?.paragraphFontSize, dialog.findViewById<TextView>(R.id.tvPositiveButton))
            DownloadableFontsUtils.setTextViewFont(style?.paragraphFontName, style?.paragraphFontSize, dialog.findViewById<TextView>(R.id.tvNegativeButton))
            // style is optional in the signature; without a style these colors are skipped, but a
            // null color throws here. Inside this block the compiler treats style as non-null.
            if (style != null) {
            // The message background gets the accent color with added transparency, and the
            // outline and tints below reuse that accent.
            dialog.findViewById<TextView>(R.id.tvDialogMessage).setBackgroundColor(Color.parseColor(AppUtils.addTransparencyToColor(0x32,style.activeElementsColor)))
            dialog.findViewById<TextView>(R.id.tvPositiveButton).setTextColor(style.getColorForLayout(style.buttonFontColor)!!)
            dialog.findViewById<TextView>(R.id.tvNegativeButton).setTextColor(style.getColorForLayout(style.imageTextDarkColor)!!)
            dialog.findViewById<TextView>(R.id.tvDialogMessage).setTextColor(style.getColorForLayout(style.imageTextDarkColor)!!)
            dialog.findViewById<TextView>(R.id.tvDialogMessage).background.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
            dialog.findViewById<TextView>(R.id.tvPositiveButton).background.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
            (dialog.findViewById<TextView>(R.id.tvNegativeButton).background as GradientDrawable).setStroke(2,style.getColorForLayout(style.activeElementsColor)!!)
            }

            // make returns nothing, so the caller keeps no handle on the shown dialog.
            dialog.show()
        }
    }
}
