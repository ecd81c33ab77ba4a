/*
 * Asks for a 4-digit PIN and, unless the guest disables that section, a table entry, then marks a
 * voucher as used for the guest through the web service. onConfirmClick runs validate and then
 * checkPin, which enforces a 10-minute lockout after repeated wrong PINs tracked in shared
 * preferences, before it enqueues a SetVoucherStatusRequest with this dialog as the Retrofit
 * callback. onResponse maps the status id to a message and either updates the PIN failure count or
 * clears the lockout. On success it also closes the parent dialog, tells the list fragment to drop
 * the voucher and closes itself. Both callbacks then open RedeemPointsResultDialog with the
 * message and the result flag.
 */
package com.ralderel.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.compontent.CustomProgressbar;
import com.ralderel.databinding.RedeemVoucherDialogBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.offersListFragment.OffersListFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.fragments.voucherListFragment.VoucherListFragment;
import com.ralderel.model.Guest;
import com.ralderel.model.Offer;
import com.ralderel.model.RedeemConfigPrize;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.SetVoucherStatusRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Callback<BaseResponse> itself, so the setVoucherStatus result arrives in onResponse
 * and onFailure below.
 */
public class RedeemVoucherDialog extends BaseDialogFragment implements Callback<BaseResponse> {

    public static final String TAG = "RedeemVoucherDialog";
    private static final String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";
    private static final String KEY_EXTRA_GUEST = "KEY_EXTRA_GUEST";
    private static final String KEY_EXTRA_VOUCHER = "KEY_EXTRA_VOUCHER";

    /**
     * Created when the dialog is constructed, so it posts to that thread's looper; onDismiss and
     * onPause use it to hide the keyboard 200 ms later.
     */
    final Handler handler = new Handler();

    private Style style;
    private Guest guest;
    private int amount;
    /**
     * Kept so that onDestroy can cancel the request if it is still pending.
     */
    private Call<BaseResponse> redeemPointsCall;
    /**
     * Number of wrong PINs at which the lockout time is recorded; onResponse compares with ==, so
     * the time is stored only when the count reaches exactly this value.
     */
    private final int MAX_PIN_TRY = 3;
    /**
     * 600000 ms is 10 minutes, the lockout length that checkPin measures from the stored failure
     * time.
     */
    private final int MIN_IN_MILISECONDS_10 = 600000;

    RedeemVoucherDialogBinding binding;
    Voucher voucher;
    /**
     * getSelectedRedeemId indexes this list by spinner position, so its order must match the
     * spinner's items.
     */
    List<RedeemConfigPrize> redeemConfigPrizes = new ArrayList<RedeemConfigPrize>();
    private ProgressDialog progressDialog;
    private final int VOUCHER_STATUS_ACTIVE = 0;
    /**
     * Status sent in SetVoucherStatusRequest to mark the voucher as used.
     */
    private final int VOUCHER_STATUS_USED = 1;

    DialogFragment dialogCallback;
    BaseFragment listCallback;

    /**
     * Both callbacks are kept in fields, not in the arguments bundle, so only this factory sets
     * them. onResponse dismisses dialogCallback on success when it is set.
     */
    public static RedeemVoucherDialog getInstance(Style style, Guest guest, Voucher voucher, DialogFragment callback, BaseFragment listCallback) {
        RedeemVoucherDialog dialogFragment = new RedeemVoucherDialog();
        Bundle args = new Bundle();
        dialogFragment.dialogCallback = callback;
        dialogFragment.listCallback = listCallback;
        args.putParcelable(KEY_EXTRA_VOUCHER, Parcels.wrap(voucher));
        args.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        args.putParcelable(KEY_EXTRA_GUEST, Parcels.wrap(guest));
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the dialog must be built through
        // getInstance.
        style = (Style) Parcels.unwrap(getArguments().getParcelable(RedeemVoucherDialog.KEY_EXTRA_STYLE));
        guest = (Guest) Parcels.unwrap(getArguments().getParcelable(RedeemVoucherDialog.KEY_EXTRA_GUEST));
        voucher = (Voucher) Parcels.unwrap(getArguments().getParcelable(RedeemVoucherDialog.KEY_EXTRA_VOUCHER));
    }

    @Override
    public void onDestroy() {
        // Cancels the request if the dialog is destroyed before the response arrives.
        if (redeemPointsCall != null)
            redeemPointsCall.cancel();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.redeem_voucher_dialog, container, false);
        binding.setStyle(style);
        binding.setGuest(guest);
        binding.setDialog(this);

        binding.btCancel.setStyle(style);
        binding.btConfirm.setStyle(style);

        // The amount field and its label stay hidden, so when the spinner is not shown either,
        // getSelectedRedeemId finds empty text and returns 0.
        binding.etAmount.setVisibility(View.GONE);
        binding.tvAmount.setVisibility(View.GONE);

