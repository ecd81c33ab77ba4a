/*
 * Presents a Place through the Place interface on a data-binding observable, forwarding each call
 * to the place given by setPlace. Until one is set, every method returns a neutral default rather
 * than throwing: null for objects, 0 for rating, -1 for price level and false for validity.
 */
package com.ralderel.model;

import android.net.Uri;

import androidx.databinding.BaseObservable;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

public class PlaceDetails extends BaseObservable implements Place {
    /**
     * May be null; each method checks it before delegating, so the wrapper can be bound before a
     * place is known.
     */
    Place place;

    public void setPlace(Place place) {
        this.place = place;
    }

    @Override
    public String getId() {
        return place != null ? place.getId() : null;
    }

    @Override
    public List<Integer> getPlaceTypes() {
        return place != null ? place.getPlaceTypes() : null;
    }

    @Override
    public CharSequence getAddress() {
        return place != null ? place.getAddress() : null;
    }

    @Override
    public Locale getLocale() {
        return place != null ? place.getLocale() : null;
    }

    @Override
    public CharSequence getName() {
        return place != null ? place.getName() : null;
    }

    @Override
    public LatLng getLatLng() {
        return place != null ? place.getLatLng() : null;
    }

    @Override
    public LatLngBounds getViewport() {
        return place != null ?place.getViewport() : null;
    }

    @Override
    public Uri getWebsiteUri() {
        return place != null ?place.getWebsiteUri() : null;
    }

    @Override
    public CharSequence getPhoneNumber() {
        return place != null ?place.getPhoneNumber() : null;
    }

    @Override
    public float getRating() {
        // With no place, the rating is 0 here and the price level below is -1.
        return place != null ?place.getRating() : 0;
    }

    @Override
    public int getPriceLevel() {
        return place != null ?place.getPriceLevel() : -1;
    }

    @Override
    public CharSequence getAttributions() {
        return place != null ?place.getAttributions() : null;
    }

    @Override
    public Place freeze() {
        // With no place, freeze returns null rather than a frozen copy, so callers must handle
        // null.
        return place != null ? place.freeze() : null;
    }

    @Override
    public boolean isDataValid() {
        return place != null && place.isDataValid();
    }
}
