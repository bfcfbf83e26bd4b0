/*
 * Declares the Retrofit endpoints the driver app calls on its backend. They cover routes and
 * waypoints, delivery and pickup proofs, hub handovers, photos, pricing, messages and chat,
 * invalid attempts and appeals, surveys, devices, OTP and logout. Retrofit generates the
 * implementation, and every relative path here resolves against the base URL of the Retrofit
 * instance that creates it. Every method except getMonthlyEarning returns an unexecuted Call, so
 * nothing is sent until the caller runs execute or enqueue, and each Call runs at most once unless
 * cloned. Most requests send Cache-Control: no-cache, and three methods also add per-call timeout
 * headers.
 */
package weldadex.swiftninja.rest.api

import okhttp3.ResponseBody

import weldadex.swiftninja.api.model.request.DeviceDetailsRequest
import weldadex.swiftninja.api.model.request.FcmTokenRequest
import weldadex.swiftninja.api.model.request.FinalPriceRequest
import weldadex.swiftninja.api.model.request.LogoutRequest
import weldadex.swiftninja.api.model.request.MessageReceiptRequest
import weldadex.swiftninja.api.model.request.NotifyPhotoUploadedRequest
import weldadex.swiftninja.api.model.request.PhoneCallRequestBean
import weldadex.swiftninja.api.model.request.PricingEstimateRequest
import weldadex.swiftninja.api.model.request.SignedUrlToUploadRequest
import weldadex.swiftninja.api.model.request.SmsRequest
import weldadex.swiftninja.api.model.request.StartRouteRequest
import weldadex.swiftninja.api.model.request.SubmitAppealRequest
import weldadex.swiftninja.api.model.request.SubmitParcelsRequest
import weldadex.swiftninja.api.model.response.AppealReasonResponse
import weldadex.swiftninja.api.model.response.DeviceDetailsResponse
import weldadex.swiftninja.api.model.response.FeaturesResponse
import weldadex.swiftninja.api.model.response.FinalPriceResponse
import weldadex.swiftninja.api.model.response.HistoricalStatsResponse
import weldadex.swiftninja.api.model.response.InvalidAttemptsResponse
import weldadex.swiftninja.api.model.response.LegacyResponse
import weldadex.swiftninja.api.model.response.MessageTemplatesResponse
import weldadex.swiftninja.api.model.response.MessagesResponse
import weldadex.swiftninja.api.model.response.NVResponse
import weldadex.swiftninja.api.model.response.NotifyPhotoUploadedResponse
import weldadex.swiftninja.api.model.response.OrderStatusResponse
import weldadex.swiftninja.api.model.response.PricingEstimateResponse
import weldadex.swiftninja.core.api.model.response.SignedUrlToUploadResponse
import weldadex.swiftninja.core.api.model.response.SurveyResponse
import weldadex.swiftninja.core.api.model.response.UnreadInvalidAttemptsCountResponse
import weldadex.swiftninja.api.model.response.UnreadMessageCountResponse
import weldadex.swiftninja.beans.HandoverRouteBean
import weldadex.swiftninja.beans.ParcelTransferResponseBean
import weldadex.swiftninja.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.mvvm.model.request.CreateChatRequest
import weldadex.swiftninja.mvvm.model.request.ListChatMessagesRequest
import weldadex.swiftninja.mvvm.model.request.ParcelTransferScanRequest
import weldadex.swiftninja.mvvm.model.request.PhotoRequest
import weldadex.swiftninja.mvvm.model.request.PickupArrivalRequest
import weldadex.swiftninja.mvvm.model.request.PodRequest
import weldadex.swiftninja.mvvm.model.request.PohEstimatedCountRequest
import weldadex.swiftninja.mvvm.model.request.PohPhotoRequest
import weldadex.swiftninja.core.mvvm.models.request.PohRequest
import weldadex.swiftninja.mvvm.model.request.PopV2Request
import weldadex.swiftninja.core.mvvm.models.request.RouteSequenceRequest
import weldadex.swiftninja.mvvm.model.request.SendChatMessageRequest
import weldadex.swiftninja.mvvm.model.request.UpdateReadRequest
import weldadex.swiftninja.mvvm.model.response.CreateChatResponse
import weldadex.swiftninja.mvvm.model.response.DpJobResponse
import weldadex.swiftninja.mvvm.model.response.DpZoneResponse
import weldadex.swiftninja.mvvm.model.response.DriverScoreboardResponse
import weldadex.swiftninja.mvvm.model.response.FailureReasonResponse
import weldadex.swiftninja.mvvm.model.response.GetWaypointResponse
import weldadex.swiftninja.mvvm.model.response.ListChatsResponse
import weldadex.swiftninja.mvvm.model.response.LoadChatMessagesResponse
import weldadex.swiftninja.mvvm.model.response.MonthEarningResponse
import weldadex.swiftninja.mvvm.model.response.ParcelTransferScanResponse
import weldadex.swiftninja.mvvm.model.response.PhotoPodResponse
import weldadex.swiftninja.mvvm.model.response.PickAccessResponse
import weldadex.swiftninja.mvvm.model.response.PodResponse
import weldadex.swiftninja.mvvm.model.response.PohEstimatedCountResponse
import weldadex.swiftninja.mvvm.model.response.PohResponse
import weldadex.swiftninja.mvvm.model.response.RouteResponse
import weldadex.swiftninja.mvvm.model.response.SendChatMessageResponse
import weldadex.swiftninja.mvvm.model.response.SendOtpRequest
import weldadex.swiftninja.mvvm.model.response.UpdateReadResponse
import weldadex.swiftninja.mvvm.model.response.VerifyOtpRequest

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime, so each method's annotations
 * alone decide its HTTP method, path, headers and body.
 */
