/*
 * Drives the phone-number login screen. onCreate points the application at the backend hosts
 * stored in shared preferences, styles the views from synced data in the local database, and
 * prefills the country dial code and, when phone-state permission is granted, the device's own
 * number. The user submits through a confirmation dialog into onSendToken. That method either
 * treats one of four fixed codes as a request to switch backend server and restarts at the splash
 * screen, or validates the number with libphonenumber and sends dial code plus number to the token
 * endpoint over Retrofit. The response status picks the next screen: token success, registration
 * or an error dialog. getSyncDataResponse, read once in onCreate, feeds all styling code.
 */
package com.ralderel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.LoginActivityBinding;
import com.ralderel.dialogs.ChoiceAlertDialog;
import com.ralderel.fragments.TosFragment;
import com.ralderel.model.AccountInfo;
import com.ralderel.model.TextContentItemType;
import com.ralderel.services.RegistrationIntentService;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.utils.TypeOfServers;
import com.ralderel.webservice.model.request.SendTokenRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.ralderel.webservice.model.response.SendTokenResponse;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;
import com.mukesh.countrypicker.models.Country;
import com.squareup.picasso.Picasso;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends FragmentActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Opened in onCreate; supplies the sync data and account info, and is wiped when the server is
     * switched.
     */
    private DatabaseHelper databaseHelper;

    private LoginActivityBinding binding;

    /**
     * Terms fragment from the layout; it receives the style and the program description file, and
     * is hidden when the account has none.
     */
    private TosFragment fragmentTos;

    /**
     * Request code passed to the Play services error dialog so its result can be told apart from
     * other requests.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Form and progress containers; onSendToken hides the form while the request runs, and both
     * Retrofit callbacks swap them back.
     */
    private LinearLayout llForm, llProgress;

    /**
     * Read from the database once in onCreate; every styling step reads its style, and setStyle is
     * reached only when that style is non-null.
     */
    private GetSyncDataResponse getSyncDataResponse;

    /**
     * One picker instance serves both the automatic country detection in onCreate and the manual
     * choice in onSelectCountry.
     */
    final CountryPicker picker = CountryPicker.newInstance();

    /**
     * Country name, empty until detection or the picker fills it; it is forwarded to registration
     * as an extra.
     */
    private String country = "";

    public static AppCompatActivity activity;

    private String smsCodePrefix;

    /**
     * When one of these is typed into the phone field, onSendToken switches to the matching server
     * type instead of logging in.
     */
    private static final String changeServerCodeProd = "#01#";
    private static final String changeServerCodePreProd = "#02#";
    private static final String changeServerCodeTest = "#03#";
    private static final String changeServerCodeNewProd = "#04#";

    /**
     * Request code for the storage permission request; onRequestPermissionsResult reacts only to
     * this code.
     */
    private static final int REQUEST_ALL_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Copies every host URL for the currently selected server type from shared preferences
        // into the application before any call is made; onSendToken repeats the same block after a
        // server switch.
        RaldeRelApplication.setLbpulseUrl(SharedPrefsUtils.getHostLBPulse(this));
        RaldeRelApplication.setAssistUrl(SharedPrefsUtils.getHostAssist(this));
        RaldeRelApplication.setIngageGeneralUrl(SharedPrefsUtils.getHostIngageGeneral(this));
        RaldeRelApplication.setRepoMainWsUrl(SharedPrefsUtils.getHostRepoMain(this));
        RaldeRelApplication.setRepoFileWsUrl(SharedPrefsUtils.getHostRepoFile(this));
        RaldeRelApplication.setTwittUrl(SharedPrefsUtils.getHostTwitt(this));

        RaldeRelApplication.setUrl(SharedPrefsUtils.getUrl(this));
        RaldeRelApplication.setServerUrl(SharedPrefsUtils.getHost(this));

        RaldeRelApplication.setSurveyWsUrl(SharedPrefsUtils.getHostSurvey(this));
        RaldeRelApplication.setiAdminUrl(SharedPrefsUtils.getHostIAdmin(this));

        // Publishes this instance through a static field of SendTokenSuccessActivity.
        SendTokenSuccessActivity.activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);

        fragmentTos = (TosFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentTos);

        databaseHelper = new DatabaseHelper(LoginActivity.this);
        // Everything below that reads getSyncDataResponse assumes this call returns an object, not
        // null.
        getSyncDataResponse = databaseHelper.readSyncData();

        // The login text comes from the synced translations, with the content type's built-in
        // default text as fallback.
        binding.tvContent.setText(AppUtils.getTranslation(getSyncDataResponse.getTextContentByType(this, TextContentItemType.LOGIN), TextContentItemType.LOGIN.getDefaultText(this)));

        AccountInfo accountInfo = databaseHelper.readAccountInfo();
        // The program name is shown and also saved to shared preferences, but only when the
        // account record exists and the name is not empty.
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getProgramName())) {
            binding.tvProgramName.setText(accountInfo.getProgramName());
            SharedPrefsUtils.setProgramName(this, accountInfo.getProgramName());
        }

        if (getSyncDataResponse.getStyle() != null) {
            binding.setStyle(getSyncDataResponse.getStyle());
            fragmentTos.setStyle(getSyncDataResponse.getStyle());
            setStyle();
        }

        if (getSyncDataResponse.getStyle() != null) {
            // Both input icons take the secondary font colour, or black when the style leaves it
            // unset.
            binding.imageCountry.setColorFilter(getSyncDataResponse.getStyle().getSecondaryFontColor() == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
            binding.imagePhone.setColorFilter(getSyncDataResponse.getStyle().getSecondaryFontColor() == null ? ContextCompat.getColor(this, R.color.black) : getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getSecondaryFontColor()));
        }

        if (getSyncDataResponse.getStyle() != null && getSyncDataResponse.getStyle().getLoginPageLogoGuid() != null) {
            // The logo is a file in the app's private files directory, whose name the style
            // derives from the logo GUID.
            File loginPageLogoFile = new File(getFilesDir(), getSyncDataResponse.getStyle().getFilename(getSyncDataResponse.getStyle().getLoginPageLogoGuid()));
            Picasso.get().load(loginPageLogoFile).into(binding.loginImage);
        }

        // Requests storage permissions; the phone-number prefill further down runs now and again
        // from onRequestPermissionsResult.
        checkPermissions();

        if (accountInfo != null && accountInfo.getProgramDescriptionFileGuid() != null) {
            fragmentTos.setProgramDescriptionFileGuid(accountInfo.getProgramDescriptionFileGuid());
        } else {
            // Without a program description file the terms fragment is hidden entirely.
            fragmentTos.getView().setVisibility(View.GONE);
        }

        llForm = binding.llForm;
        llProgress = binding.llProgress;

        // The push registration service starts only when Play services are available; otherwise
        // checkPlayServices may already have shown a resolution dialog.
        if (checkPlayServices()) {
            startService(new Intent(this, RegistrationIntentService.class));
        }

        // Prefills the dial code, for example "+44", from the picker's guess of the user's
        // country, and keeps the country name for registration.
        Country country = picker.getUserCountryInfo(this);
        if (country != null) {
            this.country = country.getName();
            binding.etCountry.setText(country.getDialCode());
        }

        setDefaultPhoneNumber();

        // The test server also shows a text label, while test, preprod and new prod all show the
        // vIsTest marker.
        if (SharedPrefsUtils.isServer(this, TypeOfServers.TEST.getValue())) {
            binding.tvTestServer.setVisibility(View.VISIBLE);
        }

        if (SharedPrefsUtils.isServer(this, TypeOfServers.TEST.getValue()) || SharedPrefsUtils.isServer(this, TypeOfServers.PREPROD.getValue()) || SharedPrefsUtils.isServer(this, TypeOfServers.NEW_PROD.getValue())) {
            binding.vIsTest.setVisibility(View.VISIBLE);
        }

        binding.etLogin.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strip a leading zero from the national number
                if (s.toString().startsWith("0")) {
                    Log.e(TAG, " string starts with 0:  " + s.toString().startsWith("0"));
                    // Replacing the text fires this watcher again, so repeated zeros are removed
                    // one per pass: "007" becomes "07" and then "7".
                    SpannableStringBuilder builder = new SpannableStringBuilder(
                            s.toString().replaceFirst("0", ""));
                    s.replace(0, s.length(), builder);
                }
            }

        });

        // Tapping the background image only writes the current push token to the log.
        binding.ivBackgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "Firebase device token: " + RaldeRelApplication.getFirebaseToken());
            }
        });
    }

    /**
     * Bound to the submit control; it shows the phone-information notice and runs onSendToken only
     * on confirm, while the cancel branch does nothing. Both callbacks return null because the
     * dialog's callback type expects a return value.
     */
    public void phoneInformationConfirmAlert(View view) {
        ChoiceAlertDialog.Companion.make(this, getString(R.string.login_phone_info, getString(R.string.app_name) ), getString(R.string.confirm), getString(R.string.cancel), getSyncDataResponse.getStyle(),
                () -> {
                    onSendToken(view);
                    return null;
                },
                () -> {
                    return null;
                });
    }

    /**
     * Prefills the national part of the device's own number, only when READ_PHONE_STATE is granted
     * and the line number is not empty.
     */
    private void setDefaultPhoneNumber() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager phoneMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String phoneNo = null;
            if (phoneMgr != null) {
                phoneNo = phoneMgr.getLine1Number();
            }
            if (!TextUtils.isEmpty(phoneNo)) {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
                try {
                    // With a null region the parser needs an international number with a leading
                    // plus; the national part is extracted, so "+447700900123" gives 7700900123.
                    Phonenumber.PhoneNumber phoneNumberParsed = phoneUtil.parse(phoneNo, null);
                    binding.etLogin.setText(Long.toString(phoneNumberParsed.getNationalNumber()));
                } catch (NumberParseException e) {
                    try {
                        // Retry for numbers reported without the plus: "447700900123" becomes
                        // "+447700900123" and parses the same way.
                        Phonenumber.PhoneNumber phoneNumberParsed = phoneUtil.parse("+" + phoneNo, null);
                        binding.etLogin.setText(Long.toString(phoneNumberParsed.getNationalNumber()));
                    } catch (NumberParseException e1) {
                        e1.printStackTrace();
                        // If neither form parses, the raw number is shown unchanged.
                        binding.etLogin.setText(phoneNo);
                    }
                }
            }
        }
    }

    /**
     * Collects only the storage permissions not yet granted and asks for them in a single request;
     * nothing is requested when both are already held.
     */
    private void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    REQUEST_ALL_PERMISSIONS);
        }
    }

    /**
     * Applies the synced style to the screen; it must run only when getStyle() is non-null,
     * because every line dereferences it.
     */
    private void setStyle() {
        if (getSyncDataResponse.getStyle().getActiveElementsColor() != null) {
            // The progress spinner takes the active elements colour when one is set, and otherwise
            // keeps its default tint.
            binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getActiveElementsColor())));
        }
        AppUtils.setStatusBarColor(this,getWindow(),getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getTopBarColor()));

        if (getSyncDataResponse.getStyle().getBackgroundImageGuid() !=null) {
            // The background image, like the logo, is a file in the private files directory named
            // from its GUID.
            File bgImageFile = new File(getFilesDir(), getSyncDataResponse.getStyle().getFilename(getSyncDataResponse.getStyle().getBackgroundImageGuid()));
            binding.ivBackgroundImage.setImageURI(Uri.fromFile(bgImageFile));
        }
        binding.btContinue2.setStyle(getSyncDataResponse.getStyle());

        // The base background falls back to the app's default main page colour when the style has
        // none.
        if(getSyncDataResponse.getStyle().getBackgroundColor() != null){
            binding.rlBase.setBackgroundColor(getSyncDataResponse.getStyle().getColorForLayout(getSyncDataResponse.getStyle().getBackgroundColor()));
        }else{
            binding.rlBase.setBackgroundColor(ContextCompat.getColor(this, R.color.defaultMainPageBackgroundColor));
        }

        binding.tvAppVersion.setText(AppUtils.getAppNameAndVersion(this));

        // The paragraph font goes to the button and to all body text and inputs, header 2 to the
        // program name and header 1 to the welcome title; the button call passes no size.
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), binding.btContinue2);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getHeader2FontName(), getSyncDataResponse.getStyle().getHeader2FontSize(), binding.tvProgramName);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getHeader1FontName(), getSyncDataResponse.getStyle().getHeader1FontSize(), binding.tvWelcome);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), getSyncDataResponse.getStyle().getParagraphFontSize(), binding.tvContent);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), getSyncDataResponse.getStyle().getParagraphFontSize(), binding.tvPleaseWait);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), getSyncDataResponse.getStyle().getParagraphFontSize(), binding.tvAppVersion);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), getSyncDataResponse.getStyle().getParagraphFontSize(), binding.tvTestServer);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), getSyncDataResponse.getStyle().getParagraphFontSize(), binding.etCountry);
        DownloadableFontsUtils.setTextViewFont(getSyncDataResponse.getStyle().getParagraphFontName(), getSyncDataResponse.getStyle().getParagraphFontSize(), binding.etLogin);

    }

    /**
     * Shows the picker and then attaches the listener; a selection writes the dial code into the
     * country field, keeps the name and closes the picker.
     */
    public void onSelectCountry(View v) {
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                binding.etCountry.setText(dialCode);
                country = name;
                picker.dismiss();

            }
        });
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * Entry point of the submit flow, reached through phoneInformationConfirmAlert after the user
     * confirms.
     */
    public void onSendToken(View view) {
        // Special codes entered as the phone number switch the backend server
        if (binding.etLogin.getText().toString().equals(changeServerCodeTest) || binding.etLogin.getText().toString().equals(changeServerCodePreProd) || binding.etLogin.getText().toString().equals(changeServerCodeProd) || binding.etLogin.getText().toString().equals(changeServerCodeNewProd)) {

            if (binding.etLogin.getText().toString().equals(changeServerCodeTest)) {
                SharedPrefsUtils.setTypeOfServer(this, TypeOfServers.TEST.getValue());
            }

            if (binding.etLogin.getText().toString().equals(changeServerCodePreProd)) {
                SharedPrefsUtils.setTypeOfServer(this, TypeOfServers.PREPROD.getValue());
            }

            if (binding.etLogin.getText().toString().equals(changeServerCodeProd)) {
                SharedPrefsUtils.setTypeOfServer(this, TypeOfServers.PROD.getValue());
            }

            if (binding.etLogin.getText().toString().equals(changeServerCodeNewProd)) {
                SharedPrefsUtils.setTypeOfServer(this, TypeOfServers.NEW_PROD.getValue());
            }


            // For a server switch, the stored main timestamp is zeroed, the application's host
            // URLs are reloaded for the new server type, the local database is cleared and the app
            // restarts from SplashActivity; the return keeps the login request from running.
            SharedPrefsUtils.setTimestamp(LoginActivity.this, "KEY_MAIN_TIMESTAMP", 0L);

            RaldeRelApplication.setLbpulseUrl(SharedPrefsUtils.getHostLBPulse(this));
            RaldeRelApplication.setAssistUrl(SharedPrefsUtils.getHostAssist(this));
            RaldeRelApplication.setIngageGeneralUrl(SharedPrefsUtils.getHostIngageGeneral(this));
            RaldeRelApplication.setRepoMainWsUrl(SharedPrefsUtils.getHostRepoMain(this));
            RaldeRelApplication.setRepoFileWsUrl(SharedPrefsUtils.getHostRepoFile(this));
            RaldeRelApplication.setTwittUrl(SharedPrefsUtils.getHostTwitt(this));

            RaldeRelApplication.setUrl(SharedPrefsUtils.getUrl(this));
            RaldeRelApplication.setServerUrl(SharedPrefsUtils.getHost(this));

            RaldeRelApplication.setSurveyWsUrl(SharedPrefsUtils.getHostSurvey(this));
            RaldeRelApplication.setiAdminUrl(SharedPrefsUtils.getHostIAdmin(this));

            databaseHelper.clearDatabase();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;


        }

        // validate shows its own alert on failure, so nothing else happens here in that case.
        if (validate()) {
            llForm.setVisibility(View.GONE);
            llProgress.setVisibility(View.VISIBLE);
            final String finalLogin = binding.etLogin.getText().toString();
            // The account_id resource is parsed as a number; zero or a negative value is sent as
            // null, so the request then carries no account.
            long accountId = Long.parseLong(getString(R.string.account_id));
            SharedPrefsUtils.setTimestamp(LoginActivity.this, "KEY_MAIN_TIMESTAMP", 0L);
            // The login sent is the dial code and the number joined, so "+44" and "7700900123"
            // give "+447700900123"; the device language and the application GUID go with it.
            RaldeRelApplication
                    .getRaldeRelClient()
                    .getRaldeRelService()
                    .sendToken(new SendTokenRequest(binding.etCountry.getText().toString() + finalLogin,
                            accountId > 0 ? accountId : null, Locale.getDefault().getLanguage(), getString(R.string.application_guid)))
                    .enqueue(new Callback<SendTokenResponse>() {
                        @Override
                        public void onResponse(Call<SendTokenResponse> call,
                                               Response<SendTokenResponse> response) {
                            // The form is restored first so it is usable again whichever branch
                            // follows.
                            llForm.setVisibility(View.VISIBLE);
                            llProgress.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                SendTokenResponse sendTokenResponse = response.body();

                                // Branches on the status id in the body of an HTTP-successful
                                // response; non-success HTTP codes fall through to the generic
                                // error dialog below.
                                if (sendTokenResponse.getStatusId() == ApiStatus.SUCCESS.getCode()) {
                                    String login = binding.etCountry.getText().toString() + finalLogin;
                                    // The same joined login that was sent is passed to the
                                    // token-success screen, and this screen closes.
                                    SendTokenSuccessActivity.SendTokenSuccessActivityIntent sendTokenSuccessActivityIntent = new SendTokenSuccessActivity.SendTokenSuccessActivityIntent(LoginActivity.this,
                                            login
                                    );
                                    LoginActivity.this.startActivity(sendTokenSuccessActivityIntent);
                                    finish();

                                } else if (sendTokenResponse.getStatusId() == ApiStatus.USER_NOT_FOUND.getCode()) {
                                    // An unknown user goes to registration with the phone parts
                                    // and the country; NEW_TASK together with CLEAR_TASK removes
                                    // this activity along with the rest of the task, so no finish
                                    // call follows.
                                    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("KEY_EXTRA_SMS_CODE_PREFIX", smsCodePrefix);
                                    intent.putExtra("KEY_EXTRA_PHONE", binding.etLogin.getText().toString());
                                    intent.putExtra("KEY_EXTRA_COUNTRY_CODE", binding.etCountry.getText().toString());
                                    intent.putExtra("KEY_EXTRA_COUNTRY", country);
                                    // When the server returns a guest record, its name and mail
                                    // prefill registration, and the mail is also stored in shared
                                    // preferences.
                                    if (sendTokenResponse.getGuest() != null) {
                                        intent.putExtra("KEY_EXTRA_FIRST_NAME", sendTokenResponse.getGuest().getFirstName());
                                        intent.putExtra("KEY_EXTRA_LAST_NAME", sendTokenResponse.getGuest().getLastName());
                                        intent.putExtra("KEY_EXTRA_MAIL", sendTokenResponse.getGuest().getMail());
                                        SharedPrefsUtils.setIngageEmail(LoginActivity.this, sendTokenResponse.getGuest().getMail());
                                    }
                                    startActivity(intent);
                                } else if (sendTokenResponse.getStatusId() == ApiStatus.USER_NOT_IN_LOYALTY_PROGRAM.getCode()) {
                                    // A user who is not in the loyalty program takes the same
                                    // registration path, with the same extras.
                                    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("KEY_EXTRA_SMS_CODE_PREFIX", smsCodePrefix);
                                    intent.putExtra("KEY_EXTRA_PHONE", binding.etLogin.getText().toString());
                                    intent.putExtra("KEY_EXTRA_COUNTRY_CODE", binding.etCountry.getText().toString());
                                    intent.putExtra("KEY_EXTRA_COUNTRY", country);
                                    if (sendTokenResponse.getGuest() != null) {
                                        intent.putExtra("KEY_EXTRA_FIRST_NAME", sendTokenResponse.getGuest().getFirstName());
                                        intent.putExtra("KEY_EXTRA_LAST_NAME", sendTokenResponse.getGuest().getLastName());
                                        intent.putExtra("KEY_EXTRA_MAIL", sendTokenResponse.getGuest().getMail());
                                        SharedPrefsUtils.setIngageEmail(LoginActivity.this, sendTokenResponse.getGuest().getMail());
                                    }
                                    startActivity(intent);
                                } else {
                                    // Any other status shows the message that ApiStatus maps to
                                    // that code.
                                    new AlertDialog.Builder(LoginActivity.this)
                                            .setMessage((ApiStatus.getApiStatusByCode(response.body().getStatusId())).getMessage())
                                            .setPositiveButton(R.string.OK, null)
                                            .create()
                                            .show();
                                }
                            } else {
                                new AlertDialog.Builder(LoginActivity.this)
                                        .setMessage(R.string.api_status_unexpected_error)
                                        .setPositiveButton(R.string.OK, null)
                                        .create()
                                        .show();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendTokenResponse> call, Throwable t) {
                            // A network failure also restores the form before the connection error
                            // is shown.
                            llForm.setVisibility(View.VISIBLE);
                            llProgress.setVisibility(View.GONE);
                            DialogUtils.showConnectionError(LoginActivity.this);
                        }
                    });
        }
    }

    /**
     * Returns true only when Play services report success; otherwise it shows the resolution
     * dialog if the user can fix the problem, or logs, and then returns false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Returns false after showing an alert when the country field is empty or when the number is
     * not valid for that dial code.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.etCountry.getText().toString())) {
            DialogUtils.showAlert(this, getString(R.string.SWLoginViewController_Message_ChooseCountry));
            return false;
        }

        // Drops the first character of the dial code, which the picker fills as a plus sign: "+44"
        // gives "44".
        String countryCode = binding.etCountry.getText().toString().substring(1);
        String phoneNumber = binding.etLogin.getText().toString();

        // A leading "##" is removed before parsing, so "##7700900123" is validated as
        // "7700900123".
        if (phoneNumber.startsWith("##")) {
            phoneNumber = phoneNumber.replaceFirst("##", "");
        }
        try {
            // Both parts must be plain integers; any other character raises NumberFormatException
            // and produces the same alert as an invalid number. For example, 44 and 7700900123 are
            // combined and checked against that country's numbering plan.
            int code = Integer.parseInt(countryCode);
            long phone = Long.parseLong(phoneNumber);
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
            Phonenumber.PhoneNumber numberProto = new Phonenumber.PhoneNumber()
                    .setCountryCode(code)
                    .setNationalNumber(phone);
            if (!phoneUtil.isValidNumber(numberProto)) {
                DialogUtils.showAlert(this, getString(R.string.SWLoginViewController_Message_RequiredEmailOrPhone));
                return false;
            }
        } catch (NumberFormatException e) {
            DialogUtils.showAlert(this, getString(R.string.SWLoginViewController_Message_RequiredEmailOrPhone));
            return false;
        }
        return true;
    }

    /**
     * Re-runs the phone-number prefill when READ_PHONE_STATE appears among the permissions of a
     * REQUEST_ALL_PERMISSIONS result; setDefaultPhoneNumber checks the grant itself, so the grant
     * results are not read here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ALL_PERMISSIONS) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                    setDefaultPhoneNumber();
                }
            }
        }
    }
}
