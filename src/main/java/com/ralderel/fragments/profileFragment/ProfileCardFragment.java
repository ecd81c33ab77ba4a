/*
 * Builds a profile card for the current guest, showing a photo, name, roles, contact buttons,
 * projects, locations, upcoming vacations, user-defined fields, a timeline section and a gallery
 * section. onCreateView reads the colours from the arguments, inflates the binding and wires the
 * click handlers, then prepareView fills the card from the guest in currentProgramData and from
 * employee and project rows in the local database. Vacations and locations come from a network
 * call, whose callback refills two long-lived lists and notifies their adapters. The edit button
 * opens ProfileFragment with this fragment as its listener, and onProfileEdit runs prepareView
 * again with onEditRefresh set, so the one-time work is skipped.
 */
package com.ralderel.fragments.profileFragment;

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
import com.ralderel.databinding.FragmentProfileCardBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.employeeListFragment.EmployeeProjectsListAdapter;
import com.ralderel.fragments.employeeListFragment.EmployeeVacationsListAdapter;
import com.ralderel.fragments.employeeListFragment.UserFieldListAdapter;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.rollerFragment.gallerySection.GallerySection;
import com.ralderel.fragments.rollerFragment.timelineSection.TimelineSection;
import com.ralderel.model.Employee;
import com.ralderel.model.EmployeeProject;
import com.ralderel.model.EmployeeProjectNew;
import com.ralderel.model.Favourites;
import com.ralderel.model.Guest;
import com.ralderel.model.GuestProfileField;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileCardFragment extends BaseFragment implements EmployeeProjectsListAdapter.EmployeeProjectsListAdapterListener,
        LocationFragment.LocationFragmentListener, ProfileFragment.OnProfileEditListener {
    /**
     * Argument keys for the colour strings, shared by getInstance, which writes them, and
     * onCreateView, which reads them.
     */
    private static final String KEY_FONT_COLOR = "KEY_FONT_COLOR";
    private static final String KEY_BACKGROUND_COLOR = "KEY_BACKGROUND_COLOR";

    FragmentProfileCardBinding binding;

    EmployeeProjectsListAdapter projectsListAdapter;

    /**
     * Raw colour strings from the arguments. They stay null when absent, and prepareView then
     * leaves the binding's colours unset.
     */
    String fontColor, backgroundColor;

    /**
     * Created in prepareView, so none of the lookup helpers may run before prepareView has
     * assigned it.
     */
    DatabaseHelper databaseHelper;

    /**
     * Set only by onProfileEdit and cleared at the end of prepareView. While it is true,
     * prepareView skips the network fetch, the section views and the user fields, so a second pass
     * does not append duplicate views to clSections.
     */
    private Boolean onEditRefresh = false;
    private EmployeeProjectsListAdapter locationsListAdapter;
    private EmployeeVacationsListAdapter vacationsListAdapter;
    /**
     * Final lists that are cleared and refilled in place, so they remain the same objects that
     * were handed to the vacation and location adapters.
     */
    private final List<MyVacationModel> vacationsList = new ArrayList<>();
    private final List<EmployeeProject> locationList = new ArrayList<>();
    private RollerFragment rollerFragment;
    /**
     * Employee id linked to the current guest, or 0 when no employee row matches. It is set in
     * prepareView before any of its readers run.
     */
    private int myEmployeeId;

    /**
     * Colours, title and background type go into the arguments Bundle. rollerFragment is set
     * directly on the instance, so this factory is the only place it gets assigned.
     */
    public static ProfileCardFragment getInstance(int backgroundTypeSettings, String fragmentTitle, String fontColor, String backgroundColor, RollerFragment rollerFragment) {
        ProfileCardFragment instance = new ProfileCardFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FONT_COLOR, fontColor);
        args.putString(KEY_BACKGROUND_COLOR, backgroundColor);
        args.putString("KEY_EXTRA_FRAGMENT_TITLE", fragmentTitle);
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundTypeSettings);
        instance.setArguments(args);

        instance.rollerFragment = rollerFragment;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Colours are read here rather than in onCreate, so each new view takes them from the
        // arguments.
        if (getArguments() != null) {
            fontColor = getArguments().getString(KEY_FONT_COLOR);
            backgroundColor = getArguments().getString(KEY_BACKGROUND_COLOR);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_card, container, false);
        binding.setStyle(style);

        // Each contact click reads the guest from currentProgramData at click time, so it uses the
        // latest value rather than one captured when the view was built.
        binding.clPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showCallIntent(requireContext(), currentProgramData.getGuest().getPhoneNo());
            }
        });
        binding.clMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showEmailIntent(requireContext(), currentProgramData.getGuest().getMail());
            }
        });
        binding.clSkype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks for the Skype package first, because starting a skype: URI with no app to
                // handle it would throw. Without the app, a toast is shown instead.
                if (isSkypeInstalled()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("skype:" + currentProgramData.getGuest().getSkype() + "?chat"));
                    startActivity(intent);
                } else {
                    // Skype is not installed
                    Toast.makeText(getContext(), getString(R.string.employee_card_skype_not_installed), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.clTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Teams chat link is built from the guest's Teams value. resolveActivity
                // guards startActivity, so the tap does nothing when no app or browser can open
                // the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://teams.microsoft.com/l/chat/0/0?users=" + currentProgramData.getGuest().getTeams()));
                if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getContext()).addContent(ProfileFragment.getInstance(2, ProfileCardFragment.this, getContext().getString(R.string.profile_fragment_title)));
            }
        });


        // onCreateView runs on the UI thread, so runOnUiThread runs prepareView at once, and the
        // binding is filled before the root view is returned.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                prepareView();
            }
        });

        return binding.getRoot();
    }

    /**
     * The package lookup throws NameNotFoundException when the package is absent. That exception
     * is the signal for false.
     */
    private boolean isSkypeInstalled() {
        PackageManager packageManager = getContext().getPackageManager();
        try {
            packageManager.getPackageInfo(AppUtils.PACKAGE_SKYPE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Linear scan over every employee row for the one whose guest id equals the current guest's
     * id. The null check keeps a missing guest id from being unboxed, and a missing match yields
     * 0.
     */
    private int getMyEmployeeId() {
        List<Employee> employeeList = databaseHelper.readEmployees(null);

        for (Employee employee : employeeList) {
            if (employee.getGuestId() != null && employee.getGuestId() == currentProgramData.getGuest().getId()) {
                return employee.getEmployeeId();
            }
        }

        return 0;
    }

    /**
     * Collects the distinct roles from the project entries of the employee whose id is
     * myEmployeeId and joins them with ", ". The outer loop breaks after the first matching
     * employee, and employees without a project list are skipped.
     */
    private String getGuestRole() {
        ArrayList<String> guestRoles = new ArrayList<>();
        StringBuilder builder = new StringBuilder();

        List<Employee> employeeList = databaseHelper.readEmployees(null);

        for (Employee employee : employeeList) {
            if (employee.getEmployeeId() != myEmployeeId || employee.getEmployeeProjectList() == null) continue;

            for (EmployeeProjectNew employeeProject : employee.getEmployeeProjectList()) {
                if (employeeProject.getEmployeeId() == employee.getEmployeeId()
                        && !guestRoles.contains(employeeProject.getRole())) {
                    guestRoles.add(employeeProject.getRole());
                }
            }

            break;
        }

        // Because duplicates were kept out, indexOf finds each role's own position, and only the
        // last role gets no separator. For example, roles Dev and Lead give "Dev, Lead", a single
        // role Dev gives "Dev", and no roles give an empty string.
        if (guestRoles.size() > 1) {
            for (String role : guestRoles) {
                if (guestRoles.indexOf(role) == guestRoles.size() - 1) builder.append(role);
                else builder.append(role).append(", ");
            }
        } else if (guestRoles.size() > 0) {
            builder.append(guestRoles.get(0));
        }

        return builder.toString();
    }

    /**
     * For each profile field of the guest, the field type as a string is compared with each of the
     * ten tag resources. On a match, a row is added that pairs the field's name with the matching
     * user-defined value on the guest, so rows follow the order of the profile field list.
     */
    private void addUserFields() {
        List<UserFieldList> userDefinedFieldList = new ArrayList<>();

        if (currentProgramData.getGuest().getGuestProfileFields() != null) {
            for (GuestProfileField item : currentProgramData.getGuest().getGuestProfileFields()) {

                if (getString(R.string.tag_user_defined_field1).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField1(), String.valueOf(item.getName()), 0, "", true));
                }

                if (getString(R.string.tag_user_defined_field2).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField2(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field3).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField3(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field4).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField4(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field5).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField5(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field6).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField6(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field7).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField7(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field8).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField8(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field9).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField9(), String.valueOf(item.getName()), 0, "", true));
                }
                if (getString(R.string.tag_user_defined_field10).equals(String.valueOf(item.getType()))) {
                    userDefinedFieldList.add(new UserFieldList(0, 0, currentProgramData.getGuest().getUserDefinedField10(), String.valueOf(item.getName()), 0, "", true));
                }
            }
        }

        // With no matching fields the list is hidden rather than left as an empty RecyclerView.
        if (userDefinedFieldList.size() > 0) {
            UserFieldListAdapter userFieldListAdapter = new UserFieldListAdapter(requireContext(), style, userDefinedFieldList);

            binding.rvUserFieldList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvUserFieldList.setAdapter(userFieldListAdapter);
        } else {
            binding.rvUserFieldList.setVisibility(View.GONE);
        }
    }

    /**
     * Gathers the projects of every employee row linked to the current guest. The project table is
     * read once per such employee, and a project is added when its id appears in that employee's
     * project list. The contains check keeps a project shared by several entries from being added
     * twice.
     */
    private List<Projects> getGuestProjects() {
        List<Projects> guestProjectsList = new ArrayList<>();
        List<Employee> employeeList = databaseHelper.readEmployees(null);

        for (Employee employee : employeeList) {
            if (employee.getGuestId() == null || employee.getGuestId() != currentProgramData.getGuest().getId()) continue;

            List<Projects> allProjects = databaseHelper.readProjects();

            for (Projects project : allProjects) {
                for (EmployeeProjectNew employeeProjectNew : employee.getEmployeeProjectList()) {
                    if (project.getProjectId() == employeeProjectNew.getProjectId()
                            && !guestProjectsList.contains(project)) {

                        guestProjectsList.add(project);
                    }
                }
            }
        }

        return guestProjectsList;
    }

    /**
     * Fills the whole card from currentProgramData's guest. It runs on first creation and again
     * after each profile edit.
     */
    void prepareView() {
        RaldeRelApplication.loadImage(getContext(), currentProgramData.getGuest().getLogoGuid(), binding.ivEmployee, 640);

        // The helper must exist before getMyEmployeeId, and myEmployeeId must be set before
        // getGuestRole, the timeline section and the network request read it.
        databaseHelper = new DatabaseHelper(requireContext());

        myEmployeeId = getMyEmployeeId();

        if (fontColor != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
            // stored colours must use a format it accepts, such as #RRGGBB.
            binding.setFontColor(Color.parseColor(fontColor));
        }

        if (backgroundColor != null) {
            binding.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        // Each contact button appears only when the guest has a profile field of its type. When
        // the matching value is null or empty, the button is disabled and its icon is tinted with
        // the secondary font colour. Otherwise the icon takes the active elements colour.
        if (isFieldVisible(getString(R.string.tag_phone_no))) {
            binding.clPhone.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clPhone, style);

            if (currentProgramData.getGuest().getPhoneNo() == null || currentProgramData.getGuest().getPhoneNo().isEmpty()) {
                binding.clPhone.setEnabled(false);
                binding.clPhone.setClickable(false);

                binding.ivEmployeePhone.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            } else {
                binding.ivEmployeePhone.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            }
        }

        if (isFieldVisible(getString(R.string.tag_mail))) {
            binding.clMail.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clMail, style);

            if (currentProgramData.getGuest().getMail() == null || currentProgramData.getGuest().getMail().isEmpty()) {
                binding.clMail.setEnabled(false);
                binding.clMail.setClickable(false);

                binding.ivEmployeeMail.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            } else {
                binding.ivEmployeeMail.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            }
        }

        if (isFieldVisible(getString(R.string.tag_skype))) {
            binding.clSkype.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clSkype, style);

            if (currentProgramData.getGuest().getSkype() == null || currentProgramData.getGuest().getSkype().isEmpty()) {
                binding.clSkype.setEnabled(false);
                binding.clSkype.setClickable(false);

                binding.ivEmployeeSkype.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            } else {
                binding.ivEmployeeSkype.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            }
        }

        if (isFieldVisible(getString(R.string.tag_teams))) {
            binding.clTeams.setVisibility(View.VISIBLE);
            AppUtils.setBorder(binding.clTeams, style);

            if (currentProgramData.getGuest().getTeams() == null || currentProgramData.getGuest().getTeams().isEmpty()) {
                binding.clTeams.setEnabled(false);
                binding.clTeams.setClickable(false);

                binding.ivEmployeeTeams.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
            } else {
                binding.ivEmployeeTeams.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
            }
        }

        // Without a last name the full name is shown as it is. Otherwise first and last name are
        // formatted through the s_s string resource.
        if (currentProgramData.getGuest().getLastName() == null || currentProgramData.getGuest().getLastName().isEmpty()) {
            binding.tvEmployeeName.setText(currentProgramData.getGuest().getFullName());
        } else {
            binding.tvEmployeeName.setText(getString(R.string.s_s,
                    currentProgramData.getGuest().getFirstName(), currentProgramData.getGuest().getLastName()));
        }


        binding.tvEmployeeRole.setText(getGuestRole());


        // getGuestProjects rereads the database on each call, so the size check and the adapter
        // each run their own query. An empty result hides both the header and the grid.
        if (getGuestProjects().size() > 0) {
            projectsListAdapter = new EmployeeProjectsListAdapter(this, getContext(), getGuestProjects(), null, style, fontColor);
            binding.listProjects.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
            binding.listProjects.setAdapter(projectsListAdapter);
        } else {
            binding.tvEmployeeProjectsText.setVisibility(View.GONE);
            binding.listProjects.setVisibility(View.GONE);
        }


        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvHolidaysText);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvEmployeeProjectsText);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvLocationsText);
        DownloadableFontsUtils.setTextViewFont(style.getHeader1FontName(), style.getHeader1FontSize(), binding.tvEmployeeName);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvEmployeeRole);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvEdit);

        // The vacation adapter is bound at once with the current list contents, and the network
        // callback later notifies it after refilling the list.
        vacationsListAdapter = new EmployeeVacationsListAdapter(vacationsList, style, fontColor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        binding.listVacations.setLayoutManager(linearLayoutManager);
        binding.listVacations.setAdapter(vacationsListAdapter);

        // One-time work. Each of these steps either starts a request or appends views, so it runs
        // only on the first pass.
        if (!onEditRefresh) {
            initLocations();
            getEmployeeData();
            addTimelineSection();
            addGallerySection();
            addUserFields();
        }
        onEditRefresh = false;

        hideProgressDialog();
    }

    /**
     * Reuses EmployeeProjectsListAdapter for locations by passing null for projects and the shared
     * locationList, laid out as a two-column grid.
     */
    private void initLocations() {
        locationsListAdapter = new EmployeeProjectsListAdapter(this, getContext(), null, locationList, style, fontColor);
        binding.listLocations.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.listLocations.setAdapter(locationsListAdapter);
    }

    /**
     * The gallery section is appended to clSections for the guest id stored in shared preferences,
     * with its title styling turned off afterwards.
     */
    private void addGallerySection() {
        GallerySection gallerySection = new GallerySection();
        binding.clSections.addView(gallerySection.prepareGallery(rollerFragment, requireContext(), style, getString(R.string.gallery_title), 7, Long.valueOf(SharedPrefsUtils.getGuestId(requireContext())),
                false, false, null));
        gallerySection.disableStyleForSectionTitle();
    }

    private void addTimelineSection() {
        // The timeline needs a linked employee, so it is skipped when myEmployeeId is 0.
        if (myEmployeeId > 0) {
            TimelineSection timelineSection = new TimelineSection();
            binding.clSections.addView(timelineSection.prepareTimelineView(requireContext(), style, getString(R.string.timeline_title), rollerFragment, 4, myEmployeeId));
            timelineSection.disableStyleForSectionTitle();
        }
    }

    /**
     * Requests holidays and projects for the stored guest id and myEmployeeId in the current
     * language. The response is handled asynchronously on the callback.
     */
    private void getEmployeeData() {
        RaldeRelApplication.getRaldeRelClient().getApiLbpulseService().getUserHolidaysAndSummaryAndProjects(SharedPrefsUtils.getGuestId(getContext()),
                myEmployeeId, LanguageUtils.getLanguageId())
                .enqueue(new Callback<LbpulseHolidaysResponse>() {
                    @Override
                    public void onResponse(Call<LbpulseHolidaysResponse> call, Response<LbpulseHolidaysResponse> response) {
                        // Only a successful HTTP response with status id 1 updates the lists. Any
                        // other response leaves the current contents in place.
                        if (response.isSuccessful() && response.body().getStatusId() == 1) {

                            // Vacations and locations are rebuilt from scratch on each successful
                            // response.
                            vacationsList.clear();
                            locationList.clear();

                            if (response.body() != null && response.body().getUserHolidays() != null) {
                                vacationsList.addAll(response.body().getUserHolidays());
                            }

                            if (response.body() != null && response.body().getProjects() != null) {
                                locationList.addAll(response.body().getProjects());
                            }

                            // Filtering happens before the visibility checks, so the holidays
                            // header appears only when at least one upcoming vacation remains.
                            filterOldVacations();


                            if (vacationsList.size() > 0) binding.tvHolidaysText.setVisibility(View.VISIBLE);
                            if (locationList.size() > 0) binding.tvLocationsText.setVisibility(View.VISIBLE);

                            vacationsListAdapter.notifyDataSetChanged();
                            locationsListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<LbpulseHolidaysResponse> call, Throwable t) {
                        // isAdded guards the toast, because getString on a fragment that is no
                        // longer attached throws IllegalStateException.
                        if (isAdded()) Toast.makeText(getActivity(), getString(R.string.unexpected_error_occured), Toast.LENGTH_LONG).show();

                    }
                });
    }

    /**
     * Drops each vacation whose end date is before now, then refills vacationsList in place. For
     * example, a vacation that ended yesterday is dropped and one ending next week is kept.
     */
    private void filterOldVacations() {

        Date currentDate = Calendar.getInstance().getTime();
        List<MyVacationModel> myVacationModelList = new ArrayList<>();
        for (MyVacationModel vacationModel : vacationsList) {
            Date modelDate = DateUtils.stringToDate(vacationModel.getEndDate());

            if (modelDate.before(currentDate)) {
                continue;
            }

            myVacationModelList.add(vacationModel);
        }

        vacationsList.clear();
        vacationsList.addAll(myVacationModelList);

    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    /**
     * Each tag resource is parsed with Integer.parseInt, so it must hold a decimal integer or a
     * NumberFormatException is thrown. The field counts as visible when any profile field of the
     * guest has that type, and a null field list means no field is visible.
     */
    private boolean isFieldVisible(String fieldType) {
        if (currentProgramData.getGuest().getGuestProfileFields() != null) {
            for (GuestProfileField item : currentProgramData.getGuest().getGuestProfileFields()) {

                if (item.getType() == Integer.parseInt(fieldType))
                    return true;
            }
        }

        return false;
    }

    /**
     * Nothing happens when the activity has no current location brand id. Otherwise the location
     * for projectId is looked up in currentProgramData and a LocationFragment is opened with this
     * fragment as its listener.
     */
    @Override
    public void onProjectClick(long projectId) {
        MainActivity activity = (MainActivity) getActivity();

        if (activity.currentLocationBrandId != null) {
            // Brands 67 and 69 don't open the location screen
            switch (activity.currentLocationBrandId.intValue()) {
                case 67:
                case 69:
                    return;
            }

            ((MainActivity) getActivity()).addContent(LocationFragment.newInstance(currentProgramData.getLocationById(projectId), null,
                    this, rollerFragment, getFragmentTitle()));
        }
    }

    @Override
    public void onFavouriteClick(Favourites favourite) {

    }

    /**
     * Sets the flag before prepareView, so only the displayed fields are rebuilt and no sections
     * are added again. The update is then forwarded to rollerFragment. The card reads the guest
     * from currentProgramData, not from updatedGuest.
     */
    @Override
    public void onProfileEdit(Guest updatedGuest) {
        onEditRefresh = true;
        prepareView();
        rollerFragment.onProfileEdit(updatedGuest);
    }

}
