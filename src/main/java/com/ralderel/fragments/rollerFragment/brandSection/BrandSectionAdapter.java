package com.ralderel.fragments.rollerFragment.brandSection;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.ItemSectionLocationLayoutNarrowBinding;
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment;
import com.ralderel.model.Favourites;
import com.ralderel.model.Location;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Shows locations as narrow cards. The favourite icon and the long-press favourite menu are active
 * only when the adapter is built with isBrandSection true.
 */
public class BrandSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Location> locations;
    private Boolean allowAddToFavourites = true;
    Style style;
    Context context;
    String sectionName;
    private OnLocationClickListener callback;
    private HashMap<Integer, String> locationNotification;

    /**
     * Only swaps the list reference. Nothing is redrawn until the caller notifies the adapter.
     */
    public void setNewList(List<Location> list) {
        locations = list;
    }

    /**
     * context must be a MainActivity, or the cast throws ClassCastException. isBrandSection must
     * not be null, because it is unboxed on every bind. The badge map is the activity's own map
     * object, so entries changed in it are seen at the next bind.
     */
    public BrandSectionAdapter(List<Location> filteredLocationsItem, Style style, Context context, OnLocationClickListener callback, String name, Boolean isBrandSection) {
        locations = filteredLocationsItem;
        this.style = style;
        this.context = context;
        this.callback = callback;
        this.sectionName = name;
        this.allowAddToFavourites = isBrandSection;
        locationNotification = ((MainActivity)context).locationUnreadCountMap;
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
        holder.itemView.setOnClickListener(v -> {
            Log.d("taggg", "On project click");
            callback.onLocationClick(locations.get(position), sectionName);
        });
        // The icon only reflects the stored flag here. Toggling happens through the long-press
        // dialog below.
        if (allowAddToFavourites) {
            ImageView favouriteView = holder.itemView.findViewById(R.id.ivFavourite);
            if (location.isFavourites()) {
                favouriteView.setVisibility(View.VISIBLE);
            } else {
                favouriteView.setVisibility(View.GONE);
            }
            holder.itemView.setOnLongClickListener(v -> {
                // The record is built when the long press happens, before the dialog changes the
                // flag.
                Favourites favourites = new Favourites((int)location.getId(), 21, sectionName, location.getName(), null, location.getLogoFileGuid());
                // The dialog opens with the current state. On confirm, the flag and the icon flip
                // together, then the listener is told. null is returned only because the callback
                // type needs a return value.
                FavouritesBottomSheetDialogFragment dialog = new FavouritesBottomSheetDialogFragment().newInstance(location.isFavourites(), style, () -> {
                    if (location.isFavourites()) {
                        location.setFavourites(false);
                        favouriteView.setVisibility(View.GONE);
                    } else {
                        location.setFavourites(true);
                        favouriteView.setVisibility(View.VISIBLE);
                    }
                    callback.onFavouriteClick(favourites);
                    return null;});
                // Uses the activity's fragment manager, so the same MainActivity cast applies
                // here.
                dialog.show(((MainActivity) context).getSupportFragmentManager(), "FavouriteBottomSheetDialogFragment");
                return true;
            });
        }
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


            AppUtils.setBorder(binding.rvAccountPlace, style);

            // The tint is set before any logo load, so a location with no logo still shows a
            // coloured block.
            binding.ivLogo.setBackgroundColor(style.getColorForLayout(style.getParagraphFontColor()));
            if (detailed.hasLogo()) {
                RaldeRelApplication.loadImage(context, detailed.getLogoFileGuid(), binding.ivLogo, 640);
            }

            // Set badge count
            if(locationNotification.containsKey((int)detailed.getId())){
                String count = locationNotification.get((int)detailed.getId());
                // Counts are strings. Absent, null, empty or "0" hides the badge. 1 to 999 is
                // shown as is, 1000 or more shows "...", and anything negative hides the badge.
                // For example, "37" shows "37" and "1500" shows "...". A non-numeric string makes
                // parseInt throw NumberFormatException.
                if(count != null && !count.equals("") && !count.equals("0")) {
                    int countInt = Integer.parseInt(count);
                    if(countInt>0 && countInt < 1000) {
                        binding.badge.setVisibility(View.VISIBLE);
                        binding.badge.setText(count);
                    }
                    else if(countInt >= 1000) {
                        binding.badge.setVisibility(View.VISIBLE);
                        binding.badge.setText("...");
                    }
                    else{
                        binding.badge.setVisibility(View.GONE);
                    }
                } else {
                    binding.badge.setVisibility(View.GONE);
                }
            } else {
                binding.badge.setVisibility(View.GONE);
            }
            binding.rvProjectContent.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    public interface OnLocationClickListener {
        void onLocationClick(Location location, String sectionName);

        void onFavouriteClick(Favourites favorite);

        void onLocationLongClick(Location location);
    }

    /**
     * Replaces the whole map. Badges change only when rows are bound again.
     */
    public void setNotificationCount(HashMap<Integer, String> map){
        locationNotification = map;
    }
}
