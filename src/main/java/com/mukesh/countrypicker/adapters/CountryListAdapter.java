/*
 * Adapts a list of Country objects to a ListView, one text row per country showing its name
 * followed by its dial code in parentheses. getView recycles rows: it inflates a new row only when
 * none is passed in, and caches that row's TextView in a Cell stored as the view tag, so a
 * recycled row is filled without another lookup.
 */
package com.mukesh.countrypicker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mukesh.countrypicker.models.Country;

import java.util.List;

import pl.selvario.cfi.R;

/**
 * Rows of the country picker, "name (dial code)", in the nationality row layout.
 */
public class CountryListAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private Context context;
    private final List<Country> countries;

    public CountryListAdapter(Context context, List<Country> countries) {
        this.context = context;
        // Held by reference, like NationalityListAdapter: the picker filters this list in place.
        this.countries = countries;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after the list is filtered the same id can name a
        // different country.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cell cell;
        View vi;
        if (convertView == null) {
            cell = new Cell();
            // Inflated without a parent, so the layout parameters on the row's root in XML are not
            // applied.
            vi = inflater.inflate(R.layout.row_nationality, null);
            cell.textView = (TextView) vi.findViewById(R.id.row_title);

            vi.setTag(cell);
        } else {
            // A recycled row always carries the Cell set when it was inflated above.
            cell = (Cell) convertView.getTag();

            vi = convertView;
        }

        Country country = countries.get(position);
        // For example "Poland (+48)".
        cell.textView.setText(country.getName() + " (" + country.getDialCode() + ")");
        return vi;
    }


    static class Cell {

        public TextView textView;

    }
}
