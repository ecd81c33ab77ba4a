/*
 * Shows a dialog listing the countries from a JSON asset, sorted by name, filters them as the user
 * types, and reports a tapped country to the listener. onCreateView reads the asset, sorts it with
 * this class's own compare, copies it into the list the adapter shows, and wires the click and
 * text listeners. On every edit, search rebuilds that shown list from the full one and notifies
 * the adapter, so click positions always index the filtered rows. getUserCountryInfo reads the
 * asset on its own and needs no shown dialog.
 */
package com.mukesh.countrypicker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.mukesh.countrypicker.adapters.CountryListAdapter;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;
import com.mukesh.countrypicker.models.Country;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import pl.selvario.cfi.R;

/**
 * Searchable list of countries with their dial codes, read from assets/countries.json. Shares its
 * layouts with NationalityPicker.
 */
public class CountryPicker extends DialogFragment implements Comparator<Country> {
    /**
     * Asset name, read as UTF-8 by getAllCountries.
     */
    private static final String COUNTRIES_FILE = "countries.json";

    private CountryListAdapter adapter;
    private EditText searchEditText;
    private ListView countryListView;
    /**
     * The full sorted list; search only reads it, so every query starts again from all countries.
     */
    private List<Country> allCountriesList = new ArrayList<>();
    /**
     * The adapter shows this list, so search clears and refills it in place rather than replacing
     * it.
     */
    private List<Country> selectedCountriesList = new ArrayList<>();
    /**
     * May stay null, in which case taps do nothing.
     */
    private CountryPickerListener listener;

    public CountryPicker() {

    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    public static CountryPicker newInstance() {
        return new CountryPicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.country_picker, null);

        searchEditText = (EditText) rootView.findViewById(R.id.country_code_picker_search);
        countryListView = (ListView) rootView.findViewById(R.id.country_code_picker_listview);

        // Re-reads and parses the asset on each creation; a missing or unreadable file ends in an
        // IllegalStateException.
        allCountriesList = getAllCountries(requireContext());
        Collections.sort(allCountriesList, this);

        // The same instance can be shown again, so the list starts over each time.
        selectedCountriesList.clear();
        selectedCountriesList.addAll(allCountriesList);

        adapter = new CountryListAdapter(getActivity(), selectedCountriesList);
        countryListView.setAdapter(adapter);

        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position refers to the filtered list, so after typing "pol" position 0
                    // is the first match, not the first country overall.
                    Country country = selectedCountriesList.get(position);
                    listener.onSelectCountry(country.getName(), country.getCode(), country.getDialCode(), country.getFlag());
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so clearing the field brings back the full list, because an
                // empty key is contained in every name.
                search(editable.toString());
            }
        });

        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);

        return rootView;
    }

    /**
     * Keeps the countries whose name contains searchKey, ignoring case, or whose dial code starts
     * with it ("+48" or "48").
     */
    private void search(String searchKey) {
        selectedCountriesList.clear();

        // Lowercasing with Locale.ENGLISH keeps matching the same on any device locale, such as a
        // Turkish one with its dotted and dotless i.
        String key = searchKey.toLowerCase(Locale.ENGLISH);
        for (Country country : allCountriesList) {
            // Key "48" fails startsWith on "+48" but matches the dial code without its first
            // character; key "+4" matches through the first test. Each dial code must be
            // non-empty, or substring(1) throws.
            if (country.getName().toLowerCase(Locale.ENGLISH).contains(key)
                    || country.getDialCode().startsWith(key)
                    || country.getDialCode().substring(1).startsWith(key)) {
                selectedCountriesList.add(country);
            }
        }

        // The adapter holds this same list, so a notification is all it needs to redraw.
        adapter.notifyDataSetChanged();
    }

    /**
     * The country of the SIM card, or of the device locale when there is no SIM country; null
     * when neither is in the list.
     */
    public Country getUserCountryInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = telephonyManager.getSimCountryIso();
        if (countryCode == null || countryCode.isEmpty()) {
            countryCode = Locale.getDefault().getCountry();
        }
        // Reads the asset again instead of using allCountriesList, so it works before
        // onCreateView; case is ignored because getSimCountryIso gives lowercase codes like "pl"
        // while the asset holds "PL".
        for (Country country : getAllCountries(context)) {
            if (country.getCode().equalsIgnoreCase(countryCode)) {
                return country;
            }
        }
        return null;
    }

    private static List<Country> getAllCountries(Context context) {
        // try-with-resources closes the reader even when parsing fails.
        try (Reader reader = new InputStreamReader(context.getAssets().open(COUNTRIES_FILE), StandardCharsets.UTF_8)) {
            // Wrapped in an ArrayList so the result is resizable, unlike the fixed-size list
            // Arrays.asList returns.
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, Country[].class)));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + COUNTRIES_FILE, e);
        }
    }

    /**
     * Alphabetical by name, with accented letters next to their base letters ("Åland Islands"
     * among the A's).
     */
    @Override
    public int compare(Country item1, Country item2) {
        // Builds a new Collator on every comparison, so a sort makes one per compared pair.
        return Collator.getInstance(Locale.ENGLISH).compare(item1.getName(), item2.getName());
    }
}
