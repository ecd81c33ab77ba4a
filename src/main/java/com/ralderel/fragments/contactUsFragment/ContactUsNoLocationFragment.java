/*
 * Sends a contact message made of a subject and a comment, without any choice of location.
 * onCreateView styles the two input fields and their icons and fills the intro text. onSubmitClick
 * validates the fields, sends the request asynchronously with a fixed location id and shows the
 * outcome in a dialog, clearing both fields on success. The pending call is kept in a field so
 * onDestroy can cancel it, after which the failure callback stays silent.
 */
package com.ralderel.fragments.contactUsFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.ContactUsNoLocationFragmentBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.TextContentItemType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.SendContactUsMessageRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact Us screen without location selection.
 *
 * see also {@link ContactUsFragment ContactUsFragment}
 */
public class ContactUsNoLocationFragment extends BaseFragment {

    public static final String KEY_LOCATION_ID = "KEY_LOCATION_ID";
    public static final String DATE_FORMAT     = "dd/MM/yyyy";

    private ContactUsNoLocationFragmentBinding binding;
    /**
     * Latest send request. It is replaced on each submit and cancelled in onDestroy.
     */
    private Call<BaseResponse> callSendContactUsMessage;

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us_no_location_fragment, container, false);
        binding.setStyle(style);
        binding.setContactUsNoLocationFragment(this);

        binding.btSubmit.setStyle(style);

        //Fixing text fonts
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvContent);

        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etComment);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etSubject);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), binding.btSubmit);

        binding.imageSubject.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
        binding.imageComments.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));

        // The intro text is the program's CONTACT_US content run through getTranslation, with the
        // type's default text as the second argument.
        binding.tvContent.setText(AppUtils.getTranslation(((MainActivity) getActivity()).getCurrentProgramData().getTextContentByType(getContext(), TextContentItemType.CONTACT_US), TextContentItemType.CONTACT_US.getDefaultText(getContext())));

        return binding.getRoot();
    }

    /**
     * Stops at the first empty field, checking subject before comment. isEmpty does not trim, so
     * text made only of spaces passes; for example, " " is accepted as a subject.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.etSubject.getText().toString())) {
            AppUtils.showAlertDialog(getString(R.string.SWContactUsViewController_Subject_Validate), getContext());
            return false;
        } else if (TextUtils.isEmpty(binding.etComment.getText().toString())) {
            AppUtils.showAlertDialog(getString(R.string.SWContactUsViewController_Comments_Validate), getContext());
            return false;
        }
        return true;
    }

    /**
     * Only the two text fields exist on this screen, so there is no location state to reset.
     */
    private void clearForm() {
        binding.etSubject.setText("");
        binding.etComment.setText("");
    }

    @Override
    public void onDestroy() {
        // A cancelled call reaches onFailure, where the isCanceled check returns before the error
        // dialog.
        if (callSendContactUsMessage != null) {
            callSendContactUsMessage.cancel();
        }
        super.onDestroy();
    }

    /**
     * Runs validate, shows a spinner, then sends the stored guest id with the subject and comment
     * as typed. Every callback path dismisses the spinner first.
     */
    public void onSubmitClick(View view) {
        if (!validate()) {
            return;
        }
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();

        // The call is stored before enqueue so onDestroy can cancel it while it is in flight.
        callSendContactUsMessage = RaldeRelApplication.getRaldeRelClient().getRaldeRelService().sendContactUsMessage(
                new SendContactUsMessageRequest(SharedPrefsUtils.getGuestId(getContext()),
                        binding.etSubject.getText().toString(),
                        binding.etComment.getText().toString(),
                        651L));// fixed location id sent when no location is selected
        callSendContactUsMessage.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                progressDialog.dismiss();
                // A SUCCESS status shows the sent message and clears both fields. Any other status
                // shows ApiStatus's message for that code. A non-2xx response shows a generic
                // error.
                if (response.isSuccessful()) {
                    if (response.body().getStatusId() == ApiStatus.SUCCESS.getCode()) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.SWContactUsViewController_Message_Sent)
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
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.api_status_unexpected_error)
                            .setPositiveButton(R.string.OK, null)
                            .create()
                            .show();
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached on transport failure or after cancel(). The connection error message is
                // shown only for a transport failure.
                progressDialog.dismiss();
                if (call.isCanceled()) {
                    return;
                }
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.connection_error)
                        .setPositiveButton(R.string.OK, null)
                        .create()
                        .show();

            }
        });

    }

}
