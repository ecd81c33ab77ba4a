/*
 * Shows news items in a RecyclerView with two row layouts: a large-picture card for items that
 * have HTML content or are marked picture-only, and a small-picture row for all other items.
 * onBindViewHolder fills the row through the holder's setData and then attaches the click
 * listener. It also paints a tinted top-to-bottom gradient behind the row, loads or clears the
 * picture, and sets the image height. The image height comes from itemHeight, which
 * onAttachedToRecyclerView sets to three quarters of the screen width. Every bound row uses that
 * same height.
 */
package com.ralderel.fragments.rollerFragment.newsSection;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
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
import com.ralderel.compontent.ClickableWebView;
import com.ralderel.databinding.ItemBigPictureNewsSectionBinding;
import com.ralderel.databinding.ItemHtmlNewsSectonBinding;
import com.ralderel.databinding.ItemSmallPictureNewsBinding;
import com.ralderel.model.News;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.List;

public class NewsSectionListAdapter extends RecyclerView.Adapter<NewsSectionListAdapter.NewsSectionListHolder> {
    private static final String TAG = NewsSectionListHolder.class.getSimpleName();
    /**
     * Only TYPE_BIG_PICTURE and TYPE_SMALL_PICTURE are returned by getItemViewType.
     */
    private final int TYPE_BIG_PICTURE = 1, TYPE_SMALL_PICTURE = 2, TYPE_HTML_NEWS = 3;
    // listener
    private final NewsSectionListAdapterListener voucherListAdapterListener;
    private List<News> voucherList;
    private Context context;
    private Style style;
    /**
     * Image height as a fraction of screen width.
     */
    private Float ratio = 0.75F;
    private int itemHeight = 0;


    public NewsSectionListAdapter(Context context,
                                  List<News> voucherList,
                                  Style style,
                                  NewsSectionListAdapterListener voucherListAdapterListener) {
        this.voucherList = voucherList;
        this.context = context;
        this.style = style;
        this.voucherListAdapterListener = voucherListAdapterListener;
    }

    @Override
    public int getItemViewType(int position) {
        // HTML content is checked first, so such an item gets the big-picture type whatever
        // isPictureOnly says.
        if (voucherList.get(position).getHtmlContent() != null) {
            return TYPE_BIG_PICTURE;
        }
        if (voucherList.get(position).isPictureOnly()) {
            return TYPE_BIG_PICTURE;
        }
        return TYPE_SMALL_PICTURE;
    }

