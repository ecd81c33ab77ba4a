/*
 * Adds a list of login values, set only through the constructor, to whatever BaseRequest already
 * carries.
 */
package com.ralderel.webservice.model.request;

import java.util.List;

public class LoginRequest extends BaseRequest {

    private List<String> LoginValues;

    public LoginRequest(List<String> LoginValues) {
        this.LoginValues = LoginValues;
    }

}
