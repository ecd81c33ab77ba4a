/*
 * Declares file calls under /api/v1/File: one lists the files of a model and one downloads a
 * single file as a raw ResponseBody.
 */
package com.ralderel.webservice

import com.ralderel.webservice.model.ingage.GetModelFilesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RepoFileWebService {
    @GET("/api/v1/File/GetModelFiles")
    fun getModelFiles(
        @Query("categories") categories: String = "1",
        @Query("modelIDType") modelIDType: Int = 4, @Query("modelID") modelID: Long?
    ): Call<GetModelFilesResponse>

    /**
     * The parameter named type fills query key d and main fills key type, and the defaults apply
     * only to Kotlin callers.
     */
    @GET("/api/v1/File/Download")
    fun downloadFile(@Query("d") type: Int, @Query("type") main: Int = 1, @Query("guid") guid: String): Call<ResponseBody>
}
