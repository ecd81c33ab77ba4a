/*
 * Turns the result of an asset claim call into a long toast for InventoryDeviceDetailsFragment. A
 * body whose success flag is true makes the fragment reload its detailed assets and shows the
 * success text. A false flag, a missing body or a failed call shows the failure text.
 */
package com.ralderel.fragments.inventoryListFragment

import android.widget.Toast
import com.ralderel.R
import com.ralderel.webservice.model.ingage.AssetScanResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimResponseCallback(
    private val fragment: InventoryDeviceDetailsFragment
) : Callback<AssetScanResponse> {
    override fun onResponse(
        call: Call<AssetScanResponse>,
        response: Response<AssetScanResponse>
    ) {
        val scanResponse = response.body()
        scanResponse?.let {
            if (it.success) {
                fragment.getAssetsDetailed()
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.inventory_claim_successful), Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.inventory_claim_fail), Toast.LENGTH_LONG).show()
            }
        }
        // Retrofit gives a null body for non-2xx answers, so those fall here and get the failure
        // toast.
        scanResponse ?: run {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.inventory_claim_fail), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * requireContext throws if the fragment is detached by the time the answer arrives.
     */
    override fun onFailure(
        call: Call<AssetScanResponse>,
        t: Throwable
    ) {
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.inventory_claim_fail), Toast.LENGTH_LONG).show()
    }
}
