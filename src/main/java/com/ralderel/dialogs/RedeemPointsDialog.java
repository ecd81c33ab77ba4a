/*
 * Runs a loyalty-points redemption dialog. It builds its form from the Guest's settings, takes an
 * amount (from a prize spinner or a free-text field), an optional PIN code and table, a comment
 * and a date, and sends a RedeemPointsRequest through Retrofit. The dialog is itself the Retrofit
 * callback: onResponse and onFailure turn the outcome into a message and add a
 * RedeemPointsResultDialog. The PIN lockout lives in SharedPrefsUtils, so it outlasts any single
 * dialog: wrong-PIN replies are counted, the third one stamps a fail time, and checkPin blocks
 * sending until ten minutes have passed. The style and guest fields are restored from the
 * arguments in onCreate, and onCreateView depends on both.
 */
package com.ralderel.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.jjobes.slidedatetimepicker.SlideDatePicker;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.RedeemPointsDialogBinding;
import com.ralderel.model.Guest;
import com.ralderel.model.RedeemConfigPrize;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.RedeemPointsRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing Callback<BaseResponse> means the call enqueued in onConfirmClick reports back to
 * onResponse or onFailure on this same instance.
 */
public class RedeemPointsDialog extends BaseDialogFragment implements Callback<BaseResponse> {
    public static final String TAG = "RedeemPointsDialog";

    private static final String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";
    private static final String KEY_EXTRA_GUEST = "KEY_EXTRA_GUEST";
    /**
     * Posts the delayed keyboard runnables: the show after 300 ms in onCreateView and the hide
     * after 200 ms in onDismiss.
     */
    final Handler handler = new Handler();
    /**
     * Compared for equality with the count that addPinFailCount returns, so only the failure that
     * makes the count exactly 3 stamps the lockout time.
     */
    private final int MAX_PIN_TRY = 3;
    /**
     * 600 * 1000 ms is 600000 ms, ten minutes: the lockout window that checkPin measures from the
     * stored fail time.
     */
    private final int MIN_IN_MILISECONDS_10 = 600 * 1000;
    /**
     * Holds only the prizes listed in the spinner, in the same order as its items, so a spinner
     * position indexes straight into this list in getAmount and getSelectedRedeemId.
     */
    List<RedeemConfigPrize> redeemConfigPrizes = new ArrayList<>();
    private RedeemPointsDialogListener callback;
    private RedeemPointsDialogBinding binding;
    private Style style;
    private Guest guest;
    private Call<BaseResponse> redeemPointsCall;
    private ProgressDialog progressDialog;
    /**
     * Zero-based Calendar.MONTH value for the date shown, because etMonth holds only the locale's
     * month name; ifDateCorrectOrInvisible and getDate read the month from here.
     */
    private int monthNumber;

    /**
     * The style and guest are wrapped with Parceler into the arguments bundle, while the listener
     * is kept only in a field set through setCallback, not in the arguments.
     */
    public static RedeemPointsDialog getInstance(Style style, Guest guest, RedeemPointsDialogListener callback) {
        RedeemPointsDialog redeemPointsDialog = new RedeemPointsDialog();
        Bundle extras = new Bundle();
        extras.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        extras.putParcelable(KEY_EXTRA_GUEST, Parcels.wrap(guest));
        redeemPointsDialog.setArguments(extras);
        redeemPointsDialog.setCallback(callback);
        return redeemPointsDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, style and guest stay null.
        if (getArguments() != null) {
            style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
            guest = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_GUEST));
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a request still in flight; Retrofit reports a cancelled call through onFailure,
        // which returns early once the fragment has no activity.
        if (redeemPointsCall != null) {
            redeemPointsCall.cancel();
        }

        // Hides any keyboard raised for the window that holds etAmount before the fragment goes
        // away.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.etAmount.getWindowToken(), 0);

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout and hands the style, guest and this fragment to its binding
        // variables; the two buttons get the style separately.
        binding = DataBindingUtil.inflate(inflater, R.layout.redeem_points_dialog, container, false);
        binding.setStyle(style);
        binding.setGuest(guest);
        binding.setDialog(this);

        binding.btCancel.setStyle(style);
        binding.btConfirm.setStyle(style);

