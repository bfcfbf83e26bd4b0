/*
 * Presenter for a parcel-transfer scan screen. It judges each scan and drives a HandoverView from
 * the results. A scan goes through the interactor's route lookup, and the answer comes back on the
 * RxBus as a FindParcelEvent. Claims, confirmed transfers, data downloads and loaded routes also
 * come back as bus events, and setupEventListeners sends each one to its handler. onStart must run
 * before any of these events can be handled, and onStop cancels the subscription. After onDestroy,
 * every handler that checks mView stops touching the UI.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import app.config.FeatureFlag
import app.config.InboundType
import app.config.ScanOutcome
import kotlinx.coroutines.Job
import app.pager.ScannerFragment
import weldadex.swiftninja.mvvm.bus.RxBus
import javax.inject.Inject
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.events.FindParcelEvent
import weldadex.swiftninja.core.events.HandoverClaimEvent
import weldadex.swiftninja.core.events.HandoverConfirmTransferEvent
import weldadex.swiftninja.core.events.RoutesLoadedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.models.request.ParcelTransferScanRequest
import weldadex.swiftninja.core.mvvm.models.response.ParcelTransferScanResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ErrorUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab
import weldadex.swiftninja.utils.DialogExtension
import org.json.JSONObject
import weldadex.swiftninja.services.managers.IServiceManager
import views.HandoverView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps per-screen state: the confirmed route id, the selected route, the latest scanned-id list,
 * the routes loaded from the bus, and a nullable view that every UI path checks before use.
 */
class HandoverScanPresenterImpl {
    @Inject
    lateinit var dsApi: DSApi

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var mServiceManager: IServiceManager

    @Inject
    lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository

    @Inject
    lateinit var bus: RxBus

    @Inject
    lateinit var getParcelByTrackingIdUseCase: GetParcelByTrackingIdUseCase

    @Inject
    lateinit var routesUseCase: RoutesUseCase

    @Inject
    lateinit var mAppExecutors: AppExecutors

    @Inject
    lateinit var dialogExtension: DialogExtension

    /**
     * Set only from HandoverConfirmTransferEvent. It is read by downloadOnlyRoutesData and by
     * setHandoverTime, and is separate from routeSelected.
     */
    private var routeId: Long = 0L
    /**
     * Set by setRouteSelected and sent with validation requests and analytics. It stays null until
     * set, and null is then passed through as is.
     */
    private var routeSelected: Long? = null

    /**
     * Replaced on each onStart and cancelled in onStop.
     */
    private var busSubscription: Job? = null

    // Cached feature flag, read lazily from the shared preferences
    private var validateParcelTransferScan: Boolean? = null
    /**
     * Replaced by each validateScan call. onFindParcelEvent checks duplicates against this list,
     * so an event is always judged against the list from the most recent validateScan.
     */
    private var scannedTrackingIds: List<String> = ArrayList()

    /**
     * Filled only by a RoutesLoadedEvent and empty until one arrives.
     */
    private var allRoutes: List<Route> = ArrayList()

    /**
     * Only a 400 response carrying this application exception code makes handleInvalidResponse
     * hide the handover route.
     */
    private val PARCEL_NOT_SWEPT_APPLICATION_EXCEPTION_CODE = 105044

    /**
     * Only setAllowScanning writes this and getAllowScanning reads it; nothing else in the class
     * reads it.
     */
    private var allowScan: Boolean = false

    private var mView: HandoverView? = null

    private lateinit var mHandoverScanInteractorImpl: HandoverScanInteractorImpl

    /**
     * Injection must run before the interactor is built, because the interactor takes the injected
     * use cases, bus and executors.
     */
    constructor(mView: HandoverView?) {
        this.mView = mView

        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)

