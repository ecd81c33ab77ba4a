/*
 * Shows the guest's inventory assets as a list split into sections. onCreateView uses a list
 * passed in the arguments when it is non-empty. Otherwise, and on swipe-to-refresh,
 * getEquipmentList fetches the assets by the guest's phone number. Either path copies the items
 * into assetList, toggles the empty message, lets prepareListWithHeaders sort the list and insert
 * header rows in place, and then builds a fresh InventoryListAdapter with this fragment as its
 * click listener. Clicking an asset opens its detail fragment through MainActivity.
 */
package com.ralderel.fragments.inventoryListFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.FragmentInventoryListBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.AssetListModel
import com.ralderel.webservice.model.response.MyInventoryAssetsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InventoryListFragment : BaseFragment(), InventoryListAdapter.InventoryListAdapterListener {
  var binding: FragmentInventoryListBinding? = null
  var adapter: InventoryListAdapter? = null
  /**
   * Backing list handed to the adapter; after prepareListWithHeaders it holds header rows mixed in
   * with the assets.
   */
  var assetList: MutableList<AssetListModel> = java.util.ArrayList()
  var recyclerView: RecyclerView? = null
  var swipeRefresh: SwipeRefreshLayout? = null
  var inventoryList:ArrayList<AssetListModel>?=null
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_list, container, false)
    binding?.style = style
    swipeRefresh = binding?.swipeRefresh
    // The refresh spinner is stopped right away; progress during the reload is shown by the
    // progress dialog instead.
    swipeRefresh!!.setOnRefreshListener {
      getEquipmentList(currentProgramData.guest.phoneNo)
      swipeRefresh!!.isRefreshing = false
    }

    recyclerView = binding?.rvEquipmentsList
    val layoutManager = LinearLayoutManager(activity)
    recyclerView!!.layoutManager = layoutManager

    if(arguments!=null)
      inventoryList=requireArguments().getParcelableArrayList<AssetListModel>("KEY_INVENTORY_LIST")

    // A missing or empty passed list falls back to a network fetch.
    if(inventoryList!=null){
      if(inventoryList!!.size>0){
        assetList.clear()
        assetList.addAll(inventoryList!!)
        if (assetList.isEmpty()) {
          binding?.tvEmpty?.visibility = View.VISIBLE
          binding?.rvEquipmentsList?.visibility = View.GONE
        } else {
          binding?.tvEmpty?.visibility = View.GONE
          binding?.rvEquipmentsList?.visibility = View.VISIBLE
        }
        // Must run before the adapter is built, since it reorders assetList and adds header
        // entries to it.
        prepareListWithHeaders(assetList)
        adapter = InventoryListAdapter(assetList, context, style, getCurrentFragmentCallback())
        recyclerView!!.adapter = adapter
        adapter?.notifyDataSetChanged()
      }
      else
        getEquipmentList(currentProgramData.guest.phoneNo)
    }
    else
      getEquipmentList(currentProgramData.guest.phoneNo)

    return binding?.root
  }

  fun getEquipmentList(phoneNo: String?) {
    showProgressDialog()
    RaldeRelApplication.getRaldeRelClient().apiAssistService.getMyInventoryAssets(phoneNo).enqueue(object : Callback<MyInventoryAssetsResponse?> {
      override fun onResponse(call: Call<MyInventoryAssetsResponse?>, response: Response<MyInventoryAssetsResponse?>) {
        // Any result other than a successful response whose body has a true success flag falls
        // through to the failure snackbar below.
        if (response.body() != null && response.isSuccessful()) {
          val success: Boolean = response.body()!!.getSuccess()
          if (success) {
            assetList.clear()
            assetList.addAll(response.body()!!.data.assetlist)
            if (assetList.isEmpty()) {
              binding?.tvEmpty?.visibility = View.VISIBLE
              binding?.rvEquipmentsList?.visibility = View.GONE
            } else {
              binding?.tvEmpty?.visibility = View.GONE
              binding?.rvEquipmentsList?.visibility = View.VISIBLE
            }
            prepareListWithHeaders(assetList)
            adapter = InventoryListAdapter(assetList, context, style, getCurrentFragmentCallback())
            recyclerView!!.adapter = adapter
            adapter?.notifyDataSetChanged()
            hideProgressDialog()
            return
          }
        }

        // The callback can arrive after the fragment is detached, and getString needs an attached
        // fragment, so the snackbar is skipped in that case.
        if (isAdded) {
          val snackbar = Snackbar
              .make(binding!!.rlEquipmentsListRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG)
          snackbar.show()
        }
        hideProgressDialog()
      }

      override fun onFailure(call: Call<MyInventoryAssetsResponse?>, t: Throwable) {
        hideProgressDialog()
        if (isAdded) {
          val snackbar = Snackbar
              .make(binding!!.rlEquipmentsListRoot, getString(R.string.inventory_get_failed), Snackbar.LENGTH_LONG)
          snackbar.show()
        }
      }
    })
  }

  /**
   * Resets each asset to section type 0 and sorts assets with belongToMe true ahead of false; the
   * sort is stable, so order within each group is kept. It then inserts a MINE header at the top
   * if any owned asset exists, and an ASSIGNED_TO_ME header before the first asset that is not
   * owned. Example: [A assigned, B mine, C assigned] sorts to [B, A, C], becomes [MINE, B, A, C],
   * then [MINE, B, ASSIGNED, A, C].
   */
  private fun prepareListWithHeaders(assetList: MutableList<AssetListModel>) {
    for (assetModel in assetList) {
      assetModel.setSectionType(0)
    }
    // Own assets first, then the ones assigned to the user
    assetList.sortWith { o1: AssetListModel, o2: AssetListModel ->
      o2.belongToMe.compareTo(
        o1.belongToMe
      )
    }
    for (assetModel in assetList) {
      if (assetModel.belongToMe) {
        // Breaking right after the insert stops the loop before the changed list is iterated
        // again.
        assetList.add(0, AssetListModel(MINE))
        break
      }
    }
    for (assetModel in assetList) {
      // Entries whose belongToMe is null are passed over, so only an asset explicitly marked as
      // not owned gets the header placed before it.
      if (assetModel.belongToMe != null && !assetModel.belongToMe) {
        assetList.add(assetList.indexOf(assetModel), AssetListModel(ASSIGNED_TO_ME))
        break
      }
    }
  }

  private fun getCurrentFragmentCallback(): InventoryListAdapter.InventoryListAdapterListener {
    return this
  }

  override fun getBackgroundGuidFile():String? {
    return style.backgroundImageGuid
  }

  override fun getBackgroundLayout(): Int {
    return LAYOUT
  }

  /**
   * Exceptions from the activity cast or from navigation are caught, so the log line still runs.
   */
  override fun onInventoryClick(asset: AssetListModel) {
    try {
      (activity as MainActivity?)!!.addContent(InventoryDeviceDetailsFragment.newInstance(asset.barcode, asset,1))
    } catch (e: Exception) {
    }
    Log.d("taggg", "clicked    " + asset.model)
  }

  companion object {
    /**
     * The list stored under KEY_INVENTORY_LIST is what onCreateView reads back; a null list leads
     * to a network fetch.
     */
    fun newInstance(backgroundType: Int, title: String?, inventoryList:ArrayList<AssetListModel>?): InventoryListFragment {
      val fragment = InventoryListFragment()
      val args = Bundle()
      args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
      args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
      args.putParcelableArrayList("KEY_INVENTORY_LIST",inventoryList)
      fragment.arguments = args
      return fragment
    }
    const val LAYOUT = 0
    const val MINE = 1
    const val ASSIGNED_TO_ME = 2
  }
}
