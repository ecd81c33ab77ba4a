/*
 * Presents a form for requesting a vacation. It has a type spinner built from the holiday types in
 * the response passed to newInstance, start and end date fields filled through date pickers, and a
 * day count. onSubmitClick checks the dates with validateDate, then checks the count against the
 * remaining plan and the date span, and posts a SaveHolidayRequest. A saved request triggers
 * getVacationsData, which reloads holidays and summary and hands them to the add listener and to
 * MainActivity's rollerFragment. startDate and endDate are shared by the pickers, the checks and
 * the request.
 */
package com.ralderel.fragments.vacationsFragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.FragmentVacationAddBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.HolidayType;
import com.ralderel.model.SpinnerValue;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.CustomArrayAdapter;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.utils.TextUtils;
import com.ralderel.webservice.model.request.SaveHolidayRequest;
import com.ralderel.webservice.model.response.AddHolidayResponse;
import com.ralderel.webservice.model.response.LbpulseHolidaysResponse;
import com.ralderel.webservice.model.response.UserHolidaySummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyVacationsAddFragment extends BaseFragment {
    private static final String TAG = MyVacationsAddFragment.class.getSimpleName();
    public static final int VALUE_FREE_VACATION = 3;
    public static final String KEY_EXTRA_HOLIDAYS = "KEY_EXTRA_HOLIDAYS";

    private FragmentVacationAddBinding binding;
    /**
     * Kept only in this field, not in the arguments, so an instance the framework recreates from
     * its arguments has no listener; getVacationsData checks for null.
     */
    private OnVacationAddListener addListener = null;
    private LbpulseHolidaysResponse holidayResponse;
    private List<HolidayType> holidayTypes = new ArrayList<>();
    /**
     * Both Calendars start at the current moment, and the pickers change only year, month and day,
     * so they keep the time of day from when the fragment was created.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private UserHolidaySummary summary;
    public SpinnerValue[] vacationTypesForSpinner;
    /**
     * Assigned by validateDate on every submit and only used for logging.
     */
    Calendar now;

    public static MyVacationsAddFragment newInstance(LbpulseHolidaysResponse holidayResponse, int backgroundType, OnVacationAddListener addListener, String title) {
        Bundle args = new Bundle();
        // Parceler wraps the response so the Bundle can hold it; onCreateView unwraps it under the
        // same key.
        args.putParcelable(KEY_EXTRA_HOLIDAYS, Parcels.wrap(holidayResponse));
        args.putString("KEY_EXTRA_FRAGMENT_TITLE", title);
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        MyVacationsAddFragment fragment = new MyVacationsAddFragment();
        fragment.addListener = addListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vacation_add, container, false);
        if (getArguments() != null) {
            holidayResponse = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_HOLIDAYS));
        }
        // A missing or empty type list leaves holidayTypes as the empty list, which prepareView
        // turns into a spinner holding only the placeholder.
        if (holidayResponse != null && holidayResponse.getHolidayTypes() != null && holidayResponse.getHolidayTypes().size() > 0) {
            holidayTypes = holidayResponse.getHolidayTypes();
        }
        // Without a summary, summary stays null and onSubmitClick skips the remaining-days limit.
        if (holidayResponse != null && holidayResponse.getUserHolidaySummary() != null) {
            summary = holidayResponse.getUserHolidaySummary();
        }

        backgroundForValue = getResources().getDrawable(R.drawable.activity_points_rounded_corner);
        binding.setStyle(style);
        // Exposes this fragment to the layout binding as a variable.
        binding.setVacationAddFragment(this);
        binding.btSubmit.setStyle(style);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), binding.btSubmit);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), Integer.valueOf(style.getParagraphFontSize()), binding.etStart);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), Integer.valueOf(style.getParagraphFontSize()), binding.etEnd);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), Integer.valueOf(style.getParagraphFontSize()), binding.etDaysCount);
        binding.etStart.setOnClickListener(calendarStartListener);
        binding.etEnd.setOnClickListener(calendarEndListener);

        prepareView();

        return binding.getRoot();
    }

    /**
     * Builds the spinner entries. Slot 0 is the vacations_type placeholder with value "0", and
     * slots 1 to size hold each type's name with its numeric value as a string. The name is used
     * as is in the Polish locale and translated otherwise.
     */
    private void prepareView() {
        int e = 1;
        int size = holidayTypes.size();
        vacationTypesForSpinner = new SpinnerValue[size+1];
        vacationTypesForSpinner[0] = new SpinnerValue(getString(R.string.vacations_type), "0");
        for (HolidayType h : holidayTypes) {
            if(e > size){
                break;
            }
            if (Locale.getDefault().getLanguage().equals("pl")) {
                vacationTypesForSpinner[e] = new SpinnerValue(h.getDisplayName(), h.getValue().toString());
            } else {
                vacationTypesForSpinner[e] = new SpinnerValue(TextUtils.Companion.translateVacationTypes(h.getDisplayName()), h.getValue().toString());
            }
            e++;
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(getActivity(), R.layout.simple_spinner_item_center, vacationTypesForSpinner, style);
        binding.spinnerType.setAdapter(adapter);
        // With types present, the first real type is preselected; for example, three types give an
        // array of four and selection 1. With no types, only the placeholder remains.
        if(vacationTypesForSpinner.length>1) {
            binding.spinnerType.setSelection(1);
        }
    }

    /**
     * Counts days inclusively. For example, start on the 1st and end on the 5th give 4 whole days
     * plus 1, i.e. 5, so a count of 6 or 0 is rejected. Both Calendars keep the time of day from
     * construction, so the millisecond difference is whole days apart up to a daylight-saving
     * hour, which the rounding absorbs.
     */
    public boolean wrongDaysDiff() {
        // The etDaysCount text is parsed with Integer.valueOf, which throws on non-numeric text;
        // onSubmitClick reaches this only after ruling out empty text.
        return Math.round((endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (1000.0 * 60 * 60 * 24)) + 1 < Integer.valueOf(binding.etDaysCount.getText().toString()) || Integer.valueOf(binding.etDaysCount.getText().toString()) < 1;
    }

    public void onSubmitClick(View view) {
        Log.d("taggg", "vacation type: " + ((SpinnerValue) binding.spinnerType.getSelectedItem()).getValue());
        // The checks run in order. Dates come first; validateDate also assigns now, which the log
        // below reads. The empty-text test comes next so Integer.valueOf never sees an empty
        // string. A count above summary's toPlan is refused only when a summary exists. Last,
        // wrongDaysDiff compares the count with the date span.
        if (!validateDate()) {
            Log.d("taggg", "Incorrect date format");
            Log.d("taggg", "Now time: " + now.toString());
            Toast.makeText(getContext(), R.string.incorrect_date_toast, Toast.LENGTH_LONG).show();
        } else if (binding.etDaysCount.getText().toString().isEmpty() || (summary != null && Integer.valueOf(binding.etDaysCount.getText().toString()) > summary.getToPlan()) || wrongDaysDiff()) {
            Toast.makeText(getContext(), R.string.wrong_days_or_vacation_type_text, Toast.LENGTH_LONG).show();
        } else {
            // Dates go to the service as yyyy-MM-dd while the fields show dd MMMM yyyy. The type
            // is the selected spinner value parsed as an int.
            SaveHolidayRequest saveHolidayRequest = new SaveHolidayRequest(DateUtils.dateChangeFormat(startDate.getTime(), "yyyy-MM-dd"),
                    DateUtils.dateChangeFormat(endDate.getTime(), "yyyy-MM-dd"),
                    Integer.valueOf(binding.etDaysCount.getText().toString()),
                    Integer.valueOf(((SpinnerValue) binding.spinnerType.getSelectedItem()).getValue()),
                    SharedPrefsUtils.getGuestId(getContext()));

            Log.d("taggg", "Start date: " + DateUtils.dateChangeFormat(startDate.getTime(), "yyyy-MM-dd"));
            Log.d("taggg", "end date: " + DateUtils.dateChangeFormat(endDate.getTime(), "yyyy-MM-dd"));
            Log.d("taggg", "days: " + Integer.valueOf(binding.etDaysCount.getText().toString()));
            Log.d("taggg", "holiday type: " + Integer.valueOf(((SpinnerValue) binding.spinnerType.getSelectedItem()).getValue()));
            // Captured at submit time for the alert shown from the callback.
            final Context context = getContext();
            showProgressDialog();
            Call<AddHolidayResponse> call = RaldeRelApplication.getRaldeRelClient().getApiLbpulseService().saveHoliday(saveHolidayRequest);
            call.enqueue(new Callback<AddHolidayResponse>() {
                @Override
                public void onResponse(Call<AddHolidayResponse> call, Response<AddHolidayResponse> response) {
                    hideProgressDialog();
                    if (response != null && response.isSuccessful()) {
                        // Status id 1 marks a saved request: the list is reloaded and the date
                        // fields are cleared, so the next picker opens at today. Any other status
                        // shows the server's message.
                        if (response.body().getStatusId() == 1) {
                            getVacationsData();
                            binding.etStart.setText("");
                            binding.etEnd.setText("");
                            AppUtils.showBaseAlertDialog(getString(R.string.vacation_added), context, style);
                        } else {
                            Snackbar.make(binding.llRoot, response.body().getStatusMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        // An HTTP error gets the same generic message as a network failure in
                        // onFailure.
                        Snackbar.make(binding.llRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<AddHolidayResponse> call, Throwable t) {
                    hideProgressDialog();
                    Snackbar.make(binding.llRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG).show();
                }
            });
        }
    }

    private Boolean validateDate() {
        now = Calendar.getInstance();
        Boolean res = !binding.etStart.getText().toString().isEmpty() && !binding.etEnd.getText().toString().isEmpty();
        // A start on the same day as the end is accepted even if its time of day is later
        if (startDate == null || endDate == null || (startDate.after(endDate) && startDate.get(Calendar.DAY_OF_YEAR) != endDate.get(Calendar.DAY_OF_YEAR))) {
            res = false;
        }
        return res;
    }

    /**
     * Fetches the updated holidays and summary. It passes the body both to addListener, when set,
     * and, while attached, to MainActivity's rollerFragment.
     */
    private void getVacationsData() {
        // The dialog is hidden at the end of both callbacks, after the results are handed on.
        showProgressDialog();
        Call<LbpulseHolidaysResponse> call = RaldeRelApplication.getRaldeRelClient().getApiLbpulseService().getUserHolidaysAndSummary(SharedPrefsUtils.getGuestId(getContext()));
        call.enqueue(new Callback<LbpulseHolidaysResponse>() {
            @Override
            public void onResponse(Call<LbpulseHolidaysResponse> call, Response<LbpulseHolidaysResponse> response) {
                if (response != null && response.isSuccessful()) {

                    if (addListener != null) {
                        addListener.onVacationAdd(response.body());
                    }
                    // Casts the host to MainActivity. A null activity means the fragment is
                    // detached, and the rollerFragment update is then skipped.
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.rollerFragment.onVacationAdd(response.body());
                    }
                } else {
                    Snackbar.make(binding.llRoot, getString(R.string.unexpected_error_occured), Snackbar.LENGTH_LONG).show();
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<LbpulseHolidaysResponse> call, Throwable t) {
                Snackbar.make(binding.llRoot, getString(R.string.unexpected_error_occured), Snackbar.LENGTH_LONG).show();
                hideProgressDialog();
            }
        });

    }


    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    Drawable backgroundForValue;
    /**
     * Opens a date picker at today, or at startDate when the start field is visible and already
     * filled, so a second open resumes at the chosen day.
     */
    View.OnClickListener calendarStartListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar cal = Calendar.getInstance();
            if (binding.etStart.isShown() && !binding.etStart.getText().toString().isEmpty()) {
                cal = startDate;
            }
            DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, month, dayOfMonth);
                    // DatePicker months are zero-based like Calendar's, so they pass through
                    // unchanged; the time of day stays as it was.
                    startDate.set(year, month, dayOfMonth);
                    binding.etStart.setText(DateUtils.dateChangeFormat(startDate.getTime(), "dd MMMM yyyy"));
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    };

    /**
     * Mirrors calendarStartListener for endDate and the end field.
     */
    View.OnClickListener calendarEndListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar cal = Calendar.getInstance();
            if (binding.etEnd.isShown() && !binding.etEnd.getText().toString().isEmpty()) {
                cal = endDate;
            }
            DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, month, dayOfMonth);
                    endDate.set(year, month, dayOfMonth);
                    binding.etEnd.setText(DateUtils.dateChangeFormat(endDate.getTime(), "dd MMMM yyyy"));
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    };


    /**
     * Notified with the reloaded holidays and summary after a vacation is saved.
     */
    public interface OnVacationAddListener {
        void onVacationAdd(LbpulseHolidaysResponse vacation);
    }
}
