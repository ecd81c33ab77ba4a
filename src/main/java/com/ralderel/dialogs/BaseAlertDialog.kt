/*
 * Shows a one-button alert whose text and colors come from a Style. A caller configures an
 * instance with newInstance and then shows it as a dialog fragment. onCreateDialog builds a
 * title-less dialog from the alert layout and paints it from that style.
 */
package com.ralderel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ralderel.R
import com.ralderel.fragments.surveyFragment.BaseDialog
import com.ralderel.model.Style
import com.ralderel.utils.then

class BaseAlertDialog : BaseDialog() {
    /**
     * Set only through newInstance, and onCreateDialog checks whether it is initialized.
     */
    private lateinit var style: Style
    private lateinit var message: String

    companion object {
        val TAG = "BaseAlertDialog"
    }

    // Configures this instance and returns it
    fun newInstance(message: String, style: Style): BaseAlertDialog {
        val newDialogFragment = this
        newDialogFragment.style = style
        newDialogFragment.message = message
        return newDialogFragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A copy the system rebuilt (e.g. the screen turned) has no message or style: it closes.
        if (!::style.isInitialized) { dismissAllowingStateLoss(); return super.onCreateDialog(savedInstanceState) }
        val dialog = Dialog(requireActivity(), R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_dialog)

        // A transparent window background lets the layout's own backgrounds define the visible
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<TextView>(R.id.tvMessage)?.text = message
        // Each !! throws if the style yields no color for that field.
        dialog.findViewById<TextView>(R.id.tvMessage).setTextColor(style.getColorForLayout(style.headerFontColor)!!)
        dialog.findViewById<ConstraintLayout>(R.id.clBg).setBackgroundColor(style.getColorForLayout(style.activeElementsColor)!!)
        dialog.findViewById<ConstraintLayout>(R.id.clMain).setBackgroundColor(style.getColorForLayout(style.backgroundColor)!!)
        // When the then(...) result is null, the button text falls back to the default main-page
        // font color.
        dialog.findViewById<Button>(R.id.btOk).setTextColor(
            then(style.getColorForLayout(style.buttonFontColor)!= null,style.getColorForLayout(style.buttonFontColor))
                ?: ContextCompat.getColor(requireActivity(), R.color.defaultMainPageTextFieldsFontColor)
        )
        // SRC_ATOP tints only the drawn pixels of the button background, so its shape is kept.
        dialog.findViewById<Button>(R.id.btOk).background.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        // OK action
        dialog.findViewById<Button>(R.id.btOk)
            ?.setOnClickListener { dialog.dismiss() }

        return dialog
    }
}
