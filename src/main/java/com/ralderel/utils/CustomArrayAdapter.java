package com.ralderel.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralderel.model.SpinnerValue;
import com.ralderel.model.Style;

/**
 * Spinner adapter over SpinnerValues: the layout's root TextView shows the label in the style's
 * paragraph font and colour, in the closed spinner and in its drop-down list.
 */
public class CustomArrayAdapter extends ArrayAdapter<SpinnerValue> {
    private final Style style;

    public CustomArrayAdapter(Context context, int layout, SpinnerValue[] values, Style style) {
        super(context, layout, values);
        this.style = style;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return applyStyle((TextView) super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return applyStyle((TextView) super.getDropDownView(position, convertView, parent));
    }

    private TextView applyStyle(TextView textView) {
        textView.setTextColor(Color.parseColor(style.getParagraphFontColor()));
        DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), textView);
        return textView;
    }
}
