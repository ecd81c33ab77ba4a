/*
 * Shows a horizontally paged list of vouchers and keeps it in step with the server.
 * prepareOffersView builds the section view from the given vouchers, prepareOffers attaches the
 * adapter, and getOffers then requests sync data. A successful response is merged by syncOffers,
 * which also rewrites the local database and the activity's program data; the list is then sorted
 * and the adapter refreshed. When getOffers gets a voucher config id, a matching voucher is opened
 * in a dialog after the response. The context is cast to MainActivity throughout, so it must be
 * one.
 */
package com.ralderel.fragments.rollerFragment.offersSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.dialogs.VoucherDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.model.Voucher
import com.ralderel.utils.AppUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.response.GetSyncDataResponse

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OffersSection : BaseSection() {

    companion object Factory {
        fun create(): OffersSection = OffersSection()
    }

    private lateinit var viewOffers: View
    var vouchers = ArrayList<Voucher>()
    lateinit var seeAllListener: OnClickSeeAllInterface

    /**
     * Held between the request and its callback so the response handler knows which voucher to
     * open, and null means open none.
     */
    private var openVoucherId: Long? = null

    private lateinit var offersAdapter: OffersSectionListsAdapter

    fun prepareOffersView(
        seeAllListener: OnClickSeeAllInterface,
        context: Context,
        style: Style,
        vouchers: ArrayList<Voucher>,
        itemName: String
    ): View {
        super.setContext(context)
        this.seeAllListener = seeAllListener
        super.setStyle(style)
        this.vouchers = vouchers
        val inflater = LayoutInflater.from(context)
        viewOffers = inflater.inflate(R.layout.offers_view, null)
        this.prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewOffers)
        // Offers never show the see-all label.
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        if (vouchers.size < 1) {
            baseView.visibility = View.GONE
        }

        return baseView
    }

    fun getOffers(openVoucherId: Long? = null) {
        this.openVoucherId = openVoucherId
        // The progress dialog is shown only when a voucher is to be opened, but every response and
        // failure hides it.
        if (openVoucherId != null) {
            (context as MainActivity).showProgressDialog()
        }
        // The timestamp saved by the last successful response is sent with the request.
        val timestamp = SharedPrefsUtils.getTimestamp(context, "KEY_TIMESTAMP_VOUCHERS")
        RaldeRelApplication.getRaldeRelClient().raldeRelService.getSyncDataNew(
            timestamp,
            SharedPrefsUtils.getGuestId(context),
            SharedPrefsUtils.getNotificationToken(context),
            1,
            AppUtils.getMacAddress(),
            AppUtils.getSystemVersion(),
            context.getString(R.string.app_name),
            AppUtils.getAppVersion(context),
            SharedPrefsUtils.getSerialNo(context),
            context.getString(R.string.account_id).toLong(),
            true,
            Locale.getDefault().language,
            context.getString(R.string.application_guid)
        ).enqueue(object : Callback<GetSyncDataResponse> {
            override fun onResponse(
                call: Call<GetSyncDataResponse>,
                response: Response<GetSyncDataResponse>
            ) {
                (context as MainActivity).hideProgressDialog()
                // A response counts only if the HTTP call succeeded and statusId is 1, and a
                // missing timestamp is stored as 0.
                if (response.isSuccessful && response.body()?.statusId == 1) {
                    SharedPrefsUtils.setTimestamp(
                        context,
                        "KEY_TIMESTAMP_VOUCHERS",
                        response.body()?.timestamp ?: 0
                    )
                    // A null or empty voucher list skips merging and sorting, but the dialog step
                    // below still searches the current list.
                    if (!response.body()?.vouchers.isNullOrEmpty()) {
                        syncOffers(response.body()!!.vouchers)
                        // Sorts by ascending listOrder, so orders 3 and 1 end up as 1 then 3.
                        vouchers.sortWith(Comparator { v1, v2 ->
                            (v1.listOrder - v2.listOrder)
                        })
                    }

                        // The flags stop a second dialog from opening. When several vouchers share
                        // the config id, the one with the highest id is opened.
                        if (this@OffersSection.openVoucherId != null && !(context as MainActivity).isDialogPrizeVoucherOpened) {
                            val list = vouchers.filter { it.voucherConfigId == this@OffersSection.openVoucherId }
                            if (list.isNotEmpty() && !(context as MainActivity).isDialogOpened) {
                                (context as MainActivity).isDialogPrizeVoucherOpened = true
                                (context as MainActivity).isDialogOpened = true
                                (VoucherDialog().getInstance(
                                    (context as MainActivity).currentProgramData.account.enspectMeEnabled,
                                    list.sortedByDescending { it.id }[0],
                                    style,
                                    (context as MainActivity).currentProgramData.guest.defaultCurrencyCode,
                                    (context as MainActivity).rollerFragment as BaseFragment,
                                    (context as MainActivity).rollerFragment as VoucherDialog.VoucherDialogListener
                                ))?.let {
                                    (context as MainActivity).supportFragmentManager.beginTransaction()
                                        .add(
                                            it,
                                            VoucherDialog.TAG
                                        ).commit()
                                }
                            }
                        }
                    // offersAdapter is lateinit, so prepareOffers must have run before a
                    // successful response arrives.
                    offersAdapter.notifyDataSetChanged()
                }
            }

            // A failure only hides the progress dialog, so the shown list and stored timestamp
            // stay as they were.
            override fun onFailure(call: Call<GetSyncDataResponse>, t: Throwable) {
                (context as MainActivity).hideProgressDialog()
            }
        })
    }

    /**
     * Merges server vouchers into the list by id. For example, with local ids 1 and 2, a server
     * list of 2 (changed), 1 (used) and 5 (new) gives 2 replaced in place, 1 removed and 5
     * appended. Local vouchers missing from the response are kept. Incoming expired, used or
     * deleted vouchers with no local match are dropped.
     */
    private fun syncOffers(newOffers: List<Voucher>) {
        val vouchersThatDontExistToAdd: MutableList<Voucher> = ArrayList()
        val vouchersToDelete: MutableList<Voucher> = ArrayList()
        for (offer in newOffers) {
            var isNew = true
            // Expired, used or deleted vouchers are only marked for removal and are never added or
            // replaced.
            if (offer.isExpired || offer.status == Voucher.SERVER_VOUCHER_STATUS_USED || offer.isDeleted) {
                for (ourOffers in vouchers) {
                    if (offer.id == ourOffers.id) {
                        vouchersToDelete.add(ourOffers)
                    }
                }
                continue
            }
            for (oldOffer in vouchers) {
                if (offer.id == oldOffer.id) {
                    isNew = false
                    // Setting an element is not a structural change to the ArrayList, so doing it
                    // while iterating the same list does not throw.
                    val index = vouchers.indexOf(oldOffer)
                    vouchers[index] = offer
                }
            }
            if (isNew) vouchersThatDontExistToAdd.add(offer)
        }
        // The table is cleared and then refilled with the merged list, so it matches the in-memory
        // list.
        val dh = DatabaseHelper(context)
        dh.deleteVouchers()
        // Removals and additions wait until after the loops so the list is not changed in size
        // while being iterated.
        vouchers.removeAll(vouchersToDelete.toSet())
        vouchers.addAll(vouchersThatDontExistToAdd)
        dh.saveVouchers(vouchers)
        (context as MainActivity).currentProgramData.vouchers = vouchers
        // Visibility is checked again after merging, so a section hidden at build time can
        // reappear.
        baseView.visibility = if (vouchers.size == 0) View.GONE else View.VISIBLE
    }

    /**
     * Uses viewOffers, so prepareOffersView must run first. The optional onClick is handed to the
     * adapter as given, and PagerSnapHelper makes scrolling stop on one item at a time.
     */
    fun prepareOffers(onClick: ((Voucher) -> Unit)? = null) {
        offersAdapter = OffersSectionListsAdapter(vouchers, style, onClick)
        val rvOffers = viewOffers.findViewById<RecyclerView>(R.id.rvOffers)
        rvOffers.layoutManager =
            LinearLayoutManager(rvOffers.context, LinearLayoutManager.HORIZONTAL, false)
        rvOffers.isNestedScrollingEnabled = false
        rvOffers.adapter = offersAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rvOffers)
    }

    fun hideDiv() {
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE
    }

    /**
     * Refreshes only if prepareOffers has created the adapter. This method can hide an emptied
     * section but never shows it again.
     */
    fun notifyDataSetChanged(voucher: Voucher) {
        if (::offersAdapter.isInitialized) {
            offersAdapter.notifyDataSetChanged()
        }
        if (vouchers.size < 1) {
            baseView.visibility = View.GONE
        }
    }
}
