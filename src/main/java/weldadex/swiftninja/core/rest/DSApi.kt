/*
 * Implements ApiService as a thin pass-through. Every override reads restClient.apiService at the
 * moment it is called and forwards its arguments in the same order, then returns the Retrofit Call
 * that service builds. No request is sent here: the caller must execute or enqueue the returned
 * Call, and a Retrofit Call runs only once, so a retry needs clone(). Because the service is
 * looked up on each call, assigning a new restClient (it is a var) redirects every later call.
 * initAt is the one member that does not forward to apiService; it triggers restClient.init().
 */
package weldadex.swiftninja.core.rest

import weldadex.swiftninja.api.model.request.DeviceDetailsRequest
import weldadex.swiftninja.api.model.request.FinalPriceRequest
import weldadex.swiftninja.api.model.request.PricingEstimateRequest
import weldadex.swiftninja.api.model.response.FinalPriceResponse
import weldadex.swiftninja.api.model.response.PricingEstimateResponse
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
import weldadex.swiftninja.core.rest.api.ApiService
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The only field is restClient, and nothing else is stored. Each result therefore depends entirely
 * on what restClient.apiService returns at call time.
 */
class DSApi(var restClient: BaseRestClient) : ApiService {

    /**
     * No argument reaches apiService here, so apiService alone determines the request.
     */
    override fun getDriverRoutes(): Call<RouteResponse> {
        return restClient.apiService.getDriverRoutes()
    }

    /**
     * routeId is passed through unchanged, with no range or existence check before the Call is
     * built.
     */
    override fun getDriverRouteById(routeId: Long): Call<RouteResponse> {
        return restClient.apiService.getDriverRouteById(routeId)
    }

    /**
     * Returns a raw OkHttp ResponseBody, which whoever consumes the response must close after
     * reading.
     */
    override fun pingDriver(): Call<ResponseBody> {
        return restClient.apiService.pingDriver()
    }

    /**
     * Both ids are forwarded in the order routeId, waypointId. Both are Long, so swapping them at
     * a call site still compiles.
     */
    override fun getWaypointV2(routeId: Long, waypointId: Long): Call<GetWaypointResponse> {
        return restClient.apiService.getWaypointV2(routeId, waypointId)
    }

    /**
     * The body of a Call<Void> is always null on success, so only the response status tells
     * whether the update took effect.
     */
    override fun updateMessageReceipt(
        messageId: String,
        body: MessageReceiptRequest
    ): Call<Void> {
        return restClient.apiService.updateMessageReceipt(messageId, body)
    }

    /**
     * The map is forwarded as given. An empty map is passed through as empty and is not replaced
     * by null.
     */
    override fun deleteMessage(messageId: String, body: Map<String, String>): Call<Void> {
        return restClient.apiService.deleteMessage(messageId, body)
    }

    /**
     * page and itemsPerPage are nullable Strings. A null value is forwarded as null, and
     * apiService decides how to treat it.
     */
    override fun getInvalidAttempts(
        page: String?,
        itemsPerPage: String?
    ): Call<NVResponse<InvalidAttemptsResponse>> {
        return restClient.apiService.getInvalidAttempts(page, itemsPerPage)
    }

    /**
     * Only the id is forwarded, and no request body is built here.
     */
    override fun postInvalidAttemptAcknowledged(invalidAttemptId: Long): Call<Void> {
        return restClient.apiService.postInvalidAttemptAcknowledged(invalidAttemptId)
    }

    /**
     * imei goes first and the body second, matching the apiService signature.
     */
    override fun putDeviceDetails(
        imei: String,
        body: DeviceDetailsRequest
    ): Call<DeviceDetailsResponse> {
        return restClient.apiService.putDeviceDetails(imei,body)
    }

    /**
     * Takes the same RouteSequenceRequest and returns the same LegacyResponse as putRouteSequence.
     * The two differ only in which apiService method they reach.
     */
    override fun postRouteSequence(body: RouteSequenceRequest): Call<LegacyResponse> {
        return restClient.apiService.postRouteSequence(body)
    }

    override fun getHistoricalStats(): Call<HistoricalStatsResponse> {
        return restClient.apiService.getHistoricalStats()
    }

    /**
     * trackingId is forwarded as is, and empty or blank strings are not rejected here.
     */
    override fun getOrderStatus(trackingId: String): Call<OrderStatusResponse> {
        return restClient.apiService.getOrderStatus(trackingId)
    }

    override fun getInvalidAttemptAppealReasons():
            Call<NVResponse<AppealReasonResponse>> {
        return restClient.apiService.getInvalidAttemptAppealReasons()
    }

