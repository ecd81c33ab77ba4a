package com.ralderel.fragments.rollerFragment.myInventorySection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ItemHeaderLayoutBinding;
import com.ralderel.databinding.ItemInventory2Binding;
import com.ralderel.databinding.ItemSectionInventory2Binding;
import com.ralderel.model.AssetDetailed;
import com.ralderel.model.Style;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.FileUtils;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists assets. View type 0 builds an asset row and types 1 and 2 build a header row. isSearch
 * picks between the search layout, with barcode, type and shelf, and the plain section layout.
 */
public class MyInventory2SectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String DEFAULT_COLOR;
    List<AssetDetailed> assets;
    Context context;
    Style style;
    InventoryListAdapterListener callback;
    private Boolean isSearch;
    public MyInventory2SectionListAdapter(List<AssetDetailed> assets, Context context, Style style, InventoryListAdapterListener callback, Boolean isSearch) {
        this.assets = assets;
        this.context = context;
        this.style = style;
        this.callback = callback;
        this.isSearch = isSearch;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The mask drops alpha so the colour formats as six hex digits. For example, 0xFF1A2B3C
        // becomes "#1A2B3C". It is recomputed on every onCreateViewHolder.
        int defaultActivityColor =  ContextCompat.getColor(context, R.color.defaultActivity) & 0x00ffffff;
        DEFAULT_COLOR = String.format("#%06X", (0xFFFFFF & defaultActivityColor));
        switch (viewType) {
            case 0:
                // isSearch is fixed at construction, so the binding cast in setData always matches
                // the layout inflated here. A null isSearch throws on unboxing.
                if(isSearch){
                    ItemInventory2Binding itemBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                    R.layout.item_inventory_2, parent, false);
                    return new InventorySectionHolder(itemBinding.getRoot());
                }
                else {
                    ItemSectionInventory2Binding itemBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                    R.layout.item_section_inventory_2, parent, false);
                    return new InventorySectionHolder(itemBinding.getRoot());
                }
            case 1:
            case 2:
                ItemHeaderLayoutBinding itemBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_header_layout, parent, false);
                return new HeaderHolder(itemBinding.getRoot());
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Headers also take an element from assets, so positions line up one to one with the list.
        AssetDetailed asset = assets.get(position);
        if(holder instanceof InventorySectionHolder) {
            InventorySectionHolder inventoryHolder = (InventorySectionHolder) holder;

            inventoryHolder.setData(style, asset);
            inventoryHolder.ivGuid.setTag(R.id.ivGuid, asset.getRepoMainImageId());


            // Image lookup order: a file already saved in internal storage, otherwise a download
            // that is saved and then shown. A null or empty id shows the no-device placeholder
            // straight away.
            if (asset.getRepoMainImageId() != null && !asset.getRepoMainImageId().isEmpty()) {
                // The existence check uses the saved name, but loading goes through
                // getPictureFilename. Both must name the same file, or every bind downloads again.
                if (FileUtils.isFileExistInInternalDirectory(context, "ralderel_" + asset.getRepoMainImageId())) {
                    try {
                        File pictureFile = new File(context.getFilesDir(), FileUtils.getPictureFilename(asset.getRepoMainImageId()));
                        Picasso.get().load(pictureFile).into(((InventorySectionHolder) holder).ivGuid);
                    } catch (Throwable e) {
                        ((InventorySectionHolder) holder).ivGuid.setImageResource(R.drawable.ic_no_devices);
                    }
                }else{
                    Call<ResponseBody> call =
                            RaldeRelApplication.getRaldeRelClient().getApiRepoFileWebService().downloadFile(1, 0, asset.getRepoMainImageId());
                    // The response arrives asynchronously and writes into the holder captured at
                    // bind time, only while that holder still shows this asset.
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                            boolean isCurrent = asset.getRepoMainImageId().equals(((InventorySectionHolder) holder).ivGuid.getTag(R.id.ivGuid));
                            try {
                                // SVG responses are never saved. They show the placeholder, like
                                // failed responses.
                                if (response.isSuccessful() && !response.body().contentType().subtype().endsWith("svg")) {
                                    boolean fileSave = FileUtils.saveFile(context, response.body().byteStream(), "ralderel_" + asset.getRepoMainImageId());
                                    // The image is shown only after the save reports success. A
                                    // failed save falls back to the placeholder.
                                    if (fileSave) {
                                        if (isCurrent) {
                                            File pictureFile = new File(context.getFilesDir(), FileUtils.getPictureFilename(asset.getRepoMainImageId()));
                                            Picasso.get().load(pictureFile).into(((InventorySectionHolder) holder).ivGuid);
                                        }
                                    }
                                    else if (isCurrent) {
                                        ((InventorySectionHolder) holder).ivGuid.setImageResource(R.drawable.ic_no_devices);
                                    }
                                }
                                else if (isCurrent) {
                                        ((InventorySectionHolder) holder).ivGuid.setImageResource(R.drawable.ic_no_devices);
                                    }
                                } catch(Throwable e){
                                if (isCurrent) {
                                    ((InventorySectionHolder) holder).ivGuid.setImageResource(R.drawable.ic_no_devices);
                                }
                            } finally {
                                if (response.body() != null) {
                                    response.body().close();
                                }
                            }
                        }

                        // Network failure shows the placeholder. Nothing is cached, so the next
                        // bind tries again.
                        @Override
                        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                            if (asset.getRepoMainImageId().equals(((InventorySectionHolder) holder).ivGuid.getTag(R.id.ivGuid))) {
                                ((InventorySectionHolder) holder).ivGuid.setImageResource(R.drawable.ic_no_devices);
                            }
                        }
                    });
                }
            } else {
                inventoryHolder.ivGuid.setImageResource(R.drawable.ic_no_devices);
            }

            // callback may be null. Clicks are then ignored instead of throwing.
            holder.itemView.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onInventoryClick(asset);
                }
            });
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.setData(style, asset);
        }
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public class InventorySectionHolder extends RecyclerView.ViewHolder {
        private final ImageView ivGuid;
        private final TextView tvName;
        private TextView tvBarcode;
        private TextView tvType;
        private TextView tvShelfName;
        private final ViewDataBinding binding;

        /**
         * The barcode, type and shelf views are looked up only for the search layout. In the plain
         * layout they stay null, and setData never touches them.
         */
        public InventorySectionHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            ivGuid = binding.getRoot().findViewById(R.id.ivGuid);
            tvName = binding.getRoot().findViewById(R.id.tvName);
            if(isSearch) {
                tvBarcode = binding.getRoot().findViewById(R.id.tvBarcode);
                tvType = binding.getRoot().findViewById(R.id.tvType);
                tvShelfName = binding.getRoot().findViewById(R.id.tvShelfName);
            }
        }

        /**
         * Sets style, fonts, text and click handling for one asset row.
         */
        public void setData(Style style, AssetDetailed asset) {
            if(isSearch){
                ((ItemInventory2Binding) binding).setStyle(style);
            }
            else {
                ((ItemSectionInventory2Binding) binding).setStyle(style);
            }

            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), tvName);
            // Shows "manufacturer, model", for example "Maker, X1". A null part prints as "null"
            // through string concatenation.
            tvName.setText(asset.getManufacturer() + ", " + asset.getModel());
            // The name and image get their own click listeners, which send the same event as the
            // row listener. Taps on them therefore still open the asset.
            tvName.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onInventoryClick(asset);
                }
            });
            ivGuid.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onInventoryClick(asset);
                }
            });
            // The search-only fields are filled only when their views were found in the
            // constructor.
            if(isSearch) {
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), tvBarcode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), tvType);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), tvShelfName);

                tvBarcode.setText(asset.getAssetNumber());
                tvType.setText(asset.getDescription());
                tvShelfName.setText(asset.getShelfName());
            }
        }
    }

    /**
     * Header rows take only the style. The asset passed to setData does not change what they show.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        TextView tvInventoryHeader;
        public HeaderHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            tvInventoryHeader = binding.getRoot().findViewById(R.id.tvInventoryHeader);
        }
        public void setData(Style style, AssetDetailed asset) {
            ((ItemHeaderLayoutBinding) binding).setStyle(style);
        }
    }

    /**
     * Fired when an asset row, its name or its image is tapped.
     */
    public interface InventoryListAdapterListener {
        void onInventoryClick(AssetDetailed asset);
    }
}
