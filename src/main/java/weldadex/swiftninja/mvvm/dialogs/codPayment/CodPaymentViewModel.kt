/*
 * Drives a cash-on-delivery payment dialog. It holds one Compose state object that the UI reads,
 * and every user action, timer tick and refresh writes back a changed copy of it. Showing the
 * dialog stores the route, waypoint and parcels, then, unless the state allows B2B cash
 * collection, requests QR payment details and starts a one-second ticker. The ticker counts down
 * the check-button throttle and marks the payment failed once the QR expires. A bus subscription
 * refetches the waypoint on sync events for the same waypoint, and the parcels' paidOnline flags
 * decide the status; dismissing stops both ticker and subscription.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.FeatureFlag
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.models.request.PaymentRequestsRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.ErrorUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import kotlin.time.Duration.Companion.seconds

class CodPaymentViewModel(
    private val dsApi: DSApi,
    private val dispatcher: CoroutineDispatcher,
    private val waypointRepository: WaypointRepository,
    private val sharedPreferences: NVSharedPreferencesRepository,
    private val bus: RxBus,
    private val gson: Gson
) : BaseViewModel() {
    /**
     * Job of the bus subscription created in ShowCodDialog and cancelled on DismissDialog.
     */
    private var disposable: Job? = null
    /**
     * Built once from preferences at construction: the throttle defaults to 0 seconds, the
     * cash-collected flag to false, and the shipper whitelist is parsed from JSON, so later
     * preference changes don't reach an existing instance.
     */
    private val viewState: MutableState<CodPaymentViewState> = mutableStateOf(
        CodPaymentViewState(
            paymentStatus = CodPaymentStatus.PaymentPending,
            payNowThrottleSeconds = sharedPreferences.getPreference("PAYNOW_THROTTLE_CHECK_SECONDS", 0L),
            isHasB2bCodFeature = ConfigExt.isFeatureEnabled(
                sharedPreferences,
                FeatureFlag.B2B_COD_VIA_CASH_ENABLED
            ),
            systemId = sharedPreferences.getPreference("SYSTEM_ID", "sg"),
            isBlockScreenshot = ConfigExt.isBlockScreenshot(sharedPreferences, COD_DIALOG_CLASS_NAME),
            whitelistedShipperIds = whitelistedShipperIdForSelectPaymentMethod(),
            isCashCollected = sharedPreferences.getPreference("IS_COD_CASH_COLLECTION_CONFIRMED", false)
        )
    )
    /**
     * Read-only view for Compose; all writes go through the private viewState.
     */
    var composeViewState: State<CodPaymentViewState> = viewState

    private val _uiEvent by lazy { MutableLiveData<CodPaymentEvent>() }
    /**
     * Created lazily once; each event passing through is logged by class name before observers
     * receive it.
     */
    val uiEvent: LiveData<CodPaymentEvent> by lazy {
        _uiEvent.map {
            AppLogger.debug("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    fun onUserAction(userAction: CodPaymentEvent.UserAction) {
        AppLogger.debug("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is CodPaymentEvent.UserAction.ShowCodDialog -> {
                // Route, waypoint and parcels must be stored before requestPaymentDetail or any
                // later fetch, because both read them back from viewState.
                viewModelScope.launch(dispatcher) {
                    viewState.value = viewState.value.copy(
                        routeId = userAction.routeId,
                        waypointId = userAction.waypointId,
                        parcels = userAction.parcels,
                        customerName = userAction.customerName,
                        address = userAction.address,
                        totalRequestedAmount = userAction.totalRequestedAmount
                    )
                    // When B2B cash collection is allowed no QR is requested and the ticker never
                    // starts, so neither the throttle countdown nor the expiry check runs.
                    if (!viewState.value.isAllowCashCollectionForB2b) {
                        requestPaymentDetail()
                        startTicker()
                    }
                }
                // Only FcmWaypointSyncEvent is acted on; other bus events are ignored.
                disposable = bus.subscribe {
                    when (it) {
                        is FcmWaypointSyncEvent -> {
                            onFcmWaypointUpdated(it.waypointId)
                        }
                    }
                }
            }
            CodPaymentEvent.UserAction.OnClickContinue -> {
            }
            CodPaymentEvent.UserAction.OnClickCheckForPayment -> {
                // Besides checking the payment status, the button is also
                // disabled for the throttle period to avoid spamming the server
                fetchWaypointFromServerWithThrottle()
            }
            CodPaymentEvent.UserAction.OnClickGenerateNewQrCode -> {
                // The new QR request finishes first, then the check button is disabled for
                // payNowThrottleSeconds until the ticker's countdown reaches zero.
                viewModelScope.launch(dispatcher) {
                    requestPaymentDetail()
                    updateDisableCheckForPayment(checkForPayment = true, timeLeft = viewState.value.payNowThrottleSeconds)
                }
            }
            CodPaymentEvent.UserAction.DismissDialog -> {
                // After this, no expiry checks or sync-triggered fetches happen.
                stopTicker()
                disposable?.cancel()
            }
            is CodPaymentEvent.UserAction.OnPaymentMethodSelected -> {
                onPaymentMethodSelected(userAction.paymentMethod)
            }
            is CodPaymentEvent.UserAction.ShowSelectPaymentMethod -> {
                showSelectPaymentMethod(userAction.showState)
            }
            CodPaymentEvent.UserAction.OnCodPaymentCompleted -> {
                onCodPaymentCompleted()
            }
        }
    }

    private var ticker: Job? = null

    /**
     * Each pass decrements timeLeftForThrottle or, at zero, re-enables the check button, then
     * waits a second and checks expiry. With a throttle of 3, the button stays disabled through 3,
     * 2 and 1 and is enabled on the fourth pass, about three seconds later. The loop runs until
     * stopTicker cancels the job.
     */
    private fun startTicker() {
        ticker = viewModelScope.launch(dispatcher) {
            suspend fun expiredHandler() {
                // A null expiry counts as 0, so any current time is past it; a completed payment
                // is never switched to failed here.
                if (getCurrentTimeMillis() > (viewState.value.qrCodeExpiresAt?.time ?: 0L)
                        && viewState.value.paymentStatus != CodPaymentStatus.PaymentCompleted
                ) withContext(Dispatchers.Main) {
                    viewState.value = viewState.value.copy(
                        paymentStatus = CodPaymentStatus.PaymentFailed
                    )
                }
            }
            expiredHandler()
            while (true) {
                if (viewState.value.timeLeftForThrottle > 0)
                    viewState.value = viewState.value.copy(
                        // Count down the time the "check for payment" button stays disabled
                        timeLeftForThrottle = viewState.value.timeLeftForThrottle - 1
                    )
                else
                    updateDisableCheckForPayment(false, 0)
                delay(1.seconds)
                expiredHandler()
            }
        }
    }

    private fun stopTicker() {
        ticker?.cancel()
        ticker = null
    }

    private fun updateDisableCheckForPayment(
        checkForPayment: Boolean,
        timeLeft: Long
    ) {
        viewState.value = viewState.value.copy(
            disableCheckForPayment = checkForPayment,
            timeLeftForThrottle = timeLeft
        )
    }

    /**
     * Sync events for other waypoints are ignored.
     */
    private fun onFcmWaypointUpdated(waypointId: Long) {
        if (waypointId == viewState.value.waypointId) {
            viewModelScope.launch(dispatcher) {
                fetchWaypointFromServer()
            }
        }
    }

    /**
     * Unlike the sync-event path, this disables the check button for the throttle period once the
     * fetch has finished.
     */
    private fun fetchWaypointFromServerWithThrottle() {
        viewModelScope.launch(dispatcher) {
            fetchWaypointFromServer()
            updateDisableCheckForPayment(true, viewState.value.payNowThrottleSeconds)
        }
    }

    private suspend fun fetchWaypointFromServer() {
        // loading covers the whole call and is cleared in the same copy that writes the new
        // status.
        viewState.value = viewState.value.copy(loading = true)

        val result = waypointRepository.getWaypointFromServer(viewState.value.routeId, viewState.value.waypointId)
        val waypoint = result.getOrNull()
        // Only server parcels whose trackingId matches one in the dialog count. For example, with
        // dialog parcels A and B, server values A=true and B=null give PaymentFailed, A=true and
        // B=true give PaymentCompleted, and both null stay PaymentPending.
        val trackingIds = viewState.value.parcels.map { it.trackingId }
        val parcels = (waypoint?.jobs ?: emptyList())
            .flatMap { job -> job.parcels }
            .filter { trackingIds.contains(it.trackingId) }
        val paymentState = when {

            /*
            ● If the request failed or none of the dialog's parcels are found,
            keep the state at PaymentPending so the client fetches again.
            ● Once any of the parcels has a payment status, set the state to
            PaymentCompleted if all of them are paid online, else to PaymentFailed.
            ● Otherwise keep the state at PaymentPending.
             */
            result.isFailure -> CodPaymentStatus.PaymentPending
            parcels.isEmpty() -> CodPaymentStatus.PaymentPending
            parcels.any { it.paidOnline != null } -> when {
                result.isSuccess -> {
                    if (parcels.all { it.paidOnline == true }) CodPaymentStatus.PaymentCompleted else CodPaymentStatus.PaymentFailed
                }
                else -> CodPaymentStatus.PaymentFailed
            }
            else -> CodPaymentStatus.PaymentPending
        }

        viewState.value = viewState.value.copy(loading = false, paymentStatus = paymentState)
        // Set after every fetch, whether the request succeeded or not.
        sharedPreferences.setPreference("PENDING_WAYPOINT_DETAILS_REFRESH", true)
    }

    /**
     * Posts the dialog's parcels and amount to obtain a QR code and its expiry. A successful reply
     * with data sets PaymentPending and the new QR; a successful reply without data changes only
     * loading. A 400, any other status or any exception sets PaymentFailed. Every path ends with
     * loading reset to false.
     */
    private suspend fun requestPaymentDetail() {

        viewState.value = viewState.value.copy(loading = true)

        // Request fields come from the snapshot taken here, after loading was set.
        // totalRequestedAmount is written back from that same snapshot.
        with(viewState.value) {
            try {
                val request = PaymentRequestsRequest(
                    routeId,
                    waypointId,
                    parcels.map { parcel ->
                        PaymentRequestsRequest.Parcel(
                            parcel.id,
                            parcel.trackingId,
                            parcel.cashDelivery
                        )
                    },
                    totalRequestedAmount
                )

                // A blocking execute call, run on whichever dispatcher the caller launched with.
                val result = dsApi.postPaymentRequests(request).execute()
                if (result.isSuccessful) {
                    result.body()?.data?.let { qrDetails ->
                        viewState.value = viewState.value.copy(
                            paymentStatus = CodPaymentStatus.PaymentPending,
                            qrCodeContent = qrDetails.qrCode,
                            qrCodeExpiresAt = qrDetails.qrCodeExpiresAt,
                            totalRequestedAmount = totalRequestedAmount
                        )
                    }
                } else if (result.code() == 400) {
                    AppLogger.warn("Bad request in payment request api: $result")
                    // Only when an error body can be parsed are the toast and the throttled
                    // waypoint refresh triggered; otherwise just the failed status is set.
                    val error = ErrorUtil.parseNVResponse(result).error
                    if (error != null) {
                        viewState.value = viewState.value.copy(toastMessage = error.message ?: "")
                        fetchWaypointFromServerWithThrottle()
                    }
                    viewState.value = viewState.value.copy(paymentStatus = CodPaymentStatus.PaymentFailed)
                } else {
                    viewState.value = viewState.value.copy(paymentStatus = CodPaymentStatus.PaymentFailed)
                }
            } catch (e: Exception) {
                viewState.value = viewState.value.copy(paymentStatus = CodPaymentStatus.PaymentFailed)
                AppLogger.error(e)
            }

            viewState.value = viewState.value.copy(loading = false)
        }
    }

    private fun onCodPaymentCompleted() {
        // Persisted so the next dialog starts with isCashCollected already true.
        sharedPreferences.setPreference("IS_COD_CASH_COLLECTION_CONFIRMED", true)
        // Then the select-payment-method sheet is hidden.
        showSelectPaymentMethod(ModalBottomSheetValue.Hidden)
    }

    private fun onPaymentMethodSelected(paymentMethod: CodPaymentMethod) {
        // Like showSelectPaymentMethod, the state write happens in a coroutine on the injected
        // dispatcher, not inline.
        viewModelScope.launch(dispatcher) {
            viewState.value = viewState.value.copy(
                selectedPaymentMethod = paymentMethod
            )
        }
    }

    private fun showSelectPaymentMethod(showState: ModalBottomSheetValue) {
        viewModelScope.launch(dispatcher) {
            viewState.value = viewState.value.copy(selectPaymentMethodShowState = showState)
        }
    }

    /**
     * Parses a JSON array of integers stored in preferences, and any parse exception yields an
     * empty list. It is called while viewState is being initialised, so it only uses constructor
     * parameters.
     */
    private fun whitelistedShipperIdForSelectPaymentMethod(): List<Int> {
        val ids = sharedPreferences.getPreference("WHITELISTED_SHIPPER_FOR_SELECT_PAYMENT_METHOD", "")
        return try {
            val shipperIds: List<Int> = gson.fromJson(ids, object : TypeToken<List<Int>>() {}.type)
            shipperIds
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        /**
         * Key passed to ConfigExt.isBlockScreenshot when the initial state is built.
         */
        const val COD_DIALOG_CLASS_NAME = "CodPaymentDialog"
    }
}
