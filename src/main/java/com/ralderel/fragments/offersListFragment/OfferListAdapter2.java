/*
 * Shows vouchers in a RecyclerView using two row layouts: a big-picture row for picture-only
 * vouchers and a small-picture row for all others. getItemViewType picks the type and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder fills the holder
 * through setData, forwards clicks to the listener, tints the row with a gradient, loads or clears
 * the picture and hides the info block where needed. The list is kept by reference, not copied, so
 * changes made by the owner appear after a notify call.
 */
package com.ralderel.fragments.offersListFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.ralderel.databinding.ItemBigPictureBinding;
import com.ralderel.databinding.ItemSmallPictureBinding;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.List;

public class OfferListAdapter2 extends RecyclerView.Adapter<OfferListAdapter2.VoucherOfferHolder> {
    private static final String TAG = "VoucherListAdapter";
    private final int TYPE_BIG_PICTURE = 1;
    private final int TYPE_SMALL_PICTURE = 2;

    /**
     * The caller's list, not a copy; getOfferList returns this same object.
     */
    List<Voucher> offerList;
    Context context;
    Style style;
    private final OfferListAdapterListener offerListAdapterListener;

    public OfferListAdapter2(Context context, List<Voucher> vouchers, Style style,
            OfferListAdapterListener offerListAdapterListener) {
        this.offerList = vouchers;
        this.context = context;
        this.style = style;
        this.offerListAdapterListener = offerListAdapterListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The picture-only flag alone decides the row type, and with it the layout inflated for
        // that row.
        if (offerList.get(position).isPictureOnly()) {
            return TYPE_BIG_PICTURE;
        } else {
            return TYPE_SMALL_PICTURE;
        }
    }

    /**
     * viewType is the value from getItemViewType. Any value other than TYPE_BIG_PICTURE gets the
     * small layout.
     */
    @Override
    public VoucherOfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_BIG_PICTURE) {
            layoutId = R.layout.item_big_picture;
        } else {
            layoutId = R.layout.item_small_picture;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding listItemBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
        return new VoucherOfferHolder(listItemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final VoucherOfferHolder holder, int position) {
        Voucher offer = offerList.get(position);
        holder.setData(style, offer);
        // The listener is set on every bind because holders are reused; it captures the voucher
        // for this position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offerListAdapterListener.onClickOffer(offer);
            }
        });

        // The gradient runs top to bottom from the voucher's background colour with 80 passed as
        // transparency to the same colour with 20. If the voucher has no colour, the style's
        // background colour is used instead.
        if (holder.rlHolder.getVisibility() == View.VISIBLE) {
            int startColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 80, offer.getBackgroundColor() == null ? style.getBackgroundColor() : offer.getBackgroundColor()));
            int endColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 20, offer.getBackgroundColor() == null ? style.getBackgroundColor() : offer.getBackgroundColor()));
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
            gradient.setCornerRadius(0f);
            holder.rlHolder.setBackgroundDrawable(gradient);
        }

        // For a row without a picture, the pending Picasso request is cancelled and the image
        // cleared. Otherwise a recycled row could keep showing the previous voucher's picture or
        // receive it when a late load finishes.
        if (offer.getPictureGuid() != null) {
            RaldeRelApplication.loadImage(context, offer.getPictureGuid(), holder.ivVoucher, 520);
        } else {
            RaldeRelApplication.getPicasso().cancelRequest(holder.ivVoucher);
            holder.ivVoucher.setImageDrawable(null);
        }

        // Visibility is set in both branches so a recycled row never keeps the state of an earlier
        // voucher. Only big-picture rows whose description is switched off hide the info block.
        if (getItemViewType(position) == TYPE_BIG_PICTURE && !offer.isShowDescription()) {
            holder.llVoucherInfo.setVisibility(View.GONE);
        } else {
            holder.llVoucherInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    public List<Voucher> getOfferList() {
        return offerList;
    }

    /**
     * Implemented by the owning screen, which decides what a tapped voucher opens.
     */
    public interface OfferListAdapterListener {
        void onClickOffer(Voucher offer);
    }

    /**
     * Views are found by id on the root rather than through a typed binding, so the same holder
     * serves both layouts.
     */
    public class VoucherOfferHolder extends RecyclerView.ViewHolder {
        public LinearLayout llVoucherInfo;
        public ImageView ivVoucher;
        public RelativeLayout rlHolder;
        public View view;

        private ViewDataBinding binding;

        public VoucherOfferHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            llVoucherInfo = binding.getRoot().findViewById(R.id.llVoucherInfo);
            ivVoucher = binding.getRoot().findViewById(R.id.ivVoucher);
            rlHolder = binding.getRoot().findViewById(R.id.rlHolder);
            view = binding.getRoot();
        }

        /**
         * Which binding class was inflated decides the branch. Both branches set the adapter's
         * style and the voucher, give the code, date and description the paragraph font and give
         * the name the header-3 font.
         */
        public void setData(Style style, Voucher offer) {
            if (binding instanceof ItemSmallPictureBinding) {
                ((ItemSmallPictureBinding) binding).setStyle(OfferListAdapter2.this.style);
                ((ItemSmallPictureBinding) binding).setVoucherModel(offer);
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getParagraphFontName(),
                        OfferListAdapter2.this.style.getParagraphFontSize(),
                        ((ItemSmallPictureBinding) binding).tvCode
                );
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getParagraphFontName(),
                        OfferListAdapter2.this.style.getParagraphFontSize(),
                        ((ItemSmallPictureBinding) binding).tvVoucherDate
                );
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getParagraphFontName(),
                        OfferListAdapter2.this.style.getParagraphFontSize(),
                        ((ItemSmallPictureBinding) binding).tvVoucherDescription
                );
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getHeader3FontName(),
                        OfferListAdapter2.this.style.getHeader3FontSize(),
                        ((ItemSmallPictureBinding) binding).tvVoucherName
                );
            } else if (binding instanceof ItemBigPictureBinding) {
                ((ItemBigPictureBinding) binding).setStyle(OfferListAdapter2.this.style);
                ((ItemBigPictureBinding) binding).setVoucherModel(offer);
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getParagraphFontName(),
                        OfferListAdapter2.this.style.getParagraphFontSize(),
                        ((ItemBigPictureBinding) binding).tvCode
                );
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getParagraphFontName(),
                        OfferListAdapter2.this.style.getParagraphFontSize(),
                        ((ItemBigPictureBinding) binding).tvVoucherDate
                );
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getParagraphFontName(),
                        OfferListAdapter2.this.style.getParagraphFontSize(),
                        ((ItemBigPictureBinding) binding).tvVoucherDescription
                );
                DownloadableFontsUtils.setTextViewFont(
                        OfferListAdapter2.this.style.getHeader3FontName(),
                        OfferListAdapter2.this.style.getHeader3FontSize(),
                        ((ItemBigPictureBinding) binding).tvVoucherName
                );
            }

            // Applies the bound values at once, so the row is measured with its final content
            // instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
