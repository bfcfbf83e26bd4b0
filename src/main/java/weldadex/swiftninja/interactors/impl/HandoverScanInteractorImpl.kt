/*
 * Sends parcel handover requests to the server and turns each outcome into events on the bus. It
 * also looks up parcels by tracking id and loads routes. handoverParcels enqueues the request, and
 * handleParcelTransferResponse sends it down the success path or the error path by status code.
 * Both paths share processFailedOrders, which splits the scanned tracking ids into rejected ids
 * with an error code and the ids still valid. The outcome goes out as a HandoverClaimEvent, or as
 * a HandoverConfirmTransferEvent when no order failed. Parcel lookup and route loading run through
 * use cases and report on rxBus.
 */
package weldadex.swiftninja.interactors.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import weldadex.swiftninja.mvvm.bus.RxBus

import java.net.HttpURLConnection

import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.beans.FailedTrackingIdBean
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.beans.ParcelTransferResponseBean
import weldadex.swiftninja.core.events.FindParcelEvent
import weldadex.swiftninja.core.events.HandoverClaimEvent
import weldadex.swiftninja.core.events.HandoverConfirmTransferEvent
import weldadex.swiftninja.core.events.RoutesLoadedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ErrorUtil
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * bus, dsApi and mSharedPreferencesRepository are not constructor parameters. Handover outcomes go
 * to bus, while lookup and route results go to the injected rxBus.
 */
