/*
 * Declares v2 calls for model groups, model lists and model files, all resolved from the host root
 * because each path starts with a slash.
 */
package com.ralderel.webservice

import com.ralderel.webservice.model.ingage.GetModelFilesResponse
import com.ralderel.webservice.model.ingage.GetModelGroupList2Response
import com.ralderel.webservice.model.ingage.ModelListMainResponse
import com.ralderel.webservice.model.ingage.ModelsFileListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepoMainWebService {

    @GET("/api/v2/Model/GetModelGroupList2")
    fun getModelGroupList(): Call<GetModelGroupList2Response>

    /**
     * Parameter modelID is sent as repoModelID and parentModelID as modelID, so callers must pass
     * values by these query roles.
     */
    @GET("/api/v2/Model/GetModelList")
    fun getModelsList(
        @Query("modelIDType") modelIDType: Int = 3,
        @Query("repoModelID") modelID: String,
        @Query("modelID") parentModelID: String,
        @Query("lastDownloadTimestamp") lastDownloadTimestamp: String
    ): Call<ModelListMainResponse>

    @GET("/api/v2/File/GetModelFiles")
    fun getModelFiles(
        @Query("categories") categories: String,
        @Query("modelIDType") modelIDType: Int = 1,
        @Query("repoModelID") repoModelID: String,
        @Query("modelID") modelID: Int?
    ): Call<GetModelFilesResponse>

    /**
     * The list of IDs is posted as the request body, serialised by the converter that the Retrofit
     * instance was built with.
     */
    @POST("/api/v2/Model/GetModelsFileList")
    fun getModelsFileList(@Body modelIDs: List<Int>): Call<ModelsFileListResponse>
}
