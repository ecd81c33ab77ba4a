/*
 * Builds a roller section listing one shelf owner's inventory, then fills it through a chain of
 * network syncs. prepareBaseInventoryView inflates the layout into the base view and starts
 * downloads of departments, facilities and detailed assets, first fetching an Ingage token for the
 * guest's e-mail if none is stored. A successful asset download starts the shelf download, which
 * feeds the user download; that step pairs shelves with user e-mails, stores them, resolves
 * shelfName for shelfOwnerEmail and only then calls getInventory. Each download sends the
 * timestamp stored under its own preferences key and saves the server's new one.
 */
package com.ralderel.fragments.rollerFragment.myInventorySection

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.inventoryListFragment.InventoryDeviceDetailsFragment
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.AssetDetailed
import com.ralderel.model.Shelf
import com.ralderel.model.Style
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.ingage.GetAssetListByIDsV2Request
import com.ralderel.webservice.model.ingage.GetAssetListV2Response
import com.ralderel.webservice.model.ingage.GetAssetListV2ResponseDto
import com.ralderel.webservice.model.ingage.GetIngageDepartmentsResponse
import com.ralderel.webservice.model.ingage.GetIngageFacilitiesResponse
import com.ralderel.webservice.model.ingage.IngageTokenData
import com.ralderel.webservice.model.ingage.IngageTokenResponse
import com.ralderel.webservice.model.ingage.IngageUserTokenRequest
import com.ralderel.webservice.model.ingage.InventoryUserList
import com.ralderel.webservice.model.ingage.InventoryUserListResponse
import com.ralderel.webservice.model.ingage.ShelfListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyInventory2Section: BaseSection(), MyInventory2SectionListAdapter.InventoryListAdapterListener, InventoryDeviceDetailsFragment.OnBackPressedListener {


    companion object Factory {

        /**
         * Also set as the tag of the base view in prepareBaseInventoryView.
         */
        private val TAG = "MyInventory2Section"

        fun getTAG(): String {
            return TAG
        }

        fun create(): MyInventory2Section {
            return MyInventory2Section()
        }
    }

    private var isEmployeeInventory : Boolean = false
    /**
     * Set once getInventory has shown searchList; passed to the adapter.
     */
    private var isSearch : Boolean = false

    /**
     * Taken from MainActivity in prepareBaseInventoryView, so it stays null until that method has
     * run.
     */
    private var databaseHelper: DatabaseHelper? = null

    private lateinit var viewInventory: View

    lateinit var adapter: MyInventory2SectionListAdapter

    lateinit var seeAllListener: OnClickSeeAllInterface
    /**
     * The rows actually shown: at most three shelf assets, or the whole searchList when one was
     * given.
     */
    var assetList: List<AssetDetailed> = ArrayList()
    var searchList: List<AssetDetailed>? = ArrayList()
    /**
     * Null until getUsers finds a stored shelf for shelfOwnerEmail, which also keeps the See All
     * click inert until then.
     */
    private var shelfName: String? = null

    private var shelfOwnerEmail: String? = null

    private lateinit var inventoryListener: InventoryListener

    /**
     * Must be called before any other method here, since it sets the context, style, listeners and
     * databaseHelper that the network callbacks use. It returns the base view at once, while the
     * list inside it is filled later by getInventory.
     */
    fun prepareBaseInventoryView(
        context: Context,
        style: Style,
        seeAllListener: OnClickSeeAllInterface,
        itemName: String,
        isEmployeeInventory : Boolean,
        inventoryListener: InventoryListener,
        searchList:List<AssetDetailed>?,
        shelfOwnerEmail:String?
    ): View? {
        setContext(context)
        setStyle(style)
        this.seeAllListener = seeAllListener
        this.inventoryListener = inventoryListener
        this.searchList = searchList
        this.isEmployeeInventory = isEmployeeInventory
        this.shelfOwnerEmail = shelfOwnerEmail
        // The context must be a non-null MainActivity: a null context throws here, and any other
        // type fails the cast.
        databaseHelper = (context as MainActivity?)!!.databaseHelper

        val layoutInflater = LayoutInflater.from(context)
        viewInventory = layoutInflater.inflate(R.layout.inventory_view, null)

        prepareBaseView(context, style, itemName)
        // The inventory layout is inflated without a parent and only attached here, as a child of
        // the base view's llContainer.
        getBaseView()!!.findViewById<LinearLayout>(R.id.llContainer)
            .addView(viewInventory)

            getBaseView()!!.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener(View.OnClickListener {
                // Does nothing unless getUsers has already resolved a shelf for
                // shelfOwnerEmail.
                shelfName?.let { inventoryListener.onClickSeeAll(21,itemName, it, isEmployeeInventory,shelfOwnerEmail) }
            })
            getBaseView()!!.setTag(TAG)
            val ingageToken = SharedPrefsUtils.getIngageToken(context)

            // With no stored token, the downloads wait for getTokenRunnable to store one;
            // otherwise they start at once with the stored token.
            if (ingageToken.isEmpty()){
                // The stored guest must have a mail, or the !! throws before any request is sent.
                getTokenRunnable(databaseHelper!!.readGuest().mail!!)
            } else{
                // getShelves is not called here because getAssetsDetailed starts it after a
                // successful response.
                getDepartments()
                getAssetsDetailed()
                getFacilities()
            }
        return getBaseView()
    }

    /**
     * Requests detailed assets changed since the stored KEY_TIMESTAMP_ASSET_DETAILED value and
     * saves them to the database. Any successful response then moves the chain on to getShelves.
     */
    private fun getAssetsDetailed() {
        val getAssetListByIDsRequest =
            GetAssetListByIDsV2Request(
                null,
                SharedPrefsUtils.getTimestamp(context, "KEY_TIMESTAMP_ASSET_DETAILED").toString(),
                1, true
            )

        RaldeRelApplication.getRaldeRelClient()
            .apiIngageGeneralService.getAssetListByIDs(getAssetListByIDsRequest)
            .enqueue(object : Callback<GetAssetListV2Response> {
                override fun onResponse(
                    call: Call<GetAssetListV2Response>,
                    response: Response<GetAssetListV2Response>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()!!.data != null && response.body()!!.data!!.assets != null) {
                            val data: GetAssetListV2ResponseDto? = response.body()!!.data
                            // A missing currentDownloadTimestamp stores 0 under the key. Otherwise
                            // the value goes through its string form before parsing, so a
                            // non-numeric value would throw here.
                            SharedPrefsUtils.setTimestamp(
                                context,
                                "KEY_TIMESTAMP_ASSET_DETAILED",
                                if (data!!.currentDownloadTimestamp != null) java.lang.Long.parseLong(
                                    data.currentDownloadTimestamp.toString()
                                ) else 0
                            )
                            databaseHelper!!.saveAssetsDetailed(data!!.assets)
                            Log.e("Assets Detailed:", data!!.assets!!.size.toString() + " downloaded")
                        } else {
                            Log.e("Fail:AssetsDetailed", "null body")
                        }
                        // This runs for every successful response, even one with no assets, so the
                        // shelf and inventory steps still run. An unsuccessful response or a
                        // failure ends the chain, and the section is never filled.
                        getShelves()
                    } else {
                        Log.e("Fail:AssetsDetailed", "response not successful")
                    }
                }

                override fun onFailure(call: Call<GetAssetListV2Response>, t: Throwable) {
                    Log.e("Fail:AssetsDetailed", t.message ?: "")
                }
            })
    }

    /**
     * Incremental department sync. It only writes to the timestamp store and the database and
     * starts no further step; failures are ignored.
     */
    fun getDepartments(){
        RaldeRelApplication.getRaldeRelClient()
            .apiIngageGeneralService
            .getDepartments(SharedPrefsUtils.getTimestamp(context,"KEY_TIMESTAMP_DEPARTMENTS").toString())
            ?.enqueue(object : Callback<GetIngageDepartmentsResponse?> {
                override fun onFailure(
                    call: Call<GetIngageDepartmentsResponse?>,
                    t: Throwable
                ) {
                }

                override fun onResponse(
                    call: Call<GetIngageDepartmentsResponse?>,
                    response: Response<GetIngageDepartmentsResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                        val departmentsData =
                            response.body()!!.data
                        SharedPrefsUtils.setTimestamp(
                            context,
                            "KEY_TIMESTAMP_DEPARTMENTS",
                            departmentsData!!.currentDownloadTimestamp.toLong()
                        )
                        if (departmentsData.departmentsList != null) {
                            databaseHelper?.saveDepartments(departmentsData.departmentsList)
                        }
                    }
                }
            })
    }

    /**
     * Downloads shelves changed since KEY_TIMESTAMP_SHELF and passes a shelf list on to getUsers.
     * An unsuccessful response or a failure stops the chain.
     */
    fun getShelves(){
        RaldeRelApplication.getRaldeRelClient()
            .apiIngageGeneralService
            .getShelves(SharedPrefsUtils.getTimestamp(context,"KEY_TIMESTAMP_SHELF").toString())
            ?.enqueue(object :  Callback<ShelfListResponse?>{
                override fun onFailure(call: Call<ShelfListResponse?>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<ShelfListResponse?>,
                    response: Response<ShelfListResponse?>
                ) {
                    if (response.isSuccessful){
                        if ((response.body()!=null && response.body()!!.data!=null)){
                            SharedPrefsUtils.setTimestamp(context, "KEY_TIMESTAMP_SHELF",response.body()!!.data!!.currentDownloadTimestamp.toLong())
                            if (response.body()!!.data!!.shelfs != null){
                                // Only this branch hands over freshly downloaded shelves; both
                                // fallbacks use the stored shelf list, which must be non-null or
                                // the !! throws.
                                getUsers(response.body()!!.data!!.shelfs!!)
                            } else{
                                getUsers(databaseHelper?.readShelfList()!!)
                            }
                        } else{
                            getUsers(databaseHelper?.readShelfList()!!)
                        }
                    }
                }
            })
    }

    /**
     * Downloads inventory users, builds one shelf copy per shelf/user match, stores them, and then
     * resolves shelfName from the database. The database lookup runs even when the body is empty,
     * so earlier stored shelves still count.
     */
    fun getUsers(shelfs:List<Shelf>){
        // Only shelves whose name matches some user's shelfName end up here. For example, shelves
        // A and B with users x and y both on A give two copies of A, one each for x and y, and no
        // copy of B.
        var tempShelfs = ArrayList<Shelf>()
        RaldeRelApplication.getRaldeRelClient()
            .apiIngageGeneralService
            .getUsers(SharedPrefsUtils.getTimestamp(context,"KEY_TIMESTAMP_INVENTORY_USERS").toString())
            ?.enqueue(object : Callback<InventoryUserListResponse?> {
                override fun onFailure(call: Call<InventoryUserListResponse?>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<InventoryUserListResponse?>,
                    response: Response<InventoryUserListResponse?>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()!!.data != null) {
                            val inventoryUserList: InventoryUserList? =
                                response.body()!!.data

                            SharedPrefsUtils.setTimestamp(
                                context,
                                "KEY_TIMESTAMP_INVENTORY_USERS",
                                (if (inventoryUserList!!.currentDownloadTimestamp != null) inventoryUserList.currentDownloadTimestamp.toLong() else 0).toLong())

                            if (inventoryUserList!=null && inventoryUserList.userList!=null){
                                // Copy each shelf once per matching user, tagged with that user's e-mail
                                for (shelf in shelfs){
                                    for (user in inventoryUserList.userList){
                                        if (shelf.name.equals(user.shelfName)){
                                            tempShelfs.add(Shelf(shelf.id,shelf.name,shelf.departmentID,shelf.isDeleted,shelf.number,shelf.irUserID,shelf.iNGFacilityID,user.email))
                                        }
                                    }
                                }
                                if (databaseHelper!=null){
                                    databaseHelper!!.saveShelfList(tempShelfs)
                                }
                            }
                        }
                        // When getShelfByEmail returns several shelves, the first one's name is
                        // used.
                        if (databaseHelper!!.getShelfByEmail(shelfOwnerEmail)!=null && databaseHelper!!.getShelfByEmail(shelfOwnerEmail).size>0) {
                            shelfName = databaseHelper!!.getShelfByEmail(shelfOwnerEmail)[0].name
                        }
                            // Only reached after a successful users response, so getInventory
                            // never runs after a failure or an error status.
                            getInventory()

                    }
                }
            })
    }

    /**
     * Incremental facility sync, which stores its timestamp and facilities and starts nothing
     * else.
     */
    fun getFacilities(){
        RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService.getFacilities(
            SharedPrefsUtils.getTimestamp(context, "KEY_TIMESTAMP_FACILITIES").toString()
        )?.enqueue(object : Callback<GetIngageFacilitiesResponse?>{
            override fun onFailure(call: Call<GetIngageFacilitiesResponse?>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<GetIngageFacilitiesResponse?>,
                response: Response<GetIngageFacilitiesResponse?>
            ) {
                if(response.isSuccessful){
                    if (response.body()!=null && response.body()!!.data != null){
                        val data = response.body()!!.data
                        SharedPrefsUtils.setTimestamp(
                            context, "KEY_TIMESTAMP_FACILITIES",
                            data!!.currentDownloadTimestamp.toLong()
                        )
                        if (data.facilitiesList!=null){
                            databaseHelper?.saveFacilities(data.facilitiesList)
                        }
                    }
                }
            }

        })
    }

    /**
     * Picks the rows to show and toggles the base view's visibility. It must run after shelfName
     * is resolved, since a null shelfName is passed as-is to the database lookup.
     */
    fun getInventory() {
        if (searchList == null) {
            val assets:List<AssetDetailed>? = databaseHelper?.getAssetDetailedListByShelf(shelfName)
            if (assets != null) {
                assetList = assets
                // The Ingage user value is written only when the stored one has at most two
                // characters and the shelf has assets, so an existing longer value is never
                // overwritten.
                if (SharedPrefsUtils.getIngageUser(context).length<=2 && assets.size>0) {
                    SharedPrefsUtils.setIngageUser(
                        context,
                        "{shelfName: ${shelfName}, shelfId: ${assets[0].shelfId}}")
                }
                // The section shows a preview of at most three rows while the listener gets the
                // full list. With five assets, three are shown and all five are passed on.
                if (assets.size > 3) assetList = ArrayList(assets.subList(0, 3))
                inventoryListener.getInventoryList2(assets)
            }
        } else {
            // A given searchList replaces the shelf lookup entirely, and See All is hidden because
            // every result is already shown.
            assetList = searchList!!
            isSearch = true
            getBaseView()!!.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        }
        // An empty list hides the whole base view, including its title and See All.
        if (assetList.size > 0) {
            getBaseView()!!.visibility = View.VISIBLE
            adapter = MyInventory2SectionListAdapter(assetList, context, style, this, isSearch)
            (viewInventory.findViewById<View>(R.id.rvEquipmentsList) as RecyclerView).setAdapter(
                adapter
            )
            val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            (viewInventory.findViewById<View>(R.id.rvEquipmentsList) as RecyclerView).setLayoutManager(
                mLayoutManager
            )
            adapter.notifyDataSetChanged()
        } else {
            getBaseView()!!.visibility = View.GONE
        }
    }

    /**
     * Requests a security token for userEmail and stores it. After that it starts all four
     * downloads, and getShelves then also runs again when getAssetsDetailed succeeds. A failed
     * request, or one with no data, leaves the section empty.
     */
    private fun getTokenRunnable(userEmail: String) {
        RaldeRelApplication.getRaldeRelClient().apiIngageGeneralService.getSecurityToken(
            IngageUserTokenRequest("YOUR_INGAGE_APP_KEY", userEmail)
        ).enqueue(object : Callback<IngageTokenResponse> {
            override fun onResponse(
                call: Call<IngageTokenResponse>,
                response: Response<IngageTokenResponse>
            ) {
                if (response.body() != null && response.body()!!
                        .data != null
                ) {
                    val ingageTokenData: IngageTokenData =
                        response.body()!!.data!!
                    val token = ingageTokenData.securityToken
                    SharedPrefsUtils.setIngageToken(context, token)
                    getAssetsDetailed()
                    getDepartments()
                    getShelves()
                    getFacilities()
                }
            }

            override fun onFailure(call: Call<IngageTokenResponse>, t: Throwable) {}
        })
    }

    /**
     * Opens the detail screen for the tapped asset and registers this section as its back-press
     * listener. A null asset throws at the !! before any screen is added.
     */
    override fun onInventoryClick(asset: AssetDetailed?) {
        (context as MainActivity).addContent(
            InventoryDeviceDetailsFragment.newInstance(
                asset!!.assetNumber,
                asset,
                2,
                !isEmployeeInventory,
                this , shelfOwnerEmail
            )
        )
    }

    /**
     * Implemented by the host so it can take the full asset list and handle See All clicks.
     */
    interface InventoryListener {
        /**
         * Receives the full shelf asset list, not the three-row preview, and is not called for
         * search results.
         */
        fun getInventoryList2(inventoryList: List<AssetDetailed>?)

        /**
         * This section always passes 21 as sectionType and the resolved shelfName as sectionName.
         */
        fun onClickSeeAll(
            sectionType: Int,
            title: String,
            sectionName: String,
            isEmployeeInventory : Boolean,
            shelfOwnerEmail:String?
        )
    }

    override fun onBackPressed() {
    }
}
