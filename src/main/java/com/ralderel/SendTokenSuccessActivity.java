/*
 * Shows a four-digit PIN entry screen, styled from sync data stored in the local database, and
 * sends the entered code with the login to a token validation service. onCreate reads the style
 * and text content, applies fonts, colors, the background image and an optional animation file,
 * then wires the four PIN fields in prepareViewControls. The focus and jump helpers move the
 * cursor between fields as digits are typed or erased. onSend joins the digits and checks their
 * count. A successful response stores the token and guest id and restarts the task at
 * SplashActivity; onDestroy cancels any pending call.
 */
package com.ralderel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ralderel.compontent.CustomEditText;
import com.ralderel.compontent.CustomProgressbar;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.SendTokenSuccessActivityBinding;
import com.ralderel.model.TextContentItemType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.KeyboardTools;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.ValidateTokenRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.ralderel.webservice.model.response.ValidateTokenResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendTokenSuccessActivity extends FragmentActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Intent extra key for the login string, which is read in onCreate and sent with the token
     * request; SendTokenSuccessActivityIntent puts it.
     */
    public static final String KEY_EXTRA_LOGIN = "KEY_EXTRA_LOGIN";

    /**
     * Number of PIN fields; validateSmsCode refuses a combined PIN of any other length.
     */
    private static final int PIN_LENGTH = 4;

    private SendTokenSuccessActivityBinding binding;

    /**
     * Api call.
     */
    private Call<ValidateTokenResponse> callValidateTokenResponse;

    /**
     * Read once in onCreate and used by every styling call and by the progress bar color, so it
     * must be non-null before setContentView's binding is styled.
     */
    private GetSyncDataResponse getSyncDataResponse;

    /**
     * Null when the starting intent carries no KEY_EXTRA_LOGIN extra; passed as is in the request.
     */
    private String login;

    /**
     * Static reference to the most recently created instance; SplashActivity also stores itself
     * here and clears it in its onDestroy only while it still holds itself.
     */
    public static FragmentActivity activity;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        login = getIntent().getStringExtra(KEY_EXTRA_LOGIN);

        // Loaded before the layout is inflated because the binding style, texts and fonts below
        // all depend on it.
        getSyncDataResponse = new DatabaseHelper(this).readSyncData();

        binding = DataBindingUtil.setContentView(this, R.layout.send_token_success_activity);
        binding.setStyle(getSyncDataResponse.getStyle());
        binding.tvProgramName.setText(SharedPrefsUtils.getProgramName(this));
        // The background image is optional; its file in app-private storage is named by the style
        // from the image guid.
        if (getSyncDataResponse.getStyle().getBackgroundImageGuid() != null) {
            final File file = new File(getFilesDir(),
                    getSyncDataResponse.getStyle().getFilename(getSyncDataResponse.getStyle().getBackgroundImageGuid()));
            binding.ivBackgroundImage.setImageURI(Uri.fromFile(file));
        }
        // Falls back to the default text of the VERIFICATION content type when no translation is
        // found for it.
        binding.tvContent.setText(AppUtils.getTranslation(getSyncDataResponse.getTextContentByType(this,
                TextContentItemType.VERIFICATION), TextContentItemType.VERIFICATION.getDefaultText(this)));
        // The back button is drawn without its background while still taking the shared style.
        binding.btBack.showBackground = false;
        binding.btBack.setStyle(getSyncDataResponse.getStyle());
        binding.btSend.setStyle(getSyncDataResponse.getStyle());

        // Font sizes are stored as strings; Integer.valueOf parses them and throws
        // NumberFormatException for non-numeric text.
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getHeader2FontName(), Integer.valueOf(getSyncDataResponse.getStyle().getHeader2FontSize()),
                binding.tvProgramName);

        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), Integer.valueOf(getSyncDataResponse.getStyle().getParagraphFontSize()),
                binding.tvContent);

        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), Integer.valueOf(getSyncDataResponse.getStyle().getParagraphFontSize()),
                binding.tvVerification);

        // The buttons get only the font name, so they keep their own text size.
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), binding.btSend);

        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), binding.btBack);

        AppUtils.setStatusBarColor(this, getWindow(), getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getTopBarColor()));

        // The optional animation is a JSON file read whole into a buffer sized by available(),
        // decoded as UTF-8 and handed to the Lottie view; on IOException the trace is printed and
        // the screen opens without it.
        if (getSyncDataResponse.getStyle().getPinVerificationAnimationGuid() != null) {
            final File file = new File(getFilesDir(),
                    getSyncDataResponse.getStyle().getFilename(getSyncDataResponse.getStyle().getPinVerificationAnimationGuid()));
            try {
                InputStream stream = new FileInputStream(file);
                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);
                stream.close();
                String animation = new String(buffer, "UTF-8");
                binding.animationPinLottie.setAnimationFromJson(animation);

            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
        // Runs after the layout is bound, since every listener it adds works on the binding's PIN
        // fields.
        prepareViewControls();
    }

    /**
     * Returns to LoginActivity and finishes, so this screen is not left behind it.
     */
    public void onBack(final View view) {
        startActivity(new Intent(SendTokenSuccessActivity.this, LoginActivity.class));

        finish();
    }

    public void onSend(final View view) {
        validateSmsCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Cancelling the pending call makes Retrofit deliver onFailure with isCanceled true, which
     * returns before touching this destroyed activity; the progress bar is hidden in case the
     * request was still running.
     */
    @Override
    protected void onDestroy() {
        if (callValidateTokenResponse != null) {
            callValidateTokenResponse.cancel();
        }

        CustomProgressbar.hideProgressBar();

        super.onDestroy();
    }

    /**
     * Joins the four fields into one PIN, shows the error layout if it is not exactly four
     * characters long, and otherwise posts it asynchronously with the account id, login and
     * application guid.
     */
    private void validateSmsCode() {
        // The account id comes from a string resource; a value of zero or less is sent as null in
        // the request below.
        final long accountId = Long.parseLong(getString(R.string.account_id));

        // Hides the soft keyboard from whichever view has focus before the progress bar or an
        // error is shown.
        final View currentFocusView = getCurrentFocus();
        if (currentFocusView != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
            }
        }
        // Empty fields add nothing: fields "1", "2", "" and "4" give "124", length 3, so the error
        // layout is shown and no request is made.
        final String pinValue = binding.pin1.getText().toString() + binding.pin2.getText().toString() + binding.pin3.getText().toString()
                + binding.pin4.getText().toString();

        // The error layout's visibility doubles as the validation result read on the next line.
        binding.layoutIncorrect.setVisibility(pinValue.length() == PIN_LENGTH ? View.INVISIBLE : View.VISIBLE);
        if (binding.layoutIncorrect.getVisibility() == View.VISIBLE) {
            return;
        }

        CustomProgressbar.showProgressBar(this,
                getSyncDataResponse.getStyle()
                        .getColorForLayout(getSyncDataResponse.getStyle()
                                .getActiveElementsColor()), true);
        // Kept in the field so onDestroy can cancel it while it is still running.
        callValidateTokenResponse = RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                .validateToken(new ValidateTokenRequest(pinValue, accountId > 0 ? accountId : null, login,
                        getString(R.string.application_guid)));
        callValidateTokenResponse.enqueue(new Callback<ValidateTokenResponse>() {
            @Override
            public void onResponse(final Call<ValidateTokenResponse> call, final Response<ValidateTokenResponse> response) {
                // Hidden first so every branch below, including error dialogs, runs without the
                // progress bar.
                CustomProgressbar.hideProgressBar();

                if (response.isSuccessful()) {
                    // Status ids are matched against ApiStatus codes: SUCCESS saves the
                    // credentials, TOKEN_NOT_FOUND shows the invalid-code message, and any other
                    // code shows the message ApiStatus maps it to.
                    if (response.body().getStatusId() == ApiStatus.SUCCESS.getCode()) {
                        SharedPrefsUtils.setToken(SendTokenSuccessActivity.this, response.body().getSecretToken());
                        SharedPrefsUtils.setGuestId(SendTokenSuccessActivity.this, response.body().getGuestId());

                        final Intent intent = new Intent(SendTokenSuccessActivity.this, SplashActivity.class);
                        // The new and clear task flags make SplashActivity the only activity in a
                        // fresh task, so back cannot return to the PIN screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(intent);

                        finish();
                    } else if (response.body().getStatusId() == ApiStatus.TOKEN_NOT_FOUND.getCode()) {
                        DialogUtils.showAlert(SendTokenSuccessActivity.this,
                                SendTokenSuccessActivity.this.getString(R.string.SWVerificationViewController_Message_InvalidCode));
                    } else {
                        final AlertDialog alertDialog = new AlertDialog.Builder(SendTokenSuccessActivity.this)
                                .setMessage(ApiStatus.getApiStatusByCode(response.body().getStatusId()).getMessage())
                                .setPositiveButton(R.string.OK, null)
                                .create();
                        alertDialog.show();
                    }
                } else {
                    // Reached for non-2xx HTTP responses, whose body is not read.
                    final AlertDialog alertDialog = new AlertDialog.Builder(SendTokenSuccessActivity.this)
                            .setMessage(R.string.api_status_unexpected_error)
                            .setPositiveButton(R.string.OK, null)
                            .create();
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(final Call<ValidateTokenResponse> call, final Throwable t) {
                CustomProgressbar.hideProgressBar();

                // A call cancelled in onDestroy ends here and must not show a dialog on the
                // finishing activity.
                if (call.isCanceled()) {
                    return;
                }

                // Any other failure clears stored user data before the connection error dialog is
                // shown.
                SharedPrefsUtils.clearUserData(SendTokenSuccessActivity.this);

                DialogUtils.showConnectionError(SendTokenSuccessActivity.this);
            }
        });
    }

    /**
     * Adds text watchers, one-character length filters, touch listeners and CustomEditText key
     * listeners to the PIN fields so that typing advances focus, erasing moves back, and any edit
     * hides the error layout.
     */
    private void prepareViewControls() {
        binding.pin1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // When pin1 holds its digit, jumpPin2 moves to the first empty field from pin2
                // onward, skipping fields already filled.
                if (binding.pin1.getText().toString().length() == 1) {
                    jumpPin2();
                }

                // Any change in any field hides the error from a previous short PIN.
                binding.layoutIncorrect.setVisibility(View.INVISIBLE);
            }
        });

        // LengthFilter returns null when input is accepted unchanged and non-null when it is cut
        // or refused; then focus moves to pin2, for example a second digit typed into a full pin1
        // is dropped (filter gives "") but the cursor advances.
        binding.pin1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1) {
            @Override
            public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
                final CharSequence filteredValue = super.filter(source, start, end, dest, dstart, dend);
                if (filteredValue != null) {
                    focusPin2();
                }

                return filteredValue;
            }
        }});

        // Touching a field empties it and focuses it by hand; returning true consumes the event so
        // the default cursor placement does not run.
        binding.pin1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                binding.pin1.getText().clear();

                focusPin1();

                return true;
            }
        });

        binding.pin2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Length 0 means the digit was erased, so focus goes back to pin1; length 1
                // advances to the first empty field from pin3.
                switch (binding.pin2.getText().toString().length()) {
                    case 0:
                        focusPin1();
                        break;
                    case 1:
                        jumpPin3();

                        break;
                    default:
                        break;
                }

                binding.layoutIncorrect.setVisibility(View.INVISIBLE);
            }
        });

        // When CustomEditText reports its key action, pin2 is emptied and focus steps back to
        // pin1.
        binding.pin2.setKeyEventListener(new CustomEditText.KeyActionListener() {
            @Override
            public void onKeyAction() {
                binding.pin2.getText().clear();
                focusPin1();
            }
        });

        // As for pin1, a cut or refused input moves focus on, here to pin3.
        binding.pin2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1) {
            @Override
            public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
                final CharSequence filteredValue = super.filter(source, start, end, dest, dstart, dend);
                if (filteredValue != null) {
                    focusPin3();
                }

                return filteredValue;
            }
        }});

        binding.pin2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                binding.pin2.getText().clear();

                focusPin2();

                return true;
            }
        });

        binding.pin3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Same pattern as pin2: an erased digit steps back to pin2 and a typed one
                // advances from pin4.
                switch (binding.pin3.getText().toString().length()) {
                    case 0:
                        focusPin2();
                        break;
                    case 1:
                        jumpPin4();
                        break;
                    default:
                        break;
                }

                binding.layoutIncorrect.setVisibility(View.INVISIBLE);
            }
        });

        binding.pin3.setKeyEventListener(new CustomEditText.KeyActionListener() {
            @Override
            public void onKeyAction() {
                binding.pin3.getText().clear();
                focusPin2();
            }
        });

        binding.pin3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1) {
            @Override
            public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
                final CharSequence filteredValue = super.filter(source, start, end, dest, dstart, dend);
                if (filteredValue != null) {
                    focusPin4();
                }

                return filteredValue;
            }
        }});

        binding.pin3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                binding.pin3.getText().clear();

                focusPin3();

                return true;
            }
        });

        binding.pin4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // pin4 is the last field, so a typed digit keeps focus here instead of advancing.
                switch (binding.pin4.getText().toString().length()) {
                    case 0:
                        focusPin3();
                        break;
                    case 1:
                        focusPin4();
                        break;
                    default:
                        break;
                }

                binding.layoutIncorrect.setVisibility(View.INVISIBLE);
            }
        });

        // pin4 sets no length filter, unlike the other three fields.
        binding.pin4.setKeyEventListener(new CustomEditText.KeyActionListener() {
            @Override
            public void onKeyAction() {
                binding.pin4.getText().clear();
                focusPin3();
            }
        });

        binding.pin4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                binding.pin4.getText().clear();

                focusPin4();

                return true;
            }
        });
    }

    /**
     * Puts the cursor after any existing text and shows the keyboard, which the focus helpers for
     * the other three fields also do.
     */
    private void focusPin1() {
        binding.pin1.requestFocus();
        binding.pin1.setSelection(binding.pin1.getText().length());

        KeyboardTools.showSoftKeyboard(this);
    }

    /**
     * Focuses pin1 if it is empty, otherwise chains through jumpPin2, jumpPin3 and jumpPin4 to the
     * first empty field.
     */
    private void jumpPin1() {
        if (binding.pin1.getText().length() == 0) {
            focusPin1();
        } else {
            jumpPin2();
        }
    }

    private void focusPin2() {
        binding.pin2.requestFocus();
        binding.pin2.setSelection(binding.pin2.getText().length());

        KeyboardTools.showSoftKeyboard(this);
    }

    private void jumpPin2() {
        if (binding.pin2.getText().length() == 0) {
            focusPin2();
        } else {
            jumpPin3();
        }
    }

    private void focusPin3() {
        binding.pin3.requestFocus();
        binding.pin3.setSelection(binding.pin3.getText().length());

        KeyboardTools.showSoftKeyboard(this);
    }

    private void jumpPin3() {
        if (binding.pin3.getText().length() == 0) {
            focusPin3();
        } else {
            jumpPin4();
        }
    }

    private void focusPin4() {
        binding.pin4.requestFocus();
        binding.pin4.setSelection(binding.pin4.getText().length());

        KeyboardTools.showSoftKeyboard(this);
    }

    /**
     * End of the jump chain: if pin4 is already filled, focus is left where it is.
     */
    private void jumpPin4() {
        if (binding.pin4.getText().length() == 0) {
            focusPin4();
        }
    }

    /**
     * Intent for opening this screen with a login; the new and clear task flags start it in a
     * fresh task with no activity behind it.
     */
    public static class SendTokenSuccessActivityIntent extends Intent {
        public SendTokenSuccessActivityIntent(final Context context, final String login) {
            super(context, SendTokenSuccessActivity.class);

            putExtra(KEY_EXTRA_LOGIN, login);
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }
}
