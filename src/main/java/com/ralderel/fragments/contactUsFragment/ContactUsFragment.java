/*
 * Lets the user pick a location, enter a subject and a comment, and send them to the backend as a
 * contact message. onCreateView styles the form, keeps only the locations that have a name, and
 * may preselect one from the fragment arguments. Choosing a location, whether from the arguments
 * or from the picker, goes through updateViewForLocationSelect, which sets locationId and shows or
 * hides the phone field. onSubmitClick checks that state, sends the request asynchronously and
 * shows the outcome in a dialog, clearing the form on success. The pending call is kept in a field
 * so onDestroy can cancel it.
 */
package com.ralderel.fragments.contactUsFragment;

import android.app.ProgressDialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.ralderel.databinding.ContactUsFragmentBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.Location;
import com.ralderel.model.TextContentItemType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.request.SendContactUsMessageRequest;
import com.ralderel.webservice.model.response.ApiStatus;
import com.ralderel.webservice.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact Us screen with location selection.
 *
 * see also {@link ContactUsNoLocationFragment ContactUsNoLocationFragment}
 */
public class ContactUsFragment extends BaseFragment {

    /**
     * Argument key for the location to preselect. It is read with a default of 0, which means no
     * location.
     */
    public static final String KEY_LOCATION_ID = "KEY_LOCATION_ID";
    public static final String DATE_FORMAT     = "dd/MM/yyyy";

    private ContactUsFragmentBinding binding;
    /**
     * Id of the chosen location, where 0 means nothing is chosen. validate rejects any value of 0
     * or below, updateViewForLocationSelect sets it, and clearForm resets it.
     */
    private long locationId = 0;
    /**
     * Holds only the locations with a non-null name, as built in onCreateView. Both the picker and
     * findLocationById search this filtered list.
     */
    private ArrayList<Location> locations;
    /**
     * Latest send request, kept so onDestroy can cancel it. Each submit replaces it.
     */
    private Call<BaseResponse>  callSendContactUsMessage;

