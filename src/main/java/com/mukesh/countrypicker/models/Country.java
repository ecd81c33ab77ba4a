package com.mukesh.countrypicker.models;

import com.google.gson.annotations.SerializedName;

import pl.selvario.cfi.R;

/**
 * One entry of assets/countries.json.
 */
public class Country {
    @SerializedName("name")
    private String name;

    /**
     * ISO 3166 two-letter code, e.g. "PL".
     */
    @SerializedName("code")
    private String code;

    /**
     * Country calling code with a leading "+", e.g. "+48".
     */
    @SerializedName("dial_code")
    private String dialCode;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    /**
     * There are no flag pictures: every country has the same placeholder.
     */
    public int getFlag() {
        return R.drawable.ic_no_pic;
    }
}