    /**
     * id and body are forwarded together, and neither is validated here.
     */
    override fun submitAppeal(id: Long, body: SubmitAppealRequest):
            Call<LegacyResponse> {
        return restClient.apiService.submitAppeal(id, body)
    }

    override fun getSuspensionReasons(): Call<GetSuspensionsReasonsResponse> {
        return restClient.apiService.getSuspensionReasons()
    }

    /**
     * Calls restClient.init(). Every other method reads restClient.apiService on each call, so
     * calls made after this one use whatever service init leaves in place.
     */
    fun initAt() {
        restClient.init()
    }

    /**
     * Returns PohResponse, whereas postPohPhoto below returns LegacyResponse. Each type comes
     * straight from the apiService signature.
     */
    override fun postPoh(body: PohRequest): Call<PohResponse> {
        return restClient.apiService.postPoh(body)
    }

    /**
     * hubHandoverId comes before the body, in the same order as the apiService method.
     */
    override fun postPohPhoto(hubHandoverId: Long, body: PohPhotoRequest): Call<LegacyResponse> {
        return restClient.apiService.postPohPhoto(hubHandoverId, body)
    }

    /**
     * Despite the name, this method does no asynchronous work itself. It only returns a Call, and
     * the request runs asynchronously only if the caller enqueues it.
     */
    override fun updateJobsAsync(
        routeId: Long,
        waypointId: Long,
        body: PodRequest
    ): Call<PodResponse> {
        return restClient.apiService.updateJobsAsync(routeId,waypointId,body)
    }

    /**
     * Five arguments are forwarded by position and four of them are Long ids, so any misordering
     * at the call site still compiles.
     */
    override fun updateOrderPhoto(
        routeId: Long,
        waypointId: Long,
        jobId: Long,
        parcelId: Long,
        body: PhotoRequest
    ): Call<PhotoPodResponse> {
        return restClient.apiService.updateOrderPhoto(routeId,waypointId,jobId,parcelId,body)
    }

    /**
     * Uses the same PhotoRequest and PhotoPodResponse types as updateOrderPhoto, but takes no
     * jobId or parcelId.
     */
    override fun updateWaypointPhoto(
        routeId: Long,
        waypointId: Long,
        body: PhotoRequest
    ): Call<PhotoPodResponse> {
        return restClient.apiService.updateWaypointPhoto(routeId,waypointId,body)
    }

    /**
     * The result is wrapped in NVResponse, unlike the bare response types returned by methods such
     * as getDriverRoutes.
     */
    override fun postPaymentRequests(body: PaymentRequestsRequest): Call<NVResponse<PaymentRequestsResponse>> {
        return restClient.apiService.postPaymentRequests(body)
    }

    /**
     * Nothing here links this call to postNotifyPhotoUploaded. Any ordering between the two is
     * left to the caller.
     */
    override fun postSignedUrlForUpload(body: SignedUrlToUploadRequest): Call<NVResponse<SignedUrlToUploadResponse>> {
        return restClient.apiService.postSignedUrlForUpload(body)
    }

    override fun postNotifyPhotoUploaded(body: NotifyPhotoUploadedRequest): Call<NVResponse<NotifyPhotoUploadedResponse>> {
        return restClient.apiService.postNotifyPhotoUploaded(body)
    }

    override fun postMultiPieceShipmentSearch(body: MultiPieceShipmentRequest): Call<MultiPieceShipmentResponse> {
        return restClient.apiService.postMultiPieceShipmentSearch(body)
    }

    override fun postKeysForFeatureValues(body: FeatureValueRequest) : Call<NVResponse<FeatureValueResponse>> {
        return restClient.apiService.postKeysForFeatureValues(body)
    }

    /**
     * page and itemsPerPage are non-null Strings here, unlike in getInvalidAttempts; only type may
     * be null.
     */
    override fun loadMessages(
        page: String,
        itemsPerPage: String,
        type: String?
    ): Call<MessagesResponse> {
        return restClient.apiService.loadMessages(page, itemsPerPage, type)
    }

    override fun updateRead(body: UpdateReadRequest): Call<NVResponse<UpdateReadResponse>>{
        return restClient.apiService.updateRead(body)
    }

    override fun getUnreadMessageCount(driverId: String): Call<UnreadMessageCountResponse> {
        return restClient.apiService.getUnreadMessageCount(driverId)
    }

