package com.ralderel.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit when the text it would leave is not a number that is, or can still be typed
 * into, one between min and max, inclusive. An emptied field is allowed.
 */
public class InputFilterMinMax implements InputFilter {
    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this(Float.parseFloat(min), Float.parseFloat(max));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            boolean negative = result.startsWith("-");
            if (negative && result.length() == 1) {
                return min < 0 ? null : "";
            }
            float value = Float.parseFloat(result);
            return (negative ? value >= min : value <= max) ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
