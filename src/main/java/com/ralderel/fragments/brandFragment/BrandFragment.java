/*
 * Builds the brand list screen from the activity's current program data. It orders locations and
 * brands, keeps only brands that own at least one location, and hands a location list grouped by
 * brand to BrandAdapter in a full-width grid. The fragment is also the adapter's listener and
 * scrolls to the end when the last brand opens. Location taps open a LocationFragment for that
 * location and its brand.
 */
package com.ralderel.fragments.brandFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.BrandFragmentBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.locationFragment.LocationFragment;
import com.ralderel.fragments.rollerFragment.RollerFragment;
import com.ralderel.model.Brand;
import com.ralderel.model.Favourites;
import com.ralderel.model.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BrandFragment extends BaseFragment implements BrandAdapter.BrandAdapterListener,LocationFragment.LocationFragmentListener {

    private static final String TAG = BrandFragment.class.getSimpleName();
    private BrandFragmentBinding binding;
    private ArrayList<Location> locations = new ArrayList<>();
    private ArrayList<Brand> brands = new ArrayList<>();
    private BrandAdapter adapter;
    private RollerFragment rollerFragment;

    /**
     * Title and background type travel in the arguments bundle, while the roller fragment is
     * stored directly on the instance.
     */
    public static BrandFragment newInstance(int backgroundType, String fragmentTitle, RollerFragment rollerFragment) {
        BrandFragment fragment = new BrandFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        args.putString("KEY_EXTRA_FRAGMENT_TITLE", fragmentTitle);
        fragment.setArguments(args);
        fragment.rollerFragment = rollerFragment;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        binding = DataBindingUtil.inflate(inflater, R.layout.brand_fragment, container, false);
        setData();
        return binding.getRoot();
    }

    /**
     * Requires the host activity to be a MainActivity.
     */
    private void setData() {
        locations.addAll(((MainActivity) getActivity()).getCurrentProgramData().getLocationsFiltered());
        // Locations are sorted by brand order number first, so each brand's group gathered below
        // is already in order.
        Collections.sort(locations, new Comparator<Location>() {
            @Override
            public int compare(Location location, Location t1) {
                return Integer.valueOf(location.getBrandLocationOrderNo()).compareTo(t1.getBrandLocationOrderNo());
            }
        });

        // Brands stay empty when the program data has none, which leaves the adapter with no rows.
        if (((MainActivity) getActivity()).getCurrentProgramData().getBrands() != null) {
            brands.addAll(((MainActivity) getActivity()).getCurrentProgramData().getBrands());
            Collections.sort(brands, new Comparator<Brand>() {
                @Override
                public int compare(Brand brand, Brand t1) {
                    return Integer.valueOf(brand.getOrderNo()).compareTo(t1.getOrderNo());
                }
            });
        }

        List<Location> finalLocations = new ArrayList<>();
        List<Brand> brandsWithoutLocation = new ArrayList<>();
        // Concatenates each brand's locations in brand order; BrandAdapter's index arithmetic
        // depends on this grouping. Locations whose brand id matches no brand are left out.
        for(Brand brand: brands){
            List<Location> brandLocations = new ArrayList<>();
            int brandLocationsCount = 0;
            for (Location l : locations) {
                if (l.getBrandId() != null && l.getBrandId() == brand.getId()) {
                    brandLocationsCount++;
                    brandLocations.add(l);
                }

            }
            // The adapter uses this count to know how many location rows follow the brand's
            // header.
            brand.setLocationsSize(brandLocationsCount);
            if(brandLocationsCount == 0){
                brandsWithoutLocation.add(brand);
            }else{
                Collections.sort(brandLocations, new Comparator<Location>() {
                    @Override
                    public int compare(Location location, Location t1) {
                        return Integer.valueOf(location.getBrandLocationOrderNo()).compareTo(t1.getBrandLocationOrderNo());
                    }
                });

                finalLocations.addAll(brandLocations);
            }
        }

        // Brands with no locations are dropped so that no empty header is shown.
        brands.removeAll(brandsWithoutLocation);

        adapter = new BrandAdapter(this, style,this);
        adapter.setUserListAndType(finalLocations, brands);
        binding.setStyle(style);
        binding.rvLocations.setHasFixedSize(true);
        binding.rvLocations.setItemViewCacheSize(20);
        binding.rvLocations.setDrawingCacheEnabled(true);
        binding.rvLocations.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvLocations.setAdapter(adapter);
        // Every item takes both spans, so the two-column grid shows one full-width row per item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        binding.rvLocations.setLayoutManager(gridLayoutManager);
    }

    /**
     * The tapped view's tag must hold the Location, and other tags are ignored. The brand is found
     * by id among the shown brands. It stays null when the location has no brand id or nothing
     * matches, and if several match, the last one wins.
     */
    public void onLocationClick(View view) {
        if (view.getTag() instanceof Location) {
            Location location = (Location) view.getTag();
            Brand brand = null;
            if(location.getBrandId() != null){
                for (Brand localBrand : brands){
                    if (localBrand.getId() == location.getBrandId()){
                        brand = localBrand;
                    }
                }
            }
            ((MainActivity) getActivity()).addContent(LocationFragment.newInstance(location,brand, this, rollerFragment, getFragmentTitle()));
        }
    }



    @Override
    public int getBackgroundLayout() {
        // No background layout is supplied; the background image comes from the style's GUID
        // instead.
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    @Override
    public void onLastBrandClick() {
        // The adapter has already marked the brand expanded, so the count includes its new rows
        // and this scrolls to its last location.
        binding.rvLocations.smoothScrollToPosition(adapter.getItemCount()-1);
    }

    @Override
    public void onFavouriteClick(Favourites fav) {
        //do nothing
    }
}
