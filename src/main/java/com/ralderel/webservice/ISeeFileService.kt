/*
 * Uploads a photo together with named text fields as one multipart POST to FileUpload.ashx, with
 * the reply decoded into a BaseResponse.
 */
package com.ralderel.webservice

import com.ralderel.webservice.model.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ISeeFileService {
    /**
     * JvmSuppressWildcards keeps a Java wildcard off the map's value type, which Retrofit would
     * otherwise reject, and each map key names one part.
     */
    @Multipart
    @POST("FileUpload.ashx")
    fun fileUpload(@PartMap request: Map<String, @JvmSuppressWildcards RequestBody>, @Part photoFile: MultipartBody.Part): Call<BaseResponse>
}