interface ApiService {

    /**
     * The result is the raw OkHttp ResponseBody with no converter applied, so the caller must read
     * or close it to release the connection.
     */
    @GET("driver")
    fun pingDriver(): Call<ResponseBody>

    /**
     * This is the same endpoint as getDriverRouteById, but with no ids filter.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/3.0/routes")
    fun getDriverRoutes(): Call<RouteResponse>

    /**
     * The single Long is sent as one query value, so routeId 42 requests driver/3.0/routes?ids=42.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/3.0/routes")
    fun getDriverRouteById(@Query("ids") routeId: Long): Call<RouteResponse>

    /**
     * HTTP header names are case-insensitive, so this lowercase "control" spelling has the same
     * effect as the other cache headers. The ids string goes out as one id query value,
     * URL-encoded but otherwise as the caller formatted it.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/2.0/routes/dpjobs")
    fun getDpJobs(
        @Query("id") ids: String
    ): Call<DpJobResponse>

    // Per-call timeouts in milliseconds, given as headers
    @Headers("Cache-Control: no-cache", "CONNECT_TIMEOUT_MILLIS: 2000", "READ_TIMEOUT_MILLIS: 2000", "WRITE_TIMEOUT_MILLIS: 2000")
    @GET("driver/1.0/order/{trackingId}")
    fun getOrderStatus(
        @Path("trackingId") trackingId: String
    ): Call<OrderStatusResponse>

    /**
     * The driverId is placed in the path, not in a query.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/pick/{driverId}")
    fun getPickAccess(
        @Path("driverId") driverId: Long
    ): Call<PickAccessResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. As a suspend function, it returns the converted body directly and throws on a
     * non-2xx response, unlike the Call-based methods.
     */
    @GET("/earnings/year/{year}/month/{month}")
    suspend fun getMonthlyEarning(
        @Path("year") year: String,
        @Path("month") month: String
    ): MonthEarningResponse

    /**
     * No cache header is set, so normal HTTP caching rules apply.
     */
    @GET("driver/1.0/dp-zones")
    fun getDPZones(): Call<DpZoneResponse>

    /**
     * Attaches a photo to one parcel, addressed by all four ids in order. It takes the same
     * PhotoRequest and returns the same PhotoPodResponse as updateWaypointPhoto, which works at
     * waypoint level.
     */
    @POST("driver/2.1/routes/{routeId}/waypoints/{waypointId}/jobs/{jobId}/parcels/{parcelId}")
    fun updateOrderPhoto(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Path("jobId") jobId: Long,
        @Path("parcelId") parcelId: Long,
        @Body photoRequest: PhotoRequest
    ): Call<PhotoPodResponse>

    /**
     * The two ids fill the path in order, giving for example driver/2.2/routes/7/waypoints/15.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/2.2/routes/{routeId}/waypoints/{waypointId}")
    fun getWaypointV2(@Path("routeId") routeId: Long, @Path("waypointId") waypointId: Long): Call<GetWaypointResponse>

    // Per-call timeouts in milliseconds, given as headers
    @Headers("Cache-Control: no-cache", "CONNECT_TIMEOUT_MILLIS: 60000", "READ_TIMEOUT_MILLIS: 120000"
        , "WRITE_TIMEOUT_MILLIS: 15000")
    /**
     * This endpoint has the longest read timeout in the file. Its routeId is an Int, as in
     * putStartRoute and postSubmitParcels, while most other route paths here take a Long.
     */
    @PUT("driver/2.2/routes/{routeId}/waypoints/{waypointId}/pods")
    fun updateJobsAsync(
        @Path("routeId") routeId: Int,
        @Path("waypointId") waypointId: Long,
        @Body jsonPost: PodRequest
    ): Call<PodResponse>

