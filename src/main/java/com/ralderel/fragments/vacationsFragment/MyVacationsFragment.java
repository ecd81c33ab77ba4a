/*
 * Shows the user's vacation list and day balances, and lets the user cancel a vacation or share or
 * open its PDF. onCreateView takes holidays, summary, types and projects from the arguments
 * written by newInstance, or loads them with getVacationsData when all four are absent. Both
 * paths, and onVacationAdd, refill myVacationsList with entries not reported to cancel and then
 * call prepareView. prepareView creates the adapter, so it must run before any
 * notifyDataSetChanged call. A left swipe on a row whose start is not past, or the bottom sheet
 * opened by a long press, sends a cancel request after a confirmation dialog. The PDF actions
 * reuse a file already saved under a name built from the vacation id, and download it first when
 * none is found.
 */
package com.ralderel.fragments.vacationsFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.FragmentVacationV2Binding;
import com.ralderel.dialogs.ChoiceAlertDialog;
import com.ralderel.dialogs.HolidaysBottomSheetDialogFragment;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.EmployeeProject;
import com.ralderel.model.HolidayType;
import com.ralderel.model.MyVacationModel;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.FileUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.ReportHolidayToCancelRequest;
import com.ralderel.webservice.model.response.BaseResponse;
import com.ralderel.webservice.model.response.LbpulseHolidaysResponse;
import com.ralderel.webservice.model.response.UserHolidaySummary;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens in three roles: the add fragment hands back fresh data through onVacationAdd, the
 * adapter reports row clicks, and the bottom sheet calls the cancel, send and download report
 * methods.
 */
