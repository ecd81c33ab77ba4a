/*
 * Shows a dialog listing nationalities from a string-array resource, filters them as the user
 * types, and reports the tapped entry to a listener. onCreateView loads the full list, copies it
 * into selectedNationalitiesList and gives that same object to the adapter. search refills that
 * object in place and notifies the adapter, so the adapter, the click handler and the filter all
 * read one shared list. A listener must be set through setListener before taps are reported;
 * without one, taps are ignored.
 */
package com.mukesh.countrypicker.fragments;

import android.content.Context;
import android.os.Bundle;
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

import com.mukesh.countrypicker.adapters.NationalityListAdapter;
import com.mukesh.countrypicker.interfaces.NationalityPickerListener;
import com.mukesh.countrypicker.models.Country;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import pl.selvario.cfi.R;

public class NationalityPicker extends DialogFragment implements Comparator<Country> {
    private NationalityListAdapter adapter;
    private EditText searchEditText;
    private ListView nationalityListView;
    /**
     * Unfiltered source list, reloaded from resources each time the view is created.
     */
    private List<String> allNationalitiesList = new ArrayList<>();
    /**
     * The rows on screen. This object is only cleared and refilled, never replaced, because the
     * adapter holds a reference to it.
     */
    private List<String> selectedNationalitiesList = new ArrayList<>();
    private NationalityPickerListener listener;

    public NationalityPicker() {

    }

    public void setListener(NationalityPickerListener listener) {
        this.listener = listener;
    }

    public static NationalityPicker newInstance() {
        return new NationalityPicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.country_picker, null);

        searchEditText = (EditText) rootView.findViewById(R.id.country_code_picker_search);
        nationalityListView = (ListView) rootView.findViewById(R.id.country_code_picker_listview);

        allNationalitiesList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.nationalities)));

        // Clearing first keeps entries from repeating if the view is created again on the same
        // fragment.
        selectedNationalitiesList.clear();
        selectedNationalitiesList.addAll(allNationalitiesList);

        adapter = new NationalityListAdapter(getActivity(), selectedNationalitiesList);
        nationalityListView.setAdapter(adapter);

        nationalityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position refers to the filtered list, so after a search leaves three matches,
                // position 0 is the first match rather than the first entry of the full list.
                if (listener != null) listener.onSelectNationality(selectedNationalitiesList.get(position));
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                    int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                    int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering reruns on the whole current text after every edit.
                search(editable.toString());
            }
        });


        // Show soft keyboard for edit text
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);

        return rootView;
    }


    /**
     * The match is a case-insensitive substring test using English lowercasing, and it keeps the
     * full list's order. An empty key matches every entry, because every string contains "", so
     * clearing the search box restores the full list.
     */
    private void search(String searchKey) {
        selectedNationalitiesList.clear();

        for (String nationality : allNationalitiesList) {
            if (nationality.toLowerCase(Locale.ENGLISH).contains(searchKey.toLowerCase(Locale.ENGLISH))) {
                selectedNationalitiesList.add(nationality);
            }
        }

        // The list was changed in place, so the adapter must be told or the ListView keeps showing
        // stale rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Orders Country objects by name using String.compareTo, which is case-sensitive.
     */
    @Override
    public int compare(Country item1, Country item2) {
        return item1.getName().compareTo(item2.getName());
    }
}
