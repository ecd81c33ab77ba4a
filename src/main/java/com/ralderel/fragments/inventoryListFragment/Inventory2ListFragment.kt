/*
 * Shows the assets stored on one shelf, reading them first from the local database and, only when
 * that returns nothing, from two chained web service calls. onCreateView restores the shelf fields
 * and binds the views, then getListFromDatabase either fills the list or hands off to
 * getEquipmentList. getEquipmentList fetches every asset and keeps those on this shelf, then
 * fetches their details by id. injectDownloadedAssets shows those details through the shared
 * assetList and adapter. Row taps and the scan menu open child fragments with this fragment as
 * their back-press listener, and onBackPressed reloads the list from the database.
 */
package com.ralderel.fragments.inventoryListFragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.android.material.snackbar.Snackbar
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentInventoryListBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.AssetDetailed
import com.ralderel.webservice.model.ingage.AssetListResponse
import com.ralderel.webservice.model.ingage.GetAssetListByIDsV2Request
import com.ralderel.webservice.model.ingage.GetAssetListV2Response

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment implements the adapter's click listener and both back-press listeners, so the same
 * instance is handed to the adapter and to the detail and scan fragments it opens.
 */
class Inventory2ListFragment : BaseFragment(), Inventory2ListAdapter.InventoryListAdapterListener,
                              InventoryDeviceDetailsFragment.OnBackPressedListener,
                              InventoryScanFragment.OnBackPressedListener {

    var binding: FragmentInventoryListBinding? = null
    var recyclerView: RecyclerView? = null
    var adapter: Inventory2ListAdapter? = null
    /**
     * Holds the last list read from the database for this shelf; a null read leaves the earlier
     * value in place.
     */
    var inventoryList: List<AssetDetailed>? = null
    /**
     * The single list that every adapter built here wraps; it is cleared and refilled, never
     * reassigned.
     */
    var assetList: MutableList<AssetDetailed> = mutableListOf()
    var databaseHelper: DatabaseHelper? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var shelfName: String? = null
    var isEmployeeInventory: Boolean = false
    var shelfOwnerEmail: String? = null

    companion object {
        /**
         * Creates the inventory list fragment for the given shelf.
         * @param title - Fragment title.
         * @return Inventory2ListFragment - new fragment.
         */
        fun newInstance(backgroundType: Int,
                        title: String?,
                        shelfName: String,
                        isEmployeeInventory: Boolean,
                        shelfOwnerEmail: String): Inventory2ListFragment {
            // The title, background type, shelf name, employee flag and owner email all go into the
            // arguments Bundle. The shelf fields are also set directly on this instance.
            val fragment = Inventory2ListFragment()
            fragment.shelfName = shelfName
            fragment.isEmployeeInventory = isEmployeeInventory
            fragment.shelfOwnerEmail = shelfOwnerEmail
            val args = Bundle()
            args.putString("KEY_EXTRA_SHELF_NAME", shelfName)
            args.putBoolean("KEY_EXTRA_IS_EMPLOYEE_INVENTORY", isEmployeeInventory)
            args.putString("KEY_EXTRA_SHELF_OWNER_EMAIL", shelfOwnerEmail)
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Initially creates current fragment and sets its layout.
     * @param inflater           - The LayoutInflater object can be used to inflate any views in the fragment.
     * @param container          - If non-null, this is the parent view that the fragment's UI should be attached to.
     * The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view
     * @param savedInstanceState - if non-null, this fragment is being re-constructed from a previous saved state.
     * @return View - current fragment new view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // After the system recreates the fragment only the arguments Bundle survives, so the shelf
        // fields are read back from it, with the current field values as defaults.
        arguments?.let {
            shelfName = it.getString("KEY_EXTRA_SHELF_NAME", shelfName)
            isEmployeeInventory = it.getBoolean("KEY_EXTRA_IS_EMPLOYEE_INVENTORY", isEmployeeInventory)
            shelfOwnerEmail = it.getString("KEY_EXTRA_SHELF_OWNER_EMAIL", shelfOwnerEmail)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_list, container, false)
        binding?.style = style
        swipeRefresh = binding?.swipeRefresh
        // A swipe starts a full network reload, and the spinner is stopped at once because the
        // progress dialog shown by getEquipmentList reports the load instead.
        swipeRefresh!!.setOnRefreshListener {

            getEquipmentList()
            swipeRefresh!!.isRefreshing = false
        }
        // Requires the hosting activity to be MainActivity; any other host makes this cast throw.
        databaseHelper = (requireActivity() as MainActivity).databaseHelper
        // The scan action is shown for shelf inventories and hidden for employee inventories.
        isVisibleScanIcon(!isEmployeeInventory)

        recyclerView = binding?.rvEquipmentsList
        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = mLayoutManager

        getListFromDatabase()
        return binding?.root
    }

    private fun isVisibleScanIcon(visible: Boolean) {
        // The menu item is looked up 50 ms later on this thread's looper rather than now, so it
        // acts on whatever menu MainActivity holds at that moment.
        Handler().postDelayed(Runnable {
            (context as MainActivity).menu.findItem(R.id.menu_inventory)
                    .setVisible(visible)
        }, 50)
    }

    private fun getListFromDatabase() {
        // The let assigns only a non-null result, so a missing helper or a null read keeps the
        // previous inventoryList.
        databaseHelper?.getAssetDetailedListByShelf(shelfName)?.let {
            inventoryList = it
        }
        // Only a non-empty local list is shown directly; a null or empty one falls through to the
        // network load.
        if (inventoryList != null && inventoryList!!.size > 0) {
            assetList.clear()
            assetList.addAll(inventoryList!!)
            if (assetList.isEmpty()) {
                binding?.tvEmpty?.visibility = View.VISIBLE
                binding?.rvEquipmentsList?.visibility = View.GONE
            } else {
                binding?.tvEmpty?.visibility = View.GONE
                binding?.rvEquipmentsList?.visibility = View.VISIBLE
            }
            // A new adapter is built over the same assetList and attached, replacing any adapter
            // set earlier.
            adapter = Inventory2ListAdapter(assetList, requireContext(), style, getCurrentFragmentCallback())
            recyclerView!!.adapter = adapter
            adapter!!.notifyDataSetChanged()
        } else {
            getEquipmentList()
        }
    }

    /**
     * Downloads the shelf's assets in two steps: the full asset list, then the detailed records of
     * this shelf's assets by id. The progress dialog is shown first and hidden once on every exit
     * path, including the early exit, both failure callbacks and each unsuccessful or empty
     * response.
     */
    private fun getEquipmentList() {
        showProgressDialog()

        // No request is sent when the database holds no assets for this shelf; the method logs and
        // hides the dialog instead.
        if (databaseHelper!!.getAssetByShelf(shelfName).isNotEmpty()) {
            val ids = mutableListOf<String>()
            databaseHelper!!.getAssetByShelf(shelfName).forEach {
                ids.add(it.id.toString())
            }

            // First request: the full asset list. Its callback starts the second request only when
            // the body, its data and its asset list are all non-null.
            RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService
                    .getAssets("")
                    ?.enqueue(object : Callback<AssetListResponse> {

                        override fun onResponse(call: Call<AssetListResponse>, response: Response<AssetListResponse>) {

                            if (response.isSuccessful) {
                                if (response.body() != null && response.body()!!.data != null
                                        && response.body()!!.data!!.assets != null) {
                                    val assetsListFromServer = response.body()!!.data

                                    // The local asset table is cleared before saving, so
                                    // afterwards it holds exactly the server's list.
                                    databaseHelper!!.clearAssets()
                                    databaseHelper!!.saveAssets(assetsListFromServer!!.assets)

                                    Log.e("Assets Detailed:", "${assetsListFromServer.assets!!.size} downloaded")

                                    //get user's assets by ids
                                    val idsList = mutableListOf<String>()
                                    // Keeps only the ids of assets on this shelf; for example, if
                                    // the server returns 10 assets and 3 carry this shelfName, the
                                    // second request asks for those 3 ids.
                                    assetsListFromServer
                                            .assets!!
                                            .filter { asset -> asset.shelfName == shelfName }
                                            .forEach { idsList.add(it.id.toString()) }

                                    // Second request: detailed records for the collected ids, sent
                                    // with the remaining request fields as given here.
                                    RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService
                                            .getAssetListByIDs(GetAssetListByIDsV2Request(idsList, null, 1, true))
                                            ?.enqueue(object : Callback<GetAssetListV2Response> {
                                                override fun onResponse(call: Call<GetAssetListV2Response>,
                                                                        secondResponse: Response<GetAssetListV2Response>) {

                                                    if (secondResponse.isSuccessful) {
                                                        if (secondResponse.body() != null && secondResponse.body()!!.data != null
                                                                && secondResponse.body()!!.data!!.assets != null) {
                                                            val assetsList = secondResponse.body()!!.data

                                                            // The detailed-asset cache is replaced as a whole,
                                                            // so later database reads for any shelf see only
                                                            // this download.
                                                            databaseHelper!!.clearAssetDetailed()
                                                            databaseHelper!!.saveAssetsDetailed(assetsList!!.assets)

                                                            Log.e("Assets Detailed:", "${assetsList.assets!!.size} downloaded")

                                                            // Hands the details to the UI;
                                                            // injectDownloadedAssets checks itself whether the
                                                            // fragment can still show them.
                                                            injectDownloadedAssets(assetsList.assets!!)
                                                        } else {
                                                            Log.e("Fail:AssetsDetailed", "null body")
                                                        }
                                                    } else {
                                                        Log.e("Fail:AssetsDetailed", "response not successful")
                                                    }
                                                    // Hides the dialog after every response to the
                                                    // second request, whichever branch ran above.
                                                    hideProgressDialog()
                                                }

                                                override fun onFailure(call: Call<GetAssetListV2Response>, t: Throwable) {
                                                    Log.e("Fail:AssetsDetailed", t.message ?: "")
                                                    hideProgressDialog()
                                                }
                                            })
                                } else {
                                    // The first response was successful but carried no asset list,
                                    // so the chain stops here.
                                    Log.e("Fail:AssetsDetailed", "null body")
                                    hideProgressDialog()
                                }
                            } else {
                                Log.e("Fail:AssetsDetailed", "response not successful")
                                hideProgressDialog()
                            }
                        }

                        // A network failure on the first request ends the chain without touching
                        // the database.
                        override fun onFailure(call: Call<AssetListResponse>, t: Throwable) {
                            Log.e("Fail:AssetsDetailed", t.message ?: "")
                            hideProgressDialog()
                        }
                    })
        } else {
            Log.e("Fail:AssetsDetailed", "user has no assets: $shelfName")
            hideProgressDialog()
        }
    }

    /**
     * Replaces the shown list with downloaded assets. A response can arrive after the fragment is
     * detached or its view is gone; returning early then avoids requireContext throwing and
     * writing to a released binding.
     */
    internal fun injectDownloadedAssets(downloadedAssets: List<AssetDetailed>) {
        if (!isAdded || binding == null) {
            hideProgressDialog()
            return
        }
        // An empty download leaves the current list and adapter unchanged and only shows a failure
        // message.
        if (downloadedAssets.isNotEmpty()) {
            assetList.clear()
            assetList.addAll(downloadedAssets)
            if (assetList.isEmpty()) {
                binding?.tvEmpty?.visibility = View.VISIBLE
                binding?.rvEquipmentsList?.visibility = View.GONE
            } else {
                binding?.tvEmpty?.visibility = View.GONE
                binding?.rvEquipmentsList?.visibility = View.VISIBLE
            }
            adapter = Inventory2ListAdapter(assetList, requireContext(), style, getCurrentFragmentCallback())
            recyclerView!!.adapter = adapter
            adapter!!.notifyDataSetChanged()
        } else {
            // The snackbar is anchored to the list's root layout from the binding checked above.
            val snackBar = Snackbar.make(binding!!.rlEquipmentsListRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG)
            snackBar.show()
        }
        hideProgressDialog()
    }

    /**
     * Returns this fragment as the adapter's row-click listener.
     */
    private fun getCurrentFragmentCallback(): Inventory2ListAdapter.InventoryListAdapterListener {
        return this
    }

    /**
     * Returns GUID of background image.
     * @return background image GUID.
     */
    override fun getBackgroundGuidFile(): String {
        // Falls back to an empty string when the style has no background image id.
        return style.backgroundImageGuid ?: ""
    }

    override fun onInventoryClick(asset: AssetDetailed) {
        // Both the asset and the owner email are forced non-null inside the try. A null in either,
        // or any failure while adding the fragment, is caught and logged.
        try {
            (activity as MainActivity)
                    .addContent(InventoryDeviceDetailsFragment.newInstance(asset!!.assetNumber, asset,
                            1, !isEmployeeInventory, this,
                            shelfOwnerEmail!!))
        } catch (e: Exception) {
            Log.e("Fail:InventoryClick", e.message ?: "", e)
        }
    }

    /**
     * Builds a one-item popup anchored to the activity's inventory menu view; choosing it opens
     * the scan fragment with this fragment as its back-press listener.
     */
    fun showMenu() {
        // The anchor is looked up in MainActivity's view tree, and the popup is shown against
        // whatever that lookup returns.
        val view = (activity as MainActivity).findViewById<View>(R.id.menu_inventory)
        val popupMenu = popupMenu {
            section {
                item {
                    label = getString(R.string.inventory_scan)
                    // The owner email is forced non-null here without a catch, so a null email
                    // throws when the item is chosen.
                    callback = {
                        (activity as MainActivity)
                                .addContent(InventoryScanFragment.newInstance(2,
                                        getString(R.string.scan_fragment_title), this@Inventory2ListFragment,
                                        shelfOwnerEmail!!))
                    }
                }
            }
        }
        popupMenu.show(requireContext(), view)
    }

    /**
     * Runs when a detail or scan fragment hands control back: the list is reread from the
     * database, with a network load if that read is empty, and the scan icon is set again.
     */
    override fun onBackPressed() {
        getListFromDatabase()
        isVisibleScanIcon(!isEmployeeInventory)
    }

    override fun getBackgroundLayout(): Int {
        // Returns 0 as this fragment's background layout value.
        return 0
    }
}
