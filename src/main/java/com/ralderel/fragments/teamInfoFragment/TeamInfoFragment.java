/*
 * Shows the current guest's team absences as a sectioned list. onCreateView creates the adapter
 * over teamInfoList and starts a notice request. The reply is then filtered by email in one of two
 * ways: when locationId is positive, against that location's employees fetched in a second
 * request; otherwise against the employee list given at creation. sortTeamInfoListAndAddHeaders
 * then regroups the list into today, others and planned sections with header entries, and
 * notifyDataSetChanged redraws it. teamInfoList is the same object the adapter holds, so each
 * update clears and refills it in place.
 */
package com.ralderel.fragments.teamInfoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.FragmentTeamInfoBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.model.Employee;
import com.ralderel.model.EmployeeNotice;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetEmployeesDataResponse;
import com.ralderel.webservice.model.response.GetEmployeesNoticeResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamInfoFragment extends BaseFragment implements TeamInfoAdapter.OnInfoClickListener {
    private static final String TAG = "TeamInfoFragment";
    public static final String KEY_LOCATION_ID = "KEY_LOCATION_ID";

    FragmentTeamInfoBinding binding;
    long locationId = 0;
    private List<EmployeeNotice> teamInfoList = new ArrayList<>();
    private TeamInfoAdapter adapter;
    private RollerFragment rollerFragment;
    private List<Employee> employeeList = new ArrayList<>();

    /**
     * Only the location id, title and background type go into the arguments bundle. The roller
     * fragment and employee list are set straight on fields of the new instance.
     */
    public static TeamInfoFragment getInstance(long locationId, int layoutType, String title, RollerFragment fragment, List<Employee> employeeList) {
        TeamInfoFragment teamInfoFragment = new TeamInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(KEY_LOCATION_ID, locationId);
        bundle.putString("KEY_EXTRA_FRAGMENT_TITLE", title);
        bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", layoutType);
        teamInfoFragment.setArguments(bundle);
        teamInfoFragment.rollerFragment = fragment;
        teamInfoFragment.employeeList = employeeList;
        return teamInfoFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments locationId stays 0, which selects the path that does not ask for
            // location employees.
            locationId = getArguments().getLong(KEY_LOCATION_ID);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_info, container, false);
        binding.setStyle(style);
        // The request starts before the adapter exists. Its Retrofit callback runs on the main
        // thread after this method returns, and by then the adapter below has been assigned.
        getTeamInfoList();
        adapter = new TeamInfoAdapter(teamInfoList, style, getContext(), this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.rvInfoList.setLayoutManager(llm);
        // Keeps up to 50 off-screen rows bound instead of rebinding them as they scroll back.
        binding.rvInfoList.setItemViewCacheSize(50);
        binding.rvInfoList.setHasFixedSize(true);
        binding.rvInfoList.setAdapter(adapter);

        return binding.getRoot();
    }


    private void getTeamInfoList() {
        showProgressDialog();
        // The guest id saved in shared preferences selects whose team notices the server returns.
        RaldeRelApplication.getRaldeRelClient().getApiLbpulseService().getEmployeesNotice(SharedPrefsUtils.getGuestId(getContext())).enqueue(new Callback<GetEmployeesNoticeResponse>() {
            @Override
            public void onResponse(Call<GetEmployeesNoticeResponse> call, Response<GetEmployeesNoticeResponse> response) {
                hideProgressDialog();
                // The user may have left the screen before the answer came.
                if (!isAdded()) {
                    return;
                }
                // Success needs an HTTP success code, a body, and a status id of 1 in that body.
                if (response.body() != null && response.isSuccessful() && response.body().getStatusId() == 1) {
                    if (locationId > 0) {
                        getTeamInfoForProject(response.body().getEmployeeNoticeList());
                    } else {
                        teamInfoList.clear();
                        // A notice is kept once for every employee whose mail address equals its
                        // email. If two employees share an address, that notice appears twice.
                        if (employeeList != null && !employeeList.isEmpty()) {
                            for (EmployeeNotice notice : response.body().getEmployeeNoticeList()) {
                                for (Employee employee : employeeList) {
                                    if (notice.getEmail().equals(employee.getMailAddress())) {
                                        teamInfoList.add(notice);
                                    }
                                }
                            }
                        } else {
                            // With no employee list to filter by, every notice from the server is
                            // shown.
                            teamInfoList.addAll(response.body().getEmployeeNoticeList());
                        }
                        sortTeamInfoListAndAddHeaders();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.body() != null) {
                        // A body with a status other than 1 carries the server's own message, and
                        // that message is shown instead of the generic text.
                        Snackbar.make(binding.rlTeamInfoListRoot, response.body().getStatusMessage(), Snackbar.LENGTH_LONG).show();
                    } else {
                        Snackbar.make(binding.rlTeamInfoListRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<GetEmployeesNoticeResponse> call, Throwable t) {
                hideProgressDialog();
                // The user may have left the screen before the answer came.
                if (!isAdded()) {
                    return;
                }
                Snackbar.make(binding.rlTeamInfoListRoot, getString(R.string.unexpected_error_occured), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Second request for a location: fetches that location's employees and keeps only the notices
     * whose email matches one of them.
     */
    private void getTeamInfoForProject(List<EmployeeNotice> employeeNoticeList) {

        // The account id comes from a string resource and must parse as a long, or parseLong
        // throws NumberFormatException.
        long accountId = Long.parseLong(getString(R.string.account_id));
        showProgressDialog();
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getEmployeesData(accountId,
                locationId, Locale.getDefault().getLanguage(), 0L).enqueue(new Callback<GetEmployeesDataResponse>() {
            @Override
            public void onResponse(Call<GetEmployeesDataResponse> call, Response<GetEmployeesDataResponse> response) {
                hideProgressDialog();
                // The user may have left the screen before the answer came.
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null && response.isSuccessful()) {
                    // Clears first so a repeated reply replaces the rows instead of adding to
                    // them.
                    teamInfoList.clear();
                    if (response.body().getEmployees() != null && !response.body().getEmployees().isEmpty()) {
                        addNoticeByEmployee(employeeNoticeList, response.body().getEmployees());
                    }

                }
            }

            @Override
            public void onFailure(Call<GetEmployeesDataResponse> call, Throwable t) {
                // A failure here only hides the progress dialog, and no message is shown.
                hideProgressDialog();
            }
        });
    }

    /**
     * Taps on person rows reach this screen but nothing is done with them.
     */
    @Override
    public void onInfoClick(Employee employee, String backColor, String fontColor) {
    }

    /**
     * Compares every notice with every employee by email, so the cost grows with the product of
     * the two list sizes. Sorting and the adapter refresh follow only after all matches are added.
     */
    private void addNoticeByEmployee(List<EmployeeNotice> employeeNoticeList, List<Employee> employees) {
        for (EmployeeNotice notice : employeeNoticeList) {
            for (Employee employee : employees) {
                if (notice.getEmail().equals(employee.getMailAddress())) {
                    teamInfoList.add(notice);
                }
            }
        }
        sortTeamInfoListAndAddHeaders();
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the flat list with header entries followed by their members. The order is today's
     * absences, then others, then planned absences, and a section with no members gets no header.
     */
    private void sortTeamInfoListAndAddHeaders() {

        ArrayList<EmployeeNotice> absencesToday = new ArrayList<>();
        ArrayList<EmployeeNotice> absencesFuture = new ArrayList<>();
        List<EmployeeNotice> absencesOthers = new ArrayList<>();

        List<EmployeeNotice> tempTeamInfoList = new ArrayList<>();

        Date today = Calendar.getInstance().getTime();

        // The empty label is only made visible here and is not hidden again in this method.
        if (teamInfoList.isEmpty()) {
            binding.tvEmptyHoliday.setVisibility(View.VISIBLE);
        }
        for (EmployeeNotice employeeNotice : teamInfoList) {

            // An entry counts as a dated absence only with a non-null start and a non-empty end
            // date. Anything else goes to the others section.
            if (employeeNotice.getStartHoliday() != null && employeeNotice.getEndHoliday() != null && !employeeNotice.getEndHoliday().isEmpty()) {

                // The start date is compared with the current moment and the end date is not
                // checked. An absence that started yesterday falls under today, and one starting
                // tomorrow falls under planned.
                if (today.after(DateUtils.stringToDate(employeeNotice.getStartHoliday()))) {
                    absencesToday.add(employeeNotice);
                } else {
                    absencesFuture.add(employeeNotice);
                }
            } else
                absencesOthers.add(employeeNotice);
        }

        if (absencesToday.size() > 0) {
            EmployeeNotice absencesTodayHeaderElement = new EmployeeNotice();
            absencesTodayHeaderElement.setTypeHeader(true);
            absencesTodayHeaderElement.setText(getString(R.string.team_info_absences_today));
            tempTeamInfoList.add(absencesTodayHeaderElement);

            tempTeamInfoList.addAll(TeamInfoSortHelper.sortToday(absencesToday));
        }

        if (absencesOthers.size() > 0) {
            EmployeeNotice othersHeaderElement = new EmployeeNotice();
            othersHeaderElement.setTypeHeader(true);
            othersHeaderElement.setText(getString(R.string.team_info_others));
            tempTeamInfoList.add(othersHeaderElement);

            // Others are ordered by String.compareTo on last name, which is case-sensitive, so
            // "Zeta" sorts before "alpha".
            Collections.sort(absencesOthers, new Comparator<EmployeeNotice>() {
                @Override
                public int compare(EmployeeNotice l, EmployeeNotice r) {
                    return (l).getLastName().compareTo(r.getLastName());
                }
            });
            tempTeamInfoList.addAll(absencesOthers);
        }

        if (absencesFuture.size() > 0) {
            EmployeeNotice othersHeaderElement = new EmployeeNotice();
            othersHeaderElement.setTypeHeader(true);
            othersHeaderElement.setText(getString(R.string.team_info_planned_absences));
            tempTeamInfoList.add(othersHeaderElement);

            tempTeamInfoList.addAll(TeamInfoSortHelper.sortFuture(absencesFuture));
        }

        // Refills the existing list object instead of assigning a new one, because the adapter
        // keeps a reference to this same list.
        teamInfoList.clear();
        teamInfoList.addAll(tempTeamInfoList);
    }


    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }
}
