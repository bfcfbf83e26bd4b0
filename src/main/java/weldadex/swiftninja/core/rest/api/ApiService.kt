/*
 * Declares the driver app's HTTP endpoints as a Retrofit interface. Retrofit builds an
 * implementation at runtime and turns each method's annotations into a request with its verb,
 * relative path, headers, query and body. Every method returns an unexecuted Call, so nothing is
 * sent until the caller runs execute() or enqueue(). One Call can run only once, so a retry needs
 * clone(). Bodies and responses pass through whatever converter the Retrofit instance was built
 * with; many payloads arrive wrapped in NVResponse, others as bare types or LegacyResponse. The
 * interface holds no state and imposes no order between calls.
 */
package weldadex.swiftninja.core.rest.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import weldadex.swiftninja.api.model.request.DeviceDetailsRequest
import weldadex.swiftninja.core.api.model.request.FcmTokenRequest
import weldadex.swiftninja.core.api.model.request.FeatureValueRequest
import weldadex.swiftninja.core.api.model.request.ListStringRequest
import weldadex.swiftninja.api.model.request.LogoutRequest
import weldadex.swiftninja.core.api.model.request.MessageReceiptRequest
import weldadex.swiftninja.core.api.model.request.MultiPieceShipmentRequest
import weldadex.swiftninja.core.api.model.request.NotifyPhotoUploadedRequest
import weldadex.swiftninja.core.api.model.request.SignedUrlToUploadRequest
import weldadex.swiftninja.api.model.request.SmsRequest
import weldadex.swiftninja.core.api.model.request.SubmitAppealRequest
import weldadex.swiftninja.core.api.model.request.SubmitParcelsAndStartRouteRequest
import weldadex.swiftninja.api.model.request.StartRouteRequest
import weldadex.swiftninja.core.api.model.response.AppealReasonResponse
import weldadex.swiftninja.core.api.model.response.DeviceDetailsResponse
import weldadex.swiftninja.core.api.model.response.FeatureValueResponse
import weldadex.swiftninja.core.api.model.response.FeaturesResponse
import weldadex.swiftninja.core.api.model.response.GetSuspensionsReasonsResponse
import weldadex.swiftninja.core.api.model.response.GetVehicleResponse
import weldadex.swiftninja.core.api.model.response.HistoricalStatsResponse
import weldadex.swiftninja.core.api.model.response.InvalidAttemptsResponse
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.core.api.model.response.MessageTemplatesResponse
import weldadex.swiftninja.core.api.model.response.MessagesResponse
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.api.model.request.FinalPriceRequest
import weldadex.swiftninja.api.model.request.PricingEstimateRequest
import weldadex.swiftninja.api.model.response.FinalPriceResponse
import weldadex.swiftninja.api.model.response.PricingEstimateResponse
import weldadex.swiftninja.core.api.model.response.NotifyPhotoUploadedResponse
import weldadex.swiftninja.core.api.model.response.OrderStatusResponse
import weldadex.swiftninja.core.api.model.response.SignedUrlToUploadResponse
import weldadex.swiftninja.core.api.model.response.SurveyResponse
import weldadex.swiftninja.core.api.model.response.UnreadInvalidAttemptsCountResponse
import weldadex.swiftninja.core.api.model.response.UnreadMessageCountResponse
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.beans.ParcelTransferResponseBean
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt
import weldadex.swiftninja.core.mvvm.models.request.CreateChatRequest
import weldadex.swiftninja.core.mvvm.models.request.ListChatMessagesRequest
import weldadex.swiftninja.core.mvvm.models.request.ParcelTransferScanRequest
import weldadex.swiftninja.core.mvvm.models.request.PaymentRequestsRequest
import weldadex.swiftninja.core.mvvm.models.request.PhotoRequest
import weldadex.swiftninja.core.mvvm.models.request.PickupArrivalRequest
import weldadex.swiftninja.core.mvvm.models.request.PodRequest
import weldadex.swiftninja.core.mvvm.models.request.PohEstimatedCountRequest
import weldadex.swiftninja.core.mvvm.models.request.PohPhotoRequest
import weldadex.swiftninja.core.mvvm.models.request.PohRequest
import weldadex.swiftninja.core.mvvm.models.request.PopV2Request
import weldadex.swiftninja.core.mvvm.models.request.RouteSequenceRequest
import weldadex.swiftninja.core.mvvm.models.request.SendChatMessageRequest
import weldadex.swiftninja.core.mvvm.models.request.SendOtpRequest
import weldadex.swiftninja.core.mvvm.models.request.UpdateReadRequest
import weldadex.swiftninja.core.mvvm.models.response.AttemptScenarioResponse
import weldadex.swiftninja.core.mvvm.models.response.ClawbackUnreadCountResponse
import weldadex.swiftninja.core.mvvm.models.response.ClawbacksResponse
import weldadex.swiftninja.core.mvvm.models.response.CreateChatResponse
import weldadex.swiftninja.core.mvvm.models.response.DpJobResponse
import weldadex.swiftninja.core.mvvm.models.response.DpZoneResponse
import weldadex.swiftninja.core.mvvm.models.response.DriverScoreboardResponse
import weldadex.swiftninja.core.mvvm.models.response.FailureReasonRequirementResponse
import weldadex.swiftninja.core.mvvm.models.response.FailureReasonResponse
import weldadex.swiftninja.core.mvvm.models.response.GetWaypointResponse
import weldadex.swiftninja.core.mvvm.models.response.ListChatsResponse
import weldadex.swiftninja.core.mvvm.models.response.LoadChatMessagesResponse
import weldadex.swiftninja.core.mvvm.models.response.MultiPieceShipmentResponse
import weldadex.swiftninja.core.mvvm.models.response.ParcelTransferScanResponse
import weldadex.swiftninja.core.mvvm.models.response.PaymentRequestsResponse
import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import weldadex.swiftninja.core.mvvm.models.response.PickAccessResponse
import weldadex.swiftninja.core.mvvm.models.response.PodResponse
import weldadex.swiftninja.core.mvvm.models.response.PohEstimatedCountResponse
import weldadex.swiftninja.core.mvvm.models.response.PohResponse
import weldadex.swiftninja.core.mvvm.models.response.RouteResponse
import weldadex.swiftninja.core.mvvm.models.response.SendChatMessageResponse
import weldadex.swiftninja.core.mvvm.models.response.UpdateReadResponse
import weldadex.swiftninja.core.mvvm.models.response.VerifyOtpRequest

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Paths carry no leading slash, so Retrofit resolves each one against the base URL's path rather
 * than the host root. Each path holds a version segment such as 1.0 or 3.0, and the same resource
 * can appear under several versions.
 */
