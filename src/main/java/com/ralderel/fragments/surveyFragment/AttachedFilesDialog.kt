/*
 * Shows the attached Uris in a dialog and lets the user remove them. newInstance stores the list
 * and the listener. onCreateDialog builds an AttachedFilesAdapter over that same list. A remove
 * tap first has the adapter drop the Uri and refresh, then calls removeUri. So the list passed to
 * newInstance has already lost the Uri when the listener runs.
 */
package com.ralderel.fragments.surveyFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R

class AttachedFilesDialog: BaseDialog() {

    companion object {
        val TAG = "AttachedFilesDialog"
    }

    var uriList: MutableList<Uri> = ArrayList()
    lateinit var uriAdapter: AttachedFilesAdapter
    lateinit var attachedFilesListener: AttachedFilesListener

    fun newInstance(
        uriList: MutableList<Uri>,
        attachedFilesListener: AttachedFilesListener
    ): AttachedFilesDialog {

        val dialog = AttachedFilesDialog()
        dialog.uriList = uriList
        dialog.attachedFilesListener = attachedFilesListener

        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogStyle)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_attached_files)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)

        // This copies only the reference, so the adapter mutates the list that newInstance
        // received.
        val uriList = uriList

        // The lambda can read uriAdapter because clicks only come after this assignment finishes.
        uriAdapter = AttachedFilesAdapter(uriList) { uri ->
            uriAdapter.removeItem(uri)

            attachedFilesListener.removeUri(uri)
        }

        dialog.findViewById<RecyclerView>(R.id.rvAttachedFiles)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = uriAdapter
            // With splitting off, touches are not sent to two rows at once, so two remove icons
            // cannot be tapped together.
            setMotionEventSplittingEnabled(false)
        }

        dialog.findViewById<TextView>(R.id.btCancel)
            ?.setOnClickListener { dialog.dismiss() }

        return dialog
    }

    interface AttachedFilesListener {
        fun removeUri(uri: Uri)
    }

}