    /**
     * When locationId is null the key is left out of the bundle, so onCreateView reads 0 and
     * preselects nothing.
     */
    public static ContactUsFragment newInstance(Long locationId, int backgroundEnum) {
        Bundle args = new Bundle();
        if (locationId != null) {
            args.putLong(KEY_LOCATION_ID, locationId);
        }
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundEnum);
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us_fragment, container, false);
        binding.setStyle(style);
        binding.setContactUsFragment(this);

        binding.btSubmit.setStyle(style);

        //Fixing text fonts
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvContent);

        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etComment);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etSubject);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etLocation);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.etPhone);
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), binding.btSubmit);

        binding.imageSubject.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
        binding.imageLocation.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));
        binding.imageComments.setColorFilter(style.getColorForLayout(style.getActiveElementsColor()));

        binding.etLocation.setHint(getString(R.string.location_text));

        // Locations without a name are dropped here. An argument id that belongs to an unnamed
        // location is therefore not found and leaves the form unselected.
        List<Location> allLocations = ((MainActivity) getActivity()).getCurrentProgramData().getLocations();
        locations = new ArrayList<>();
        for (Location l : allLocations) {
            if (l.getName() !=null){
                locations.add(l);
            }
        }

        // Context.getDrawable(int) and Drawable.setTint need API 21, so on older versions the
        // phone field gets no icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Drawable image = getContext().getDrawable(R.drawable.phone_ico);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first. The box runs from -3dp to 18dp on each axis: a 21dp square shifted 3dp up and
            // left, for example 42 px across at a density of 2.
            image.setBounds(new Rect((int) AppUtils.convertDpToPixel(-3, getContext()),
                    (int) AppUtils.convertDpToPixel(-3, getContext()),
                    (int) AppUtils.convertDpToPixel(18, getContext()),
                    (int) AppUtils.convertDpToPixel(18, getContext())));
            image.setTint(style.getColorForLayout(style.getActiveElementsColor()));
            binding.etPhone.setCompoundDrawables(null, null, image, null);
        }

        // Opens the picker and passes it the filtered list together with a reference to this
        // fragment.
        binding.etLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).addContent(GetProjectsListFragment.Companion.newInstance(2, locations, getContactFragment()));
            }
        });

        binding.etPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap starts a call only when the field holds text, so an empty field does
                // nothing.
                if (!TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    AppUtils.showCallIntent(getContext(), binding.etPhone.getText().toString());
                }
            }
        });

        //get locationId from arg
        if (getArguments() != null) {
            // An id of 0 or below, or an id missing from the filtered list, leaves locationId at 0
            // and the location field empty.
            long ll = getArguments().getLong(KEY_LOCATION_ID, 0);
            if (ll > 0) {
                Location location = findLocationById(ll);
                if (location != null) {
                    updateViewForLocationSelect(location);
                }
            }
        }
        // The intro text is the program's CONTACT_US content run through getTranslation, with the
        // type's default text as the second argument.
        binding.tvContent.setText(AppUtils.getTranslation(((MainActivity) getActivity()).getCurrentProgramData().getTextContentByType(getContext(), TextContentItemType.CONTACT_US), TextContentItemType.CONTACT_US.getDefaultText(getContext())));

        return binding.getRoot();
    }

    /**
     * Records the chosen location in both the field and locationId. The phone row is shown only
     * when the location has a non-empty place contact; otherwise it is hidden, so a previous
     * location's number is not shown.
     */
    public void updateViewForLocationSelect(Location location) {
        binding.etLocation.setText(location.getName());
        locationId = location.getId();

        if (location.getGooglePlaceContact() != null && !location.getGooglePlaceContact().isEmpty()) {
            binding.etPhone.setText(location.getGooglePlaceContact());
            binding.etPhone.setVisibility(View.VISIBLE);
        } else {
            binding.etPhone.setVisibility(View.GONE);
        }

    }

    public ContactUsFragment getContactFragment() {
        return this;
    }

    /**
     * Uses the same check and action as the phone field's click listener.
     */
    public void makeCall() {
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            AppUtils.showCallIntent(getContext(), binding.etPhone.getText().toString());
        }
    }

    /**
     * Checks run in order (subject, then comment, then location) and stop at the first failure, so
     * only one alert appears. Because the trimmed length is used, text made only of spaces counts
     * as empty; for example, "  " fails.
     */
    private boolean validate() {
        if (TextUtils.getTrimmedLength(binding.etSubject.getText().toString()) == 0) {
            AppUtils.showAlertDialog(getString(R.string.SWContactUsViewController_Subject_Validate), getContext());
            return false;
        } else if (TextUtils.getTrimmedLength(binding.etComment.getText().toString()) == 0) {
            AppUtils.showAlertDialog(getString(R.string.SWContactUsViewController_Comments_Validate), getContext());
            return false;
        } else if (locationId <= 0) {
            AppUtils.showAlertDialog(getString(R.string.SWContactUsViewController_Location_Validate), getContext());
            return false;
        }
        return true;
    }

    /**
     * Returns the form to the no-selection state. With locationId back at 0, the next submit fails
     * validation until a location is picked again.
     */
    private void clearForm() {
        binding.etSubject.setText("");
        binding.etComment.setText("");
        binding.etPhone.setText("");
        binding.etLocation.setText("");
        binding.etPhone.setVisibility(View.GONE);
        locationId = 0;
    }

    @Override
    public void onDestroy() {
        // Cancelling makes Retrofit deliver onFailure instead of onResponse.
        if (callSendContactUsMessage != null) {
            callSendContactUsMessage.cancel();
        }
        super.onDestroy();
    }

    /**
     * The order is validate, show a spinner, send, and let the callback dismiss the spinner on
     * every outcome. Subject and comment are sent as typed, untrimmed, together with the stored
     * guest id and locationId.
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
                        locationId));
        callSendContactUsMessage.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                progressDialog.dismiss();
                // There are three outcomes. An HTTP success with the SUCCESS status shows the sent
                // message and clears the form. An HTTP success with any other status shows that
                // code's message from ApiStatus. A non-2xx response shows a generic error.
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
                progressDialog.dismiss();
                // Skips the dialog when the fragment no longer has a context, as after it is
                // detached.
                if (getContext() == null) {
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

    /**
     * Linear search of the filtered list that returns the first location with a matching id, or
     * null.
     */
    private Location findLocationById(long id) {
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getId() == id) {
                return locations.get(i);
            }
        }
        return null;
    }

}