interface ApiService {

    /**
     * The Authorization value is sent exactly as passed, so the caller supplies the full header
     * text. With Call<Void> the response body is discarded and only the status code shows success.
     */
    @POST("driver/1.0/logout")
    @Headers("Cache-control: no-cache")
    fun logout(@Body logoutRequest: LogoutRequest, @Header("Authorization") authorization: String): Call<Void>

    /**
     * ResponseBody comes back unconverted, and the caller must close it after reading to free the
     * connection.
     */
    @GET("driver")
    fun pingDriver(): Call<ResponseBody>

    /**
     * PUT sends the current token in the body, and the reply is the LegacyResponse shape rather
     * than an NVResponse wrapper.
     */
    @PUT("driver/1.0/fcm-registration-token")
    @Headers("Cache-control: no-cache")
    fun refreshFcmToken(@Body fcmTokenRequest: FcmTokenRequest): Call<LegacyResponse>

    @POST("driver/1.0/photos")
    @Headers("Cache-control: no-cache")
    fun postNotifyPhotoUploaded(@Body notifyPhotoUploadedRequests: NotifyPhotoUploadedRequest): Call<NVResponse<NotifyPhotoUploadedResponse>>

    /**
     * Same path as getDriverRouteById but with no ids query, so the request is plain
     * driver/3.0/routes.
     */
    @GET("driver/3.0/routes")
    @Headers("Cache-Control: no-cache")
    fun getDriverRoutes(): Call<RouteResponse>

    /**
     * Retrofit writes each Long as text into its placeholder, so route 7 and waypoint 9 give
     * driver/2.2/routes/7/waypoints/9.
     */
    @GET("driver/2.2/routes/{routeId}/waypoints/{waypointId}")
    @Headers("Cache-Control: no-cache")
    fun getWaypointV2(@Path("routeId") routeId: Long, @Path("waypointId") waypointId: Long): Call<GetWaypointResponse>

    /**
     * The route id becomes the ids query value, so routeId 42 yields driver/3.0/routes?ids=42. The
     * response type is the same RouteResponse as the unfiltered call.
     */
    @GET("driver/3.0/routes")
    @Headers("Cache-Control: no-cache")
    fun getDriverRouteById(@Query("ids") routeId: Long): Call<RouteResponse>

