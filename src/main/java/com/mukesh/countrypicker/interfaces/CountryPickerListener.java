package com.mukesh.countrypicker.interfaces;

public interface CountryPickerListener {
    /**
     * dialCode starts with "+", e.g. "+48"; code is the ISO 3166 two-letter code.
     */
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