class HandoverScanInteractorImpl(private val getParcelByTrackingIdUseCase: GetParcelByTrackingIdUseCase,
                                 private val routesUseCase: RoutesUseCase,
                                 private val rxBus: RxBus,
                                 private val mAppExecutor: AppExecutors) : BaseDaoAccess() {

    /**
     * Only a 200 counts as success. Every other code, including other 2xx codes such as 201 or
     * 204, takes the error path.
     */
    internal fun handleParcelTransferResponse(response: Response<NVResponse<ParcelTransferResponseBean>>, handoverPayload: HandoverRouteBean) {
        val responseCode = response.code()
        when (responseCode) {
            HttpURLConnection.HTTP_OK -> {
                processParcelTransferSuccessResponse(response, handoverPayload)
            }
            else -> {
                processParcelTransferErrorResponse(response, responseCode, handoverPayload)
            }
        }
    }

    /**
     * Moves each tracking id of each failed order out of validTrackingIdsMap into invalidScanMap,
     * changing both caller maps. Example: failed orders [{"Order not found!", [A,B]}, {"Route
     * closed", [C]}] against valid {A,B,C,D} leave invalid {A:1,B:1,C:2} and valid {D}.
     */
    private fun processFailedOrders(failedTrackingIdBean: FailedTrackingIdBean, invalidScanMap: MutableMap<String, Int>, validTrackingIdsMap: MutableMap<String, String>) {
        val failedOrders = failedTrackingIdBean.failedOrders
        for (failedOrderBean in failedOrders) {
            // 1: order not found, 2: any other failure reason
            val errorCode: Int
            val reason = failedOrderBean.reason
            // The reason must match the server text exactly and case-sensitively, so any other
            // wording gives code 2.
            errorCode = if (reason == "Order not found!") {
                1
            } else {
                2
            }
            for (trackingId in failedOrderBean.trackingIds) {
                invalidScanMap[trackingId] = errorCode
                validTrackingIdsMap.remove(trackingId)
            }
        }
    }

    private fun processParcelTransferSuccessResponse(response: Response<NVResponse<ParcelTransferResponseBean>>, handoverPayload: HandoverRouteBean) {
        try {
            // A missing body makes the !! throw, and the catch below turns that into an invalid
            // claim event.
            val requestObj = response?.body()
            val parcelTransferResponseBean = requestObj!!.data

            val recipientRouteId = parcelTransferResponseBean.recipientRouteId
            // Writes the recipient route back into the caller's payload, so the events posted
            // below carry it in handoverRouteBean.
            handoverPayload.routeId = recipientRouteId
            val failedTrackingIdBean = FailedTrackingIdBean()
            failedTrackingIdBean.failedOrders = parcelTransferResponseBean.failedOrders
            val invalidScanMap = HashMap<String, Int>()
            // When some orders failed, a valid claim event with the split maps is posted first.
            // The block below then posts a second, invalid claim event and sets the pending route
            // sync flag.
            if (failedTrackingIdBean.failedOrders != null && !failedTrackingIdBean.failedOrders.isNullOrEmpty()) {
                val validTrackingIdsMap = HashMap<String, String>()
                for (parcelInfo in handoverPayload.parcels) {
                    validTrackingIdsMap[parcelInfo.trackingId] = parcelInfo.inboundType
                }
                processFailedOrders(failedTrackingIdBean, invalidScanMap, validTrackingIdsMap)
                val event = HandoverClaimEvent()
                event.invalidScanMap = invalidScanMap
                event.validTrackingIdsMap = validTrackingIdsMap
                event.handoverRouteBean = handoverPayload
                event.isValidResponse = true
                bus.post(event)
            }
            if (failedTrackingIdBean.failedOrders != null && !failedTrackingIdBean.failedOrders.isNullOrEmpty()) {
                val event = HandoverClaimEvent()
                event.isValidResponse = false
                bus.post(event)
                mSharedPreferencesRepository.isPendingRouteSync = true
            } else {
                // With no failed orders the transfer is confirmed. A null recipientRouteId makes
                // the !! throw and ends in the catch below instead.
                val event = HandoverConfirmTransferEvent()
                event.routeId = recipientRouteId!!
                bus.post(event)
            }
        } catch (e: Exception) {
            val event = HandoverClaimEvent()
            event.isValidResponse = false
            bus.post(event)
            Timber.e(e, "failed to parse handoverClaim 200 response")
        }

    }

    /**
     * Builds one HandoverClaimEvent and fills it according to the status code. A null response
     * gets a bare invalid event.
     */
    private fun processParcelTransferErrorResponse(response: Response<NVResponse<ParcelTransferResponseBean>>?, responseCode: Int, handoverPayload: HandoverRouteBean) {
        val event = HandoverClaimEvent()
        if (response != null) {
            when (responseCode) {
                HttpURLConnection.HTTP_CONFLICT -> {
                    handleParcelTransferConflictResponse(response, handoverPayload, event)
                }
                // For a 404 or any 5xx, the description field of the parsed error data becomes the
                // message. If parsing fails, the message stays unset but the event is still posted
                // as a server error.
                HttpURLConnection.HTTP_NOT_FOUND, in 500..599 -> {
                    try {
                        val errorResponseString = Gson().toJson(ErrorUtil.parseNVResponse(response).data)
                        val jsonObject = JSONObject(errorResponseString)
                        event.errorMessage = jsonObject.getString("description")
                    } catch (e: Exception) {
                        Timber.e(e, "failed to parse handoverClaim 500 response")
                    }

                    event.handoverRouteBean = handoverPayload
                    event.isValidResponse = false
                    event.setIsServerError(true)
                    bus.post(event)
                }
                // A 400 is posted with the server-error flag false. Its message is the payload's
                // routeId converted with toString.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    event.isValidResponse = false
                    event.setIsServerError(false)
                    event.errorMessage = handoverPayload.routeId.toString()
                    bus.post(event)
                }
                else -> {
                    event.isValidResponse = false
                    bus.post(event)
                }
            }
        } else {
            event.isValidResponse = false
            bus.post(event)
        }
    }

    /**
     * A 409 means some parcels were rejected. The error body is parsed generically, and its data
     * is serialised back to JSON and read as a FailedTrackingIdBean. The ids are then split
     * exactly as on the success path.
     */
    private fun handleParcelTransferConflictResponse(response: Response<NVResponse<ParcelTransferResponseBean>>, handoverPayload: HandoverRouteBean, event: HandoverClaimEvent) {
        try {
            val requestObj = Gson().fromJson<NVResponse<Any>>(response.errorBody()?.string(), object : TypeToken<NVResponse<Any>>() {}.type)
            val parcelTransferResponseBeanString = Gson().toJson(requestObj!!.data)

            val g = Gson()
            val invalidScanMap = HashMap<String, Int>()

            val failedOrdersJSON = JSONObject(parcelTransferResponseBeanString)
            val failedTrackingIdBean = g.fromJson<FailedTrackingIdBean>(failedOrdersJSON.toString(), object : TypeToken<FailedTrackingIdBean>() {

            }.type)

            val validTrackingIdsMap = HashMap<String, String>()
            for (parcelInfo in handoverPayload.parcels) {
                validTrackingIdsMap[parcelInfo.trackingId] = parcelInfo.inboundType
            }

            processFailedOrders(failedTrackingIdBean!!, invalidScanMap, validTrackingIdsMap)

            event.invalidScanMap = invalidScanMap
            event.validTrackingIdsMap = validTrackingIdsMap
            event.handoverRouteBean = handoverPayload
            event.isValidResponse = true

        } catch (e: JSONException) {
            Timber.e(e, "failed to parse handoverClaim 409 response")
            event.isValidResponse = false
        }

        bus.post(event)
    }

    /**
     * The result arrives asynchronously through the use case. On error the event carries the
     * original input with a null parcel.
     */
    fun findTrackingIdInRoutes(input: String) {
        getParcelByTrackingIdUseCase.execute(object : SingleObserver<Parcel>() {
            override fun onError(e: Throwable) {
                rxBus.post(FindParcelEvent(input, null))
            }

            override fun onSuccess(parcel: Parcel) {
                rxBus.post(FindParcelEvent(input, parcel))
            }
        }, input)
    }

    /**
     * The call is built and enqueued on the network IO executor. onFailure covers transport errors
     * that have no HTTP response, while every HTTP status, error codes included, reaches
     * onResponse.
     */
    fun handoverParcels(handoverPayload: HandoverRouteBean) {
        mAppExecutor.networkIO().execute {
            val api = dsApi.transferParcels(handoverPayload)
            api.enqueue(object : Callback<NVResponse<ParcelTransferResponseBean>> {
                override fun onFailure(call: Call<NVResponse<ParcelTransferResponseBean>>, t: Throwable) {
                    val event = HandoverClaimEvent()
                    event.isValidResponse = false
                    bus.post(event)
                }

                override fun onResponse(call: Call<NVResponse<ParcelTransferResponseBean>>, response: Response<NVResponse<ParcelTransferResponseBean>>) {
                    handleParcelTransferResponse(response, handoverPayload)
                }
            })
        }
    }

    /**
     * A failed load is reported as an empty route list, not as an error.
     */
    fun loadAllRoutes() {
        routesUseCase.execute(object : SingleObserver<List<Route>>() {
            override fun onError(e: Throwable) {
                rxBus.post(RoutesLoadedEvent(emptyList()))
            }

            override fun onSuccess(routes: List<Route>) {
                rxBus.post(RoutesLoadedEvent(routes))
            }
        })
    }
}