    /**
     * This is a PUT on the waypoint's photo resource, so it has no job or parcel ids, unlike
     * updateOrderPhoto.
     */
    @PUT("driver/1.0/routes/{routeId}/waypoints/{waypointId}/photo")
    fun updateWaypointPhoto(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Body photoRequest: PhotoRequest
    ): Call<PhotoPodResponse>

    /**
     * The result is wrapped in the generic NVResponse type, as are the other NVResponse endpoints,
     * so callers unwrap it to reach the estimate.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.1/estimated-price")
    fun postOrderQuotation(
        @Body request: PricingEstimateRequest
    ): Call<NVResponse<PricingEstimateResponse>>

    /**
     * The type=GENERIC query is fixed in the path string. This call differs from
     * getUnreadPayslipCount only in that value.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/drivers/{driverId}/messages/unreadcount?type=GENERIC")
    fun getUnreadMessageCount(
        @Path("driverId") driverId: String
    ): Call<UnreadMessageCountResponse>

    /**
     * This uses the same path and response type as getUnreadMessageCount, with type=PAYSLIP
     * instead.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/drivers/{driverId}/messages/unreadcount?type=PAYSLIP")
    fun getUnreadPayslipCount(
        @Path("driverId") driverId: String
    ): Call<UnreadMessageCountResponse>

    /**
     * postRouteSequence and putRouteSequence send the same body to the same path, so only the HTTP
     * method tells the server which action is meant.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/route-sequences")
    fun postRouteSequence(
        @Body request: RouteSequenceRequest
    ): Call<LegacyResponse>

    /**
     * Upload user's proof of handover
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/hub-handovers/{hubHandoverId}/photos")
    fun postPohPhoto(
        @Path("hubHandoverId") hubHandoverId: Long,
        @Body request: PohPhotoRequest
    ): Call<LegacyResponse>

    /**
     * This is the PUT counterpart of postRouteSequence, with an identical body type.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("driver/1.0/route-sequences")
    fun putRouteSequence(
        @Body request: RouteSequenceRequest
    ): Call<LegacyResponse>

    /**
     * Create and retrieve proof of handover
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/hub-handovers")
    fun postPoh(
        @Body request: PohRequest
    ): Call<PohResponse>

    /**
     * Fetch the count of estimated pohs
     */
    @Headers("Cache-Control: no-cache", "CONNECT_TIMEOUT_MILLIS: 1000", "READ_TIMEOUT_MILLIS: 1000", "WRITE_TIMEOUT_MILLIS: 1000")
    @POST("driver/1.0/hub-handovers/estimated-count")
    fun retrievePohEstimatedCount(
        @Body request: PohEstimatedCountRequest
    ): Call<PohEstimatedCountResponse>

    /**
     * Retrofit's plain DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody set is needed to send the map. The Void result means only the status code is
     * checked.
     */
    @Headers("Cache-control: no-cache")
    @HTTP(method = "DELETE", path = "driver/1.0/messages/{messageId}", hasBody = true)
    fun deleteMessage(
        @Path("messageId") messageId: String,
        @Body messageSeenBody: Map<String, String>
    ): Call<Void>

    /**
     * This is the same message path as deleteMessage, but with PUT and a typed receipt body.
     */
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.0/messages/{messageId}")
    fun updateMessageReceipt(
        @Path("messageId") messageId: String,
        @Body messageReceiptRequest: MessageReceiptRequest
    ): Call<Void>

    /**
     * The new push token travels only in the request body.
     */
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.0/fcm-registration-token")
    fun refreshFcmToken(
        @Body request: FcmTokenRequest
    ): Call<LegacyResponse>

