/*
 * Shows a full-screen server error dialog with a retry button. The callback given to newInstance
 * runs when the button is pressed or when the dialog is cancelled, for example by back. Touches
 * outside the dialog do not cancel it.
 */
package com.ralderel.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import com.ralderel.R
import com.ralderel.fragments.surveyFragment.BaseDialog

class ServerErrorDialog : BaseDialog() {
    private lateinit var onClick: () -> Unit


    /**
     * Returns a new fragment, not this one, with the callback stored in a field rather than in
     * arguments.
     */
    fun newInstance(onClick: () -> Unit): ServerErrorDialog {
        val fragment = ServerErrorDialog()
        fragment.onClick = onClick
        return fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.server_error_dialog)
        dialog.setCanceledOnTouchOutside(false)
        val btnOk = dialog.findViewById<Button>(R.id.btRetry)
        btnOk.setOnClickListener {
            // The callback runs before the dialog closes, and it is skipped when none was set.
            if (::onClick.isInitialized) onClick()

            // dismiss does not cancel the dialog, so onCancel does not fire and the callback does
            // not run a second time.
            dialog.dismiss()
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        if (::onClick.isInitialized) onClick()
    }

    companion object {
        val TAG = "ServerErrorDialog"
    }
}
