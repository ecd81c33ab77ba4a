/*
 * Declares the main Retrofit endpoint set: guest registration and tokens, offers and news, file
 * upload and download, chat, sync, employees, locations, vouchers, points and projects. Retrofit
 * turns each method into an HTTP request against the configured base URL. Annotated parameters
 * become query strings, JSON bodies or multipart parts. The methods share no state. Each returns a
 * fresh Call that runs only once it is executed or enqueued, and a single Call can be run only one
 * time.
 */
package com.ralderel.webservice;

import com.ralderel.webservice.model.request.CreateTransactionRequest;
import com.ralderel.webservice.model.request.DeleteAccountRequest;
import com.ralderel.webservice.model.request.DeleteFilesRequest;
import com.ralderel.webservice.model.request.GetNewsForTimelineRequest;
import com.ralderel.webservice.model.request.RedeemPointsRequest;
import com.ralderel.webservice.model.request.RegisterGuestProfileRequest;
import com.ralderel.webservice.model.request.ReserveTableRequest;
import com.ralderel.webservice.model.request.SaveFileMetadataRequest;
import com.ralderel.webservice.model.request.SaveGuestConsentRequest;
import com.ralderel.webservice.model.request.SaveGuestProfileRequest;
import com.ralderel.webservice.model.request.SendContactUsMessageRequest;
import com.ralderel.webservice.model.request.SendTokenRequest;
import com.ralderel.webservice.model.request.SetVoucherOrTransactionDataRequest;
import com.ralderel.webservice.model.request.SetVoucherStatusRequest;
import com.ralderel.webservice.model.request.ValidateTokenRequest;
import com.ralderel.webservice.model.response.BaseResponse;
import com.ralderel.webservice.model.response.CheckPointsToRedeemResponse;
import com.ralderel.webservice.model.response.GetAnonymousGuestDetailsResponse;
import com.ralderel.webservice.model.response.GetAppStyleResponse;
import com.ralderel.webservice.model.response.GetDeliveryTokenResponse;
import com.ralderel.webservice.model.response.GetEmployeesDataResponse;
import com.ralderel.webservice.model.response.GetFilesByFilterResponse;
import com.ralderel.webservice.model.response.GetGuestInfoResponse;
import com.ralderel.webservice.model.response.GetLocationDetailsResponse;
import com.ralderel.webservice.model.response.GetLoyaltyGuestChatMessageUnreadCountResponse;
import com.ralderel.webservice.model.response.GetNewsForTimelineResponse;
import com.ralderel.webservice.model.response.GetNewsResponse;
import com.ralderel.webservice.model.response.GetOffersResponse;
import com.ralderel.webservice.model.response.GetProjectDetailsResponse;
import com.ralderel.webservice.model.response.GetProjectsResponse;
import com.ralderel.webservice.model.response.GetScanResponse;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.ralderel.webservice.model.response.RegisterGuestProfileResponse;
import com.ralderel.webservice.model.response.ResendTokenResponse;
import com.ralderel.webservice.model.response.SendTokenResponse;
import com.ralderel.webservice.model.response.UploadFileResponse;
import com.ralderel.webservice.model.response.ValidateTokenResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pl.selvario.chat_android.domain.methods.request.SendChatMessageRequest;
import pl.selvario.chat_android.domain.methods.response.GetChatMessageList;
import pl.selvario.chat_android.domain.methods.response.GetChatThreadList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RaldeRelService {
    /**
     * Query names are sent exactly as written. The mixed casing across methods, such as GuestId
     * here and guestId or iSOLang further down, must match what each endpoint expects.
     */
    @GET("GetOffers")
    Call<GetOffersResponse> getOffers(@Query("GuestId") long guestId, @Query("MinDate") String minDate, @Query("ISOLang") String isoLang);

    @GET("GetGuestInfo")
    Call<GetGuestInfoResponse> getGuestInfo(@Query("GuestId") long guestId, @Query("ISOLang") String isoLang);

    /**
     * Timestamp is a boxed Long, so passing null drops the parameter from the URL. The primitive
     * GuestId is always sent, even when it is zero.
     */
    @GET("GetNews")
    Call<GetNewsResponse> getNews(@Query("GuestId") long guestId, @Query("MinDate") String minDate, @Query("ISOLang") String isoLang, @Query("Timestamp") Long timestamp);

    @POST("GetNewsForTimeline")
    Call<GetNewsForTimelineResponse> getNewsForTimeline(@Body GetNewsForTimelineRequest getNewsForTimelineRequest);

    @POST("RegisterGuestProfile")
    Call<RegisterGuestProfileResponse> registerGuestProfile(@Body RegisterGuestProfileRequest registerGuestProfileRequest);

    @POST("ValidateToken")
    Call<ValidateTokenResponse> validateToken(@Body ValidateTokenRequest validateTokenRequest);

    @POST("SendToken")
    Call<SendTokenResponse> sendToken(@Body SendTokenRequest sendTokenRequest);

    @GET("ResendToken")
    Call<ResendTokenResponse> getResendToken(@Query("GuestId") long guestId);

    /**
     * The method name differs from the endpoint: deleting an account posts to DeactivateGuest.
     */
    @POST("DeactivateGuest")
    Call<BaseResponse> deleteAccount(@Body DeleteAccountRequest deleteAccountRequest);

    /**
     * Multipart upload. The file part carries its own name and filename headers. The guest id
     * travels as a separate form part named GuestId, so the caller must wrap it in a RequestBody
     * first.
     */
    @Multipart
    @POST("UploadFile")
    Call<UploadFileResponse> savePhoto(@Part MultipartBody.Part filePart, @Part("GuestId") RequestBody guestId);

    @POST("SaveFileMetadata")
    Call<BaseResponse> saveFileMetadata(@Body SaveFileMetadataRequest saveFileMetadataRequest);

    /**
     * Streaming leaves the body unbuffered, so a large file is not loaded into memory. The caller
     * must read and close the body while the connection is open. A null maxResolution omits that
     * parameter.
     */
    @Streaming
    @GET("GetFile")
    Call<ResponseBody> getFile(@Query("Guid") String fileGuid, @Query("MaxResolution") Integer maxResolution);

    /**
     * The supplied URL replaces the base URL when it is absolute. A relative value is resolved
     * against the base URL instead.
     */
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @POST("SaveGuestProfile")
    Call<BaseResponse> saveGuestProfile(@Body SaveGuestProfileRequest saveGuestProfileRequest);

    /**
     * Unlike savePhoto, the response is kept as a raw body rather than parsed into a response
     * model.
     */
    @Multipart
    @POST("SaveGuestProfilePhoto")
    Call<ResponseBody> saveGuestProfilePhoto(@Part MultipartBody.Part filePart, @Part("GuestId") RequestBody guestId);

    @POST("SendContactUsMessage")
    Call<BaseResponse> sendContactUsMessage(@Body SendContactUsMessageRequest sendContactUsMessageRequest);

    /**
     * QueryMap methods send every map entry as a query parameter, so the caller chooses the
     * parameter names. Retrofit rejects a null key or value in the map.
     */
    @GET("Scan")
    Call<GetScanResponse> getScan(@QueryMap Map<String, String> params);

    @POST("DeleteFiles")
    Call<BaseResponse> deleteFiles(@Body DeleteFilesRequest deleteFileRequest);

    @GET("GetFilesByFilter")
    Call<GetFilesByFilterResponse> getFilesByFilter(@QueryMap Map<String, String> params);

    @GET("GetAppStyle")
    Call<GetAppStyleResponse> getAppStyle(@QueryMap Map<String, String> options);

    @POST("SaveGuestConsents")
    Call<BaseResponse> saveGuestConsents(@Body SaveGuestConsentRequest saveGuestConsentRequest);

    /**
     * The chat request and response types come from the chat library, so their JSON shape is
     * defined there rather than by this package's model classes.
     */
    @POST("SendLoyaltyGuestChatMessage")
    Call<BaseResponse> sendLoyaltyGuestChatMessage(@Body SendChatMessageRequest sendLoyaltyGuestChatMessageRequest);

    @GET("GetLoyaltyGuestChatMessageList")
    Call<GetChatMessageList> getLoyaltyGuestChatMessageList(@QueryMap Map<String, String> params);

    @GET("GetLoyaltyGuestChatThreadList")
    Call<GetChatThreadList> getLoyaltyGuestChatThreadList(@Query("locationId") long locationId, @Query("guestId") long guestId, @Query("iSOLang") String ISOLang);

    /**
     * Two methods call the same unread-count endpoint. This one sends locationId and guestId; the
     * next sends guestId alone.
     */
    @GET("GetLoyaltyGuestChatMessageUnreadCount")
    Call<GetLoyaltyGuestChatMessageUnreadCountResponse> getLoyaltyGuestChatMessageUnreadCount(@Query("locationId") long locationId, @Query("guestId") long guestId);

    @GET("GetLoyaltyGuestChatMessageUnreadCount")
    Call<GetLoyaltyGuestChatMessageUnreadCountResponse> getLoyaltyGuestChatMessageUnreadCountGuest(@Query("guestId") long guestId);

    @GET("GetAnonymousGuestDetails")
    Call<GetAnonymousGuestDetailsResponse> getAnonymousGuestDetails(@Query("accountId") long accountId);

    /**
     * Sends device and application details alongside the timestamp. Boxed Long and String
     * parameters are omitted when null. deviceType and reduceResponseData are primitives, so they
     * are always sent.
     */
    @GET("GetSyncDataNew")
    Call<GetSyncDataResponse> getSyncDataNew(@Query("Timestamp") Long timestamp, @Query("GuestId") Long guestId, @Query("PushNotificationToken") String pushNotificationToken,
                                             @Query("DeviceType") int deviceType, @Query("MacAddress") String macAddress, @Query("SystemVersion") String systemVersion,
                                             @Query("ApplicationName") String applicationName, @Query("ApplicationVersion") String applicationVersion,
                                             @Query("SerialNo") String serialNo, @Query("accountId") Long accountId, @Query("reduceResponseData") boolean reduceResponseData,
                                             @Query("iSOLang") String isoLang, @Query("ApplicationGuid") String applicationGuid);

    /**
     * Both employee methods hit GetEmployeesData. This one sends locationId, while
     * getAllEmployeesData leaves it out.
     */
    @GET("GetEmployeesData")
    Call<GetEmployeesDataResponse> getEmployeesData(@Query("accountId") long accountId, @Query("locationId") long locationId, @Query("iSOLang") String isoLang, @Query("timestamp") Long timestamp);

    @GET("GetEmployeesData")
    Call<GetEmployeesDataResponse> getAllEmployeesData(@Query("accountId") long accountId, @Query("iSOLang") String isoLang, @Query("timestamp") Long timestamp);

    @GET("GetLocationDetails")
    Call<GetLocationDetailsResponse> getLocationDetails(@QueryMap Map<String, String> params);

    /**
     * AccountId is boxed, so null leaves it out. GuestId and DeviceType are primitives and are
     * always sent.
     */
    @GET("GetDeliveryToken")
    Call<GetDeliveryTokenResponse> getDeliveryToken(@Query("GuestId") long guestId, @Query("DeviceType") int deviceType, @Query("AccountId") Long accountId);

    @POST("SetVoucherOrTransactionData")
    Call<BaseResponse> setVoucherOrTransactionData(@Body SetVoucherOrTransactionDataRequest setVoucherOrTransactionDataRequest);

    @POST("ReserveTable")
    Call<BaseResponse> reserveTable(@Body ReserveTableRequest reserveTableRequest);

    @POST("SetVoucherStatus")
    Call<BaseResponse> setVoucherStatus(@Body SetVoucherStatusRequest setVoucherStatusRequest);

    /**
     * The points check is a GET with caller-supplied query options. The redemption below posts a
     * JSON body instead.
     */
    @GET("CheckPointsToRedeem")
    Call<CheckPointsToRedeemResponse> checkPointsToRedeem(@QueryMap Map<String, String> options);

    @POST("CreateTransaction")
    Call<BaseResponse> createTransaction(@Body CreateTransactionRequest createTransactionRequest);

    @POST("RedeemPoints")
    Call<BaseResponse> redeemPoints(@Body RedeemPointsRequest redeemPointsRequest);

    /**
     * Project list and details both take option maps, so the caller sets the parameter names.
     */
    @GET("GetProjectList")
    Call<GetProjectsResponse> getProjectList(@QueryMap Map<String, String> options);

    @GET("GetProjectDetails")
    Call<GetProjectDetailsResponse> getProjectDetails(@QueryMap Map<String, String> options);
}
