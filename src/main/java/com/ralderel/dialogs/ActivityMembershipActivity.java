/*
 * Fills the activity dialog body for tier-change and balance-change records. The factory stores
 * the record and the style as arguments, and onCreate restores them. onCreateView then calls one
 * of two filling methods, chosen by the record's runtime type. Both methods convert server
 * timestamps from yyyy-MM-dd HH:mm:ss to dd/MM/yy, and any view they leave unset keeps its layout
 * text.
 */
package com.ralderel.dialogs;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralderel.R;
import com.ralderel.databinding.FragmentActivityMembershipActivityBinding;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.DateObject;
import com.ralderel.model.Style;
import com.ralderel.model.TierChange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.parceler.Parcels;

public class ActivityMembershipActivity extends Fragment {
    public static final String DATE_FORMAT = "dd/MM/yy";
    private final static String KEY_EXTRA_DATE_OBJECT = "KEY_EXTRA_DATE_OBJECT";
    private final static String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";

    private FragmentActivityMembershipActivityBinding binding;
    private Style style;
    private DateObject dateObject;

    /**
     * Locale.US keeps parsing and digit output independent of the device locale.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);

    public static ActivityMembershipActivity newInstance(Style style, DateObject dateObject) {

        ActivityMembershipActivity membershipFragment = new ActivityMembershipActivity();

        Bundle b = new Bundle();
        b.putParcelable(KEY_EXTRA_DATE_OBJECT, Parcels.wrap(dateObject));
        b.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        membershipFragment.setArguments(b);

        return membershipFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            dateObject = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_DATE_OBJECT));
            style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_membership_activity, container, false);
        binding.setStyle(style);

        // A record that is neither type leaves the whole layout at its defaults.
        if (dateObject instanceof TierChange) {
            setTierChange((TierChange) dateObject);
        } else if (dateObject instanceof BalanceChange) {
            setBalanceChange((BalanceChange) dateObject);
        }

        return binding.getRoot();
    }

    /**
     * A date that fails to parse is printed, and tvDate keeps its layout text.
     */
    void setTierChange(TierChange tierChange) {
        try {
            binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(tierChange.getDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.tvMessage.setText(tierChange.getMessage());
        // The status change date is preferred, with the record date as fallback. If parsing fails,
        // the empty string remains and the line starts with no date.
        String statusChangeDate = "";
        try {
            if (tierChange.getStatusChangeDateUTC() != null) {
                statusChangeDate = dateFormat.format(serverDateFormat.parse(tierChange.getStatusChangeDateUTC()));

            } else {
                statusChangeDate = dateFormat.format(serverDateFormat.parse(tierChange.getDate()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only positive points fill tvMessage2 and tvValue; with 0 or fewer, both keep their
        // layout text. For example, value 12.5 and 30 points give "<date>\t\t12.50 <unit>" and
        // "+30".
        if (tierChange.getPoints() > 0) {
            binding.tvMessage2.setText(String.format(Locale.US, "%s\t\t%.02f %s", statusChangeDate, tierChange.getValue(), tierChange.pointsOrCurrency()));
            binding.tvValue.setText(String.format(Locale.US, "+%d", tierChange.getPoints()));
        }
    }

    void setBalanceChange(BalanceChange balanceChange) {
        try {
            binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(balanceChange.getDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Types 2 and 3 show a minus with the magnitude, so 40 and -40 both show "-40". Type 1
        // shows "+" before the raw value. For other types, a zero value shows a discount instead:
        // the percentage string when the promotion type is 2, with the discount cut to int (15.9
        // shows 15), and the amount string otherwise. Any remaining nonzero value is shown as a
        // deduction.
        if (balanceChange.getTransactionType() == 2 || balanceChange.getTransactionType() == 3) {
            binding.tvValue.setText(String.format(Locale.US, "-%d", Math.abs(balanceChange.getValue())));
        } else if (balanceChange.getTransactionType() == 1) {
            binding.tvValue.setText(String.format(Locale.US, "+%d", balanceChange.getValue()));
        } else if (balanceChange.getValue() == 0) {
            if (balanceChange.getPromotionType() != 2) {
                binding.tvValue.setText(String.format(Locale.US, getString(R.string.balance_change_discount_value), balanceChange.getDiscountValue()));
            } else {
                binding.tvValue.setText(String.format(Locale.US, getString(R.string.balance_change_discount_percentage), (int) balanceChange.getDiscountValue()));
            }
        } else {
            binding.tvValue.setText(String.format(Locale.US, "-%d", Math.abs(balanceChange.getValue())));
        }

        // OR-ing the flag adds the underline and keeps the other paint flags already set.
        binding.tvMessage.setPaintFlags(binding.tvMessage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // A prize name, when present, takes the second line instead of the plain message.
        if (balanceChange.getVoucherConfigPrizeName() != null) {
            binding.tvMessage2.setText(balanceChange.getVoucherConfigPrizeName());
        } else {
            binding.tvMessage2.setText(balanceChange.getMessage());
        }


        // tvMessage is overwritten only when a location name exists; otherwise it keeps its layout
        // text.
        if (balanceChange.getLocationName() != null) {
            binding.tvMessage.setText("" + balanceChange.getLocationName());
        }

        binding.tvTransactionType.setText(balanceChange.getTransactionTypeString(getContext()));

    }

}
