/*
 * Builds a roller section of employees, shown either as a three-column grid preview (section mode)
 * or as a full vertical search list, and handles the contact actions its adapters report back.
 * prepareAllEmployees must run first: it stores the context, style, lists and listeners, inflates
 * the layout into the base view and calls refreshEmployeeList. That refresh marks favourites from
 * the database, sorts them first and binds a new adapter. Because the section is itself the
 * adapter and dialog listener, closing the details dialog re-runs the refresh and asks the roller
 * fragment to refresh its favourites.
 */
package com.ralderel.fragments.rollerFragment.allEmployeesSection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.employeeListFragment.EmployeeCardFragment
import com.ralderel.fragments.employeeListFragment.EmployeeDetailsDialog
import com.ralderel.fragments.employeeListFragment.EmployeeListAdapter
import com.ralderel.fragments.employeeListFragment.EmployeeListAdapterVertical
import com.ralderel.fragments.employeeListFragment.EmployeeListSearchAdapter
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.model.Employee
import com.ralderel.model.Favourites
import com.ralderel.model.Style
import com.ralderel.utils.then
import com.ralderel.webservice.model.response.GetEmployeesDataResponse
import com.skype.android.mobilesdk.SkypeSdkException
import com.skype.android.mobilesdk.api.Modality
import com.skype.android.mobilesdk.api.SkypeApi
import java.util.Locale

/**
 * Implements both listener interfaces itself, so every adapter built here reports clicks and
 * dialog events back to this instance.
 */
class AllEmployeesSearchSection : BaseSection(), EmployeeDetailsDialog.EmployeeDetailsDialogListener, EmployeeListAdapter.EmployeeListAdapterListener {
    override fun onHolidayClick() {
    }

    private lateinit var viewActivity: View
    lateinit var adapter: EmployeeListAdapterVertical
    lateinit var adapterNew: EmployeeListSearchAdapter
    /**
     * Section name used for the header and compared with a favourite's sectionName in
     * getFavourites.
     */
    var itemName: String = ""
    lateinit var employees: List<Employee>
    /**
     * Drives the grid preview, and is the list passed to allEmployeesListener in both modes.
     */
    lateinit var employeesFromDatabase: List<Employee>
    /**
     * Drives the full search list when isSection is false.
     */
    lateinit var employeesFromDatabaseTemp: List<Employee>
    lateinit var getEmployeesDataResponse: GetEmployeesDataResponse
    lateinit var employeeListAdapterListener: EmployeeListAdapter.EmployeeListAdapterListener
    lateinit var allEmployeesListener: AllEmployeesSection.AllEmployeesListener
    lateinit var seeAllListener: OnClickSeeAllInterface
    lateinit var rollerFragment: RollerFragment
    var isSection = false

    companion object Factory {
        fun create(): AllEmployeesSearchSection = AllEmployeesSearchSection()
    }