    /**
     * Posts an SmsRequest to the sms endpoint, and the result is the plain LegacyResponse.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/sms")
    fun resendVerificationCode(
        @Body request: SmsRequest
    ): Call<LegacyResponse>

    /**
     * The Void result means success is known only from the HTTP status code.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("driver/1.0/routes/{routeId}/waypoints/{waypointId}/arrivals")
    fun putPickupArrival(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Body request: PickupArrivalRequest
    ): Call<Void>

    /**
     * This uses version 1.1, with an Int routeId like updateJobsAsync.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("driver/1.1/routes/{routeId}/start")
    fun putStartRoute(
        @Path("routeId") routeId: Int,
        @Body jsonPost: StartRouteRequest
    ): Call<LegacyResponse>

    /**
     * Unlike most calls here, this one sets no Cache-Control header. It returns the same
     * PodResponse type as updateJobsAsync.
     */
    @PUT("driver/2.2/routes/{routeId}/waypoints/{waypointId}/pops")
    fun submitPopV2(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Body receivedBy: PopV2Request
    ): Call<PodResponse>

    /**
     * The imei string is URL-encoded into the path.
     */
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.2/devices/{imei}")
    fun putDeviceDetails(
        @Path("imei") imei: String,
        @Body body: DeviceDetailsRequest
    ): Call<DeviceDetailsResponse>

    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/survey-attempts/{surveyId}")
    fun attemptSurvey(@Path("surveyId") surveyId: Long): Call<Void>

    /**
     * This also posts an empty body and reports success only through the status code.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/invalid-attempts/{invalidAttemptId}/acknowledge")
    fun postInvalidAttemptAcknowledged(@Path("invalidAttemptId") invalidAttemptId: Long): Call<Void>

    /**
     * The count arrives inside the NVResponse wrapper.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/invalid-attempts/count")
    fun getUnreadInvalidAttemptsCount(): Call<NVResponse<UnreadInvalidAttemptsCountResponse>>

    /**
     * Fetches one invalid attempt by id, decoded as the domain InvalidAttempt type rather than a
     * response model.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/invalid-attempts/{invalidAttemptId}")
    fun getInvalidAttemptById(@Path("invalidAttemptId") invalidAttemptId: Long): Call<NVResponse<InvalidAttempt>>

    /**
     * Retrofit appends the page and itemsPerPage queries after the fixed all=false. For example,
     * page "2" with itemsPerPage "20" gives invalid-attempts?all=false&page=2&itemsPerPage=20.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/invalid-attempts?all=false")
    fun getInvalidAttempts(
        @Query("page") page: String,
        @Query("itemsPerPage") itemsPerPage: String
    ): Call<NVResponse<InvalidAttemptsResponse>>

    /**
     * This overload sends no all, page or itemsPerPage parameters.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/invalid-attempts")
    fun getInvalidAttempts(): Call<NVResponse<InvalidAttemptsResponse>>


    /**
     * The survey list arrives inside the NVResponse wrapper.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/surveys")
    fun getSurveys(): Call<NVResponse<SurveyResponse>>

    /**
     * Uses version 2.0 and returns FinalPriceResponse directly, with no NVResponse wrapper.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/2.0/final-price")
    fun postFinalPrice(@Body priceRequest: FinalPriceRequest): Call<FinalPriceResponse>

    /**
     * The id in the path selects the invalid attempt, and the body carries the appeal itself.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/invalid-attempts/{id}/appeal")
    fun submitAppeal(@Path("id") id: Long, @Body body: SubmitAppealRequest): Call<LegacyResponse>

    /**
     * The "appeal-reasons" path shares its prefix with invalid-attempts/{id}. This GET and
     * getInvalidAttemptById are separate routes that both match that pattern.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/invalid-attempts/appeal-reasons")
    fun getInvalidAttemptAppealReasons(): Call<NVResponse<AppealReasonResponse>>

    /**
     * Returns FeaturesResponse with no NVResponse wrapper.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/2.0/features")
    fun getFeaturesFromFeatureHub(): Call<FeaturesResponse>

    /**
     * Takes no parameters.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/historical-stats")
    fun getHistoricalStats(): Call<HistoricalStatsResponse>

    /**
     * The path has no version segment, unlike most endpoints here.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/sip/request-call")
    fun makeSipCall(
        @Body sipPost: PhoneCallRequestBean
    ): Call<Void>

    /**
     * Both filters, all=true and active=true, are fixed in the path string, so callers cannot
     * change them.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver/1.0/failure-reasons?all=true&active=true")
    fun getFailureReasons(): Call<FailureReasonResponse>

    /**
     * This path sits under driver-management rather than driver, but it still resolves against the
     * same base URL.
     */
    @Headers("Cache-Control: no-cache")
    @GET("driver-management/1.0/scoreboard/{driverId}")
    fun scoreboardData(
        @Path("driverId") driverId: String
    ): Call<DriverScoreboardResponse>

