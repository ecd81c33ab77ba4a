/*
 * Displays a mixed history list in a RecyclerView: tier changes, balance changes, transactions,
 * vouchers, contact messages, reservations, a confirmation-time note and a footer. getItemViewType
 * reads each item's own numeric type, onCreateViewHolder maps that code to a layout and a holder
 * class, and onBindViewHolder picks the bind method from the holder class and, where a holder
 * serves two models, from the item's class. All holders share the adapter's Style, its three
 * SimpleDateFormat instances and the context. Activity, transaction and voucher rows open
 * ActivityDialog through showDetails when tapped.
 */
package com.ralderel.fragments.rollerFragment.activitySection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.dialogs.ActivityDialog;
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
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * The items list is held by reference, so whoever owns it must notify the adapter after changing
 * it; every bind reads the list at the given position.
 */
public class ActivitySectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Section codes; showDetails passes ACTIVITY to ActivityDialog as the dialog's section.
     */
    public final static int ACTIVITY = 1;
    public final static int MAILBOX = 2;
    public final static int VISITS = 3;
    /**
     * Display patterns for dates and times: day/month/two-digit year, and 12-hour time with an
     * AM/PM marker in US form, such as "09:05 PM".
     */
    public final static String DATE_FORMAT = "dd/MM/yy";
    public final static String TIME_FORMAT = "hh:mm a";
    private final Style style;
    Guest guest;
    /**
     * Server timestamps are parsed with this pattern and then re-rendered through dateFormat and
     * timeFormat. All holders share these instances, so binding happens on the main thread, one
     * row at a time.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.US);
    private String DEFAULT_COLOR;
    /**
     * Each element's getType() must match the class that onBindViewHolder casts it to. For
     * example, a type 1 item must be a Transaction, or the cast fails.
     */
    List<BaseActivity> items;
    /**
     * Template for the points badge background. Transaction rows copy it before changing alpha or
     * tint, so rows do not alter one another's badge.
     */
    Drawable backgroundForValue;
    private int sectionType;
    private final Context context;

    public ActivitySectionAdapter(Context context, List<BaseActivity> items, Style style) {
        this.context = context;
        this.items = items;
        this.style = style;
        // Keeps only the RGB bits of the resource color and writes six hex digits. For example,
        // 0xFF336699 becomes "#336699". This is the fallback when the style has no active-elements
        // color.
        DEFAULT_COLOR = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.defaultActivity)));
        backgroundForValue = context.getResources().getDrawable(R.drawable.activity_points_rounded_corner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("taggg", " Activity type: " + viewType);
        // The view type codes are: -1 footer, 0 tier or balance change, 1 transaction, 2 contact
        // message or reservation, 3 voucher, 4 confirmation-time note. Each inflated binding gets
        // the shared Style before its holder is built.
        switch (viewType) {
            case -1:
                ItemFooterLayoutBinding itemFooterLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_footer_layout, parent, false);
                itemFooterLayoutBinding.setStyle(style);
                return new FooterViewHolder(itemFooterLayoutBinding);
            case 0:
                ItemActivityLayoutBinding itemActivityLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_activity_layout, parent, false);
                itemActivityLayoutBinding.setStyle(style);
                return new ActivityViewHolder(itemActivityLayoutBinding);
            case 1:
                ItemTransactionLayoutBinding itemTransactionLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_transaction_layout, parent, false);
                itemTransactionLayoutBinding.setStyle(style);
                return new TransactionViewHolder(itemTransactionLayoutBinding);
            case 2:
                ItemContactUsLayoutBinding contactLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_contact_us_layout, parent, false);
                contactLayoutBinding.setStyle(style);
                return new OtherViewHolder(contactLayoutBinding);
            case 3:
                ItemVoucherLayoutBinding itemVoucherLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_voucher_layout, parent, false);
                itemVoucherLayoutBinding.setStyle(style);
                return new VoucherViewHolder(itemVoucherLayoutBinding);
            case 4:
                ItemTransactionTimeLayoutBinding transactionTimeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_transaction_time_layout, parent, false);
                transactionTimeLayoutBinding.setStyle(style);
                return new TransactionTimeViewHolder(transactionTimeLayoutBinding);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the model itself, so a new item kind needs both a type code and
        // a case in onCreateViewHolder.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Two holders serve more than one model, so the item's class picks the overload. If an
        // item matches neither check, the recycled row keeps the content it was last bound with.
        if (holder instanceof OtherViewHolder) {
            if (items.get(position) instanceof ContactUs) {
                ((OtherViewHolder) holder).bindRepository((ContactUs) items.get(position));
            } else if (items.get(position) instanceof Reservation) {
                ((OtherViewHolder) holder).bindRepository((Reservation) items.get(position));
            }

        } else if (holder instanceof ActivityViewHolder) {
            if (items.get(position) instanceof TierChange) {
                ((ActivityViewHolder) holder).bindRepository((TierChange) items.get(position));
            } else if (items.get(position) instanceof BalanceChange) {
                ((ActivityViewHolder) holder).bindRepository((BalanceChange) items.get(position));
            }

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
     * A row opens its entry in ActivityDialog over the activity that holds the list.
     */
    private void showDetails(int position) {
        // A click can arrive while the holder is detached or its item is being removed;
        // getAdapterPosition then returns NO_POSITION and indexing the list would fail.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The context must be a FragmentActivity for the cast; the dialog gets the clicked item
        // and the shared Style.
        ActivityDialog.getInstance(style, items.get(position), ACTIVITY).show(((FragmentActivity) context).getSupportFragmentManager(), ActivityDialog.TAG);
    }

    /**
     * Serves both ContactUs and Reservation items on the contact-us layout. Its row has a click
     * listener that does nothing.
     */
    private class OtherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final int backgroundColor;
        ItemContactUsLayoutBinding binding;

        private OtherViewHolder(ItemContactUsLayoutBinding binding) {
            super(binding.llMainContactUs);
            this.binding = binding;
            // The translucent row color is computed once per holder from the style's active color,
            // or from DEFAULT_COLOR when that is null. It is reused on every bind.
            backgroundColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 100, style.getActiveElementsColor() == null ? DEFAULT_COLOR : style.getActiveElementsColor()));
            this.binding.getRoot().setOnClickListener(this);
        }

        void bindRepository(ContactUs contactUs) {
            binding.ivActivity.setVisibility(View.VISIBLE);
            try {
                // One parsed Date feeds both the date and the time fields. If parsing fails, both
                // fields keep whatever text the recycled view already held.
                Date parsedDate = serverDateFormat.parse(contactUs.getDate());
                binding.tvDate.setText(dateFormat.format(parsedDate));
                binding.tvTime.setText(timeFormat.format(parsedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.tvLocationName.setText(contactUs.getLocationName());
            // getMessage() must not be null here, since it is split without a check. The text
            // before the first ';' goes to tvMessage. When there is a second part, all the text
            // after its first ':' goes to tvMessage2, trimmed. For example, "Question;Reply:
            // Thanks" shows "Question" and "Thanks". With no ';' the second line is hidden.
            String[] messages = contactUs.getMessage().split(";");
            binding.tvMessage.setText(messages[0]);
            // The persons field belongs to reservation rows on the same layout, so it is cleared
            // here in case this view last showed a reservation.
            binding.tvPersons.setText("");
            binding.tvMessage2.setVisibility(View.GONE);
            if (messages.length > 1) {
                String[] moreMessager = messages[1].split(":");
                if (moreMessager.length > 1) {
                    binding.tvMessage2.setVisibility(View.VISIBLE);
                    binding.tvMessage2.setText(messages[1].substring(messages[1].indexOf(':') + 1).trim());
                }
            } else {
                binding.tvMessage2.setVisibility(View.GONE);
            }

            binding.llMainContactUs.setBackgroundColor(backgroundColor);
            // The message icon appears only when the entry has more than one comment. A null list,
            // an empty list or a single comment shows the waiting icon.
            if (contactUs.getComments() != null && contactUs.getComments().size() > 1) {
                binding.ivActivity.setImageResource(R.drawable.ic_message);
            } else {
                binding.ivActivity.setImageResource(R.drawable.ic_waiting);
            }

            // Every text field on this layout uses the paragraph font and size from the style.
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvLocationName);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage2);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvPersons);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvTime);
        }

        @Override
        public void onClick(View view) {
        }

        public void bindRepository(Reservation reservation) {
            binding.ivActivity.setVisibility(View.VISIBLE);

            try {
                // Same date handling as contact rows: one parse feeds both date and time, and a
                // bad timestamp leaves the old text.
                Date reservationDate = serverDateFormat.parse(reservation.getDate());
                binding.tvDate.setText(dateFormat.format(reservationDate));
                binding.tvTime.setText(timeFormat.format(reservationDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // tvMessage2 is hidden unless the message has a part after its first ';'.
            binding.tvMessage2.setVisibility(View.GONE);
            // For example, "Table reservation for 4; window seat" splits into two parts, so
            // tvMessage2 shows "window seat". A message with no ';' leaves it hidden.
            if (reservation.getMessage() != null) {
                String[] messages = reservation.getMessage().split(";");
                if (messages.length > 1) {
                    binding.tvMessage2.setVisibility(View.VISIBLE);
                    binding.tvMessage2.setText(messages[1].trim());
                }
            } else {
                binding.tvMessage2.setVisibility(View.GONE);
            }
            binding.llMainContactUs.setBackgroundColor(backgroundColor);


            binding.ivActivity.setImageResource(R.drawable.ic_restaurant);

            binding.tvLocationName.setText(reservation.getLocationName());

            // if dinersNo is defined then we show it, otherwise we try to find it in the message
            if (reservation.getDinersNo() != null) {
                // Exactly 1 takes the singular string resource and any other count the plural one.
                // For example, 1 gives "1 " plus R.string.person, and 3 gives "3 " plus
                // R.string.persons.
                binding.tvPersons.setText(String.format("%d %s", reservation.getDinersNo(),
                        reservation.getDinersNo() == 1 ? context.getString(R.string.person) : context.getString(R.string.persons)));
            } else {
                try {
                    // For "Table reservation for 4; window seat" the text between the markers is
                    // "4", so the row shows 4 persons. If the markers are missing or the message
                    // is null, substringBetween yields null and parseInt throws. A space before
                    // the ';' also makes parseInt throw. In each of those cases the catch clears
                    // the field.
                    int persons = Integer.parseInt(StringUtils.substringBetween(reservation.getMessage(), "Table reservation for ", ";"));
                    binding.tvPersons.setText(String.format("%d %s", persons,
                            persons == 1 ? context.getString(R.string.person) : context.getString(R.string.persons)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    binding.tvPersons.setText("");
                }
            }
            // Reservation rows always show the fixed reservation string as the main message,
            // whatever the server message says.
            binding.tvMessage.setText(R.string.reservation);
            binding.llMainContactUs.setBackgroundColor(backgroundColor);

            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvLocationName);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage2);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvPersons);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvTime);

        }
    }

    /**
     * Serves TierChange and BalanceChange items. Tapping a row opens its details through
     * showDetails.
     */
    private class ActivityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final int backgroundColor;
        ItemActivityLayoutBinding binding;

        private ActivityViewHolder(ItemActivityLayoutBinding binding) {
            super(binding.llMain);
            this.binding = binding;
            backgroundColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 100, style.getActiveElementsColor() == null ? DEFAULT_COLOR : style.getActiveElementsColor()));
            this.binding.getRoot().setOnClickListener(this);
            // Reloads the adapter-wide badge drawable field each time a holder of this kind is
            // created.
            backgroundForValue = context.getResources().getDrawable(R.drawable.activity_points_rounded_corner);
        }

        void bindRepository(TierChange tierChange) {
            // The icon view is hidden for these rows, though each bind still picks an image for
            // it.
            binding.ivActivity.setVisibility(View.GONE);
            try {
                binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(tierChange.getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.ivActivity.setImageResource(R.drawable.ic_plus);

            binding.tvMessage.setText(tierChange.getMessage());
            binding.llMain.setBackgroundColor(backgroundColor);
            binding.rlPointsValue.setVisibility(View.VISIBLE);
            binding.tvValue.setTextColor(style.getColorForLayout(style.getTopBarColor()));
            // Points are shown with an explicit plus sign, such as "+ 150" for 150 points, in the
            // style's top bar color.
            binding.tvValue.setText(String.format(Locale.US, "+ %d", tierChange.getPoints()));
        }

        public void bindRepository(BalanceChange balanceChange) {
            binding.ivActivity.setVisibility(View.GONE);

            try {
                binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(balanceChange.getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.llMain.setBackgroundColor(backgroundColor);
            binding.rlPointsValue.setVisibility(View.VISIBLE);
            binding.tvValue.setTextColor(style.getColorForLayout(style.getParagraphFontColor()));
            // The sign comes from the transaction type, not from the value's own sign. For types 2
            // and 3 the absolute value gets a minus: both -40 and 40 show "- 40". Type 1 shows "+
            // 25" for 25.
            if (balanceChange.getTransactionType() == 2 || balanceChange.getTransactionType() == 3) {
                binding.rlPointsValue.setVisibility(View.VISIBLE);
                binding.tvValue.setText(String.format(Locale.US, "- %d", Math.abs(balanceChange.getValue())));
                binding.ivActivity.setImageResource(R.drawable.ic_hand);
            } else if (balanceChange.getTransactionType() == 1) {
                binding.rlPointsValue.setVisibility(View.VISIBLE);
                binding.tvValue.setText(String.format(Locale.US, "+ %d", balanceChange.getValue()));
                binding.ivActivity.setImageResource(R.drawable.ic_hand);
            } else {
                // For any other type, a zero value hides the points badge and shows a money icon
                // for promotion type 3, or a voucher icon otherwise. A nonzero value is shown as a
                // deduction, such as "- 10" for -10.
                if (balanceChange.getValue() == 0) {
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
            }
            // Label priority: a non-empty location name, then the prize name (even when empty),
            // then a non-empty message. When none applies the label keeps its previous text and
            // only the icon is reset.
            if (balanceChange.getLocationName() != null && !balanceChange.getLocationName().isEmpty()) {
                binding.tvMessage.setText(balanceChange.getLocationName());
            } else if (balanceChange.getVoucherConfigPrizeName() != null) {
                binding.tvMessage.setText(balanceChange.getVoucherConfigPrizeName());
            } else if (balanceChange.getMessage() != null && !balanceChange.getMessage().isEmpty()) {
                binding.tvMessage.setText(balanceChange.getMessage());
            } else {
                binding.ivActivity.setImageResource(R.drawable.ic_hand);
            }
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvMessage);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvTransactionType);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvValue);

        }

        @Override
        public void onClick(View view) {
            showDetails(getAdapterPosition());
        }
    }

    /**
     * Shows a purchase-style entry with an amount, a currency and a status icon. Tapping a row
     * opens its details.
     */
    private class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final int backgroundColor;
        ItemTransactionLayoutBinding binding;

        private TransactionViewHolder(ItemTransactionLayoutBinding binding) {
            super(binding.llMainTransaction);
            this.binding = binding;
            backgroundColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 100, style.getActiveElementsColor() == null ? DEFAULT_COLOR : style.getActiveElementsColor()));
            this.binding.getRoot().setOnClickListener(this);

        }

        void bindRepository(Transaction transaction) {
            binding.ivActivity.setVisibility(View.VISIBLE);
            binding.tvLocationName.setText(transaction.getLocationName());
            try {
                binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(transaction.getDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.rlPointsValue.setVisibility(View.VISIBLE);

            // mutate() on a fresh copy of the shared constant state keeps the alpha and tint below
            // from reaching other rows that use the same drawable.
            binding.rlPointsValue.setBackground(backgroundForValue.getConstantState().newDrawable().mutate());
            // Alpha 70 of 255 makes the badge background roughly 27% opaque.
            binding.rlPointsValue.getBackground().setAlpha(70);
            // Background tint lists exist only from Lollipop on. Older devices keep the untinted
            // translucent badge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.rlPointsValue.setBackgroundTintList(ColorStateList.valueOf(style.getColorForLayout(style.getParagraphFontColor())));
            }

            binding.tvValue.setTextColor(style.getColorForLayout(style.getParagraphFontColor()));
            // PENDING gets its own icon, and ACCEPTED or AUTOCONFIRMED a tick. Any other result of
            // the lookup, whatever the code maps to, gets the cross icon.
            Transaction.HistoryStatus historyStatus = Transaction.HistoryStatus.getHistoryStatusByCode(transaction.getStatus());
            if (historyStatus == Transaction.HistoryStatus.PENDING) {
                binding.ivActivity.setImageResource(R.drawable.pytajnik);
            } else if (historyStatus == Transaction.HistoryStatus.ACCEPTED || historyStatus == Transaction.HistoryStatus.AUTOCONFIRMED) {
                binding.ivActivity.setImageResource(R.drawable.ic_tick);
            } else {
                binding.ivActivity.setImageResource(R.drawable.ic_x);
            }
            // The amount always has two decimals and is followed by the currency code. For
            // example, 12.5 with "EUR" shows "12.50 EUR".
            binding.tvValue.setText(String.format(Locale.US, "%.2f " + transaction.getCurrencyCode(), transaction.getValue()));
            binding.llMainTransaction.setBackgroundColor(backgroundColor);

        }

        @Override
        public void onClick(View view) {
            showDetails(getAdapterPosition());
        }
    }

    /**
     * Shows a voucher row. The Voucher is also handed to the layout's data binding, so fields
     * bound there update from the model.
     */
    private class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final int backgroundColor;
        ItemVoucherLayoutBinding binding;

        private VoucherViewHolder(ItemVoucherLayoutBinding binding) {
            super(binding.llMainVoucher);
            this.binding = binding;
            backgroundColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 100, style.getActiveElementsColor() == null ? DEFAULT_COLOR : style.getActiveElementsColor()));
            this.binding.getRoot().setOnClickListener(this);
        }

        void bindRepository(Voucher voucher) {
            // Sets the layout's voucher variable first, so the explicit setters below run after it
            // and their values stand.
            binding.setVoucher(voucher);
            binding.ivActivity.setVisibility(View.VISIBLE);
            try {
                binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(voucher.getVoucherDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            voucher.getVoucherImage();

            // The icon is chosen only when a points value is present: percentage vouchers get the
            // voucher icon, others the money icon. With no points value the recycled view keeps
            // its previous image.
            if (voucher.getPointsValue() != null) {
                if (voucher.getValueType() == Voucher.VALUE_TYPE_PERCENTAGE) {
                    binding.ivActivity.setImageResource(R.drawable.ic_voucher);
                } else {
                    binding.ivActivity.setImageResource(R.drawable.ic_money);
                }
            }
            binding.tvVoucherName.setText(voucher.getName());
            binding.llMainVoucher.setBackgroundColor(backgroundColor);

            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvDiscount);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvValue);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), binding.tvVoucherName);
        }

        @Override
        public void onClick(View view) {
            showDetails(getAdapterPosition());
        }
    }

    /**
     * Shows an informational line about how long transaction confirmation takes. It has no click
     * handling.
     */
    private class TransactionTimeViewHolder extends RecyclerView.ViewHolder {
        private final int backgroundColor;
        ItemTransactionTimeLayoutBinding binding;
        private TransactionTime transactionTime;

        private TransactionTimeViewHolder(ItemTransactionTimeLayoutBinding binding) {
            super(binding.rlTransactionTime);
            this.binding = binding;
            backgroundColor = Color.parseColor(AppUtils.addTransparencyToColor((byte) 100, style.getActiveElementsColor() == null ? DEFAULT_COLOR : style.getActiveElementsColor()));
        }

        void bindRepository(TransactionTime transactionTime) {
            this.transactionTime = transactionTime;
            // The same minutes value picks the plural form and fills it. For example, 1 selects
            // the "one" form and 3 the "other" form in English, each with its number inserted.
            binding.tvInfo.setText(String.format(Locale.US, context.getResources().getQuantityString(R.plurals.transaction_time, transactionTime.getMinTransactionConfirmationTime()), transactionTime.getMinTransactionConfirmationTime()));
            binding.rlTransactionTime.setBackgroundColor(backgroundColor);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), style.getParagraphFontSize(), binding.tvInfo);
        }
    }

    /**
     * Keeps the Footer it was bound with. Its root layout has a click listener that does nothing.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Footer footer;
        ItemFooterLayoutBinding binding;
        private int backgroundColor;

        private FooterViewHolder(ItemFooterLayoutBinding binding) {
            super(binding.rlBase);
            this.binding = binding;

            binding.rlBase.setOnClickListener(this);
        }

        void bindRepository(Footer footer) {
            this.footer = footer;
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Wraps the header binding, with its header text view as the item view. Binding sets no data.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        ActivityHeaderBinding binding;

        private HeaderViewHolder(ActivityHeaderBinding binding) {
            super(binding.tvHeader);
            this.binding = binding;
        }

        public void bindRepository() {

        }

    }

}
