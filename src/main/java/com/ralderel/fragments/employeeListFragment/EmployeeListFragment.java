/*
 * Shows a searchable list of employees sorted by surname and split into letter sections, with a
 * strip of favourite employees above it and a letter side bar for jumping between sections.
 * Employees come from the list given to newInstance or, when that list is empty, from a web
 * service call whose response replaces employeeList. Search text, the filter screen's result and a
 * closed details dialog all lead to setAdapter and setAdapterFavEmployee. setAdapter adds the
 * letter header rows through addAlphabets, and setAdapterFavEmployee matches stored favourites
 * against employeeList. The last filter selections are kept in fields, so the filter screen
 * reopens with them and the favourites strip stays hidden while any of them is set.
 */
package com.ralderel.fragments.employeeListFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.FragmentEmployeeListBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.model.Employee;
import com.ralderel.model.EmployeeLocation;
import com.ralderel.model.EmployeeProjectNew;
import com.ralderel.model.Favourites;
import com.ralderel.model.Location;
import com.ralderel.model.Projects;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetEmployeesDataResponse;
import com.skype.android.mobilesdk.SkypeSdkException;
import com.skype.android.mobilesdk.api.Modality;
import com.skype.android.mobilesdk.api.SkypeApi;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself as listener to both list adapters, the filter screen, the details dialog and the
 * side bar, which call back here to open screens, start contacts or rebuild the lists.
 */
public class EmployeeListFragment extends BaseFragment implements EmployeeListAdapter.EmployeeListAdapterListener, EmployeeFilterFragment.EmployeeFilterListener, EmployeeDetailsDialog.EmployeeDetailsDialogListener, SideBar.SideBarListener {

    private static final String TAG = "EmployeeListFragment";

    /**
     * Set in onCreateView, and every view field below is taken from it, so no list method can run
     * before the view exists.
     */
    FragmentEmployeeListBinding binding;

    /**
     * When a location id is given it is stored under this key, and onPrepareOptionsMenu then hides
     * the filter item. When no id is stored, getLong reads back 0.
     */
    public static final String KEY_LOCATION_ID = "KEY_LOCATION_ID";
    public static final String KEY_LOCATION_NAME = "KEY_LOCATION_NAME";
    public static final String KEY_INF_BRAND_ID = "KEY_INF_BRAND_ID";

    private DatabaseHelper databaseHelper;
    /**
     * Set only through newInstance. It is told about favourite changes and asked to refresh its
     * own favourites.
     */
    EmployeeListener listener;

    /**
     * The full, unfiltered list: search and the favourites strip always read this list, never the
     * filtered view. If it is still empty when the view is created, a fetch is started, and the
     * fetched list replaces it.
     */
    private List<Employee> employeeList = new ArrayList<>();
    /**
     * Stays an empty response unless getEmployees succeeds. Every adapter gets it, so lists built
     * from an employee list handed to newInstance get this empty object.
     */
    private GetEmployeesDataResponse employeesDataResponse = new GetEmployeesDataResponse();
    /**
     * The four selections come back from the filter screen and go into it again when it reopens.
     * If any of them is non-empty, the favourites strip is hidden.
     */
    private List<String> lastSelectedRoles = new ArrayList<>();
    private List<String> lastSelectedProjects = new ArrayList<>();
    private List<String> lastSelectedLocations = new ArrayList<>();
    private List<String> lastSelectedHolidays = new ArrayList<>();
    private CircleView circleView;
    private Long locationId;
    public String locationName;
    private Long iNFBrandId;
    private RollerFragment rollerFragment;
    private boolean isFilterVisible;
    RecyclerView recyclerView;
    RecyclerView recyclerViewFavEmployee;
    private EmployeeListAdapterNew adapter;
    private EmployeeListAdapterHorizontal adapterFavEmployee;
    ConstraintLayout clSearch;
    private SideBar sideBar;
    NestedScrollView nestedScrollingView;
    boolean check_ScrollingUp = true;
    /**
     * Taken from the first addAlphabets call that yields any letter and never updated after that.
     * For example, if the first list gives 20 letters and a search later leaves 3, the side bar is
     * still given 20.
     */
    int characterListSize = 0;


    /**
     * Implemented by the host. onFavouriteClick forwards each toggle to it and then asks it to
     * refresh.
     */
    public interface EmployeeListener {
        void onFavouriteClick(Favourites favourites);
        void refreshFavourites();
    }

