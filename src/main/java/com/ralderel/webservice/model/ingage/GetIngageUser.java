/*
 * Holds a phone number and country abbreviation set once by the constructor; with no getters or
 * setters, only Gson reads the fields, writing them as PhoneNumber and CountryAbbreviation.
 */
package com.ralderel.webservice.model.ingage;

import com.google.gson.annotations.SerializedName;

public class GetIngageUser {

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("CountryAbbreviation")
    private String countryAbbreviation;

    public GetIngageUser(String phoneNumber, String countryAbbreviation) {
        this.phoneNumber = phoneNumber;
        this.countryAbbreviation = countryAbbreviation;
    }
}