    @POST("driver/1.0/photos/signed-url/upload")
    @Headers("Cache-control: no-cache")
    fun postSignedUrlForUpload(@Body signedUrlToUploadRequests: SignedUrlToUploadRequest): Call<NVResponse<SignedUrlToUploadResponse>>

    /**
     * Unlike most methods here, this one declares no Cache-Control header, so the request carries
     * only the headers the client itself adds.
     */
    @PUT("driver/1.0/routes/{routeId}/waypoints/{waypointId}/photo")
    fun updateWaypointPhoto(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Body body: PhotoRequest
    ): Call<PhotoPodResponse>

    /**
     * Uses the same route and waypoint addressing and the same PodResponse type as the pods
     * endpoint below, but the path ends in pops and the body is a PopV2Request.
     */
    @PUT("driver/2.2/routes/{routeId}/waypoints/{waypointId}/pops")
    fun submitPopV2(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Body body: PopV2Request
    ): Call<PodResponse>

    /**
     * The three timeout names reach the request as ordinary header text holding milliseconds:
     * 60000 connect, 120000 read and 15000 write. Retrofit only attaches them, so they change
     * timing only if the client running the call reads them.
     */
    @Headers("Cache-Control: no-cache", "CONNECT_TIMEOUT_MILLIS: 60000", "READ_TIMEOUT_MILLIS: 120000", "WRITE_TIMEOUT_MILLIS: 15000")
    @PUT("driver/2.2/routes/{routeId}/waypoints/{waypointId}/pods")
    fun updateJobsAsync(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Body body: PodRequest
    ): Call<PodResponse>

    /**
     * Retrofit URL-encodes the imei string into its path segment before sending.
     */
    @PUT("driver/1.2/devices/{imei}")
    @Headers("Cache-control: no-cache")
    fun putDeviceDetails(@Path("imei") imei: String, @Body deviceDetailsRequest: DeviceDetailsRequest): Call<DeviceDetailsResponse>

    /**
     * Posts to the validate sub-path of the same resource that transferParcels posts to, with its
     * own request and response types.
     */
    @POST("driver/2.1/routes-parcels-transfers/validate")
    @Headers("Cache-control: no-cache")
    fun postValidateParcelTransfer(@Body parcelTransferScanRequest: ParcelTransferScanRequest): Call<NVResponse<ParcelTransferScanResponse>>

    @POST("driver/1.0/sms")
    @Headers("Cache-control: no-cache")
    fun resendVerificationCode(@Body smsRequest: SmsRequest): Call<LegacyResponse>

    /**
     * A null requiresRead drops the query parameter entirely, while true or false adds
     * ?requiresRead=true or ?requiresRead=false.
     */
    @GET("driver/1.0/clawbacks")
    @Headers("Cache-control: no-cache")
    fun getAllClawbacks(@Query("requiresRead") requiresRead: Boolean?): Call<NVResponse<ClawbacksResponse>>

    @GET("driver-management/1.0/scoreboard/{driverId}")
    @Headers("Cache-Control: no-cache")
    fun scoreboardData(@Path("driverId") driverId: String): Call<DriverScoreboardResponse>

    @PUT("driver/1.0/clawbacks/{clawbackId}/acknowledge")
    @Headers("Cache-control: no-cache")
    fun putClawbackAcknowledge(@Path("clawbackId") clawbackId: Long): Call<Void>

    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/invalid-attempts/{invalidAttemptId}/acknowledge")
    fun postInvalidAttemptAcknowledged(@Path("invalidAttemptId") invalidAttemptId: Long): Call<Void>

    /**
     * The requiresRead=true filter is fixed in the path string, so the method takes no arguments
     * and every call asks for the same unread count.
     */
    @GET("driver/1.0/invalid-attempts/count?requiresRead=true")
    @Headers("Cache-control: no-cache")
    fun getUnreadInvalidAttemptsCount(): Call<NVResponse<UnreadInvalidAttemptsCountResponse>>

    @GET("driver/1.0/invalid-attempts?all=false")
    @Headers("Cache-control: no-cache")
    fun getInvalidAttempts(@Query("page") page: String?, @Query("itemsPerPage") itemsPerPage: String?): Call<NVResponse<InvalidAttemptsResponse>>

    @GET("driver/1.0/invalid-attempts/{invalidAttemptId}")
    @Headers("Cache-control: no-cache")
    fun getInvalidAttemptById(@Path("invalidAttemptId") invalidAttemptId: Long): Call<NVResponse<InvalidAttempt>>