        // A non-empty popup text from the guest takes priority and is passed through
        // AppUtils.replaceGuestText with the guest; otherwise the resource format is filled with
        // the guest's current level value with currency.
        String tvAmountText = guest.getLoyaltyRedemptionPopupText() != null && !guest.getLoyaltyRedemptionPopupText().isEmpty() ? AppUtils.replaceGuestText(guest.getLoyaltyRedemptionPopupText(), guest) :
                String.format(getResources().getString(R.string.SWRedeemPointsViewController_RedeemPrice), guest.getCurrentLevelValueFormattedWithCurrency());

        binding.tvAmount.setText(tvAmountText);

        binding.tvTitle.setText(voucher.getTitle());

        // Same fallback pattern: the guest's own section text if it is non-empty, otherwise the
        // PIN prompt resource.
        String sectionText = guest.getLoyaltyRedemptionCodeTableSectionText() != null && !guest.getLoyaltyRedemptionCodeTableSectionText().isEmpty() ? guest.getLoyaltyRedemptionCodeTableSectionText() :
                getResources().getString(R.string.SWRedeemPointsViewController_PIN_Prompt);

        binding.tvTableSectionText.setText(sectionText);


        // When the disable flag is set only the table field is hidden; the PIN field and the
        // section text are visible either way, and onConfirmClick sends a null table in that same
        // case.
        if (guest.isLoyaltyRedemptionCodeTableSectionDisable()) {
            binding.tvTableSectionText.setVisibility(View.VISIBLE);
            binding.etCode.setVisibility(View.VISIBLE);
            binding.etTable.setVisibility(View.GONE);
        } else {
            binding.tvTableSectionText.setVisibility(View.VISIBLE);
            binding.etCode.setVisibility(View.VISIBLE);
            binding.etTable.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs 200 ms after the dismissal, so it checks getContext() again because the fragment
        // may have been detached by then, and it hides the keyboard from both fields only while
        // the input method manager reports it is active.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(binding.etCode.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(binding.etTable.getWindowToken(), 0);
                        }
                    }
                }
            }
        }, 200);
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // The same delayed keyboard hiding as onDismiss, here for when the dialog pauses without
        // closing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(binding.etCode.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(binding.etTable.getWindowToken(), 0);
                        }
                    }
                }
            }
        }, 200);
        super.onPause();
    }


    public void onConfirmClick(View view) {
        String table = binding.etTable.getText().toString();
        // The disable flag also decides what is sent: with the table field hidden, null is sent
        // instead of any leftover text.
        if (guest.isLoyaltyRedemptionCodeTableSectionDisable())
            table = null;

        // && short-circuits, so the lockout check and its alert run only after the PIN format
        // passes, and a request is sent only when both checks return true.
        if (validate()  && checkPin()) {
            showProgressDialog();
            redeemPointsCall = RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .setVoucherStatus(new SetVoucherStatusRequest((int) voucher.getId(), binding.etCode.getText().toString(), table, VOUCHER_STATUS_USED, (int) guest.getId()));
            // enqueue runs the call off the main thread, and Retrofit on Android delivers the
            // result to onResponse or onFailure on the main thread.
            redeemPointsCall.enqueue(this);
        }
    }

    private boolean validate() {
        // An empty PIN gets the 4-digit message; any other length that is not 4, for example 3 or
        // 5, gets the second message.
        if (binding.etCode.getText().toString().length() == 0) {
            AppUtils.showAlertDialog(getString(R.string.SWRedeemPointsViewController_pin_4digit), getContext());
            return false;
        } else if (binding.etCode.getText().toString().length() != 4) {
            AppUtils.showAlertDialog(getString(R.string.SWRedeemPointsViewController_pin_too_short), getContext());
            return false;
        }

        return true;
    }

    public void onCancelClick(View view) {
        if (getContext() != null) {
            // Hides the keyboard using the amount field's window token before the dialog closes.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(binding.etAmount.getWindowToken(), 0);
        }
        dismiss();
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        hideProgressDialog();
        String resultMessage;
        boolean isSuccesful;
        if (response.isSuccessful()) {
            // Status id 1 is the success case; clearing the stored failure date here ends any
            // lockout at once.
            if (response.body().getStatusId() == 1) {
                SharedPrefsUtils.clearPinFailDate(getContext());
                resultMessage = getString(R.string.SWRedeemPointsViewController_transfer_succesful);
                isSuccesful = true;
                // The parent dialog passed to getInstance closes first. Then, if listCallback is
                // one of the three fragment types, that fragment removes the voucher; any other
                // type is left unchanged.
                if (dialogCallback != null)
                    dialogCallback.dismiss();
                if (listCallback instanceof OffersListFragment)
                    ((OffersListFragment) listCallback).onRedeemRemoveOffer();
                else if (listCallback instanceof RollerFragment)
                    ((RollerFragment)listCallback).onRedeemRemoveOffer((Offer) voucher);
                else if (listCallback instanceof VoucherListFragment)
                    ((VoucherListFragment)listCallback).onRedeemRemoveOffer((Offer) voucher);
                if (getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(binding.etCode.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(binding.etTable.getWindowToken(), 0);
                    }
                }
                dismiss();
            } else if (response.body().getStatusId() == ApiStatus.INCORRECT_POINTS_VALUE.getCode()) {
                resultMessage = getString(R.string.no_points_available);
                isSuccesful = false;
            } else if (response.body().getStatusId() == ApiStatus.LOCATION_NOT_FOUND.getCode()) {
                resultMessage = getString(R.string.SWRedeemPointsViewController_incorrect_pin);
                isSuccesful = false;
                // This status counts as a wrong PIN: the stored count goes up, and when it reaches
                // exactly 3 the current time is saved. Counts 1 and 2 store nothing; count 3 makes
                // checkPin block further tries for 10 minutes.
                int pinCount = SharedPrefsUtils.addPinFailCount(getContext());
                if (pinCount == MAX_PIN_TRY) {
                    SharedPrefsUtils.setPinFailDate(getContext(), System.currentTimeMillis());
                }
            } else {
                // Any other status id is looked up in ApiStatus and shown with that status's
                // message resource.
                resultMessage = getString(ApiStatus.getApiStatusByCode(response.body().getStatusId()).getMessage());
                isSuccesful = false;
            }
        } else {
            // A non-2xx HTTP response gets a generic error message and leaves the PIN count
            // unchanged.
            resultMessage = getString(R.string.unexpected_error_occured);
            isSuccesful = false;
        }

        // Runs for every response. The result dialog gets the current program's style from
        // MainActivity, a null prize id when getSelectedRedeemId returns 0, no voucher id, and
        // showDescription set to false.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(RedeemPointsResultDialog.getInstance(((MainActivity) getActivity()).getCurrentProgramData().getStyle(), guest, getSelectedRedeemId() != 0 ? getSelectedRedeemId() : null, null, resultMessage, isSuccesful, false), RedeemPointsDialog.TAG)
                .commit();
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        hideProgressDialog();
        // A transport failure shows the connection error as a failed result, with the same other
        // arguments as onResponse.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(RedeemPointsResultDialog.getInstance(((MainActivity) getActivity()).getCurrentProgramData().getStyle(), guest, getSelectedRedeemId() != 0 ? getSelectedRedeemId() : null, null, getString(R.string.connection_error), false, false),
                        RedeemPointsDialog.TAG)
                .commit();
    }

    /**
     * Returns true when no failure time is stored, or when the stored time is more than 10 minutes
     * old, in which case it is cleared. Otherwise it shows the remaining lockout in minutes and
     * returns false.
     */
    private boolean checkPin() {
        long pinFailDate = SharedPrefsUtils.getPinFailDate(getContext());

        if (pinFailDate > 0) {
            long timeDif = System.currentTimeMillis() - pinFailDate;
            if (timeDif > MIN_IN_MILISECONDS_10) {
                SharedPrefsUtils.clearPinFailDate(getContext());
                return true;
            } else {
                // Remaining time, rounded up to whole minutes. Example: a failure 270000 ms ago
                // leaves 330000 ms, which is 5.5 minutes and is shown as 6; 59999 ms left shows 1.
                double tmpTime = (MIN_IN_MILISECONDS_10 - timeDif);
                tmpTime /= 60000;
                int time = (int) Math.ceil(tmpTime);
                Log.v(TAG, "time dif" + timeDif + "tmp time:" + tmpTime + " ceil:" + time);
                String message = getString(R.string.SWRedeemPointsViewController_maximum_pin_exceeded_format, (int) Math.ceil(tmpTime));
                AppUtils.showAlertDialog(message, getContext());
                return false;
            }
        }
        return true;
    }

    public interface RedeemPointsDialogListener {
        void onRedeem(int value);
    }

    /**
     * With the spinner shown, returns the id of the prize at the selected position. Otherwise it
     * parses the amount field and returns 0 for empty text or text that is not an int, for example
     * "12a"; callers turn 0 into a null prize id.
     */
    public long getSelectedRedeemId() {
        if (binding.spinnerAmount.isShown()) {
            return redeemConfigPrizes.get(binding.spinnerAmount.getSelectedItemPosition()).getId();
        } else {
            if (binding.etAmount.getText().toString().isEmpty())
                return 0;
            try {
                int val = Integer.parseInt(binding.etAmount.getText().toString());
                return val;
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public void showProgressDialog() {
        // Shows the shared progress bar tinted with the style's active-elements colour; both
        // Retrofit callbacks hide it before doing anything else.
        CustomProgressbar.showProgressBar(getContext(), style.getColorForLayout(style.getActiveElementsColor()), true);
    }

    public void hideProgressDialog() {
        CustomProgressbar.hideProgressBar();
    }
}
