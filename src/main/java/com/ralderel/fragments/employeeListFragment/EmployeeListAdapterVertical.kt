/*
 * Shows Employee records as vertical cards using one layout. An entry with employeeId -1 is
 * treated as a holiday tile: it shows a vacation icon when it has no photo, a tap goes to
 * onHolidayClick, and long press is disabled. Other entries open their card through onCardClick
 * and, on long press, a bottom sheet whose dismissal reaches the constructor's dialog listener
 * through onDismissDialog. setNewList only swaps the backing list.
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
import com.ralderel.dialogs.MyBottomSheetDialogFragment
import com.ralderel.model.Employee
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.webservice.model.response.GetEmployeesDataResponse
import com.rishabhharit.roundedimageview.RoundedImageView

class EmployeeListAdapterVertical(private val context: Context,
                                  private var style: Style,
                                  private var employee: List<Employee>, private var employeesDataResponse: GetEmployeesDataResponse,
                                  private var listener: EmployeeListAdapter.EmployeeListAdapterListener,
                                  private var employeeDetailsDialogListener: EmployeeDetailsDialog.EmployeeDetailsDialogListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        EmployeeDetailsDialog.EmployeeDetailsDialogListener {
    /**
     * Only the reference changes and no notify method is called here, so RecyclerView sees the new
     * items and size only after the adapter is refreshed.
     */
    fun setNewList(list: List<Employee>) {
        employee = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_employee_vertical, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        vh.bind(employee[position], listener)
    }

    override fun getItemCount() = employee.size

    override fun onDismissDialog() {
        employeeDetailsDialogListener.onDismissDialog()
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(employee: Employee?,
                 listener: EmployeeListAdapter.EmployeeListAdapterListener) {
            employee?.fileGuid?.let {
                // Same photo-or-placeholder logic as the card adapter, but loaded at size 640.
                // Cancelling the request stops a recycled view from receiving an earlier row's
                // photo.
                RaldeRelApplication.loadImage(context, it, itemView.findViewById(R.id.ivEmployeeVertical), 640)
            } ?: itemView.findViewById<AppCompatImageView>(R.id.ivEmployeeVertical).let {
                RaldeRelApplication.getPicasso().cancelRequest(it)
                it.setImageResource(R.drawable.photo_placeholder)
            }
            // employeeId -1 marks the holiday entry
            if (employee != null && employee.employeeId == -1 && employee.fileGuid == null) {
                itemView.findViewById<RoundedImageView>(R.id.ivEmployeeVertical).setBackgroundResource(R.drawable.ic_vacation)
            } else {
                // The background is cleared for every other entry so a recycled holder does not
                // keep the vacation icon.
                itemView.findViewById<RoundedImageView>(R.id.ivEmployeeVertical).setBackgroundResource(0)
            }

            // The name splits across two lines: "Ann" and "Lee" give "Ann \nLee", with a space
            // before the break.
            var fullName: String? = ""
            employee?.firstName?.let {
                fullName += it
            }
            employee?.lastName?.let {
                fullName += " \n$it"
            }
            itemView.findViewById<TextView>(R.id.tvNameVertical).text = fullName
            // The fallback puts the first two space-separated words of fullName on separate lines.
            // "Mary Ann Lee" becomes "Mary\nAnn", so the third word is dropped. A single word is
            // shown alone.
            if ((fullName!!.isEmpty() || employee == null) && employee?.fullName != null) {
                val parts = employee.fullName.split(" ")
                val part1 = parts[0]
                val part2 = parts.getOrNull(1)
                itemView.findViewById<TextView>(R.id.tvNameVertical).text = if (part2 != null) "$part1\n$part2" else part1

            }

            // The favourite icon is visible only for true. False or null hide it.
            if (employee?.isFavourite != null) {
                if (employee.isFavourite)
                    itemView.findViewById<AppCompatImageView>(R.id.ivFavouriteVertical).visibility = View.VISIBLE
                else
                    itemView.findViewById<AppCompatImageView>(R.id.ivFavouriteVertical).visibility = View.GONE
            } else itemView.findViewById<AppCompatImageView>(R.id.ivFavouriteVertical).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tvNameVertical).setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, itemView.findViewById<TextView>(R.id.tvNameVertical))
            itemView.setOnClickListener {
                // Null and regular employees open the card, and only the -1 entry goes to
                // onHolidayClick.
                if (employee==null || employee.employeeId != -1)
                    listener.onCardClick(employee, employeesDataResponse.fontColor, employeesDataResponse.backgroundColor)
                else
                    listener.onHolidayClick()
            }

            // Holiday entries get their long-press listener set to null, so a recycled holder does
            // not keep an earlier employee's bottom sheet action.
            if (employee==null || employee.employeeId != -1)
            itemView.setOnLongClickListener {
                val myBottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(employee!!, style, this@EmployeeListAdapterVertical)
                myBottomSheetDialogFragment.show((context as MainActivity).supportFragmentManager, "MyBottomSheetDialogFragment")
                return@setOnLongClickListener true
            }
            else itemView.setOnLongClickListener(null)
        }
    }
}
