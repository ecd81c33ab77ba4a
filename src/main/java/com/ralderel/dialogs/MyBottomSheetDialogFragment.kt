/*
 * Shows a bottom sheet of contact actions for one employee: dial, email, Skype chat, and adding or
 * removing a favourite. newInstance puts the employee in the arguments bundle and assigns the
 * style and listener straight to fields. onCreate unwraps the employee, and onActivityCreated then
 * styles the views, fills them, hides rows with no value and wires each icon and its label to the
 * same handler. The favourite handler writes through the hosting MainActivity's database helper
 * and asks that activity to refresh its employee widget, and onDismiss tells the listener the
 * sheet has closed.
 */
package com.ralderel.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.employeeListFragment.EmployeeDetailsDialog
import com.ralderel.model.Employee
import com.ralderel.model.EmployeeLocation
import com.ralderel.model.Favourites
import com.ralderel.model.Style
import com.ralderel.utils.setTextColorAndFont
import com.ralderel.utils.then
import com.skype.android.mobilesdk.SkypeSdkException
import com.skype.android.mobilesdk.api.Modality
import com.skype.android.mobilesdk.api.SkypeApi
import kotlinx.android.synthetic.main.bottom_sheet_modal.*
import org.parceler.Parcels

class MyBottomSheetDialogFragment : BottomSheetDialogFragment() {
    
