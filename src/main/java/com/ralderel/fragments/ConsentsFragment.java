/*
 * Shows a checkbox view for each active consent and reports which ones are ticked. initConsents
 * must be called after onCreateView, because it writes into binding; it builds one ConsentView per
 * active consent, pre-checked when its id is among the agreed ids. getAgreedConsents and validate
 * then read the current state of those views.
 */
package com.ralderel.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralderel.R;
import com.ralderel.compontent.ConsentView;
import com.ralderel.databinding.ConsentsFragmentBinding;
import com.ralderel.model.Consent;
import com.ralderel.model.Style;

import java.util.ArrayList;
import java.util.List;

public class ConsentsFragment extends Fragment {

    private static final String TAG = ConsentsFragment.class.getSimpleName();

    private List<Consent> consents;
    private List<ConsentView> consentViews = new ArrayList<>();
    private List<Integer> agreedConsentIds;
    private Style style;

    private Boolean isProfile;

    private ConsentsFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        binding = DataBindingUtil.inflate(inflater, R.layout.consents_fragment, container, false);
        binding.setConsentFragment(this);
        return binding.getRoot();
    }

    public void initConsents(List<Consent> consents, List<Integer> agreedConsentIds, Style style, Boolean isProfile) {
        this.consents = consents;
        this.style = style;

        // A null list becomes empty so the contains check below works.
        if(agreedConsentIds == null) {
            this.agreedConsentIds = new ArrayList<>();
        } else {
            this.agreedConsentIds = agreedConsentIds;
        }
        this.isProfile = isProfile;

        binding.setStyle(this.style);

        for(Consent consent: consents) {

            // Inactive consents get no view, so they never appear in getAgreedConsents or count in
            // validate.
            if(consent.isActive()) {

                ConsentView consentView = new ConsentView(getContext(), consent, style, this.agreedConsentIds.contains(consent.getId()), true);
                consentViews.add(consentView);
                binding.llConsents.addView(consentView);
            }
        }

        if(consentViews.isEmpty() == false) {

            // Runs only when at least one consent is shown. It colours the first character of
            // tvInfo red, so that text must not be empty, or setSpan throws.
            SpannableString str = new SpannableString(binding.tvInfo.getText());
            str.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvInfo.setText(str);
            binding.tvInfo.setVisibility(View.VISIBLE);
        }
    }

    public List<Integer> getAgreedConsents() {

        // Built afresh from the views, so ids agreed before but now unticked are left out.
        List<Integer> agreedConsentIds = new ArrayList<>();

        for(ConsentView consentView: consentViews) {

            if(consentView.isChecked()) {
                agreedConsentIds.add(consentView.getConsent().getId());
            }
        }

        return agreedConsentIds;
    }

    /**
     * Returns true when there are no views, and false as soon as a required consent is unticked.
     */
    public boolean validate() {

        for(ConsentView consentView: consentViews) {

            if(consentView.getConsent().isRequired() == true && consentView.isChecked() == false) {

                return false;
            }
        }

        return true;
    }

}
