/*
 * Builds the voucher list screen and keeps it in step with the server. onCreateView sets the title
 * and its font, then hands the program data's active-voucher list to a VoucherListAdapter and
 * starts a sync. The sync response is merged into that same list object, which is then sorted by
 * list order, so the adapter only needs notifyDataSetChanged to show the result. Tapping a voucher
 * opens a VoucherDialog unless the activity already has a dialog open, and closing that dialog
 * starts another sync.
 */
package com.ralderel.fragments.voucherListFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.FragmentVoucherListBinding;
import com.ralderel.dialogs.VoucherDialog;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.Offer;
import com.ralderel.model.Voucher;
import com.ralderel.model.WalletMenuType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetSyncDataResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherListFragment extends BaseFragment implements VoucherListAdapter.VoucherListAdapterListener, VoucherDialog.VoucherDialogListener {
    private static final String TAG = "VoucherListFragment";
    private VoucherListAdapter adapter;
    FragmentVoucherListBinding binding;
    /**
     * This is the same list object the adapter holds, so syncVouchers and the sort change what the
     * adapter displays.
     */
    private List<Voucher> vouchers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_list, container, false);
        binding.setStyle(style);
        // The title comes from the program's menu item of type VOUCHER, formatted with the program
        // style.
        binding.tvTitle.setText(getCurrentProgramData().getMenuItemByType(WalletMenuType.VOUCHER.getType()).getNameForLayoutFragment(getContext(), getCurrentProgramData().getStyle()));
        DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(),style.getHeader3FontSize(),binding.tvTitle);
        RecyclerView rvVoucherList = binding.rvVoucherList;
        rvVoucherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        vouchers = ((MainActivity)getActivity()).getCurrentProgramData().getActiveVouchers();
        adapter = new VoucherListAdapter(getActivity(), vouchers, ((MainActivity) getActivity()).getCurrentStyle(), this);
        // Fixed size tells the RecyclerView that adapter changes do not change its own dimensions;
        // up to 20 off-screen rows are kept ready to reuse without rebinding.
        rvVoucherList.setHasFixedSize(true);
        rvVoucherList.setItemViewCacheSize(20);
        rvVoucherList.setDrawingCacheEnabled(true);
        rvVoucherList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvVoucherList.setAdapter(adapter);
        getVouchers();
        return binding.getRoot();
    }

    private String getVoucherMinDate () {
        String modTimestamp = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        for (Voucher voucher : adapter.getVoucherList()) {
            try {
                if (modTimestamp == null || simpleDateFormat.parse(modTimestamp).before(simpleDateFormat.parse(voucher.getModDate()))) {
                    modTimestamp = voucher.getModDate();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return modTimestamp;
    }

    /**
     * The call runs asynchronously, so the list and adapter change only later, on the main thread,
     * in onResponse. The timestamp stored under KEY_TIMESTAMP_VOUCHERS is sent with the request
     * and replaced by the response's timestamp, so each call sends the value returned by the one
     * before.
     */
    private void getVouchers() {
        long timeStamp = SharedPrefsUtils.getTimestamp(getContext(), "KEY_TIMESTAMP_VOUCHERS");
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService().getSyncDataNew(timeStamp,
                        SharedPrefsUtils.getGuestId(requireContext()),
                        SharedPrefsUtils.getNotificationToken(requireContext()),
                        1,
                        AppUtils.getMacAddress(),
                        AppUtils.getSystemVersion(),
                        getString(R.string.app_name),
                        AppUtils.getAppVersion(requireContext()),
                        SharedPrefsUtils.getSerialNo(requireContext()),
                        Long.valueOf(getString(R.string.account_id)),
                        true,
                        Locale.getDefault().getLanguage(),
                        getString(R.string.application_guid)).enqueue(new Callback<GetSyncDataResponse>() {
                @Override
                public void onResponse(Call<GetSyncDataResponse> call, Response<GetSyncDataResponse> response) {
                    // The new timestamp is saved whenever status is 1, even when the response
                    // holds no vouchers; in that case the list and the adapter are left untouched.
                    if (response.isSuccessful() && response.body().getStatusId() == 1) {
                        SharedPrefsUtils.setTimestamp(getContext(), "KEY_TIMESTAMP_VOUCHERS", response.body().getTimestamp());
                        if (response.body().getVouchers() != null && !response.body().getVouchers().isEmpty()) {
                            syncVouchers(response.body().getVouchers());
                            // New vouchers are appended at the end by syncVouchers, so the list is
                            // sorted ascending by getListOrder afterwards; for example, orders 3,
                            // 1, 2 become 1, 2, 3.
                            Collections.sort(vouchers, new Comparator<Voucher>() {
                                @Override
                                public int compare(Voucher o1, Voucher o2) {
                                    return o1.getListOrder() - o2.getListOrder();
                                }
                            });
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
    
                @Override
                public void onFailure(Call<GetSyncDataResponse> call, Throwable t) {
                }
            });
    }

    /**
     * Merges server vouchers into the shared list by id. Example: if the list holds A (id 1) and B
     * (id 2), and the server sends expired A', active B' and new C (id 3), then A is removed, B is
     * replaced in place by B', and C is appended, giving B', C. Removals and additions are
     * collected first and applied after the loops; only set, which keeps the size, runs while
     * iterating the list.
     */
    private void syncVouchers(List<Voucher> vouchersNew) {
        List<Voucher> addVoucher = new ArrayList<>();
        List<Voucher> removeVouchers = new ArrayList<>();
        for (Voucher voucher : vouchersNew) {
            boolean addnew = true;
            if (voucher.isExpired() || voucher.getStatus() == Voucher.SERVER_VOUCHER_STATUS_USED || voucher.isDeleted()) {
                for (Voucher voucherBase : vouchers) {
                    if (voucher.getId() == voucherBase.getId()) {
                        removeVouchers.add(voucherBase);
                    }
                }
            } else {
                for (Voucher voucherBase : vouchers) {
                    if (voucher.getId() == voucherBase.getId()) {
                        int index = vouchers.indexOf(voucherBase);
                        vouchers.set(index, voucher);
                        addnew = false;
                    }
                }
                if (addnew) {
                    addVoucher.add(voucher);
                }
            }
        }
        vouchers.removeAll(removeVouchers);
        vouchers.addAll(addVoucher);
    }

    @Override
    public void onClickVoucher(Voucher voucher) {
        // isDialogOpened on the activity stops a second tap from stacking another dialog on top of
        // one that is already open.
        if (!((MainActivity) requireActivity()).isDialogOpened) {
            VoucherDialog offerDialog = new VoucherDialog().getInstance(currentProgramData.getAccount().getEnspectMeEnabled(), voucher, style,
                    currentProgramData.getGuest().getDefaultCurrencyCode(), this, this);
            requireActivity().getSupportFragmentManager().beginTransaction().add(Objects.requireNonNull(offerDialog), new VoucherDialog().getTag()).commit();
        }
    }

    public void onRedeemRemoveOffer(Offer voucher) {
        // getVouchers returns before the response arrives, so this notify redraws the current
        // list; merged data is shown later by the notify in onResponse.
        getVouchers();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void changeGuestPoints(int pointsSum) {

    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        // The screen background is the style's background image, taken from its GUID.
        return style.getBackgroundImageGuid();
    }

    @Override
    public void onVoucherDialogClick(Voucher voucher) {
       // Redraws the rows without a server sync, which picks up any in-place changes to voucher
       // objects in the shared list.
       adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismissVoucherDialog() {
        // Closing the dialog triggers a sync, so a voucher used or removed from the dialog is
        // dropped from the list once the server reports it.
        getVouchers();
    }
}