    /**
     * Both filters, all=true and requiresRead=true, are fixed, so unlike getInvalidAttempts this
     * call has no paging.
     */
    @GET("driver/1.0/invalid-attempts?all=true&requiresRead=true")
    @Headers("Cache-control: no-cache")
    fun getUnreadInvalidAttempts(): Call<NVResponse<InvalidAttemptsResponse>>

    @GET("driver/1.0/invalid-attempts/appeal-reasons")
    @Headers("Cache-control: no-cache")
    fun getInvalidAttemptAppealReasons(): Call<NVResponse<AppealReasonResponse>>

    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/invalid-attempts/{id}/appeal")
    fun submitAppeal(@Path("id") invalidAttemptId: Long, @Body submitAppealRequest: SubmitAppealRequest): Call<LegacyResponse>

    @GET("driver/1.1/message-templates")
    @Headers("Cache-control: no-cache")
    fun getMessageTemplates(): Call<NVResponse<MessageTemplatesResponse>>

    /**
     * NVResponse<Any> leaves the payload untyped, so callers can rely only on the wrapper. No
     * Cache-Control header is declared here or on verifyOtp.
     */
    @POST("driver/1.0/phone-verification/send-otp")
    fun sendOtp(@Body body: SendOtpRequest): Call<NVResponse<kotlin.Any>>

    @POST("driver/1.0/phone-verification/verify-otp")
    fun verifyOtp(@Body body: VerifyOtpRequest): Call<NVResponse<kotlin.Any>>

    @GET("driver/1.0/attempt-scenarios")
    @Headers("Cache-control: no-cache")
    fun getAttemptScenarios(): Call<AttemptScenarioResponse>

    /**
     * These timeout headers are far shorter than those on updateJobsAsync: 1000 ms each for
     * connect, read and write.
     */
    @Headers("Cache-Control: no-cache", "CONNECT_TIMEOUT_MILLIS: 1000", "READ_TIMEOUT_MILLIS: 1000", "WRITE_TIMEOUT_MILLIS: 1000")
    @POST("driver/1.0/hub-handovers/estimated-count")
    fun retrievePohEstimatedCount(@Body body: PohEstimatedCountRequest): Call<PohEstimatedCountResponse>

    @Headers("Cache-control: no-cache")
    @POST("driver/1.0/payment-requests")
    fun postPaymentRequests(@Body body: PaymentRequestsRequest): Call<NVResponse<PaymentRequestsResponse>>

    @GET("driver/1.0/historical-stats")
    @Headers("Cache-Control: no-cache")
    fun getHistoricalStats(): Call<HistoricalStatsResponse>

    /**
     * page and itemsPerPage are non-null and always sent. A null type is left out of the query,
     * which then carries only the paging values.
     */
    @GET("driver/1.0/messages")
    @Headers("Cache-control: no-cache")
    fun loadMessages(
        @Query("page") page: String,
        @Query("itemsPerPage") itemsPerPage: String,
        @Query("type") type: String?
    ): Call<MessagesResponse>

    @Headers("Cache-control: no-cache")
    @PUT("driver/1.0/messages/{messageId}")
    fun updateMessageReceipt(@Path("messageId") messageId: String, @Body updateReadRequest: MessageReceiptRequest): Call<Void>

    @GET("driver/1.0/clawbacks/count?requiresRead=true")
    @Headers("Cache-control: no-cache")
    fun getClawbackUnreadCount(): Call<NVResponse<ClawbackUnreadCountResponse>>

    /**
     * Same endpoint as getUnreadMessageCount; only the fixed type query differs, PAYSLIP here and
     * GENERIC there, and both parse into UnreadMessageCountResponse.
     */
    @GET("driver/1.0/drivers/{driverId}/messages/unreadcount?type=PAYSLIP")
    @Headers("Cache-Control: no-cache")
    fun getUnreadPayslipCount(@Path("driverId") driverId: String): Call<UnreadMessageCountResponse>

    @GET("driver/1.0/drivers/{driverId}/messages/unreadcount?type=GENERIC")
    @Headers("Cache-Control: no-cache")
    fun getUnreadMessageCount(@Path("driverId") driverId: String): Call<UnreadMessageCountResponse>

    @HTTP(method = "DELETE", path = "driver/1.0/messages/{messageId}", hasBody = true)
    @Headers("Cache-control: no-cache")
    fun deleteMessage(@Path("messageId") messageId: String, @Body deleteMessageRequest: Map<String, String>): Call<Void>