    /**
     * Shares UnreadMessageCountResponse with getUnreadMessageCount above. Only the apiService
     * method reached differs.
     */
    override fun getUnreadPayslipCount(driverId: String): Call<UnreadMessageCountResponse> {
        return restClient.apiService.getUnreadPayslipCount(driverId)
    }

    /**
     * The caller supplies authorization explicitly, and this method does not take it from
     * restClient. The given string is forwarded unchanged.
     */
    override fun logout(body: LogoutRequest, authorization: String): Call<Void> {
        return restClient.apiService.logout(body, authorization)
    }

    /**
     * routeId and waypointId come before the body, the same order used by updateJobsAsync and
     * submitPopV2.
     */
    override fun putPickupArrival( routeId: Long, waypointId: Long, body: PickupArrivalRequest): Call<Void> {
        return restClient.apiService.putPickupArrival(routeId , waypointId ,body)

    }

    /**
     * driverId is a String here, while getPickAccess takes it as a Long. Each is forwarded in its
     * own type with no conversion.
     */
    override fun scoreboardData(driverId: String): Call<DriverScoreboardResponse> {
        return restClient.apiService.scoreboardData(driverId)
    }

    /**
     * ids is a single String, so the caller must join several ids into it before calling.
     */
    override fun getDpJobs(ids: String): Call<DpJobResponse> {
        return restClient.apiService.getDpJobs(ids)
    }

    override fun putRouteSequence(body: RouteSequenceRequest): Call<LegacyResponse> {
        return restClient.apiService.putRouteSequence(body);
    }

    override fun getDPZones(): Call<DpZoneResponse> {
        return restClient.apiService.getDPZones()
    }

    /**
     * The NVResponse type argument is Void, so no typed payload is declared for this result.
     */
    override fun postSubmitParcelsAndStartRoute(
        routeId : Long ,body: SubmitParcelsAndStartRouteRequest): Call<NVResponse<Void>> {
        return restClient.apiService.postSubmitParcelsAndStartRoute(routeId,body)
    }

    /**
     * routeId is an Int here, while the other route methods take a Long. A caller holding a Long
     * must convert it, and Long.toInt() keeps only the low 32 bits, so an id of 2147483648
     * (Int.MAX_VALUE + 1) becomes -2147483648.
     */
    override fun putStartRoute(routeId: Int, jsonPost: StartRouteRequest): Call<LegacyResponse> {
        return restClient.apiService.putStartRoute(routeId, jsonPost)
    }

    override fun transferParcels(body: HandoverRouteBean): Call<NVResponse<ParcelTransferResponseBean>> {
        return restClient.apiService.transferParcels(body)
    }

    /**
     * Nothing here orders this validation call against transferParcels; any sequence between them
     * is up to the caller.
     */
    override fun postValidateParcelTransfer(body: ParcelTransferScanRequest): Call<NVResponse<ParcelTransferScanResponse>> {
        return restClient.apiService.postValidateParcelTransfer(body)
    }

    /**
     * Returns the same PodResponse type as updateJobsAsync, so one handler can read both results.
     */
    override fun submitPopV2(routeId: Long, waypointId: Long, body: PopV2Request): Call<PodResponse> {
        return restClient.apiService.submitPopV2(routeId,waypointId,body)
    }

    override fun retrievePohEstimatedCount(body: PohEstimatedCountRequest): Call<PohEstimatedCountResponse> {
        return restClient.apiService.retrievePohEstimatedCount(body)
    }

    override fun refreshFcmToken(body: FcmTokenRequest): Call<LegacyResponse> {
        return restClient.apiService.refreshFcmToken(body)
    }

    override fun getPickAccess(driverId: Long): Call<PickAccessResponse> {
        return restClient.apiService.getPickAccess(driverId)
    }

    /**
     * Returns a single InvalidAttempt model inside NVResponse, not InvalidAttemptsResponse as
     * getInvalidAttempts does.
     */
    override fun getInvalidAttemptById(invalidAttemptId: Long): Call<NVResponse<InvalidAttempt>> {
        return restClient.apiService.getInvalidAttemptById(invalidAttemptId)
    }

    override fun getUnreadInvalidAttemptsCount(): Call<NVResponse<UnreadInvalidAttemptsCountResponse>> {
        return restClient.apiService.getUnreadInvalidAttemptsCount()
    }

    /**
     * Takes no page arguments, unlike getInvalidAttempts, yet returns the same
     * NVResponse<InvalidAttemptsResponse> type.
     */
    override fun getUnreadInvalidAttempts(): Call<NVResponse<InvalidAttemptsResponse>> {
        return restClient.apiService.getUnreadInvalidAttempts()
    }

