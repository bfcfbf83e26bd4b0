/*
 * Drives a ProgressView for route password checks and route starts, taking results from the event
 * bus rather than from return values. onResume and onPause must be paired so that bus events reach
 * setupEventSubscriptions only while the screen is resumed. validateRoutePassword stores the typed
 * value and asks for the route, and the later RouteRetrievedEvent compares the two. startRouteApi
 * runs the interactor call on ioDispatcher, and a RouteStartEvent then updates the view, clearing
 * van inbound scans first on success. After onDestroy the view is null, so late events change
 * nothing.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import app.config.FeatureFlag
import weldadex.swiftninja.mvvm.bus.RxBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.RouteRetrievedEvent
import weldadex.swiftninja.core.events.RouteStartEvent
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl
import weldadex.swiftninja.services.managers.IServiceManager
import views.ProgressView

class ScanConfirmationPresenterImpl {
    private var mView: ProgressView? = null

    /**
     * Password typed by the user, kept until the RouteRetrievedEvent arrives; while it is null
     * every route fails the check.
     */
    private var input: String? = null

    /**
     * Replaced on each onResume and cancelled in onPause, so each resume starts a new
     * subscription.
     */
    private var busSubscription: Job? = null

    @Inject lateinit var scanInteractor: ScanInteractorImpl

    @Inject lateinit var mSharedPreferencesRepository: NVSharedPreferencesRepository

    @Inject lateinit var bus: RxBus

    @Inject lateinit var mServiceManager: IServiceManager

    @Inject lateinit var analyticsHelper: AnalyticsHelper

    @Inject lateinit var scanUseCase: ScanUseCase

    @Inject lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * for tests only
     * @param mockedView is view interface
     * @param mockedInteractor is InteractorImpl to get business logic
     * @param mockedBus is an event bus to send/receive events
     * @param mockedServiceManager is a reference to the service manager
     */
    constructor(
        mockedView: ProgressView,
        mockedInteractor: ScanInteractorImpl,
        mockedBus: RxBus,
        mockedServiceManager: IServiceManager,
        input: String,
        analyticsHelper: AnalyticsHelper,
        mSharedPreferencesRepository: NVSharedPreferencesRepository
    ) {
        mView = mockedView
        scanInteractor = mockedInteractor
        bus = mockedBus
        mServiceManager = mockedServiceManager
        this.input = input
        this.analyticsHelper = analyticsHelper
        this.mSharedPreferencesRepository = mSharedPreferencesRepository
    }

    constructor(view: ProgressView) {
        NVDriverApplication.getComponent(NVDriverApplication.getInstance()).inject(this)
        mView = view
    }

    fun onResume() {
        busSubscription = bus.subscribe { setupEventSubscriptions(it) }
    }

    fun onPause() {
        busSubscription?.cancel()
    }

    fun onDestroy() {
        mView = null
    }

    @VisibleForTesting
    fun setupEventSubscriptions(event: Any?) {
        // Events of any other type are ignored.
        when (event) {
            is RouteRetrievedEvent -> {
                onRouteRetrievedEvent(event)
            }
            is RouteStartEvent -> {
                onRouteStartEventReceived(event)
            }
        }
    }

    /** Keeps the typed password and loads the route; onRouteRetrievedEvent compares the two. */
    fun validateRoutePassword(input: String, routeId: Int) {
        this.input = input
        scanInteractor.getRouteById(routeId.toLong())
    }

    fun onRouteRetrievedEvent(event: RouteRetrievedEvent) {
        val routePassword = event.route.routePassword
        // Example: input "1234" and routePassword "1234" give true and show progress; a null input
        // gives false even when the route password is also null.
        val requestSuccess = input != null && input == routePassword
        mView?.setProgressVisible(requestSuccess)
    }

    fun onRouteStartEventReceived(event: RouteStartEvent) {
        // On success the scans are cleared before showing done, so done appears only once clearing
        // has returned; onProgressStopped runs in both branches.
        if (event.isSuccess) {
            clearScans(event.routeId)
            mView?.showProgressDone()
        } else {
            mView?.showProgressStart()
        }
        mView?.onProgressStopped()
    }

    // Blocks until the van inbound scans of the route are cleared
    fun clearScans(routeId: Long) {
        // runBlocking holds the calling thread until the suspending clear finishes.
        runBlocking {
            scanUseCase.clearScansByRouteIdAndScanType(routeId, "VAN_INBOUND_SCAN")
        }
    }

    fun getParcelsAndMpsList(
        parcels: List<Parcel>,
        mpsIds: List<Long>,
    ): List<Any> {
        val multiPieceShipments: List<MultiPieceShipment> = scanInteractor.getMultiPieceShipments(mpsIds)
        // Passes a mutable copy of the parcels, so the caller's list is not the object handed
        // over.
        return ParcelUtilRoom.getParcelsAndMpsList(parcels.toMutableList(), multiPieceShipments)
    }

    fun getMpsWithRdoCount(mpsIds: List<Long>): Int {
        return scanInteractor.getMpsWithRdoCount(mpsIds)
    }

    fun startRouteApi(routeId: Long, lifecycleScope: CoroutineScope) {
        // Progress is shown before launching; the launched call's result is not read here, and
        // progress is stopped in onRouteStartEventReceived.
        mView?.onProgressStarted()
        lifecycleScope.launch(ioDispatcher) {
            scanInteractor.startRouteApi(routeId)
        }
    }

    fun isWaypointSequencingEnabled(): Boolean {
        return ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED)
    }

    /**
     * With the flag off this is true without asking the interactor; with it on, the interactor
     * decides from the route and whether the scan was empty.
     */
    fun shouldStartRouteOnConfirm(routeId:Long, isEmptyScan: Boolean) =
        !isWaypointSequencingEnabled() ||
        scanInteractor.shouldStartRouteOnConfirm(routeId, isEmptyScan)

    fun trackDoneButton() {
        // Fixed properties identify the screen, flow and button for the "Clicked Button" event.
        val properties = HashMap<String, String>()
        properties["Screen Name"] = "ScanConfirmationActivity"
        properties["Flow Name"] = "Sequencing - Van Inbound"
        properties["Button Name"] = "van_inbound_confirmation_done_button"
        analyticsHelper.trackEvent("Clicked Button", properties)
    }
}