    /**
     * This call and putRouteSequence share a path and a RouteSequenceRequest body; only the HTTP
     * verb differs.
     */
    @POST("driver/1.0/route-sequences")
    @Headers("Cache-Control: no-cache")
    fun postRouteSequence(@Body body: RouteSequenceRequest): Call<LegacyResponse>

    @Headers("Cache-Control: no-cache")
    @PUT("driver/1.0/route-sequences")
    fun putRouteSequence(@Body body: RouteSequenceRequest): Call<LegacyResponse>

    /**
     * The PohResponse comes from this call alone. The photo call below is a separate request that
     * addresses a handover by the id in its path.
     */
    @POST("driver/1.0/hub-handovers")
    @Headers("Cache-Control: no-cache")
    fun postPoh(@Body body: PohRequest): Call<PohResponse>

    @Headers("Cache-Control: no-cache")
    @POST("driver/1.0/hub-handovers/{hubHandoverId}/photos")
    fun postPohPhoto(
        @Path("hubHandoverId") hubHandoverId: Long,
        @Body body: PohPhotoRequest
    ): Call<LegacyResponse>

    @Headers("Cache-Control: no-cache")
    @PUT("driver/1.0/routes/{routeId}/waypoints/{waypointId}/arrivals")
    fun putPickupArrival(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Body body: PickupArrivalRequest
    ):Call<Void>

    @GET("driver/1.0/pick/{driverId}")
    @Headers("Cache-Control: no-cache")
    fun getPickAccess(@Path("driverId") driverId: Long): Call<PickAccessResponse>

    @POST("driver/1.0/chat")
    @Headers("Cache-control: no-cache")
    fun createChat(@Body createChatRequest: CreateChatRequest): Call<NVResponse<CreateChatResponse>>

    /**
     * fromIdType and page are both non-null, so both are always added to the query, with page as
     * its decimal text.
     */
    @GET("driver/1.0/chat")
    @Headers("Cache-control: no-cache")
    fun listChats(@Query("fromIdType") fromIdType: String, @Query("page") page: Int): Call<NVResponse<ListChatsResponse>>

    /**
     * Combines a page query parameter with a request body on one POST; for example, page 3 posts
     * to chat/messages?page=3.
     */
    @POST("driver/1.0/chat/messages")
    @Headers("Cache-control: no-cache")
    fun loadChatMessages(
        @Query("page") page: Int,
        @Body listChatMessagesRequest: ListChatMessagesRequest
    ): Call<NVResponse<LoadChatMessagesResponse>>

    /**
     * The {id} path segment is filled from threadId, an Int, while the message content goes in the
     * body.
     */
    @PUT("driver/1.0/chat/{id}/messages")
    @Headers("Cache-control: no-cache")
    fun sendChatMessage(@Path("id") threadId: Int, @Body sendChatMessageRequest: SendChatMessageRequest): Call<NVResponse<SendChatMessageResponse>>

    @PUT("driver/1.0/chat/messages/read")
    @Headers("Cache-control: no-cache")
    fun updateRead(@Body updateReadRequest: UpdateReadRequest): Call<NVResponse<UpdateReadResponse>>

    /**
     * The whole ids string becomes one id query value. Retrofit encodes it but does not split it
     * into separate parameters.
     */
    @GET("driver/2.0/routes/dpjobs")
    @Headers("Cache-control: no-cache")
    fun getDpJobs(@Query("id") ids: String): Call<DpJobResponse>

    @GET("driver/1.0/chat/messages/unreadcount?userIdType=DRIVER")
    @Headers("Cache-control: no-cache")
    fun getUnreadChatMessageCount(): Call<UnreadMessageCountResponse>

    /**
     * Asks for 2000 ms on each of connect, read and write, using the same header form as
     * updateJobsAsync.
     */
    @Headers("Cache-Control: no-cache",
        "CONNECT_TIMEOUT_MILLIS: 2000",
        "READ_TIMEOUT_MILLIS: 2000",
        "WRITE_TIMEOUT_MILLIS: 2000"
    )
    @GET("driver/1.0/order/{trackingId}")
    fun getOrderStatus(@Path("trackingId") trackingId: String) : Call<OrderStatusResponse>

    @Headers("Cache-Control: no-cache")
    @GET("driver/2.0/features")
    fun getFeaturesFromFeatureHub(): Call<FeaturesResponse>

