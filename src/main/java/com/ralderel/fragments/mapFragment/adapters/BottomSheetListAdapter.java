/*
 * Shows map locations as a bottom-sheet list. The constructor filters and sorts the given
 * locations once. Each bound row gets its location plus a new ItemLocationViewModel, which
 * forwards row clicks to the shared OnPlaceClickListener. The filter keeps the same locations that
 * MarkersHelper.addItems turns into markers: those with both coordinates and loyalty enabled. A
 * location's downloading flag decides whether its name is drawn bold.
 */
package com.ralderel.fragments.mapFragment.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.databinding.ItemPlaceMapBinding;
import com.ralderel.model.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BottomSheetListAdapter extends RecyclerView.Adapter<BottomSheetListAdapter.BindingHolder> {

    private ItemLocationViewModel.OnPlaceClickListener callback;
    List<Location> places;

    public BottomSheetListAdapter(ItemLocationViewModel.OnPlaceClickListener callback, List<Location> places) {
        this.callback = callback;
        this.places = setPlaces(places);
    }

    /**
     * Builds a new list, but it changes each Location it keeps by clearing its downloading flag,
     * so every row starts with a normal-weight name. Sorting uses String.compareTo, which is
     * case-sensitive: "Zeta" sorts before "alpha".
     */
    private List<Location> setPlaces(List<Location> places) {
        List<Location> validPlaces = new ArrayList<>();
        for (Location location : places) {
            if (location.getLatitude() != null && location.getLongitude() != null && location.isLoyaltyEnabled()) {
                location.setDownloading(false);
                validPlaces.add(location);
            }
        }
        Collections.sort(validPlaces, new Comparator<Location>() {
            @Override
            public int compare(Location l1, Location l2) {
                return l1.getName().compareTo(l2.getName());
            }
        });
        return validPlaces;
    }

    /**
     * Returns the filtered, sorted list, whose indexes match adapter positions, rather than the
     * list given to the constructor.
     */
    public List<Location> getPlaces() {
        return places;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_place_map, viewGroup, false);

        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder bindingHolder, int i) {
        Location location = places.get(i);
        // A fresh view model per bind makes a click report this row's location, even when the
        // holder is reused.
        bindingHolder.getBinding().setClick(new ItemLocationViewModel(callback, location));
        bindingHolder.getBinding().setLocation(location);
        // Both branches set the typeface because holders are reused; without the else, a recycled
        // row could keep a previous row's bold name.
        if (location.isDownloading()) {
            bindingHolder.getBinding().tvMapPlaceName.setTypeface(null, Typeface.BOLD);
        } else {
            bindingHolder.getBinding().tvMapPlaceName.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return places.size();
    }


    public class BindingHolder extends RecyclerView.ViewHolder {

        ItemPlaceMapBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemPlaceMapBinding getBinding() {
            return binding;
        }
    }

}
