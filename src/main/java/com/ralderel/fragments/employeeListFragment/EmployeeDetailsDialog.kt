/*
 * Shows one employee's contact details in a title-less dialog and lets the user dial the number,
 * write an email, start a Skype chat, or add or remove the employee as a favourite. newInstance
 * hands over the employee, style and listener directly, and onCreateDialog then binds the view
 * fields, hides empty contact rows, tints icons, applies fonts and wires each text and icon pair
 * to one click handler. The favourite handler writes through the activity's DatabaseHelper and
 * sets isFavourite on the same Employee object passed to newInstance, so callers holding it see
 * the new value. When the dialog is dismissed, the listener is told, if one was set.
 */
package com.ralderel.fragments.employeeListFragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.surveyFragment.BaseDialog
import com.ralderel.model.Employee
import com.ralderel.model.Favourites
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.then
import com.skype.android.mobilesdk.SkypeSdkException
import com.skype.android.mobilesdk.api.Modality
import com.skype.android.mobilesdk.api.SkypeApi

/**
 * The fields below are assigned only by newInstance, not through fragment arguments, so a copy
 * the system recreates (after a rotation or process restore) lacks them and dismisses itself.
 */
class EmployeeDetailsDialog : BaseDialog() {


    /**
     * Read by onCreateDialog and every click handler; the favourite handler also changes its
     * isFavourite flag.
     */
    private lateinit var employee: Employee
    private lateinit var style: Style
    private lateinit var employeeDetailsDialogListener: EmployeeDetailsDialogListener

    /**
     * Bound in onCreateDialog; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textViewEmployeePhone: TextView
    lateinit var imageViewEmployeePhone: AppCompatImageView
    lateinit var textViewEmployeeMail: TextView
    lateinit var imageViewEmployeeMail: AppCompatImageView
    lateinit var textViewEmployeeSkype: TextView
    lateinit var imageViewEmployeeSkype: AppCompatImageView
    lateinit var textViewEmployeeFav: TextView
    lateinit var imageViewEmployeeFav: AppCompatImageView

    companion object {
        val TAG = "EmployeeDetailsDialog"
    }

    /**
     * This is an instance member, not part of the companion, so it needs an existing receiver; it
     * fills and returns a fresh dialog and leaves the receiver untouched.
     */
    fun newInstance(
        employee: Employee, style: Style,
        _employeeDetailsDialogListener: EmployeeDetailsDialogListener
    ): EmployeeDetailsDialog {
        val employeeDialog = EmployeeDetailsDialog()
        employeeDialog.employee = employee
        employeeDialog.style = style
        employeeDialog.employeeDetailsDialogListener = _employeeDetailsDialogListener
        return employeeDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only style is checked, because newInstance sets all three private fields together.
        // Returning the base dialog skips every line below that reads employee or style.
        if (!::style.isInitialized) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }

