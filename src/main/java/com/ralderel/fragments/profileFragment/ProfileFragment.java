/*
 * Shows and edits the signed-in guest's profile. It loads the guest from the web service, reveals
 * only the form fields named in the guest's profile-field list, and writes edits back through a
 * chain of calls that begins at onSubmitClick. A photo comes from the camera or the gallery;
 * resizeImage scales and rotates it, it is uploaded, and getGuest then reloads the guest so
 * downloadImage can fetch the new logo. The fields guest, monthNumber, photoFile and
 * consentsFragment carry state between these asynchronous callbacks, and fillForm must have run
 * with a loaded guest before submitting can succeed. The settings and marketing-consent
 * sub-screens, the system settings shortcut and account deletion are driven from here too, and a
 * back press closes an open sub-screen before it leaves the profile.
 */
package com.ralderel.fragments.profileFragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.compontent.CustomProgressbar;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.ProfileFragmentBinding;
import com.ralderel.dialogs.ChoiceAlertDialog;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.ConsentsFragment;
import com.ralderel.model.Guest;
import com.ralderel.model.GuestProfileField;
import com.ralderel.model.Language;
import com.ralderel.model.SpinnerValue;
import com.ralderel.model.WalletMenuType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.CustomArrayAdapter;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.FileUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.utils.TypeOfServers;
import com.ralderel.webservice.model.request.DeleteAccountRequest;
import com.ralderel.webservice.model.request.SaveGuestConsentRequest;
import com.ralderel.webservice.model.request.SaveGuestProfileRequest;
import com.ralderel.webservice.model.response.BaseResponse;
import com.ralderel.webservice.model.response.GetGuestInfoResponse;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.fragments.NationalityPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;
import com.mukesh.countrypicker.interfaces.NationalityPickerListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {

    /**
     * Log tag for every Log call in this fragment.
     */
    private static final String TAG = ProfileFragment.class.getSimpleName();
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Request codes passed to startActivityForResult. onActivityResult matches REQUEST_TAKE_PHOTO,
     * REQUEST_CROP_PHOTO and REQUEST_GALLERY, each to its own branch. The camera permission
     * request uses the literal 100 rather than any of these constants.
     */
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_GALLERY = 3;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 4;
    private static final int REQUEST_CROP_PHOTO = 5;
    /**
     * Pattern used to show and parse the birthday field: a day with no padding, the full month
     * name in the default locale, and a four-digit year, such as "5 March 1990" under an English
     * locale. fillForm writes the field with "dd", and parsing with "d" still accepts the leading
     * zero.
     */
    public static final String BIRTHDAY_DATE_FORMAT = "d MMMM yyyy";

    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them may
     * run before the view is created.
     */
    private ProfileFragmentBinding binding;
    /**
     * Spinner entries in display order. Positions 0 and 1 both carry value "3", and "2" and "1"
     * follow. getGenderIndexByValue returns the first match, so a stored gender 3 selects position
     * 0.
     */
    public SpinnerValue[] genders;
    /*Model*/
    private Guest guest;
    /**
     * File the camera writes to (chosen in setImageUri) or the file resolved from a gallery pick.
     * sendPhoto, the crop branch and dispatchCropPictureIntent all read it, so it has to be set
     * before any of them runs.
     */
    private File photoFile;

    /**
     * Holds the most recent getGuestInfo call so onDestroy can cancel it. Each getGuest call
     * overwrites it, so only the latest call can be cancelled.
     */
    private Call<GetGuestInfoResponse> guestInfoResponseCall;

    /**
     * Built in onCreateView from the program's language list. Each value is the language id as a
     * decimal string, and the array index equals the spinner position.
     */
    private SpinnerValue[] languages;
    /**
     * Null until fillForm runs with a non-null guest. onSubmitClick treats null as "profile not
     * loaded".
     */
    private ConsentsFragment consentsFragment;
    private DatabaseHelper databaseHelper;
    /**
     * Assigned directly by getInstance rather than stored in the arguments bundle. A
     * ProfileFragment built any other way, including one re-created by the framework, holds null
     * here, which is why every use is null-checked.
     */
    private OnProfileEditListener onProfileEditListener;
    /**
     * Both pickers are created once per fragment and reused on every tap; onSelectCountry and
     * onSelectNationality attach a fresh listener each time they show one.
     */
    private CountryPicker countryPicker = CountryPicker.newInstance();
    private NationalityPicker nationalityPicker = NationalityPicker.newInstance();
    /**
     * Nationality names loaded from resources in onCreateView; getNationalityIndex searches them.
     */
    private String[] nationalities;
    /**
     * Zero-based month, matching Calendar.MONTH (0 is January). fillForm sets it from the guest's
     * one-based month, and the birth-date picker sets it too; saveGuest adds 1 back. For example,
     * stored month 3 gives 2 here and 3 again in the request. It stays 0 if nothing sets it, so a
     * shown month field then submits 1.
     */
    private int monthNumber;

    /**
     * Builds the fragment with its background type and title in the arguments bundle under fixed
     * keys. The edit listener goes straight onto the instance.
     */
    public static ProfileFragment getInstance(int backgroundType, OnProfileEditListener onProfileEditListener, String title) {
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        bundle.putString("KEY_EXTRA_FRAGMENT_TITLE", title);
        profileFragment.onProfileEditListener = onProfileEditListener;
        profileFragment.setArguments(bundle);
        return profileFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built here rather than in a field initializer because getString needs the fragment
        // attached. The order matters, since the spinner listener treats position 1 as the "none"
        // entry.
        genders = new SpinnerValue[]{new SpinnerValue(getString(R.string.gender), "3"), new SpinnerValue(getString(R.string.gender_none), "3"), new SpinnerValue(getString(R.string.gender_male), "2"),
                new SpinnerValue(getString(R.string.gender_female), "1")};
        nationalities = getResources().getStringArray(R.array.nationalities);
        // Inflates through data binding and passes style and this fragment to the layout's binding
        // variables, so the layout can reach the public click handlers below.
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);
        binding.setStyle(style);
        binding.setProfileFragment(this);
        // Used to read the stored consents in fillForm and to wipe the database after an account
        // is deleted.
        databaseHelper = new DatabaseHelper(requireContext());

        // Tints each icon's drawable with the active-elements colour. SRC_ATOP keeps the
        // drawable's own transparent areas, so only the icon shape takes the colour.
        binding.ivSettings.getDrawable().setColorFilter(style.getColorForLayout(style.getActiveElementsColor()), PorterDuff.Mode.SRC_ATOP);
        binding.ivMarketingConsents.getDrawable().setColorFilter(style.getColorForLayout(style.getActiveElementsColor()), PorterDuff.Mode.SRC_ATOP);
        binding.ivLocationSettings.getDrawable().setColorFilter(style.getColorForLayout(style.getActiveElementsColor()), PorterDuff.Mode.SRC_ATOP);
        binding.ivDeleteAccount.getDrawable().setColorFilter(style.getColorForLayout(style.getActiveElementsColor()), PorterDuff.Mode.SRC_ATOP);
        binding.editPhoto.setTextColor(style.getColorForLayout(style.getActiveElementsColor()));

        // Uses the program's profile menu item name as the title when one exists, otherwise the
        // default string.
        if (getCurrentProgramData().getMenuItemByType(WalletMenuType.PROFILE.getType()) != null) {
            binding.tvTitle.setText(getCurrentProgramData().getMenuItemByType(WalletMenuType.PROFILE.getType()).getNameForLayoutFragment(getContext(), getCurrentProgramData().getStyle()));
        } else {
            binding.tvTitle.setText(R.string.profile_fragment_title);
        }
        // Applies the style's header or paragraph font and size to every text view; a field added
        // to the layout needs its own line here to match.
        DownloadableFontsUtils.setTextViewFont(style.getHeader1FontName(), style.getHeader1FontSize(), binding.tvTitle);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.editPhoto);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etFullName);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etFirstName);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etLastName);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etEmail);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etLogin);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etPhoneNo);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etAddress);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etRegion);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etCountry);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etDayOfBirth);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etMonthOfBirth);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etYearOfBirth);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etBirthday);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etNationality);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etSkype);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etTeams);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField1);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField2);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField3);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField4);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField5);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField6);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField7);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField8);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField9);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etUserDefinedField10);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvSettings);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvMarketingConsents);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvLocationSettings);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvSendVoucherByEmail);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvDeleteAccount);
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvEnrollment);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvAppVersion);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvTestServer);

        binding.spinnerGender.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.simple_spinner_item_left, genders, style));
        // Resetting position 1 to 0 changes only the visible label. Both entries carry value "3",
        // so saveGuest sends the same gender either way.
        binding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Selecting the "none" entry falls back to the first entry
                if (position == 1) {
                    binding.spinnerGender.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Converts each Language into a SpinnerValue keyed by its id, so that
        // getPreferredLanguageIndexByValue and saveGuest can map between ids and positions.
        List<Language> languages = getCurrentProgramData().getLanguages();
        this.languages = new SpinnerValue[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            this.languages[i] = new SpinnerValue(languages.get(i).getName(), Long.toString(languages.get(i).getId()));
        }
        binding.spinnerPreferredLanguage.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.simple_spinner_item_left, this.languages, style));
        // Cached guest from the program data. It fills the form if getGuestInfo fails, and it
        // decides whether the enrollment text is shown before the fresh load arrives.
        guest = getCurrentProgramData().getGuest();
        // The test-server label appears only when the stored server setting is the test server.
        if (SharedPrefsUtils.isServer(getContext(), TypeOfServers.TEST.getValue())) {
            binding.tvTestServer.setVisibility(View.VISIBLE);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvTestServer);
        }
        binding.tvAppVersion.setText(AppUtils.getAppNameAndVersion(requireContext()));

        if (guest != null) {
            binding.tvEnrollment.setText(AppUtils.getEnrollment(getContext(), guest));
        }
        // Starts the asynchronous load; the form is filled only in its callback, so fields stay
        // blank until the response arrives.
        getGuest();
        // Any of the three split birth-date fields opens the same picker, which fills all three at
        // once.
        binding.etDayOfBirth.setOnClickListener(calendarListener);
        binding.etMonthOfBirth.setOnClickListener(calendarListener);
        binding.etYearOfBirth.setOnClickListener(calendarListener);
        // A view holds only one click listener. If fillForm later gives this field GUI type 2,
        // getEditTextType replaces this listener with one that calls pickDate.
        binding.etBirthday.setOnClickListener(birthdayCalendarListener);
        AppUtils.setSpinnerBackground(style, binding.spinnerGender);
        AppUtils.setSpinnerBackground(style, binding.spinnerPreferredLanguage);
        // Recolours the switch thumb whenever its state changes, including the change made by
        // setChecked in fillForm.
        binding.switchSendVoucherByEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEmailSwitchColor();
            }
        });
        return binding.getRoot();
    }

    /**
     * Loads the guest for the stored guest id in the device's language. A successful response
     * replaces the local guest, fills the form, fetches the logo when a guid is present and
     * publishes the guest to the program data. A non-2xx response does nothing.
     */
    private void getGuest() {
        guestInfoResponseCall =
                RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getGuestInfo(SharedPrefsUtils.getGuestId(getContext()), Locale.getDefault().getLanguage());
        guestInfoResponseCall.enqueue(new Callback<GetGuestInfoResponse>() {
            @Override
            public void onResponse(Call<GetGuestInfoResponse> call, Response<GetGuestInfoResponse> response) {
                if (response.isSuccessful()) {
                    // The body's guest may be null; fillForm accepts null and then only hides the
                    // photo row.
                    guest = response.body().getGuest();
                    fillForm(guest);
                    if (guest != null && guest.getLogoGuid() != null) {
                        downloadImage(guest);
                    }
                    // Publishing to the shared program data lets other screens see the fresh
                    // guest.
                    getCurrentProgramData().setGuest(guest);
                }
            }

            @Override
            public void onFailure(Call<GetGuestInfoResponse> call, Throwable t) {
                Log.e(TAG, "getGuestInfo failure");
                // onDestroy's cancel lands here. Skipping the alert avoids requireContext, which
                // throws once the fragment is detached.
                if (!call.isCanceled()) {
                    // Falls back to the cached guest from the program data so the form still shows
                    // something offline.
                    fillForm(guest);
                    AppUtils.showBaseAlertDialog(requireContext().getString(R.string.connection_error), requireContext(), style);
                }
            }
        });
    }

    /**
     * Builds the save request field by field. A visible field contributes its text; a hidden one
     * contributes the guest's current value, so hidden fields are sent back unchanged rather than
     * cleared. It reads guest throughout, so it must only run after a guest is loaded, as
     * saveConsents ensures.
     */
    private void saveGuest() {
        SaveGuestProfileRequest saveGuestProfileRequest = new SaveGuestProfileRequest(SharedPrefsUtils.getGuestId(getContext()), 1, DateUtils.getCurrentUTCTime());
        // isShown is true only when the view and all of its ancestors are visible, so a field
        // inside a hidden container also counts as hidden here.
        if (binding.etFirstName.isShown()) {
            saveGuestProfileRequest.setFirstName(binding.etFirstName.getText().toString());
        } else {
            saveGuestProfileRequest.setFirstName(guest.getFirstName());
        }
        if (binding.etLastName.isShown()) {
            saveGuestProfileRequest.setLastName(binding.etLastName.getText().toString());
        } else {
            saveGuestProfileRequest.setLastName(guest.getLastName());
        }

        if (binding.etFullName.isShown()) {
            saveGuestProfileRequest.setFullName(binding.etFullName.getText().toString());
        } else {
            saveGuestProfileRequest.setFullName(guest.getFullName());
        }

        if (binding.etNationality.isShown()) {
            saveGuestProfileRequest.setNationality(binding.etNationality.getText().toString());
        } else {
            saveGuestProfileRequest.setNationality(guest.getNationality());
        }
        if (binding.etAddress.isShown()) {
            saveGuestProfileRequest.setAddress(binding.etAddress.getText().toString());
        } else {
            saveGuestProfileRequest.setAddress(guest.getAddress());
        }
        if (binding.etRegion.isShown()) {
            saveGuestProfileRequest.setRegion(binding.etRegion.getText().toString());
        } else {
            saveGuestProfileRequest.setRegion(guest.getRegion());
        }
        if (binding.etCountry.isShown()) {
            saveGuestProfileRequest.setCountry(binding.etCountry.getText().toString());
        } else {
            saveGuestProfileRequest.setCountry(guest.getCountry());
        }
        // Reformats the displayed date for the service. For example, "5 March 1990" parses to
        // midnight and is sent as "1990-03-05 00:00:00". If the text does not parse, the birthday
        // is left out of the request. There is no else branch, so a hidden birthday field sends
        // nothing at all.
        if (binding.etBirthday.isShown()) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat(BIRTHDAY_DATE_FORMAT, Locale.getDefault());
                Date date = sdf.parse(binding.etBirthday.getText().toString());
                calendar.setTime(date);
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                saveGuestProfileRequest.setBirthday(sdf.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // An empty day becomes null. validate has already limited non-empty text to the digits 1
        // to 31.
        if (binding.etDayOfBirth.isShown()) {
            saveGuestProfileRequest.setDayOfBirth(TextUtils.isEmpty(binding.etDayOfBirth.getText().toString()) ? null : Integer.parseInt(binding.etDayOfBirth.getText().toString()));
        } else {
            saveGuestProfileRequest.setDayOfBirth(guest.getDayOfBirth());
        }
        // The month field holds a name, not a number, so the value comes from monthNumber. For
        // example, March gives monthNumber 2 and sends 3.
        if (binding.etMonthOfBirth.isShown()) {
            saveGuestProfileRequest.setMonthOfBirth(monthNumber + 1);
        } else {
            saveGuestProfileRequest.setMonthOfBirth(guest.getMonthOfBirth());
        }
        // An empty year becomes null; otherwise the text is parsed as an integer.
        if (binding.etYearOfBirth.isShown()) {
            saveGuestProfileRequest.setYearOfBirth(TextUtils.isEmpty(binding.etYearOfBirth.getText().toString()) ? null : Integer.parseInt(binding.etYearOfBirth.getText().toString()));
        } else {
            saveGuestProfileRequest.setYearOfBirth(guest.getYearOfBirth());
        }
        // Sends the numeric value behind the selected entry, for example 2 for the male entry and
        // 3 for either of the first two.
        if (binding.spinnerGender.isShown()) {
            saveGuestProfileRequest.setGender(Integer.parseInt(((SpinnerValue) binding.spinnerGender.getSelectedItem()).getValue()));
        } else {
            saveGuestProfileRequest.setGender(guest.getGender());
        }
        if (binding.etSkype.isShown()) {
            saveGuestProfileRequest.setSkype(binding.etSkype.getText().toString());
        } else {
            saveGuestProfileRequest.setSkype(guest.getSkype());
        }
        if (binding.etTeams.isShown()) {
            saveGuestProfileRequest.setTeams(binding.etTeams.getText().toString());
        } else {
            saveGuestProfileRequest.setTeams(guest.getTeams());
        }
        if (binding.etUserDefinedField1.isShown()) {
            saveGuestProfileRequest.setUserDefinedField1(binding.etUserDefinedField1.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField1(guest.getUserDefinedField1());
        }
        if (binding.etUserDefinedField2.isShown()) {
            saveGuestProfileRequest.setUserDefinedField2(binding.etUserDefinedField2.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField2(guest.getUserDefinedField2());
        }
        if (binding.etUserDefinedField3.isShown()) {
            saveGuestProfileRequest.setUserDefinedField3(binding.etUserDefinedField3.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField3(guest.getUserDefinedField3());
        }
        if (binding.etUserDefinedField4.isShown()) {
            saveGuestProfileRequest.setUserDefinedField4(binding.etUserDefinedField4.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField4(guest.getUserDefinedField4());
        }
        if (binding.etUserDefinedField5.isShown()) {
            saveGuestProfileRequest.setUserDefinedField5(binding.etUserDefinedField5.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField5(guest.getUserDefinedField5());
        }
        if (binding.etUserDefinedField6.isShown()) {
            saveGuestProfileRequest.setUserDefinedField6(binding.etUserDefinedField6.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField6(guest.getUserDefinedField6());
        }
        if (binding.etUserDefinedField7.isShown()) {
            saveGuestProfileRequest.setUserDefinedField7(binding.etUserDefinedField7.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField7(guest.getUserDefinedField7());
        }
        if (binding.etUserDefinedField8.isShown()) {
            saveGuestProfileRequest.setUserDefinedField8(binding.etUserDefinedField8.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField8(guest.getUserDefinedField8());
        }
        if (binding.etUserDefinedField9.isShown()) {
            saveGuestProfileRequest.setUserDefinedField9(binding.etUserDefinedField9.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField9(guest.getUserDefinedField9());
        }
        if (binding.etUserDefinedField10.isShown()) {
            saveGuestProfileRequest.setUserDefinedField10(binding.etUserDefinedField10.getText().toString());
        } else {
            saveGuestProfileRequest.setUserDefinedField10(guest.getUserDefinedField10());
        }
        // Sends the selected language id. When the spinner is hidden, the guest's id is copied
        // only if it is non-null; otherwise the request keeps its own default.
        if (binding.spinnerPreferredLanguage.isShown()) {
            saveGuestProfileRequest.setPrefferedLangId(Long.parseLong(((SpinnerValue) binding.spinnerPreferredLanguage.getSelectedItem()).getValue()));
        } else {
            if (guest.getPrefferedLangId() != null)
                saveGuestProfileRequest.setPrefferedLangId(guest.getPrefferedLangId());
        }
        // The voucher-by-email switch is sent whether or not it is visible.
        saveGuestProfileRequest.setSendEmailWithVoucher(binding.switchSendVoucherByEmail.isChecked());
        // saveConsents showed the progress bar and left it open; both callbacks here hide it.
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService().saveGuestProfile(saveGuestProfileRequest).enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                CustomProgressbar.hideProgressBar();
                // Failure means a non-2xx reply or a body whose status id is not 1.
                if (!response.isSuccessful() || response.body().getStatusId() != 1) {
                    AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style);
                } else {
                    // Copies the saved values into the local guest so the cached copy matches the
                    // server without another fetch. Birthday and preferred language are not among
                    // the copied values, so the cached guest keeps its earlier ones for those.
                    guest.setFirstName(saveGuestProfileRequest.getFirstName());
                    guest.setLastName(saveGuestProfileRequest.getLastName());
                    guest.setFullName(saveGuestProfileRequest.getFullName());
                    guest.setNationality(saveGuestProfileRequest.getNationality());
                    guest.setAddress(saveGuestProfileRequest.getAddress());
                    guest.setRegion(saveGuestProfileRequest.getRegion());
                    guest.setCountry(saveGuestProfileRequest.getCountry());
                    guest.setDayOfBirth(saveGuestProfileRequest.getDayOfBirth());
                    guest.setMonthOfBirth(saveGuestProfileRequest.getMonthOfBirth());
                    guest.setYearOfBirth(saveGuestProfileRequest.getYearOfBirth());
                    guest.setGender(saveGuestProfileRequest.getGender());
                    guest.setSkype(saveGuestProfileRequest.getSkype());
                    guest.setTeams(saveGuestProfileRequest.getTeams());
                    guest.setUserDefinedField1(saveGuestProfileRequest.getUserDefinedField1());
                    guest.setUserDefinedField2(saveGuestProfileRequest.getUserDefinedField2());
                    guest.setUserDefinedField3(saveGuestProfileRequest.getUserDefinedField3());
                    guest.setUserDefinedField4(saveGuestProfileRequest.getUserDefinedField4());
                    guest.setUserDefinedField5(saveGuestProfileRequest.getUserDefinedField5());
                    guest.setUserDefinedField6(saveGuestProfileRequest.getUserDefinedField6());
                    guest.setUserDefinedField7(saveGuestProfileRequest.getUserDefinedField7());
                    guest.setUserDefinedField8(saveGuestProfileRequest.getUserDefinedField8());
                    guest.setUserDefinedField9(saveGuestProfileRequest.getUserDefinedField9());
                    guest.setUserDefinedField10(saveGuestProfileRequest.getUserDefinedField10());
                    guest.setSendEmailWithVoucher(saveGuestProfileRequest.getSendEmailWithVoucher());
                    // Publishes the updated guest and then tells the listener, which receives the
                    // same object.
                    getCurrentProgramData().setGuest(guest);
                    if (onProfileEditListener != null) {
                        onProfileEditListener.onProfileEdit(guest);
                    }
                    AppUtils.showBaseAlertDialog(requireContext().getString(R.string.details_submitted), requireContext(), style);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CustomProgressbar.hideProgressBar();
                AppUtils.showBaseAlertDialog(requireContext().getString(R.string.connection_error), requireContext(), style);
            }
        });

    }

    /**
     * The order is profile validation, then consent validation, then saving consents, then saving
     * the profile inside the consents callback. If the consent save fails, the profile is never
     * sent. consentsFragment is assigned in fillForm; without a loaded guest, an error is shown.
     */
    public void onSubmitClick() {
        if (consentsFragment == null) {
            AppUtils.showBaseAlertDialog(requireContext().getString(R.string.connection_error), requireContext(), style);
            return;
        }
        if (validate()) {
            if (consentsFragment.validate()) {
                // Clears the alert tint left by an earlier failed attempt before saving.
                disableGuestFieldError();
                saveConsents();
            } else {
                AppUtils.showBaseAlertDialog(requireContext().getString(R.string.validate_consents), requireContext(), style);
            }
        } else {
            AppUtils.showBaseAlertDialog(requireContext().getString(R.string.profile_required), requireContext(), style);
        }
    }

    /**
     * Restores the border colour on every EditText whose tag equals a profile-field type number.
     * Spinners and untagged views keep their tint.
     */
    private void disableGuestFieldError() {
        if (guest.getGuestProfileFields() != null) {
            for (GuestProfileField field : guest.getGuestProfileFields()) {
                View view = binding.llForm.findViewWithTag(Integer.toString(field.getType()));
                if (view != null) {
                    if (view instanceof EditText) {
                        view.setBackgroundTintList(ColorStateList.valueOf(style.getColorForLayout(style.getBordersAndDividersColor())));
                    }
                }
            }
        }
    }

    /**
     * Marks one field with the alerts colour. validate stops at the first failure, so only that
     * field turns red per attempt.
     */
    private void enableGuestFieldError(EditText field) {
        field.setBackgroundTintList(ColorStateList.valueOf(style.getColorForLayout(style.getAlertsColor())));
    }

    /**
     * Sends the consents currently agreed in the child fragment along with the guest id, narrowed
     * to int. The progress bar opened here stays up on success, because saveGuest hides it when
     * its own call ends.
     */
    private void saveConsents() {
        CustomProgressbar.showProgressBar(requireContext(), style.getColorForLayout(style.getActiveElementsColor()), true);
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService().saveGuestConsents(new SaveGuestConsentRequest(consentsFragment.getAgreedConsents(),
                (int) SharedPrefsUtils.getGuestId(getContext()))).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Either failure ends the chain here, so saveGuest never runs and the profile is
                // not sent.
                if (!response.isSuccessful() || response.body().getStatusId() != 1) {
                    CustomProgressbar.hideProgressBar();
                    AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style);
                } else {
                    saveGuest();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CustomProgressbar.hideProgressBar();
                AppUtils.showBaseAlertDialog(requireContext().getString(R.string.connection_error), requireContext(), style);
            }
        });

    }

    /**
     * Checks only the visible fields, in a fixed order, and returns false at the first failure
     * after tinting that field. Each check looks up the profile field by the view's tag, which
     * fillForm made visible from the same list. It reads guest, so a guest must be loaded first.
     */
    private boolean validate() {
        if (binding.etDayOfBirth.isShown()) {
            // A filled-in day must be digits only and fall within 1 to 31. The month's real length
            // is not checked, so 31 passes for any month.
            if ((TextUtils.isEmpty(binding.etDayOfBirth.getText().toString()) && guest.getGuestProfileFieldByType(binding.etDayOfBirth.getTag()).isRequired()) ||
                    (!TextUtils.isEmpty(binding.etDayOfBirth.getText().toString()) && (!TextUtils.isDigitsOnly(binding.etDayOfBirth.getText().toString()) || Integer.parseInt(binding.etDayOfBirth.getText().toString()) > 31
                    || Integer.parseInt(binding.etDayOfBirth.getText().toString()) < 1))) {
                enableGuestFieldError(binding.etDayOfBirth);
                return false;
            }
        }

        // The month text is written only by the date picker, so only the required-but-empty case
        // is checked.
        if (binding.etMonthOfBirth.isShown()) {
            if ((TextUtils.isEmpty(binding.etMonthOfBirth.getText().toString()) && guest.getGuestProfileFieldByType(binding.etMonthOfBirth.getTag()).isRequired())) {
                enableGuestFieldError(binding.etMonthOfBirth);
                return false;
            }
        }

        // Fails whenever the text is not exactly four characters, even for an optional field, so
        // an empty year blocks submission. Non-digit text also fails when the field is required.
        // For example, "1990" passes and "199" fails.
        if (binding.etYearOfBirth.isShown()) {
            if ((!TextUtils.isDigitsOnly(binding.etYearOfBirth.getText().toString()) && guest.getGuestProfileFieldByType(binding.etYearOfBirth.getTag()).isRequired()) || binding.etYearOfBirth.getText().toString().length() != 4) {
                enableGuestFieldError(binding.etYearOfBirth);
                return false;
            }
        }

        // Enforced only when the guest already had a first name on the server and the field is
        // required. The trimmed text must then be at least 3 characters, so "  Al " (trimmed
        // length 2) fails.
        if (binding.etFirstName.isShown()) {
            if (!TextUtils.isEmpty(guest.getFirstName()) && guest.getGuestProfileFieldByType(binding.etFirstName.getTag()).isRequired() && TextUtils.getTrimmedLength(binding.etFirstName.getText().toString()) < 3) {
                enableGuestFieldError(binding.etFirstName);
                return false;
            }
        }

        // Same rule as the first name: enforced only when a last name was already stored and the
        // field is required.
        if (binding.etLastName.isShown()) {
            if (!TextUtils.isEmpty(guest.getLastName()) && guest.getGuestProfileFieldByType(binding.etLastName.getTag()).isRequired() && TextUtils.getTrimmedLength(binding.etLastName.getText().toString()) < 3) {
                enableGuestFieldError(binding.etLastName);
                return false;
            }
        }

        // Enforced only when a full name was already stored and the field is required; any
        // non-empty text, even spaces, passes.
        if (binding.etFullName.isShown()) {
            if (!TextUtils.isEmpty(guest.getFullName()) && guest.getGuestProfileFieldByType(binding.etFullName.getTag()).isRequired() && TextUtils.isEmpty(binding.etFullName.getText().toString())) {
                enableGuestFieldError(binding.etFullName);
                return false;
            }
        }

        // From here to the end, each visible field fails only when its profile field is required
        // and the text is empty.
        if (binding.etNationality.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etNationality.getTag()).isRequired() && TextUtils.isEmpty(binding.etNationality.getText().toString())) {
                enableGuestFieldError(binding.etNationality);
                return false;
            }
        }

        if (binding.etAddress.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etAddress.getTag()).isRequired() && TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                enableGuestFieldError(binding.etAddress);
                return false;
            }
        }

        if (binding.etRegion.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etRegion.getTag()).isRequired() && TextUtils.isEmpty(binding.etRegion.getText().toString())) {
                enableGuestFieldError(binding.etRegion);
                return false;
            }
        }

        if (binding.etCountry.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etCountry.getTag()).isRequired() && TextUtils.isEmpty(binding.etCountry.getText().toString())) {
                enableGuestFieldError(binding.etCountry);
                return false;
            }
        }

        if (binding.etBirthday.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etBirthday.getTag()).isRequired() && TextUtils.isEmpty(binding.etBirthday.getText().toString())) {
                enableGuestFieldError(binding.etBirthday);
                return false;
            }
        }

        if (binding.etSkype.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etSkype.getTag()).isRequired() && TextUtils.isEmpty(binding.etSkype.getText().toString())) {
                enableGuestFieldError(binding.etSkype);
                return false;
            }
        }
        if (binding.etTeams.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etTeams.getTag()).isRequired() && TextUtils.isEmpty(binding.etTeams.getText().toString())) {
                enableGuestFieldError(binding.etTeams);
                return false;
            }
        }
        // The ten user-defined fields follow the same required-and-empty rule, each keyed by its
        // own tag.
        if (binding.etUserDefinedField1.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField1.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField1.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField1);
                return false;
            }
        }
        if (binding.etUserDefinedField2.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField2.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField2.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField2);
                return false;
            }
        }
        if (binding.etUserDefinedField3.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField3.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField3.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField3);
                return false;
            }
        }
        if (binding.etUserDefinedField4.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField4.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField4.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField4);
                return false;
            }
        }
        if (binding.etUserDefinedField5.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField5.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField5.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField5);
                return false;
            }
        }
        if (binding.etUserDefinedField6.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField6.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField6.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField6);
                return false;
            }
        }
        if (binding.etUserDefinedField7.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField7.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField7.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField7);
                return false;
            }
        }
        if (binding.etUserDefinedField8.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField8.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField8.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField8);
                return false;
            }
        }
        if (binding.etUserDefinedField9.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField9.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField9.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField9);
                return false;
            }
        }
        if (binding.etUserDefinedField10.isShown()) {
            if (guest.getGuestProfileFieldByType(binding.etUserDefinedField10.getTag()).isRequired() && TextUtils.isEmpty(binding.etUserDefinedField10.getText().toString())) {
                enableGuestFieldError(binding.etUserDefinedField10);
                return false;
            }
        }

        // Reached only when every visible field has passed.
        return true;
    }

    /**
     * Runs in two phases. First, for each profile field it reveals the view tagged with that
     * field's type number, sets the hint and applies the input type. Then, when a guest is
     * present, it shows the icon for each visible field, fills the values, selects both spinners
     * and hands the consents to the child fragment. It runs again after each successful reload.
     */
    private void fillForm(Guest guest) {
        // Fields missing from the list keep whatever visibility the layout gave them.
        if (guest != null && guest.getGuestProfileFields() != null) {
            for (GuestProfileField field : guest.getGuestProfileFields()) {
                final View view = binding.llForm.findViewWithTag(Integer.toString(field.getType()));
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    if (view instanceof EditText) {
                        // A named field gets its name as the hint, plus the required suffix when
                        // needed. An unnamed required field keeps its layout hint and has the
                        // suffix appended.
                        if (field.getName() != null) {
                            if (field.isRequired())
                                ((EditText) view).setHint(field.getName() + getString(R.string.required));
                            else
                                ((EditText) view).setHint(field.getName());
                        } else if (field.isRequired()) {
                            EditText editText = (EditText) view;
                            editText.setHint(editText.getHint() + getString(R.string.required));
                        }
                        getEditTextType(((EditText) view), field.getGuiType());
                    }
                }
            }
        }
        // Hides the photo row when there is no guest or when the logo view is not shown on screen.
        if (!binding.ivLogo.isShown() || guest == null) {
            binding.llPhoto.setVisibility(View.GONE);
        }
        if (guest != null) {
            // Each icon mirrors its field's visibility. This has to come after the first loop,
            // because isShown reads the visibility that loop has just set.
            binding.ivName.setVisibility(binding.etFirstName.isShown() ? View.VISIBLE : View.GONE);
            binding.ivLastName.setVisibility(binding.etLastName.isShown() ? View.VISIBLE : View.GONE);
            binding.ivFullName.setVisibility(binding.etFullName.isShown() ? View.VISIBLE : View.GONE);
            binding.ivLogin.setVisibility(binding.etLogin.isShown() ? View.VISIBLE : View.GONE);
            binding.ivEmail.setVisibility(binding.etEmail.isShown() ? View.VISIBLE : View.GONE);
            binding.ivPhoneNo.setVisibility(binding.etPhoneNo.isShown() ? View.VISIBLE : View.GONE);
            binding.ivNationality.setVisibility(binding.etNationality.isShown() ? View.VISIBLE : View.GONE);
            binding.ivAddress.setVisibility(binding.etAddress.isShown() ? View.VISIBLE : View.GONE);
            binding.ivDateOfBirth.setVisibility(binding.etBirthday.isShown() ? View.VISIBLE : View.GONE);
            binding.ivRegion.setVisibility(binding.etRegion.isShown() ? View.VISIBLE : View.GONE);
            binding.ivCountry.setVisibility(binding.etCountry.isShown() ? View.VISIBLE : View.GONE);
            binding.ivDayOfBirth.setVisibility(binding.etDayOfBirth.isShown() ? View.VISIBLE : View.GONE);
            binding.ivGender.setVisibility(binding.spinnerGender.isShown() ? View.VISIBLE : View.GONE);
            binding.ivSkype.setVisibility(binding.etSkype.isShown() ? View.VISIBLE : View.GONE);
            binding.ivTeams.setVisibility(binding.etTeams.isShown() ? View.VISIBLE : View.GONE);
            binding.ivLanguage.setVisibility(binding.spinnerPreferredLanguage.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField1.setVisibility(binding.etUserDefinedField1.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField2.setVisibility(binding.etUserDefinedField2.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField3.setVisibility(binding.etUserDefinedField3.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField4.setVisibility(binding.etUserDefinedField4.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField5.setVisibility(binding.etUserDefinedField5.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField6.setVisibility(binding.etUserDefinedField6.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField7.setVisibility(binding.etUserDefinedField7.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField8.setVisibility(binding.etUserDefinedField8.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField9.setVisibility(binding.etUserDefinedField9.isShown() ? View.VISIBLE : View.GONE);
            binding.ivUserDefinedField10.setVisibility(binding.etUserDefinedField10.isShown() ? View.VISIBLE : View.GONE);

            // defaultString turns null into an empty string, so missing values clear the field
            // rather than leaving stale text.
            binding.etFullName.setText(StringUtils.defaultString(guest.getFullName()));
            binding.etFirstName.setText(StringUtils.defaultString(guest.getFirstName()));
            binding.etLastName.setText(StringUtils.defaultString(guest.getLastName()));
            binding.etPhoneNo.setText(StringUtils.defaultString(guest.getPhoneNo()));
            binding.etNationality.setText(StringUtils.defaultString(guest.getNationality()));
            binding.etEmail.setText(StringUtils.defaultString(guest.getMail()));
            binding.etLogin.setText(StringUtils.defaultString(guest.getLogin()));
            // DateUtils reformats the stored birthday into "dd MMMM yyyy". When it is null, the
            // field keeps its previous text.
            if (guest.getBirthday() != null) {
                binding.etBirthday.setText(DateUtils.dateChangeFormat(guest.getBirthday(), "dd MMMM yyyy"));
            }
            binding.etAddress.setText(StringUtils.defaultString(guest.getAddress()));
            binding.etRegion.setText(StringUtils.defaultString(guest.getRegion()));
            binding.etCountry.setText(StringUtils.defaultString(guest.getCountry()));
            if (guest.getDayOfBirth() != null) {
                binding.etDayOfBirth.setText(Integer.toString(guest.getDayOfBirth()));
            }
            // Stores the zero-based month for saveGuest and shows the month's name. The day is set
            // first so that normalizing the calendar does not roll the month forward; for example,
            // on the 31st, setting only MONTH to February (index 1) would show March.
            if (guest.getMonthOfBirth() != null) {
                monthNumber = guest.getMonthOfBirth() - 1;
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.set(Calendar.DAY_OF_MONTH, guest.getDayOfBirth() != null ? guest.getDayOfBirth() : 1);
                monthCalendar.set(Calendar.MONTH, guest.getMonthOfBirth() - 1);
                binding.etMonthOfBirth.setText(monthCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
            }
            if (guest.getYearOfBirth() != null) {
                binding.etYearOfBirth.setText(Integer.toString(guest.getYearOfBirth()));
            }

            // Loads the logo from the app's files directory, where downloadImage saves it under
            // the same file name. Otherwise the placeholder is shown.
            if (binding.ivLogo.getVisibility() == View.VISIBLE && guest.getLogoGuid() != null && getContext() != null) {
                binding.ivLogo.setImageURI(Uri.fromFile(new File(getContext().getFilesDir(), guest.getLogoGuidFilename())));
            } else {
                binding.ivLogo.setImageResource(R.drawable.photo_placeholder);
            }
            // A gender with no matching entry (-1) leaves the spinner where it is.
            int genderIndex = getGenderIndexByValue(guest.getGender());
            if (genderIndex >= 0) {
                binding.spinnerGender.setSelection(genderIndex);
            }
            // A preferred language that is null or absent from the list leaves the spinner where
            // it is.
            if (guest.getPrefferedLangId() != null) {
                int preferredLanguage = getPreferredLanguageIndexByValue(guest.getPrefferedLangId());
                if (preferredLanguage >= 0) {
                    binding.spinnerPreferredLanguage.setSelection(preferredLanguage);
                }
            }
            binding.etSkype.setText(StringUtils.defaultString(guest.getSkype()));
            binding.etTeams.setText(StringUtils.defaultString(guest.getTeams()));
            binding.etUserDefinedField1.setText(StringUtils.defaultString(guest.getUserDefinedField1()));
            binding.etUserDefinedField2.setText(StringUtils.defaultString(guest.getUserDefinedField2()));
            binding.etUserDefinedField3.setText(StringUtils.defaultString(guest.getUserDefinedField3()));
            binding.etUserDefinedField4.setText(StringUtils.defaultString(guest.getUserDefinedField4()));
            binding.etUserDefinedField5.setText(StringUtils.defaultString(guest.getUserDefinedField5()));
            binding.etUserDefinedField6.setText(StringUtils.defaultString(guest.getUserDefinedField6()));
            binding.etUserDefinedField7.setText(StringUtils.defaultString(guest.getUserDefinedField7()));
            binding.etUserDefinedField8.setText(StringUtils.defaultString(guest.getUserDefinedField8()));
            binding.etUserDefinedField9.setText(StringUtils.defaultString(guest.getUserDefinedField9()));
            binding.etUserDefinedField10.setText(StringUtils.defaultString(guest.getUserDefinedField10()));
            // Looks up the consents child fragment by its container id. It is initialized with the
            // consents stored in the database and the guest's agreed ids, and from then on it is
            // non-null, which onSubmitClick relies on.
            consentsFragment = ((ConsentsFragment) getChildFragmentManager().findFragmentById(R.id.fragmentConsent));
            consentsFragment.initConsents(databaseHelper.readConsent(), guest.getAgreedConsentIds(), style, true);
            // setChecked fires the change listener only when the state actually changes, so the
            // colour is also applied explicitly for the unchanged case.
            binding.switchSendVoucherByEmail.setChecked(guest.getSendEmailWithVoucher());
            setEmailSwitchColor();
        }
    }

    /**
     * Installs a tint list that uses the active colour when checked and gray otherwise. It is
     * installed only while checked; once installed, the same list also covers the unchecked state.
     */
    private void setEmailSwitchColor() {
        if (binding.switchSendVoucherByEmail.isChecked()) {
            int checkedColor = style.getColorForLayout(style.getActiveElementsColor());
            DrawableCompat.setTintList(binding.switchSendVoucherByEmail.getThumbDrawable(), new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{}
            }, new int[]{
                    checkedColor,
                    Color.GRAY
            }));
        }
    }

    /**
     * Configures the field rather than returning anything: GUI type 1 gives plain text without
     * suggestions, 2 turns the field into a date picker trigger and 3 gives numeric input. Any
     * other value leaves the layout's settings.
     */
    private void getEditTextType(EditText editText, int guiType) {
        switch (guiType) {
            case 1: //Free text, without suggestions
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            case 2: //Date, picked from a date picker
                // With focus disabled, a tap goes straight to the click listener instead of first
                // taking focus and opening the keyboard.
                editText.setFocusable(false);
                editText.setOnClickListener(v -> {
                    pickDate(editText);
                });
                break;
            case 3: //Numeric, allow only numbers
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                break;
        }
    }

    /**
     * Linear search by numeric value that returns the first match, so 3 maps to position 0. It
     * returns -1 when nothing matches.
     */
    private int getGenderIndexByValue(int gender) {
        for (int i = 0; i < genders.length; i++) {
            if (Integer.parseInt((genders[i]).getValue()) == gender) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linear search by language id; -1 when the id is not in the program's list.
     */
    private int getPreferredLanguageIndexByValue(long preferredLanguage) {
        for (int i = 0; i < languages.length; i++) {
            if (Long.parseLong((languages[i]).getValue()) == preferredLanguage) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Offers the camera or the gallery. The camera path checks its own permission inside
     * dispatchTakePictureIntent. For the gallery, a missing read permission is requested through
     * the activity, and this fragment's onRequestPermissionsResult acts only on code 100, so
     * nothing here reopens the gallery once that permission is granted.
     */
    public void onPhotoClick(View view) {
        final CharSequence[] items = {getString(R.string.gallery_take_photo), getString(R.string.gallery_choose_from_gallery)};
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    dispatchTakePictureIntent();
                } else if (item == 1) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_READ_EXTERNAL_STORAGE);
                    } else {
                        // A GET_CONTENT chooser limited to images. The picked Uri comes back to
                        // onActivityResult under REQUEST_GALLERY.
                        Intent galleryIntent = new Intent();
                        galleryIntent.setType("image/*");
                        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(Intent.createChooser(galleryIntent, getString(R.string.gallery_select_picture)), REQUEST_GALLERY);
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Uploads photoFile as a multipart "file" part next to a part holding the guest id. On success
     * it reloads the guest so the new logo guid triggers downloadImage; a non-2xx reply is only
     * logged.
     */
    private void sendPhoto() {
        CustomProgressbar.showProgressBar(requireContext(), style.getColorForLayout(style.getActiveElementsColor()), true);
        // resizeImage returns null after showing its own toast, so only the progress bar needs
        // closing here.
        File resizedPhotoFile = resizeImage(photoFile);
        if (resizedPhotoFile == null) {
            CustomProgressbar.hideProgressBar();
            return;
        }
        RequestBody requestPhotoFile = RequestBody.create(MediaType.parse("multipart/form-data"), resizedPhotoFile);
        RequestBody guestId = RequestBody.create(MediaType.parse("multipart/form-data"), Long.toString(SharedPrefsUtils.getGuestId(getContext())));
        // The part takes the original file's name while the body is the resized copy; resizeImage
        // gives the copy the same name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", photoFile.getName(), requestPhotoFile);
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService().saveGuestProfilePhoto(body, guestId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        CustomProgressbar.hideProgressBar();
                        if (response.isSuccessful()) {
                            Log.v(TAG, "Response success");
                            getGuest();
                        } else {
                            Log.v(TAG, "Response error");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style);
                        CustomProgressbar.hideProgressBar();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera or picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // The camera wrote straight into photoFile through EXTRA_OUTPUT, so no result data is
            // read.
            if (requestCode == REQUEST_TAKE_PHOTO) {
                sendPhoto();
            } else if (requestCode == REQUEST_CROP_PHOTO) {
                try {
                    Bitmap photo = (Bitmap) data.getExtras().getParcelable("data");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    byte[] byteArray = bytes.toByteArray();
                    try (FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
                        fileOutputStream.write(byteArray);
                        fileOutputStream.flush();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                sendPhoto();

            } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
                String filePath = FileUtils.makeAccessPathToUri(data.getData(), getContext());
                photoFile = new File(filePath);
                CustomProgressbar.showProgressBar(requireContext(), style.getColorForLayout(style.getActiveElementsColor()), true);
                File resizedPhotoFile = resizeImage(photoFile);
                if (resizedPhotoFile == null) {
                    CustomProgressbar.hideProgressBar();
                    return;
                }
                RequestBody requestPhotoFile = RequestBody.create(MediaType.parse("multipart/form-data"), resizedPhotoFile);
                RequestBody guestId = RequestBody.create(MediaType.parse("multipart/form-data"), Long.toString(SharedPrefsUtils.getGuestId(getContext())));
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", photoFile.getName(), requestPhotoFile);
                RaldeRelApplication.getRaldeRelClient().getRaldeRelService().saveGuestProfilePhoto(body, guestId)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                CustomProgressbar.hideProgressBar();
                                if (response.isSuccessful()) {
                                    Log.v(TAG, "Response success");
                                    getGuest();
                                } else {
                                    Log.v(TAG, "Response error");
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style);
                                CustomProgressbar.hideProgressBar();
                            }
                        });

            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        ((MainActivity) getActivity()).getBinding().toolbarText.setText(getString(R.string.profile_fragment_title));
        if (binding.clSettings.isShown()) {
            binding.svProfileInfo.setVisibility(View.VISIBLE);
            binding.clSettings.setVisibility(View.GONE);
        } else if (binding.clMarketingConsents.isShown()) {
            binding.svProfileInfo.setVisibility(View.VISIBLE);
            binding.clMarketingConsents.setVisibility(View.GONE);
        } else {
            ((MainActivity) getActivity()).onBackPressedSupport();
        }
        return true;
    }

    /**
     * Swaps the profile scroll view for the settings panel and retitles the toolbar; the back
     * press reverses this.
     */
    public void onSettingsClick(View view) {
        binding.svProfileInfo.setVisibility(View.GONE);
        binding.clSettings.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getBinding().toolbarText.setText(getString(R.string.profile_settings));
    }

    /**
     * Opens the system's details screen for this app's package, where the user can change its
     * permissions.
     */
    public void onLocationSettingsClick(View view) {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettingsIntent.setData(Uri.fromParts("package", getContext().getApplicationContext().getPackageName(), null));
        startActivity(appSettingsIntent);
    }

    /**
     * Asks for confirmation first. On yes, it sends a delete request with the guest's id. Success
     * wipes the stored user data, resets the main timestamp to 0, clears the database and restarts
     * the app; any other reply only shows an error. The "no" callback does nothing. It reads
     * guest, so a guest must be loaded.
     */
    public void onDeleteAccountClick(View view) {
        ChoiceAlertDialog.Companion.make(requireContext(), getString(R.string.profile_delete_account_confirm), getString(R.string.yes_text), getString(R.string.no_text), style,
                () -> {
                    RaldeRelApplication.getRaldeRelClient().getRaldeRelService().deleteAccount(new DeleteAccountRequest(Long.valueOf(guest.getId()))).enqueue(new Callback<BaseResponse>() {

                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            CustomProgressbar.hideProgressBar();
                            // A null body counts as status 0, so only a 2xx reply whose body has
                            // status id 1 is treated as success.
                            if (response.isSuccessful() && (response.body() != null ? response.body().getStatusId() : 0) == 1) {
                                SharedPrefsUtils.clearUserData(requireContext());
                                SharedPrefsUtils.setTimestamp(requireContext(), "KEY_MAIN_TIMESTAMP", 0L);
                                databaseHelper.clearDatabase();
                                ((MainActivity) requireActivity()).restartApp();
                            } else {
                                AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            AppUtils.showBaseAlertDialog(requireContext().getString(R.string.unexpected_error_occured), requireContext(), style);
                            CustomProgressbar.hideProgressBar();
                        }
                    });
                    return null;
                },
                () -> {
                    return null;
                });
    }

    /**
     * Swaps the profile scroll view for the marketing-consents panel; the back press reverses
     * this.
     */
    public void onMarketingConsentsClick(View view) {
        binding.svProfileInfo.setVisibility(View.GONE);
        binding.clMarketingConsents.setVisibility(View.VISIBLE);
        ((MainActivity) requireActivity()).getBinding().toolbarText.setText(getString(R.string.profile_consents));
    }

    private Uri setImageUri() {
        File imagePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photoFile = new File(imagePath + "/", "avatar_" + new Date().getTime() + ".jpg");
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", photoFile);
        } else {
            imgUri = Uri.fromFile(photoFile);
        }
        return imgUri;
    }


    private void dispatchTakePictureIntent() {
        // With the camera permission, it launches the capture; without it, it asks through the
        // fragment's requestPermissions with code 100, so the answer returns to this fragment's
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                // setImageUri runs only once a camera app is known to exist, so photoFile is
                // replaced only when a capture actually starts.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                // Lets the camera app access the content Uri passed as output.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        }

    }

    /**
     * The flag turns false only when the camera entry is denied. dispatchTakePictureIntent checks
     * the permission again itself, so a true flag alone never opens the camera without permission.
     */
    private void handleCallPermissionResult(String[] permissions, int[] grantResults) {
        boolean allPermissionsGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
            }
        }

        if (allPermissionsGranted)
           dispatchTakePictureIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 is the camera request from dispatchTakePictureIntent; other codes are ignored
        // here.
        if (requestCode == 100) {
            handleCallPermissionResult(permissions, grantResults);
        }
    }

    /**
     * Asks a crop activity for a 1:1 crop of photoFile. With return-data set, the cropped bitmap
     * comes back in the "data" extra that the REQUEST_CROP_PHOTO branch reads. If no activity
     * handles the action, the exception is only logged.
     */
    private void dispatchCropPictureIntent() {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            Uri imgUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imgUri = FileProvider.getUriForFile(requireContext(), getContext().getApplicationContext().getPackageName() + ".provider", photoFile);
            } else {
                imgUri = Uri.fromFile(photoFile);
            }
            cropIntent.setDataAndType(imgUri, "image/*");
            // set crop properties here
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // retrieve data on return
            cropIntent.putExtra("return-data", true);
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, REQUEST_CROP_PHOTO);
        }
        // respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Scales the image so its longer side is 640 pixels, keeping the aspect ratio; smaller images
     * are scaled up too. For example, 4000x3000 becomes 640x480, 3000x4000 becomes 480x640, a
     * square becomes 640x640 and 320x240 becomes 640x480. It then rotates the result by the source
     * file's EXIF orientation and writes it as quality-80 JPEG into the cache directory under the
     * same file name. Any IOException shows a toast and returns null.
     */
    private File resizeImage(File file) {
        final int MAX_SIZE = 640;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.v(TAG, "original photo width:" + width + " height:" + height);
        int newWidth, newHeight;
        if (width > height) {
            newWidth = MAX_SIZE;
            newHeight = (int) (height / ((float) width / newWidth));
        } else {
            newHeight = MAX_SIZE;
            newWidth = (int) (width / ((float) height / newHeight));
        }

        // filter false uses nearest-neighbour sampling.
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
        try {
            //create a file to write bitmap data
            File f = new File(requireContext().getCacheDir(), file.getName());
            f.createNewFile();
            //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // The orientation is read from the original file's path, since the scaled bitmap
            // carries no EXIF data. A 90 or 270 degree turn swaps the sides, so 640x480 becomes
            // 480x640.
            bitmap = rotateImageIfRequired(bitmap, file.getAbsolutePath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            byte[] bitmapdata = bos.toByteArray();
            Log.v(TAG, "resized photo width:" + bitmap.getWidth() + " height:" + bitmap.getHeight());
            //write the bytes in file
            try (FileOutputStream fos = new FileOutputStream(f)) {
                fos.write(bitmapdata);
                fos.flush();
            }
            return f;
        } catch (IOException e) {
            Toast.makeText(getContext(), "Error while saving photo", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only the three plain rotations are applied; normal, mirrored and unknown orientations return
     * the bitmap unchanged. An unreadable file throws IOException, which resizeImage turns into
     * null.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, String path) throws IOException {

        ExifInterface ei = new ExifInterface(path);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return img;
        }
    }

    /**
     * Returns a rotated, filtered copy and recycles the input, so the caller must use only the
     * returned bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * The background image comes from the program style's guid.
     */
    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    /**
     * Shows the shared picker and then attaches a listener that writes the chosen country's name
     * into the field and dismisses the picker. The dial code and flag are ignored.
     */
    public void onSelectCountry(View view) {
        countryPicker.show(getActivity().getSupportFragmentManager(), "COUNTRY_PICKER");
        countryPicker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                binding.etCountry.setText(name);
                countryPicker.dismiss();
            }
        });
    }

    /**
     * Exact, case-sensitive search; an unknown value returns 0, the same as the first entry.
     */
    private int getNationalityIndex(String nationality) {
        for (int i = 0; i < nationalities.length; i++) {
            if (nationalities[i].equals(nationality)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same pattern as onSelectCountry, writing the chosen nationality into its field.
     */
    public void onSelectNationality(View view) {
        nationalityPicker.show(getActivity().getSupportFragmentManager(), "NATIONALITY_PICKER");
        nationalityPicker.setListener(new NationalityPickerListener() {
            @Override
            public void onSelectNationality(String nationality) {
                binding.etNationality.setText(nationality);
                nationalityPicker.dismiss();
            }
        });
    }

    /**
     * Fetches the logo only when no file with its name exists yet, sized by the screen's largest
     * dimension. It saves the file into the app's files directory under that name, then shows it
     * and notifies the listener. A failed request, a non-2xx reply or a failed save leave the
     * current image as it is.
     */
    private void downloadImage(final Guest guest) {
        if (!FileUtils.isFileExist(requireContext(), guest.getLogoGuidFilename()) && getContext() != null) {
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getFile(guest.getLogoGuid(), AppUtils.getMaxScreenSize(getActivity()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                if (FileUtils.saveFile(getContext(), response.body().byteStream(), guest.getLogoGuidFilename())) {
                                    Log.e(TAG, "Downloading image success");
                                    // The callback can arrive after the fragment has been
                                    // detached, so the context is checked before the view is
                                    // touched.
                                    Context context = getContext();
                                    if (context != null) {
                                        binding.ivLogo.setImageURI(Uri.fromFile(new File(context.getFilesDir(), guest.getLogoGuidFilename())));
                                        if (onProfileEditListener != null) {
                                            onProfileEditListener.onProfileEdit(guest);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Opens a date picker seeded from the field's current text in the display format, falling back
     * to today when the field is empty or does not parse. The chosen date is written back in the
     * same format, for example year 1990, month index 2 and day 5 give "5 March 1990" under an
     * English locale.
     */
    private void pickDate(EditText fieldToUpdate) {
        Calendar calendar = Calendar.getInstance();
        if (!fieldToUpdate.getText().toString().isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(BIRTHDAY_DATE_FORMAT, Locale.getDefault());
                calendar.setTime(sdf.parse(fieldToUpdate.getText().toString()));

            } catch (ParseException e) {
                try {
                    calendar.setTime(new Date());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                e.printStackTrace();
            }
        }
        // DatePickerDialog's month argument is zero-based, matching Calendar.MONTH.
        DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat(BIRTHDAY_DATE_FORMAT, Locale.getDefault());
                fieldToUpdate.setText(sdf.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Shared by the day, month and year fields. It seeds the picker from whichever of them are
     * visible and filled, with the month coming from monthNumber because the field holds a name.
     * Picking 5 March 1990 writes "1990", the name for March and "5", and sets monthNumber to 2.
     */
    View.OnClickListener calendarListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Calendar mcurrentDate = Calendar.getInstance();
            if (binding.etYearOfBirth.isShown() && !binding.etYearOfBirth.getText().toString().isEmpty()) {
                mcurrentDate.set(Calendar.YEAR, Integer.parseInt(binding.etYearOfBirth.getText().toString()));
            }
            if (binding.etDayOfBirth.isShown() && !binding.etDayOfBirth.getText().toString().isEmpty()) {
                mcurrentDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(binding.etDayOfBirth.getText().toString()));
            }
            if (binding.etMonthOfBirth.isShown() && !binding.etMonthOfBirth.getText().toString().isEmpty()) {
                mcurrentDate.set(Calendar.MONTH, monthNumber);
            }
            DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(selectedyear, selectedmonth, selectedday);
                    binding.etYearOfBirth.setText(String.format("%d", calendar.get(Calendar.YEAR)));
                    monthNumber = calendar.get(Calendar.MONTH);
                    binding.etMonthOfBirth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
                    binding.etDayOfBirth.setText(String.format("%d", calendar.get(Calendar.DAY_OF_MONTH)));
                }
            }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
            datePicker.show();
        }
    };

    /**
     * Same flow as pickDate, used for the birthday field. Text that does not parse leaves the
     * picker on today's date.
     */
    View.OnClickListener birthdayCalendarListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Calendar mcurrentDate = Calendar.getInstance();
            if (binding.etBirthday.isShown() && !binding.etBirthday.getText().toString().isEmpty()) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(BIRTHDAY_DATE_FORMAT, Locale.getDefault());
                    mcurrentDate.setTime(sdf.parse(binding.etBirthday.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(selectedyear, selectedmonth, selectedday);
                    SimpleDateFormat sdf = new SimpleDateFormat(BIRTHDAY_DATE_FORMAT, Locale.getDefault());
                    binding.etBirthday.setText(sdf.format(calendar.getTime()));
                }
            }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
            datePicker.show();
        }
    };

    /**
     * Cancelling the pending guest load sends it to onFailure with isCanceled true, which returns
     * without touching the view. The save, upload and logo download calls are not cancelled here.
     */
    @Override
    public void onDestroy() {
        if (guestInfoResponseCall != null) {
            guestInfoResponseCall.cancel();
        }
        Log.v(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Called after a successful profile save and after a downloaded logo is shown, each time with
     * this fragment's current guest.
     */
    public interface OnProfileEditListener {
        void onProfileEdit(Guest guest);
    }
}