public class MyVacationsFragment extends BaseFragment implements MyVacationsAddFragment.OnVacationAddListener,
        MyVacationsAdapter.MyVacationsAdapterListener, HolidaysBottomSheetDialogFragment.VacationDialogInterface {
    private static final String TAG = MyVacationsFragment.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the requested tab.
     */
    private static final String TAB_TO_OPEN = "TAB_TO_OPEN";

    private FragmentVacationV2Binding binding;
    /**
     * Rows given to the adapter, holding only vacations not reported to cancel. Every data load
     * clears and refills it, and removeHoliday indexes it by adapter position.
     */
    private final List<MyVacationModel> myVacationsList = new ArrayList<>();
    private MyVacationsAdapter myVacationsAdapter;

    /**
     * Holds this fragment so the click listener below can pass it to MyVacationsAddFragment;
     * inside the anonymous OnClickListener, this would mean the listener instead.
     */
    private MyVacationsAddFragment.OnVacationAddListener thisListener;

    Drawable backgroundForValue;

    public static final int BALANCE_TAB = 1;
    public static final int MY_VACATION_TAB = 2;
    /**
     * Type value sent in ReportHolidayToCancelRequest by both cancel paths, the swipe and the
     * bottom sheet.
     */
    private final static int TYPE_CANCEL_HOLIDAY = 1;

    /**
     * Latest full holidays data, set from the arguments, from the network or by onVacationAdd. It
     * is handed to the add fragment and read by prepareView for the days left and the upcoming
     * list.
     */
    private LbpulseHolidaysResponse holidays;
    /**
     * Types given to the adapter. A load without types keeps the previous value.
     */
    private List<HolidayType> holidayTypes = new ArrayList<>();
    /**
     * Upcoming entries that are not reported to cancel, sorted by start date in prepareView.
     */
    private final ArrayList<MyVacationModel> userHolidays = new ArrayList<>();
    /**
     * Supplies the to-plan and total day values. A load without a summary keeps the previous one.
     */
    private UserHolidaySummary summary;

    /**
     * Values read back from the arguments in onCreateView. When all four are null, the data is
     * loaded from the network instead.
     */
    ArrayList<MyVacationModel> userHolidaysNew;
    UserHolidaySummary userHolidaySummary;
    ArrayList<HolidayType> holidayTypesNew;
    ArrayList<EmployeeProject> projects;

    /**
     * Packs every parameter into the arguments Bundle under string keys, which onCreateView reads
     * back. The lists and the summary go in as parcelables.
     */
    public static MyVacationsFragment newInstance(int tabToOpen, int backgroundType, String title,
                                                  ArrayList<MyVacationModel> userHolidays,
                                                  UserHolidaySummary userHolidaySummary,
                                                  ArrayList<HolidayType> holidayTypes,
                                                  ArrayList<EmployeeProject> projects) {
        Bundle args = new Bundle();
        args.putInt(TAB_TO_OPEN, tabToOpen);
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        args.putString("KEY_EXTRA_FRAGMENT_TITLE", title);
        args.putParcelableArrayList("KEY_USER_HOLIDAYS", userHolidays);
        args.putParcelable("KEY_USER_HOLIDAY_SUMMARY", userHolidaySummary);
        args.putParcelableArrayList("KEY_USER_HOLIDAY_TYPE", holidayTypes);
        args.putParcelableArrayList("KEY_USER_PROJECTS", projects);

        MyVacationsFragment fragment = new MyVacationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a cancel request for the swiped row, then updates the list from the server's answer.
     */
    private void removeHoliday(RecyclerView.ViewHolder viewHolder) {
        // Position is read now, before the asynchronous call, and the callback removes the row at
        // this same index.
        final int position = viewHolder.getAdapterPosition();
        ReportHolidayToCancelRequest request = new ReportHolidayToCancelRequest(myVacationsList.get(position).getId(), TYPE_CANCEL_HOLIDAY, SharedPrefsUtils.getGuestId(getContext()));
        // Context is captured here for the alert dialog shown later in the callback.
        Context context = getContext();
        showProgressDialog();
        RaldeRelApplication.getRaldeRelClient().getApiLbpulseService()
                .reportOrUndoReportHolidayToCancel(request)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideProgressDialog();
                        if(response != null && response.isSuccessful()){
                            // A status id of 1 counts as success. Any other id shows the server's
                            // own status message.
                            if(response.body().getStatusId()==1) {
                                AppUtils.showBaseAlertDialog(getString(R.string.vacation_to_cancel), context, style);
                                myVacationsList.remove(position);
                            } else {
                                Snackbar.make(binding.llRoot, response.body().getStatusMessage(), Snackbar.LENGTH_LONG).show();
                            }
                        }else{
                            Snackbar.make(binding.llRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG).show();
                        }
                        // Runs on every response outcome. The swiped row is redrawn: gone when it
                        // was removed, back in place when it was not, since a swiped row stays
                        // off-screen until the adapter is notified.
                        myVacationsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideProgressDialog();
                        // Also refreshes on failure, so the swiped row returns.
                        myVacationsAdapter.notifyDataSetChanged();
                        Snackbar.make(binding.llRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        // The binding must exist before the argument handling below, because prepareView writes
        // into its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vacation_v2, container, false);

        if (getArguments() != null) {
            userHolidaysNew     = getArguments().getParcelableArrayList("KEY_USER_HOLIDAYS");
            userHolidaySummary  = getArguments().getParcelable("KEY_USER_HOLIDAY_SUMMARY");
            holidayTypesNew      = getArguments().getParcelableArrayList("KEY_USER_HOLIDAY_TYPE");
            projects            = getArguments().getParcelableArrayList("KEY_USER_PROJECTS");
        }
        backgroundForValue = getResources().getDrawable(R.drawable.activity_points_rounded_corner);
        binding.setStyle(style);
        binding.setMyVacationsFragmentV2(this);
        // simpleItemTouchCallback is a field initialised when the object is constructed, so it is
        // already set when onCreateView runs.
        new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.rvVacations);

        if (style.getVacationsImageGuid() != null) {
            File vacationImageFile = new File(getContext().getFilesDir(), style.getFilename(style.getVacationsImageGuid()));
        }

        thisListener = this;
        binding.addVacationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).addContent(MyVacationsAddFragment.newInstance(holidays, MY_VACATION_TAB, thisListener, getFragmentTitle()));
            }
        });
        // The network load runs only when none of the four arguments was given. If any one is
        // present, the missing ones are simply left out of holidays.
        if(userHolidaysNew==null&&userHolidaySummary==null&&holidayTypesNew==null&&projects==null) {
            getVacationsData();
        } else {
            myVacationsList.clear();
            if(userHolidaysNew!=null&&userHolidaysNew.size()>0) {
                for(MyVacationModel vacation:userHolidaysNew) {
                    // Vacations already reported to cancel are kept out of the visible list, as in
                    // every other load path.
                    if(!vacation.getReportedToCancel()) {
                        myVacationsList.add(vacation);
                    }
                }
            }

            // Builds a response object from the arguments, so prepareView and the add fragment see
            // the same shape as a network load.
            holidays = new LbpulseHolidaysResponse();
            if (userHolidaysNew != null) {
                holidays.setUserHolidays(userHolidaysNew);
            }
            if (userHolidaySummary != null) {
                holidays.setUserHolidaySummary(userHolidaySummary);
            }
            if (holidayTypesNew != null) {
                holidays.setHolidayTypes(holidayTypesNew);
            }
            if (projects != null) {
                holidays.setProjects(projects);
            }
            // Types and summary are replaced only by non-null values, matching the network path.
            if (holidayTypesNew != null)
                holidayTypes = holidayTypesNew;
            if (userHolidaySummary != null)
                summary = userHolidaySummary;

            prepareView();

            // Safe here because prepareView has just created the adapter.
            myVacationsAdapter.notifyDataSetChanged();
        }
        return binding.getRoot();
    }

    /**
     * Drag directions 0 and swipe direction LEFT: rows can only be swiped left, never dragged.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Icon and background are created anew on every draw frame during the swipe.
            Drawable deleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_basket);
            ColorDrawable background = new ColorDrawable(style.getColorForLayout(style.getActiveElementsColor()));

            View itemView = viewHolder.itemView;
            // Centres the icon vertically. For example, a 200 px row with an 80 px icon gives a
            // margin of 60, so iconTop is the row top plus 60 and iconBottom the row top plus 140.
            int iconMarginVertical = (viewHolder.itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
            int iconMarginHorizontal = iconMarginVertical;
            int iconTop = viewHolder.itemView.getTop() + (viewHolder.itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
            int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();

            if (dX > 0) { //swiping to the right
                deleteIcon.setBounds(itemView.getLeft() + iconMarginHorizontal + deleteIcon.getIntrinsicWidth(), iconTop,
                        itemView.getLeft() + iconMarginHorizontal, iconBottom);
                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 0,
                        itemView.getBottom());
            } else if (dX < 0) { //swiping to the left
                // With that example and a row ending at 1080, the icon spans x 920 to 960 and y
                // from the row top plus 80 to plus 120, a 40 px square near the right edge.
                deleteIcon.setBounds(itemView.getRight() - iconMarginHorizontal - deleteIcon.getIntrinsicWidth() - 20,
                        iconTop + 20,
                        itemView.getRight() - iconMarginHorizontal - 60,
                        iconBottom - 20);
                // Background runs from the row's moving right edge to the fixed right edge. For
                // example, with the right edge at 1080 and dX of -300, it covers 780 to 1080 and
                // grows as the swipe continues.
                background.setBounds(itemView.getRight() + (int) dX - 0,
                        itemView.getTop(), itemView.getRight(), itemView.getBottom());
            } else { //view is unSwiped
                background.setBounds(0, 0, 0, 0);
            }
            background.draw(c);
            deleteIcon.draw(c);

            // Called after drawing, so the background and icon sit beneath the row that super
            // shifts by dX.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final MyVacationsAdapter.MyVacationsAdaptetViewHolder viewHolder1 = (MyVacationsAdapter.MyVacationsAdaptetViewHolder) viewHolder;
            // Rows whose vacation already started return 0 directions, so they cannot be swiped.
            // Other rows get the LEFT direction given to the constructor.
            if (viewHolder1.isBeforeNow()) {
                return 0;
            }
            return super.getSwipeDirs(recyclerView, viewHolder);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            // Swipe asks for confirmation, and only Yes calls removeHoliday. Both lambdas return
            // null to satisfy the dialog's callback return type.
            ChoiceAlertDialog.Companion.make(getContext(), getString(R.string.remove_holiday_popup_text), getString(R.string.yes_text), getString(R.string.no_text),
                    style, () -> {
                        removeHoliday(viewHolder);
                        return null;
                    }, () -> null);
        }
    };

    /**
     * Loads holidays, summary and types for the stored guest id, then builds the view from them.
     */
    private void getVacationsData() {
        showProgressDialog();
        RaldeRelApplication.getRaldeRelClient().getApiLbpulseService()
                .getUserHolidaysAndSummary(SharedPrefsUtils.getGuestId(getContext()))
                .enqueue(new Callback<LbpulseHolidaysResponse>() {
                    @Override
                    public void onResponse(Call<LbpulseHolidaysResponse> call, Response<LbpulseHolidaysResponse> response) {
                        if (response != null && response.isSuccessful()) {
                            // Cleared only on success, so a failed load keeps the rows shown
                            // before it.
                            myVacationsList.clear();
                            if (response.body().getUserHolidays() != null && response.body().getUserHolidays().size() > 0) {
                                for (MyVacationModel vacation : response.body().getUserHolidays()) {
                                    if (!vacation.getReportedToCancel()) {
                                        myVacationsList.add(vacation);
                                    }
                                }
                            }
                            // Keeps the whole body, which prepareView reads for the days left and
                            // the upcoming list.
                            holidays = response.body();
                            if (response.body().getHolidayTypes() != null) {
                                holidayTypes = response.body().getHolidayTypes();
                            }
                            if (response.body().getUserHolidaySummary() != null) {
                                summary = response.body().getUserHolidaySummary();
                            }
                            prepareView();
                            myVacationsAdapter.notifyDataSetChanged();
                        } else {
                            Snackbar.make(binding.llRoot, getString(R.string.unexpected_error_occured), Snackbar.LENGTH_LONG).show();
                        }
                        // Progress is hidden after either outcome of the response.
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<LbpulseHolidaysResponse> call, Throwable t) {
                        Snackbar.make(binding.llRoot, getString(R.string.unexpected_error_occured), Snackbar.LENGTH_LONG).show();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Applies fonts and fills the balance texts from holidays and summary. It then sorts
     * myVacationsList and attaches a new adapter, so every later notifyDataSetChanged depends on
     * this having run.
     */
    private void prepareView() {
        DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDaysLeftText);
        DownloadableFontsUtils.setTextViewFont(style.getHugeFontName(), style.getHugeFontSize(), binding.tvDaysLeft);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvVacationButton);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvToPlaneValue);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvSizeValue);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvToSchedule);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvHolidaysText);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvHistory);

        // The days left are shown only when the holidays object carries a summary.
        if (holidays != null && holidays.getUserHolidaySummary() != null) {
            // getToUse serves both as the plural quantity and as the format argument. A value of 1
            // picks the singular form; 5 picks the plural form with 5 in it.
            binding.tvDaysLeft.setText(getResources().getQuantityString(R.plurals.days, holidays.getUserHolidaySummary().getToUse(), holidays.getUserHolidaySummary().getToUse()));
        }
        if (holidays != null && holidays.getUserHolidays() != null) {
            for (MyVacationModel model : holidays.getUserHolidays()) {
                // Keeps entries not reported to cancel whose start is not before now.
                if (model.getReportedToCancel() == false && isBeforeNow(model.getStartDate()) != true) {
                    userHolidays.add(model);
                }
            }
        }
        if (userHolidays != null && userHolidays.size() >= 1) {
            // Orders these by parsed start time, earliest first.
            Collections.sort(userHolidays, new Comparator<MyVacationModel>() {
                @Override
                public int compare(MyVacationModel d1, MyVacationModel d2) {
                    return Long.compare(DateUtils.stringToDate(d1.getStartDate()).getTime(), DateUtils.stringToDate(d2.getStartDate()).getTime());
                }
            });
        }
        if (summary != null) {
                // Value 1 uses the singular day_text; any other value uses days_text. For example,
                // 3 gives days_text formatted with "3".
                if (summary.getToPlan() != 1) {
                    binding.tvToPlaneValue.setText(String.format(getString(R.string.days_text), summary.getToPlan().toString()));
                } else if (summary.getToPlan() == 1) {
                    binding.tvToPlaneValue.setText(String.format(getString(R.string.day_text), summary.getToPlan().toString()));
                }
            if (summary.getAll() != 1) {
                binding.tvSizeValue.setText(String.format(getString(R.string.days_text), summary.getAll().toString()));
            } else if (summary.getAll() == 1) {
                binding.tvSizeValue.setText(String.format(getString(R.string.day_text), summary.getAll().toString()));
            }
        }
        ItemTouchHelper itemTouchHelper1 = new ItemTouchHelper(simpleItemTouchCallback);
        // Upcoming vacations ascending; when a past one is involved, descending
        Collections.sort(myVacationsList, (lhs, rhs) -> {
            Long first = DateUtils.stringToDate(lhs.getStartDate()).getTime();
            Long second = DateUtils.stringToDate(rhs.getStartDate()).getTime();
            if(isBeforeNow(lhs.getStartDate())||isBeforeNow(rhs.getStartDate())) {
                return (second.compareTo(first));
            } else {
                return (first.compareTo(second));
            }
        });
        // A new adapter replaces the previous one on each call, bound to the same myVacationsList.
        myVacationsAdapter = new MyVacationsAdapter(myVacationsList, this, style, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvVacations.setLayoutManager(linearLayoutManager);
        binding.rvVacations.setAdapter(myVacationsAdapter);
        myVacationsAdapter.setTypes(holidayTypes);
    }

    /**
     * True when the parsed date is strictly earlier than the current moment. A date equal to now
     * counts as not before.
     */
    private boolean isBeforeNow(String date) {
        Date currentTime = Calendar.getInstance().getTime();
        boolean isBeforeNow = false;
        Date vacationDate = DateUtils.stringToDate(date);
        if (vacationDate.before(currentTime)) {
            isBeforeNow = true;
        }
        return isBeforeNow;
    }

    private void testList() {
        for (byte i = 0; i < 25; i++) {
            myVacationsList.add(new MyVacationModel(Calendar.getInstance().getTime().toString(), Calendar.getInstance().getTime().toString(), i, "", i, Long.valueOf(i)));
        }
    }

    /**
     * Shows the balance section. The View parameter matches the click-handler signature.
     */
    public void onBalanceClick(View view) {
        binding.llBalance.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the balance section.
     */
    public void onMyVacationClick(View view) {
        binding.llBalance.setVisibility(View.GONE);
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
     * Called by the add fragment with the refreshed data. It rebuilds state exactly as a network
     * load does, keeping earlier types and summary when the new ones are null.
     */
    @Override
    public void onVacationAdd(LbpulseHolidaysResponse holidays) {
        myVacationsList.clear();
        if (holidays.getUserHolidays() != null && holidays.getUserHolidays().size() > 0) {
            for (MyVacationModel vacation : holidays.getUserHolidays()) {
                if (!vacation.getReportedToCancel()) {
                    myVacationsList.add(vacation);
                }
            }
        }
        this.holidays = holidays;

        if (holidays.getHolidayTypes() != null) {
            holidayTypes = holidays.getHolidayTypes();
        }
        if (holidays.getUserHolidaySummary() != null) {
            summary = holidays.getUserHolidaySummary();
        }
        prepareView();
        myVacationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVacationClick(MyVacationModel vacation) {

    }

    /**
     * Opens the bottom sheet for the pressed vacation, passing this fragment as the handler for
     * its cancel, send and download actions.
     */
    @Override
    public void onVacationLongClick(MyVacationModel vacation) {
        HolidaysBottomSheetDialogFragment dialogFragment = new HolidaysBottomSheetDialogFragment();
        dialogFragment.newInstance(vacation, style, this).show(getFragmentManager(), "HolidaysBottomSheetDialogFragment");
    }

    /**
     * Confirms first, then sends the same cancel request as a swipe. Unlike removeHoliday, success
     * is judged by the HTTP status alone, not by the body's status id.
     */
    @Override
    public void cancelHolidayReport(MyVacationModel vacation) {
        ChoiceAlertDialog.Companion.make(getContext(), getString(R.string.remove_holiday_popup_text), getString(R.string.yes_text), getString(R.string.no_text),
                style, () -> {
                    RaldeRelApplication.getRaldeRelClient().getApiLbpulseService()
                            .reportOrUndoReportHolidayToCancel(new ReportHolidayToCancelRequest(vacation.getId(), TYPE_CANCEL_HOLIDAY, SharedPrefsUtils.getGuestId(getContext())))
                            .enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    if (response.isSuccessful()) {
                                        Toast.makeText(_mActivity, getString(R.string.vacation_cancel_successful), Toast.LENGTH_LONG).show();
                                        // Removes by object equality rather than by position,
                                        // since no row position is known on this path.
                                        myVacationsList.remove(vacation);
                                        myVacationsAdapter.notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(_mActivity, getString(R.string.vacation_cancel_error), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    Toast.makeText(_mActivity, getString(R.string.vacation_cancel_error), Toast.LENGTH_LONG).show();
                                }
                            });
                    return null;
                }, () -> null);
    }

    /**
     * Shares the vacation's PDF, downloading it first when no saved copy is found.
     */
    @Override
    public void sendHolidayReport(MyVacationModel vacation) {
        Long fileId = vacation.getId();
        // File name is the add_vacation_only string, then the id, then ".pdf". For example, id 42
        // gives the prefix followed by "42.pdf".
        File downloadedFile = FileUtils.searchFile(requireContext(), _mActivity.getString(R.string.add_vacation_only) + fileId + ".pdf");
        if (downloadedFile != null) {
            // FileProvider turns the file into a content URI under the package name plus
            // ".provider", so another app can receive it.
            Uri fileUri = FileProvider.getUriForFile(_mActivity, _mActivity.getPackageName() + ".provider", downloadedFile);
            openEmailIntent(fileUri);
            return;
        } else {
            Toast.makeText(_mActivity, R.string.downloading_in_progress, Toast.LENGTH_LONG).show();
            RaldeRelApplication.getRaldeRelClient().getApiLbpulseService()
                    .getHolidayPetitionPdf(fileId, SharedPrefsUtils.getGuestId(getContext()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            // The body is saved only on an HTTP success. If saving returns false,
                            // the error toast is shown.
                            if (response.isSuccessful() && FileUtils.saveFileToDownload(getContext(), response.body().byteStream(),
                                    _mActivity.getString(R.string.add_vacation_only) + String.valueOf(fileId) + ".pdf")) {
                                // Searched again after saving to get the File for the URI; if it
                                // is not found, the error toast is shown.
                                File savedFile = FileUtils.searchFile(_mActivity, _mActivity.getString(R.string.add_vacation_only) + fileId + ".pdf");
                                if (savedFile != null) {
                                    Uri fileUri = FileProvider.getUriForFile(_mActivity, _mActivity.getPackageName() + ".provider", savedFile);
                                    openEmailIntent(fileUri);
                                } else {
                                    Toast.makeText(_mActivity, _mActivity.getString(R.string.download_vacation_error), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(_mActivity, _mActivity.getString(R.string.download_vacation_error), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(_mActivity, _mActivity.getString(R.string.download_vacation_error), Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * Offers the PDF URI through a chooser listing apps that accept an ACTION_SEND with type
     * application/pdf.
     */
    private void openEmailIntent(Uri fileUri) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        sendIntent.setType("application/pdf");
        sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

        _mActivity.startActivity(Intent.createChooser(sendIntent, ""));
    }

    /**
     * Opens the vacation's PDF. It uses a saved copy when one exists, otherwise it downloads and
     * saves the file first under the same name as sendHolidayReport.
     */
    @Override
    public void downloadHolidayReport(MyVacationModel vacation) {
        Long fileId = vacation.getId();
        File downloadedFile = FileUtils.searchFile(requireContext(), _mActivity.getString(R.string.add_vacation_only) + fileId + ".pdf");
        if (downloadedFile != null) {
            // Opens the saved file by name rather than by the File found above, so the name must
            // match the one used when saving.
            FileUtils.openFile(_mActivity, _mActivity.getString(R.string.add_vacation_only) + fileId + ".pdf", true, 0);
            return;
        } else {
            Toast.makeText(_mActivity, R.string.downloading_in_progress, Toast.LENGTH_LONG).show();
            RaldeRelApplication.getRaldeRelClient().getApiLbpulseService()
                    .getHolidayPetitionPdf(fileId, SharedPrefsUtils.getGuestId(getContext()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Opens the file only after an HTTP success and a successful save;
                            // otherwise it shows the error toast.
                            if (response.isSuccessful() && FileUtils.saveFileToDownload(getContext(), response.body().byteStream(), _mActivity.getString(R.string.add_vacation_only) + String.valueOf(fileId) + ".pdf")) {
                                FileUtils.openFile(_mActivity, _mActivity.getString(R.string.add_vacation_only) + fileId + ".pdf", true, 0);
                            } else {
                                Toast.makeText(_mActivity, _mActivity.getString(R.string.download_vacation_error), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(_mActivity, _mActivity.getString(R.string.download_vacation_error), Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

}
