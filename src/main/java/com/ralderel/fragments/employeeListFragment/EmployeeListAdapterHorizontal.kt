/*
 * Shows a list of employees in one of two card layouts, chosen by isOneSpan: the vertical layout
 * bound by ViewHolderOneSpan or the horizontal one bound by ViewHolder. Each bind loads the photo
 * by fileGuid or falls back to a placeholder, sets a name, applies the Style colour and font, and
 * hides the favourite icon. A tap reports the employee to the list listener. A long press opens a
 * bottom sheet that gets this adapter as its dismiss listener, and the adapter passes the
 * dismissal on to employeeDetailsDialogListener.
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
import com.ralderel.fragments.employeeListFragment.EmployeeDetailsDialog.EmployeeDetailsDialogListener
import com.ralderel.fragments.employeeListFragment.EmployeeListAdapter.EmployeeListAdapterListener
import com.ralderel.model.Employee
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.webservice.model.response.GetEmployeesDataResponse
import com.rishabhharit.roundedimageview.RoundedImageView

class EmployeeListAdapterHorizontal(
    private val context: Context,
    private var style: Style,
    private var isOneSpan: Boolean,
    private var employee: List<Employee>,
    private var employeesDataResponse: GetEmployeesDataResponse,
    private var listener: EmployeeListAdapter.EmployeeListAdapterListener,
    private var employeeDetailsDialogListener: EmployeeDetailsDialogListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), EmployeeDetailsDialogListener {

    /**
     * The layout depends only on isOneSpan, so every holder this adapter creates has the same
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (isOneSpan) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_employee_vertical, parent, false)
            holder =
                ViewHolderOneSpan(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_employee_horizontal, parent, false)
            holder = ViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes isOneSpan still has the value it had when the holder was created. If
        // the flag differed, the cast would throw a ClassCastException.
        if (isOneSpan) {
            (holder as ViewHolderOneSpan).bind(employee[position], listener)
        } else {
            (holder as ViewHolder).bind(employee[position], listener)
        }
    }

    override fun getItemCount() = employee.size

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal fun bind(employee: Employee?, listener: EmployeeListAdapterListener) {

            // With no fileGuid, or no employee, any pending Picasso request on this recycled view
            // is cancelled, so an earlier row's photo cannot arrive late and overwrite the
            // placeholder.
            employee?.fileGuid?.let {
                RaldeRelApplication.loadImage(context, it, itemView.findViewById<RoundedImageView>(R.id.ivEmployee), 640)
            } ?: itemView.findViewById<AppCompatImageView>(R.id.ivEmployee).let {
                RaldeRelApplication.getPicasso().cancelRequest(it)
                it.setImageResource(R.drawable.photo_placeholder)
            }

            // The name starts empty, so a recycled row never keeps the previous employee's name
            // when firstName is null.
            var firstName = ""

            employee?.firstName?.let {
                firstName += it
            }

            itemView.findViewById<TextView>(R.id.tvName).text = firstName

            // Falls back to the first word of fullName when firstName is null or empty, e.g. "Ana
            // Maria Lopez" shows as "Ana". If fullName is also null, the empty text stays.
            if (firstName.isEmpty()) {
                employee?.fullName?.let {
                    itemView.findViewById<TextView>(R.id.tvName).text =
                        it.split(" ").toTypedArray()[0]
                }
            }

            // The !! throws if the style cannot resolve paragraphFontColor to a colour.
            itemView.findViewById<TextView>(R.id.tvName).setTextColor(
                style.getColorForLayout(style.paragraphFontColor)!!
            )

            DownloadableFontsUtils.setTextViewFont(
                style.secondaryTextFontName,
                style.secondaryTextFontSize,
                itemView.findViewById<TextView>(R.id.tvName)
            )

            itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.GONE

            // The colours sent with the click come from the web-service response, not from style.
            // The employee may be null here.
            itemView.setOnClickListener {
                listener.onCardClick(
                    employee,
                    employeesDataResponse.fontColor,
                    employeesDataResponse.backgroundColor
                )
            }

            // The !! makes a long press on a row without an employee throw. The cast requires the
            // adapter's context to be a MainActivity. Returning true consumes the long press, so
            // the click listener does not also fire.
            itemView.setOnLongClickListener {
                val bottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(
                    employee!!,
                    style,
                    this@EmployeeListAdapterHorizontal
                )
                bottomSheetDialogFragment.show(
                    (context as MainActivity).supportFragmentManager,
                    "MyBottomSheetDialogFragment"
                )
                true
            }
        }
    }

    private inner class ViewHolderOneSpan(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal fun bind(employee: Employee?, listener: EmployeeListAdapterListener) {

            employee?.fileGuid?.let {
                RaldeRelApplication.loadImage(context, it, itemView.findViewById<RoundedImageView>(R.id.ivEmployeeVertical), 640)
            } ?: itemView.findViewById<AppCompatImageView>(R.id.ivEmployeeVertical).let {
                RaldeRelApplication.getPicasso().cancelRequest(it)
                it.setImageResource(R.drawable.photo_placeholder)
            }

            var firstName = ""

            employee?.firstName?.let {
                firstName += it
            }

            itemView.findViewById<TextView>(R.id.tvNameVertical).text = firstName

            // Unlike the horizontal layout, the vertical card shows the whole fullName when
            // firstName is empty, e.g. "Ana Maria Lopez" stays in full.
            if (firstName.isEmpty()) {
                employee?.fullName?.let {
                    itemView.findViewById<TextView>(R.id.tvNameVertical).text = it
                }
            }

            itemView.findViewById<TextView>(R.id.tvNameVertical).setTextColor(
                style.getColorForLayout(style.paragraphFontColor)!!
            )

            DownloadableFontsUtils.setTextViewFont(
                style.secondaryTextFontName,
                style.secondaryTextFontSize,
                itemView.findViewById<TextView>(R.id.tvNameVertical)
            )

            itemView.findViewById<AppCompatImageView>(R.id.ivFavouriteVertical).visibility = View.GONE

            itemView.setOnClickListener {
                listener.onCardClick(
                    employee,
                    employeesDataResponse.fontColor,
                    employeesDataResponse.backgroundColor
                )
            }

            // Same long-press contract as the horizontal holder: non-null employee, MainActivity
            // context, and true to consume the event.
            itemView.setOnLongClickListener {

                val bottomSheetDialogFragment = MyBottomSheetDialogFragment.newInstance(
                    employee!!,
                    style,
                    this@EmployeeListAdapterHorizontal
                )
                bottomSheetDialogFragment.show(
                    (context as MainActivity).supportFragmentManager,
                    "MyBottomSheetDialogFragment"
                )
                true
            }
        }
    }

    /**
     * Called by the bottom sheet opened on long press. The adapter only relays the event to the
     * listener it was built with.
     */
    override fun onDismissDialog() {
        employeeDetailsDialogListener.onDismissDialog()
    }
}
