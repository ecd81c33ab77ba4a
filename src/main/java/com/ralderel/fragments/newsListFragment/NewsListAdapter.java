/*
 * Shows a list of news items in two row layouts: items marked picture-only use the big-picture
 * layout, the rest use the small one. Each row's binding gets the shared Style and the item, and
 * its fonts come from the style. The adapter then paints a gradient behind the row, loads or
 * clears its picture, and shows or hides the info block. Tapping a row passes its News item to the
 * listener given to the constructor.
 */
package com.ralderel.fragments.newsListFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ItemBigPictureNewsBinding;
import com.ralderel.databinding.ItemSmallPictureNewsBinding;
import com.ralderel.model.News;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.VoucherOfferHolder> {

    private static final String TAG = NewsListAdapter.class.getSimpleName();

    private List<News> voucherList;
    private Context context;
    private Style style;

    private final NewsListAdapterListener voucherListAdapterListener;

    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_BIG_PICTURE = 1;

    private final int TYPE_SMALL_PICTURE = 2;

    NewsListAdapter(Context context, List<News> voucherList, Style style, NewsListAdapterListener voucherListAdapterListener) {
        this.voucherList = voucherList;
        this.context = context;
        this.style = style;
        this.voucherListAdapterListener = voucherListAdapterListener;
    }

    /**
     * Replaces the list outright and redraws every row; no per-item change notifications are sent.
     */
    public void setNews(List<News> news) {
        this.voucherList = news;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        final News model = voucherList.get(position);
        if (model.isPictureOnly()) {
            return TYPE_BIG_PICTURE;
        } else {
            return TYPE_SMALL_PICTURE;
        }
    }

    @Override
    public VoucherOfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_BIG_PICTURE) {
            layout = R.layout.item_big_picture_news;
        } else {
            layout = R.layout.item_small_picture_news;
        }
        // The binding is created here but only its root is kept; the holder gets a binding for
        // that root back through DataBindingUtil.bind.
        View view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false).getRoot();
        return new VoucherOfferHolder(view);
    }

    @Override
    public void onBindViewHolder(VoucherOfferHolder holder, int position) {
        final News voucher = voucherList.get(position);
        holder.setData(style, voucher);
        // The listener captures this position's item, so it is set again on every bind rather than
        // once per holder.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voucherListAdapterListener.onClickVoucher(voucher);
            }
        });
        // Only rows whose rlHolder is visible get the gradient. Both stops use the item's
        // background color, or the style's when the item has none. 80 is passed for the top stop
        // and 20 for the bottom, running top to bottom.
        if (holder.rlHolder.getVisibility() == View.VISIBLE) {
            int color1 = Color.parseColor(AppUtils.addTransparencyToColor((byte) 80, voucher.getBackgroundColor() == null ? style.getBackgroundColor() : voucher.getBackgroundColor()));
            int color2 = Color.parseColor(AppUtils.addTransparencyToColor((byte) 20, voucher.getBackgroundColor() == null ? style.getBackgroundColor() : voucher.getBackgroundColor()));
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color1, color2});
            gd.setCornerRadius(0f);
            // setBackground exists from API 16; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                holder.rlHolder.setBackground(gd);
            } else {
                holder.rlHolder.setBackgroundDrawable(gd);
            }
        }
        // Without a picture id, the pending request for this view is cancelled and the image
        // cleared, so a reused holder neither keeps nor later receives another item's picture.
        if (voucher.getPictureGuid() != null) {
            RaldeRelApplication.loadImage(context, voucher.getPictureGuid(), holder.ivVoucher);
        } else {
            RaldeRelApplication.getPicasso().cancelRequest(holder.ivVoucher);
            holder.ivVoucher.setImageDrawable(null);
        }
        // The info block is hidden only for big-picture items that do not ask for a description.
        // Every other case sets it visible again, which recycled holders need.
        if (getItemViewType(position) == TYPE_BIG_PICTURE && !voucher.isShowDescription()) {
            holder.llVoucherInfo.setVisibility(View.GONE);
        } else {
            holder.llVoucherInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    public List<News> getVoucherList() {
        return voucherList;
    }

    public interface NewsListAdapterListener {
        void onClickVoucher(News voucher);
    }

    /**
     * Holds lookups of the views both layouts share by id, plus the generic binding that setData
     * casts to the concrete layout type.
     */
    public class VoucherOfferHolder extends RecyclerView.ViewHolder {
        public LinearLayout llVoucherInfo;

        public ImageView ivVoucher;
        public View view;

        public RelativeLayout rlHolder;

        private ViewDataBinding binding;

        public VoucherOfferHolder(View itemview) {
            super(itemview);
            binding = DataBindingUtil.bind(itemview);
            llVoucherInfo = binding.getRoot().findViewById(R.id.llVoucherInfo);
            ivVoucher = binding.getRoot().findViewById(R.id.ivVoucher);
            rlHolder = binding.getRoot().findViewById(R.id.rlHolder);
            view = binding.getRoot();
        }

        /**
         * Picks the binding class by runtime type, since the holder stores a generic binding. Each
         * layout gets the style, the item and the same font mapping: header 3 for the name,
         * paragraph for code, date and description.
         */
        public void setData(Style style, News model) {
            if (binding instanceof ItemSmallPictureNewsBinding) {
                ((ItemSmallPictureNewsBinding) binding).setStyle(style);
                ((ItemSmallPictureNewsBinding) binding).setVoucherModel(model);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherName);

            } else if (binding instanceof ItemBigPictureNewsBinding) {
                ((ItemBigPictureNewsBinding) binding).setStyle(style);
                ((ItemBigPictureNewsBinding) binding).setVoucherModel(model);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), ((ItemBigPictureNewsBinding) binding).tvVoucherName);
            }
            // Applies the new variables now instead of on the next frame, so the row is measured
            // and drawn with this item's data.
            binding.executePendingBindings();
        }
    }
}