    /**
     * The page number and sender id type are sent as query parameters on a GET.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/chat")
    fun listChats(
        @Query("fromIdType") fromIdType: String,
        @Query("page") page: Int
    ): Call<NVResponse<ListChatsResponse>>

    /**
     * The page number goes in the query string and the message filter in the POST body.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/chat/messages")
    fun loadChatMessages(
        @Query("page") page: Int,
        @Body listChatMessagesRequest: ListChatMessagesRequest
    ): Call<NVResponse<LoadChatMessagesResponse>>

    /**
     * This shares its path prefix with postValidateParcelTransfer, which posts to the validate
     * subpath.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/2.1/routes-parcels-transfers")
    fun transferParcels(@Body handoverRouteBean: HandoverRouteBean): Call<NVResponse<ParcelTransferResponseBean>>

    /**
     * A scan request is checked at the validate subpath, and the result comes back wrapped in
     * NVResponse.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/2.1/routes-parcels-transfers/validate")
    fun postValidateParcelTransfer(@Body rqst: ParcelTransferScanRequest): Call<NVResponse<ParcelTransferScanResponse>>

    /**
     * The chatId fills the id path segment, and the message travels in the body.
     */
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.0/chat/{id}/messages")
    fun sendChatMessage(
        @Path("id") chatId: Int,
        @Body sendChatMessageRequest: SendChatMessageRequest
    ): Call<NVResponse<SendChatMessageResponse>>

    /**
     * The userIdType=DRIVER filter is fixed in the path string.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/chat/messages/unreadcount?userIdType=DRIVER")
    fun getUnreadChatMessageCount(): Call<UnreadMessageCountResponse>

    /**
     * Read status is updated with a PUT carrying an UpdateReadRequest body.
     */
    @Headers("Cache-control: no-cache")
    @PUT("driver/1.0/chat/messages/read")
    fun updateRead(@Body updateReadRequest: UpdateReadRequest): Call<NVResponse<UpdateReadResponse>>

    /**
     * This POST shares the driver/1.0/chat path with the listChats GET, and the HTTP method tells
     * them apart.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/chat")
    fun createChat(
        @Body createChatRequest: CreateChatRequest
    ): Call<NVResponse<CreateChatResponse>>

    /**
     * Uses version 1.1, and the templates arrive inside the NVResponse wrapper.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.1/message-templates")
    fun getMessageTemplates(): Call<NVResponse<MessageTemplatesResponse>>

    /**
     * All three queries are strings, so the message type is chosen by the caller here, not fixed
     * as in the unread-count paths.
     */
    @Headers("Cache-control: no-cache")
    @GET("driver/1.0/messages")
    fun loadMessages(
        @Query("page") page: String,
        @Query("itemsPerPage") itemsPerPage: String,
        @Query("type") type: String
    ): Call<MessagesResponse>

    /**
     * No cache header is set, and the NVResponse payload is typed Any, so callers get no typed
     * data back.
     */
    @POST("driver/1.0/phone-verification/verify-otp")
    fun verifyOtp(@Body verifyOtpRequest: VerifyOtpRequest): Call<NVResponse<Any>>

    /**
     * Like verifyOtp, this returns NVResponse<Any>.
     */
    @POST("driver/1.0/phone-verification/send-otp")
    fun sendOtp(@Body sendOtpRequest: SendOtpRequest): Call<NVResponse<Any>>

    /**
     * Notify the api that a photo has been successfully uploaded
     **/
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/photos")
    fun postNotifyPhotoUploaded(@Body notifyPhotoUploadedRequestData: NotifyPhotoUploadedRequest): Call<NVResponse<NotifyPhotoUploadedResponse>>

    /**
     * Get a signed URL for uploading a photo
     **/
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/photos/signed-url/upload")
    fun postSignedUrlForUpload(@Body signedUrlToUploadRequest: SignedUrlToUploadRequest): Call<NVResponse<SignedUrlToUploadResponse>>

    /**
     * The routeId here is an Int.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/routes/{routeId}/parcels")
    fun postSubmitParcels(@Path("routeId") routeId: Int, @Body submitParcelsRequest: SubmitParcelsRequest): Call<LegacyResponse>

    /**
     * The Void result means only the HTTP status code reports whether the logout request
     * succeeded.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/logout")
    fun logout(@Body logoutRequest: LogoutRequest): Call<Void>
}
