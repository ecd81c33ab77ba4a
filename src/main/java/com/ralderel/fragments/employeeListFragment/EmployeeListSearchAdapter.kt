/*
 * Shows a list of employees as cards with photo, name, role and favourite marker, using fonts from
 * the given Style. RecyclerView calls onCreateViewHolder and onBindViewHolder, and bind fills the
 * recycled card views for each employee. A tap passes the employee, plus the font and background
 * colors from employeesDataResponse, to listener. A long press opens a bottom sheet with this
 * adapter as its dialog listener, and onDismissDialog passes the dismissal on to
 * employeeDetailsDialogListener.
 */
package com.ralderel.fragments.employeeListFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.dialogs.MyBottomSheetDialogFragment
import com.ralderel.model.Employee
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.webservice.model.response.GetEmployeesDataResponse

/**
 * Implements EmployeeDetailsDialogListener so the adapter itself can be handed to
 * MyBottomSheetDialogFragment.
 */
class EmployeeListSearchAdapter(
    private val context: Context,
    private var style: Style,
    private var employee: List<Employee>,
    private var employeesDataResponse: GetEmployeesDataResponse,
    private var listener: EmployeeListAdapter.EmployeeListAdapterListener,
    private var employeeDetailsDialogListener: EmployeeDetailsDialog.EmployeeDetailsDialogListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),EmployeeDetailsDialog.EmployeeDetailsDialogListener {
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view is set again on each call, because a recycled card still shows the previous
         * employee's photo, name, role and favourite state.
         */
        internal fun bind(
            employee: Employee?,
            listener: EmployeeListAdapter.EmployeeListAdapterListener
        ) {
            if (employee?.fileGuid != null) {
                val fullName = employee.fileGuid
                // The photo is loaded by fileGuid, and 640 is passed as the last argument of
                // loadImage.
                RaldeRelApplication.loadImage(
                    context,
                    fullName,
                    this.itemView.findViewById(R.id.ivEmployee),
                    640
                )
            } else {
                // Cancelling any pending load first stops a slow request for an earlier employee
                // from replacing the placeholder on this recycled view.
                RaldeRelApplication.getPicasso().cancelRequest(this.itemView.findViewById<ImageView>(R.id.ivEmployee))
                this.itemView.findViewById<ImageView>(R.id.ivEmployee).setImageResource(R.drawable.photo_placeholder)
            }

            // With firstName "Ana" and lastName null this gives "Ana". With firstName null and
            // lastName "Lee" it gives " Lee", with a leading space.
            var fullName = ""
            if (employee?.firstName != null) {
                fullName += employee.firstName
            }
            if (employee?.lastName != null) {
                fullName += " " + employee.lastName
            }
            itemView.findViewById<TextView>(R.id.tvName).text = fullName

            // fullName is used only when both firstName and lastName are null, because only then
            // is the built string empty.
            if (fullName.isEmpty()) {
                if (employee?.fullName != null) {
                    fullName = employee.fullName
                    itemView.findViewById<TextView>(R.id.tvName).text = fullName
                }
            }

            // A null isFavourite is treated the same as false, so the star is hidden.
            val hasFavourite = employee?.isFavourite != null

            if (hasFavourite) {
                if (employee?.isFavourite!!) {
                    itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility =
                        View.GONE
                }
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.GONE
            }

            // The role of the last location that has one ends up displayed
            itemView.findViewById<TextView>(R.id.tvRole).text = ""
            if (employee?.employeeLocationList != null) {
                for (empLocation in employee.employeeLocationList!!) {
                    if (empLocation.roleName != null) {
                        itemView.findViewById<TextView>(R.id.tvRole).text = empLocation.roleName!!
                    }
                }
            }

            // Fonts are set on every bind, so a change to style.
            DownloadableFontsUtils.setTextViewFont(
                style.header3FontName,
                style.header3FontSize,
                itemView.findViewById<TextView>(R.id.tvName)
            )
            DownloadableFontsUtils.setTextViewFont(
                style.secondaryTextFontName,
                style.secondaryTextFontSize,
                itemView.findViewById<TextView>(R.id.tvRole)
            )

            // Listeners are set again on each bind so a recycled card reports its current
            // employee. The employee may be null here.
            itemView.setOnClickListener {
                listener.onCardClick(
                    employee,
                    employeesDataResponse.fontColor,
                    employeesDataResponse.backgroundColor
                )
            }
            // The long press needs a non-null employee and a context that is a MainActivity, or
            // the !! and the cast throw. Returning true consumes the event so the tap listener
            // does not also fire.
            itemView.setOnLongClickListener {
                val bottomSheetDialogFragment =
                    MyBottomSheetDialogFragment.newInstance(
                        employee!!,
                        style,
                        this@EmployeeListSearchAdapter
                    )
                bottomSheetDialogFragment.show(
                    (context as MainActivity).supportFragmentManager,
                    "MyBottomSheetDialogFragment"
                )
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_employee_new, parent, false)
        return ViewHolder(view)
    }

    /**
     * Position indexes the employee list passed to the constructor, which nothing here replaces.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(this.employee[position], this.listener)
    }

    override fun getItemCount(): Int {
        return this.employee.size
    }

    /**
     * Called by the bottom sheet when it closes, and passed on unchanged to the fragment's
     * listener.
     */
    override fun onDismissDialog() {
        employeeDetailsDialogListener.onDismissDialog()
    }


}
