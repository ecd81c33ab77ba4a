/*
 * Declares the Retrofit calls for the asset inventory backend: GET downloads of departments,
 * shelves, facilities, users and assets keyed by a timestamp, and POSTs that look up a user by
 * phone number, create a security token, record a scan and fetch assets by barcode, by ID or with
 * their history. Every path starts with a slash, so it resolves from the host root and drops any
 * path on the base URL. Each method returns an unstarted Call that the caller executes or
 * enqueues.
 */
package com.ralderel.webservice

import com.ralderel.webservice.model.ingage.AccessoryListResponse
import com.ralderel.webservice.model.ingage.AssetListResponse
import com.ralderel.webservice.model.ingage.AssetScanRequest
import com.ralderel.webservice.model.ingage.AssetScanResponse
import com.ralderel.webservice.model.ingage.GetAssetHistoryListRequest
import com.ralderel.webservice.model.ingage.GetAssetHistoryListResponse
import com.ralderel.webservice.model.ingage.GetAssetListByBarcodeV2Request
import com.ralderel.webservice.model.ingage.GetAssetListByIDsV2Request
import com.ralderel.webservice.model.ingage.GetAssetListV2Response
import com.ralderel.webservice.model.ingage.GetIngageDepartmentsResponse
import com.ralderel.webservice.model.ingage.GetIngageFacilitiesResponse
import com.ralderel.webservice.model.ingage.GetIngageUser
import com.ralderel.webservice.model.ingage.GetUserByPhoneNumberResponse
import com.ralderel.webservice.model.ingage.IngageTokenResponse
import com.ralderel.webservice.model.ingage.IngageUserTokenRequest
import com.ralderel.webservice.model.ingage.InventoryUserListResponse
import com.ralderel.webservice.model.ingage.ShelfListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IngageService {

    /**
     * Each GET list call sends the caller's lastDownloadTimestamp string unchanged as a query
     * parameter of that name.
     */
    @GET("/api/v5/Department/GetDepartments")
    fun getDepartments(@Query("lastDownloadTimestamp") lastDownloadTimestamp: String): Call<GetIngageDepartmentsResponse>

    @GET("/api/v5/Shelf/GetShelfListOffline")
    fun getShelves(@Query("lastDownloadTimestamp") lastDownloadTimestamp: String): Call<ShelfListResponse>

    @GET("/api/v5/Facility/GetFacilities")
    fun getFacilities(@Query("lastDownloadTimestamp") lastDownloadTimestamp: String): Call<GetIngageFacilitiesResponse>

    @POST("/api/v5/UserAnonymous/GetUserByPhoneNumber")
    fun getIngageUser(@Body userDetails: GetIngageUser): Call<GetUserByPhoneNumberResponse>

    @POST("/api/v5/User/CreateSecurityToken")
    fun getSecurityToken(@Body ingageUserTokenRequest: IngageUserTokenRequest): Call<IngageTokenResponse>

    @GET("/api/v5/User/GetUserList")
    fun getUsers(@Query("lastDownloadTimestamp") lastDownloadTimestamp: String): Call<InventoryUserListResponse>

    @POST("/api/v5/Asset/Scan")
    fun scan(@Body scanRequest: AssetScanRequest): Call<AssetScanResponse>

    @GET("/api/v5/Asset/GetAssetList")
    fun getAssets(@Query("lastDownloadTimestamp") lastDownloadTimestamp: String): Call<AssetListResponse>

    /**
     * A null assetID leaves the assetID parameter out of the URL, because Retrofit skips null
     * query values.
     */
    @GET("/api/v5/Asset/GetAccessories")
    fun getAccessories(@Query("assetID") assetID: Long?): Call<AccessoryListResponse>

    @POST("/api/v5/Asset/GetAssetListByBarcodes")
    fun getAssetListByBarcode(@Body getAssetListRequest: GetAssetListByBarcodeV2Request): Call<GetAssetListV2Response>

    /**
     * This lookup goes to the v4 route while the barcode lookup uses v5, and both decode into
     * GetAssetListV2Response.
     */
    @POST("/api/v4/Asset/GetAssetListByIDs")
    fun getAssetListByIDs(@Body getAssetListByIds: GetAssetListByIDsV2Request): Call<GetAssetListV2Response>

    @POST("/api/v5/Asset/GetAssetHistoryList")
    fun getAssetHistoryList (@Body getAssetHistoryListRequest: GetAssetHistoryListRequest):Call<GetAssetHistoryListResponse>
}
