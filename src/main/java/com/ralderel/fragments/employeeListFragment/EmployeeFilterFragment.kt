/*
 * Narrows an employee list by role, project, location and absence, then hands the result back
 * through a listener. A caller builds the fragment with newInstance, which supplies the employees,
 * id-to-name maps for projects and locations, and the previous selections. onCreateView styles the
 * rows, starts the absence request and shows the current selections. Tapping a row swaps the main
 * panel for a RecyclerView of options, and each tick comes back through onFilterClick to update
 * one selection list and its summary text. The apply button runs the four filters in order,
 * removes repeated names, reports the result and asks the activity to go back.
 */
package com.ralderel.fragments.employeeListFragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.databinding.FragmentEmployeeFilterBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.Employee
import com.ralderel.model.EmployeeNotice
import com.ralderel.utils.DateUtils
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.utils.then
import com.ralderel.webservice.model.response.GetEmployeesNoticeResponse

import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_employee_filter.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts both as the click target for its own rows and as the callback for every
 * EmployeeFilterAdapter it creates, so one onClick and one onFilterClick serve all four
 * categories.
 */
class EmployeeFilterFragment : BaseFragment(), View.OnClickListener, EmployeeFilterAdapter.OnFilterAdapterClickListener {
    /**
     * Assigned in onCreateView. The network callback and hideHolidayFilter also reach views
     * through it, so it must be set before getHolidays runs.
     */
    private lateinit var binding: FragmentEmployeeFilterBinding
    /**
     * Like the other lateinit fields below, this is set only by newInstance. Reading it on an
     * instance built any other way throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var employeeList: List<Employee>
    /**
     * Starts as an empty list, so the roles panel shows no adapter unless newInstance supplied
     * roles.
     */
    private var roles: List<String> = ArrayList()
    /**
     * Keyed by project id as Long. The apply step maps an employee's Int projectId through this
     * map and compares the resulting name with the selected names.
     */
    private lateinit var projects: HashMap<Long, String>
    private lateinit var locations: HashMap<Long, String>
    private lateinit var listener: EmployeeFilterListener

    /**
     * When true, an option list is showing instead of the main panel, and back returns to the
     * panel rather than leaving the fragment.
     */
    private var isFilterShown = false
    /**
     * Holds one of the companion constants while its option list is open, and null on the main
     * panel. clearFilters uses it to decide how much to reset.
     */
    private var currentFilterType: String? = null

    /**
     * Option lists handed to the adapters. The project and location name lists are appended to
     * when their panel opens and emptied by onBackPressedSupport.
     */
    private val holidays = mutableListOf<String>()
    private val projectsName = mutableListOf<String>()
    private val locationsName = mutableListOf<String>()

    /**
     * These are vars because newInstance replaces them with the caller's own MutableLists. Ticks
     * made here therefore change the caller's lists, and the same objects are passed to the
     * adapters and back to the listener.
     */
    private var selectedRoles = mutableListOf<String>()
    private var selectedProjects = mutableListOf<String>()
    private var selectedLocations = mutableListOf<String>()
    private var selectedHolidays = mutableListOf<String>()

    private lateinit var rolesAdapter: EmployeeFilterAdapter
    private lateinit var holidaysAdapter: EmployeeFilterAdapter
    private lateinit var projectsAdapter: EmployeeFilterAdapter
    private lateinit var locationsAdapter: EmployeeFilterAdapter

    /**
     * Filled by getHolidays as the response arrives. If apply runs before the response, the
     * absence lists are empty and no employee passes a holiday filter.
     */
    private val teamInfoListAbsenceToday = ArrayList<EmployeeNotice>()
    private val teamInfoListOther = ArrayList<EmployeeNotice>()
    private val teamInfoListFuture = ArrayList<EmployeeNotice>()

    /**
     * Receives the filtered employees together with the four selection lists, so the caller can
     * reopen the filter with the same choices.
     */
    interface EmployeeFilterListener {
        fun setFilteredData(employeeList: List<@JvmSuppressWildcards Employee>, lastSelectedRoles: List<String>, lastSelectedProjects: List<String>,
                            lastSelectedLocations: List<String>,
                            lastSelectedHolidays: List<String>)
    }

