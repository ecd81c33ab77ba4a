/*
 * A full-screen dialog where a guest enters how many of their points to convert; the guest comes
 * from MainActivity's current program data. On Redeem, the amount is checked against the available
 * points. This dialog then closes and hands off to one of two dialogs, chosen by an account flag:
 * MyCardDialog with an encoded string, or VoucherPinDialog with the amount as its maximum. It
 * passes itself as the listener to the dialog it opens, so a points change reported there is
 * forwarded through changeGuestPoints to the ConvertPointsInterface given in getInstance. A
 * Handler delays showing the keyboard on open and hiding it on dismiss.
 */
package com.ralderel.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.ConvertPointsDialogBinding;
import com.ralderel.fragments.rollerFragment.myCardSection.MyCardDialog;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.InputFilterMinMax;
import com.ralderel.webservice.model.response.BaseResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConvertPointsDialog extends DialogFragment implements Callback<BaseResponse>, MyCardDialog.MyCardInterface, VoucherPinDialog.VoucherDialogListener {

    public static final String TAG = ConvertPointsDialog.class.getSimpleName();
    private static final String KEY_EXTRA_POINTS = "KEY_EXTRA_POINTS";
    private static final String KEY_EXTRA_TITLE = "KEY_EXTRA_TITLE";
    private ConvertPointsDialogBinding binding;
    private Style style;
    /**
     * Read from MainActivity in onCreateView; supplies the id, the background image guid and the
     * placeholder text.
     */
    private Guest guest;
    /**
     * The points available to convert, and the upper bound for the amount the Redeem button
     * accepts.
     */
    private int points;
    private String dialogTitle = "";
    /**
     * Runs the delayed tasks that show and hide the keyboard.
     */
    private final Handler handler = new Handler();
    /**
     * Set only by getInstance and, like style, not saved in the arguments, so it is null in a
     * recreated copy.
     */
    private ConvertPointsInterface convertPointsInterface;

    public static ConvertPointsDialog getInstance(String title, int points, ConvertPointsInterface convertPointsInterface, Style style) {
        ConvertPointsDialog fragment = new ConvertPointsDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_EXTRA_POINTS, points);
        args.putString(KEY_EXTRA_TITLE, title);
        fragment.setArguments(args);
        fragment.convertPointsInterface = convertPointsInterface;
        fragment.style = style;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            points = getArguments().getInt(KEY_EXTRA_POINTS);
            dialogTitle = getArguments().getString(KEY_EXTRA_TITLE);
        }
        // An empty title becomes "Claim Cash", including the initial one kept when there are no
        // arguments; a null from getString stays null.
        if (dialogTitle != null && dialogTitle.isEmpty()) {
            dialogTitle = "Claim Cash";
        }

        // A light full-screen theme without a title bar; onStart also stretches the window to
        // match its parent.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard tied to the amount field's window as the fragment is destroyed.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etAmount.getWindowToken(), 0);

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the window's enter and exit animation style before the content is inflated.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.PrizeQRDialogAnimation;

        guest = ((MainActivity) requireActivity()).getCurrentProgramData().getGuest();

        binding = DataBindingUtil.inflate(inflater, R.layout.convert_points_dialog, container, false);
        // A copy the system rebuilt (e.g. the screen turned) has no style or listener: it closes.
        if (style == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        binding.setStyle(style);
        binding.setGuest(guest);
        binding.setDialog(this);
        binding.btRedeem.setStyle(style);
        // Tints the comments icon with the style's secondary font color, drawn over the image with
        // SRC_ATOP.
        binding.imageComments.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()), PorterDuff.Mode.SRC_ATOP);

        if (guest.getPointsExchangeBackgroundFileGuid() != null) {
            // The server background is loaded only when a guid is present.
            RaldeRelApplication.loadImage(getContext(), guest.getPointsExchangeBackgroundFileGuid(), binding.ivServerImage, 520);
        }

        DownloadableFontsUtils.setTextViewFont(style.getCalendarFontName(), style.getCalendarFontSize(), binding.tvPoints);
        DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.headerTextView);

        binding.tvPoints.setText(getString(R.string.points_s, String.valueOf(points)));
        binding.etAmount.setHint(guest.getPointsExchangePlaceholderText());
        // Passes the bounds "1" and "10000000" to InputFilterMinMax for the amount field; the
        // Redeem handler still compares the amount with the real points.
        binding.etAmount.setFilters(new InputFilter[]{new InputFilterMinMax("1", String.valueOf(10000000))});

        // The keyboard opens 300 ms later. getContext() and isShown() are checked again because by
        // then the fragment may be detached or the field hidden.
        handler.postDelayed(() -> {
            if (getContext() != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (binding.etAmount.isShown()) {
                        imm.showSoftInput(binding.etAmount, 0);
                    }
                }
            }
        }, 300);

        binding.viewCancel.setOnClickListener(view -> dismiss());

        binding.btRedeem.setOnClickListener(v -> {
            int amount = this.getAmount();
            // Rejects 0, which getAmount returns for a hidden, empty or unparsable field, and
            // rejects anything above the available points. With 500 points, 600 shows the error
            // and 200 goes on.
            if (amount > points || amount <= 0) {
                AppUtils.showAlertDialog(getString(R.string.points_exchange_error_invalid_value), getContext());
                return;
            }
            // The account flag picks the next step. Either way this dialog is dismissed first and
            // the next one is shown on MainActivity's fragment manager.
            if (((MainActivity) requireActivity()).getCurrentProgramData().getAccount().getEnspectMeEnabled()) {
                dismiss();

                // The string is built from "#03#", the guest id, "#" and the amount; guest 42 with
                // 200 points gives "#03#42#200".
                MyCardDialog.Companion
                        .newInstance("#03#" + guest.getId() + "#" + amount,
                                style.getColorForLayout(style.getBackgroundColor()),
                                style.getColorForLayout(style.getActiveElementsColor()),
                                style.getColorForLayout(style.getActiveElementsColor()), this)
                        .show(((MainActivity) requireContext()).getSupportFragmentManager(), MyCardDialog.Companion.getTAG());
            } else {
                dismiss();

                // No voucher is passed, and the entered amount becomes the voucher dialog's
                // maximum points.
                VoucherPinDialog dialog = (new VoucherPinDialog()).getInstance(null, style, getString(R.string.voucher_pt), this);
                dialog.setMaxPointsValue(amount);
                dialog.show(((MainActivity) requireContext()).getSupportFragmentManager(), VoucherPinDialog.Companion.getTAG());
            }
        });

        binding.ivCancel.setColorFilter(style.getColorForLayout(style.getImageTextDarkColor()), PorterDuff.Mode.SRC_ATOP);

        return binding.getRoot();
    }

    /**
     * Clears MainActivity's isDialogOpened flag, then hides the keyboard 200 ms later if the
     * fragment still has a context.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        ((MainActivity) requireActivity()).isDialogOpened = false;

        handler.postDelayed(() -> {
            if (getContext() != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.etAmount.getWindowToken(), 0);
                }
            }
        }, 200);

        super.onDismiss(dialog);
    }

    private int getAmount() {
        // Only a visible, non-empty field is parsed; anything else counts as 0.
        if (binding.etAmount.getVisibility() == View.VISIBLE && !binding.etAmount.getText().toString().isEmpty()) {
            String amount = binding.etAmount.getText().toString();
            try {
                // Text that does not parse as an int, such as a number past Integer.MAX_VALUE,
                // falls into the catch and returns 0, which the Redeem check rejects.
                return Integer.parseInt(amount);
            } catch (Throwable throwable) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

    }

    @Override
    public void changeGuestPoints(int points) {
        // Forwards the new points to the ConvertPointsInterface passed to getInstance.
        this.convertPointsInterface.changeGuestPoints(points);
    }

    @Override
    public void onDismissVoucherDialog() {

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to the full screen in both directions once the dialog exists.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Implemented by the caller to receive the point totals forwarded from the follow-up dialogs.
     */
    public interface ConvertPointsInterface {

        void changeGuestPoints(int points);
    }
}
