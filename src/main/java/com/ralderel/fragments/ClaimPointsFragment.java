/*
 * Form for claiming points for a receipt: the user picks a location, enters a receipt number and a
 * value, and picks a date. onSubmitClick checks the fields with validate, then sends a
 * CreateTransactionRequest through Retrofit. The request runs asynchronously under a progress
 * dialog, and its callbacks report success, an API status message or a connection error in alert
 * dialogs, clearing the form only on success. The calendar field is shared state: onDateClick
 * writes the picked date into it and validate checks its range, while the date sent to the server
 * is parsed back from the etDate text. spinnerLocations and spinnerLocationsName are parallel
 * lists whose index 0 is a placeholder.
 */
package com.ralderel.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.ClaimPointsFragmentBinding;
import com.ralderel.model.Location;
import com.ralderel.model.TextContentItemType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.CreateTransactionRequest;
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

public class ClaimPointsFragment extends BaseFragment {
	
	private static final String TAG = ClaimPointsFragment.class.getSimpleName();

    public static final String DATE_FORMAT = "dd/MM/yyyy";
    public static final String TIME_FORAMT = "h:m a";

	private static final String KEY_EXTRA_CLAIM_TITLE = "KEY_EXTRA_CLAIM_TITLE";

    private ClaimPointsFragmentBinding binding;

    /**
     * Indexes match the spinner's items one to one, so the selected index picks the Location whose
     * id is sent; index 0 holds the placeholder.
     */
    private List<Location> spinnerLocations = new ArrayList<>();
    private List<String> spinnerLocationsName = new ArrayList<>();

    private Calendar calendar;

    public ClaimPointsFragment() {
        // Starts at construction time. onDateClick changes only its date, so the hour and minute
        // of that moment stay in it and take part in the range check in validate.
        calendar = Calendar.getInstance();
    }

