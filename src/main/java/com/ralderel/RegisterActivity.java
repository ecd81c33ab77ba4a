/*
 * Registers a guest profile. onCreate fills the form from intent extras and styles it from sync
 * data cached in the local database. On submit, validate checks the names, email, dial code, phone
 * number and consents, and onRegister then sends the request asynchronously through Retrofit. A
 * success status opens SendTokenSuccessActivity with a fresh task; any other outcome hides the
 * progress bar and shows a dialog. Focusing the email field opens an account picker, and its
 * result comes back through onActivityResult. Cancel and back both return to LoginActivity.
 */
package com.ralderel;

import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.AccountPicker;
import com.ralderel.compontent.CustomProgressbar;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.RegisterActivityBinding;
import com.ralderel.fragments.ConsentsFragment;
import com.ralderel.model.TextContentItemType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.utils.TypeOfServers;
import com.ralderel.webservice.model.request.RegisterGuestProfileRequest;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.ralderel.webservice.model.response.RegisterGuestProfileResponse;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends FragmentActivity {

    private static final String TAG = "RegisterActivity";

    /**
     * onCreate copies the phone, dial code and country extras into their fields unchanged.
     */
    public static final String KEY_EXTRA_PHONE = "KEY_EXTRA_PHONE";
    public static final String KEY_EXTRA_COUNTRY_CODE = "KEY_EXTRA_COUNTRY_CODE";
    public static final String KEY_EXTRA_COUNTRY = "KEY_EXTRA_COUNTRY";

    public static final String KEY_EXTRA_FIRST_NAME = "KEY_EXTRA_FIRST_NAME";
    public static final String KEY_EXTRA_LAST_NAME = "KEY_EXTRA_LAST_NAME";
    /**
     * The prefix is never shown on this screen. It is only forwarded to SendTokenSuccessActivity
     * after a successful registration.
     */
    public static final String KEY_EXTRA_SMS_CODE_PREFIX = "KEY_EXTRA_SMS_CODE_PREFIX";
    public static final String KEY_EXTRA_MAIL = "KEY_EXTRA_MAIL";

    private RegisterActivityBinding binding;
    private DatabaseHelper databaseHelper;
    /**
     * The consents fragment is looked up in onCreate and is needed later by both validate and the
     * request builder, so it must exist in the layout.
     */
    private ConsentsFragment consentsFragment;
    /**
     * Read once in onCreate and reused for every style lookup, including the progress-bar colour
     * in onRegister, so later methods assume this read returned data.
     */
    private GetSyncDataResponse getSyncDataResponse;

    /**
     * Matched in onActivityResult to tell the account-picker result apart from any other result.
     */
    private static final int REQUEST_CODE_EMAIL = 100;
    private String smsCodePrefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        databaseHelper = new DatabaseHelper(this);
        binding = DataBindingUtil.setContentView(this, R.layout.register_activity);
        binding.etPhone.setText(getIntent().getStringExtra(KEY_EXTRA_PHONE));
        binding.etCountryCode.setText(getIntent().getStringExtra(KEY_EXTRA_COUNTRY_CODE));
        binding.etCountry.setText(getIntent().getStringExtra(KEY_EXTRA_COUNTRY));
        // Unlike the phone and country extras, the names and email fall back to an empty string
        // when their extra is absent.
        binding.etFirstName.setText(getIntent().getStringExtra(KEY_EXTRA_FIRST_NAME) != null ? getIntent().getStringExtra(KEY_EXTRA_FIRST_NAME) : "");
        binding.etLastName.setText(getIntent().getStringExtra(KEY_EXTRA_LAST_NAME) != null ? getIntent().getStringExtra(KEY_EXTRA_LAST_NAME) : "");
        binding.etEmail.setText(getIntent().getStringExtra(KEY_EXTRA_MAIL) != null ? getIntent().getStringExtra(KEY_EXTRA_MAIL) : "");
        smsCodePrefix = getIntent().getStringExtra(KEY_EXTRA_SMS_CODE_PREFIX);

        getSyncDataResponse = databaseHelper.readSyncData();
        binding.setStyle(getSyncDataResponse.getStyle());
        binding.tvProgramName.setText(SharedPrefsUtils.getProgramName(this));
        // The body text comes from the REGISTRATION text content of the sync data. The type's own
        // default text is passed alongside it.
        binding.tvContent.setText(AppUtils.getTranslation(getSyncDataResponse.getTextContentByType(this, TextContentItemType.REGISTRATION), TextContentItemType.REGISTRATION.getDefaultText(this)));
        getWindow().setBackgroundDrawable(AppUtils.getBackgroundDrawable(this, getSyncDataResponse.getStyle()));
        AppUtils.setStatusBarColor(this, getWindow(), getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getTopBarColor()));
        // The cancel button is set to draw without a background, then both buttons take the synced
        // style.
        binding.btCancel.showBackground = false;
        binding.btCancel.setStyle(getSyncDataResponse.getStyle());
        binding.btRegister.setStyle(getSyncDataResponse.getStyle());
        // The test marker is shown for the TEST, PREPROD and NEW_PROD servers. For any other
        // server it keeps its visibility from the layout.
        if (SharedPrefsUtils.isServer(this, TypeOfServers.TEST.getValue()) || SharedPrefsUtils.isServer(this, TypeOfServers.PREPROD.getValue()) || SharedPrefsUtils.isServer(this, TypeOfServers.NEW_PROD.getValue())) {
            binding.vIsTest.setVisibility(View.VISIBLE);
        }

        // Each icon is tinted with the style's secondary font colour, converted by
        // getColorForLayout, and falls back to black when no colour is set.
        if (getSyncDataResponse.getStyle() != null) {
            binding.imageCountry.setColorFilter(getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()) == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
            binding.imagePhone.setColorFilter(getSyncDataResponse.getStyle().getSecondaryFontColor() == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
            binding.imageFirst.setColorFilter(getSyncDataResponse.getStyle().getSecondaryFontColor() == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
            binding.imageLast.setColorFilter(getSyncDataResponse.getStyle().getSecondaryFontColor() == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
            binding.imageLocationPhone.setColorFilter(getSyncDataResponse.getStyle().getSecondaryFontColor() == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
            binding.imageMail.setColorFilter(getSyncDataResponse.getStyle().getSecondaryFontColor() == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
        }

        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The Done key on the phone field submits exactly like the register button. A null
                // view is passed because onRegister does not read its argument.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    onRegister(null);
                    return true;
                }
                return false;
            }
        });

        binding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The picker opens every time the field gains focus, not just the first time.
                if (hasFocus) {
                    showChooseEmailDialog();
                }
            }
        });

        consentsFragment = (ConsentsFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentConsent);
        // Consents stored in the database are handed to the fragment together with the shared
        // style. The fragment later answers validate and getAgreedConsents.
        consentsFragment.initConsents(databaseHelper.readConsent(), new ArrayList<>(), getSyncDataResponse.getStyle(), false);
        // The progress bar is tinted only when an active-elements colour is configured; otherwise
        // the layout's tint stays.
        if (getSyncDataResponse.getStyle().getActiveElementsColor() != null) {
            binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor())));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes, and cancelled picks, are ignored. The chosen account
        // name becomes the email text.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EMAIL) {
            String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            binding.etEmail.setText(email);
        }
    }

    private void showChooseEmailDialog() {
        try {
            // The picker is limited to accounts of type "com.google".
            Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
            startActivityForResult(intent, REQUEST_CODE_EMAIL);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress bar is shown before the call is enqueued. Every failure path hides it again.
     * The success path leaves it up, and onDestroy removes it once the task is cleared.
     */
    public void onRegister(View view) {
        if (validate()) {
            CustomProgressbar.showProgressBar(this, getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor()), true);
            String phoneNumber = binding.etPhone.getText().toString();
            RegisterGuestProfileRequest request = new RegisterGuestProfileRequest();
            request.setFirstName(binding.etFirstName.getText().toString());
            request.setLastName(binding.etLastName.getText().toString());
            request.setEmail(binding.etEmail.getText().toString());
            // The raw phone text is sent, so a leading "##" stays in the request even though it is
            // stripped from the login passed on after success.
            request.setPhoneNo(phoneNumber);
            // Program type, account id and application guid come from string resources. A
            // non-numeric value would throw NumberFormatException here, after the progress bar is
            // already shown.
            request.setProgramType(Integer.parseInt(getString(R.string.program_type)));
            request.setLoginType(2);
            request.setAccountId(Long.parseLong(getString(R.string.account_id)));
            request.setPhoneNoCountryCode(binding.etCountryCode.getText().toString());
            request.setCountry(binding.etCountry.getText().toString());
            request.setAgreedConsentIds(consentsFragment.getAgreedConsents());
            // The language is the device locale's language code, for example "en" for an English
            // locale.
            request.setiSOLang(Locale.getDefault().getLanguage());
            request.setApplicationGuid(getString(R.string.application_guid));
            // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on
            // the main thread by default, so the callbacks can touch views directly.
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService().registerGuestProfile(request).enqueue(new Callback<RegisterGuestProfileResponse>() {
                @Override
                public void onResponse(Call<RegisterGuestProfileResponse> call,
                                       Response<RegisterGuestProfileResponse> response) {
                    if (response.isSuccessful()) {
                        // A statusId of 1 is treated as success. Any other status shows the
                        // server's own statusMessage.
                        if (response.isSuccessful() && response.body().getStatusId() == 1) {

                            Intent intent = new Intent(getApplicationContext(), SendTokenSuccessActivity.class);
                            intent.putExtra(RegisterActivity.KEY_EXTRA_SMS_CODE_PREFIX, smsCodePrefix);

                            // The login is sent without a leading "##" marker
                            String phone = binding.etPhone.getText().toString();
                            String phoneComplete = phone.startsWith("##") ? phone.replaceFirst("##", "") : phone;

                            // For example, a dial code of "+48" and a phone of "##123456789"
                            // produce the login "+48123456789".
                            intent.putExtra("KEY_EXTRA_LOGIN", binding.etCountryCode.getText().toString() + phoneComplete);
                            // CLEAR_TASK together with NEW_TASK removes this activity and the
                            // whole back stack, so pressing back cannot return to the form.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        } else {
                            CustomProgressbar.hideProgressBar();
                            AppUtils.showAlertDialog(response.body().getStatusMessage(), RegisterActivity.this);
                        }
                    } else {
                        CustomProgressbar.hideProgressBar();
                        AppUtils.showAlertDialog(getString(R.string.unexpected_error_occured), RegisterActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<RegisterGuestProfileResponse> call,
                                      Throwable t) {
                    CustomProgressbar.hideProgressBar();
                    // Network errors and unreadable responses both end here and show the generic
                    // connection error dialog.
                    DialogUtils.showConnectionError(RegisterActivity.this);
                }
            });
        }
    }

    /**
     * Fields are checked in a fixed order: first name, last name, email, dial code, phone number,
     * then consents. The first failure shows its own dialog and returns false, so the user sees
     * one message per attempt.
     */
    private boolean validate() {
        if (binding.etFirstName.getText().toString().isEmpty()) {
            AppUtils.showAlertDialog(getString(R.string.SWRegistrationTableViewController_Message_RequiredFirstName), this);
            return false;
        } else if (binding.etLastName.getText().toString().isEmpty()) {
            AppUtils.showAlertDialog(getString(R.string.SWRegistrationTableViewController_Message_RequiredLastName), this);
            return false;
        } else if (!AppUtils.isValidEmail(binding.etEmail.getText().toString())) {
            AppUtils.showAlertDialog(getString(R.string.SWRegistrationTableViewController_Message_RequiredEmail), this);
            return false;
        } else if (TextUtils.isEmpty(binding.etCountryCode.getText().toString())) {
            DialogUtils.showAlert(this, getString(R.string.SWLoginViewController_Message_ChooseCountry));
            return false;
        }

        // The dial code is non-empty at this point, thanks to the check above. Dropping its first
        // character turns a picker value like "+48" into "48" for parsing.
        String countryCode = binding.etCountryCode.getText().toString().substring(1);
        String phone = binding.etPhone.getText().toString();
        // A leading "##" is removed before parsing, matching the login built in onResponse.
        String phoneComplete = phone.startsWith("##") ? phone.replaceFirst("##", "") : phone;

        // For example, code 48 with national number 123456789 is built into a PhoneNumber and
        // checked by isValidNumber. Any text that does not parse as a number lands in the catch
        // and shows the same phone message.
        try {
            int code = Integer.parseInt(countryCode);
            long phoneLong = Long.parseLong(phoneComplete);
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);
            if (!phoneNumberUtil.isValidNumber(new Phonenumber.PhoneNumber().setCountryCode(code).setNationalNumber(phoneLong))) {
                DialogUtils.showAlert(this, getString(R.string.SWRegistrationTableViewController_Message_RequiredPhoneNumber));
                return false;
            }
        } catch (NumberFormatException e) {
            DialogUtils.showAlert(this, getString(R.string.SWRegistrationTableViewController_Message_RequiredPhoneNumber));
            return false;
        }

        // Consents are checked last, so field errors are reported before any missing consent.
        if (!consentsFragment.validate()) {
            DialogUtils.showAlert(this, getString(R.string.validate_consents));
            return false;
        }

        return true;
    }

    /**
     * Behaves the same as back: this activity is finished and the login screen is opened.
     */
    public void onCancel(View view) {
        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * The dial code from the picker (for example "+48") is written to the country-code field.
     * validate later strips its first character.
     */
    public void onSelectCountryCode(View view) {
        final CountryPicker countryPicker = CountryPicker.newInstance();
        countryPicker.show(getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
        countryPicker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                binding.etCountryCode.setText(dialCode);
                countryPicker.dismiss();
            }
        });
    }

    /**
     * Shares the picker with the dial-code selector, but here only the country name is kept, and
     * it is sent unchanged as the request's country.
     */
    public void onSelectCountry(View view) {
        final CountryPicker countryPicker = CountryPicker.newInstance();
        countryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        countryPicker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                binding.etCountry.setText(name);
                countryPicker.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Hides any progress bar still shown by onRegister, such as the one left up on success,
        // when this activity goes away.
        CustomProgressbar.hideProgressBar();
        super.onDestroy();
    }
}
