/*
 * Shows a flat list of Employee records in which entries whose section flag is true become
 * alphabet header rows and all others become employee cards. getItemViewType and onBindViewHolder
 * both read the same flag, so each position gets the holder type it was created with. Card rows
 * load a photo or placeholder, build name and role text, apply Style colours and fonts, and send
 * taps to the list listener. A long press opens a bottom sheet with this adapter as its dialog
 * listener, and onDismissDialog passes the dismissal on to the listener given in the constructor.
 */
package com.ralderel.fragments.employeeListFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.dialogs.MyBottomSheetDialogFragment
import com.ralderel.model.Employee
import com.ralderel.model.EmployeeProjectNew
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.webservice.model.response.GetEmployeesDataResponse

class EmployeeListAdapterNew(private val context: Context,
                             private var style: Style,
                             private var employee: List<Employee>,
                             private var employeesDataResponse: GetEmployeesDataResponse,
                             private var listener: EmployeeListAdapter.EmployeeListAdapterListener,
                             private var employeeDetailsDialogListener: EmployeeDetailsDialog.EmployeeDetailsDialogListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        EmployeeDetailsDialog.EmployeeDetailsDialogListener {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val TYPE_SECTION = 1
    private val TYPE_OTHER = 2

    //sections
    fun getSectionPosition(section: String): Int {
        // Linear scan that returns the first header whose key matches case-insensitively, or -1.
        // For example, with headers "A" at 0 and "B" at 4, "b" returns 4. Every entry reached
        // needs a non-null section flag, because the !! throws otherwise.
        for (i in employee.indices) {
            if (employee[i].lastName.isNullOrEmpty()) {
                // A header's key is its fullName when lastName is null or empty, and its lastName
                // otherwise.
                if (employee[i].section!! && employee[i].fullName!!.equals(section, ignoreCase = true)) {
                    return i
                }
            } else if (employee[i].section!! && employee[i].lastName!!.equals(section, ignoreCase = true)) {
                return i
            }
        }
        // Also returned for an empty list.
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        return if (employee[position].section!!) {
            TYPE_SECTION
        } else {
            TYPE_OTHER
        }
    }

    //view holders section
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than TYPE_SECTION falls through to the employee card layout.
        if (viewType == TYPE_SECTION) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_employee_alphabet, parent, false)
            return ViewHolderSection(view)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.item_employee_new, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (employee[position].section!!) {
            // The cast depends on getItemViewType having picked the holder from this same flag for
            // this position.
            val vh1 = holder as ViewHolderSection
            vh1.bind(employee[position])
        } else {
            val vh2 = holder as ViewHolder
            vh2.bind(employee[position], listener)
        }
    }

    override fun getItemCount() = employee.size

    override fun onDismissDialog() {
        employeeDetailsDialogListener.onDismissDialog()
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal fun bind(employee: Employee?,
                          listener: EmployeeListAdapter.EmployeeListAdapterListener) {
            // With a fileGuid the photo is loaded at size 320. Without one, any pending Picasso
            // request on the recycled view is cancelled so an earlier row's photo cannot land
            // here, and the placeholder is shown.
            employee?.fileGuid?.let {
                RaldeRelApplication.loadImage(context, it, itemView.findViewById(R.id.ivEmployee), 320)
            } ?: itemView.findViewById<AppCompatImageView>(R.id.ivEmployee).let {
                RaldeRelApplication.getPicasso().cancelRequest(it)
                it.setImageResource(R.drawable.photo_placeholder)
            }
            // "Ann" and "Lee" give "Ann Lee", and a lastName alone gives " Lee" with a leading
            // space. fullName is used only when both parts are null and the string stays empty.
            var fullName: String? = ""
            employee?.firstName?.let {
                fullName += it
            }
            employee?.lastName?.let {
                fullName += " $it"
            }
            itemView.findViewById<TextView>(R.id.tvName).text = fullName
            if (fullName!!.isEmpty() && employee?.fullName != null) {
                itemView.findViewById<TextView>(R.id.tvName).text = employee.fullName
            }

            // The icon shows only when isFavourite is true. Null and false both hide it, which
            // resets recycled views.
            if (employee?.isFavourite != null) {
                if (employee.isFavourite)
                    itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.VISIBLE
                else
                    itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.GONE
            } else itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.GONE
            //list the employee's distinct roles in known projects, comma separated
            val db = DatabaseHelper(context)
            // A role is collected once for each project assignment whose projectId matches a
            // project from readProjects(). Order of first appearance is kept, and readProjects()
            // is called again for every assignment.
            var roles = ""
            val rolsesArray = ArrayList<String>()
            employee?.employeeProjectList?.let {
                for (employeesProjectNew: EmployeeProjectNew in employee.employeeProjectList) {
                    for (projects in db.readProjects()) {
                        if (!rolsesArray.contains(employeesProjectNew.role) && employeesProjectNew.projectId == projects.projectId)
                            rolsesArray.add(employeesProjectNew.role)
                    }

                }
            }
            // ["Dev","QA"] becomes "Dev, QA". Roles are never stored twice, so indexOf finds each
            // role's own position and only the last one has no comma.
            if (rolsesArray.size > 1) {
                for (role in rolsesArray) {
                    roles += if (rolsesArray.indexOf(role) == rolsesArray.size - 1) {
                        role
                    } else {
                        "$role, "
                    }
                }
            } else if (rolsesArray.size > 0) {
                roles = rolsesArray[0]
            }
            itemView.findViewById<TextView>(R.id.tvRole).text = roles
            // getColorForLayout must return non-null for these colours, because !! throws
            // otherwise.
            itemView.findViewById<TextView>(R.id.tvName).setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
            itemView.findViewById<TextView>(R.id.tvRole).setTextColor(style.getColorForLayout(style.secondaryFontColor)!!)
            DownloadableFontsUtils.setTextViewFont(style.header3FontName, style.header3FontSize, itemView.findViewById<TextView>(R.id.tvName))
            DownloadableFontsUtils.setTextViewFont(style.secondaryTextFontName, style.secondaryTextFontSize, itemView.findViewById<TextView>(R.id.tvRole))

            // A tap passes the employee together with the response's font and background colours.
            itemView.setOnClickListener {
                listener.onCardClick(employee, employeesDataResponse.fontColor, employeesDataResponse.backgroundColor)
            }
            // This needs a non-null employee and a context that is a MainActivity. Returning true
            // consumes the long press.
            itemView.setOnLongClickListener {
                val myBottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(employee!!, style, this@EmployeeListAdapterNew)
                myBottomSheetDialogFragment.show((context as MainActivity).supportFragmentManager, "MyBottomSheetDialogFragment")
                return@setOnLongClickListener true
            }
        }
    }

    private inner class ViewHolderSection(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal fun bind(employee: Employee?) {
            // The header shows lastName, or fullName when lastName is null or empty. This is the
            // same key that getSectionPosition matches.
            employee?.lastName?.let{
                itemView.findViewById<TextView>(R.id.tvSectionName)?.text = it
            }
            if (employee?.lastName.isNullOrEmpty() && employee?.fullName != null) {
                itemView.findViewById<TextView>(R.id.tvSectionName)?.text = employee.fullName
            }
            // The header uses the header colour and header2 font, which differ from the card
            // styles.
            itemView.findViewById<TextView>(R.id.tvSectionName).setTextColor(style.getColorForLayout(style.headerFontColor)!!)
            DownloadableFontsUtils.setTextViewFont(style.header2FontName, style.header2FontSize, itemView.findViewById<TextView>(R.id.tvSectionName))
        }
    }
}