    /**
     * Posts the feature keys in the body. getFeaturesFromFeatureHub above fetches without a body
     * and returns a bare FeaturesResponse.
     */
    @Headers("Cache-control: no-cache")
    @POST("driver/2.0/features/values")
    fun postKeysForFeatureValues(@Body request: FeatureValueRequest): Call<NVResponse<FeatureValueResponse>>

    @GET("driver/1.0/surveys")
    @Headers("Cache-control: no-cache")
    fun getSurveys(): Call<NVResponse<SurveyResponse>>

    @POST("driver/1.0/survey-attempts/{surveyId}")
    @Headers("Cache-Control: no-cache")
    fun attemptSurvey(@Path("surveyId") surveyId: Long): Call<Void>

    @Headers("Cache-control: no-cache")
    @POST("driver/2.1/routes-parcels-transfers")
    fun transferParcels(@Body handoverRoute: HandoverRouteBean): Call<NVResponse<ParcelTransferResponseBean>>

    @POST("driver/1.0/multi-piece-shipments/search")
    @Headers("Cache-control: no-cache")
    fun postMultiPieceShipmentSearch(@Body body: MultiPieceShipmentRequest): Call<MultiPieceShipmentResponse>

    /**
     * Both filters, all=true and active=true, are fixed in the path string, so the call takes no
     * arguments.
     */
    @GET("driver/1.0/failure-reasons?all=true&active=true")
    @Headers("Cache-Control: no-cache")
    fun getFailureReasons(): Call<FailureReasonResponse>

    @GET("driver/1.0/failure-reasons-requirements")
    @Headers("Cache-Control: no-cache")
    fun getFailureReasonsRequirements(): Call<FailureReasonRequirementResponse>

    /**
     * No headers are declared, so this call sends no no-cache directive.
     */
    @GET("driver/1.0/dp-zones")
    fun getDPZones(): Call<DpZoneResponse>

    /**
     * selectableOnly=1 is fixed in the path. Like scoreboardData, this call targets the
     * driver-management prefix rather than driver.
     */
    @GET("driver-management/1.0/suspensions/reasons?selectableOnly=1")
    @Headers("Cache-control: no-cache")
    fun getSuspensionReasons(): Call<GetSuspensionsReasonsResponse>

    /**
     * The only path here under the movement-trip prefix. The vehicle numbers go in a
     * ListStringRequest body.
     */
    @Headers("Cache-control: no-cache")
    @POST("movement-trip/1.0/vehicles/search")
    fun getVehiclesByNumber(@Body request: ListStringRequest): Call<NVResponse<GetVehicleResponse>>

    /**
     * Addresses a single parcel through four Long path ids and uses POST, whereas
     * updateWaypointPhoto uses PUT at waypoint level. Both return PhotoPodResponse.
     */
    @POST("driver/2.1/routes/{routeId}/waypoints/{waypointId}/jobs/{jobId}/parcels/{parcelId}")
    fun updateOrderPhoto(
        @Path("routeId") routeId: Long,
        @Path("waypointId") waypointId: Long,
        @Path("jobId") jobId: Long,
        @Path("parcelId") parcelId: Long,
        @Body body: PhotoRequest
    ): Call<PhotoPodResponse>

    /**
     * NVResponse<Void> keeps the wrapper but carries no typed payload.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/2.0/routes/{routeId}/start")
    fun postSubmitParcelsAndStartRoute(
        @Path("routeId") routeId: Long,
        @Body body: SubmitParcelsAndStartRouteRequest
    ): Call<NVResponse<Void>>

    /**
     * Version 1.1 of the start call: PUT instead of POST, and an Int route id where
     * postSubmitParcelsAndStartRoute takes a Long.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("driver/1.1/routes/{routeId}/start")
    fun putStartRoute(
        @Path("routeId") routeId: Int,
        @Body jsonPost: StartRouteRequest
    ): Call<LegacyResponse>

    /**
     * Returns an NVResponse-wrapped estimate, whereas postFinalPrice below returns its
     * FinalPriceResponse unwrapped.
     */
    @Headers("Cache-Control: no-cache")
    @POST("driver/1.1/estimated-price")
    fun postOrderQuotation(
        @Body request: PricingEstimateRequest
    ): Call<NVResponse<PricingEstimateResponse>>

    @Headers("Cache-Control: no-cache")
    @POST("driver/2.0/final-price")
    fun postFinalPrice(@Body priceRequest: FinalPriceRequest): Call<FinalPriceResponse>
}
