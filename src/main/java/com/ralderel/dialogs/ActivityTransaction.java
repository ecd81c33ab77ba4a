/*
 * Fills the activity dialog body for a transaction. The factory stores the transaction and the
 * style as arguments, and onCreate restores them. onCreateView then writes the location, message,
 * date, status and value into the layout. The date is converted from yyyy-MM-dd HH:mm:ss to
 * dd/MM/yy.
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
import com.ralderel.databinding.FragmentActivityTransactionBinding;
import com.ralderel.model.Style;
import com.ralderel.model.Transaction;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.parceler.Parcels;

public class ActivityTransaction extends Fragment {
    public static final String DATE_FORMAT = "dd/MM/yy";
    private final static String KEY_EXTRA_TRANSACTION = "KEY_EXTRA_TRANSACTION";
    private final static String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";

    private FragmentActivityTransactionBinding binding;
    private Style style;
    private Transaction transaction;

    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);

    public static ActivityTransaction newInstance(Style style, Transaction transaction) {

        ActivityTransaction transactionFragment = new ActivityTransaction();

        Bundle b = new Bundle();
        b.putParcelable(KEY_EXTRA_TRANSACTION, Parcels.wrap(transaction));
        b.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        transactionFragment.setArguments(b);

        return transactionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            transaction = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_TRANSACTION));
            style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_transaction, container, false);
        binding.setStyle(style);

        binding.tvLocationName.setText(transaction.getLocationName());

        // A null or empty message leaves tvMessage with its layout text.
        if (transaction.getMessage() != null && !transaction.getMessage().isEmpty()) {
            binding.tvMessage.setText(transaction.getMessage());
        }


        // Any exception from parsing or formatting is caught, not only ParseException, and tvDate
        // then keeps its layout text.
        try {
            binding.tvDate.setText(dateFormat.format(serverDateFormat.parse(transaction.getDate())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status text appears only for codes that map to something other than ACCEPTED or
        // AUTOCONFIRMED. For those two, tvStatus keeps its layout text.
        if (Transaction.HistoryStatus.getHistoryStatusByCode(transaction.getStatus()) != Transaction.HistoryStatus.ACCEPTED && Transaction.HistoryStatus.getHistoryStatusByCode(transaction.getStatus()) != Transaction.HistoryStatus.AUTOCONFIRMED) {
            binding.tvStatus.setText(Transaction.HistoryStatus.getHistoryStatusByCode(transaction.getStatus()).getMessage());
        }

        // Two decimals with Locale.US give a dot separator and round the last digit: 7.5 shows
        // "7.50" and 3.456 shows "3.46".
        binding.tvValue.setText(String.format(Locale.US, "%.2f", transaction.getValue()));

        return binding.getRoot();
    }
}
