/*
 * Click handler for one bottom-sheet row: onClick takes a View so a layout click binding can call
 * it, logs the location's name and hands that location to the listener it was built with.
 */
package com.ralderel.fragments.mapFragment.adapters;

import android.util.Log;
import android.view.View;

import com.ralderel.model.Location;

public class ItemLocationViewModel {

    public static final String TAG = ItemLocationViewModel.class.getSimpleName();
    private OnPlaceClickListener callback;
    private Location location;

    public ItemLocationViewModel(OnPlaceClickListener callback, Location location) {
        this.callback = callback;
        this.location = location;
    }

    public void onClick(View v) {
        Log.i(TAG, "onClick: " + location.getName());
        callback.onPlaceClick(location);
    }

    public interface OnPlaceClickListener {
        void onPlaceClick(Location Location);
    }
}
