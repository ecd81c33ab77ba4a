/*
 * Declares the Retrofit calls for app version checks, maintenance notices and role details, and
 * each method only builds a Call that runs once the caller executes or enqueues it.
 */
package com.ralderel.webservice

import com.ralderel.webservice.model.response.GetAppLatestVersionsToUpdateResponse
import com.ralderel.webservice.model.response.GetMaintenanceResponse
import com.ralderel.webservice.model.response.GetRoleDetailsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IAdminService {
    /**
     * These paths have no leading slash, so they resolve under the base URL's own path, and each
     * QueryMap entry is sent as one query parameter.
     */
    @GET("ClientApp/GetAppLatestVersionToUpdate")
    fun getAppLatestVersionToUpdate(
        @QueryMap request: Map<String, String>
    ): Call<GetAppLatestVersionsToUpdateResponse>

    @GET("Maintenance/GetList")
    fun getMaintenanceList(): Call<GetMaintenanceResponse>

    @GET("Role/GetRoleDetails")
    fun getRoleDetails(
        @QueryMap request: Map<String, String>
    ): Call<GetRoleDetailsResponse>
}
