/*
 * Shows a small dialog with one button that reads as add or remove depending on the isFavourite
 * flag; tapping it runs the supplied callback and then closes the dialog. The flag survives
 * recreation through the saved bundle, while the callback does not and is skipped when missing.
 */
package com.ralderel.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import com.ralderel.R
import com.ralderel.fragments.surveyFragment.BaseDialog
import com.ralderel.model.Favourites

class FavouritesDialog : BaseDialog() {

    private  var isFavourite: Boolean = false
    private  lateinit var favourites: Favourites
    private lateinit var onClick: () -> Unit

    companion object {
        val TAG = "FavouritesDialog"
        private const val KEY_IS_FAVOURITE = "isFavourite"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_FAVOURITE, isFavourite)
    }

    fun newInstance(
        isFavourite: Boolean,
        favourites: Favourites,
        onClick: () -> Unit
    ) : FavouritesDialog
    {
        val frag = FavouritesDialog()
        frag.onClick = onClick
        frag.isFavourite = isFavourite
        frag.favourites = favourites
        return frag
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        if (savedInstanceState != null) {
            // Falls back to the current field value if the bundle has no such key.
            isFavourite = savedInstanceState.getBoolean(KEY_IS_FAVOURITE, isFavourite)
        }

        val dialog = Dialog(activity!!, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.favourites_dialog)

        // A transparent window background means only what the layout itself draws is visible,
        // instead of the default dialog rectangle.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)

        if(isFavourite) {
            dialog.findViewById<Button>(R.id.btAddDelFavourite).text = (getString(R.string.favourites_remove))
        }else{
            dialog.findViewById<Button>(R.id.btAddDelFavourite).text = (getString(R.string.favourites_add))
        }

        dialog.findViewById<Button>(R.id.btAddDelFavourite).setOnClickListener{
            // After the system rebuilds the dialog, onClick was never set, so the tap only closes
            // it.
            if (::onClick.isInitialized) onClick()
            dialog.dismiss()
        }
        return dialog
    }

}