	/**
	 * No background type is stored, so BaseFragment falls back to the activity background.
	 */
	public static ClaimPointsFragment newInstance(String fragmentTitle) {

		Bundle args = new Bundle();
        args.putString(KEY_EXTRA_FRAGMENT_TITLE, fragmentTitle);

        ClaimPointsFragment fragment = new ClaimPointsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.claim_points_fragment, container, false);
        binding.setStyle(style);
        binding.setClaimPointsFragment(this);
        binding.btSubmit.setStyle(style);

        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvTitle);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvContent);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etDate);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etReceiptNumber);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etValue);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), binding.btSubmit);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.spinnerLocation);
        binding.ivLocation.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
        binding.ivAccountNumber.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
        binding.ivValue.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
        binding.ivDate.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
        // Locations come from the activity's current data, not from the currentProgramData field.
        List<Location> locations = ((MainActivity) getActivity()).getCurrentProgramData().getActiveLoyaltyLocations();

        // The lists are fields, so they are emptied first; otherwise recreating the view on the
        // same instance would append the placeholder and the locations a second time.
        spinnerLocations.clear();
        spinnerLocationsName.clear();
        // The placeholder has a name but no id set; validate rejects its index, so it is never
        // sent.
        Location selectLocation = new Location();
        selectLocation.setName(getString(R.string.select_location_empty_text));
        spinnerLocations.add(selectLocation);
        spinnerLocations.addAll(locations);


        // Names are added in the same order as spinnerLocations, keeping the indexes aligned.
        for (Location location : spinnerLocations) {
            spinnerLocationsName.add(location.getName());
        }

        AppUtils.setPowerSpinnerStyle(style, binding.spinnerLocation);
        binding.spinnerLocation.setItems(spinnerLocationsName);

        String title = AppUtils.getTranslation(((MainActivity) getActivity()).getCurrentProgramData().getTextContentByType(getContext(), TextContentItemType.CLAIM),
               TextContentItemType.CLAIM.getDefaultText(getContext()));
        binding.tvContent.setText(title);

        // Overrides the paragraph font set on tvContent above, so tvContent ends up in the header
        // 2 font.
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvContent);
		return binding.getRoot();
	}

    /**
     * Checks run in a fixed order, and the first failure shows one alert and returns false, so the
     * user sees at most one message per tap.
     */
    private boolean validate() {

        boolean value = true;

        // The parse only records whether the value is a number; emptiness is reported first below
        // with the same message. For example "12,5" fails here because Float.parseFloat expects a
        // dot, while "1e3" passes as 1000.
        try {
            float result = Float.parseFloat(binding.etValue.getText().toString());
        } catch (NumberFormatException e) {
            value = false;
        }

        // Covers the placeholder at index 0 and any negative index when nothing is selected.
        if (binding.spinnerLocation.getSelectedIndex() <= 0) {

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.SWNewPointsViewController_Location_Validate)
                    .setPositiveButton(R.string.OK, null)
                    .create()
                    .show();

            return false;
        }

        if (TextUtils.isEmpty(binding.etReceiptNumber.getText().toString())) {

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.SWNewPointsViewController_Receipt_Validate)
                    .setPositiveButton(R.string.OK, null)
                    .create()
                    .show();

            return false;
        }

        if (TextUtils.isEmpty(binding.etDate.getText().toString())) {

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.SWNewPointsViewController_Date_Validate)
                    .setPositiveButton(R.string.OK, null)
                    .create()
                    .show();

            return false;
        }


        if (TextUtils.isEmpty(binding.etValue.getText().toString())) {

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.SWNewPointsViewController_Value_Validate)
                    .setPositiveButton(R.string.OK, null)
                    .create()
                    .show();

            return false;
        }


        if (value == false) {

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.SWNewPointsViewController_Value_Validate)
                    .setPositiveButton(R.string.OK, null)
                    .create()
                    .show();

            return false;
        }

        // Cannot throw here, because the parse above already succeeded on the same text.
        float valueFloat = Float.valueOf(binding.etValue.getText().toString());

        // The limit is exclusive: 99000 passes and 99000.5 fails.
        if (valueFloat > 99000) {

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.SWNewPointsViewController_Maximum_Value)
                    .setPositiveButton(R.string.OK, null)
                    .create()
                    .show();

            return false;
        }

        // Three months is the fallback when the program data has no account.
        int maxMonths = 3;

        if (((MainActivity) getActivity()).getCurrentProgramData().getAccount() != null) {
            maxMonths = ((MainActivity) getActivity()).getCurrentProgramData().getAccount().getCheckRegistrationMaxDelayInMonthsOrDefault();
        }

        java.util.Calendar currentCalendar = java.util.Calendar.getInstance();

        Calendar minDateCalendar = Calendar.getInstance();
        // The lower bound is now minus maxMonths, at the current time of day; Calendar.add moves a
        // 31st to the last day of a shorter month.
        minDateCalendar.add(Calendar.MONTH, -maxMonths);

        // Compares instants, not days. A date picked today carries the time of day at which the
        // fragment was built, so it passes only if that time is not later than now. Likewise, the
        // exact boundary day passes only if that time is not earlier than the current time.
        if (calendar.getTime().getTime() < minDateCalendar.getTime().getTime() || calendar.getTime().getTime() > currentCalendar.getTime().getTime()) {

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.incorrect_date)
                    .setPositiveButton(R.string.OK, null)
                    .create()
                    .show();

            return false;
        }

        return true;
    }

    private void clearForm() {

	    // Index 0 brings back the placeholder. calendar keeps the last picked date, but the empty
	    // etDate still blocks the next submit until a date is picked again.
	    binding.spinnerLocation.selectItemByIndex(0);
	    binding.etReceiptNumber.setText("");
	    binding.etDate.setText("");
	    binding.etValue.setText("");

    }

    public void onSubmitClick(View view) {

        if (validate()) {

            // Every path that reaches show() dismisses it: both callbacks and the ParseException
            // branch.
            final ProgressDialog progressDialog = new ProgressDialog(getContext());

            try {

                progressDialog.setMessage(getString(R.string.please_wait));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.show();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
                // Reads the dd/MM/yyyy text that onDateClick wrote. The server format then carries
                // a time of 00:00:00, because only the date was parsed.
                Date date = simpleDateFormat.parse(binding.etDate.getText().toString());

                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String formattedDate = simpleDateFormat.format(date);


                // validate guarantees an index of 1 or more, so a real location id is sent; the
                // value is parsed again from the same text.
                CreateTransactionRequest createTransactionRequest = new CreateTransactionRequest(SharedPrefsUtils.getGuestId(getContext()), formattedDate, binding.etReceiptNumber.getText().toString(), spinnerLocations.get(binding.spinnerLocation.getSelectedIndex()).getId(), Float.parseFloat(binding.etValue.getText().toString()));

                Call<BaseResponse> call;
                // enqueue returns at once; the result arrives later in one of the two callbacks.
                call = RaldeRelApplication.getRaldeRelClient().getRaldeRelService().createTransaction(createTransactionRequest);

                call.enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        progressDialog.dismiss();
                        // The user may have left the form before the answer came.
                        if (!isAdded()) {
                            return;
                        }

                        if (response.isSuccessful()) {

                            // An HTTP success can still carry a non-success status id, which is
                            // mapped through ApiStatus to its message.
                            if (response.body().getStatusId() == ApiStatus.SUCCESS.getCode()) {

                                new AlertDialog.Builder(getContext())
                                        .setMessage(R.string.SWNewPointsViewController_Message_Sent_Desc)
                                        .setPositiveButton(R.string.OK, null)
                                        .create()
                                        .show();

                                clearForm();

                            } else {
                                new AlertDialog.Builder(getContext())
                                        .setMessage(ApiStatus.getApiStatusByCode(response.body().getStatusId()).getMessage())
                                        .setPositiveButton(R.string.OK, null)
                                        .create()
                                        .show();
                            }

                        } else {
                            // Non-2xx responses get a generic error message.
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
                        // Network errors and other failures of the call end here.
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.connection_error)
                                .setPositiveButton(R.string.OK, null)
                                .create()
                                .show();

                    }
                });

            } catch (ParseException e) {

                progressDialog.dismiss();
                // Reached only when the etDate text is not in dd/MM/yyyy form; no request is sent
                // in that case.
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.unexpected_error_occured)
                        .setPositiveButton(R.string.OK, null)
                        .create()
                        .show();

            }
        }
    }

    public void onDateClick(View view) {

        // The picker always opens on today, not on a date picked before.
        Calendar mcurrentDate = Calendar.getInstance();

        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {

                Calendar timeCalendar = Calendar.getInstance();
                timeCalendar.set(selectedYear, selectedMonth, selectedDay);
                mcurrentDate.set(selectedYear, selectedMonth, selectedDay);
                // remember the picked date for the range check in validate()
                calendar.set(selectedYear, selectedMonth, selectedDay);
                // Uses the same DATE_FORMAT that onSubmitClick parses, so the round trip succeeds;
                // the picker's month is zero-based like Calendar's, so it goes in unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.US);
                binding.etDate.setText(sdf.format(timeCalendar.getTime()));

            }
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));

        mDatePicker.show();
    }

    @Override
    public String getBackgroundGuidFile() {
        // Background comes from the style's image guid, with 0 as the default layout.
        return style.getBackgroundImageGuid();
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }
}
