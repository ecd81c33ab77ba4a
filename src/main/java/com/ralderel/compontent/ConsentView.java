/*
 * Renders a single consent as a tinted checkbox. Required consents are forced on: red-asterisk
 * label, dimmed, disabled and checked. Otherwise the checkbox takes the caller's checked and
 * enabled values. isChecked and getConsent let the owner collect the answer afterwards.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;

import com.ralderel.R;
import com.ralderel.databinding.ConsentViewBinding;
import com.ralderel.model.Consent;
import com.ralderel.model.Style;

public class ConsentView extends LinearLayout {
    private final Consent consent;
    private final Context context;
    private final Style style;
    private final boolean checked;
    private ConsentViewBinding binding;
    private boolean isEnabled;


    /**
     * isEnabled is kept mutable because a required consent overrides it to false in init.
     */
    public ConsentView(Context context, Consent consent, Style style, boolean checked, boolean isEnabled) {
        super(context);
        this.consent = consent;
        this.context = context;
        this.style = style;
        this.checked = checked;
        this.isEnabled = isEnabled;
        init();
    }

    private void init() {
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflator, R.layout.consent_view, this, true);

        // A required consent ignores the caller's enabled flag. The span from 0 to 1 colours only
        // the leading asterisk red.
        if (consent.isRequired()) {
            isEnabled = false;
            SpannableString fullString = new SpannableString("* " + consent.getText());
            fullString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.cbConsent.setText(fullString);
            binding.cbConsent.setAlpha(0.6f);
        } else
            binding.cbConsent.setText(consent.getText());

        // Both the unchecked and checked states get the style's active elements colour. When that
        // colour is missing, they fall back to the default text field font colour resource.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        style.getActiveElementsColor() == null ? ContextCompat.getColor(context, R.color.defaultMainPageTextFieldsFontColor) :
                                style.getColorForLayout(style.getActiveElementsColor()),

                        style.getColorForLayout(style.getActiveElementsColor()) == null ? ContextCompat.getColor(context, R.color.defaultMainPageTextFieldsFontColor) :
                                style.getColorForLayout(style.getActiveElementsColor())
                }
        );


        CompoundButtonCompat.setButtonTintList(binding.cbConsent, colorStateList);
        binding.cbConsent.setTextSize(16);
        binding.cbConsent.setTextColor(style.getColorForLayout(style.getParagraphFontColor()));
        // The caller's checked value is applied first. A disabled box, including every required
        // one, is then forced checked, so it can never report unchecked.
        binding.cbConsent.setChecked(checked);
        binding.cbConsent.setEnabled(isEnabled);
        if (!isEnabled)
            binding.cbConsent.setChecked(true);
    }

    public boolean isChecked() {
        // Reads the live checkbox, so it reflects user taps after construction.
        return binding.cbConsent.isChecked();
    }

    public Consent getConsent() {
        return consent;
    }
}
