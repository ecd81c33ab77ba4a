/*
 * Shows the guest's active vouchers, optionally filtered to one location, and refreshes them
 * through the sync endpoint. onCreate reads the location id from the arguments. onCreateView shows
 * the stored vouchers at once, wires the adapter and starts getOffers. When the response has
 * statusId 1, getOffers saves the new timestamp, merges the synced vouchers into program data and
 * the database, updates the shown list by id, sorts it and redraws it. Tapping an offer opens a
 * VoucherDialog; closing that dialog tells the host to refresh and runs the sync again.
 */
package com.ralderel.fragments.offersListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentOfferListBinding
import com.ralderel.dialogs.VoucherDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.offersSection.OffersSectionItemsAdapter
import com.ralderel.model.Voucher
import com.ralderel.utils.AppUtils
import com.ralderel.utils.OffersUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.GetSyncDataResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OffersListFragment : BaseFragment(), VoucherDialog.VoucherDialogListener {

    private lateinit var binding: FragmentOfferListBinding

    private lateinit var offerAdapter: OffersSectionItemsAdapter

    private var offers = mutableListOf<Voucher>()

    /**
     * A value of 0 or below means no location filter, both when seeding the list and when
     * filtering synced vouchers.
     */
    private var locationId: Int = 0

    private lateinit var listener: OffersListListener

    /**
     * Host callbacks. The listener is set only through newInstance, so every use first checks that
     * it has been initialized.
     */
    interface OffersListListener {
        fun changeGuestPoints(points: Int)
        fun refreshVouchers(openVoucherId: Long?)
    }

    override fun getBackgroundGuidFile(): String? {
        return style.backgroundImageGuid
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            locationId = it.getInt(KEY_EXTRA_LOCATION_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offer_list,
            container, false
        )

        binding.style = this.style

        // With locationId 0 all of the program's active vouchers are shown. With locationId 5,
        // only the stored vouchers that OffersUtils matches as active for location 5 are shown.
        this.offers = if (locationId <= 0) currentProgramData.activeVouchers
        else OffersUtils.getActiveOffersByLocationId(currentProgramData.vouchers, locationId)
        // The adapter and layout are set up even when there are no offers yet.
        offerAdapter =
            OffersSectionItemsAdapter(offers, style, requireContext(), { showOfferDialog(it) }
            )
        binding.rvVoucherList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(20)
            it.adapter = offerAdapter
        }
        // Local data is already in the adapter, so the list shows before the asynchronous sync
        // result arrives.
        getOffers()

        return binding.root
    }

    private fun getVoucherMinDate(): String? {
        var minDate: String? = null
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        for (v in offers) {
            try {
                if (minDate == null || df.parse(minDate).before(df.parse(v.modDate))) minDate =
                    v.modDate
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return minDate
    }

    private fun getOffers() {
        val raldeRelService = RaldeRelApplication.getRaldeRelClient().raldeRelService

        // Reads the timestamp that onResponse stores after each statusId 1 response and sends it
        // with the request.
        val syncTimestamp = SharedPrefsUtils.getTimestamp(context, "KEY_TIMESTAMP_VOUCHERS")

        val call = raldeRelService.getSyncDataNew(
            syncTimestamp,
            SharedPrefsUtils.getGuestId(context),
            SharedPrefsUtils.getNotificationToken(context),
            1,
            AppUtils.getMacAddress(),
            AppUtils.getSystemVersion(),
            getString(R.string.app_name),
            AppUtils.getAppVersion(context),
            SharedPrefsUtils.getSerialNo(context),
            getString(R.string.account_id).toLong(),
            true,
            Locale.getDefault().language,
            getString(R.string.application_guid)
        )

        call.enqueue(object : Callback<GetSyncDataResponse> {
            override fun onResponse(
                call: Call<GetSyncDataResponse>,
                response: Response<GetSyncDataResponse>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()
                    // Only statusId 1 is handled. Other statuses, HTTP errors and onFailure leave
                    // the list and the stored timestamp unchanged. A missing timestamp in a
                    // statusId 1 response is saved as 0.
                    if (result?.statusId == 1) {
                        SharedPrefsUtils.setTimestamp(
                            context,
                            "KEY_TIMESTAMP_VOUCHERS", response.body()?.timestamp ?: 0
                        )
                        // An empty or missing voucher list skips saving, merging, sorting and
                        // redrawing, although the timestamp has already been saved.
                        if (response.body() != null && response.body()?.vouchers != null && response.body()?.vouchers!!.isNotEmpty()) {
                            // The unfiltered vouchers are saved before the location filter is
                            // applied, so stored data holds the synced vouchers for every
                            // location.
                            saveSyncedVouchers(response.body()!!.vouchers)
                            val voucherList =
                                if (locationId <= 0) response.body()!!.vouchers else OffersUtils.getActiveOffersByLocationId(
                                    response.body()!!.vouchers,
                                    locationId
                                )
                            syncOffers(voucherList)

                            // Sorts ascending by listOrder by subtracting one value from the
                            // other. For example, orders 3, 1, 2 become 1, 2, 3.
                            offers.sortWith { pv, nv -> pv.listOrder - nv.listOrder }
                            offerAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetSyncDataResponse>, t: Throwable) = Unit
        })
    }

    /**
     * Merges the synced vouchers into the shown list by id. An expired, used or deleted voucher
     * removes every shown entry with its id. Any other voucher replaces the entries with its id in
     * place, or is appended if no id matches. Example: shown ids [1,2], synced 2 expired and 3
     * active, gives [1,3].
     */
    private fun syncOffers(newVouchers: List<Voucher>) {
        val offersToAdd = mutableListOf<Voucher>()
        val offersToRemove = mutableListOf<Voucher>()

        for (offer in newVouchers) {
            if (offer.isExpired || offer.status == Voucher.SERVER_VOUCHER_STATUS_USED || offer.isDeleted) {
                for (currentOffer in offers) {
                    if (offer.id == currentOffer.id) {
                        offersToRemove.add(currentOffer)
                    }
                }
            } else {
                var newOffer = true
                for (currentOffer in offers) {
                    if (offer.id == currentOffer.id) {
                        newOffer = false
                        val index = offers.indexOf(currentOffer)
                        offers[index] = offer
                    }
                }
                if (newOffer) {
                    offersToAdd.add(offer)
                }
            }
        }

        // Removals and additions are collected first and applied here, after the loops, so offers
        // is never resized while it is being iterated. Replacing an entry in place does not resize
        // it.
        offers.removeAll(offersToRemove)
        offers.addAll(offersToAdd)
    }

    private fun saveSyncedVouchers(newVouchers: List<Voucher>) {
        // A null stored list counts as empty. A synced voucher whose id is already stored replaces
        // that entry; otherwise it is appended.
        val storedVouchers = (currentProgramData.vouchers ?: emptyList<Voucher>()).toMutableList()
        for (voucher in newVouchers) {
            val index = storedVouchers.indexOfFirst { it.id == voucher.id }
            if (index >= 0) storedVouchers[index] = voucher else storedVouchers.add(voucher)
        }
        val db = DatabaseHelper(context)
        // Clears the stored vouchers so the table holds every stored voucher with the synced ones merged in.
        db.deleteVouchers()
        db.saveVouchers(storedVouchers)
        currentProgramData.vouchers = storedVouchers
    }

    /**
     * Redraws right away with the current list; getOffers redraws again once a statusId 1 response
     * with vouchers arrives.
     */
    fun onRedeemRemoveOffer() {
        getOffers()
        offerAdapter.notifyDataSetChanged()
    }

    private fun showOfferDialog(selectedOffer: Voucher) {
        // Does nothing while MainActivity reports an open dialog, so repeated taps do not stack
        // dialogs. The cast requires the host activity to be a MainActivity.
        if (!(activity as MainActivity).isDialogOpened) {
            val instance = VoucherDialog().getInstance(
                currentProgramData.account.enspectMeEnabled, selectedOffer,
                style, currentProgramData.guest.defaultCurrencyCode, this, this
            )

            instance?.let {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(it, VoucherDialog.TAG)
                    ?.commit()
            }
        }
    }

    override fun onVoucherDialogClick(voucher: Voucher?) {
        offerAdapter.notifyDataSetChanged()
    }

    /**
     * Asks the host to refresh its vouchers with no voucher to open, then syncs this list again.
     */
    override fun onDismissVoucherDialog() {
        if (::listener.isInitialized) listener.refreshVouchers(null)
        getOffers()
    }

    /**
     * Passes point changes from the dialog on to the host when a listener was given.
     */
    override fun changeGuestPoints(points: Int) {
        if (::listener.isInitialized) listener.changeGuestPoints(points)
    }

    companion object {
        private const val KEY_EXTRA_LOCATION_ID = "KEY_EXTRA_LOCATION_ID"

        fun newInstance(
            locationId: Int,
            backgroundImageType: Int,
            title: String,
            listener: OffersListListener
        ) = OffersListFragment().apply {
            arguments = bundleOf(
                "KEY_EXTRA_BACKGROUND_TYPE" to backgroundImageType,
                KEY_EXTRA_LOCATION_ID to locationId,
                "KEY_EXTRA_FRAGMENT_TITLE" to title
            )
            // The listener is held in a field rather than in the arguments bundle.
            this.listener = listener
        }
    }
}
