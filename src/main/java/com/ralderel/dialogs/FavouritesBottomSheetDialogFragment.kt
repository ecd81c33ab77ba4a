/*
 * Shows a bottom sheet with one add/remove favourite action whose icon and label follow the
 * isFavourite flag. A caller builds it through newInstance, which hands the flag, the Style and
 * the callback to a fresh fragment, and may set dismissOnClick before showing it. Once the
 * activity exists, onActivityCreated themes the views through changeStyle, sets the starting icon
 * and text, and routes taps on either view to employeeFavClick, which flips the flag, redraws and
 * then runs the callback.
 */
package com.ralderel.dialogs

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralderel.R
import com.ralderel.model.Style
import com.ralderel.utils.setTextColorAndFont
import kotlinx.android.synthetic.main.bottom_sheet_favourites.view.*

class FavouritesBottomSheetDialogFragment: BottomSheetDialogFragment() {

    private  var isFavourite: Boolean = false
    private  lateinit var style: Style
    // Runs after every tap on the icon or label, once the view has already been switched to the
    // new state.
    private lateinit var onClick: () -> Unit
    // When true, the sheet closes itself after the callback runs; set it on the instance before
    // showing it.
    var dismissOnClick: Boolean = false

    // Called on an existing instance, but fills and returns a new fragment; the instance it is
    // called on is left unchanged.
    fun newInstance(
        isFavourite: Boolean,
        style: Style,
        onClick: () -> Unit
    ) : FavouritesBottomSheetDialogFragment
    {
        val frag = FavouritesBottomSheetDialogFragment()
        frag.isFavourite = isFavourite
        frag.style = style
        frag.onClick = onClick
        return frag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_favourites, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog frame, so the rounded background set in changeStyle forms the sheet's
        // visible edge.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A copy the system rebuilt (e.g. the screen turned) has no style or onClick: it closes.
        if (!::style.isInitialized) { dismissAllowingStateLoss(); return }
        val views = arrayOf<View>(
            requireView().ivAddRemove,
            requireView().tvAddRemove
        )
        changeStyle(*views)

        if(isFavourite) {
            requireView().ivAddRemove?.setImageResource(R.drawable.ic_delete)
            requireView().tvAddRemove?.text = getString(R.string.employees_dialog_remove)
        } else {
            requireView().ivAddRemove?.setImageResource(R.drawable.ic_add)
            requireView().tvAddRemove?.text = getString(R.string.employees_dialog_add)
        }

        requireView().ivAddRemove.setOnClickListener {
            employeeFavClick()
        }

        requireView().tvAddRemove.setOnClickListener {
            employeeFavClick()
        }
    }

    private fun changeStyle(vararg views: View?){
        // Popup background with rounded top corners
        val shape =  GradientDrawable()
        shape.setColor(style.getColorForLayout(style.popupBackgroundColor)!!)
        shape.setShape( GradientDrawable.RECTANGLE)
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners get a 50 px curve.
        shape.cornerRadii = floatArrayOf(50f,50f,50f,50f,0f,0f,0f,0f)

        requireView().clMain.background = shape



        val valueActiveElementsColor = style.getColorForLayout(style.activeElementsColor)

        val secondaryFontColor = style.getColorForLayout(style.secondaryFontColor)

        // Button extends TextView, so the Button branch must stay ahead of the TextView one, or
        // buttons would get the paragraph font and colour.
        views.forEach { view ->
            when(view){
                is AppCompatImageView ->{
                    // SRC_ATOP paints the colour only where the icon has pixels, keeping its shape
                    // and transparency.
                    view.setColorFilter(valueActiveElementsColor!!, PorterDuff.Mode.SRC_ATOP)
                }
                is Button ->{
                    // Buttons keep their own styling
                }
                is TextView ->{
                    view.setTextColorAndFont(
                        secondaryFontColor!!,
                        style.paragraphFontName,
                        style.paragraphFontSize
                    )
                }
            }

        }

    }

    // The field is flipped before the callback, so a second tap on the same open sheet reverses
    // the first and calls onClick again.
    private fun employeeFavClick() {
        if(isFavourite){
            isFavourite = false
            requireView().ivAddRemove?.setImageResource(R.drawable.ic_add)
            requireView().tvAddRemove.text = (getString(R.string.employees_dialog_add))
        } else {
            isFavourite = true
            requireView().ivAddRemove?.setImageResource(R.drawable.ic_delete)
            requireView().tvAddRemove.text = getString(R.string.employees_dialog_remove)
        }
        onClick()
        if(dismissOnClick) this.dismiss()
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