    /**
     * Returns baseView, not the inflated section layout. setSectionType and prepareBaseView must
     * run before baseView is read.
     */
    fun prepareAllEmployees(context: Context, style: Style, seeAllListener: OnClickSeeAllInterface,
                            itemName: String, allEmployeesListener: AllEmployeesSection.AllEmployeesListener,
                            iNFBrandId: Long, employeesFromDatabase: List<Employee>,
                            employeesFromDatabaseTemp: List<Employee>, rollerFragment: RollerFragment, isSection: Boolean, _sectionType:Int): View {
        this.context = context
        this.style = style
        this.seeAllListener = seeAllListener
        this.itemName = itemName
        this.employeesFromDatabase = employeesFromDatabase
        this.employeesFromDatabaseTemp = employeesFromDatabaseTemp
        this.allEmployeesListener = allEmployeesListener
        this.rollerFragment = rollerFragment
        this.isSection = isSection
        setSectionType(_sectionType)
        // Inflated with a null parent, so it is attached by hand to llContainer below.
        viewActivity = LayoutInflater.from(context).inflate(R.layout.all_employees_section, null)
        prepareBaseView(context, style, itemName)
        var layout = baseView.findViewById<LinearLayout>(R.id.llContainer)
        layout.addView(viewActivity)
        // Favourites are re-marked before the list is handed over, so the listener sees current
        // flags when the see-all screen opens with code 18.
        baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            markFavourites()
            allEmployeesListener.getEmployees(employeesFromDatabase as MutableList<Employee>)
            seeAllListener.onClickSeeAll(18, itemName)
        }
        getEmployeesDataResponse = GetEmployeesDataResponse("#707070", "#ffffff")
        // Runs last because it needs both viewActivity and baseView to exist.
        refreshEmployeeList()
        return baseView
    }

    /**
     * Clears isFavourite first, then sets it to true for employees with a stored favourite, so
     * favourites removed since are no longer marked.
     */
    private fun markFavourites(){
        // The database is read once per call. The loops then cost favourites times employees.
        var favouritesList = DatabaseHelper(context).readFavourites()
        for (employee in employeesFromDatabase) employee.isFavourite = false
        for (favourites in favouritesList){
            for (employee in employeesFromDatabase){
                // Only favourites of section type 47 or 18 count, matched by elementId alone;
                // getFavourites applies stricter checks.
                if (favourites.sectionType == 47 || favourites.sectionType == 18) {
                    if (favourites.elementId == employee.employeeId) {
                        employee.isFavourite = true
                    }
                }
            }
        }
    }

    private fun refreshEmployeeList() {
        markFavourites()
        if (isSection) {
            // Sort by last name (second word of the full name when the last name is missing), favourites first
            employeesFromDatabase = employeesFromDatabase.sortedBy { employee ->
                val employeeName = if (employee.lastName.isNullOrEmpty()) (employee.fullName.trim().trim().replace(" +".toRegex(), " ").split(" ").getOrNull(1) ?: employee.fullName.trim()).lowercase(Locale.getDefault()) else employee.lastName.lowercase(Locale.getDefault())
                employeeName
            }.sortedByDescending { it.isFavourite }
            // dup is take(6) or, through the elvis fallback, the whole sorted list.
            var dup = (employeesFromDatabase.size > 6).then(employeesFromDatabase.take(6)) ?: employeesFromDatabase
            adapter = EmployeeListAdapterVertical(context, style, dup.toMutableList(),
                    getEmployeesDataResponse, this as EmployeeListAdapter.EmployeeListAdapterListener, this as EmployeeDetailsDialog.EmployeeDetailsDialogListener)
            // Three columns, so a preview of six fills two rows.
            var arrayLayoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
            viewActivity.findViewById<RecyclerView>(R.id.rvAllEmployees).layoutManager = arrayLayoutManager
            viewActivity.findViewById<RecyclerView>(R.id.rvAllEmployees).adapter = adapter
            adapter.notifyDataSetChanged()
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
            // The listener gets the full sorted list, not the preview.
            allEmployeesListener.getEmployees(employeesFromDatabase as MutableList<Employee>)
        } else {
            // Uses the same name key as the section branch, with no cap on the number shown.
            employeesFromDatabaseTemp = employeesFromDatabaseTemp.sortedBy { employee ->
                val employeeName = if (employee.lastName.isNullOrEmpty()) (employee.fullName.trim().replace(" +".toRegex(), " ").split(" ").getOrNull(1) ?: employee.fullName.trim()).lowercase(Locale.getDefault()) else employee.lastName.lowercase(Locale.getDefault())
                employeeName
            }.sortedByDescending { it.isFavourite }
            adapterNew = EmployeeListSearchAdapter(context, style, employeesFromDatabaseTemp.toMutableList(),
                    getEmployeesDataResponse, this as EmployeeListAdapter.EmployeeListAdapterListener, this as EmployeeDetailsDialog.EmployeeDetailsDialogListener)
            var arrayLayoutManager = LinearLayoutManager(context)
            viewActivity.findViewById<RecyclerView>(R.id.rvAllEmployees).layoutManager = arrayLayoutManager
            viewActivity.findViewById<RecyclerView>(R.id.rvAllEmployees).adapter = adapterNew
            adapterNew.notifyDataSetChanged()
            // See all is hidden because this list already shows everyone.
            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
            // The listener receives employeesFromDatabase, with favourites marked but left in its
            // given order.
            allEmployeesListener.getEmployees(employeesFromDatabase as MutableList<Employee>)

        }

    }

    /**
     * Resets each employee's flag, then sets it only for a type-47 favourite whose elementId,
     * stored itemName and sectionName all match this employee and section.
     */
    fun getFavourites(employeeList: List<Employee>) {
        var mDatabaseHelper = DatabaseHelper(context)
        for (i in employeeList) {
            i.isFavourite = false
            // Favourites are read again for every employee, so n employees mean n database reads.
            var favouritesList = mDatabaseHelper.readFavourites()
            for (j in favouritesList) {
                if (j!!.sectionType == 47) {
                    if (j.elementId == i.employeeId) {
                        // Example: "Anna" and "Smith" give "Anna Smith", which must equal the
                        // stored itemName exactly.
                        var str = i.firstName + " " + i.lastName
                        if (j.itemName == str) {
                            if (j.sectionName == itemName) {
                                i.isFavourite = true
                            }
                        }
                    }
                }
            }
        }
        // Only the grid adapter is notified. The guard is needed because that adapter exists only
        // after a section-mode refresh.
        if (::adapter.isInitialized)
            adapter.notifyDataSetChanged()

    }

    /**
     * ACTION_SENDTO with a mailto: URI offers only email apps. A null email throws at the !!
     * check.
     */
    override fun onEmailClick(email: String?) {
        var intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email!!))
        context.startActivity(intent)
    }

    /**
     * Casts the context to MainActivity, so this section must be shown inside that activity.
     */
    override fun onCardClick(employee: Employee?, fontColor: String?, backGroundColor: String?) {
        (context as MainActivity).addContent(EmployeeCardFragment.getInstance(employee, 2, fontColor, backGroundColor, rollerFragment, 0))
    }
    /**
     * If the Skype API cannot be created, api stays null and the click does nothing beyond logging
     * the error.
     */
    override fun onSkypeClick(skype: String?) {
        var api: SkypeApi? = null
        try {
            api = SkypeApi(context);
        } catch (e: SkypeSdkException) {
            e.printStackTrace()
        }
        val skypeName = skype!!.toString()
        api?.let {
            try {
                it.startConversation(skypeName, Modality.Chat);
            } catch (e: SkypeSdkException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call.
     * FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an activity.
     */
    override fun onPhoneClick(phone: String?) {
        var intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Passed on unchanged; this section does not store the favourite itself.
     */
    override fun onFavouriteClick(favourites: Favourites) {
        allEmployeesListener.onFavouriteClick(favourites)

    }

    /**
     * Favourites may have changed in the dialog, so the list is re-marked, re-sorted and rebound
     * before the roller refreshes.
     */
    override fun onDismissDialog() {
        refreshEmployeeList()
        rollerFragment.refreshFavourites()
    }
}
