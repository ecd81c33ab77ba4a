/*
 * Shows a table-reservation form (location spinner, date, time, party size and comment) and sends
 * it to the reservation web service. onCreateView builds the view, puts a placeholder row first in
 * the spinner, and may preselect a location taken from the fragment arguments. The date and time
 * pickers share one Calendar and write formatted text into the date and time fields. On submit,
 * those texts (not the Calendar) are validated, joined, parsed and reformatted into the request
 * date. The asynchronous reply is shown in an alert, and the form is cleared on success.
 */
package com.ralderel.fragments;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.github.jjobes.slidedatetimepicker.SlideDatePicker;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.ReservationFragmentBinding;
import com.ralderel.model.Location;
import com.ralderel.model.SpinnerValue;
import com.ralderel.model.TextContentItemType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.CustomArrayAdapter;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.IntervalTimePickerDialogFactory;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.ReserveTableRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.BaseResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationFragment extends BaseFragment {
    /**
     * Argument key for the location to preselect; a missing or non-positive value means no
     * preselection.
     */
    public static final String KEY_LOCATION_ID = "KEY_LOCATION_ID";

    /**
     * Text shape of the date field; onDateClick writes it and onSubmitClick parses it back, so
     * both sides rely on this exact pattern.
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Time pattern without zero padding, so 19:05 is shown as "7:5 PM". Locale.US keeps the AM/PM
     * marker in the form the submit parser expects.
     */
    public static final String TIME_FORAMT = "h:m a";

    private ReservationFragmentBinding binding;

    /**
     * Seeds both pickers so each reopens at the last choice. onDateClick replaces it with the
     * picked Date, and onTimeClick then sets only its hour and minute.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Spinner rows in display order; index 0 is the placeholder, so index i+1 holds the i-th
     * active location.
     */
    private SpinnerValue[] locationValues;

    /**
     * A null locationId leaves the key unset, so onCreateView reads the default 0 and selects
     * nothing.
     */
    public static ReservationFragment newInstance(Long locationId, int backgroundType) {
        Bundle bundle = new Bundle();
        if (locationId != null) {
            bundle.putLong(KEY_LOCATION_ID, locationId);
        }
        bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);

        ReservationFragment fragment = new ReservationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.reservation_fragment, container, false);
        binding.setStyle(style);
        binding.setReservationFragment(this);
        binding.btSubmit.setStyle(style);

        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvTitle);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvContent);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etComment);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etDate);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etPersons);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etTime);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), binding.btSubmit);

        // The host activity must be MainActivity, since the cast here fails for any other
        // activity.
        List<Location> locations = ((MainActivity)getActivity()).getCurrentProgramData().getActiveLoyaltyLocationsAndReservation();

        // The placeholder goes first so a fresh form shows the prompt and validate can reject
        // position 0.
        List<Location> spinnerValuesLocations = new ArrayList<>();
        Location firstValueLocation = new Location();
        firstValueLocation.setName("Select location");
        spinnerValuesLocations.add(firstValueLocation);
        spinnerValuesLocations.addAll(locations);

        // Each row keeps the location id as a string; onSubmitClick and findIndexByLocationId turn
        // it back into a long with Long.parseLong.
        locationValues = new SpinnerValue[spinnerValuesLocations.size()];
        for (int i = 0; i < spinnerValuesLocations.size(); i++) {
            locationValues[i] = new SpinnerValue(spinnerValuesLocations.get(i).getName(),
                    Long.toString(spinnerValuesLocations.get(i).getId()));
        }

        binding.spinnerLocation.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.simple_spinner_item_center, locationValues, style));

        if (getArguments() != null) {
            long locationId = getArguments().getLong(KEY_LOCATION_ID, 0);
            // findIndexByLocationId returns 0 both for the placeholder and for an id it cannot
            // find, so only a positive index changes the selection.
            if (locationId > 0) {
                int position = findIndexByLocationId(locationId);
                if (position > 0) {
                    binding.spinnerLocation.setSelection(position);
                }
            }
        }

        binding.tvContent.setText(AppUtils.getTranslation(
                ((MainActivity)getActivity()).getCurrentProgramData().getTextContentByType(getContext(), TextContentItemType.RESERVATION),
                TextContentItemType.RESERVATION.getDefaultText(getContext())));

        return binding.getRoot();
    }

    /**
     * Checks location, date, time, party size and the size limit in that order. It stops at the
     * first failure and shows a single alert for it. Returns true only when every check passes; a
     * party of 100 fails, while 99 passes.
     */
    private boolean validate() {
        if (binding.spinnerLocation.getSelectedItemPosition() <= 0) {
            AppUtils.showAlertDialog(getString(R.string.SWReservationViewController_Location_Validate), getContext());
            return false;
        }
        if (TextUtils.isEmpty(binding.etDate.getText().toString())) {
            AppUtils.showAlertDialog(getString(R.string.SWNewPointsViewController_Date_Validate), getContext());
            return false;
        }
        if (TextUtils.isEmpty(binding.etTime.getText().toString())) {
            AppUtils.showAlertDialog(getString(R.string.SWReservationViewController_Time_Validate), getContext());
            return false;
        }
        if (TextUtils.isEmpty(binding.etPersons.getText().toString())) {
            AppUtils.showAlertDialog(getString(R.string.SWReservationViewController_Dinners_Validate), getContext());
            return false;
        }
        if (Integer.parseInt(binding.etPersons.getText().toString()) > 99) {
            AppUtils.showAlertDialog(getString(R.string.SWReservationViewController_Maximum_Value), getContext());
            return false;
        }

        return true;
    }

    /**
     * Resets every field after a confirmed reservation. The Calendar is left as it was, so the
     * pickers still reopen at the last choice.
     */
    private void clearForm() {
        binding.spinnerLocation.setSelection(0);
        binding.etDate.setText("");
        binding.etTime.setText("");
        binding.etPersons.setText("");
        binding.etComment.setText("");
    }

    /**
     * Data-binding click handler: shows a progress dialog, builds the request and enqueues it. The
     * dialog is dismissed on every exit path: reply, network failure, or a date that does not
     * parse.
     */
    public void onSubmitClick(View v) {
        if (validate()) {
            ProgressDialog progressDialog = new ProgressDialog(getContext());
            try {
                progressDialog.setMessage(getString(R.string.please_wait));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.show();

                // Joins the two field texts with a space to match the joined pattern; for example
                // a time part of "7:5 PM" parses to 19:05.
                SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT + " " + TIME_FORAMT, Locale.US);
                Date date = dateFormat.parse(binding.etDate.getText().toString() + " " + binding.etTime.getText().toString());

                // Reformats into the 24-hour server form, so that same time becomes "19:05:00"
                // after the date part.
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String requestedDate = dateFormat.format(date);

                // The location id comes from the selected spinner row's value; validate has
                // already ruled out the placeholder row.
                ReserveTableRequest request = new ReserveTableRequest(
                        SharedPrefsUtils.getGuestId(getContext()),
                        requestedDate,
                        Integer.parseInt(binding.etPersons.getText().toString()),
                        Long.parseLong(((SpinnerValue)binding.spinnerLocation.getSelectedItem()).getValue()),
                        binding.etComment.getText().toString());

                RaldeRelApplication.getRaldeRelClient().getRaldeRelService().reserveTable(request).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Dismissed before the isAdded check so the dialog does not stay up when
                        // the fragment is gone.
                        progressDialog.dismiss();
                        // The user may have left the form before the answer came.
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // Only a 2xx reply reaches here; the status id in the body then picks
                            // one of three messages.
                            if (response.body().getStatusId() ==
                                    ApiStatus.SUCCESS.getCode()) {
                                new AlertDialog.Builder(getContext())
                                        .setMessage(R.string.SWReservationViewController_Message_Sent)
                                        .setPositiveButton(R.string.OK, null)
                                        .create()
                                        .show();
                                // Cleared only on this success branch, so every other outcome
                                // keeps the user's input for another try.
                                clearForm();

                            } else if (response.body().getStatusId() ==
                                    ApiStatus.BOOKING_SYSTEM_CUSTOM_PROBLEM.getCode()){
                                // This status shows the server's own message text instead of a
                                // fixed string.
                                new AlertDialog.Builder(getContext())
                                        .setMessage(response.body().getStatusMessage())
                                        .setPositiveButton(R.string.OK, null)
                                        .create()
                                        .show();
                            } else {
                                // Any other status shows the message that ApiStatus maps its code
                                // to.
                                new AlertDialog.Builder(getContext())
                                        .setMessage(ApiStatus.getApiStatusByCode(response.body().getStatusId()).getMessage())
                                        .setPositiveButton(R.string.OK, null)
                                        .create()
                                        .show();
                            }

                        } else {
                            // Non-2xx HTTP replies get a generic error without reading the body.
                            new AlertDialog.Builder(getContext())
                                    .setMessage(R.string.api_status_unexpected_error)
                                    .setPositiveButton(R.string.OK, null)
                                    .create()
                                    .show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        // The user may have left the form before the answer came.
                        if (!isAdded()) {
                            return;
                        }

                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.connection_error)
                                .setPositiveButton(R.string.OK, null)
                                .create()
                                .show();
                    }
                });

            } catch (ParseException e) {
                // The progress dialog is already showing when parsing runs, so it must be
                // dismissed here as well.
                progressDialog.dismiss();
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.unexpected_error_occured)
                        .setPositiveButton(R.string.OK, null)
                        .create()
                        .show();
            }

        }
    }

    /**
     * Opens a date picker at the calendar's current value. The chosen Date replaces the calendar
     * entirely and is written to the date field in DATE_FORMAT.
     */
    public void onDateClick(View v) {
        new SlideDatePicker.Builder(getChildFragmentManager())
                .setListener(new SlideDateTimeListener() {
                    @Override
                    public void onDateTimeSet(Date date) {
                        calendar.setTime(date);
                        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
                        binding.etDate.setText(dateFormat.format(calendar.getTime()));
                    }
                })
                .setInitialDate(calendar.getTime())
                .setSpinnersVisibility(true,
                        true,
                        true)
                .build()
                .show();
    }

    /**
     * Opens a picker from IntervalTimePickerDialogFactory at the calendar's hour and minute. The
     * choice sets only those two calendar fields and is written to the time field in TIME_FORAMT.
     */
    public void onTimeClick(View v) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        IntervalTimePickerDialogFactory.getIntervalTimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minuteOfHour);
                SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORAMT, Locale.US);
                binding.etTime.setText(dateFormat.format(calendar.getTime()));
            }
        }, hour, minute, false, 15).show();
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
     * Linear search over locationValues by parsed id. It returns 0 when nothing matches, and the
     * caller treats that as no preselection because index 0 is the placeholder.
     */
    private int findIndexByLocationId(long locationId) {
        for (int i = 0; i < locationValues.length; i++) {
            if (Long.parseLong(locationValues[i].getValue()) == locationId) {
                return i;
            }
        }
        return 0;
    }


}