    /**
     * First character of each section, in list order, rebuilt by every addAlphabets call and
     * handed to the side bar. It holds the character exactly as it appears in the name, while the
     * header row holds its upper-case form.
     */
    List<Character> characterList = new ArrayList<>();

    /**
     * Only the ids, location name and background type go into the arguments. The list, listener,
     * roller fragment and filter flag are set directly on fields. Like locationId, iNFBrandId is
     * put only when it is set, so a null one (a location without a brand) reads back as 0.
     */
    public static EmployeeListFragment newInstance(Long locationId, String locationName, int backgroundType, List<Employee> employeeList, EmployeeListener employeeListener, Long iNFBrandId, RollerFragment rollerFragment, Boolean isVisibleMenuFilter) {
        Bundle args = new Bundle();
        if (locationId != null) {
            args.putLong(KEY_LOCATION_ID, locationId);
        }

        if (iNFBrandId != null) {
            args.putLong(KEY_INF_BRAND_ID, iNFBrandId);
        }
        args.putString(KEY_LOCATION_NAME, locationName);
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);

        EmployeeListFragment fragment = new EmployeeListFragment();
        // A null list keeps the empty default, and an empty list makes onCreateView fetch
        // employees from the service.
        if (employeeList != null) {
            fragment.employeeList = employeeList;
        }
        fragment.listener = employeeListener;
        fragment.setArguments(args);
        fragment.rollerFragment = rollerFragment;
        fragment.isFilterVisible = isVisibleMenuFilter;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read again on every view creation. iNFBrandId later selects which locations getLocations
        // offers to the filter.
        if (getArguments() != null) {
            locationId = getArguments().getLong(KEY_LOCATION_ID);
            locationName = getArguments().getString(KEY_LOCATION_NAME);
            iNFBrandId = getArguments().getLong(KEY_INF_BRAND_ID);
        }

