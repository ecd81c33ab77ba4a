/*
 * Shows the result of a redemption as a full-screen dialog built from the arguments that
 * getInstance packs. The factory wraps the style, guest, result flag, message and ids with
 * Parceler into the arguments bundle, and onCreate unwraps them into fields before onCreateView
 * reads them. onCreateView binds the style and guest to the layout, applies fonts, puts the
 * message in the title and picks the description and image from the result flag. The cancel area
 * and the confirm handler both close through the overridden dismiss, which asks MainActivity to
 * refresh its activity history before the dialog goes away.
 */
package com.ralderel.dialogs;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.RedeemPointsResultDialogBinding;
import com.ralderel.model.Guest;
import com.ralderel.model.Style;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.webservice.model.response.BaseResponse;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-screen dialog that shows the outcome of a redemption: a title message, a description on
 * success and a success or failure image from the guest's settings.
 */
public class RedeemPointsResultDialog extends DialogFragment implements Callback<BaseResponse> {

    /**
     * Argument keys: getInstance writes each key and onCreate reads it, so a renamed key must
     * change in both places.
     */
    private static final String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";
    private static final String KEY_EXTRA_GUEST = "KEY_EXTRA_GUEST";
    private Style style;
    private Guest guest;
    private Boolean successResult;
    private String responseMessage;
    private Boolean showDescription;
    private RedeemPointsResultDialogListener callback;
    private Long prizeId;
    private Long openVoucherId;

    private RedeemPointsResultDialogBinding binding;
    private static final String KEY_EXTRA_SUCCESS = "KEY_EXTRA_SUCCESS";
    private static final String KEY_EXTRA_SUCCESS_MESSAGE = "KEY_EXTRA_SUCCESS_MESSAGE";
    private static final String KEY_EXTRA_PRIZE_ID = "KEY_EXTRA_PRIZE_ID";
    private static final String KEY_EXTRA_VOUCHER_ID = "KEY_EXTRA_VOUCHER_ID";
    private static final String KEY_EXTRA_SHOW_DESCRIPTION = "KEY_EXTRA_SHOW_DESCRIPTION";