        mHandoverScanInteractorImpl = HandoverScanInteractorImpl(getParcelByTrackingIdUseCase, routesUseCase, bus, mAppExecutors)
    }

    /**
     * Builds a fresh map on every call, so callers can add keys without affecting each other.
     * Route ID is null until setRouteSelected has run.
     */
    private fun analyticsMap(): HashMap<String, Any?> {
        val params: HashMap<String, Any?> = HashMap()
        params["Screen Name"] = "HandoverScanActivity"
        params["Route ID"] = routeSelected
        params["Flow Name"] = "Parcel Transfer"
        return params
    }

    fun setAllowScanning(allowScan: Boolean) {
        this.allowScan = allowScan
    }

    fun getAllowScanning(): Boolean {
        return allowScan
    }

    fun getAllRoutes(): List<Route> {
        return allRoutes
    }

    /**
     * Reads and writes go through the same preference key, so a mode saved by
     * setPreferredScannerMode is what this returns.
     */
    fun getPreferredScannerMode(): String? {
        return nvSharedPreferencesRepository.getPreference<String>("PREFERRED_SCAN_MODE_KEY", "")
    }

    fun setPreferredScannerMode(mode: String) {
        nvSharedPreferencesRepository.setPreference("PREFERRED_SCAN_MODE_KEY", mode)
    }

    /**
     * Asks the service manager to start DataDownloadService in sync-by-route mode for routeId.
     * onDataDownloadEvent handles any DataDownloadEvent that reaches the bus.
     */
    private fun downloadOnlyRoutesData() {
        val data: MutableMap<String, Any> = HashMap()
        data["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
        data["routeIdToSync"] = routeId
        mServiceManager.initiateService(DataDownloadService::class.java, data, "DataDownloadService")
    }

    /**
     * Hides handover progress in every case. On success it shows the handover time for routeId;
     * otherwise it shows the event's error message, or a generic routes-update-failed dialog when
     * there is no message.
     */
    fun onDataDownloadEvent(event: DataDownloadEvent) {
        if (mView != null) {
            mView!!.setHandoverVisible(false)
            if (event.isSuccess) {
                mView!!.setHandoverTime(routeId)
            } else {
                if (event.errorMessage != null) {
                    mView!!.showErrorMessageDialog(event.errorMessage)
                } else {
                    mView!!.showMessageDialog(R.string.routes_update_failed_message)
                }
            }
        }
    }

    /**
     * Only the field is cleared. validateScanViaApi callbacks already in flight keep their own
     * captured view.
     */
    fun onDestroy() {
        mView =null
    }

    /**
     * Checks run in order: a parcel found in a route is an ERROR, an id already in
     * scannedTrackingIds is a DUPLICATE, and anything else is either sent to the API or accepted
     * locally. For example, input "A" with a null parcel and a list of ["A"] gives DUPLICATE
     * without any network call.
     */
    fun onFindParcelEvent(input: String, parcel: Parcel?) {
        if (mView != null) {
            if (parcel != null) {
                mView!!.showHandoverCount(input, R.string.label_in_route_scan)
                mView!!.showHandoverItem(ScanOutcome.ERROR)
            } else if (scannedTrackingIds.contains(input)) {
                mView!!.showHandoverCount(input, R.string.label_duplicate_scan)
                mView!!.showHandoverItem(ScanOutcome.DUPLICATE)
            } else {
                when {
                    // API validation happens only when the cached feature flag is on and the view
                    // reports handover active; otherwise the scan counts as a local success.
                    shouldValidateParcelTransferScan() && mView!!.isHandoverActive() -> validateScanViaApi(input)
                    else -> {
                        mView!!.showHandoverCount(input, R.string.label_success_scan)
                        mView!!.showHandoverItem(ScanOutcome.SUCCESS)
                        mView!!.showHandoverError(input)
                        mView!!.updateView()
                    }
                }
            }
        }
    }

    /**
     * A valid response shows the invalid and valid maps with the route bean. A server error code
     * shows the route bean. Otherwise the handover is cleared when there is no message, or the
     * status is set with the message. In that last case isServerErrorCode is always false, because
     * that branch is reached only when it is false.
     */
    fun onReceiveHandoverClaimEvent(event: HandoverClaimEvent) {
        if (mView != null) {
            mView!!.setHandoverVisible(false)
            if (event.isValidResponse) {
                val invalidScanMap = event.invalidScanMap

                val successScanList = event.validTrackingIdsMap

                val handoverRouteBean = event.handoverRouteBean

                mView!!.showHandoverMap(invalidScanMap, successScanList, handoverRouteBean)
            } else {
                if (event.isServerErrorCode) {
                    val handoverRouteBean = event.handoverRouteBean
                    mView!!.showHandoverRoute(handoverRouteBean)
                } else {
                    if (event.errorMessage == null) {
                        mView!!.clearHandover()
                    } else {
                        val errorMessage = event.errorMessage
                        val isServerError = event.isServerErrorCode
                        mView!!.setHandoverStatus(errorMessage, isServerError)
                    }
                }
            }
        }
    }

    /**
     * routeId must be stored before downloadOnlyRoutesData, which reads it. The success analytics
     * event is recorded after the download is requested.
     */
    fun onReceiveHandoverConfirmTransferEvent(event: HandoverConfirmTransferEvent) {
        this.routeId = event.routeId
        downloadOnlyRoutesData()
        recordCompleteTransferSuccess()
    }

    /**
     * Shows handover progress first, then builds one Order per id, each with inbound type
     * VAN_FROM_WELDADEX. Null ids pass through unchanged, and an empty list gives a bean with no
     * parcels. The bean is stamped with the current time and handed to the interactor, and
     * HandoverClaimEvent is handled when it reaches the bus.
     */
    fun constructHandoverRoutePayload(scannedTrackingIds: List<String?>, routeId: Long?) {
        val orders: MutableList<HandoverRouteBean.Order> = ArrayList()

        if (mView != null) {
            mView!!.setHandoverVisible(true)
        }

        for (trackingId in scannedTrackingIds) {
            val order = HandoverRouteBean.Order()
            order.setInboundType(InboundType.VAN_FROM_WELDADEX.toString())
            order.setTrackingId(trackingId)
            orders.add(order)
        }

        val handoverRouteBean = HandoverRouteBean()
        handoverRouteBean.setRouteId(routeId)
        handoverRouteBean.setRouteDate(getCurrentTimeMillis())
        handoverRouteBean.setParcels(orders)

        mHandoverScanInteractorImpl.handoverParcels(handoverRouteBean)
    }

    /**
     * Subscribes before loading routes, so a RoutesLoadedEvent posted for this load finds a
     * handler.
     */
    fun onStart() {
        busSubscription = bus.subscribe { setupEventListeners(it) }

        mHandoverScanInteractorImpl.loadAllRoutes()
    }

    fun onStop() {
        // Events posted after cancelling are not handled until the next onStart subscribes again.
        busSubscription?.cancel(null)
    }

    /**
     * Adds the button name on top of the shared screen, route and flow keys.
     */
    fun recordClickCompleteTransfer() {
        val params: HashMap<String, Any?> = analyticsMap()
        params["Button Name"] = "complete_parcel_transfer"
        analyticsHelper.trackEvent("Complete Parcel Transfer", params)
    }

    /**
     * Sends only the shared screen, route and flow keys.
     */
    fun recordCompleteTransferSuccess() {
        val params: HashMap<String, Any?> = analyticsMap()
        analyticsHelper.trackEvent("Complete Parcel Transfer - Success", params)
    }

    /**
     * Creates new fragment instances on every call, with the scanner at index 0 and the camera at
     * index 1.
     */
    fun getScannerTabs(): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        fragments.add(ScannerFragment())
        fragments.add(CameraTab())
        return fragments
    }

    /**
     * Stores the route used by validation requests and analytics; routeId is left unchanged.
     */
    fun setRouteSelected(routeId: Long) {
        this.routeSelected = routeId
    }

    @VisibleForTesting
    fun validateScanViaApi(inputScan: String) {
        val view = mView
        if (view != null) {
            view.setHandoverEnabled(true)
            // The request carries exactly one id, so handleValidResponse reads only the first
            // result.
            val request = ParcelTransferScanRequest(listOf(inputScan), routeSelected)
            // The call is enqueued from the networkIO executor, and the enqueue itself returns
            // without waiting for the response.
            mAppExecutors.networkIO().execute {
                dsApi.postValidateParcelTransfer(request).enqueue(object : Callback<NVResponse<ParcelTransferScanResponse>> {
                    override fun onFailure(call: Call<NVResponse<ParcelTransferScanResponse>>, t: Throwable) {
                        // Any transport failure shows the generic validation error as an ERROR.
                        view.showHandoverCount(inputScan, R.string.error_validate_parcel_transfer)
                        view.showHandoverItem(ScanOutcome.ERROR)
                        view.setHandoverEnabled(false)
                    }

                    override fun onResponse(
                        call: Call<NVResponse<ParcelTransferScanResponse>>,
                        response: Response<NVResponse<ParcelTransferScanResponse>>
                    ) {
                        val body = response.body()
                        val data = body?.data
                        val results = data?.results

                        when {
                            // The response counts as valid only if it is 2xx and body, data and a
                            // non-empty results list are all present. For example, a 200 with
                            // empty results goes to handleInvalidResponse.
                            response.isSuccessful() && body != null && data != null && results?.isNotEmpty() == true -> handleValidResponse(inputScan, data)
                            else -> handleInvalidResponse(inputScan, response)
                        }

                        view.setHandoverEnabled(false)
                    }
                })
            }
        }
    }

    /**
     * Only the first result is used, which matches the single-id request.
     */
    internal fun handleValidResponse(inputScan: String, data: ParcelTransferScanResponse) {
        val result = data.results[0]
        if (mView != null) {
            if (result.isValid) {
                mView!!.showHandoverCount(inputScan, R.string.label_success_scan)
                mView!!.showHandoverItem(ScanOutcome.SUCCESS)
                mView!!.showHandoverError(inputScan)
                mView!!.updateView()
            } else {
                handleInvalidResult(inputScan, result.message)
            }
        }
    }

    /**
     * The message INVALID_TRANSFER_3PL triggers the extended 3PL non-RTS display. Any other
     * message, or null, shows the generic validation error. Both paths end with an ERROR outcome.
     */
    private fun handleInvalidResult(inputScan: String, message: String?) {
        if (mView != null) {
            if (message == "INVALID_TRANSFER_3PL") {
                mView!!.showHandoverCount(inputScan, R.string.error_3pl_non_rts)
                mView!!.onHandoverStarted()
                mView!!.showHandoverError(inputScan)
                mView!!.showHandoverTitle(inputScan)
                mView!!.updateView()
            } else {
                mView!!.showHandoverCount(inputScan, R.string.error_validate_parcel_transfer)
            }
            mView!!.showHandoverItem(ScanOutcome.ERROR)
        }
    }

    /**
     * A 400 hides the route only for code 105044 and otherwise shows nothing. A 404 shows the
     * parsed message only when one exists. Every other code, including a 2xx with empty results,
     * falls to parsing the raw error body.
     */
    internal fun handleInvalidResponse(inputScan: String, response: Response<NVResponse<ParcelTransferScanResponse>>) {
        if (mView != null) {
            when (response.code()) {
                400 -> {
                    val error = ErrorUtil.parseNVResponse(response).error
                    if (error != null && error.applicationExceptionCode == PARCEL_NOT_SWEPT_APPLICATION_EXCEPTION_CODE) {
                        mView!!.hideHandoverRoute()
                    }
                }
                404 -> {
                    val message = ErrorUtil.parseNVResponse(response).error?.message

                    if (message != null) {
                        mView!!.showHandoverMessage(message)
                        mView!!.showHandoverItem(ScanOutcome.ERROR)
                    }
                }
                else -> parseAndShowErrorMessage(inputScan, response)
            }
        }
    }

    private fun parseAndShowErrorMessage(inputScan: String, response: Response<NVResponse<ParcelTransferScanResponse>>) {
        try {
            // A null error body throws here and is caught below, which falls back to the generic
            // validation error string.
            val json = JSONObject(response.errorBody()!!.string())
            // Reads the description field of the raw error JSON, not the NVResponse model.
            val message = json.optString("description")
            if (mView != null) {
                mView!!.showHandoverMessage(message)
            }
        } catch (e: Exception) {
            // Any parse or IO failure is logged and replaced by the generic validation error.
            AppLogger.logger.error("Failed to parse response", e)
            if (mView != null) {
                mView!!.showHandoverCount(inputScan, R.string.error_validate_parcel_transfer)
            }
        }
    }

    /**
     * Stores the list before the lookup, so the FindParcelEvent that follows compares against it.
     */
    fun validateScan(input: String, scannedTrackingIds: List<String>) {
        this.scannedTrackingIds = scannedTrackingIds
        mHandoverScanInteractorImpl.findTrackingIdInRoutes(input)
    }

    /**
     * Event types not matched here are ignored.
     */
    private fun setupEventListeners(event: Any) {
        if (event is HandoverClaimEvent) {
            onReceiveHandoverClaimEvent(event)
        } else if (event is HandoverConfirmTransferEvent) {
            onReceiveHandoverConfirmTransferEvent(event)
        } else if (event is DataDownloadEvent) {
            onDataDownloadEvent(event)
        } else if (event is FindParcelEvent) {
            onFindParcelEvent(event.input, event.parcel)
        } else if (event is RoutesLoadedEvent) {
            allRoutes = event.routes
        }
    }

    /**
     * On the first call the cache is null, so FEATURE_SET is read and the result of the contains
     * check is cached. Once it is true or false, later changes to the preference are not seen for
     * this presenter's lifetime. If the preference returns null, null is cached and the preference
     * is read again on the next call.
     */
    private fun shouldValidateParcelTransferScan(): Boolean {
        return validateParcelTransferScan
                ?: nvSharedPreferencesRepository.getPreference<Set<String>>(
                    "FEATURE_SET",
                    HashSet<String>()
                )?.contains(FeatureFlag.VALIDATE_PARCEL_TRANSFER_SCAN.toString())
                    .also { validateParcelTransferScan = it } == true
    }

    /**
     * Assigns the given collaborators directly instead of injecting. analyticsHelper,
     * mServiceManager, both use cases and dialogExtension stay uninitialised, so the
     * confirm-transfer and analytics paths would throw UninitializedPropertyAccessException under
     * this constructor.
     */
    constructor(
        mockedView: HandoverView?,
        mockedBus: RxBus,
        mockedInteractor: HandoverScanInteractorImpl,
        nvSharedPreferencesRepository: NVSharedPreferencesRepository,
        dsApi: DSApi,
        mAppExecutors: AppExecutors
    ) {
        // Resets both lists to empty before use.
        scannedTrackingIds = ArrayList()
        allRoutes = ArrayList()
        mView = mockedView
        bus = mockedBus
        mHandoverScanInteractorImpl = mockedInteractor
        this.nvSharedPreferencesRepository = nvSharedPreferencesRepository
        this.dsApi = dsApi
        this.mAppExecutors = mAppExecutors
    }
}