        // Custom popup text is used when it is non-empty, with guest values put in by
        // AppUtils.replaceGuestText; otherwise the resource format is filled with the current
        // level value and currency. The title and table-section text below use the same
        // non-empty-or-default rule.
        binding.tvAmount.setText(guest.getLoyaltyRedemptionPopupText() != null && !guest.getLoyaltyRedemptionPopupText().isEmpty()
                ? AppUtils.replaceGuestText(guest.getLoyaltyRedemptionPopupText(), guest)
                : String.format(getResources().getString(R.string.SWRedeemPointsViewController_RedeemPrice), guest.getCurrentLevelValueFormattedWithCurrency()));
        binding.tvTitle.setText(guest.getLoyaltyRedemptionHeader() != null && !guest.getLoyaltyRedemptionHeader().isEmpty()
                ? guest.getLoyaltyRedemptionHeader()
                : getResources().getString(R.string.REDEEM));

        binding.tvTableSectionText.setText(guest.getLoyaltyRedemptionCodeTableSectionText() != null && !guest.getLoyaltyRedemptionCodeTableSectionText().isEmpty()
                ? guest.getLoyaltyRedemptionCodeTableSectionText()
                : getResources().getString(R.string.SWRedeemPointsViewController_PIN_Prompt));

        // When this flag is set, the PIN code and table inputs are hidden, and onConfirmClick then
        // skips validate and checkPin and sends null for both.
        if (!guest.isLoyaltyRedemptionCodeTableSectionDisable()) {
            binding.tvTableSectionText.setVisibility(View.VISIBLE);
            binding.etCode.setVisibility(View.VISIBLE);
            binding.etTable.setVisibility(View.VISIBLE);
        } else {
            binding.tvTableSectionText.setVisibility(View.GONE);
            binding.etCode.setVisibility(View.GONE);
            binding.etTable.setVisibility(View.GONE);
        }

        if (guest.isLoyaltyRedemptionPopupIsCommentActive()) {
            binding.etComment.setVisibility(View.VISIBLE);
            if (guest.getLoyaltyRedemptionPopupCommentText() != null && !guest.getLoyaltyRedemptionPopupCommentText().isEmpty()) {
                binding.etComment.setHint(guest.getLoyaltyRedemptionPopupCommentText());
            } else {
                binding.etComment.setHint(getResources().getString(R.string.add_comment_hint));
            }
        } else {
            binding.etComment.setVisibility(View.GONE);
        }
        // The date row starts on today: day and year as numbers, the month as its long locale
        // name, with the numeric month kept in monthNumber for later parsing.
        if (guest.isLoyaltyRedemptionPopupIsDateActive()) {
            Calendar calendar = Calendar.getInstance();
            binding.tvDateText.setVisibility(View.VISIBLE);
            binding.etDay.setVisibility(View.VISIBLE);
            binding.etMonth.setVisibility(View.VISIBLE);
            binding.etYear.setVisibility(View.VISIBLE);
            binding.etDay.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
            binding.etMonth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
            binding.etYear.setText("" + calendar.get(Calendar.YEAR));
            monthNumber = calendar.get(Calendar.MONTH);
        } else {
            binding.tvDateText.setVisibility(View.GONE);
            binding.etDay.setVisibility(View.GONE);
            binding.etMonth.setVisibility(View.GONE);
            binding.etYear.setVisibility(View.GONE);
        }

        // All three fields open the same picker, which shows spinners only for the fields
        // currently shown.
        binding.etDay.setOnClickListener(calendarListener);
        binding.etMonth.setOnClickListener(calendarListener);
        binding.etYear.setOnClickListener(calendarListener);

        // Picks between the prize spinner and etAmount, so it must run before the delayed runnable
        // checks which input is shown.
        generatePrizeList();