    /**
     * The result flag, the message and the ids go through Parcels.wrap like the model objects,
     * while showDescription is stored as a plain boolean entry, so onCreate must read each key the
     * way it was written (unwrap for wrap, getBoolean for putBoolean).
     */
    public static RedeemPointsResultDialog getInstance(Style style, Guest guest, Long prizeId, Long voucherId, String successMessage, boolean result, boolean showDescription) {
        RedeemPointsResultDialog dialogFragment = new RedeemPointsResultDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RedeemPointsResultDialog.KEY_EXTRA_STYLE, Parcels.wrap(style));
        bundle.putParcelable(RedeemPointsResultDialog.KEY_EXTRA_GUEST, Parcels.wrap(guest));
        bundle.putParcelable(RedeemPointsResultDialog.KEY_EXTRA_SUCCESS, Parcels.wrap(result));
        bundle.putParcelable(RedeemPointsResultDialog.KEY_EXTRA_SUCCESS_MESSAGE, Parcels.wrap(successMessage));
        bundle.putParcelable(RedeemPointsResultDialog.KEY_EXTRA_PRIZE_ID, Parcels.wrap(prizeId));
        bundle.putParcelable(RedeemPointsResultDialog.KEY_EXTRA_VOUCHER_ID, Parcels.wrap(voucherId));
        bundle.putBoolean(RedeemPointsResultDialog.KEY_EXTRA_SHOW_DESCRIPTION, showDescription);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.style = (Style) Parcels.unwrap(getArguments().getParcelable(RedeemPointsResultDialog.KEY_EXTRA_STYLE));
            this.guest = (Guest) Parcels.unwrap(getArguments().getParcelable(RedeemPointsResultDialog.KEY_EXTRA_GUEST));
            this.successResult = (Boolean) Parcels.unwrap(getArguments().getParcelable(RedeemPointsResultDialog.KEY_EXTRA_SUCCESS));
            this.responseMessage = (String) Parcels.unwrap(getArguments().getParcelable(RedeemPointsResultDialog.KEY_EXTRA_SUCCESS_MESSAGE));
            this.prizeId = (Long) Parcels.unwrap(getArguments().getParcelable(RedeemPointsResultDialog.KEY_EXTRA_PRIZE_ID));
            this.openVoucherId = (Long) Parcels.unwrap(getArguments().getParcelable(RedeemPointsResultDialog.KEY_EXTRA_VOUCHER_ID));
            // The default of true applies only when the key is missing; getInstance always writes
            // this key, so in practice the value comes from the caller.
            this.showDescription = getArguments().getBoolean(RedeemPointsResultDialog.KEY_EXTRA_SHOW_DESCRIPTION, true);
        }
        // setStyle must run before the dialog is created, which is why it sits in onCreate; the
        // light full-screen theme without a title bar makes the dialog cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window attributes are set here rather than in onCreate because getDialog() returns the
        // dialog only after it has been created, and that happens before this callback.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PrizeDialogAnimation;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.redeem_points_result_dialog, container, false);
        binding.setStyle(style);
        binding.setGuest(guest);
        binding.setDialog(this);

        binding.btSubmit.setStyle(style);

        // The title gets the header-1 font and size and the description gets the paragraph font
        // and size, both read from the style, so style must be non-null by this point.
        DownloadableFontsUtils.setTextViewFont(style.getHeader1FontName(), style.getHeader1FontSize(), binding.tvTitle);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvDescription);

        binding.tvTitle.setText(responseMessage);

        // This visibility choice holds only for a success; the failure branch below hides the
        // description again whatever showDescription says, so these two steps must stay in this
        // order.
        if (showDescription) {
            binding.tvDescription.setVisibility(View.VISIBLE);
        } else
            binding.tvDescription.setVisibility(View.GONE);

        // Success and failure choose the image; only a success keeps a description, as the title
        // already tells what failed. When the guest has no file guid for that case, no image is
        // loaded.
        if (successResult) {
            // On success the description is a fixed string resource, while the title keeps the
            // caller's message set above.
            binding.tvDescription.setText(getString(R.string.redeem_points_success_title));
            if (guest.getPrizeMailSuccessFileGuid() != null) {
                RaldeRelApplication.loadImage(getContext(), guest.getPrizeMailSuccessFileGuid(), binding.ivImage, 520);
            }
        } else {
            binding.tvDescription.setVisibility(View.GONE);
            if (guest.getPrizeMailFailFileGuid() != null) {
                RaldeRelApplication.loadImage(getContext(), guest.getPrizeMailFailFileGuid(), binding.ivImage, 520);
            }
        }

        // The cancel area calls the overridden dismiss, so the activity history is refreshed on
        // this path too.
        binding.viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // SRC_ATOP paints the close icon's visible pixels in the style's dark image-text colour,
        // so the icon keeps its shape but takes the theme colour.
        binding.ivCancel.setColorFilter(style.getColorForLayout(style.getImageTextDarkColor()), PorterDuff.Mode.SRC_ATOP);


        return binding.getRoot();
    }

    /**
     * Takes the same overridden dismiss path as the cancel area, so the activity history is
     * refreshed either way.
     */
    public void onConfirmClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // The cast and the call sit inside the try, so any exception, such as a null host or a
        // host that is not a MainActivity, is only printed and super.dismiss still closes the
        // dialog.
        try {
            ((MainActivity) getActivity()).updateActivityHistory();
            showDescription.booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    public void setCallback(RedeemPointsResultDialogListener callback) {
        this.callback = callback;
    }

    public interface RedeemPointsResultDialogListener {
        void onFeedback(int value);
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
    }
}
