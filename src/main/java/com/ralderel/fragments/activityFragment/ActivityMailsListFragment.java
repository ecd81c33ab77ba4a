/*
 * Lists the guest's history in two tabs: reservations at tab position 0 and contact-us mails at
 * position 1. onCreateView reads the current program's history, setHistoryData rebuilds the sorted
 * lists, and an ActivityAdapter is built over a copy of one of them. Tab selection swaps in a
 * fresh adapter over the other list. Tabs whose list is empty are hidden, and the screen opens on
 * mails when there are no reservations. Tapping an entry opens ActivityMailFragment through
 * MainActivity, and a footer tap expands a shortened section inside items.
 */
package com.ralderel.fragments.activityFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.FragmentActivityMailsBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.BaseActivity;
import com.ralderel.model.ContactUs;
import com.ralderel.model.DateObject;
import com.ralderel.model.History;
import com.ralderel.model.Offer;
import com.ralderel.model.Transaction;
import com.ralderel.model.Voucher;
import com.ralderel.model.WalletMenuType;
import com.ralderel.utils.DateUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActivityMailsListFragment extends BaseFragment implements ActivityAdapter.ActivityAdapterListener {

    private static final String TAG = "ActivityMailsListFragment";
    private static final String KEY_EXTRA_SWITCH_TAB = "KEY_EXTRA_SWITCH_TAB";
    /**
     * The number of entries a section shows before its footer; onFooterClick inserts the rest of a
     * section starting at this index.
     */
    private static final int SHORT_LIST_SIZE = 3;
    private FragmentActivityMailsBinding binding;
    private ActivityAdapter adapter;
    DividerItemDecoration divider;
    StickyRecyclerHeadersDecoration headersDecor;
    /**
     * items is the combined list that onFooterClick expands in place. The lists below are rebuilt
     * on every setHistoryData call: contactUsSort and reservationSort are newest first, and
     * contactsUs holds the mails followed by the reservations.
     */
    List<BaseActivity> items = new ArrayList<>();
    List<Voucher> allVouchers = new ArrayList<>();
    List<DateObject> others = new ArrayList<>();
    List<DateObject> tierChanges = new ArrayList<>();
    List<Transaction> transactions = new ArrayList<>();
    List<ContactUs> contactUsSort = new ArrayList<>();
    List<DateObject> reservationSort = new ArrayList<>();
    List<BaseActivity> contactsUs = new ArrayList<>();
    private History history;

    public static ActivityMailsListFragment newInstance(int type, int switchTab, String title) {
        ActivityMailsListFragment fragment = new ActivityMailsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", type);
        bundle.putString("KEY_EXTRA_FRAGMENT_TITLE", title);
        bundle.putInt(KEY_EXTRA_SWITCH_TAB, switchTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_mails, container, false);
        binding.setStyle(style);
        binding.setActivityMailsFragment(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        binding.swipeRefresh.setEnabled(false);

        // history has to be assigned before setHistoryData, which reads its contact-us and
        // reservation lists.
        history = getCurrentProgramData().getHistory();
        setHistoryData();
        // The adapter receives a new list holding the sorted entries, so clearing reservationSort
        // in a later setHistoryData call does not empty the list the adapter was built with.
        List<BaseActivity> list = new ArrayList<>();
        list.addAll(reservationSort);
        adapter = new ActivityAdapter(getContext(), list, style, this, 1, getCurrentProgramData().getGuest());
        binding.rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvActivity.setAdapter(adapter);
        // The first child of a TabLayout is its tab strip, with one child view per tab in position
        // order, so child 0 is the reservations tab. When both lists are empty, both tabs are
        // hidden and the list shows the empty mails list.
        if (reservationSort.isEmpty()) {
            TabLayout tabLayout = (TabLayout) binding.getRoot().findViewById(R.id.tabsMails);
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            vg.getChildAt(0).setVisibility(View.GONE);
            list = new ArrayList<>();
            list.addAll(contactUsSort);
            adapter = new ActivityAdapter(getContext(), list, style, this, 1, getCurrentProgramData().getGuest());
            binding.rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvActivity.setAdapter(adapter);
        }
        if (contactUsSort.isEmpty()) {
            TabLayout tabLayout = (TabLayout) binding.getRoot().findViewById(R.id.tabsMails);
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            vg.getChildAt(1).setVisibility(View.GONE);
        }
        headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.my_custom_divider));

        binding.tabsMails.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection changes reload the list; reselecting the current tab does
                // nothing.
                if (tab.getPosition() == 0) {
                    onResevationsClick(getView());
                } else if (tab.getPosition() == 1) {
                    onMailsClick(getView());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return binding.getRoot();
    }

    /**
     * A new adapter and layout manager are installed on every switch, so the list starts again at
     * the top.
     */
    private void onMailsClick(View view) {
        List<BaseActivity> list = new ArrayList<>();
        list.addAll(contactUsSort);
        adapter = new ActivityAdapter(getContext(), list, style, this, 1, getCurrentProgramData().getGuest());
        binding.rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvActivity.setAdapter(adapter);
    }

    private void onResevationsClick(View view) {
        List<BaseActivity> list = new ArrayList<>();
        list.addAll(reservationSort);
        adapter = new ActivityAdapter(getContext(), list, style, this, 1, getCurrentProgramData().getGuest());
        binding.rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvActivity.setAdapter(adapter);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    /**
     * Every list is cleared first, so repeated calls do not duplicate entries. Vouchers are
     * collected only when the program has a voucher menu item, and non-deleted offers are added
     * only when they have the used status and an offers menu item exists. Offers can go into
     * allVouchers because that list is typed List<Voucher>.
     */
    private void setHistoryData() {
        items.clear();
        allVouchers.clear();
        others.clear();
        tierChanges.clear();
        transactions.clear();
        contactsUs.clear();
        contactUsSort.clear();
        reservationSort.clear();

        if (getCurrentProgramData().getMenuItemByType(WalletMenuType.VOUCHER.getType()) != null) {
            for (Voucher voucher : getCurrentProgramData().getVouchers()) {
                if (!voucher.isDeleted()) {
                    allVouchers.add(voucher);
                }
            }
        }

        if (getCurrentProgramData().getMenuItemByType(WalletMenuType.OFFERS.getType()) != null) {
            for (Offer offer : getCurrentProgramData().getOffers()) {
                if (!offer.isDeleted() && offer.getStatus() == Voucher.SERVER_VOUCHER_STATUS_USED) {
                    allVouchers.add(offer);
                }
            }
        }

        if (history.getContactsUs() != null) {
            contactUsSort.addAll(history.getContactsUs());
            // o2 is compared before o1, so the order is descending: an entry at 12:00 comes before
            // one at 10:00 on the same day.
            Collections.sort(contactUsSort, new Comparator<ContactUs>() {
                @Override
                public int compare(ContactUs o1, ContactUs o2) {
                    return Long.compare(DateUtils.stringTimeToDate(o2.getDate()).getTime(), DateUtils.stringTimeToDate(o1.getDate()).getTime());
                }
            });
            // contactsUs ends up holding the mails first and then, from the next block, the
            // reservations.
            contactsUs.addAll(contactUsSort);

        }
        if (history.getReservations() != null) {
            reservationSort.addAll(history.getReservations());
            Collections.sort(reservationSort, new Comparator<DateObject>() {
                @Override
                public int compare(DateObject o1, DateObject o2) {
                    return Long.compare(DateUtils.stringTimeToDate(o2.getDate()).getTime(), DateUtils.stringTimeToDate(o1.getDate()).getTime());
                }
            });
            contactsUs.addAll(reservationSort);
        }
    }

    /**
     * Returns the position of the last entry of the given type, or 0 when no entry matches. For
     * types [3, 3, 3, x], type 3 gives 2.
     */
    private int getIndexLastElementByType(int type) {
        int lastIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            BaseActivity activity = items.get(i);
            if (activity.getType() == type) {
                lastIndex = i;
            }
        }
        return lastIndex;
    }

    @Override
    public void onFooterClick(int type) {
        // The entry just after the last match is removed and the rest of the section is inserted
        // at its position. This needs an element after the match and a section with at least
        // SHORT_LIST_SIZE entries, or the remove and subList calls throw. With five vouchers, type
        // 3 inserts the two entries at indices 3 and 4. Any other type only removes that element.
        int index = getIndexLastElementByType(type);
        items.remove(index + 1);
        switch (type) {
            case 3:
                items.addAll(index + 1, allVouchers.subList(SHORT_LIST_SIZE, allVouchers.size()));
                break;
            case 2:
                items.addAll(index + 1, others.subList(SHORT_LIST_SIZE, others.size()));
                break;
            case 1:
                items.addAll(index + 1, transactions.subList(SHORT_LIST_SIZE, transactions.size()));
                break;
            case 0:
                items.addAll(index + 1, tierChanges.subList(SHORT_LIST_SIZE, tierChanges.size()));
                break;
        }
        // The whole list is redrawn, since both a removal and an insertion of varying size
        // happened.
        adapter.notifyDataSetChanged();
    }

    /**
     * The tapped entry is opened on its own screen, and type is passed on as its section type. The
     * cast requires the host activity to be a MainActivity.
     */
    @Override
    public void onDialogShow(BaseActivity baseActivity, int type) {
        ((MainActivity) getActivity()).addContent(ActivityMailFragment.getInstance(style, baseActivity, type, getString(R.string.mail_fragment_title)));
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

}
