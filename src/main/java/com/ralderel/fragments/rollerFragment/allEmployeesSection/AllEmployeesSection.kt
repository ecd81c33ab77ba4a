/*
 * Builds one section of a scrolling screen that shows employees as cards in a three-column grid
 * capped at six entries, and handles the actions on those cards. prepareAllEmployees must run
 * first: it stores the context, style, listeners and filters, inflates the layout and starts a
 * network fetch chosen by locationId. Each successful response is written to the database, then
 * refreshEmployeeList reads employees back through getEmployeesFromDatabase, sorts them, may
 * prepend a team card and rebuilds the adapter. The employees list and getEmployeesDataResponse
 * are shared by the adapter, the see-all handler and the listener callbacks, and card clicks start
 * intents or push fragments onto MainActivity.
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
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.employeeListFragment.EmployeeCardFragment
import com.ralderel.fragments.employeeListFragment.EmployeeDetailsDialog
import com.ralderel.fragments.employeeListFragment.EmployeeListAdapter
import com.ralderel.fragments.employeeListFragment.EmployeeListAdapterVertical
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.fragments.teamInfoFragment.TeamInfoFragment
import com.ralderel.model.Employee
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.Style
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.then
import com.ralderel.webservice.model.response.GetEmployeesDataResponse
import com.ralderel.webservice.model.response.ProjectEmployee
import com.skype.android.mobilesdk.SkypeSdkException
import com.skype.android.mobilesdk.api.Modality
import com.skype.android.mobilesdk.api.SkypeApi
import me.yokeyword.fragmentation.SupportFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class AllEmployeesSection : BaseSection(), EmployeeDetailsDialog.EmployeeDetailsDialogListener,
    EmployeeListAdapter.EmployeeListAdapterListener {

    /**
     * Inner layout inflated in prepareAllEmployees and added into the base view's llContainer; it
     * holds the rvAllEmployees grid.
     */
    private lateinit var viewActivity: View
    lateinit var adapter: EmployeeListAdapterVertical
    /**
     * Sent with every request; it stays 0 unless the database already held employees when the
     * section was prepared.
     */
    private var timestamp: Long = 0
    /**
     * Assigned in each successful onResponse before refreshEmployeeList runs, which hands it to
     * the adapter; getEmployeesFromDatabase checks isInitialized before writing into it.
     */
    lateinit var getEmployeesDataResponse: GetEmployeesDataResponse
    lateinit var seeAllListener: OnClickSeeAllInterface
    var itemName: String = ""
    private lateinit var databaseHelper: DatabaseHelper
    lateinit var allEmployeesListener: AllEmployeesListener
    /**
     * Sorted with favourites first; getEmployeesFromDatabase replaces it on each call, except on
     * the project path while it is still filled.
     */
    var employees = mutableListOf<Employee>()
    private var isFilterVisible = true
    lateinit var rollerFragment: RollerFragment
    private var isHoliday = false
    private var holidayLocationButton: LocationButton? = null
    /**
     * When non-null, it selects the location request and also filters the database read.
     */
    var locationId: Long? = null
    var projectId: Int? = null
    /**
     * When non-empty, employees are limited to database rows whose id appears here, and a team
     * card is put first.
     */
    var projectEmployeeList: List<ProjectEmployee> = mutableListOf()
    /**
     * Opened once, through onCardClick, at the end of the next refreshEmployeeList.
     */
    var employeeToOpen: Employee? = null

    /**
     * Implemented by the host, which receives the brand id, see-all requests, the current list and
     * favourite changes.
     */
    interface AllEmployeesListener {
        fun setBrandId(iNFBrandId: Long)
        fun onClickSeeAll(sectionType: Int, title: String, isFilterVisible: Boolean)
        fun getEmployees(employeeList: List<Employee>)
        fun onFavouriteClick(favourites: Favourites)
    }

    companion object Factory {
        fun create(): AllEmployeesSection = AllEmployeesSection()
    }

    /**
     * Stores every argument in a field before any view or network work, because the click handlers
     * and response callbacks read those fields later; the context must be a MainActivity, since it
     * is cast to one here.
     */
    fun prepareAllEmployees(
        context: Context,
        style: Style,
        seeAllListener: OnClickSeeAllInterface,
        itemName: String,
        allEmployeesListener: AllEmployeesListener,
        iNFBrandId: Long,
        _sectionType: Int,
        rollerFragment: RollerFragment,
        locationId: Long?,
        isHoliday: Boolean,
        holidayLocationButton: LocationButton?,
        isFilterVisible: Boolean
    ): View {
        setContext(context)
        setStyle(style)
        this.seeAllListener = seeAllListener
        this.itemName = itemName
        this.allEmployeesListener = allEmployeesListener
        setSectionType(_sectionType)
        this.rollerFragment = rollerFragment
        this.locationId = locationId
        this.isHoliday = isHoliday
        this.holidayLocationButton = holidayLocationButton
        this.isFilterVisible = isFilterVisible

        viewActivity = LayoutInflater.from(context).inflate(R.layout.all_employees_section, null)
        prepareBaseView(context, style, itemName)

        getBaseView().findViewById<LinearLayout>(R.id.llContainer).addView(viewActivity)

        // Reloads from the database so that the host gets the whole sorted list, not only the six
        // shown cards, before it is asked to open section type 18.
        getBaseView().findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            (context as MainActivity).showProgressDialog()
            getEmployeesFromDatabase()
            allEmployeesListener.getEmployees(employees)
            allEmployeesListener.onClickSeeAll(
                sectionType = 18,
                title = itemName,
                isFilterVisible = isFilterVisible
            )
        }

        databaseHelper = (context as MainActivity).databaseHelper
        // The stored timestamp is sent only when rows already exist, so an empty database always
        // requests with 0.
        if (databaseHelper.readEmployees(null).isNotEmpty()) {
            timestamp = SharedPrefsUtils.getTimestamp(
                context,
                "KEY_TIMESTAMP_EMPLOYEES"
            )
        }

        if (locationId != null) getEmployeesByLocation()
        else getAllEmployees()

        allEmployeesListener.setBrandId(iNFBrandId)
        return getBaseView()
    }

    /**
     * locationId!! relies on prepareAllEmployees calling this only for a non-null id; a
     * non-numeric account_id string throws NumberFormatException.
     */
    private fun getEmployeesByLocation() {
        val service = RaldeRelApplication.getRaldeRelClient().raldeRelService

        val call = service.getEmployeesData(
            context.getString(R.string.account_id).toLong(),
            locationId!!,
            Locale.getDefault().language,
            timestamp
        )

        // Retrofit on Android runs these callbacks on the main thread, so refreshEmployeeList can
        // touch views.
        call.enqueue(object : Callback<GetEmployeesDataResponse> {
            override fun onResponse(
                call: Call<GetEmployeesDataResponse>,
                response: Response<GetEmployeesDataResponse>
            ) {

                if (response.isSuccessful && response.body() != null) {
                    // The saved timestamp is updated only when the response carries one.
                    if (response.body()?.timestamp != null)
                    SharedPrefsUtils.setTimestamp(
                        context,
                        "KEY_TIMESTAMP_EMPLOYEES", response.body()!!.timestamp!!
                    )
                    getEmployeesDataResponse = response.body()!!

                    // Field-visibility rows are replaced as a whole, and only when the response
                    // sends some.
                    if (!response.body()!!.isFieldVisible.isNullOrEmpty()) {
                        databaseHelper.deleteIsFieldVisible()
                        databaseHelper.saveIsFieldVisible(response.body()!!.isFieldVisible)
                    }

                    if (!response.body()!!.employees.isNullOrEmpty()) {
                        saveEmployees()
                    }

                    // Runs even when the response has no employees, so the grid is rebuilt from
                    // what the database already holds.
                    refreshEmployeeList()
                }
            }

            override fun onFailure(call: Call<GetEmployeesDataResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Same flow as the location request, with two differences: the timestamp is always stored,
     * falling back to 0, and employees are saved only while the in-memory list is empty.
     */
    fun getAllEmployees() {
        val service = RaldeRelApplication.getRaldeRelClient().raldeRelService
        val call = service.getAllEmployeesData(
            context.getString(R.string.account_id).toLong(),
            Locale.getDefault().language,
            timestamp
        )
        call.enqueue(object : Callback<GetEmployeesDataResponse> {
            override fun onResponse(
                call: Call<GetEmployeesDataResponse>,
                response: Response<GetEmployeesDataResponse>
            ) {

                if (response.isSuccessful && response.body() != null) {
                    if (response.body()?.timestamp != null) response.body()?.timestamp
                    SharedPrefsUtils.setTimestamp(
                        context,
                        "KEY_TIMESTAMP_EMPLOYEES", response.body()?.timestamp ?: 0
                    )
                    getEmployeesDataResponse = response.body()!!

                    if (!response.body()!!.isFieldVisible.isNullOrEmpty()) {
                        databaseHelper.deleteIsFieldVisible()
                        databaseHelper.saveIsFieldVisible(response.body()!!.isFieldVisible)
                    }

                    // Once employees has been filled by a refresh, later responses on this path
                    // leave the database as it is.
                    if (employees.isNullOrEmpty() && !response.body()!!.employees.isNullOrEmpty()) {
                        saveEmployees()
                    }

                    refreshEmployeeList()
                }
            }

            override fun onFailure(call: Call<GetEmployeesDataResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Upserts by id: every database row whose id matches an incoming employee is deleted, and then
     * the full incoming list is inserted. Example: incoming ids 3 and 5, database 3 and 7 → row 3
     * is deleted, rows 3 and 5 are inserted, and row 7 stays.
     */
    private fun saveEmployees() {
        for (employee in getEmployeesDataResponse.employees!!) {
            val employeesFromDb = databaseHelper.readEmployees(null)

            for (employeeFromDb in employeesFromDb) {
                if (employee.employeeId == employeeFromDb.employeeId) {
                    databaseHelper.deleteEmployee(employee.employeeId)
                }
            }
        }
        databaseHelper.saveEmployee(getEmployeesDataResponse.employees!!)
    }

    private fun getEmployeesFromDatabase() {
        // Without project members it reads the database, filtered by locationId (null reads all).
        if (projectEmployeeList.isEmpty()) {
            employees = databaseHelper.readEmployees(locationId)
        } else {
            // On the project path, the list is rebuilt only when empty; an id listed twice in
            // projectEmployeeList adds that employee twice.
            if (employees.isNullOrEmpty()) {
                val dbEmployeeList = databaseHelper.readEmployees(null)
                for (employee in dbEmployeeList) {
                    for (projectEmployee in projectEmployeeList) {
                        val employeeId = employee.employeeId
                        val projectEmpId = projectEmployee.employeeId
                        if (projectEmpId != null) {
                            if (employeeId == projectEmpId) {
                                employees.add(employee)
                            }
                        }
                    }
                }
            }
        }

        val favourites = databaseHelper.readFavourites()
        // Favourites of section type 47 or 18 mark matching ids; flags are only set to true here,
        // never cleared.
        for (fav in favourites) {
            for (emp in employees) {
                if (fav.sectionType == 47 || fav.sectionType == 18) {
                    if (fav.elementId == emp.employeeId) {
                        emp.isFavourite = true
                    }
                }
            }
        }

        // Sort by last name (second word of the full name when the last name is missing), favourites first
        employees = employees.sortedBy {
            // Example: fullName "Ana  Maria Lopez" with no lastName collapses spaces, takes the
            // second word and sorts under "maria"; a one-word name sorts under itself; an empty
            // fullName or firstName gives "", which sorts before any name. sortedByDescending is
            // stable, so favourites move first and keep their name order.
            if (it.fullName.isNullOrEmpty()) ""
            else {
                if (it.firstName.isNullOrEmpty()) ""
                else {
                    if (it.lastName.isNullOrEmpty())
                        (it.fullName!!
                            .trim()
                            .replace(" +".toRegex(), " ")
                            .split(" ")
                            .getOrNull(1) ?: it.fullName!!.trim())
                            .lowercase(Locale.getDefault())
                    else it.lastName!!.lowercase(Locale.getDefault())
                }
            }
        }.sortedByDescending { it.isFavourite }
            .toMutableList()

        // Keeps the response's list in step with the sorted list that the adapter is given.
        if ((::getEmployeesDataResponse.isInitialized)) {
            getEmployeesDataResponse.employees = employees
        }
    }

    fun refreshEmployeeList() {
        getEmployeesFromDatabase()
        val employeeList = employees.toMutableList()

        // A holiday button wins over a project team; either card uses id -1 and goes at index 0.
        if (isHoliday && holidayLocationButton != null) {
            val team = Employee(
                -1,
                holidayLocationButton?.text,
                "",
                holidayLocationButton?.buttonGuid,
                "", "", "", "", "",
                0L,
                null,
                null,
                null
            )
            employeeList.add(0, team)
        } else if (projectEmployeeList.isNotEmpty()) {
            val team = Employee(
                -1,
                context.getString(R.string.team_info_fragment_title),
                "",
                null,
                "", "", "", "", "",
                0L,
                null,
                null,
                null
            )
            employeeList.add(0, team)
        }

        // Only the first six entries are shown, so a team card leaves room for five employees.
        adapter = EmployeeListAdapterVertical(
            context,
            style,
            (employeeList.take(6)).toMutableList(),
            getEmployeesDataResponse,
            this,
            this
        )

        // Three columns, so six entries fill two rows.
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        viewActivity.findViewById<RecyclerView>(R.id.rvAllEmployees).layoutManager = layoutManager
        viewActivity.findViewById<RecyclerView>(R.id.rvAllEmployees).adapter = adapter
        adapter.notifyDataSetChanged()
        // Three or fewer entries hide See all; nothing here makes it visible again.
        if (employeeList.size <= 3) {
            getBaseView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        }
        // The host receives the full list, team card included.
        allEmployeesListener.getEmployees(employeeList)
        // employeeToOpen is opened once and then cleared.
        employeeToOpen?.let {
            // Cleared before opening so that a refresh triggered during the open cannot open it a
            // second time.
            employeeToOpen = null
            onCardClick(it, null, null)
        }
    }

    /**
     * Resets every flag, then uses a stricter match than getEmployeesFromDatabase: type 47, same
     * id, item name equal to first and last name joined by a space, and section name equal to
     * itemName. A null lastName joins as "Ana null".
     */
    fun getFavourites(employeeList: List<Employee>) {
        val databaseHelper = DatabaseHelper(context)
        for (employee in employeeList) {
            employee.isFavourite = false
            val favourites = databaseHelper.readFavourites()
            for (fav in favourites) {
                if (fav.sectionType == 47 &&
                    fav.elementId == employee.employeeId &&
                    fav.itemName == employee.firstName + " " + employee.lastName &&
                    fav.sectionName == itemName
                ) {
                    employee.isFavourite = true
                }
            }
        }
        // The list is pushed to the adapter only after refreshEmployeeList has created one.
        if (::adapter.isInitialized) {
            adapter.setNewList(employeeList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A null email throws at email!!.
     */
    override fun onEmailClick(email: String?) {
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(email!!))
        context.startActivity(i)
    }

    /**
     * Pushes the card fragment with mode 2, and with projectId or 0 when none is set.
     */
    override fun onCardClick(employee: Employee?, fontColor: String?, backGroundColor: String?) {
        (context as MainActivity).addContent(
            EmployeeCardFragment.getInstance(
                employee,
                2,
                fontColor,
                backGroundColor,
                rollerFragment,
                projectId ?: 0
            ) as SupportFragment
        )
    }

    /**
     * A failure to create the API is printed and swallowed, so no chat starts; a null skype name
     * still throws at skype!!.
     */
    override fun onSkypeClick(skype: String?) {
        var skypeApi: SkypeApi? = null
        try {
            skypeApi = SkypeApi(context)
        } catch (e: SkypeSdkException) {
            e.printStackTrace()
        }
        val skypeName = skype!!

        try {
            if (skypeApi != null) {
                skypeApi.startConversation(skypeName, Modality.Chat)
            }
        } catch (e: SkypeSdkException) {
            e.printStackTrace()
        }
    }

    /**
     * A null phone builds the URI "tel:null".
     */
    override fun onPhoneClick(phone: String?) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phone")
        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(callIntent)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        allEmployeesListener.onFavouriteClick(favourites)
    }

    /**
     * The holiday branch needs the button's locationId, which !! requires to be non-null; the
     * project branch passes the current employees list with id 0.
     */
    override fun onHolidayClick() {
        if (holidayLocationButton != null) {
            (context as MainActivity).addContent(
                TeamInfoFragment.getInstance(
                    holidayLocationButton!!.locationId!!,
                    2,
                    holidayLocationButton!!.text,
                    rollerFragment,
                    null
                ) as SupportFragment
            )
        } else if (projectEmployeeList.isNotEmpty()) {
            // Opened only when no holiday button is present.
            (context as MainActivity).addContent(
                TeamInfoFragment.getInstance(
                    0,
                    2,
                    holidayLocationButton?.text,
                    rollerFragment,
                    employees
                ) as SupportFragment
            )
        }
    }

    /**
     * Rebuilds the grid from the database after the details dialog closes.
     */
    override fun onDismissDialog() {
        refreshEmployeeList()
    }

    /**
     * Hides the divider view of this section.
     */
    fun hideDiv() {
        getBaseView().findViewById<View>(R.id.divView).visibility = View.GONE
    }
}
