/*
 * Fills the activity dialog body for a voucher. The factory stores the voucher and the style as
 * arguments, and onCreate restores them. onCreateView hands the voucher to the binding, then sets
 * the date and the value itself. The date is converted from yyyy-MM-dd HH:mm:ss to dd/MM/yy.
 */
package com.ralderel.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralderel.R;
import com.ralderel.databinding.FragmentActivityVoucherBinding;
import com.ralderel.model.Style;
import com.ralderel.model.Voucher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.parceler.Parcels;

public class ActivityVoucher extends Fragment {
    public static final String DATE_FORMAT = "dd/MM/yy";
    private final static String KEY_EXTRA_VOUCHER = "KEY_EXTRA_VOUCHER";
    private final static String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";

    private FragmentActivityVoucherBinding binding;
    private Style style;
    private Voucher voucher;

    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);

    public static ActivityVoucher newInstance(Style style, Voucher voucher) {

        ActivityVoucher voucherFragment = new ActivityVoucher();

        Bundle b = new Bundle();
        b.putParcelable(KEY_EXTRA_VOUCHER, Parcels.wrap(voucher));
        b.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        voucherFragment.setArguments(b);

        return voucherFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            voucher = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_VOUCHER));
            style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_voucher, container, false);
        binding.setStyle(style);
        // This makes the voucher available to the layout's binding expressions; the code below
        // sets only the converted or conditional fields.
        binding.setVoucher(voucher);

        // An unparseable date is printed, and tvDate keeps its layout text.
        try {
            binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(voucher.getVoucherDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String pointsValue = voucher.getPointsValue();
        // With a null points value, tvDiscount and tvValue stay as the layout sets them. A
        // percentage voucher gets a leading minus, so "10" shows "-10"; other types show the value
        // unchanged.
        if (pointsValue != null) {
            binding.tvDiscount.setVisibility(View.VISIBLE);
            if (voucher.getValueType() == Voucher.VALUE_TYPE_PERCENTAGE) {
                binding.tvValue.setText("-" + pointsValue);
            } else {
                binding.tvValue.setText(pointsValue);
            }
        }

        return binding.getRoot();
    }


}
