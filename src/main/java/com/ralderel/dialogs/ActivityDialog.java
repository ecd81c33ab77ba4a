/*
 * Shows one activity record in a dialog. A factory packs the style, the record and a section
 * number into the arguments, and onCreate unpacks them. onCreateView inflates the layout and then
 * fills it. The title depends on the section number. The body is a child fragment in flContainer,
 * chosen by the record's runtime type and given the same style and the cast record.
 */
package com.ralderel.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralderel.R;
import com.ralderel.databinding.ActivityDialogBinding;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.BaseActivity;
import com.ralderel.model.ContactUs;
import com.ralderel.model.DateObject;
import com.ralderel.model.Reservation;
import com.ralderel.model.Style;
import com.ralderel.model.TierChange;
import com.ralderel.model.Transaction;
import com.ralderel.model.Voucher;
import com.ralderel.utils.DateUtils;

import org.parceler.Parcels;

public class ActivityDialog extends BaseDialogFragment {
    public static final String TAG = RedeemPointsDialog.class.getSimpleName();

    private final static String KEY_EXTRA_BASE_ACTIVITY = "KEY_EXTRA_BASE_ACTIVITY";
    private final static String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";
    private final static String KEY_SECTION_TYPE = "KEY_SECTION_TYPE";

    private ActivityDialogBinding binding;
    private int sectionType;

    private Style style;
    private BaseActivity baseActivity;


    /**
     * Parceler wraps the record and the style so they can sit in the argument Bundle, which is
     * kept when the fragment is recreated.
     */
    public static ActivityDialog getInstance(Style style, BaseActivity baseActivity, int sectionType) {
        ActivityDialog dialog = new ActivityDialog();

        Bundle b = new Bundle();
        b.putInt(KEY_SECTION_TYPE, sectionType);
        b.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        b.putParcelable(KEY_EXTRA_BASE_ACTIVITY, Parcels.wrap(baseActivity));
        dialog.setArguments(b);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, sectionType stays 0 and the record stays null, so no title is set and
        // no child fragment is added.
        if (getArguments() != null) {
            sectionType = getArguments().getInt(KEY_SECTION_TYPE);
            style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
            baseActivity = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_BASE_ACTIVITY));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_dialog, container, false);
        binding.setStyle(style);
        binding.setDialog(this);
        binding.btOk.setStyle(style);

        // setView runs after inflation because it writes to the binding's views.
        setView(baseActivity);
        return binding.getRoot();
    }

    private void setView(BaseActivity baseActivity) {

        // Sections 1 and 2 use fixed strings. Section 3 uses the order number, or the date as
        // dd/MM/yy when the order number is null. Any other value keeps the layout's title.
        switch (sectionType) {
            case 1:
                binding.tvTitle.setText(R.string.activity_button_text);
                break;
            case 3:
                // If the record is not a Transaction, the cast throws. The exception is caught and
                // printed, and the title stays unchanged.
                try {
                    if (((Transaction) baseActivity).getOrderNo() != null) {
                        binding.tvTitle.setText((((Transaction) baseActivity).getOrderNo()));
                    } else {
                        binding.tvTitle.setText(DateUtils.dateChangeFormat(((Transaction) baseActivity).getDate(), "dd/MM/yy"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                binding.tvTitle.setText(R.string.mailbox_button_text);
                break;
        }

        // After recreation the child manager restores the earlier child into flContainer, so this
        // check stops a second copy from stacking on it.
        if (getChildFragmentManager().findFragmentById(R.id.flContainer) != null) {
            return;
        }
        // Tier and balance changes share one fragment, and contact and reservation records share
        // another. A record of any other type leaves the container empty.
        if (baseActivity instanceof Voucher) {
            // commitAllowingStateLoss does not throw when state is already saved, but the added
            // child can then be missing after a restore.
            getChildFragmentManager().beginTransaction().add(R.id.flContainer, ActivityVoucher.newInstance(style, (Voucher) baseActivity)).commitAllowingStateLoss();
        } else if (baseActivity instanceof Transaction) {
            getChildFragmentManager().beginTransaction().add(R.id.flContainer, ActivityTransaction.newInstance(style, (Transaction) baseActivity)).commitAllowingStateLoss();
        } else if (baseActivity instanceof TierChange || baseActivity instanceof BalanceChange) {
            getChildFragmentManager().beginTransaction().add(R.id.flContainer, ActivityMembershipActivity.newInstance(style, (DateObject) baseActivity)).commitAllowingStateLoss();
        } else if (baseActivity instanceof ContactUs || baseActivity instanceof Reservation) {
            getChildFragmentManager().beginTransaction().add(R.id.flContainer, ActivityOther.newInstance(style, (DateObject) baseActivity)).commitAllowingStateLoss();
        }
    }

    /**
     * It takes a View so it can serve as a click handler. Dismissing also removes the child
     * fragment.
     */
    public void onOkClick(View v) {
        dismiss();
    }
}
