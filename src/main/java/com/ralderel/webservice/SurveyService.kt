/*
 * Fetches a survey definition by query parameters and posts a filled SaveRequest, with both paths
 * resolved relative to the base URL.
 */
package com.ralderel.webservice

import com.ralderel.webservice.model.request.SaveRequest
import com.ralderel.webservice.model.response.GetSurveyDefinitionResponse
import com.ralderel.webservice.model.response.SaveResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SurveyService {
    /**
     * Each QueryMap entry is sent as one query parameter.
     */
    @GET("GetSurveyDefinition")
    fun getSurveyDefinition(
        @QueryMap request: Map<String, String>
    ): Call<GetSurveyDefinitionResponse>

    @POST("Save")
    fun save(
        @Body request: SaveRequest
    ): Call<SaveResponse>
}
