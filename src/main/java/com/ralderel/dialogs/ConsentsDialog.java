/*
 * Shows the guest's consents in a dialog that cannot be cancelled, hands them to a
 * ConsentsFragment for display and validation, and posts the agreed ones to the server.
 * getInstance puts style, consents and agreed ids in the arguments and keeps the fragment in a
 * field. onCreate reads the arguments back, onViewCreated fills the fragment, and onSubmitClick
 * validates, sends a SaveGuestConsentRequest and dismisses when the server answers with a status
 * id of 1. The view setup and the asynchronous callbacks share the binding field; on any other
 * outcome the callbacks re-enable the button and show an error message.
 */
package com.ralderel.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ConsentsDialogBinding;
import com.ralderel.fragments.ConsentsFragment;
import com.ralderel.model.Consent;
import com.ralderel.model.Style;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.SaveGuestConsentRequest;
import com.ralderel.webservice.model.response.BaseResponse;

import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Blocking dialog that collects the guest's consents through a supplied ConsentsFragment and saves
 * them on the server. It closes itself only after a successful save, or at once when the system
 * recreates it without its ConsentsFragment.
 */
public class ConsentsDialog extends BaseDialogFragment {

    /**
     * Simple class name, "ConsentsDialog".
     */
    public static final String TAG = ConsentsDialog.class.getSimpleName();

    private static final String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";
    private static final String KEY_EXTRA_CONSENTS = "KEY_EXTRA_CONSENTS";
    private static final String KEY_EXTRA_AGREED_CONSENTS_IDS = "KEY_EXTRA_AGREED_CONSENTS_IDS";

    /**
     * Filled from the arguments in onCreate and passed unchanged to the ConsentsFragment in
     * onViewCreated.
     */
    private List<Consent> consents;
    private List<Integer> agreedConsentsIds;
    private Style style;
    private ConsentsDialogBinding binding;
    /**
     * Supplies the consent UI, validate() and getAgreedConsents(); it is null in a copy the system
     * recreated.
     */
    private ConsentsFragment consentsFragment;

    /**
     * Style, consents and agreed ids go into the arguments through Parcels. The ConsentsFragment
     * is kept only in a field, so a recreated copy has none.
     */
    public static ConsentsDialog getInstance(Style style, List<Integer> agreedConsentsIds, List<Consent> consents, ConsentsFragment consentsFragment) {
        ConsentsDialog fragment = new ConsentsDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        args.putParcelable(KEY_EXTRA_CONSENTS, Parcels.wrap(consents));
        args.putParcelable(KEY_EXTRA_AGREED_CONSENTS_IDS, Parcels.wrap(agreedConsentsIds));
        fragment.setArguments(args);
        fragment.consentsFragment = consentsFragment;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is read without a null check, so the dialog has to be created through
        // getInstance.
        style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
        consents = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_CONSENTS));
        agreedConsentsIds = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_AGREED_CONSENTS_IDS));

        // Back and outside taps cannot close it, so dismiss() in onResponse is the user's only way
        // out.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onSubmitClick and its Retrofit callbacks update
        // the progress bar, button and message through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.consents_dialog, container, true);
        binding.setStyle(style);
        binding.setConsentDialog(this);
        binding.btSubmit.setStyle(style);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy the system recreates (rotation, process restore) has no ConsentsFragment.
        if (consentsFragment == null) {
            dismissAllowingStateLoss();
            return;
        }

        consentsFragment.initConsents(consents, agreedConsentsIds, style, false);
    }

    public void onSubmitClick(View view) {
        // Clears any message left by an earlier attempt before validating again.
        binding.tvMessage.setVisibility(View.GONE);

        if (consentsFragment.validate()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Disabling the button keeps a second request from starting while one is pending; both
            // callbacks enable it again.
            binding.btSubmit.setEnabled(false);

            // Retrofit's enqueue runs the call in the background and delivers onResponse or
            // onFailure on the main thread, so the callbacks can change the views directly.
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .saveGuestConsents(new SaveGuestConsentRequest(consentsFragment.getAgreedConsents(), (int) SharedPrefsUtils.getGuestId(getContext())))
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.btSubmit.setEnabled(true);

                            // Success needs both an HTTP 2xx response and a body status id of 1. A
                            // 200 with status 0, for example, shows the connection error and
                            // leaves the dialog open for another try.
                            if (response.isSuccessful() && response.body().getStatusId() == 1) {
                                dismiss();
                            } else {
                                binding.tvMessage.setText(R.string.connection_error);
                                binding.tvMessage.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            // A network or conversion failure ends the same way as a rejected
                            // save: the button is on again, the spinner is off and the error
                            // shows.
                            binding.btSubmit.setEnabled(true);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.tvMessage.setText(R.string.connection_error);
                            binding.tvMessage.setVisibility(View.VISIBLE);
                        }
                    });

        } else {
            // When validation fails, nothing is sent and only the consent message appears.
            binding.tvMessage.setText(R.string.validate_consents);
            binding.tvMessage.setVisibility(View.VISIBLE);
        }
    }

}