    /**
     * Only surveyId is forwarded. With a Void body, the outcome shows only in the response status.
     */
    override fun attemptSurvey(surveyId: Long): Call<Void> {
        return restClient.apiService.attemptSurvey(surveyId)
    }

    override fun getClawbackUnreadCount(): Call<NVResponse<ClawbackUnreadCountResponse>> {
        return restClient.apiService.getClawbackUnreadCount()
    }

    /**
     * requiresRead is nullable. Null is forwarded as null, and apiService decides what that means.
     */
    override fun getAllClawbacks(requiresRead: Boolean?): Call<NVResponse<ClawbacksResponse>> {
        return restClient.apiService.getAllClawbacks(requiresRead)
    }

    override fun putClawbackAcknowledge(clawbackId: Long): Call<Void> {
        return restClient.apiService.putClawbackAcknowledge(clawbackId)
    }

    override fun getFailureReasons(): Call<FailureReasonResponse> {
        return restClient.apiService.getFailureReasons()
    }

    /**
     * This is the third method returning UnreadMessageCountResponse, and the only one of them that
     * takes no driverId.
     */
    override fun getUnreadChatMessageCount(): Call<UnreadMessageCountResponse> {
        return restClient.apiService.getUnreadChatMessageCount()
    }

    override fun resendVerificationCode(body: SmsRequest): Call<LegacyResponse> {
        return restClient.apiService.resendVerificationCode(body)
    }

    override fun getFailureReasonsRequirements(): Call<FailureReasonRequirementResponse> {
        return restClient.apiService.getFailureReasonsRequirements()
    }

    /**
     * page is an Int here, whereas loadMessages takes its page as a String.
     */
    override fun listChats(
        fromIdType: String,
        page: Int
    ): Call<NVResponse<ListChatsResponse>> {
        return restClient.apiService.listChats(fromIdType, page)
    }

    /**
     * page comes before the body, and both are forwarded unchanged.
     */
    override fun loadChatMessages(
        page: Int,
        body: ListChatMessagesRequest
    ): Call<NVResponse<LoadChatMessagesResponse>> {
        return restClient.apiService.loadChatMessages(page, body)
    }

    override fun createChat(body: CreateChatRequest): Call<NVResponse<CreateChatResponse>> {
        return restClient.apiService.createChat(body)
    }

    /**
     * chatId is an Int, unlike the Long ids used by the route and waypoint methods.
     */
    override fun sendChatMessage(
        chatId: Int,
        body: SendChatMessageRequest
    ): Call<NVResponse<SendChatMessageResponse>> {
        return restClient.apiService.sendChatMessage(chatId, body)
    }

    /**
     * The ListStringRequest is forwarded as built, and its contents are not checked or
     * deduplicated here.
     */
    override fun getVehiclesByNumber(request: ListStringRequest): Call<NVResponse<GetVehicleResponse>> {
        return restClient.apiService.getVehiclesByNumber(request)
    }

    override fun getSurveys(): Call<NVResponse<SurveyResponse>> {
        return restClient.apiService.getSurveys()
    }

    override fun getMessageTemplates(): Call<NVResponse<MessageTemplatesResponse>> {
        return restClient.apiService.getMessageTemplates()
    }
    override fun getFeaturesFromFeatureHub(): Call<FeaturesResponse> {
        return restClient.apiService.getFeaturesFromFeatureHub()
    }

    override fun getAttemptScenarios(): Call<AttemptScenarioResponse> {
        return restClient.apiService.getAttemptScenarios();
    }

    /**
     * sendOtp and verifyOtp both return NVResponse<Any>. The payload is untyped, so callers must
     * inspect or cast it themselves.
     */
    override fun sendOtp(body: SendOtpRequest): Call<NVResponse<Any>> {
        return restClient.apiService.sendOtp(body)
    }

    override fun verifyOtp(body: VerifyOtpRequest): Call<NVResponse<Any>> {
        return restClient.apiService.verifyOtp(body)
    }

    /**
     * The estimate comes wrapped in NVResponse, while postFinalPrice below returns
     * FinalPriceResponse unwrapped, so callers unpack the two results differently.
     */
    override fun postOrderQuotation(request: PricingEstimateRequest): Call<NVResponse<PricingEstimateResponse>> {
        return restClient.apiService.postOrderQuotation(request)
    }

    override fun postFinalPrice(priceRequest: FinalPriceRequest): Call<FinalPriceResponse> {
        return restClient.apiService.postFinalPrice(priceRequest)
    }

    companion object {
        private val LOG_TAG = DSApi::class.java.simpleName
    }
}