        val dialog = Dialog(requireActivity(), R.style.DialogStyle)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.employee_details_dialog)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)

        // These lookups must come first: the favourite label just below and the click wiring at
        // the end use these fields.
        textViewEmployeePhone = dialog.window!!.findViewById(R.id.tvEmployeePhone)
        imageViewEmployeePhone = dialog.window!!.findViewById(R.id.ivEmployeePhone)
        textViewEmployeeMail = dialog.window!!.findViewById(R.id.tvEmployeeMail)
        imageViewEmployeeMail = dialog.window!!.findViewById(R.id.ivEmployeeMail)
        textViewEmployeeSkype = dialog.window!!.findViewById(R.id.tvEmployeeSkype)
        imageViewEmployeeSkype = dialog.window!!.findViewById(R.id.ivEmployeeSkype)
        textViewEmployeeFav = dialog.window!!.findViewById(R.id.tvEmployeeFav)
        imageViewEmployeeFav = dialog.window!!.findViewById(R.id.ivEmployeeFav)


        // The label and icon show the action a tap will take, so a current favourite offers
        // removal.
        if (employee.isFavourite) {
            textViewEmployeeFav.text = getString(R.string.employees_dialog_remove)
            imageViewEmployeeFav.setImageResource(R.drawable.ic_remove)
        } else {
            textViewEmployeeFav.text = getString(R.string.employees_dialog_add)
            imageViewEmployeeFav.setImageResource(R.drawable.ic_add)
        }


        // The !! means a null colour from getColorForLayout throws here. SRC_ATOP keeps each
        // icon's shape and paints it in that colour.
        dialog.findViewById<AppCompatImageView>(R.id.ivEmployeeMail)
            .setColorFilter(
                style.getColorForLayout(
                    style.activeElementsColor
                )!!, PorterDuff.Mode.SRC_ATOP
            )
        dialog.findViewById<AppCompatImageView>(R.id.ivEmployeePhone)
            .setColorFilter(
                style.getColorForLayout(
                    style.activeElementsColor
                )!!, PorterDuff.Mode.SRC_ATOP
            )
        dialog.findViewById<AppCompatImageView>(R.id.ivEmployeeSkype)
            .setColorFilter(
                style.getColorForLayout(
                    style.activeElementsColor
                )!!, PorterDuff.Mode.SRC_ATOP
            )
        dialog.findViewById<AppCompatImageView>(R.id.ivEmployeeFav)
            .setColorFilter(
                style.getColorForLayout(
                    style.activeElementsColor
                )!!, PorterDuff.Mode.SRC_ATOP
            )

        // When then(...) yields null, the fallback joins the names with one space, so first name X
        // and last name Y give "X Y".
        dialog.findViewById<TextView>(R.id.tvEmployeeName)?.text =
            then(
                employee.lastName.isNullOrEmpty(),
                employee.fullName
            ) ?: "${employee.firstName} ${employee.lastName}"

        dialog.findViewById<TextView>(R.id.tvEmployeePhone)?.text =
            employee.phoneNumber

        dialog.findViewById<TextView>(R.id.tvEmployeeMail)?.text =
            employee.mailAddress

        dialog.findViewById<TextView>(R.id.tvEmployeeSkype)?.text =
            employee.skype

        // Text, icon and separator are hidden together so that no divider is left for a missing
        // row; the click listeners are still attached but cannot be reached.
        if (employee.phoneNumber.isNullOrEmpty()) {
            dialog.findViewById<TextView>(R.id.tvEmployeePhone)?.visibility = View.GONE
            dialog.findViewById<AppCompatImageView>(R.id.ivEmployeePhone)?.visibility =
                View.GONE
            dialog.findViewById<View>(R.id.vSeparatorPhone)?.visibility = View.GONE
        }

        if (employee.mailAddress.isNullOrEmpty()) {
            dialog.findViewById<TextView>(R.id.tvEmployeeMail)?.visibility = View.GONE
            dialog.findViewById<AppCompatImageView>(R.id.ivEmployeeMail)?.visibility = View.GONE
            dialog.findViewById<View>(R.id.vSeparatorMail)?.visibility = View.GONE
        }

        if (employee.skype.isNullOrEmpty()) {
            dialog.findViewById<TextView>(R.id.tvEmployeeSkype)?.visibility = View.GONE
            dialog.findViewById<AppCompatImageView>(R.id.ivEmployeeSkype)?.visibility = View.GONE
            dialog.findViewById<View>(R.id.vSeparatorSkype)?.visibility = View.GONE
        }

        // Name, phone, mail, Skype and favourite texts all get the same paragraph font and size
        // from the style.
        DownloadableFontsUtils.setTextViewFont(
            style.paragraphFontName,
            style.paragraphFontSize,
            dialog.findViewById<TextView>(R.id.tvEmployeeName)
        )
        DownloadableFontsUtils.setTextViewFont(
            style.paragraphFontName,
            style.paragraphFontSize,
            dialog.findViewById<TextView>(R.id.tvEmployeePhone)
        )
        DownloadableFontsUtils.setTextViewFont(
            style.paragraphFontName,
            style.paragraphFontSize,
            dialog.findViewById<TextView>(R.id.tvEmployeeMail)
        )
        DownloadableFontsUtils.setTextViewFont(
            style.paragraphFontName,
            style.paragraphFontSize,
            dialog.findViewById<TextView>(R.id.tvEmployeeSkype)
        )
        DownloadableFontsUtils.setTextViewFont(
            style.paragraphFontName,
            style.paragraphFontSize,
            dialog.findViewById<TextView>(R.id.tvEmployeeFav)
        )

        // Each handler receives the dialog's own employee, so any change made by a tap is seen by
        // later taps.
        textViewEmployeeFav.setOnClickListener { employeeFavClick(employee) }
        imageViewEmployeeFav.setOnClickListener { employeeFavClick(employee) }
        textViewEmployeePhone.setOnClickListener { employeePhoneClick(employee) }
        imageViewEmployeePhone.setOnClickListener { employeePhoneClick(employee) }
        textViewEmployeeMail.setOnClickListener { employeeMailClick(employee) }
        imageViewEmployeeMail.setOnClickListener { employeeMailClick(employee) }
        textViewEmployeeSkype.setOnClickListener { employeeSkypeClick(employee) }
        imageViewEmployeeSkype.setOnClickListener { employeeSkypeClick(employee) }
        return dialog
    }

    private fun employeeFavClick(employee: Employee) {
        // This is null when the dialog is not attached to a MainActivity; the !! calls below then
        // throw NullPointerException.
        val databaseHelper: DatabaseHelper? = (activity as MainActivity?)?.databaseHelper

        if (employee.isFavourite) {
            // remove
            for (fav in databaseHelper!!.readFavourites()) {
                // Removal matches either section type 47 or 18 with the same element id, and the
                // break means only the first match is deleted.
                if ((fav.sectionType == 47 || fav.sectionType == 18)
                    && fav.elementId == employee.employeeId
                ) {
                    employee.isFavourite = false
                    databaseHelper.deleteFavourites(fav)
                    textViewEmployeeFav.text = getString(R.string.employees_dialog_add)
                    imageViewEmployeeFav.setImageResource(R.drawable.ic_add)
                    break
                }
            }
        } else {
            // add
            employee.isFavourite = true
            // The display name follows the same rule as the dialog title, and the section type is
            // 47, which the removal loop above also matches.
            val fav = Favourites(
                employee.employeeId,
                47,
                getString(R.string.employee_section_name),
                then(employee.lastName.isNullOrEmpty(), employee.fullName) ?: "${employee.firstName} ${employee.lastName}",
                null,
                employee.fileGuid
            )
            databaseHelper!!.saveFavourites(fav)
            textViewEmployeeFav.text = getString(R.string.employees_dialog_remove)
            imageViewEmployeeFav.setImageResource(R.drawable.ic_remove)
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private fun employeePhoneClick(employee: Employee) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:${employee.phoneNumber}")
        callIntent.flags = FLAG_ACTIVITY_NEW_TASK
        startActivity(callIntent)
    }

    /**
     * With ACTION_SENDTO and a bare mailto: URI, only apps that handle mailto are offered; the
     * recipient goes in EXTRA_EMAIL as a one-element array.
     */
    private fun employeeMailClick(employee: Employee) {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = Uri.parse("mailto:")
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(employee.mailAddress))
        startActivity(sendIntent)
    }

    /**
     * If SkypeApi cannot be created, skypeApi stays null, and the safe call below skips the
     * conversation.
     */
    private fun employeeSkypeClick(employee: Employee) {
        var skypeApi: SkypeApi? = null
        try {
            skypeApi = SkypeApi(context)
        } catch (e: SkypeSdkException) {
            e.printStackTrace()
        }
        val skype: CharSequence = employee.skype
        // Both failures are only printed to the log, so a tap that fails gives the user no visible
        // response.
        try {
            skypeApi?.startConversation(
                skype.toString(),
                Modality.Chat
            )
        } catch (e: SkypeSdkException) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by whoever opens the dialog to learn when it closes.
     */
    interface EmployeeDetailsDialogListener {
        fun onDismissDialog()
    }

    /**
     * The isInitialized check is needed because a recreated copy has no listener, and
     * dismissAllowingStateLoss in onCreateDialog still leads here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::employeeDetailsDialogListener.isInitialized) employeeDetailsDialogListener.onDismissDialog()
    }

}