    /**
     * Called on an existing instance but returns a fresh fragment. Only the returned instance
     * carries the data, and the receiver is left untouched.
     */
    fun newInstance(title: String,
                    employeeList: List<Employee>,
                    roles: List<String>,
                    projects: HashMap<Long, String>,
                    locations: HashMap<Long, String>,
                    listener: EmployeeFilterListener,
                    lastSelectedRoles: MutableList<String>,
                    lastSelectedProjects: MutableList<String>,
                    lastSelectedLocations: MutableList<String>,
                    lastSelectedHolidays: MutableList<String>): EmployeeFilterFragment {
        val fragment = EmployeeFilterFragment()
        fragment.title = title
        fragment.employeeList = employeeList
        fragment.roles = roles
        fragment.projects = projects
        fragment.locations = locations
        fragment.listener = listener
        fragment.selectedRoles = lastSelectedRoles
        fragment.selectedProjects = lastSelectedProjects
        fragment.selectedLocations = lastSelectedLocations
        fragment.selectedHolidays = lastSelectedHolidays
        return fragment
    }

    override fun getBackgroundLayout(): Int = 0

    override fun getBackgroundGuidFile(): String = ""

    /**
     * Wiring order matters here. Role, project and location rows get click listeners at once,
     * while the holiday row gets one only after a successful absence response, so it cannot be
     * opened before the notices exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_filter, container, false)
        binding.style = style
        setFragmentTitle(title)
        binding.btApply.setOnClickListener(this)
        binding.tvRole.setOnClickListener(this)
        binding.tvProject.setOnClickListener(this)
        binding.tvLocation.setOnClickListener(this)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvRole)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvProject)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvLocation)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvHoliday)
        DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, binding.btApply)

        // Tints the four arrow icons with the active-elements colour. The !! throws if the style
        // yields no colour.
        binding.ivSelectHoliday.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivSelectLocation.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivSelectProject.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivSelectRole.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)

        binding.btApply.setStyle(style)

        // Starts the asynchronous absence request before the summary texts are drawn. The texts
        // depend only on the selection lists, not on the response.
        getHolidays()
        setSelectedRolesText()
        setSelectedProjectsText()
        setSelectedLocationsText()
        setSelectedHolidaysText()

        return binding.root
    }

    /**
     * Options are sorted ignoring case, so ["beta", "Alpha"] shows as ["Alpha", "beta"]. The
     * adapter is cleared first, so an empty roles list leaves an empty panel instead of the
     * previous category's list.
     */
    private fun showRolesFilters() {
        isFilterShown = true
        btApply.visibility = View.GONE
        rvFilter.visibility = View.VISIBLE
        clMain.visibility = View.GONE
        currentFilterType = ROLES
        rvFilter.adapter = null

        if (roles.isNotEmpty()) {
            val rolesSorted = roles.sortedBy { it.lowercase() }
            rolesAdapter = EmployeeFilterAdapter(rolesSorted as MutableList<String>, selectedRoles, style, this, ROLES)
            rvFilter.adapter = rolesAdapter
            rvFilter.layoutManager = LinearLayoutManager(context)
            rolesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Collects every non-null project name from the map, then shows them sorted ignoring case. The
     * names are only shown if the map itself is non-empty.
     */
    private fun showProjectsFilters() {
        projects.entries.forEach {
            if (it.value != null) {
                projectsName.add(it.value)
            }
        }

        isFilterShown = true
        btApply.visibility = View.GONE
        rvFilter.visibility = View.VISIBLE
        clMain.visibility = View.GONE
        currentFilterType = PROJECTS
        rvFilter.adapter = null

        if (projects.isNotEmpty()) {
            val projectsSorted = projectsName.sortedBy { it.lowercase() }
            projectsAdapter = EmployeeFilterAdapter(projectsSorted as MutableList<String>, selectedProjects, style, this, PROJECTS)
            rvFilter.adapter = projectsAdapter
            rvFilter.layoutManager = LinearLayoutManager(context)
            projectsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unlike projects, values are added without a null check, and the adapter is built even when
     * the map is empty.
     */
    private fun showLocationsFilters() {
        locations.entries.forEach {
            locationsName.add(it.value)
        }

        isFilterShown = true
        btApply.visibility = View.GONE
        rvFilter.visibility = View.VISIBLE
        clMain.visibility = View.GONE
        currentFilterType = LOCATIONS
        val locationsSorted = locationsName.sortedBy { it.lowercase() }
        locationsAdapter = EmployeeFilterAdapter(locationsSorted as MutableList<String>, selectedLocations, style, this, LOCATIONS)
        rvFilter.adapter = locationsAdapter
        rvFilter.layoutManager = LinearLayoutManager(context)
        locationsAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the two options from localized strings each time the panel opens. onClick compares
     * selections with these same strings, so the resources and the filter logic must stay in step.
     */
    private fun showHolidayFilters() {
        holidays.clear()
        holidays.add(getString(R.string.team_info_absences_today))
        holidays.add(getString(R.string.team_info_planned_absences))

        isFilterShown = true
        btApply.visibility = View.GONE
        rvFilter.visibility = View.VISIBLE
        clMain.visibility = View.GONE
        currentFilterType = HOLIDAYS
        holidaysAdapter = EmployeeFilterAdapter(holidays, selectedHolidays, style, this, HOLIDAYS)
        rvFilter.adapter = holidaysAdapter
        rvFilter.layoutManager = LinearLayoutManager(context)
        holidaysAdapter.notifyDataSetChanged()
    }

    /**
     * Loads employee notices for the stored guest id and sorts them into the absence lists. Any
     * non-success response, missing body or statusId other than 1 hides the holiday row, and so
     * does a network failure.
     */
    private fun getHolidays() {
        // Safe calls on a non-null binding property: the progress bar's indeterminate drawable is
        // tinted only if it exists.
        binding.pbHoliday?.indeterminateDrawable?.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.MULTIPLY)

        // Captured once, when the request starts, so every notice in one response is judged
        // against the same moment.
        val now = Calendar.getInstance().time

        RaldeRelApplication.getRaldeRelClient().apiLbpulseService.getEmployeesNotice(SharedPrefsUtils.getGuestId(context))
            .enqueue(object : Callback<GetEmployeesNoticeResponse> {
                override fun onResponse(call: Call<GetEmployeesNoticeResponse>, response: Response<GetEmployeesNoticeResponse>) {
                    // A usable response needs a body, an HTTP success code and statusId 1.
                    // Anything else falls through to hideHolidayFilter.
                    if (response.body() != null && response.isSuccessful && response.body()!!.statusId == 1) {
                        binding.pbHoliday.visibility = View.GONE
                        binding.ivSelectHoliday.visibility = View.VISIBLE
                        binding.tvHoliday.setOnClickListener(this@EmployeeFilterFragment)

                        // Sort notices into current absences, planned absences and the rest
                        for (notice in response.body()!!.employeeNoticeList) {
                            // A notice counts as absent today when it has a start date, a
                            // non-empty end date and a start before now. The end date is only
                            // checked for presence, not compared with now. Example: start
                            // yesterday, end tomorrow goes to today; start next week goes to
                            // future; a missing start or end goes to other.
                            if (notice.startHoliday != null && !notice.endHoliday.isNullOrEmpty() && now.after(DateUtils.stringToDate(notice.startHoliday))) {
                                teamInfoListAbsenceToday.add(notice)
                            } else if (notice.startHoliday != null && !notice.endHoliday.isNullOrEmpty()) {
                                teamInfoListFuture.add(notice)
                            } else {
                                teamInfoListOther.add(notice)
                            }
                        }
                    } else {
                        hideHolidayFilter()
                    }
                }

                override fun onFailure(call: Call<GetEmployeesNoticeResponse>, t: Throwable) {
                    hideHolidayFilter()
                }
            })
    }

    /**
     * The callback can arrive after the view is gone, and requireView would then throw. The early
     * return avoids that, and the lookups by id tolerate a missing view.
     */
    private fun hideHolidayFilter() {
        if (view == null) return
        requireView().findViewById<View?>(R.id.vHoliday)?.visibility = View.GONE
        requireView().findViewById<TextView?>(R.id.tvHoliday)?.visibility = View.GONE
        requireView().findViewById<AppCompatImageView?>(R.id.ivSelectHoliday)?.visibility = View.GONE
        binding.pbHoliday.visibility = View.GONE
    }

    /**
     * With a category open, this resets only that category's selection and text. On the main panel
     * (currentFilterType null), it resets all four. It then clicks apply programmatically, so the
     * cleared result is reported to the listener at once.
     */
    fun clearFilters() {
        when(currentFilterType) {
            ROLES -> {
                if (::rolesAdapter.isInitialized) {
                    rolesAdapter.notifyDataSetChanged()
                }
                selectedRoles.clear()
                tvRole.text = getString(R.string.employees_filter_select_role)
                tvRole.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
            }
            PROJECTS -> {
                if (::projectsAdapter.isInitialized) {
                    projectsAdapter.notifyDataSetChanged()
                }
                selectedProjects.clear()
                tvProject.text = getString(R.string.employees_filter_select_project)
                tvProject.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
            }
            LOCATIONS -> {
                if (::locationsAdapter.isInitialized) {
                    locationsAdapter.notifyDataSetChanged()
                }
                selectedLocations.clear()
                tvLocation.text = getString(R.string.employees_filter_select_location)
                tvLocation.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
            }
            HOLIDAYS -> {
                holidaysAdapter.notifyDataSetChanged()

                selectedHolidays.clear()
                tvHoliday.text = getString(R.string.employees_filter_select_holidays)
                tvHoliday.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
            }
            null -> {
                tvRole.text = getString(R.string.employees_filter_select_role)
                tvRole.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
                tvProject.text = getString(R.string.employees_filter_select_project)
                tvProject.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
                tvLocation.text = getString(R.string.employees_filter_select_location)
                tvLocation.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
                tvHoliday.text = getString(R.string.employees_filter_select_holidays)
                tvHoliday.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
                selectedRoles.clear()
                selectedProjects.clear()
                selectedLocations.clear()
                selectedHolidays.clear()
            }
        }

        btApply.performClick()
    }

    /**
     * Always returns true, so the press is consumed here. When an option list is open, the main
     * panel and apply button return, and the name buffers are emptied so reopening a category does
     * not repeat names.
     */
    override fun onBackPressedSupport(): Boolean {
        if (!isFilterShown) {
            _mActivity.onBackPressedSupport()
        } else {
            btApply.visibility = View.VISIBLE
            rvFilter.visibility = View.GONE
            clMain.visibility = View.VISIBLE
            isFilterShown = false
            currentFilterType = null
            projectsName.clear()
            locationsName.clear()
        }
        return true
    }

    /**
     * Views are matched by id. The holiday row reaches here only once getHolidays has attached its
     * listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            tvRole.id -> showRolesFilters()
            tvProject.id -> showProjectsFilters()
            tvLocation.id -> showLocationsFilters()
            tvHoliday.id -> showHolidayFilters()
            btApply.id -> {
                // Each stage filters the output of the previous one, and an empty selection passes
                // the whole list through. Within a category any match is enough; across categories
                // all must match. Example: roles {Dev} and locations {Oslo} keep only developers
                // linked to Oslo.
                var filteredRoleList = mutableListOf<Employee>()
                var filteredProjectList = mutableListOf<Employee>()
                var filteredLocationList = mutableListOf<Employee>()
                var filteredHolidayList = mutableListOf<Employee>()

                //First filter by role
                if (selectedRoles.isNotEmpty()) {
                    for (employee in employeeList) {
                        for(employeeProject in employee.employeeProjectList) {
                            for (role in selectedRoles) {
                                // An employee is kept if any project entry has a role equal to any
                                // selected role. The contains check stops the same employee from
                                // being added once per matching project.
                                if (employeeProject.role != null && employeeProject.role == role && !filteredRoleList.contains(employee)) {
                                    filteredRoleList.add(employee)
                                }
                            }
                        }
                    }
                } else {
                    // Copies the list so the later stages never touch employeeList itself.
                    filteredRoleList = employeeList.toMutableList()
                }

                //Then filter by project
                if (selectedProjects.isNotEmpty()) {
                    for (employee in filteredRoleList) {
                        for(employeeProject in employee.employeeProjectList) {
                            for (project in selectedProjects) {
                                // Project id 0 and ids missing from the map are skipped. Otherwise
                                // the id is turned into a name and compared: projectId 7 with
                                // projects[7] = "Apollo" matches a selected "Apollo".
                                if (employeeProject.projectId != 0 && projects.containsKey(employeeProject.projectId.toLong())) {
                                    if(projects.getValue(employeeProject.projectId.toLong()) == project && !filteredProjectList.contains(employee)) {
                                        filteredProjectList.add(employee)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    filteredProjectList = filteredRoleList
                }

                //Then filter by location
                if (selectedLocations.isNotEmpty()) {
                    for (employee in filteredProjectList) {
                        for(employeeLocation in employee.employeeLocationList) {
                            for (location in selectedLocations) {
                                // Same id-to-name check as for projects, but over the employee's
                                // location entries and the locations map.
                                if (employeeLocation.locationId != 0 && locations.containsKey(employeeLocation.locationId.toLong())) {
                                    if(locations.getValue(employeeLocation.locationId.toLong()) == location && !filteredLocationList.contains(employee)) {
                                        filteredLocationList.add(employee)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    filteredLocationList = filteredProjectList
                }

                //Finally filter by holiday
                if (selectedHolidays.isNotEmpty()) {
                    for (employee in filteredLocationList) {
                        for (holiday in selectedHolidays) {
                            // The selection strings are compared with the same resources used to
                            // build the holiday options, which is how a ticked option chooses its
                            // notice list.
                            if (holiday == getString(R.string.team_info_absences_today)) {
                                for (notice in teamInfoListAbsenceToday) {
                                    if (!filteredHolidayList.contains(employee) && !employee.phoneNumber.isNullOrEmpty() && !notice.phoneNumber.isNullOrEmpty() && employee.phoneNumber == notice.phoneNumber) {
                                        filteredHolidayList.add(employee)
                                    }
                                }
                            }
                            if (holiday == getString(R.string.team_info_planned_absences)) {
                                for (notice in teamInfoListFuture) {
                                    if (!filteredHolidayList.contains(employee) && !employee.phoneNumber.isNullOrEmpty() && !notice.phoneNumber.isNullOrEmpty() && employee.phoneNumber == notice.phoneNumber) {
                                        filteredHolidayList.add(employee)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    filteredHolidayList = filteredLocationList
                }

                // Keeps the first employee for each name key and drops later ones, even if they
                // are different people with the same name. The key is built by the then helper
                // from fullName when lastName is null or empty. When that gives null, it falls
                // back to "firstName lastName", for example "Ana Ruiz".
                val filteredHolidayListNoDuplicates = mutableListOf<Employee>()
                val seenNames = HashSet<String?>()

                for (employee in filteredHolidayList) {
                    val name = employee.lastName.isNullOrEmpty().then(employee.fullName) ?: "${employee.firstName} ${employee.lastName}"
                    if (seenNames.add(name)) {
                        filteredHolidayListNoDuplicates.add(employee)
                    }
                }

                // Passes the live selection lists, not copies, so the caller holds the same
                // objects this fragment mutated.
                listener.setFilteredData(filteredHolidayListNoDuplicates, selectedRoles, selectedProjects, selectedLocations, selectedHolidays)
                // Runs after the listener, so the caller already has the data when the activity
                // handles the back press.
                _mActivity.onBackPressed()
            }
        }
    }

    /**
     * The guard on filterType lets onFilterClick call all four setters blindly; only the one whose
     * category matches changes anything.
     */
    private fun setSelectedRoles(filter: String, isChecked: Boolean, filterType: String) {
        if (filterType == ROLES) {
            if(isChecked) {
                selectedRoles.add(filter)
            } else {
                selectedRoles.remove(filter)
            }
            setSelectedRolesText()
        }
    }

    private fun setSelectedProjects(filter: String, isChecked: Boolean, filterType: String) {
        if (filterType == PROJECTS) {
            if(isChecked) {
                selectedProjects.add(filter)
            } else {
                selectedProjects.remove(filter)
            }
            setSelectedProjectsText()
        }
    }

    /**
     * Clears first, so at most one location stays selected. Ticking B after A leaves only [B], and
     * unticking leaves the list empty.
     */
    private fun setSelectedLocations(filter: String, isChecked: Boolean, filterType: String) {
        if (filterType == LOCATIONS) {
            selectedLocations.clear()
            if(isChecked) {
                selectedLocations.add(filter)
            } else {
                selectedLocations.remove(filter)
            }
            setSelectedLocationsText()
        }
    }

    private fun setSelectedHolidays(filter: String, isChecked: Boolean, filterType: String) {
        if (filterType == HOLIDAYS) {
            if(isChecked) {
                selectedHolidays.add(filter)
            } else {
                selectedHolidays.remove(filter)
            }
            setSelectedHolidaysText()
        }
    }

    /**
     * Joins the selections with ", ", so ["Dev", "QA"] shows as "Dev, QA" in the header colour. An
     * empty list shows the placeholder prompt in the paragraph colour.
     */
    private fun setSelectedRolesText() {
        if (selectedRoles.isNotEmpty()) {
            binding.tvRole.text = ""
            selectedRoles.forEachIndexed { index, role ->
                if (index == selectedRoles.size -1) {
                    binding.tvRole.append(role)
                } else {
                    binding.tvRole.append("$role, ")
                }
            }
            binding.tvRole.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
        } else {
            binding.tvRole.text = getString(R.string.employees_filter_select_role)
            binding.tvRole.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
        }
    }

    /**
     * Same joining and colouring as the roles text, applied to the project row.
     */
    private fun setSelectedProjectsText() {
        if (selectedProjects.isNotEmpty()) {
            binding.tvProject.text = ""
            selectedProjects.forEachIndexed { index, project ->
                if (index == selectedProjects.size -1) {
                    binding.tvProject.append(project)
                } else {
                    binding.tvProject.append("$project, ")
                }
            }
            binding.tvProject.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
        } else {
            binding.tvProject.text = getString(R.string.employees_filter_select_project)
            binding.tvProject.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
        }
    }

    /**
     * Same joining and colouring as the roles text, applied to the location row; after the
     * single-select rule above it shows at most one name.
     */
    private fun setSelectedLocationsText() {
        if (selectedLocations.isNotEmpty()) {
            binding.tvLocation.text = ""
            selectedLocations.forEachIndexed { index, location ->
                if (index == selectedLocations.size -1) {
                    binding.tvLocation.append(location)
                } else {
                    binding.tvLocation.append("$location, ")
                }
            }
            binding.tvLocation.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
        } else {
            binding.tvLocation.text = getString(R.string.employees_filter_select_location)
            binding.tvLocation.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
        }
    }

    /**
     * Same joining and colouring as the roles text, applied to the holiday row.
     */
    private fun setSelectedHolidaysText() {
        if (selectedHolidays.isNotEmpty()) {
            binding.tvHoliday.text = ""
            selectedHolidays.forEachIndexed { index, holiday ->
                if (index == selectedHolidays.size -1) {
                    binding.tvHoliday.append(holiday)
                } else {
                    binding.tvHoliday.append("$holiday, ")
                }
            }
            binding.tvHoliday.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
        } else {
            binding.tvHoliday.text = getString(R.string.employees_filter_select_holidays)
            binding.tvHoliday.setTextColor(style.getColorForLayout(style.paragraphFontColor)!!)
        }
    }

    /**
     * Adapter callback for every tick. The filterType echoed back from the adapter picks which
     * selection list changes.
     */
    override fun onFilterClick(filter: String, isChecked: Boolean, filterType: String) {
        setSelectedRoles(filter, isChecked, filterType)
        setSelectedProjects(filter, isChecked, filterType)
        setSelectedLocations(filter, isChecked, filterType)
        setSelectedHolidays(filter, isChecked, filterType)
    }

    /**
     * Tags passed to each adapter and returned in onFilterClick. They also serve as the values of
     * currentFilterType.
     */
    companion object {
        const val ROLES = "ROLES"
        const val PROJECTS = "PROJECTS"
        const val LOCATIONS = "LOCATIONS"
        const val HOLIDAYS = "HOLIDAYS"
    }
}