    @Override
    public NewsSectionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BIG_PICTURE inflates the small-picture layout.
        int itemLayout = (viewType == TYPE_BIG_PICTURE) ? R.layout.item_big_picture_news_section : R.layout.item_small_picture_news;
        return new NewsSectionListHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                itemLayout, parent, false).getRoot());
    }


    @Override
    public void onBindViewHolder(NewsSectionListHolder holder, int position) {
        News voucher = voucherList.get(position);
        holder.setData(style, voucher);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the item captured for this position, not whatever item the holder is
                // bound to later.
                voucherListAdapterListener.onClickVoucher(voucher);
            }
        });

        // The gradient is applied only while rlHolder is visible. It starts at alpha 80 and fades
        // to alpha 20, using the item's own background color when it has one and the style's
        // background color otherwise.
        if (holder.rlHolder.getVisibility() == View.VISIBLE) {
            int starColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) (80 & 0xFF),
                    voucher.getBackgroundColor() == null ? style.getBackgroundColor() : voucher.getBackgroundColor()));
            int endColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) (20 & 0xFF),
                    voucher.getBackgroundColor() == null ? style.getBackgroundColor() : voucher.getBackgroundColor()));

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            starColor,
                            endColor});

            gradientDrawable.setCornerRadius(0f);
            // setBackground exists from API 16, and older devices fall back to
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.rlHolder.setBackground(gradientDrawable);
            } else {
                holder.rlHolder.setBackgroundDrawable(gradientDrawable);
            }
        }

        // Big-picture rows load an image only when a picture GUID exists, while small rows always
        // call loadImage. In every other case the image is cleared so a recycled row does not keep
        // the previous item's picture.
        if ((voucher.getPictureGuid() != null && getItemViewType(position) == TYPE_BIG_PICTURE) || getItemViewType(position) == TYPE_SMALL_PICTURE) {
            RaldeRelApplication.loadImage(context, voucher.getPictureGuid(), holder.ivVoucher);
        } else {
            holder.ivVoucher.setImageDrawable(null);
        }

        // Big-picture rows hide the info block unless the item asks to show its description, and
        // small rows always show it.
        if(getItemViewType(position) == TYPE_BIG_PICTURE && !voucher.isShowDescription()) holder.llVoucherInfo.setVisibility(View.GONE);
        else holder.llVoucherInfo.setVisibility(View.VISIBLE);

        // The width wraps the content and the height is fixed at itemHeight, for example 810 px on
        // a screen 1080 px wide.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = itemHeight;

        holder.ivVoucher.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Resources resources = context.getResources();
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Uses the system display metrics, and the int cast truncates: 1081 × 0.75 = 810.75
        // becomes 810.
        itemHeight = (int) (dm.widthPixels * ratio);
    }

    /**
     * Returns the same list instance the adapter reads, not a copy.
     */
    public List<News> getVoucherList() {
        return voucherList;
    }

    public interface NewsSectionListAdapterListener {
        void onClickVoucher(News voucher);
    }

    public class NewsSectionListHolder extends RecyclerView.ViewHolder {

        // holder binding
        private ViewDataBinding binding;

        // holder items
        public ClickableWebView wvHtmlContent;
        public LinearLayout llVoucherInfo;
        public ImageView ivVoucher;
        public RelativeLayout rlHolder;
        public View view;


        /**
         * The HTML binding looks up only the web view, and every other binding looks up the info
         * block and the image. rlHolder and the root view are looked up for every binding type.
         */
        NewsSectionListHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding instanceof ItemHtmlNewsSectonBinding) {
                wvHtmlContent = binding.getRoot().findViewById(R.id.wvHtmlContent);
            } else {
                llVoucherInfo = binding.getRoot().findViewById(R.id.llVoucherInfo);
                ivVoucher = binding.getRoot().findViewById(R.id.ivVoucher);
            }
            rlHolder = binding.getRoot().findViewById(R.id.rlHolder);
            view = binding.getRoot();
        }

        /**
         * Picks the branch by the concrete binding class and sets the style and news variables.
         * The name uses the header-3 font and the other texts use the paragraph font.
         */
        public void setData(Style style, News news) {
            if (binding instanceof ItemSmallPictureNewsBinding) {
                ((ItemSmallPictureNewsBinding) binding).setStyle(style);
                ((ItemSmallPictureNewsBinding) binding).setVoucherModel(news);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), ((ItemSmallPictureNewsBinding) binding).tvVoucherName);
            } else if (binding instanceof ItemBigPictureNewsSectionBinding) {
                ((ItemBigPictureNewsSectionBinding) binding).setStyle(style);
                // Draws the style's border around the card's main layout.
                AppUtils.setBorder(((ItemBigPictureNewsSectionBinding) binding).rlMain, style);
                ((ItemBigPictureNewsSectionBinding) binding).setVoucherModel(news);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvCode);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvVoucherDate);
                DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvVoucherDescription);
                DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), ((ItemBigPictureNewsSectionBinding) binding).tvVoucherName);
            } else if (binding instanceof ItemHtmlNewsSectonBinding) {
                ((ItemHtmlNewsSectonBinding) binding).setStyle(style);
                ((ItemHtmlNewsSectonBinding) binding).setVoucherModel(news);
                String summary = news.getHtmlContent();
                // Encodes the HTML with the platform default charset to unpadded Base64, then
                // loads it as a base64 text/html data document.
                String webData = Base64.encodeToString(summary.getBytes(), Base64.NO_PADDING);
                wvHtmlContent.loadData(webData, "text/html", "base64");
                // Taps on the web view report the item directly, because the WebView handles
                // touches itself.
                wvHtmlContent.setOnClickListener(view -> voucherListAdapterListener.onClickVoucher(news));
            }
            // Applies the pending binding values right away, so the row shows this item's data
            // before it is measured and drawn rather than on the next frame.
            binding.executePendingBindings();
        }
    }

}
