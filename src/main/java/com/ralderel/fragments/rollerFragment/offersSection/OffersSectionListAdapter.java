/*
 * Shows a list of Offer items in a RecyclerView, using one of two data-binding layouts per item
 * based on its picture-only flag. getItemViewType picks the type and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder passes the shared Style and the offer to the holder's
 * setData, then sets the gradient, image, info visibility and width. Item width is computed once
 * in onAttachedToRecyclerView and reused on every bind, so attachment must come before binding.
 * Clicks are reported through the listener with the bound offer.
 */
package com.ralderel.fragments.rollerFragment.offersSection;

import android.content.Context;
import android.content.res.Resources;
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
import com.ralderel.databinding.ItemBigPictureNewsSectionBinding;
import com.ralderel.databinding.ItemSmallPictureNewsBinding;
import com.ralderel.model.Offer;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.List;

public class OffersSectionListAdapter extends RecyclerView.Adapter<OffersSectionListAdapter.OffersSectionListHolder> {

    private static final String TAG = OffersSectionListHolder.class.getSimpleName();
    Style style;
    Context context;
    private final int TYPE_BIG_PICTURE = 1;
    private final int TYPE_SMALL_PICTURE = 2;

    /**
     * Share of the screen width given to each item; see onAttachedToRecyclerView.
     */
    private Float ratio = 0.75f;
    /**
     * Stays 0 until onAttachedToRecyclerView sets it.
     */
    private int itemWidth = 0;

    List<Offer> voucherList;
    private final com.ralderel.fragments.rollerFragment.offersSection.OffersSectionListAdapter.OffersSectionListAdapterListener voucherListAdapterListener;

    public interface OffersSectionListAdapterListener {
        void onClickVoucher(Offer offer);
    }

    public OffersSectionListAdapter(Context context,
                                    List<Offer> voucherList, Style style,
                                    com.ralderel.fragments.rollerFragment.offersSection.OffersSectionListAdapter.OffersSectionListAdapterListener listener) {
        this.voucherList = voucherList;
        this.context = context;
        this.style = style;
        this.voucherListAdapterListener = listener;
    }


    @Override
    public int getItemViewType(int position) {

        // Picture-only offers get the big-picture layout and all others the small one, so the
        // choice is made per position, not per list.
        if (voucherList.get(position).isPictureOnly()) {
            return TYPE_BIG_PICTURE;
        } else {
            return TYPE_SMALL_PICTURE;
        }
    }

    @Override
    public com.ralderel.fragments.rollerFragment.offersSection.OffersSectionListAdapter.OffersSectionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layout;
        if (viewType == TYPE_BIG_PICTURE) {
            layout = R.layout.item_big_picture_news_section;
        } else {
            layout = R.layout.item_small_picture_news;
        }

        // The view is inflated through DataBindingUtil so the holder constructor can bind it again
        // with DataBindingUtil.bind.
        View view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false).getRoot();
        return new com.ralderel.fragments.rollerFragment.offersSection.OffersSectionListAdapter.OffersSectionListHolder(view);
    }


    @Override
    public void onBindViewHolder(final com.ralderel.fragments.rollerFragment.offersSection.OffersSectionListAdapter.OffersSectionListHolder holder, int position) {
        final Offer voucher = voucherList.get(position);

        // Binds the data and fonts first, so the view code below works on an already updated
        // layout.
        holder.setData(style, voucher);

        // The listener is set again on each bind because holders are recycled and the lambda must
        // capture the offer now at this position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voucherListAdapterListener.onClickVoucher(voucher);
            }
        });


        // The offer's own background colour wins, and the style colour is used only when the
        // offer's colour is null. The same base colour gets alpha arguments 80 and 20 for a
        // top-to-bottom fade.
        if (holder.rlHolder.getVisibility() == View.VISIBLE) {
            int startColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 80, voucher.getBackgroundColor() == null ? style.getBackgroundColor() : voucher.getBackgroundColor()));
            int endColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 20, voucher.getBackgroundColor() == null ? style.getBackgroundColor() : voucher.getBackgroundColor()));
            GradientDrawable shape = new
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
            shape.setCornerRadius(0);
            // setBackground exists only from JELLY_BEAN, so older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.rlHolder.setBackground(shape);
            } else {
                holder.rlHolder.setBackgroundDrawable(shape);
            }
        }

        // Clearing the drawable when there is no picture stops a recycled holder from showing the
        // previous offer's image.
        if (voucher.getPictureGuid() != null)
            RaldeRelApplication.loadImage(context, voucher.getPictureGuid(), holder.ivVoucher, 520);
        else
            holder.ivVoucher.setImageDrawable(null);

        // Only big-picture offers with showDescription false hide the info block. Small-picture
        // offers always show it.
        if (getItemViewType(position) == TYPE_BIG_PICTURE && !voucher.isShowDescription()) {
            holder.llVoucherInfo.setVisibility(View.GONE);
        } else {
            holder.llVoucherInfo.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        // Overrides WRAP_CONTENT with the precomputed width, so every item has the same width
        // whatever its content.
        params.width = itemWidth;
        params.rightMargin = 15;
        holder.itemView.setLayoutParams(params);
    }


    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context.getResources();
        // Uses the full system display width, not the RecyclerView's width. With 1080 px and a
        // 0.75 ratio, each item is 810 px wide.
        itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * ratio);
    }


    public class OffersSectionListHolder extends RecyclerView.ViewHolder {

        public ImageView ivVoucher;
        public LinearLayout llVoucherInfo;
        public RelativeLayout rlHolder;
        private ViewDataBinding binding;
        public View view;

        /**
         * Looks up the views once from the bound root. Both layouts are expected to contain these
         * ids.
         */
        public OffersSectionListHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            llVoucherInfo = binding.getRoot().findViewById(R.id.llVoucherInfo);
            ivVoucher = binding.getRoot().findViewById(pl.selvario.cfi.R.id.ivVoucher);
            rlHolder = binding.getRoot().findViewById(R.id.rlHolder);
            view = binding.getRoot();
        }

        /**
         * Only one branch runs, chosen by the binding's generated class. Each branch sets
         * paragraph fonts on code, date and description and the header-3 font on the name.
         */
        public void setData(Style style, Offer offer) {
            if (binding instanceof ItemSmallPictureNewsBinding) {
                ((ItemSmallPictureNewsBinding) binding).setStyle(style);
                ((ItemSmallPictureNewsBinding) binding).setVoucherModel(offer);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherName);
            } else if (binding instanceof ItemBigPictureNewsSectionBinding) {
                ((ItemBigPictureNewsSectionBinding) binding).setStyle(style);
                ((ItemBigPictureNewsSectionBinding) binding).setVoucherModel(offer);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvVoucherName);
            }
            // Applies the new variables at once rather than on the next frame, so the recycled
            // view does not briefly show old data.
            binding.executePendingBindings();
        }

    }

    public List<Offer> getVoucherList() {
        return voucherList;
    }
}
