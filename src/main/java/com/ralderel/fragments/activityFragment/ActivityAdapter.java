/*
 * Feeds a RecyclerView with a mixed list of BaseActivity items and also supplies its sticky
 * section headers through StickyRecyclerHeadersAdapter. Each item's getType() selects both the row
 * layout and the view holder. onCreateViewHolder inflates a data-binding layout for that type and
 * gives it the shared Style. onBindViewHolder then routes the item to the matching holder, casting
 * by type or checking the class where one holder shows two models. Bind methods reformat the
 * server timestamp with the shared formatter fields, choose icons and texts from model fields, and
 * apply Style fonts and colors, while clicks on contact-us, reservation and footer rows go to
 * ActivityAdapterListener.
 */
package com.ralderel.fragments.activityFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.databinding.ActivityHeaderBinding;
import com.ralderel.databinding.ItemActivityLayoutBinding;
import com.ralderel.databinding.ItemContactUsLayoutBinding;
import com.ralderel.databinding.ItemFooterLayoutBinding;
import com.ralderel.databinding.ItemTransactionLayoutBinding;
import com.ralderel.databinding.ItemTransactionTimeLayoutBinding;
import com.ralderel.databinding.ItemVoucherLayoutBinding;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.BaseActivity;
import com.ralderel.model.ContactUs;
import com.ralderel.model.Footer;
import com.ralderel.model.Guest;
import com.ralderel.model.Reservation;
import com.ralderel.model.Style;
import com.ralderel.model.TierChange;
import com.ralderel.model.Transaction;
import com.ralderel.model.TransactionTime;
import com.ralderel.model.Voucher;
import com.ralderel.utils.DownloadableFontsUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Adapter and sticky-header adapter share one type scheme: the item type is the view type, and
 * apart from type 4 it is also the header id.
 */
