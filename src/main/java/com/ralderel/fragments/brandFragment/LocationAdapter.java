/*
 * Shows a flat, mixed list of Location and Brand objects in a RecyclerView and picks a location or
 * brand row by each item's class. The list passed in is used as given, so callers change it and
 * notify the adapter. Location rows show a logo read from the app's files directory, and brand
 * rows load their wallet logo by file GUID. setAsDownloaded clears a location's downloading flag
 * once its download id is reported.
 */
package com.ralderel.fragments.brandFragment;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ItemBrandLayoutBinding;
import com.ralderel.databinding.ItemLocationLayoutBinding;
import com.ralderel.databinding.ItemLocationLayoutNarrowBinding;
import com.ralderel.model.Brand;
import com.ralderel.model.Location;
import com.ralderel.model.Style;

import java.io.File;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = LocationAdapter.class.getSimpleName();

    public static final int VIEW_TYPE_LOCATION = 1;
    public static final int VIEW_TYPE_BRAND = 2;
    private final List<Object> items;
    private final BrandFragment brandFragment;
    private Style style;
    private Context context;

    public LocationAdapter(BrandFragment brandFragment, Style style, List<Object> items) {
        this.brandFragment = brandFragment;
        this.style = style;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a Location is treated as a brand and cast to Brand when bound.
        if (items.get(position) instanceof Location) {
            return VIEW_TYPE_LOCATION;
        } else {
            return VIEW_TYPE_BRAND;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the holders, which need it to find logo files and load images.
        context = parent.getContext();
        if (viewType == VIEW_TYPE_LOCATION) {
            ItemLocationLayoutBinding locationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_location_layout, parent, false);
            return new LocationViewHolder(locationBinding);
        }
        ItemBrandLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brand_layout, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocationViewHolder) {
            ((LocationViewHolder) holder).bindRepository((Location) items.get(position));
        } else if (holder instanceof LocationViewHolderNarrow) {
            ((LocationViewHolderNarrow) holder).bindRepository((Location) items.get(position));
        } else if (holder instanceof BrandViewHolder) {
            ((BrandViewHolder) holder).bindRepository((Brand) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stops at the first location with a matching download id and refreshes the whole list; an id
     * that matches nothing changes nothing.
     */
    public void setAsDownloaded(long downloadId) {
        for (Object data : items) {
            if (data instanceof Location) {
                final Location location = (Location) data;
                if (location.getDownloadId() == downloadId) {
                    location.setDownloading(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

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
                // The logo is read from a file, named by the location, inside the app's private
                // files directory.
                binding.ivLogo.setImageURI(Uri.fromFile(new File(context.getFilesDir(), location.getLogoFilename())));
            }
        }
    }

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
                // Same file lookup as the narrow holder, so the file must already exist under the
                // files directory.
                binding.ivLogo.setImageURI(Uri.fromFile(new File(context.getFilesDir(), location.getLogoFilename())));
            }
        }
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        ItemBrandLayoutBinding binding;

        public BrandViewHolder(ItemBrandLayoutBinding binding) {
            super(binding.rvBrand);
            this.binding = binding;
        }

        void bindRepository(Brand brand) {
            binding.setStyle(style);
            binding.setBrand(brand);

            // The wallet logo is loaded by file GUID at size 520, and only when the brand has one.
            if (brand.hasWalletBrandLogo()) {
                RaldeRelApplication.loadImage(context, brand.getWalletBrandLogoFileGuid(), binding.ivLogo, 520);
            }
        }
    }
}
