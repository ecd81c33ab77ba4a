/*
 * Shows a bottom sheet offering three actions on one vacation: download its report, send it, or
 * cancel the holiday. newInstance hands the model, a Style and a VacationDialogInterface listener
 * to a fresh fragment. onActivityCreated themes the six views through changeStyle and wires each
 * icon and its label to the same action. Every action closes the sheet first and then passes the
 * model to the matching listener method, so the listener decides what the action actually does.
 */
package com.ralderel.dialogs

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralderel.R
import com.ralderel.model.MyVacationModel
import com.ralderel.model.Style
import com.ralderel.utils.setTextColorAndFont
import kotlinx.android.synthetic.main.bottom_sheet_holidays.view.*

class HolidaysBottomSheetDialogFragment: BottomSheetDialogFragment() {


    private  lateinit var vacationModel: MyVacationModel
    private  lateinit var style: Style
    // Receives each chosen action; the fragment itself performs none of them.
    private  lateinit var vacationDialogInterface: VacationDialogInterface

    // Called on an existing instance, but fills and returns a new fragment, leaving the calling
    // instance untouched.
    fun newInstance(
        _vacationModel:  MyVacationModel,
        style: Style,
        _vacationDialogInterface: VacationDialogInterface
    ) : HolidaysBottomSheetDialogFragment
    {
        val frag = HolidaysBottomSheetDialogFragment()
        frag.vacationModel = _vacationModel
        frag.style = style
        frag.vacationDialogInterface = _vacationDialogInterface
        return frag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_holidays, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A copy the system rebuilt (e.g. the screen turned) has no model, style or callback: it
        // closes.
        if (!::style.isInitialized) { dismissAllowingStateLoss(); return }
        // Icons and labels are listed in pairs; changeStyle sorts them by type, so the order only
        // matters for reading.
        val views = arrayOf<View>(
            requireView().ivDownloadFile,
            requireView().tvDownloadFile,

            requireView().ivMail,
            requireView().tvMail,

            requireView().ivCancelHoliday,
            requireView().tvCancelHoliday,
        )

        changeStyle(*views)

        requireView().ivDownloadFile.setOnClickListener {
            downloadFile()
        }

        requireView().tvDownloadFile.setOnClickListener {
            downloadFile()
        }

        requireView().ivMail.setOnClickListener {
            sendFile()
        }

        requireView().tvMail.setOnClickListener {
            sendFile()
        }

        requireView().ivCancelHoliday.setOnClickListener {
            cancelHoliday()
        }

        requireView().tvCancelHoliday.setOnClickListener {
            cancelHoliday()
        }

    }

    private fun changeStyle(vararg views: View?){
        // Icons here are tinted with the style's background colour value, and labels use the
        // paragraph colour, font name and size.
        val valueActiveElementsColor = style.getColorForLayout(style.backgroundColor)

        val paragraphFontColor = style.getColorForLayout(style.paragraphFontColor)

        // Button is a TextView subclass, so its branch has to come before TextView to keep buttons
        // out of the font change.
        views.forEach { view ->
            when(view){
                is AppCompatImageView ->{
                    view.setColorFilter(valueActiveElementsColor!!, PorterDuff.Mode.SRC_ATOP)
                }
                is Button ->{
                    // Buttons keep their own styling
                }
                is TextView ->{
                    view.setTextColorAndFont(
                        paragraphFontColor!!,
                        style.paragraphFontName,
                        style.paragraphFontSize
                    )
                }
            }

        }

    }

    // Dismiss is requested before the callback, so the listener runs while the sheet is already
    // closing and can open its own UI without this sheet staying on top.
    private fun downloadFile(){
        this.dismiss()
        vacationDialogInterface.downloadHolidayReport(vacationModel)
    }

    private fun sendFile(){
        this.dismiss()
        vacationDialogInterface.sendHolidayReport(vacationModel)
    }

    private fun cancelHoliday(){
        this.dismiss()
        vacationDialogInterface.cancelHolidayReport(vacationModel)
    }


    // Each method receives the model that was passed to newInstance.
    interface VacationDialogInterface{
        fun downloadHolidayReport(vacation: MyVacationModel)
        fun sendHolidayReport(vacation: MyVacationModel)
        fun cancelHolidayReport(vacation: MyVacationModel)
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
