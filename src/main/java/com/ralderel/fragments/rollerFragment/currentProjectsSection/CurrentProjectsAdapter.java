package com.ralderel.fragments.rollerFragment.currentProjectsSection;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ItemSectionLocationLayoutNarrowBinding;
import com.ralderel.model.Favourites;
import com.ralderel.model.Location;
import com.ralderel.model.Style;

import java.util.List;

/**
 * Shows current projects in narrow cards. The favourite icon is always present and toggles on a
 * single tap, with no confirmation dialog.
 */
public class CurrentProjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Location> locations;
    Style style;
    Context context;
    String sectionName;
    private CurrentProjectsAdapterListener callback;

    public CurrentProjectsAdapter(List<Location> locations, Style style, Context context, CurrentProjectsAdapterListener callback, String name) {
        this.locations = locations;
        this.style = style;
        this.context = context;
        this.callback = callback;
        this.sectionName = name;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ItemSectionLocationLayoutNarrowBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_section_location_layout_narrow, parent, false);

        return new LocationViewHolderNarrow(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LocationViewHolderNarrow) holder).bindRepository(locations.get(position));
        Location location = locations.get(position);
        // The click reports the Location captured at bind time, together with the section name
        // given to the constructor.
        holder.itemView.setOnClickListener(v -> {
            Log.d("taggg", "On project click");
            callback.onProjectClick(location, sectionName);
        });

        ImageView favouriteView = holder.itemView.findViewById(R.id.ivFavourite);
        // Filled icon for favourites, empty icon otherwise. Both branches set a drawable, so a
        // recycled row never keeps the icon of a previous item.
        if (location.isFavourites()) {
            favouriteView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_favourites_full));
        } else {
            favouriteView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_favourites_empty));
        }
        // The listener is told before the local flag flips. Unless the listener changes the flag
        // itself, it still sees the old favourite state during the call.
        favouriteView.setOnClickListener(v -> {
            Favourites favourites = new Favourites((int)location.getId(), 21, sectionName, location.getName(), null, location.getLogoFileGuid());
            callback.onFavouriteClick(favourites);
            // The flag and the icon are flipped together, so the icon always matches the stored
            // state after a tap.
            if (locations.get(position).isFavourites()) {
                favouriteView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_favourites_empty));
                locations.get(position).setFavourites(false);
            } else {
                favouriteView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_favourites_full));
                locations.get(position).setFavourites(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class LocationViewHolderNarrow extends RecyclerView.ViewHolder {
        ItemSectionLocationLayoutNarrowBinding binding;

        public LocationViewHolderNarrow(ItemSectionLocationLayoutNarrowBinding itemBinding) {
            super(itemBinding.rvAccountPlace);
            this.binding = itemBinding;
        }

        void bindRepository(Location detailed) {

            binding.setStyle(style);
            binding.setLocation(detailed);

            // A logo is loaded only when the location has one.
            if (detailed.hasLogo()) {
                RaldeRelApplication.loadImage(context, detailed.getLogoFileGuid(), binding.ivLogo, 640);
            } else {
                binding.ivLogo.setImageDrawable(null);
            }
            binding.rvProjectContent.setBackgroundColor(Color.TRANSPARENT);
        }

    }
    /**
     * Callbacks for row taps and favourite toggles. Both are called on the main thread from view
     * listeners.
     */
    public interface CurrentProjectsAdapterListener {
        void onProjectClick(Location project, String sectionName);

        void onFavouriteClick(Favourites favorite);
    }
}
