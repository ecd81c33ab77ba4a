/*
 * Shows a small untitled dialog for one vacation entry: its date range, its type name and two
 * buttons that hand the entry back through VacationDialogInterface and then close. All data
 * arrives through newInstance before the dialog is shown, and onCreateDialog reads it once to fill
 * the layout.
 */
package com.ralderel.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.ralderel.R
import com.ralderel.fragments.surveyFragment.BaseDialog
import com.ralderel.model.HolidayType
import com.ralderel.model.MyVacationModel
import com.ralderel.utils.DateUtils
import com.ralderel.utils.TextUtils
import java.util.Calendar
import java.util.Locale

class VacationDialog: BaseDialog() {

    /**
     * Receives the cancel and download actions; it is called before the dialog closes.
     */
    private lateinit var vacationDialogInterface: VacationDialogInterface

    interface VacationDialogInterface {
        fun cancelHolidayReport(vacation: MyVacationModel)
        fun downloadHolidayReport(vacation: MyVacationModel)
    }

    private lateinit var vacationModel: MyVacationModel
    private lateinit var holidayTypes : MutableList<HolidayType>

    companion object {
        val TAG = "VacationDialog"
    }
    /**
     * The model, types and callback are plain fields set only here, not in arguments, so
     * onCreateDialog needs an instance built by this method; a copy the system rebuilds closes.
     */
    fun newInstance(vacationModel: MyVacationModel, holidayTypes: MutableList<HolidayType>, vacationDialogInterface: VacationDialogInterface): VacationDialog {
        val vacationDialog = VacationDialog()
        vacationDialog.vacationModel = vacationModel
        vacationDialog.vacationDialogInterface = vacationDialogInterface
        vacationDialog.holidayTypes = holidayTypes
        return vacationDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A copy that the system rebuilds has none of the fields newInstance sets, so it dismisses
        // at once and returns a default dialog instead of reading uninitialized fields.
        if (!::vacationModel.isInitialized) { dismissAllowingStateLoss(); return super.onCreateDialog(savedInstanceState) }
        val context = activity!!
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.vacation_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)

        // Holds the current moment, despite its name; the start date is compared against it.
        val calendar =  Calendar.getInstance().time

        // Once the vacation has started, its start date is before now, so the cancel button is
        // removed and only download stays.
        if (DateUtils.stringToDate(vacationModel.startDate).before(calendar)) {
            dialog.findViewById<Button>(R.id.btCancelHolidayReport).visibility = View.GONE
        }

        dialog.findViewById<TextView>(R.id.tvVacationDate).text =
                getString(R.string.vacation_date, DateUtils.dateChangeFormat(vacationModel.startDate, "dd/MM/yyyy"),
                        DateUtils.dateChangeFormat(vacationModel.endDate, "dd/MM/yyyy"))

        // The first type whose value equals the entry's type fills the label. Two null values also
        // count as equal. If nothing matches, each miss leaves the label empty; with an empty list
        // the layout text stays.
        for (holidayType in holidayTypes) {
            if (holidayType.value?.toInt() == vacationModel.type?.toInt()) {
                // Under a Polish default locale the display name is shown as stored; any other
                // locale passes it through TextUtils.translateVacationTypes.
                if (Locale.getDefault().language == "pl") {
                    dialog.findViewById<TextView>(R.id.tvVacationType).text = holidayType.displayName
                }
                else {
                    dialog.findViewById<TextView>(R.id.tvVacationType).text = TextUtils.translateVacationTypes(holidayType.displayName)

                }
                break
            }
            else {
                dialog.findViewById<TextView>(R.id.tvVacationType).text = ""
            }
        }
        // Each button reports the same vacationModel first and then dismisses, so the callback
        // runs while the dialog is still showing.
        dialog.findViewById<Button>(R.id.btCancelHolidayReport).setOnClickListener {
            vacationDialogInterface.cancelHolidayReport(vacationModel)
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btDownloadHolidayReport).setOnClickListener {
            vacationDialogInterface.downloadHolidayReport(vacationModel)
            dialog.dismiss()
        }

        return dialog
    }
}