        databaseHelper = new DatabaseHelper(requireContext());
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_list, container, false);
        binding.setStyle(style);

        nestedScrollingView = binding.nestedScrollingView;

        if (locationName != null)
            binding.tvTitle.setText(locationName);

        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvTitle);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etSearch);

        binding.etSearch.setTextColor(style.getColorForLayout(style.getParagraphFontColor()));
        binding.etSearch.setHintTextColor(style.getColorForLayout(style.getSecondaryFontColor()));

        recyclerViewFavEmployee = binding.rvFavEmployeeList;
        recyclerView = binding.rvEmployeeList;
        circleView = binding.circleView;
        circleView.setStyle(style);
        sideBar = binding.sideBar;
        clSearch = binding.clSearch;

        AppUtils.setBorder(binding.clSearch, style);
        binding.ivSearch.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()), PorterDuff.Mode.SRC_IN);

        // With no list yet, the search listeners are attached only after the fetch returns. With a
        // list, they are attached at once, so both paths attach them only once data exists.
        if (employeeList.size() == 0)
            getEmployees();
        else {
            setSearch();
            setAdapter(employeeList);
            setAdapterFavEmployee(null);
        }

        // Setting empty text fires afterTextChanged with an empty query, which brings the full
        // list and the full favourites strip back.
        binding.ivRemoveText.setOnClickListener(v -> {
            binding.etSearch.setText("");
        });
        isVisibleMenuFilter(isFilterVisible);

        // The progress dialog is hidden one second after the view is created, whether or not the
        // fetch has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
            }
        }, 1000);
        return binding.getRoot();
    }

    /**
     * Changes the filter item on the activity's menu after a 10 ms post, not at once. The host
     * must be MainActivity, and its getMenu must return a menu holding menu_filter by then.
     */
    private void isVisibleMenuFilter(Boolean isVisible) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MainActivity) requireContext()).getMenu().findItem(R.id.menu_filter).setVisible(isVisible);
            }
        }, 10);
    }

    private void setSearch() {
        // Every editor action clears focus and hides the keyboard. Returning false lets the
        // default handling of the action go on.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.etSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icons follow the current text length, so the clear button stays while any
                // text remains.
                if (s.length() > 0) {
                    binding.ivSearch.setVisibility(View.GONE);
                    binding.ivRemoveText.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    binding.ivRemoveText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on first name, last name or role, always over
                // the full employeeList rather than the filter result. An empty query matches
                // everyone. Employees without a last name are matched on the second word of their
                // full name, or on its only word.
                List<Employee> filteredEmployees = new ArrayList<>();

                for (Employee employee : employeeList) {
                    if (employee.getLastName() == null || employee.getLastName().isEmpty()){
                        if (nameWord(employee.getFullName()).toLowerCase().contains(s.toString().toLowerCase()) || (employee.getRole() != null && employee.getRole().toLowerCase().contains(s.toString().toLowerCase())))
                            filteredEmployees.add(employee);
                    }
                    else {
                        if (employee.getFirstName().toLowerCase().contains(s.toString().toLowerCase()) || employee.getLastName().toLowerCase().contains(s.toString().toLowerCase()) || (employee.getRole() != null && employee.getRole().toLowerCase().contains(s.toString().toLowerCase())))
                            filteredEmployees.add(employee);
                    }

                }
                // The filtered list replaces the adapter's list, but employeeList itself is left
                // as it was.
                setAdapter(filteredEmployees);
                // The query is lower-cased here because setAdapterFavEmployee compares it with
                // lower-cased names without converting it itself. Favourites are matched on names
                // only, so a query that matches only a role empties the strip.
                setAdapterFavEmployee(s.toString().toLowerCase());
            }
        });
    }
    /**
     * Builds a new adapter on every call instead of updating the old one, so the sections, side
     * bar letters and visibility all follow the list passed in. The list is sorted in place by
     * addAlphabets, so passing employeeList reorders the field itself.
     */
    private void setAdapter(List<Employee> employees) {

        List<Employee> employeesList = addAlphabets(employees);
        adapter = new EmployeeListAdapterNew(getContext(), style, employeesList, employeesDataResponse, this, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setAdapter(adapter);
        // An empty input gives no header rows either, so an empty result hides the list.
        if(employeesList.size() == 0 ){
            recyclerView.setVisibility(View.GONE);
        }else recyclerView.setVisibility(View.VISIBLE);

        // characterList was just refilled by addAlphabets. An empty result hides the side bar
        // instead of giving it no letters.
        if (characterList.size() > 0){
            sideBar.setVisibility(View.VISIBLE);
            sideBar.setRecyclerView(recyclerView, this, characterList, characterListSize, circleView, style);
            sideBar.postInvalidate();
        } else sideBar.setVisibility(View.GONE);

    }


    /**
     * One layout manager instance is reused by every setAdapter call.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    @Override
    public void onScroll(String selectedLetter){
        // The rows sit inside a NestedScrollView, so the jump scrolls the outer view to the header
        // row's y offset instead of scrolling the RecyclerView. getChildAt is given the section's
        // adapter position as a child index, so the header row must be one of the laid-out
        // children.
        float scrollPos = recyclerView.getChildAt(adapter.getSectionPosition(selectedLetter)).getY();
        nestedScrollingView.post(new Runnable() {
            public void run() {
                // Stopping any fling first keeps the running fling from moving the view again
                // after scrollTo.
                nestedScrollingView.fling(0);
                nestedScrollingView.scrollTo(0, (int) scrollPos);
            }
        });
    }
    /**
     * With a null argument every favourite is shown. Otherwise the argument must already be lower
     * case, and it is matched against first name, last name or the name word. The favourites come
     * from MainActivity's database helper, not the fragment's own.
     */
    public void setAdapterFavEmployee(String s) {

        List<Employee> favEmployeesList = new ArrayList<>();
        DatabaseHelper databaseHelper = ((MainActivity) getActivity()).getDatabaseHelper();

        if (databaseHelper != null) {

            List<Favourites> favouritesList = databaseHelper.readFavourites();
            // Each favourite row scans the whole employee list, so two rows for the same employee
            // add that employee twice. The flag is only ever set to true here, and it is set on
            // the shared Employee objects.
            for (Favourites fav : favouritesList) {
                // 47 is the section type of employee favourites
                if (fav.getSectionType() == 47) {
                    for (Employee employee : employeeList) {
                        if (s != null) {
                            if (employee.getLastName() == null || employee.getLastName().isEmpty()){
                                if (nameWord(employee.getFullName()).toLowerCase().contains(s) && employee.getEmployeeId() == fav.getElementId()){
                                    employee.setFavourite(true);
                                    favEmployeesList.add(employee);
                                }
                            } else {
                                if ((employee.getFirstName().toLowerCase().contains(s) || employee.getLastName().toLowerCase().contains(s)) && employee.getEmployeeId() == fav.getElementId()) {
                                    employee.setFavourite(true);
                                    favEmployeesList.add(employee);
                                }
                            }

                        } else {
                            if (employee.getEmployeeId() == fav.getElementId()) {
                                employee.setFavourite(true);
                                favEmployeesList.add(employee);
                            }
                        }
                    }
                }
            }
        }
        // An empty strip is hidden. A non-empty strip is shown only when no filter selection is
        // active.
        if (favEmployeesList.size() == 0) {
            recyclerViewFavEmployee.setVisibility(View.GONE);
        } else {
            if (lastSelectedRoles.size() > 0 || lastSelectedProjects.size() > 0 || lastSelectedLocations.size() > 0 || lastSelectedHolidays.size() > 0){
                recyclerViewFavEmployee.setVisibility(View.GONE);
            } else recyclerViewFavEmployee.setVisibility(View.VISIBLE);

            // Six or more favourites go into a two-row grid that scrolls sideways, so 6 make three
            // columns of two. Up to five go into a three-column grid that grows downward. The
            // adapter's boolean flag changes with the layout.
            if (favEmployeesList.size() > 5) {
                recyclerViewFavEmployee.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
                adapterFavEmployee = new EmployeeListAdapterHorizontal(getContext(), style, false, favEmployeesList, employeesDataResponse, this, this);
            }
            else {
                recyclerViewFavEmployee.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                adapterFavEmployee = new EmployeeListAdapterHorizontal(getContext(), style, true, favEmployeesList, employeesDataResponse, this, this);
            }
                recyclerViewFavEmployee.setAdapter(adapterFavEmployee);
            adapterFavEmployee.notifyDataSetChanged();
        }

    }

    /**
     * Changes name casing, sorts the input in place, then walks it and puts a section row before
     * each run that starts with a new initial. For example, Nowicki, Adamczyk and Nowak sort to
     * Adamczyk, Nowak, Nowicki, giving [A] Adamczyk [N] Nowak Nowicki and the letters A, N.
     */
    private List<Employee> addAlphabets(List<Employee> inputList) {

        // Cleared because the side bar reads this same shared list.
        characterList.clear();
        List<Employee> outputList = new ArrayList<>();

        for (Employee employee: inputList) {
            if (employee.getLastName() != null && !employee.getLastName().isEmpty()) {
                // The new casing is written onto the Employee objects themselves, so it also shows
                // in employeeList and in the favourites strip.
                employee.setFirstName(WordUtils.capitalizeFully(employee.getFirstName()));
                employee.setLastName(WordUtils.capitalizeFully(employee.getLastName()));
            }else {
                employee.setFullName(WordUtils.capitalizeFully(employee.getFullName()));
                // Trimming and collapsing runs of spaces makes nameWord land on the second
                // word. For example, "  anna   NOWAK" becomes "Anna Nowak", giving "Nowak".
                employee.setFullName(employee.getFullName().trim().replaceAll(" +", " "));
            }

        }
        // A Polish collator puts letters such as Ł and Ś next to L and S. Comparing by code point
        // would place them after Z.
        final Collator c = Collator.getInstance(new Locale("pl", "PL"));
        Collections.sort(inputList, new Comparator<Employee>() {
            @Override
            public int compare(Employee e1, Employee e2) {
                // Last names are compared only when both employees have one. Otherwise both are
                // compared by the second (or only) word of their full names, so that word is the
                // sort key for either side.
                if (e1.getLastName() != null && !e1.getLastName().isEmpty() && e2.getLastName() != null && !e2.getLastName().isEmpty()) {
                    return c.compare(e1.getLastName(), e2.getLastName());
                } else return c.compare(nameWord(e1.getFullName()), nameWord(e2.getFullName()));
            }

        });

        String prev = null;

        for (int i = 0; i < inputList.size(); i++) {
            String nameToCheck;
            if (inputList.get(i).getLastName() != null && !inputList.get(i).getLastName().isEmpty()) {
                nameToCheck = inputList.get(i).getLastName();
            } else nameToCheck = nameWord(inputList.get(i).getFullName());

            if (nameToCheck == null)
                continue;
            // Initials are compared in upper case, so names that start with the same letter in a
            // different case share one section.
            String alphabet = String.valueOf(nameToCheck.charAt(0)).toUpperCase();
            if (prev == null) {
                characterList.add(nameToCheck.charAt(0));
                Employee employee = createEmployeeSection(alphabet);
                outputList.add(employee);
                prev = alphabet;
            } else if (!prev.toUpperCase().equals(alphabet)) {
                characterList.add(nameToCheck.charAt(0));
                Employee employee = createEmployeeSection(alphabet);
                outputList.add(employee);
                prev = alphabet;
            }
            outputList.add(inputList.get(i));
        }

        // A call that yields no letters leaves the size at 0, so the next call that yields letters
        // sets it.
        if (characterListSize == 0){
            characterListSize = characterList.size();
        }

        return outputList;
    }

    /**
     * Splits on single spaces and takes the second word, or the first when there is only one.
     * "Anna Maria Nowak" gives "Maria", and "Nowak" gives "Nowak".
     */
    private static String nameWord(String fullName) {
        String[] parts = fullName.split(" ");
        return parts.length > 1 ? parts[1] : parts[0];
    }

    /**
     * A header row is an Employee flagged as a section, with its letter stored in lastName.
     */
    private Employee createEmployeeSection(String sectionName) {
        Employee e = new Employee();
        e.setLastName(sectionName);
        e.setSection(true);
        return e;
    }

    /**
     * Gives the distinct non-null project roles of all employees, in the order they are first met.
     * Each employee's project list must be non-null.
     */
    private List<String> getRoles() {
        List<String> roles = new ArrayList<>();
        for (Employee e : employeeList) {
            List<EmployeeProjectNew> employeeProjectNews = e.getEmployeeProjectList();
            for (EmployeeProjectNew ep : employeeProjectNews) {
                if (ep.getRole() != null && !roles.contains(ep.getRole())) {
                    roles.add(ep.getRole());
                }
            }
        }
        return roles;
    }

    /**
     * Gives every project in the local database, keyed by id, not only the projects of the listed
     * employees. If two rows share an id, the later one wins.
     */
    private HashMap<Long, String> getProjects() {
        HashMap<Long, String> result = new HashMap<>();
        List<Projects> projects = databaseHelper.readProjects();
        for (Projects p : projects) {
            result.put((long) p.getProjectId(), p.getName());
        }
        return result;
    }

    /**
     * Gives the locations that belong to the brand in iNFBrandId and have at least one listed
     * employee assigned. Assignments with location id 0 are skipped. Each employee's location list
     * must be non-null.
     */
    private HashMap<Long, String> getLocations() {
        HashMap<Long, String> locations = new HashMap<>();
        for (Employee employee : employeeList) {
            List<EmployeeLocation> employeeLocationList = employee.getEmployeeLocationList();
            for (EmployeeLocation employeeLocation : employeeLocationList) {
                for (Location location : currentProgramData.getLocations()) {
                    if (iNFBrandId.equals(location.getBrandId())) {
                        if (employeeLocation.getLocationId() != 0 && employeeLocation.getLocationId() == location.getId()) {
                            if (!locations.containsKey(location.getId()))
                                locations.put(location.getId(), location.getName());
                        }
                    }
                }
            }
        }
        return locations;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            // The filter screen gets the full list and the current selections, and its result
            // comes back through setFilteredData.
            EmployeeFilterFragment employeeFilterFragment = new EmployeeFilterFragment().newInstance(getString(R.string.employees_filter), employeeList, getRoles(), getProjects(), getLocations(), this, lastSelectedRoles, lastSelectedProjects, lastSelectedLocations, lastSelectedHolidays);
            ((MainActivity) getActivity()).addContent(employeeFilterFragment);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // A location id other than 0 means the list is for one location, so the filter item is
        // hidden.
        if (locationId != 0) {
            MenuItem filterMenuItem = menu.findItem(R.id.menu_filter);
            filterMenuItem.setVisible(false);
        }
    }

    private void getEmployees() {
        // The account id is read from a string resource and must parse as a long.
        long accountId = Long.parseLong(getString(R.string.account_id));

        RaldeRelApplication.getRaldeRelClient()
                .getRaldeRelService()
                .getEmployeesData(accountId, locationId, Locale.getDefault().getLanguage(), SharedPrefsUtils.getTimestamp(getContext(), "KEY_TIMESTAMP_EMPLOYEES"))
                .enqueue(new Callback<GetEmployeesDataResponse>() {
                    @Override
                    public void onResponse(Call<GetEmployeesDataResponse> call, Response<GetEmployeesDataResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getTimestamp() != null)
                                SharedPrefsUtils.setTimestamp(getContext(), "KEY_TIMESTAMP_EMPLOYEES", response.body().getTimestamp());
                            employeesDataResponse = response.body();
                            // The field is replaced before the adapters are built, so search and
                            // favourites match against the fetched employees.
                            employeeList = response.body().getEmployees();
                            // The stored field-visibility rows are deleted and saved again only
                            // when the response carries them.
                            if (response.body().getIsFieldVisible() != null) {
                                databaseHelper.deleteIsFieldVisible();
                                databaseHelper.saveIsFieldVisible(response.body().getIsFieldVisible());
                            }
                            setAdapter(response.body().getEmployees());
                            setAdapterFavEmployee(null);
                            setSearch();
                        }
                    }

                    // On failure the list stays empty, and the one-second timer in onCreateView
                    // still hides the progress dialog.
                    @Override
                    public void onFailure(Call<GetEmployeesDataResponse> call, Throwable t) {

                    }
                });
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    EmployeeListAdapter.EmployeeListAdapterListener getCurrentFragmentCallback() {
        return this;
    }

    @Override
    public void onEmailClick(String email) {
        Log.d("taggg",email);
        // ACTION_SENDTO with a bare mailto: URI offers only email apps. The address goes in as the
        // one-element EXTRA_EMAIL array.
        Intent send = new Intent(Intent.ACTION_SENDTO);
        send.setData(Uri.parse("mailto:"));
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

        startActivity(send);
    }

    @Override
    public void onPhoneClick(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call.
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:" + phoneNumber));
        dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(dial);
    }

    @Override
    public void onSkypeClick(String email) {
        // If creating the SDK object fails, the error is printed and no conversation is started.
        // If starting the chat fails, that error is also only printed.
        SkypeApi skypeApi = null;
        try {
            skypeApi = new SkypeApi(getContext());
        } catch (SkypeSdkException e) {
            e.printStackTrace();
        }
        if (skypeApi != null) {
            try {
                skypeApi.startConversation(email.toString(), Modality.Chat);
            } catch (SkypeSdkException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCardClick(Employee employee, String title, String infTitle) {
        // The employee with the same id in employeeList is used when there is one, so the card
        // gets the full list object. Otherwise the card gets the object the adapter passed in.
        boolean found = false;
        for (Employee e : employeeList) {
            if (employee.getEmployeeId() == e.getEmployeeId()) {
                found = true;
                EmployeeCardFragment employeeCardFragment = EmployeeCardFragment.getInstance(e, 2, title, infTitle, rollerFragment, 0);
                ((MainActivity) getActivity()).addContent(employeeCardFragment);
                break;
            }
        }
        if (!found) {
            EmployeeCardFragment employeeCardFragment = EmployeeCardFragment.getInstance(employee, 2, title, infTitle, rollerFragment, 0);
            ((MainActivity) getActivity()).addContent(employeeCardFragment);
        }
    }

    @Override
    public void onFavouriteClick(Favourites favourites) {
        // The toggle is saved first, then the host is asked to refresh.
        listener.onFavouriteClick(favourites);
        listener.refreshFavourites();
    }

    @Override
    public void setFilteredData(List<Employee> filteredData,
                                List<String> lastSelectedRoles, List<String> lastSelectedProjects, List<String> lastSelectedLocations, List<String> lastSelectedHolidays) {
        // The selections are stored before the lists are rebuilt, because setAdapterFavEmployee
        // reads them to decide whether the favourites strip is shown.
        this.lastSelectedRoles = lastSelectedRoles;
        this.lastSelectedProjects = lastSelectedProjects;
        this.lastSelectedLocations = lastSelectedLocations;
        this.lastSelectedHolidays = lastSelectedHolidays;
        setAdapter(filteredData);
        setAdapterFavEmployee(null);
    }

    @Override
    public void onHolidayClick() {

    }

    /**
     * Favourites may have changed in the dialog, so both lists are rebuilt from the full employee
     * list. A sheet closed while the screen turns calls back after this fragment has left its
     * activity; the rebuilt fragment reads the favourites itself.
     */
    @Override
    public void onDismissDialog() {
        if (getActivity() == null) return;
        listener.refreshFavourites();
        setAdapterFavEmployee(null);
        setAdapter(employeeList);
    }

}
