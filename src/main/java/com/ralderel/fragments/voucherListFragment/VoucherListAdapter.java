/*
 * Shows vouchers in a RecyclerView using two row layouts: picture-only vouchers get the
 * big-picture layout and all others get the small-picture layout. The constructor receives the
 * voucher list, style and click listener and keeps them by reference, so a caller that changes the
 * list must then notify the adapter. On each bind, the holder first pushes the style and voucher
 * into its data-binding layout and sets fonts. The adapter then paints a gradient behind the row,
 * loads or clears the picture, sets whether the description block shows, and passes clicks to the
 * listener.
 */
package com.ralderel.fragments.voucherListFragment;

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
import com.ralderel.databinding.ItemBigPictureBinding;
import com.ralderel.databinding.ItemSmallPictureBinding;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.List;

public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.VoucherOfferHolder> {
    private static final String TAG = "VoucherListAdapter";
    private final int TYPE_BIG_PICTURE = 1;
    private final int TYPE_SMALL_PICTURE = 2;
    /**
     * The list is kept as given, not copied, so getVoucherList and getItemCount both see any later
     * change the owner makes to it.
     */
    List<Voucher> voucherList;
    Context context;
    Style style;
    private final VoucherListAdapterListener voucherListAdapterListener;

    public VoucherListAdapter(Context context, List<Voucher> voucherList, Style style, VoucherListAdapterListener voucherListAdapterListener) {
        this.voucherList = voucherList;
        this.context = context;
        this.style = style;
        this.voucherListAdapterListener = voucherListAdapterListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on isPictureOnly, so a voucher whose flag changes gets a new
        // layout on its next bind.
        return voucherList.get(position).isPictureOnly() ?  TYPE_BIG_PICTURE : TYPE_SMALL_PICTURE;
    }

    @Override
    public VoucherOfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_BIG_PICTURE maps to the big layout; any other view type falls through to the
        // small one.
        int layout = viewType == TYPE_BIG_PICTURE ? R.layout.item_big_picture : R.layout.item_small_picture;
        // Inflating through DataBindingUtil attaches a binding to the root view, which the
        // holder's constructor then retrieves.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new VoucherOfferHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(VoucherOfferHolder holder, int position) {
        Voucher voucher = voucherList.get(position);
        holder.setData(style, voucher);
        
        // The listener is set again on every bind because holders are recycled; each click must
        // report the voucher now shown, not the one bound first.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voucherListAdapterListener.onClickVoucher(voucher);
            }
        });
        // setData has already run executePendingBindings, so any visibility the layout binds on
        // rlHolder is current when this check reads it.
        if(holder.rlHolder.getVisibility() == View.VISIBLE) {
            // The voucher's own background color is used when set, otherwise the style's; AppUtils
            // adds a transparency of 80 to form the top color and 20 to form the bottom color.
            int startColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 80,voucher.getBackgroundColor() == null ?  style.getBackgroundColor():voucher.getBackgroundColor() ));
            int endColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 20,voucher.getBackgroundColor() == null ? style.getBackgroundColor() : voucher.getBackgroundColor()));

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{startColor, endColor});
            gradientDrawable.setCornerRadius(0f);
            // setBackground exists only from API 16 (JELLY_BEAN), so older devices use the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.rlHolder.setBackground(gradientDrawable);
            }else{
                holder.rlHolder.setBackgroundDrawable(gradientDrawable);
            }
        }
        // When the guid is null, no load starts and the image view is cleared.
        if(voucher.getPictureGuid() != null) {
            RaldeRelApplication.loadImage(context,voucher.getPictureGuid(), holder.ivVoucher);
        }else{
            RaldeRelApplication.getPicasso().cancelRequest(holder.ivVoucher);
            holder.ivVoucher.setImageDrawable(null);
        }
        // Only a big-picture voucher with isShowDescription false hides the info block;
        // small-picture rows always show it. The else branch is needed because a recycled holder
        // may still be GONE from an earlier row.
        if(getItemViewType(position) == TYPE_BIG_PICTURE &&!voucher.isShowDescription()){
            holder.llVoucherInfo.setVisibility(View.GONE);
        }else{
            holder.llVoucherInfo.setVisibility(View.VISIBLE);
        }

    }

    public List<Voucher> getVoucherList() {
        return voucherList;
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    public class VoucherOfferHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        public LinearLayout llVoucherInfo;
        public ImageView ivVoucher;
        public RelativeLayout rlHolder;
        public View view;

        public VoucherOfferHolder(View view) {
            super(view);
            // bind returns the binding already attached to this root by DataBindingUtil.inflate,
            // so the binding's concrete class shows which layout the row uses.
            binding = DataBindingUtil.bind(view);
            this.llVoucherInfo = binding.getRoot().findViewById(R.id.llVoucherInfo);
            this.ivVoucher = binding.getRoot().findViewById(pl.selvario.cfi.R.id.ivVoucher);
            this.rlHolder = binding.getRoot().findViewById(R.id.rlHolder);
            this.view = binding.getRoot();
        }

        /**
         * Chooses between the two binding classes by their runtime type. Paragraph font and size
         * go to the code, date and description text views, and header-3 font and size go to the
         * name.
         */
        public void setData(Style style, Voucher voucherModel) {
            if(binding instanceof ItemSmallPictureBinding) {
                ((ItemSmallPictureBinding) binding).setStyle(style);
                ((ItemSmallPictureBinding) binding).setVoucherModel(voucherModel);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(),style.getParagraphFontSize(), ((ItemSmallPictureBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(),style.getParagraphFontSize(), ((ItemSmallPictureBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(),style.getParagraphFontSize(), ((ItemSmallPictureBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(),style.getHeader3FontSize(), ((ItemSmallPictureBinding) binding).tvVoucherName);

            }else if(binding instanceof  ItemBigPictureBinding) {
                ((ItemBigPictureBinding) binding).setStyle(style);
                ((ItemBigPictureBinding) binding).setVoucherModel(voucherModel);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(),style.getParagraphFontSize(), ((ItemBigPictureBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(),style.getParagraphFontSize(), ((ItemBigPictureBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(),style.getParagraphFontSize(), ((ItemBigPictureBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(),style.getHeader3FontSize(), ((ItemBigPictureBinding) binding).tvVoucherName);
            }
            // Applies the bound values immediately instead of on the next frame, so a recycled row
            // never briefly shows the previous voucher. It also makes binding-driven visibility
            // final before onBindViewHolder checks rlHolder.
            binding.executePendingBindings();
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the voucher of the tapped row.
     */
    public interface VoucherListAdapterListener {
        void onClickVoucher(Voucher voucher);
    }
}
