/*
 * Shows brands as tappable header rows in a RecyclerView, each followed by its locations when
 * expanded. The adapter keeps the full location and brand lists. On every getItemCount call it
 * rebuilds a position-to-row map (viewTypes) from the per-brand expand flags. getItemViewType,
 * onBindViewHolder, onHeaderClick and isExpanded all read that map to turn an adapter position
 * into an index into brands or locations. setUserListAndType must run before any of these, and
 * header taps flow from BrandViewHolder to onHeaderClick, which flips the flag and reports the
 * inserted or removed range.
 */
package com.ralderel.fragments.brandFragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ItemBrandLayoutBinding;
import com.ralderel.databinding.ItemLocationLayoutBinding;
import com.ralderel.databinding.ItemLocationLayoutNarrowBinding;
import com.ralderel.databinding.ItemLocationLayoutWideBinding;
import com.ralderel.model.Brand;
import com.ralderel.model.Location;
import com.ralderel.model.Style;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderViewHolderCallback {

    private static final String TAG = BrandAdapter.class.getSimpleName();

    public static final int VIEW_TYPE_LOCATION = 1;
    public static final int VIEW_TYPE_BRAND = 2;
    public static final int ROUNDED_EDGES_VALUE = 3;
    /**
     * Maps each adapter position to a ViewType that holds the row kind and its index into brands
     * or locations; rebuilt on every getItemCount call.
     */
    private SparseArray<ViewType> viewTypes;
    private List<Location> locations;
    private List<Brand> brands;
    /**
     * Keyed by brand index, where 1 means expanded; missing keys read as 0, so every brand starts
     * collapsed.
     */
    private SparseIntArray headerExpandTracker;
    private final BrandFragment brandFragment;
    private final Style style;
    /**
     * Taken from the parent in onCreateViewHolder and used by the holders to load images; it stays
     * null until the first holder is created.
     */
    private Context context;
    /**
     * Told when the last brand is expanded so the host can scroll.
     */
    private final BrandAdapterListener callback;

    public BrandAdapter(BrandFragment brandFragment, Style style, BrandAdapterListener callback) {
        this.brandFragment = brandFragment;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the map filled by getItemCount, so it only answers for positions in the current
        // expand state.
        if (viewTypes.get(position).getType() == VIEW_TYPE_BRAND) {
            return VIEW_TYPE_BRAND;
        } else {
            return VIEW_TYPE_LOCATION;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Location rows get the wide layout; any other type gets the brand header layout, with
        // this adapter as the header's click callback.
        if (viewType == VIEW_TYPE_LOCATION) {
            ItemLocationLayoutWideBinding locationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_location_layout_wide, parent, false);
            return new LocationViewHolderWide(locationBinding);
        }
        ItemBrandLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brand_layout, parent, false);
        return new BrandViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same stored index is a brand index for header rows and a location index for location
        // rows; the holder's class decides which list it is read from.
        final int dataIndex = viewTypes.get(position).getDataIndex();
        if (holder instanceof LocationViewHolder) {
            ((LocationViewHolder) holder).bindRepository(locations.get(dataIndex));
        } else if (holder instanceof LocationViewHolderNarrow) {
            ((LocationViewHolderNarrow) holder).bindRepository(locations.get(dataIndex));
        } else if (holder instanceof LocationViewHolderWide) {
            ((LocationViewHolderWide) holder).bindRepository(locations.get(dataIndex));
        } else if (holder instanceof BrandViewHolder) {
            ((BrandViewHolder) holder).bindRepository(brands.get(dataIndex));
        }
    }

    /**
     * Besides counting, this rebuilds viewTypes from the expand flags, so the map always matches
     * the count returned. It returns 0 until setUserListAndType has supplied both lists.
     */
    @Override
    public int getItemCount() {

        int count = 0;

        if (brands != null && locations != null) {
            viewTypes.clear();
            int linearPosition = 0;
            int sectionItems = 0;
            // Number of locations skipped so far because their brand is collapsed.
            int locationsOfPreviousBrands = 0;
            int dataIndex;
            for (int i = 0; i < brands.size(); i++) {
                viewTypes.put(linearPosition, new ViewType(i, VIEW_TYPE_BRAND));
                sectionItems = brands.get(i).getLocationsSize();
                linearPosition++;
                count++;

                // Only expanded brands emit location rows; a collapsed one just adds its count to
                // locationsOfPreviousBrands so that later indices skip past its slice.
                if (headerExpandTracker.get(i) == 1) {
                    for (int j = 0; j < sectionItems; j++) {
                        // locations shown so far plus those of collapsed brands before this one
                        dataIndex = linearPosition - (i + 1) + locationsOfPreviousBrands;
                        viewTypes.put(linearPosition, new ViewType(dataIndex, VIEW_TYPE_LOCATION));
                        linearPosition++;
                        count++;
                    }
                    Log.v(TAG, "v");
                } else {
                    locationsOfPreviousBrands = locationsOfPreviousBrands + sectionItems;
                }
            }
        }

        return count;
    }

    /**
     * Binds a location into the narrow layout with its logo and a background derived from the
     * header font colour.
     */
    public class LocationViewHolderNarrow extends RecyclerView.ViewHolder {
        ItemLocationLayoutNarrowBinding binding;

        public LocationViewHolderNarrow(ItemLocationLayoutNarrowBinding binding) {
            super(binding.rvAccountPlace);
            this.binding = binding;
        }

        void bindRepository(Location location) {
            binding.setStyle(style);
            binding.setLocation(location);
            binding.setBrandFragment(brandFragment);

            if (location.hasLogo()) {
                RaldeRelApplication.loadImage(context, location.getLogoFileGuid(), binding.ivLogo, 520);
            }
            // Transparent when getColorForLayout yields null for the header font colour.
            binding.rvAccountPlace.setBackgroundColor(style.getColorForLayout(style.getHeaderFontColor()) == null ? Color.TRANSPARENT : style.getColorForLayout(style.getHeaderFontColor()));
        }
    }

    public class LocationViewHolderWide extends RecyclerView.ViewHolder {
        ItemLocationLayoutWideBinding binding;

        public LocationViewHolderWide(ItemLocationLayoutWideBinding binding) {
            super(binding.rvAccountPlace);
            this.binding = binding;
        }

        /**
         * Applies the second header font and size to the location name before loading the logo and
         * colouring the row.
         */
        void bindRepository(Location location) {
            binding.setStyle(style);
            binding.setLocation(location);
            binding.setBrandFragment(brandFragment);

            DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvLocationName);

            if (location.hasLogo()) {
                // The logo is fetched by its file GUID at size 520, and only when the location has
                // one.
                RaldeRelApplication.loadImage(context, location.getLogoFileGuid(), binding.ivLogo, 520);
            }
            // Background comes from the active elements colour, falling back to transparent when
            // the layout colour is null.
            binding.rvAccountPlace.setBackgroundColor(style.getColorForLayout(style.getActiveElementsColor()) == null ? Color.TRANSPARENT : style.getColorForLayout(style.getActiveElementsColor()));
        }
    }

    /**
     * Same binding as the wide holder, on the standard location layout and without the font
     * change.
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {
        ItemLocationLayoutBinding binding;

        public LocationViewHolder(ItemLocationLayoutBinding binding) {
            super(binding.rvAccountPlace);
            this.binding = binding;
        }

        void bindRepository(Location location) {
            binding.setStyle(style);
            binding.setLocation(location);
            binding.setBrandFragment(brandFragment);

            if (location.hasLogo()) {
                RaldeRelApplication.loadImage(context, location.getLogoFileGuid(), binding.ivLogo, 520);
            }
            binding.rvAccountPlace.setBackgroundColor(style.getColorForLayout(style.getActiveElementsColor()) == null ? Color.TRANSPARENT : style.getColorForLayout(style.getActiveElementsColor()));
        }
    }

    /**
     * Header row for a brand; the whole row is clickable and taps go to the callback given at
     * construction, which is this adapter.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemBrandLayoutBinding binding;
        private final HeaderViewHolderCallback callback;

        public BrandViewHolder(ItemBrandLayoutBinding binding, HeaderViewHolderCallback callback) {
            super(binding.rvBrand);
            this.binding = binding;
            this.callback = callback;
            binding.rvBrand.setOnClickListener(this);
        }

        void bindRepository(Brand brand) {
            binding.setStyle(style);
            binding.setBrand(brand);

            if (brand.hasWalletBrandLogo()) {
                // Transparency is a percentage turned into an image alpha from 0 to 255: 20 gives
                // (80 / 100) * 255 = 204, 0 gives a fully opaque 255, and 100 gives 0.
                binding.ivLogo.setImageAlpha((int) (((double) (100 - brand.getTransparency()) / (double) 100) * (double) 255));
                binding.ivLogo.setScaleType(brand.getWalletBrandLogoLayoutForLayout());

                RaldeRelApplication.loadImage(context, brand.getWalletBrandLogoFileGuid(), binding.ivLogo, 520);
            }

            // White when the style has no header font colour, otherwise that colour's layout
            // value.
            binding.rvBrand.setBackgroundColor(style.getHeaderFontColor() == null ? Color.WHITE : style.getColorForLayout(style.getHeaderFontColor()));
        }

        @Override
        public void onClick(View v) {
            // Uses the current position, so taps stay correct after rows above have been inserted
            // or removed.
            int adapterPosition = getAdapterPosition();
            callback.onHeaderClick(adapterPosition);
        }
    }

    /**
     * Ignored unless both lists are non-null. The lists are kept as given, and locations must be
     * grouped by brand in brand order, with each brand's getLocationsSize matching its group. A
     * fresh map and tracker mean every brand starts collapsed again.
     */
    public void setUserListAndType(List<Location> locations, List<Brand> brands) {
        if (locations != null && brands != null) {
            this.locations = locations;
            this.brands = brands;
            viewTypes = new SparseArray<>(locations.size() + brands.size());
            headerExpandTracker = new SparseIntArray(brands.size());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onHeaderClick(int adapterPosition) {
        // For a header row the stored index is the brand's index, which also keys the expand
        // tracker.
        final int dataIndex = viewTypes.get(adapterPosition).getDataIndex();
        final Brand brand = brands.get(dataIndex);
        final int count = brand.getLocationsSize();

        // Expanding inserts the brand's location rows right after its header, and collapsing
        // removes them. getItemCount rebuilds the map to match these ranges when the list next
        // asks for it.
        if (headerExpandTracker.get(dataIndex) == 0) {
            headerExpandTracker.put(dataIndex, 1);
            notifyItemRangeInserted(adapterPosition + 1, count);
            // Expanding the final brand asks the listener to scroll, since its rows land at the
            // end of the list.
            if (brands.indexOf(brand) == brands.size() - 1) {
                callback.onLastBrandClick();
            }
        } else {
            headerExpandTracker.put(dataIndex, 0);
            notifyItemRangeRemoved(adapterPosition + 1, count);
        }
    }

    @Override
    public boolean isExpanded(int adapterPosition) {
        // True when the brand at this header position is expanded; meaningful only for header
        // positions.
        int dataIndex = viewTypes.get(adapterPosition).getDataIndex();
        return headerExpandTracker.get(dataIndex) == 1;
    }

    /**
     * Implemented by the host to react when the last brand opens.
     */
    public interface BrandAdapterListener {
        void onLastBrandClick();
    }
}
