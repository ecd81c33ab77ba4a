package com.ralderel.webservice;

import com.ralderel.webservice.model.response.MyInventoryAssetsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Assist inventory endpoints. The base URL is a bare host (setAssistUrl), so the path starts at
 * the host root, like the Ingage and repository services.
 */
public interface AssistService {
    /**
     * Assets of the user with this phone number. A null phone number leaves the parameter out.
     */
    @GET("/api/v1/Asset/GetMyInventoryAssets")
    Call<MyInventoryAssetsResponse> getMyInventoryAssets(@Query("phoneNo") String phoneNo);
}
