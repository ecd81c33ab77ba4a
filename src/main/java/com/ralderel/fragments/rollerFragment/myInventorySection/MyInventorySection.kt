/*
 * Shows a short list of the user's inventory assets inside a base section and lets a listener
 * react to "see all". prepareBaseInventoryView stores context, style and both listeners, then
 * nests the inventory layout in the base view. It must be called before getInventory, whose
 * Retrofit callback reads those lateinit fields and baseView. getInventory fetches the assets for
 * a phone number, shows the first three in a RecyclerView, and hands the full list to
 * InventoryListener. An unsuccessful, empty-bodied, unsuccessful-flagged or failed request hides
 * the whole section.
 */
package com.ralderel.fragments.rollerFragment.myInventorySection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.AssetListModel
import com.ralderel.model.Style
import com.ralderel.webservice.model.response.MyInventoryAssetsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyInventorySection : BaseSection() {
    private lateinit var viewInventory: View
    lateinit var seeAllListener: OnClickSeeAllInterface
    private lateinit var inventoryListener: InventoryListener

    /**
     * After a successful response this holds at most three items, because it is replaced by a
     * trimmed copy when the server returns more.
     */
    var assetList = mutableListOf<AssetListModel>()

    lateinit var adapter: MyInventorySectionListAdapter

    companion object Factory {
        fun create(): MyInventorySection = MyInventorySection()
    }

    fun prepareBaseInventoryView(
        context: Context,
        style: Style,
        seeAllListener: OnClickSeeAllInterface,
        itemName: String,
        inventoryListener: InventoryListener
    ): View {
        this.context = context
        this.style = style
        this.seeAllListener = seeAllListener
        this.inventoryListener = inventoryListener
        val inflater = LayoutInflater.from(context)
        viewInventory = inflater.inflate(R.layout.inventory_view, null)
        prepareBaseView(context, style, itemName)

        val llContainer = baseView.findViewById<LinearLayout>(R.id.llContainer)
        llContainer.addView(viewInventory)

        // Clicking see-all passes the fixed value 10 together with the section's item name to the
        // listener.
        baseView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener {
            seeAllListener.onClickSeeAll(10, itemName)
        }

        return baseView
    }

    fun getInventory(phoneNo: String) {
        val service = RaldeRelApplication.getRaldeRelClient().getApiAssistService()
        val call: Call<MyInventoryAssetsResponse> =
            service.getMyInventoryAssets(phoneNo)
        call.enqueue(object : Callback<MyInventoryAssetsResponse> {
            override fun onResponse(
                call: Call<MyInventoryAssetsResponse>,
                response: Response<MyInventoryAssetsResponse>
            ) {
                // Both a non-null body and an HTTP success code are required, and anything else
                // hides the section.
                if (response.body() != null && response.isSuccessful()) {
                    val dataCheckData = response.body()!!
                    // Throws if the response's success flag is null.
                    if (dataCheckData.success!!) {
                        assetList.clear()
                        assetList.addAll(dataCheckData.data.assetlist)

                        // With 5 assets, see-all is shown and the list is cut to the first 3. With
                        // 3 or fewer, see-all is hidden and all of them are shown.
                        if (assetList.size > 3) {
                            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
                            assetList = ArrayList(assetList.subList(0, 3))
                        } else {
                            baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
                        }
                        // A new adapter and layout manager are attached on every response, so
                        // repeated calls replace the list rather than appending to it.
                        adapter = MyInventorySectionListAdapter(assetList, context, style, null)

                        viewInventory.findViewById<RecyclerView>(R.id.rvEquipmentsList).adapter =
                            adapter
                        val mLayoutManager = LinearLayoutManager(context)
                        viewInventory.findViewById<RecyclerView>(R.id.rvEquipmentsList).layoutManager =
                            mLayoutManager
                        adapter.notifyDataSetChanged()

                        // An empty asset list hides the section even though the request succeeded.
                        if (assetList.size < 1) {
                            baseView.visibility = View.GONE
                        }
                        // The listener receives the untrimmed server list, not the three-item
                        // assetList shown on screen.
                        inventoryListener.getInventoryList(dataCheckData.data.assetlist)
                    } else {
                        baseView.visibility = View.GONE
                    }
                } else {
                    baseView.visibility = View.GONE
                }
            }

            // A network or conversion failure hides the section, and the listener is not called.
            override fun onFailure(call: Call<MyInventoryAssetsResponse?>, t: Throwable) {
                baseView.visibility = View.GONE
            }
        })
    }

    /**
     * Called only after a successful response, with every asset the server returned.
     */
    interface InventoryListener {
        fun getInventoryList(inventoryList: List<AssetListModel>)
    }
}
