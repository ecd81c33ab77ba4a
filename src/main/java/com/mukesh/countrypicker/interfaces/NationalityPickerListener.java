/*
 * Callback that receives the chosen nationality as one string.
 */
package com.mukesh.countrypicker.interfaces;

public interface NationalityPickerListener {
    void onSelectNationality(String nationality);
}
