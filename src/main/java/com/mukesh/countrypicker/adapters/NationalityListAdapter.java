/*
 * Feeds a ListView with one text row per string in the list given to the constructor, reusing
 * recycled row views. The list is kept by reference, not copied, so its owner can change its
 * contents and call notifyDataSetChanged to refresh the rows.
 */
package com.mukesh.countrypicker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pl.selvario.cfi.R;

public class NationalityListAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private Context context;
    private final List<String> nationalities;

    /**
     * The inflater is fetched once here and shared by every getView call.
     */
    public NationalityListAdapter(Context context, List<String> countries) {
        this.context = context;
        this.nationalities = countries;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows the current size of the shared list, so an empty list shows no
        // rows.
        return nationalities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cell cell;
        View vi;
        // A null convertView means there is no recycled row, so a new row is inflated, its
        // TextView is looked up once and the Cell is stored as the view's tag. A recycled row
        // reads that tag back and skips the lookup.
        if (convertView == null) {
            cell = new Cell();
            vi = inflater.inflate(R.layout.row_nationality, null);
            cell.textView = (TextView) vi.findViewById(R.id.row_title);

            vi.setTag(cell);
        } else {
            cell = (Cell) convertView.getTag();

            vi = convertView;
        }

        // position indexes the shared list directly, so it must stay below getCount.
        cell.textView.setText(nationalities.get(position));
        return vi;
    }


    /**
     * Holds a row's TextView in the row's tag so it is looked up only once per row.
     */
    static class Cell {

        public TextView textView;

    }
}
