/*
 * Shows a list of inventory assets mixed with section headings in a RecyclerView, choosing each
 * row's kind from the item's section type: 0 is an asset row, while 1 and 2 are headings.
 * onBindViewHolder passes each item and the shared Style to the matching holder's setData, loads
 * the asset picture through the application's Picasso instance, and reports taps on asset rows to
 * the listener. The adapter keeps the caller's list by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.ralderel.fragments.rollerFragment.myInventorySection;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ItemHeaderLayoutBinding;
import com.ralderel.databinding.ItemSectionInventoryBinding;
import com.ralderel.model.AssetListModel;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.ArrayList;
import java.util.List;

public class MyInventorySectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    List<AssetListModel> assets = new ArrayList<>();
    Context context;
    Style style;
    /**
     * Filled in onCreateViewHolder as a "#RRGGBB" string taken from the defaultActivity color
     * resource.
     */
    private String DEFAULT_COLOR;
    InventoryListAdapterListener callback;
    private int backgroundColor;

    public MyInventorySectionListAdapter(List<AssetListModel> assets, Context context, Style style, InventoryListAdapterListener callback) {
        this.assets = assets;
        this.context = context;
        this.style  = style;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The section type is used directly as the view type, so it has to be one of the values
        // handled in onCreateViewHolder: 0, 1 or 2.
        return assets.get(position).getSectionType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six upper-case hex digits,
        // so 0xFF336699 becomes "#336699" and 0xFF0000FF becomes "#0000FF".
        DEFAULT_COLOR = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.defaultActivity)));
        // Passes a zero alpha byte together with DEFAULT_COLOR when the style has no layout color
        // for its header font color; otherwise it passes the style's background color.
        backgroundColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) (0 & 0xFF),
                (style.getColorForLayout(style.getHeaderFontColor()) == null)? DEFAULT_COLOR:style.getBackgroundColor()));
        switch (viewType) {
            case 0: return new InventorySectionHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_section_inventory, parent, false).getRoot());
            // Types 1 and 2 share the header layout, and HeaderHolder.setData later picks the
            // heading text from the section type.
            case 1: return new HeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_header_layout, parent, false).getRoot());

            case 2: return new HeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_header_layout, parent, false).getRoot());
            default: return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssetListModel asset = assets.get(position);
        if(holder instanceof InventorySectionHolder) {
            ((InventorySectionHolder)holder).setData(style, asset);

            // When there is no URL, the pending Picasso request for this recycled ImageView is
            // cancelled so that an earlier asset's image cannot arrive late, and then the
            // placeholder is shown.
            if(asset.getImgageUrl() != null) RaldeRelApplication.getPicasso().load(asset.getImgageUrl()).into(((InventorySectionHolder)holder).ivGuid);
            else {
                RaldeRelApplication.getPicasso().cancelRequest(((InventorySectionHolder)holder).ivGuid);
                ((InventorySectionHolder)holder).ivGuid.setImageResource(R.drawable.ic_no_devices);
            }

            ((InventorySectionHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is created on every bind and captures this position's asset.
                    // A missing callback makes a tap do nothing.
                    if(callback != null)
                        callback.onInventoryClick(asset);
                }
            });
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder)holder).setData(style, asset);
        }
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public interface InventoryListAdapterListener {
        public void onInventoryClick(AssetListModel assetListModel);
    }

    /**
     * Finds its views once at creation. setData casts the binding to ItemSectionInventoryBinding,
     * so this holder must wrap item_section_inventory.
     */
    public class InventorySectionHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        private ImageView ivGuid;
        private TextView tvName, tvType, tvAssigned;
        private LinearLayout llAssetInfo;

        public InventorySectionHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            ivGuid = binding.getRoot().findViewById(R.id.ivGuid);
            tvName = binding.getRoot().findViewById(R.id.tvName);
            tvType = binding.getRoot().findViewById(R.id.tvType);
            tvAssigned = binding.getRoot().findViewById(R.id.tvAssigned);
            llAssetInfo = binding.getRoot().findViewById(R.id.llAssetInfo);
        }

        public void setData(Style style, AssetListModel model) {
            ((ItemSectionInventoryBinding)this.binding).setStyle(style);

            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), tvName);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), tvType);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), tvAssigned);

            // Resets the info block to the transparent color on every bind, whatever the bound
            // style is.
            llAssetInfo.setBackgroundColor(context.getResources().getColor(R.color.transparent));

            // The fields are joined by string concatenation, so a null field shows up as the
            // literal text "null", for example "null, X100".
            tvName.setText(model.getManufacturer() + ", " + model.getModel());
            tvType.setText(model.getBarcode() + ", " + model.getSerialNumber());
            tvAssigned.setText(model.getAssignedToLocationName() + " | " + model.getAssisgnedToTechnicianName());
        }

    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tvInventoryHeader;
        private ViewDataBinding binding;

        public HeaderHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            tvInventoryHeader = binding.getRoot().findViewById(R.id.tvInventoryHeader);
        }

        public void setData(Style style, AssetListModel model) {
            ((ItemHeaderLayoutBinding)this.binding).setStyle(style);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), tvInventoryHeader);
            // Type 1 shows the "mine" heading and type 2 the "assigned to me" heading; any other
            // type leaves the text the view already had.
            if(model.getSectionType() == 1)
                tvInventoryHeader.setText(context.getString(R.string.inventory_mine_text));
            else if (model.getSectionType() == 2)
                tvInventoryHeader.setText(context.getString(R.string.inventory_assigned_to_me_text));
        }
    }
}
