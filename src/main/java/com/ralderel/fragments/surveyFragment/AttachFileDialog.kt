/*
 * Shows a borderless dialog that offers three attachment sources and reports the user's pick to
 * AttachFileInterface as 1, 2 or 3, for the tvGallery, tvCamera and tvFiles rows. The dialog
 * closes after any choice. The cancel button closes it without calling the interface. The listener
 * is set through newInstance, so it must be set that way before the user taps an option.
 */
package com.ralderel.fragments.surveyFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.ralderel.R

class AttachFileDialog : BaseDialog() {

    companion object {
        val TAG = "AttachFileDialog"
    }

    private lateinit var attachFileInterface: AttachFileInterface

    /**
     * This is an instance method that returns a new dialog, not this one. Skipping it leaves the
     * lateinit listener unset, and the first option tap then throws.
     */
    fun newInstance(attachFileInterface: AttachFileInterface): AttachFileDialog {
        val attachFileDialog = AttachFileDialog()
        attachFileDialog.attachFileInterface = attachFileInterface

        return attachFileDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogStyle)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_attach_file)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A tap outside the dialog dismisses it without reporting a choice, the same as btCancel.
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<TextView>(R.id.tvGallery)?.setOnClickListener {
            attachFileInterface.onOptionSelected(1)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvCamera)?.setOnClickListener {
            attachFileInterface.onOptionSelected(2)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvFiles)?.setOnClickListener {
            attachFileInterface.onOptionSelected(3)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.btCancel)?.setOnClickListener { dialog.dismiss() }

        return dialog
    }

    interface AttachFileInterface {
        fun onOptionSelected(id: Int)
    }

}