public class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public static final int ACTIVITY = 1;
    public static final int MAILBOX = 2;
    public static final int VISITS = 3;

    /**
     * Day, month and two-digit year, in Locale.US, used for the date text of every row type.
     */
    public static final String DATE_FORMAT = "dd/MM/yy";
    /**
     * Twelve-hour clock with an AM/PM marker; only contact-us and reservation rows show a time.
     */
    public static final String TIME_FORMAT = "hh:mm a";

    private final Context context;
    List<BaseActivity> items;
    /**
     * Server timestamps are parsed with this pattern and then printed with dateFormat or
     * timeFormat. One instance of each formatter is shared by all holders because every bind call
     * goes through these fields.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.US);
    /**
     * Template for the points badge background. Bind code never puts this object on a view itself;
     * it sets a mutated copy made from its constant state.
     */
    Drawable backgroundForValue;

    /**
     * Supplies every font name, font size and color applied to rows and headers; it is also passed
     * to each binding as it is inflated.
     */
    private final Style style;
    /**
     * Receives footer clicks and clicks on contact-us and reservation rows.
     */
    private final ActivityAdapterListener callback;
    /**
     * Not read by the adapter except to be handed back unchanged, with the clicked item, in
     * onDialogShow.
     */
    private int sectionType;
    private String DEFAULT_COLOR;

    Guest guest;

    /**
     * items is stored as the same list object, so later changes the caller makes to it show up in
     * getItemCount and binding once the adapter is notified.
     */
    public ActivityAdapter(Context context, List<BaseActivity> items, Style style, ActivityAdapterListener callback, int sectionType, Guest guest) {
        this.sectionType = sectionType;
        this.context = context;
        this.items = items;
        this.style = style;
        this.callback = callback;
        this.guest = guest;
        // The mask drops the alpha byte and %06X prints the remaining RGB as six upper-case hex
        // digits. For example, a resolved color 0xFF336699 becomes "#336699".
        DEFAULT_COLOR = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.defaultActivity)));
        // Each points row gets its own mutated copy of this Drawable as the badge background, so
        // the alpha and tint applied in the bind methods act on that row only.
        backgroundForValue = context.getResources().getDrawable(R.drawable.activity_points_rounded_corner);
    }

    /**
     * The viewType here is the value getItemViewType returned, which is the item's own getType().
     * Codes -1 and 0 to 4 each map to one layout, and Style is set on the binding before the
     * holder wraps it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("taggg", " Activity type: " + viewType);
        switch (viewType) {
            // footer
            case -1:
                ItemFooterLayoutBinding footerLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_footer_layout, parent, false);
                footerLayoutBinding.setStyle(style);
                return new FooterViewHolder(footerLayoutBinding);

            // transactions
            case 1:
                ItemTransactionLayoutBinding itemTransactionLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_transaction_layout, parent, false);
                itemTransactionLayoutBinding.setStyle(style);
                return new TransactionViewHolder(itemTransactionLayoutBinding);
            // transaction confirmation time
            case 4:
                ItemTransactionTimeLayoutBinding category = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_transaction_time_layout, parent, false);
                category.setStyle(style);
                return new TransactionTimeViewHolder(category);
            // vouchers
            case 3:
                ItemVoucherLayoutBinding voucherLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_voucher_layout, parent, false);
                voucherLayoutBinding.setStyle(style);
                return new VoucherViewHolder(voucherLayoutBinding);
            // activity
            case 0:
                ItemActivityLayoutBinding itemActivityLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_activity_layout, parent, false);
                itemActivityLayoutBinding.setStyle(style);
                return new ActivityViewHolder(itemActivityLayoutBinding);
            // contact us and reservations
            case 2:
                ItemContactUsLayoutBinding itemRepositoryListBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_contact_us_layout, parent, false);
                itemRepositoryListBinding3.setStyle(style);
                return new OtherViewHolder(itemRepositoryListBinding3);

            // Any other type yields null, which RecyclerView does not accept, so every item in the
            // list must report one of the six listed types.
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The model decides its own row kind; the same value also drives getHeaderId, so changing
        // a type moves the row to another layout and another header section.
        return items.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Dispatch goes by holder class first. Holders for a single model cast the item directly, so
     * an item whose type does not match its class fails with ClassCastException. OtherViewHolder
     * and ActivityViewHolder check the item class to choose between their two bind methods.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OtherViewHolder) {
            // An item of type 2 that is neither ContactUs nor Reservation is not bound, and the
            // recycled views keep their earlier content.
            if (items.get(position) instanceof ContactUs)
                ((OtherViewHolder) holder).bindRepository((ContactUs) items.get(position));
            else if (items.get(position) instanceof Reservation) {
                ((OtherViewHolder) holder).bindRepository((Reservation) items.get(position));
            }
        } else if (holder instanceof ActivityViewHolder) {
            // Type 0 rows are either tier changes or balance changes; anything else of that type
            // is left unbound.
            if (items.get(position) instanceof TierChange)
                ((ActivityViewHolder) holder).bindRepository((TierChange) items.get(position));
            else if (items.get(position) instanceof BalanceChange)
                ((ActivityViewHolder) holder).bindRepository((BalanceChange) items.get(position));
        } else if (holder instanceof TransactionViewHolder) {
            ((TransactionViewHolder) holder).bindRepository((Transaction) items.get(position));
        } else if (holder instanceof TransactionTimeViewHolder) {
            ((TransactionTimeViewHolder) holder).bindRepository((TransactionTime) items.get(position));
        } else if (holder instanceof VoucherViewHolder) {
            ((VoucherViewHolder) holder).bindRepository((Voucher) items.get(position));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindRepository((Footer) items.get(position));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindRepository();
        }
    }

    /**
     * Consecutive rows with the same id share one sticky header, and a change of id starts a new
     * one. Because the id is the item type, sections follow runs of the same type. For example,
     * the run 4, 1, 1 reads as 1, 1, 1 and falls under one header.
     */
    @Override
    public long getHeaderId(int position) {
        long headerId = getItemViewType(position);
        // transaction time rows share the header of the transactions
        if (headerId == 4)
            headerId = 1;
        return headerId;
    }

    /**
     * Header rows get their own ActivityHeaderBinding with the same Style as the list rows.
     */
    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        ActivityHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_header, parent, false);
        headerBinding.setStyle(style);
        return new HeaderViewHolder(headerBinding);
    }

    /**
     * Every header is styled the same way whatever the type at the position: header-3 font on
     * tvHeader, and llHeader set to GONE on each bind.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        items.get(position).getType();

        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), headerViewHolder.binding.tvHeader);
        headerViewHolder.binding.llHeader.setVisibility(View.GONE);

        // Without a header font color, tvHeader keeps the color from its layout.
        if (style.getHeaderFontColor() != null) {
            headerViewHolder.binding.tvHeader.setTextColor(style.getColorForLayout(style.getHeaderFontColor()));
        }
    }


    /**
     * Voucher rows; the holder's itemView is the llMainVoucher view of the binding.
     */
    private class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemVoucherLayoutBinding binding;

        private VoucherViewHolder(ItemVoucherLayoutBinding voucherLayoutBinding) {
            super(voucherLayoutBinding.llMainVoucher);
            this.binding = voucherLayoutBinding;
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * Besides the voucher binding variable, the date, icon and name are also set directly on
         * the views.
         */
        void bindRepository(Voucher voucher) {
            binding.setVoucher(voucher);
            String formatedDate = "";
            try {
                // If the timestamp does not parse, tvDate is not touched and keeps whatever text
                // the recycled view had.
                formatedDate = dateFormat.format(serverDateFormat.parse(voucher.getVoucherDate()));
                binding.tvDate.setText(formatedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            voucher.getVoucherImage();


            // The icon is only set when a points value is present: value type 2 gets the voucher
            // icon and every other type the money icon. Without a points value the icon is
            // cleared.
            if (voucher.getPointsValue() != null) {
                if (voucher.getValueType() == Voucher.VALUE_TYPE_PERCENTAGE) {
                    binding.ivActivity.setImageResource(R.drawable.ic_voucher);
                } else {
                    binding.ivActivity.setImageResource(R.drawable.ic_money);
                }
            } else {
                binding.ivActivity.setImageDrawable(null);
            }


            binding.tvVoucherName.setText(voucher.getName());

            // Only the date gets the secondary font here; the other voucher texts keep their
            // layout fonts.
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDate);

        }

        @Override
        public void onClick(View v) {
        }
    }


    /**
     * Shows one transaction: location, date, a status icon and the amount in a tinted badge.
     */
    private class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemTransactionLayoutBinding binding;

        public TransactionViewHolder(ItemTransactionLayoutBinding itemTransactionLayoutBinding) {
            super(itemTransactionLayoutBinding.llMainTransaction);
            this.binding = itemTransactionLayoutBinding;
            binding.getRoot().setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {


        }

        /**
         * Order matters for the badge: a fresh copy is set first, then alpha and tint change only
         * that copy.
         */
        void bindRepository(Transaction transaction) {

            binding.tvLocationName.setText(transaction.getLocationName());

            String formatedDate = "";
            try {
                formatedDate = dateFormat.format(serverDateFormat.parse(transaction.getDate()));
                binding.tvDate.setText(formatedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.rlPointsValue.setVisibility(View.VISIBLE);
            binding.rlPointsValue.setBackground(backgroundForValue.getConstantState().newDrawable().mutate());
            // Alpha 70 of 255 leaves the badge at roughly 27 percent opacity, so the tint reads as
            // a light fill behind the value text.
            binding.rlPointsValue.getBackground().setAlpha(70);
            // setBackgroundTintList exists only from API 21; on older devices the badge keeps the
            // drawable's own color with just the alpha applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.rlPointsValue.setBackgroundTintList(ColorStateList.valueOf(style.getColorForLayout(style.getActiveElementsColor())));
            }

            binding.tvValue.setTextColor(style.getColorForLayout(style.getHeaderFontColor()));

            // The status code is first turned into a HistoryStatus. PENDING gets the pytajnik
            // icon, ACCEPTED and AUTOCONFIRMED both get the tick, and any other result, unknown
            // codes included, gets the cross.
            Transaction.HistoryStatus status = Transaction.HistoryStatus.getHistoryStatusByCode(transaction.getStatus());
            if (status == Transaction.HistoryStatus.PENDING)
                binding.ivActivity.setImageResource(R.drawable.pytajnik);
            else if (status == Transaction.HistoryStatus.ACCEPTED || status == Transaction.HistoryStatus.AUTOCONFIRMED)
                binding.ivActivity.setImageResource(R.drawable.ic_tick);
            else
                binding.ivActivity.setImageResource(R.drawable.ic_x);

            // The currency code is joined into the format pattern, not passed as an argument, and
            // Locale.US fixes the decimal point. For example, value 12.5 with code "EUR" gives
            // "12.50 EUR".
            binding.tvValue.setText(String.format(Locale.US, "%.2f " + transaction.getCurrencyCode(), transaction.getValue()));
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDate);


        }

    }

    /**
     * The footer row keeps the Footer it was last bound to, so its click can report that footer's
     * type.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemFooterLayoutBinding binding;
        private Footer footer;
        private int backgroundColor;

        public FooterViewHolder(ItemFooterLayoutBinding binding) {
            super(binding.rlBase);
            this.binding = binding;
            binding.rlBase.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Reads the footer stored by bindRepository; a recycled holder reports the type of
            // whichever footer it was bound to last.
            callback.onFooterClick(footer.getFooterType());
        }

        void bindRepository(Footer footer) {
            this.footer = footer;
        }


    }

    /**
     * Shows the minimum confirmation time; in getHeaderId its rows count as transaction rows.
     */
    private class TransactionTimeViewHolder extends RecyclerView.ViewHolder {

        ItemTransactionTimeLayoutBinding binding;
        private TransactionTime transactionTime;

        private TransactionTimeViewHolder(ItemTransactionTimeLayoutBinding itemTransactionTimeLayoutBinding) {
            super(itemTransactionTimeLayoutBinding.rlTransactionTime);
            binding = itemTransactionTimeLayoutBinding;
        }

        void bindRepository(final TransactionTime transactionTime) {
            this.transactionTime = transactionTime;


            // The confirmation time is used twice: once to pick the plural variant of the
            // resource, and once as the argument formatted into the chosen text.
            binding.tvInfo.setText(String.format(Locale.US, context.getResources().getQuantityString(R.plurals.transaction_time, transactionTime.getMinTransactionConfirmationTime()), transactionTime.getMinTransactionConfirmationTime()));

            DownloadableFontsUtils.setTextViewFont(style.getHeader2FontName(), style.getHeader2FontSize(), binding.tvInfo);

        }
    }

    /**
     * Holds sticky header views; its itemView is the tvHeader text view, not the binding root.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        ActivityHeaderBinding binding;

        private HeaderViewHolder(ActivityHeaderBinding headerBinding) {
            super(headerBinding.tvHeader);
            this.binding = headerBinding;
        }

        public void bindRepository() {

        }
    }


    /**
     * Tier changes and balance changes share this layout: date, icon, message and a points badge.
     */
    private class ActivityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemActivityLayoutBinding binding;

        private ActivityViewHolder(ItemActivityLayoutBinding itemActivityLayoutBinding) {
            super(itemActivityLayoutBinding.llMain);
            this.binding = itemActivityLayoutBinding;

            binding.getRoot().setOnClickListener(this);
            // Each new ActivityViewHolder replaces the adapter-wide drawable. Rows bound after
            // this use copies of the new instance.
            backgroundForValue = context.getResources().getDrawable(R.drawable.activity_points_rounded_corner);

        }


        /**
         * A tier change always shows the plus icon and a positive points badge. For example, 150
         * points reads "+ 150".
         */
        void bindRepository(TierChange tierChange) {
            String formatedDate = "";
            try {
                formatedDate = dateFormat.format(serverDateFormat.parse(tierChange.getDate()));
                binding.tvDate.setText(formatedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            binding.ivActivity.setImageResource(R.drawable.ic_plus);
            binding.tvMessage.setText(tierChange.getMessage());

            binding.rlPointsValue.setVisibility(View.VISIBLE);
            binding.rlPointsValue.setBackground(backgroundForValue.getConstantState().newDrawable().mutate());


            binding.rlPointsValue.getBackground().setAlpha(70);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.rlPointsValue.setBackgroundTintList(ColorStateList.valueOf(style.getColorForLayout(style.getActiveElementsColor())));
            }

            binding.tvValue.setTextColor(style.getColorForLayout(style.getHeaderFontColor()));
            binding.tvValue.setText(String.format(Locale.US, "+ %d", tierChange.getPoints()));

            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage);
            // tvTransactionType only gets a font here; no text is set on it in this method.
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvTransactionType);
        }


        /**
         * The badge text, its visibility and the icon come from the transaction type, then the
         * value and promotion type. The message falls back through location name, prize name and
         * message.
         */
        public void bindRepository(BalanceChange balanceChange) {

            String formatedDate = "";
            try {
                formatedDate = dateFormat.format(serverDateFormat.parse(balanceChange.getDate()));
                binding.tvDate.setText(formatedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This visible state is set again or hidden by every branch below, so a recycled row
            // whose badge was hidden is restored when needed.
            binding.rlPointsValue.setVisibility(View.VISIBLE);
            binding.rlPointsValue.setBackground(backgroundForValue.getConstantState().newDrawable().mutate());

            binding.rlPointsValue.getBackground().setAlpha(70);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.rlPointsValue.setBackgroundTintList(ColorStateList.valueOf(style.getColorForLayout(style.getActiveElementsColor())));
            }

            binding.tvValue.setTextColor(style.getColorForLayout(style.getHeaderFontColor()));


            // Types 2 and 3 always show a minus with the absolute value, whatever the sign stored.
            // For example, -40 or 40 both read "- 40", with the hand icon.
            if (balanceChange.getTransactionType() == 2 || balanceChange.getTransactionType() == 3) {
                binding.rlPointsValue.setVisibility(View.VISIBLE);
                binding.tvValue.setText(String.format(Locale.US, "- %d", Math.abs(balanceChange.getValue())));
                binding.ivActivity.setImageResource(R.drawable.ic_hand);
            } else if (balanceChange.getTransactionType() == 1) {
                binding.rlPointsValue.setVisibility(View.VISIBLE);

                binding.tvValue.setText(String.format(Locale.US, "+ %d", balanceChange.getValue()));
                binding.ivActivity.setImageResource(R.drawable.ic_hand);
            } else if (balanceChange.getValue() == 0) {
                if (balanceChange.getPromotionType() == 3) {
                    binding.rlPointsValue.setVisibility(View.GONE);
                    binding.ivActivity.setImageResource(R.drawable.ic_money);
                } else {
                    binding.rlPointsValue.setVisibility(View.GONE);
                    binding.ivActivity.setImageResource(R.drawable.ic_voucher);
                }
            } else {
                binding.rlPointsValue.setVisibility(View.VISIBLE);
                binding.tvValue.setText(String.format(Locale.US, "- %d", Math.abs(balanceChange.getValue())));
                binding.ivActivity.setImageResource(R.drawable.ic_minus);
            }

            // Location name wins only when it is non-empty. A prize name is taken whenever it is
            // non-null, even if empty, which leaves tvMessage blank and keeps the icon chosen
            // above.
            if (balanceChange.getLocationName() != null && !balanceChange.getLocationName().isEmpty()) {
                binding.tvMessage.setText(balanceChange.getLocationName());
            } else if (balanceChange.getVoucherConfigPrizeName() != null) {
                binding.tvMessage.setText(balanceChange.getVoucherConfigPrizeName());
            } else if (balanceChange.getMessage() != null && !balanceChange.getMessage().isEmpty()) {
                binding.tvMessage.setText(balanceChange.getMessage());
            } else {
                // With none of the three present, this replaces whichever icon the type branch
                // above chose. The message view is then cleared.
                binding.ivActivity.setImageResource(R.drawable.ic_hand);
                binding.tvMessage.setText("");
            }


            // Fonts are applied after the text and on every bind, because recycled views may last
            // have been styled by the other bind method.
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvTransactionType);
        }

        @Override
        public void onClick(View v) {
        }
    }


    /**
     * One layout serves both contact-us messages and table reservations. Each bind method
     * therefore sets or clears every shared view, so nothing is left over from the other kind.
     */
    private class OtherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemContactUsLayoutBinding binding;

        private OtherViewHolder(ItemContactUsLayoutBinding itemRepositoryListBinding) {
            super(itemRepositoryListBinding.llMainContactUs);
            this.binding = itemRepositoryListBinding;

            binding.getRoot().setOnClickListener(this);
        }


        /**
         * The date and time both come from one parsed timestamp; if it does not parse, both views
         * keep their earlier text.
         */
        void bindRepository(ContactUs contactUs) {

            try {
                Date date = serverDateFormat.parse(contactUs.getDate());
                binding.tvDate.setText(dateFormat.format(date));
                binding.tvTime.setText(timeFormat.format(date));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // tvPersons is only used by reservations, so it is emptied here for recycled views.
            binding.tvPersons.setText("");
            binding.tvLocationName.setText(contactUs.getLocationName());
            // The message is split on ";". The first part becomes the bold main line. In the
            // second part, all the text after its first ":" is trimmed and shown below, so
            // "Hi;Reply: x" shows "Hi" and "x". The message must be non-null here.
            String[] tableArray = contactUs.getMessage().split(";");
            binding.tvMessage.setText(tableArray[0]);
            if (tableArray.length > 1) {
                String[] email = tableArray[1].split(":");
                // If the second part has no ":", tvMessage2 is hidden.
                if (email.length > 1) {
                    binding.tvMessage2.setVisibility(View.VISIBLE);
                    binding.tvMessage2.setText(tableArray[1].substring(tableArray[1].indexOf(':') + 1).trim());
                } else {
                    binding.tvMessage2.setVisibility(View.GONE);
                }
            } else {
                binding.tvMessage2.setVisibility(View.GONE);
            }

            // The message icon needs at least two comments; null, empty or a single comment all
            // show the waiting icon.
            if (contactUs.getComments() != null && contactUs.getComments().size() > 1) {
                binding.ivActivity.setImageResource(R.drawable.ic_message);
            } else {
                binding.ivActivity.setImageResource(R.drawable.ic_waiting);
            }

            // The first comment's author is appended after a comma, so it reads as a suffix to the
            // neighbouring text. For example, "Ann" shows ", Ann".
            if (contactUs.getComments() != null && !contactUs.getComments().isEmpty()) {
                binding.tvName.setText(", " + contactUs.getComments().get(0).getName());
            } else {
                binding.tvName.setText("");
            }

            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvLocationName);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage2);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvPersons);
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvTime);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvName);
            // Bold is set after setTextViewFont for tvMessage, so it is the last typeface change
            // on that view.
            binding.tvMessage.setTypeface(null, Typeface.BOLD);
        }


        /**
         * Reservation rows always show the restaurant icon and the fixed reservation title. Diners
         * come from getDinersNo, or from the message text when that is null.
         */
        public void bindRepository(Reservation reservation) {

            try {
                Date date = serverDateFormat.parse(reservation.getDate());
                binding.tvDate.setText(dateFormat.format(date));
                binding.tvTime.setText(timeFormat.format(date));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (reservation.getMessage() != null) {
                // Only the text after the first ";" up to any next ";" is shown, trimmed. For
                // example, "Table reservation for 4; window seat" puts "window seat" in
                // tvMessage2.
                String[] email = reservation.getMessage().split(";");
                if (email.length > 1) {
                    binding.tvMessage2.setVisibility(View.VISIBLE);
                    binding.tvMessage2.setText(email[1].trim());
                } else {
                    binding.tvMessage2.setVisibility(View.GONE);
                }
            } else {
                binding.tvMessage2.setVisibility(View.GONE);
            }

            binding.ivActivity.setImageResource(R.drawable.ic_restaurant);
            binding.tvLocationName.setText(reservation.getLocationName());
            // tvName is filled only for contact-us rows, so it is cleared for reservations.
            binding.tvName.setText("");

            if (reservation.getDinersNo() != null) {
                // A count of exactly 1 takes the singular string and any other count the plural.
                // For example, 2 diners reads "2" followed by the persons string.
                binding.tvPersons.setText(String.format("%d %s", reservation.getDinersNo(), reservation.getDinersNo() == 1 ? context.getString(R.string.person) : context.getString(R.string.persons)));

            } else {
                // no diners count given, read it from the reservation message
                try {
                    // The fallback takes the text between "Table reservation for " and the first
                    // ";" and parses it, so "Table reservation for 4;..." gives 4. If that text is
                    // missing, substringBetween yields null and parseInt throws, as it does for
                    // non-numeric text. Either way the exception is caught and tvPersons is
                    // cleared.
                    int persons = Integer.parseInt(StringUtils.substringBetween(reservation.getMessage(), "Table reservation for ", ";"));
                    binding.tvPersons.setText(String.format("%d %s", persons, persons == 1 ? context.getString(R.string.person) : context.getString(R.string.persons)));
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.tvPersons.setText("");
                }
            }


            // The title comes from a string resource, not from the message, which only feeds
            // tvMessage2 and the diners fallback.
            binding.tvMessage.setText(R.string.reservation);


            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvLocationName);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage2);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvPersons);
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvTime);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvName);
            binding.tvMessage.setTypeface(null, Typeface.BOLD);

        }

        /**
         * getAdapterPosition returns NO_POSITION while the holder is being removed or before a
         * data change is laid out. The guard avoids reading the list at -1, and the click then
         * does nothing.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Sends the model object itself plus the adapter's sectionType, so the listener
                // can tell a ContactUs from a Reservation by class.
                callback.onDialogShow(items.get(position), sectionType);
            }
        }
    }


    /**
     * Callbacks the hosting screen implements: row clicks from contact-us and reservation rows,
     * and footer clicks with the footer's type.
     */
    public interface ActivityAdapterListener {
        void onDialogShow(BaseActivity baseActivity, int type);

        void onFooterClick(int mailbox);
    }
}