        // After 300 ms the keyboard opens for etAmount if it is shown, or else for etCode; in
        // spinner mode with the code section hidden, neither is shown and no keyboard opens. The
        // getContext check skips the work if the fragment has detached by then.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (getContext() != null) {
                    InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (mgr != null) {
                        if (binding.etAmount.isShown()) {
                            mgr.showSoftInput(binding.etAmount, 0);
                        } else if (binding.etCode.isShown()) {
                            mgr.showSoftInput(binding.etCode, 0);
                        }
                    }
                }
            }
        }, 300);

        ((MainActivity) requireContext()).isDialogOpened = false;
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The keyboard is hidden 200 ms after dismissal, and only if the fragment still has a
        // context at that point.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (getContext() != null) {
                    InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (mgr != null) {
                        mgr.hideSoftInputFromWindow(binding.etAmount.getWindowToken(), 0);
                    }
                }
            }
        }, 200);

        ((MainActivity) requireContext()).isDialogOpened = false;
        super.onDismiss(dialogInterface);
    }

    /**
     * A prize is listed only if it is not deleted and its value does not exceed the guest's
     * current level value. For example, with a level value of 150, a 100 prize and a 200 prize,
     * only the 100 is listed, as "100 <points or currency> - <name>". Items are formatted with
     * Locale.US so the number uses ASCII digits.
     */
    public void generatePrizeList() {
        ArrayList<String> spinnerItems = new ArrayList<>();

        if (guest.getPointsRedeemVoucherConfigPrizes() != null) {
            for (RedeemConfigPrize redeemConfigPrize : guest.getPointsRedeemVoucherConfigPrizes()) {
                if (!redeemConfigPrize.isDeleted() && (redeemConfigPrize.getValue() <= guest.getCurrentLevelValue())) {
                    redeemConfigPrizes.add(redeemConfigPrize);
                    spinnerItems.add(String.format(Locale.US, "%d %s - %s", redeemConfigPrize.getValue(), guest.getPointsOrCurrency(), redeemConfigPrize.getName()));
                }
            }
        }

        // Any eligible prize switches the amount input to the spinner; with none, the guest types
        // a free amount into etAmount.
        if (!redeemConfigPrizes.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, spinnerItems);
            binding.spinnerAmount.setAdapter(adapter);
            binding.spinnerAmount.setVisibility(View.VISIBLE);
            binding.etAmount.setVisibility(View.GONE);
        } else {
            binding.spinnerAmount.setVisibility(View.GONE);
            binding.etAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The date check runs first in both branches. A selected prize id of 0 means no prize and is
     * sent as null, and the language sent is the device locale's language code.
     */
    public void onConfirmClick(View view) {
        if (!ifDateCorrectOrInvisible()) {
            return;
        }

        if (guest.isLoyaltyRedemptionCodeTableSectionDisable()) {
            showProgressDialog();
            redeemPointsCall = RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .redeemPoints(new RedeemPointsRequest(SharedPrefsUtils.getGuestId(getContext()), getAmount(), null,
                            null, getSelectedRedeemId() != 0 ? getSelectedRedeemId() : null,
                            Locale.getDefault().getLanguage(), getComment(), getDate(), null)
                    );
            redeemPointsCall.enqueue(this);
        } else {
            // validate runs before checkPin, so an invalid form shows its own alert even during a
            // lockout.
            if (validate()) {
                if (checkPin()) {
                    showProgressDialog();
                    redeemPointsCall = RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                            .redeemPoints(new RedeemPointsRequest(SharedPrefsUtils.getGuestId(getContext()), getAmount(), binding.etCode.getText().toString(),
                                    binding.etTable.getText().toString(), getSelectedRedeemId() != 0 ? getSelectedRedeemId() : null,
                                    Locale.getDefault().getLanguage(), getComment(), getDate(), null)
                            );
                    redeemPointsCall.enqueue(this);
                }
            }
        }
    }

    /**
     * The chosen date keeps the current time of day because only year, month and day are set, and
     * it is created after now. So today passes (a few milliseconds later than now), while
     * yesterday fails and falls through to the alert.
     */
    private boolean ifDateCorrectOrInvisible() {
        if (!guest.isLoyaltyRedemptionPopupIsDateActive()) { //Return true as etDate is invisible
            return true;
        } else {
            Calendar now = Calendar.getInstance();
            Calendar choosenDate = Calendar.getInstance();
            choosenDate.set(Calendar.YEAR, Integer.parseInt(binding.etYear.getText().toString()));
            choosenDate.set(Calendar.MONTH, monthNumber);
            choosenDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(binding.etDay.getText().toString()));
            Log.d("taggg","data: " + choosenDate.getTime().toString() + "   now: " + now.getTime().toString());
            if (choosenDate.getTime().getTime() >= now.getTime().getTime()) {
                return true;
            }
        }
        // Reached only when the date row is active and the chosen date is earlier than now.
        AppUtils.showBaseAlertDialog(getString(R.string.incorrect_date), getContext(), style);
        return false;
    }

    /**
     * Gives an empty string, never null, when the comment field is hidden or blank.
     */
    private String getComment() {
        if (binding.etComment.getVisibility() == View.VISIBLE && !binding.etComment.getText().toString().isEmpty())
            return binding.etComment.getText().toString();
        else
            return "";
    }

    /**
     * Gives null when the date row is inactive. Otherwise it formats the chosen day as yyyy-MM-dd
     * HH:mm:ss with Locale.US; the time part is the current time of day because only the date
     * fields are set.
     */
    private String getDate() {
        if (!guest.isLoyaltyRedemptionPopupIsDateActive())
            return null;
        else {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, Integer.parseInt(binding.etYear.getText().toString()));
            cal.set(Calendar.MONTH, monthNumber);
            cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(binding.etDay.getText().toString()));
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(cal.getTime());
            Log.d("taggg", " DATE:  " + date);
            return date;
        }
    }

    /**
     * Checks run in this order: a positive amount, a non-empty code, then a code of exactly 4
     * characters. An empty code gets the 4-digit prompt, while a code such as "12" or "12345" gets
     * the too-short message.
     */
    private boolean validate() {
        if (getAmount() <= 0) {
            AppUtils.showAlertDialog(getString(R.string.SWRedeemPointsViewController_please_enter_points), getContext());
            return false;
        }
        if (binding.etCode.getText().toString().length() == 0) {
            AppUtils.showAlertDialog(getString(R.string.SWRedeemPointsViewController_pin_4digit), getContext());
            return false;
        }
        if (binding.etCode.getText().toString().length() != 4) {
            AppUtils.showAlertDialog(getString(R.string.SWRedeemPointsViewController_pin_too_short), getContext());
            return false;
        }
        return true;
    }

    /**
     * Hides the keyboard before dismissing; onDismiss then queues a second, delayed hide.
     */
    public void onCancelClick(View view) {
        if (getContext() != null) {
            InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(binding.etAmount.getWindowToken(), 0);
        }
        dismiss();
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        hideProgressDialog();

        String message;
        // success needs status 1 as well as the HTTP result, so an error status reaches the result
        // dialog as a failure.
        boolean success = response.isSuccessful() && response.body().getStatusId() == 1;

        // Status 1 is the only success. It clears the PIN fail time, refreshes the activity
        // history, reports getAmount to the listener and dismisses this dialog; the result dialog
        // below is added either way.
        if (response.isSuccessful()) {
            if (response.body().getStatusId() == 1) {
                SharedPrefsUtils.clearPinFailDate(getContext());
                message = getString(R.string.SWRedeemPointsViewController_transfer_succesful);
                ((MainActivity) getActivity()).updateActivityHistory();
                callback.onRedeem(getAmount());
                dismiss();
            } else {
                if (response.body().getStatusId() == ApiStatus.INTERNAL_SERVER_ERROR.getCode()) {
                    // Adds a diagnostic line with the guest id and the current UTC time after the
                    // connection message.
                    message = getString(R.string.unable_to_connect) + "\n"
                        + "#" + guest.getId() + "; App v. 524; " + DateUtils.getCurrentUTCTime();
                } else if (response.body().getStatusId() == ApiStatus.INCORRECT_POINTS_VALUE.getCode()) {
                    message = getString(R.string.no_points_available);
                } else if (response.body().getStatusId() == ApiStatus.TOO_MANY_REQUEST.getCode()) {
                    message = getString(R.string.too_many_requests);
                } else if (response.body().getStatusId() == ApiStatus.VOUCHER_NOT_FOUND.getCode()) {
                    message = getString(ApiStatus.VOUCHER_NOT_FOUND.getMessage());
                } else if (response.body().getStatusId() == ApiStatus.CHECK_NOT_FOUND.getCode()){
                    message = getString(R.string.no_check_found);
                } else if (response.body().getStatusId() == ApiStatus.INCORRECT_LOCATION_PIN.getCode()){
                    message = getString(ApiStatus.INCORRECT_LOCATION_PIN.getMessage());
                } else if (response.body().getStatusId() == ApiStatus.INSUFFICIENT_CHECK_VALUE.getCode()){
                    message = getString(ApiStatus.INSUFFICIENT_CHECK_VALUE.getMessage());
                } else if (response.body().getStatusId() == ApiStatus.LOCATION_NOT_FOUND.getCode()) {
                    // A LOCATION_NOT_FOUND reply is treated as a wrong PIN. The persistent fail
                    // count goes up, and the count reaching exactly MAX_PIN_TRY stores the time
                    // that checkPin later measures from.
                    message = getString(R.string.SWRedeemPointsViewController_incorrect_pin);
                    if (SharedPrefsUtils.addPinFailCount(getContext()) == MAX_PIN_TRY) {
                        SharedPrefsUtils.setPinFailDate(getContext(), System.currentTimeMillis());
                    }
                } else {
                    // Any other status code is resolved through ApiStatus.getApiStatusByCode for
                    // its message resource.
                    message = getString(ApiStatus.getApiStatusByCode(response.body().getStatusId()).getMessage());
                }
            }
        } else {
            // A non-2xx HTTP reply gets a generic message without reading the body.
            message = getString(R.string.unexpected_error_occured);
        }

        // The result dialog uses the style of the activity's current program rather than this
        // dialog's style, and gets the selected prize id (or null), the message and the success
        // flag.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(RedeemPointsResultDialog.getInstance(((MainActivity) getActivity()).getCurrentProgramData().getStyle(),
                        guest, getSelectedRedeemId() != 0 ? getSelectedRedeemId() : null, null,
                        message, success, true), TAG).commit();
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        hideProgressDialog();
        // Skips the result dialog when the fragment is detached, as after the cancel in onDestroy.
        if (getActivity() == null) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(RedeemPointsResultDialog.getInstance(((MainActivity) getActivity()).getCurrentProgramData().getStyle(),
                        guest, getSelectedRedeemId() != 0 ? getSelectedRedeemId() : null, null,
                        getString(R.string.connection_error), false, true), TAG).commit();
    }

    public void setCallback(RedeemPointsDialogListener callback) {
        this.callback = callback;
    }

    /**
     * With no stored fail time, the PIN may be tried. Once more than ten minutes have passed, the
     * fail time is cleared and trying is allowed again; inside the window, the remaining minutes
     * are rounded up for the alert. For example, 210000 ms after the third failure, 390000 ms
     * remain, which is 6.5 minutes, shown as 7.
     */
    private boolean checkPin() {
        long timeDif = 0;
        long lastFailPinDate = SharedPrefsUtils.getPinFailDate(getContext());
        if (lastFailPinDate > 0)
            if ((timeDif = System.currentTimeMillis() - lastFailPinDate) > MIN_IN_MILISECONDS_10) {
                SharedPrefsUtils.clearPinFailDate(getContext());
                return true;
            } else {
                double tmpTimeDif = (MIN_IN_MILISECONDS_10 - timeDif) / (double) (60 * 1000);
                int timeDifInMinutes = (int) Math.ceil(tmpTimeDif);
                Log.v(TAG, "time dif" + timeDif + "tmp time:" + tmpTimeDif + " ceil:" + timeDifInMinutes);
                AppUtils.showAlertDialog(getString(R.string.SWRedeemPointsViewController_maximum_pin_exceeded_format, (int) Math.ceil(tmpTimeDif)), getContext());
                return false;
            }
        return true;
    }

    /**
     * The picker always opens on the current date, not on the date already in the fields.
     */
    View.OnClickListener calendarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            SlideDateTimeListener listener = new SlideDateTimeListener() {

                @Override
                public void onDateTimeSet(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    binding.etYear.setText(String.format("%d", calendar.get(Calendar.YEAR)));
                    monthNumber = calendar.get(Calendar.MONTH);
                    binding.etMonth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
                    binding.etDay.setText(String.format("%d", calendar.get(Calendar.DAY_OF_MONTH)));
                }
            };
            new SlideDatePicker.Builder(getFragmentManager())
                    .setListener(listener)
                    .setSpinnersVisibility(binding.etDay.isShown(), binding.etMonth.isShown(), binding.etYear.isShown())
                    .setInitialDate(calendar.getTime())
                    .build()
                    .show();
        }
    };

    /**
     * In spinner mode the amount is the selected prize's value. Otherwise it is the typed number,
     * and an empty or non-numeric entry gives 0, which validate rejects as no points entered.
     */
    public int getAmount() {
        if (binding.spinnerAmount.isShown()) {
            return redeemConfigPrizes.get(binding.spinnerAmount.getSelectedItemPosition()).getValue();
        } else {
            if (binding.etAmount.getText().toString().isEmpty())
                return 0;
            else {
                try {
                    int amount = Integer.parseInt(binding.etAmount.getText().toString());
                    return amount;
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
    }

    /**
     * Returns 0 when no prize spinner is shown; callers turn 0 into a null redeem id for the
     * request and the result dialog.
     */
    public long getSelectedRedeemId() {
        if (binding.spinnerAmount.isShown()) {
            return redeemConfigPrizes.get(binding.spinnerAmount.getSelectedItemPosition()).getId();
        } else return 0;
    }

    /**
     * Creates a new cancelable, indeterminate spinner dialog on each call and keeps only the
     * latest one in progressDialog for hideProgressDialog.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Dismisses the dialog only if one exists and is still showing, so a repeated call does
     * nothing.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * onRedeem receives the amount returned by getAmount, and only after a reply with status 1.
     */
    public interface RedeemPointsDialogListener {
        void onRedeem(int value);
    }
}