    /**
     * Unwrapped from the arguments in onCreate, so it comes back when the fragment is rebuilt; the
     * favourite handler changes its isFavourite flag in place.
     */
    private lateinit var employee: Employee
    /**
     * Assigned only by newInstance and kept in no bundle, so a rebuilt fragment lacks it;
     * changeStyle reads it.
     */
    private lateinit var style: Style
    private lateinit var employeeDetailsDialogListener: EmployeeDetailsDialog.EmployeeDetailsDialogListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_modal, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reverses the Parcels.wrap done in newInstance under the same key.
            employee = Parcels.unwrap<Employee>(it.getParcelable(KEY_EMPLOYEE)) as Employee
        }
        // Applies the bottom sheet theme without the default dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A copy the system rebuilt (e.g. the screen turned) has no style or listener: it closes.
        if (!::style.isInitialized) { dismissAllowingStateLoss(); return }
        changeStyle(ivPhone, tvPhoneNumber, ivEmail, tvEmail, ivSkype, tvSkype, ivAddRemove, tvAddRemove)

        tvPhoneNumber?.text = employee.phoneNumber
        tvEmail?.text = employee.mailAddress
        tvSkype?.text = employee.skype

        // Icon and label show the current favourite state; employeeFavClick swaps them again after
        // each toggle.
        if (employee.isFavourite) {
            ivAddRemove?.setImageResource(R.drawable.ic_delete)
            tvAddRemove?.text = getString(R.string.employees_dialog_remove)
        } else {
            ivAddRemove?.setImageResource(R.drawable.ic_add)
            tvAddRemove?.text = getString(R.string.employees_dialog_add)
        }

        tvPhoneNumber?.text = employee.phoneNumber
        tvEmail?.text = employee.mailAddress
        tvSkype?.text = employee.skype

        // A row is hidden when its value is null or empty, and a view set to GONE receives no
        // clicks, so that row's handler cannot run.
        if (employee.phoneNumber.isNullOrEmpty()) {
            ivPhone?.visibility = View.GONE
            tvPhoneNumber?.visibility = View.GONE
        }
        if (employee.mailAddress.isNullOrEmpty()) {
            ivEmail?.visibility = View.GONE
            tvEmail?.visibility = View.GONE
        }
        if (employee.skype.isNullOrEmpty()) {
            ivSkype?.visibility = View.GONE
            tvSkype?.visibility = View.GONE
        }

        // Each icon and its text share one handler, so either one triggers the action.
        ivPhone.setOnClickListener { employeePhoneClick(employee) }
        tvPhoneNumber.setOnClickListener { employeePhoneClick(employee) }
        ivEmail.setOnClickListener { employeeMailClick(employee) }
        tvEmail.setOnClickListener { employeeMailClick(employee) }
        ivSkype.setOnClickListener { employeeSkypeClick(employee) }
        tvSkype.setOnClickListener { employeeSkypeClick(employee) }
        ivAddRemove.setOnClickListener { employeeFavClick(employee) }
        tvAddRemove.setOnClickListener { employeeFavClick(employee) }
    }

    private fun changeStyle(vararg views: View) {
        val drawable = GradientDrawable()
        // The `!!` throws if getColorForLayout returns null for the popup background colour.
        drawable.setColor(style.getColorForLayout(style.popupBackgroundColor)!!)
        drawable.shape = GradientDrawable.RECTANGLE
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners are rounded, at 50 px.
        drawable.cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 0f, 0f, 0f, 0f)
        clMain.background = drawable

        val activeElements = style.getColorForLayout(style.activeElementsColor)

        val font = style.getColorForLayout(style.secondaryFontColor)

        // Images are tinted with the active-elements colour, and text views get the secondary font
        // colour with the paragraph font. Button is tested before TextView because Button extends
        // TextView, so buttons are left unstyled.
        for (view in views) {
            if (view is AppCompatImageView) {
                view.setColorFilter(activeElements!!, PorterDuff.Mode.SRC_ATOP)
            } else if (view is Button) {
            } else if (view is TextView) {
                setTextColorAndFont(view, font!!, style.paragraphFontName, style.paragraphFontSize)
            }
        }
    }


    private fun employeeFavClick(employee: Employee) {
        // The helper is null when the host is not a MainActivity, and the `!!` below then throws.
        var databaseHelper = (activity as? MainActivity)?.databaseHelper
        if (employee.isFavourite) {
            for (favourites in databaseHelper!!.readFavourites()) {
                // Removal matches section type 47 or 18 with the same employee id, and only the
                // first match is deleted. If nothing matches, the flag, icon and label stay
                // unchanged.
                if ((favourites.sectionType == 47 || favourites.sectionType == 18) && favourites.elementId == employee.employeeId) {
                    employee.isFavourite = false
                    databaseHelper.deleteFavourites(favourites)
                    ivAddRemove?.setImageResource(R.drawable.ic_add)
                    tvAddRemove.text = getString(R.string.employees_dialog_add)
                    break
                }
            }
        } else {
            employee.isFavourite = true
            // Takes the roleName of the last location that has one; for example, roles [null, "A",
            // "B"] give "B". It stays an empty string when no location has a role.
            var jobTitle = ""
            employee.employeeLocationList?.let {
                for (employeeLocation: EmployeeLocation in it) {
                    employeeLocation.roleName?.let {
                        jobTitle = it
                    }
                }
            }
            // When then yields null, the name becomes firstName and lastName joined by a space.
            val fullName = then(employee.lastName.isNullOrEmpty(), employee.fullName) ?: (employee.firstName + " " + employee.lastName)
            // New favourites are always saved with section type 47.
            val favourites = Favourites(employee.employeeId,
                    47,
                    getString(R.string.employee_section_name),
                    fullName, jobTitle, employee.fileGuid)
            databaseHelper!!.saveFavourites(favourites)
            ivAddRemove?.setImageResource(R.drawable.ic_delete)
            tvAddRemove.text = getString(R.string.employees_dialog_remove)
        }

        (context as MainActivity).refreshEmployeeWidget()
    }

    private fun employeePhoneClick(employee: Employee) {
        val call = Intent(Intent.ACTION_DIAL)
        call.data = Uri.parse("tel:" + employee.phoneNumber)
        // Starts the dialer as a new task, using the number in the tel: URI.
        call.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(call)
    }

    private fun employeeMailClick(employee: Employee) {
        val email = Intent(Intent.ACTION_SENDTO)
        // A bare mailto: URI limits the chooser to email apps, while the recipient travels in
        // EXTRA_EMAIL as a one-element array.
        email.data = Uri.parse("mailto:")
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(employee.mailAddress))
        startActivity(email)
    }

    private fun employeeSkypeClick(employee: Employee) {
        // If constructing SkypeApi throws, the error is printed and skypeApi stays null, so the ?.
        // call below starts no conversation.
        var skypeApi: SkypeApi? = null
        try {
            skypeApi = SkypeApi(context)
        } catch (e: SkypeSdkException) {
            e.printStackTrace()
        }

        val skype: String = employee.skype
        try {
            skypeApi?.startConversation(skype, Modality.Chat)
        } catch (e: SkypeSdkException) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener, when newInstance set one, is notified on every dismissal, after the base
        // class handles it.
        if (::employeeDetailsDialogListener.isInitialized) employeeDetailsDialogListener.onDismissDialog()
    }

    companion object {

        private const val KEY_EMPLOYEE = "KEY_EMPLOYEE"

        /**
         * Only the employee goes into the arguments bundle, while the style and listener are set
         * as plain fields.
         */
        fun newInstance(employee: Employee, style: Style, employeeDetailsDialogListener: EmployeeDetailsDialog.EmployeeDetailsDialogListener): MyBottomSheetDialogFragment {
            val myBottomSheetDialogFragment = MyBottomSheetDialogFragment()
            myBottomSheetDialogFragment.employeeDetailsDialogListener = employeeDetailsDialogListener
            myBottomSheetDialogFragment.style = style
            myBottomSheetDialogFragment.arguments = bundleOf(Pair(KEY_EMPLOYEE, Parcels.wrap(employee)))
            return myBottomSheetDialogFragment
        }
    }
}
