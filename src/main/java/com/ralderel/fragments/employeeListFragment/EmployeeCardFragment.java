/*
 * Shows a single employee's card: name, roles, photo, contact buttons, a favourite toggle, custom
 * user fields, projects, locations, upcoming holidays, and embedded timeline, gallery and
 * inventory sections. getInstance packs the employee and the display settings into the argument
 * bundle; onCreateView unpacks them, wires the click handlers and calls prepareView. prepareView
 * fills the card synchronously from the employee object and the local database, then starts one
 * network request. That request's callback refills vacationsList and locationList, whose adapters
 * prepareView has already created, so the adapter setup must come before the request. The
 * favourite state is read from the database on display and toggled there on click.
 */
package com.ralderel.fragments.employeeListFragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.FragmentEmployeeCardBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.rollerFragment.gallerySection.GallerySection;
import com.ralderel.fragments.rollerFragment.myInventorySection.MyInventory2Section;
import com.ralderel.fragments.rollerFragment.timelineSection.TimelineSection;
import com.ralderel.model.Employee;
import com.ralderel.model.EmployeeProject;
import com.ralderel.model.EmployeeProjectNew;
import com.ralderel.model.Favourites;
import com.ralderel.model.MyVacationModel;
import com.ralderel.model.Projects;
import com.ralderel.model.UserFieldList;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.LanguageUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.LbpulseHolidaysResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeCardFragment extends BaseFragment implements EmployeeProjectsListAdapter.EmployeeProjectsListAdapterListener, LocationFragment.LocationFragmentListener {

    /**
     * These are the bundle keys that getInstance writes and onCreateView reads back.
     */
    private static final String KEY_EXTRA_EMPLOYEE = "KEY_EXTRA_EMPLOYEE";
    private static final String KEY_FONT_COLOR = "KEY_FONT_COLOR";
    private static final String KEY_BACKGROUND_COLOR = "KEY_BACKGROUND_COLOR";
    private static final String KEY_PROJECT_ID = "KEY_PROJECT_ID";
    /**
     * Only the holidays request callback fills this list, and it clears the list before each
     * refill.
     */
    private final List<EmployeeProject> locationList = new ArrayList<>();

    /**
     * Binding
     */
    FragmentEmployeeCardBinding binding;

    /**
     * Adapters
     */
    UserFieldListAdapter userFieldListAdapter;
    EmployeeVacationsListAdapter vacationsListAdapter;
    EmployeeProjectsListAdapter locationsListAdapter;

    /**
     * Vacations model
     */
    List<MyVacationModel> vacationsList = new ArrayList<>();

    /**
     * Unpacked from the arguments in onCreateView; every later method reads it and assumes it is
     * not null.
     */
    Employee employee;

    /**
     * These are color strings for Color.parseColor; either may be null, and then prepareView
     * leaves that binding color unset.
     */
    String fontColor;
    String backgroundColor;
    /**
     * This is zero when it is absent from the arguments; a value above zero limits the roles shown
     * to that project.
     */
    int projectId;
    /**
     * Holds the employee's projects as resolved against the local database by initProjects.
     */
    List<Projects> projectsList = new ArrayList<>();

    /**
     * Passed on to the embedded sections; it is held as a field rather than in the bundle, so it
     * exists only on the instance built by getInstance.
     */
    private RollerFragment rollerFragment;

    /**
     * Everything except rollerFragment goes into the arguments; the employee is wrapped with
     * Parcels so that it can be stored as a Parcelable.
     */
    public static EmployeeCardFragment getInstance(Employee employee, int backgroundType, String fontColor, String backgroundColor, RollerFragment rollerFragment, int projectId) {
        EmployeeCardFragment employeeCardFragment = new EmployeeCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FONT_COLOR, fontColor);
        bundle.putString(KEY_BACKGROUND_COLOR, backgroundColor);
        bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        bundle.putParcelable(KEY_EXTRA_EMPLOYEE, Parcels.wrap(employee));
        bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        bundle.putInt(KEY_PROJECT_ID,projectId);
        employeeCardFragment.setArguments(bundle);
        employeeCardFragment.rollerFragment = rollerFragment;
        return employeeCardFragment;
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        // style is inherited from BaseFragment.
        return this.style.getBackgroundImageGuid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are read here rather than in onCreate, which still sets employee and the
        // colors before prepareView runs below.
        if (getArguments() != null) {
            employee = (Employee) Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_EMPLOYEE));
            fontColor = getArguments().getString(KEY_FONT_COLOR);
            backgroundColor = getArguments().getString(KEY_BACKGROUND_COLOR);
            projectId = getArguments().getInt(KEY_PROJECT_ID);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_card, container, false);
        // style must already be available here, because the layout binds it and prepareView reads
        // it throughout.
        binding.setStyle(this.style);
        binding.clPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These handlers read employee when the button is clicked, not when it is
                // registered; a button whose value is empty is disabled in prepareView, so its
                // handler is not reached.
                AppUtils.showCallIntent(requireContext(), employee.getPhoneNumber());
            }
        });

        binding.clMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showEmailIntent(requireContext(), employee.getMailAddress());
            }
        });

        binding.clSkype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skype is checked by package before launching; if it is missing, a short toast
                // says so instead.
                boolean isAppInstalled = isSkypeInstalled();

                if (isAppInstalled) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    // For a Skype name x, this builds the URI skype:x?chat.
                    myIntent.setData(Uri.parse("skype:" + employee.getSkype() + "?chat"));
                    startActivity(myIntent);
                } else {
                    Toast.makeText(getContext(), getString(R.string.employee_card_skype_not_installed), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.clTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://teams.microsoft.com/l/chat/0/0?users=" + employee.getTeams()));
                // When no app can open the Teams link, the click does nothing.
                if (openLinkIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                    startActivity(openLinkIntent);
                }
            }
        });
        binding.clFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFavClick();
            }
        });

        prepareView();
        return binding.getRoot();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that case
     * becomes false.
     */
    private boolean isSkypeInstalled() {
        boolean isAppInstalled;
        try {
            getContext().getPackageManager().getPackageInfo(AppUtils.PACKAGE_SKYPE, 0);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }

    private void prepareView() {

        // This cast assumes the host activity is MainActivity and throws otherwise.
        DatabaseHelper db = ((MainActivity) getActivity()).getDatabaseHelper();
        if (employee.isFromTeamInfo()) {
            // received from the teaminfo module, load the employee image from the avatar url.
            if(employee.getAvatarUrl() != null) RaldeRelApplication.getPicasso().load(employee.getAvatarUrl()).into(binding.ivEmployee);
        } else if(employee.getFileGuid() != null) {
            // received from employees, load the employee image using the fileGuid.
            RaldeRelApplication.loadImage(getContext(), employee.getFileGuid(), binding.ivEmployee, 640);
        }

        if (fontColor != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            binding.setFontColor(Color.parseColor(fontColor));
        }

        if (backgroundColor != null) {
            binding.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        // Phone
        if (db.isFieldVisible(Integer.valueOf(getString(R.string.tag_phone_no)))) {
            // This block and the next three follow one rule. Each button is shown only when the
            // database marks its field tag as visible. It uses the active color when the employee
            // has a non-empty value, and otherwise it is disabled and tinted with the secondary
            // font color. The tags are numeric strings from resources, so Integer.valueOf throws
            // NumberFormatException on a non-numeric one.
            binding.clPhone.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clPhone, style);
            if (employee.getPhoneNumber() != null && !employee.getPhoneNumber().isEmpty()) {
                binding.ivEmployeePhone.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            } else {
                // The button is made both disabled and non-clickable, so the call handler set in
                // onCreateView does not fire for an empty number.
                binding.clPhone.setEnabled(false);
                binding.clPhone.setClickable(false);
                binding.ivEmployeePhone.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            }
        }

        // Mail
        if (db.isFieldVisible(Integer.valueOf(getString(R.string.tag_mail)))) {
            binding.clMail.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clMail, style);
            if (employee.getMailAddress() != null && !employee.getMailAddress().isEmpty()) {
                binding.ivEmployeeMail.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            } else {
                binding.clMail.setEnabled(false);
                binding.clMail.setClickable(false);
                binding.ivEmployeeMail.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            }
        }

        // Skype
        if (db.isFieldVisible(Integer.valueOf(getString(R.string.tag_skype)))) {
            binding.clSkype.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clSkype, style);
            if (employee.getSkype() != null && !employee.getSkype().isEmpty()) {
                binding.ivEmployeeSkype.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            } else {
                binding.clSkype.setEnabled(false);
                binding.clSkype.setClickable(false);
                binding.ivEmployeeSkype.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            }
        }

        // Teams
        if (db.isFieldVisible(Integer.valueOf(getString(R.string.tag_teams)))) {
            binding.clTeams.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clTeams, style);
            if (employee.getTeams() != null && !employee.getTeams().isEmpty()) {
                binding.ivEmployeeTeams.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            } else {
                binding.clTeams.setEnabled(false);
                binding.clTeams.setClickable(false);
                binding.ivEmployeeTeams.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            }
        }

        // The favourite button is always tinted and bordered, whatever the field visibility and
        // permissions.
        binding.ivEmployeeFav.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
        AppUtils.setBorder(binding.clFav, style);
        if (db != null) {
            boolean isFav = false;
            if (db.readFavourites().size() > 0) {
                /**
                 * get favourites values and compare with the employee id
                 */
                for (Favourites fav : db.readFavourites()) {
                    // An employee is a favourite when a stored favourite of section type 47 or 18
                    // carries its employee id; the first match sets the filled icon.
                    if ((fav.getSectionType() == 47 || fav.getSectionType() == 18) && fav.getElementId() == employee.getEmployeeId()) {
                        binding.ivEmployeeFav.setImageResource(R.drawable.ic_employee_fav_clicked);
                        isFav = true;
                        break;
                    }
                }
            }
            // With no match, the outline icon replaces whatever image the layout set.
            if (!isFav) {
                binding.ivEmployeeFav.setImageResource(R.drawable.ic_employee_fav);
            }
        }

        // A null or empty last name falls back to the full name; otherwise the first and last
        // names are formatted with the s_s string.
        if (employee.getLastName() == null || employee.getLastName().isEmpty()) {
            binding.tvEmployeeName.setText(employee.getFullName());
        } else {
            binding.tvEmployeeName.setText(requireContext().getString(R.string.s_s, employee.getFirstName(), employee.getLastName()));
        }
        DownloadableFontsUtils.setTextViewFont(style.getHeader1FontName(), style.getHeader1FontSize(), binding.tvEmployeeName);
        // Roles
        ArrayList<String> rolesList = new ArrayList<>();
        if (employee.getEmployeeProjectList() != null) {
            for (EmployeeProjectNew epn : employee.getEmployeeProjectList()) {
                // Roles come only from this employee's own project entries. When projectId is
                // above zero, only entries for that project count; otherwise all projects do.
                // Duplicate roles are skipped.
                if (epn.getEmployeeId() == employee.getEmployeeId()) {
                    if (projectId > 0) {
                        if (epn.getProjectId() == projectId) {
                            if (!rolesList.contains(epn.getRole())) {
                                rolesList.add(epn.getRole());
                            }
                        }
                    } else {
                        if (!rolesList.contains(epn.getRole())) {
                            rolesList.add(epn.getRole());
                        }
                    }
                }
            }
        }
        if (rolesList.size() > 1) {
            for (String role : rolesList) {
                // indexOf finds the right position only because the list holds no duplicates. For
                // example, ["Dev", "Lead"] appends "Dev, " and then "Lead", which gives "Dev,
                // Lead".
                if (rolesList.indexOf(role) == rolesList.size() - 1) {
                    // append adds to any text already in the view rather than replacing it.
                    binding.tvEmployeeRole.append(role);
                } else {
                    binding.tvEmployeeRole.append(role + ", ");
                }
            }
        } else if (rolesList.size() > 0) {
            binding.tvEmployeeRole.setText(rolesList.get(0));
        }

        /**
         * Set default style
         */
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvEmployeeRole);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvProjectsText);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvLocationsText);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvHolidaysText);

        /**
         * Vacation list
         */
        vacationsListAdapter = new EmployeeVacationsListAdapter(vacationsList, style, fontColor);
        // The vacation adapter starts with the empty vacationsList; getEmployeeData later fills
        // that same list and notifies the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.listVacations.setLayoutManager(layoutManager);
        binding.listVacations.setAdapter(vacationsListAdapter);

        /**
         * user field list
         */
        if (employee.getUserFieldList().size() > 0) {

            // get only visible fields
            List<UserFieldList> userFieldListVisible = new ArrayList<>();
            // A field's type is derived from its position number, and only fields whose type the
            // database marks as visible reach the adapter.
            for (UserFieldList ufl : employee.getUserFieldList()) {
                Integer fieldTypeResource = ufl.getFieldTypeByFieldPosition(ufl.getFieldNumber(), requireContext());
                if (db.isFieldVisible(fieldTypeResource)) {
                    userFieldListVisible.add(ufl);
                }
            }

            userFieldListAdapter = new UserFieldListAdapter(requireContext(), style, userFieldListVisible);
            binding.rvUserFieldList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvUserFieldList.setAdapter(userFieldListAdapter);
            // The RecyclerView becomes visible only in this branch, so an employee with no user
            // fields shows no such list.
            binding.rvUserFieldList.setVisibility(View.VISIBLE);
        }

        // hide the contact options if the user lacks the permission
        if (!db.checkUserPermission(422)) {
            // This runs after the contact blocks above, so without permission 422 all four buttons
            // are hidden, even when their fields are marked visible.
            binding.clMail.setVisibility(View.GONE);
            binding.clPhone.setVisibility(View.GONE);
            binding.clSkype.setVisibility(View.GONE);
            binding.clTeams.setVisibility(View.GONE);
        }
        // initLocations must come before getEmployeeData, because the request's callback notifies
        // locationsListAdapter; the three sections are added to clSections in the order shown.
        initLocations();
        getEmployeeData();
        addTimelineSection();
        addGallerySection();
        addInventorySection();
        initProjects();
    }

    private void initLocations() {
        // This is the same adapter class as for projects, here given the location list and no
        // project list, laid out in two columns.
        locationsListAdapter = new EmployeeProjectsListAdapter(this, getContext(), null, locationList, style, fontColor);
        binding.listLocations.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.listLocations.setAdapter(locationsListAdapter);
    }

    private void addInventorySection() {
        // add invetory section
        MyInventory2Section myInventorySection = new MyInventory2Section();
        // The employee's mail address is passed to the inventory section, and getInventory is
        // called after its view is added.
        binding.clSections.addView(myInventorySection.prepareBaseInventoryView(requireContext(), style, rollerFragment, getString(R.string.inventory_section_name), true, rollerFragment, null, employee.getMailAddress()));
        myInventorySection.getInventory();
        myInventorySection.disableStyleForSectionTitle();
    }

    private void addGallerySection() {
        // Only an employee with a guest id gets a gallery section.
        if (employee.getGuestId() != null) {
            GallerySection gallerySection = new GallerySection();
            binding.clSections.addView(gallerySection.prepareGallery(rollerFragment, requireContext(), style, getString(R.string.gallery_title), 7, employee.getGuestId(), false, true, null));
            gallerySection.disableStyleForSectionTitle();
        }
    }

    private void addTimelineSection() {
        // The section is added only when getId() is above zero, yet the timeline is then built
        // with getEmployeeId().
        if (employee.getId() > 0) {
            TimelineSection timelineSection = new TimelineSection();
            binding.clSections.addView(timelineSection.prepareTimelineView(requireContext(), style, getString(R.string.timeline_title), rollerFragment, 4, employee.getEmployeeId()));
            timelineSection.disableStyleForSectionTitle();
        }
    }

    // responsible to handle the favourites
    private void onFavClick() {
        // Toggles the favourite. A stored match of type 47 or 18 is deleted and the icon reset to
        // the outline; with no match, a new type 47 favourite is saved and the icon filled.
        // MainActivity's favourites are refreshed afterwards in either case.
        DatabaseHelper db = ((MainActivity) getActivity()).getDatabaseHelper();
        if (db != null) {
            boolean isRemoved = false;
            if (db.readFavourites().size() > 0) {
                // for loop here to remove the existed one
                for (Favourites fav : db.readFavourites()) {
                    if ((fav.getSectionType() == 47 || fav.getSectionType() == 18) && fav.getElementId() == employee.getEmployeeId()) {
                        binding.ivEmployeeFav.setImageResource(R.drawable.ic_employee_fav);
                        db.deleteFavourites(fav);
                        isRemoved = true;
                        break;
                    }
                }
            }
            if (!isRemoved) {
                binding.ivEmployeeFav.setImageResource(R.drawable.ic_employee_fav_clicked);
                // The stored title is the first name alone when lastName is null; otherwise first
                // name "A" and last name "B" give "A B".
                db.saveFavourites(new Favourites(employee.getEmployeeId(), 47, "employee", employee.getLastName() == null ? employee.getFirstName() : employee.getFirstName() + " " + employee.getLastName(), null, employee.getFileGuid()));
            }
        }
        // refresh favourites
        ((MainActivity) getActivity()).refreshFavourites();
    }

    private void getEmployeeData() {
        // This is an asynchronous Retrofit call; on Android its callbacks run on the main thread,
        // so they can touch views and adapters directly.
        RaldeRelApplication.getRaldeRelClient().getApiLbpulseService().
                getUserHolidaysAndSummaryAndProjects(SharedPrefsUtils.getGuestId(getContext()),
                        employee.getEmployeeId(), LanguageUtils.getLanguageId())
                .enqueue(new Callback<LbpulseHolidaysResponse>() {
                    @Override
                    public void onResponse(Call<LbpulseHolidaysResponse> call, Response<LbpulseHolidaysResponse> response) {

                        if (response.isSuccessful()) {
                            // A status id of 1 is the success path; any other status shows the
                            // server's status message as a toast.
                            if (response.body().getStatusId() == 1) {
                                // Both lists are cleared before refilling, so a repeated response
                                // does not duplicate entries.
                                vacationsList.clear();
                                locationList.clear();
                                if (response.body().getUserHolidays() != null) {
                                    vacationsList.addAll(response.body().getUserHolidays());
                                }

                                if (response.body().getProjects() != null) {
                                    locationList.addAll(response.body().getProjects());
                                }

                                // Past vacations are dropped before the size check, so the
                                // holidays header appears only when an upcoming one remains.
                                filterOldVacations();

                                if (vacationsList.size() > 0) {
                                    binding.tvHolidaysText.setVisibility(View.VISIBLE);
                                }

                                if (locationList.size() > 0) {
                                    binding.tvLocationsText.setVisibility(View.VISIBLE);
                                }

                                // The adapters are notified only after the lists are refilled and
                                // filtered; this relies on the adapters built in prepareView and
                                // initLocations.
                                vacationsListAdapter.notifyDataSetChanged();
                                locationsListAdapter.notifyDataSetChanged();
                            } else {
                                if (getContext() != null)
                                    Toast.makeText(getContext(), response.body().getStatusMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // HTTP-level errors show Retrofit's response message, and the activity
                            // check skips the toast once the fragment is detached.
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), response.message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LbpulseHolidaysResponse> call, Throwable t) {
                        // A network or conversion failure shows a generic error text.
                        if (getContext() != null)
                            Toast.makeText(getActivity(), getString(R.string.unexpected_error_occured), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void initProjects() {
        // This call assumes getEmployeeProjectList() is not null, unlike the roles loop in
        // prepareView, which checks for null.
        if (this.employee.getEmployeeProjectList().size() > 0) {
            // condition here to get projets from db
            DatabaseHelper db = new DatabaseHelper(requireContext());
            List<Projects> projectsDBList = db.readProjects();


            // Projects keep their database order, and the contains check stops a project matched
            // by several entries from being added twice.
            for (Projects p : projectsDBList) {
                for (EmployeeProjectNew epmNew : employee.getEmployeeProjectList()) {
                    if (p.getProjectId() == epmNew.getProjectId() && !projectsList.contains(p)) {
                        projectsList.add(p);
                    }
                }
            }

            // The header is shown whenever the employee has any project entries, even if none of
            // them matched a stored project.
            binding.tvProjectsText.setVisibility(View.VISIBLE);
            EmployeeProjectsListAdapter adapter = new EmployeeProjectsListAdapter(this, getContext(), projectsList, null, style, fontColor);
            binding.listProjects.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
            binding.listProjects.setAdapter(adapter);
        }
    }

    private void filterOldVacations() {
        // Keeps each vacation whose end date is not before the current moment: an end date in the
        // past is dropped, and one at or after now is kept.
        Date currentTime = Calendar.getInstance().getTime();

        List<MyVacationModel> newList = new ArrayList<>();

        for (MyVacationModel model : this.vacationsList) {
            Date endTime = DateUtils.stringToDate(model.getEndDate());

            if (!endTime.before(currentTime)) {
                newList.add(model);
            }
        }

        // The same list object is refilled rather than the field replaced, so anything holding
        // vacationsList sees the filtered contents.
        this.vacationsList.clear();
        this.vacationsList.addAll(newList);
    }

    @Override
    public void onProjectClick(long projectId) {

    }

    @Override
    public void onFavouriteClick(Favourites favourites) {

    }
}
