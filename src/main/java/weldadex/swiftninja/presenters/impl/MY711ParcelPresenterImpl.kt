package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import javax.inject.Inject
import kotlinx.coroutines.Job
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.DPJobsRetrievedEvent
import weldadex.swiftninja.core.events.DpZonesLoadedEvent
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase
import weldadex.swiftninja.services.managers.IServiceManager
import views.OrderListCallback

/**
 * Relays DP job and zone events from the bus to the view; loading requests are passed straight to
 * the interactor.
 */
class MY711ParcelPresenterImpl {
    @Inject
    lateinit var mInteractor: MY711ParcelInteractorImpl

    @Inject
    lateinit var mServiceManager: IServiceManager

    @Inject
    lateinit var bus: RxBus

    @Inject
    lateinit var getDpJobsUseCase: GetDpJobsUseCase
    @Inject
    lateinit var getParcelPhotosUseCase: GetParcelPhotosUseCase
    @Inject
    lateinit var saveParcelPhotoUseCase: SaveParcelPhotoUseCase
    @Inject
    lateinit var getDpZonesUseCase: GetDpZonesUseCase

    private var mView: OrderListCallback

    private var busSubscription: Job? = null

    /**
     * Produces a new presenter instance for this view, with its dependencies injected.
     *
     * @param view The [OrderListCallback] this presenter reports to
     */
    constructor(view: OrderListCallback) {
        NVDriverApplication.getApplicationComponent(NVDriverApplication.getInstance()).inject(this)
        mView = view
    }

    fun onResume() {
        AppLogger.logger.log("Event bus register")
        // Each call replaces the stored subscription, so onPause must run between two onResume
        // calls or the earlier subscription is no longer reachable to cancel.
        busSubscription = bus.subscribe { setupEventSubscriptions(it) }
    }

    fun onPause() {
        AppLogger.logger.log("Event bus un-register")
        if (busSubscription != null) {
            // Cancelling stops bus events from reaching the view while paused.
            busSubscription!!.cancel(null)
        }
    }

    fun getDpJobsByWaypointId(waypointId: Long) {
        mInteractor.getDpJobsByWaypointId(waypointId)
    }

    /** Event bus handler for when DP Orders (job) have been loaded.  */
    private fun onDPJobsRetrieved(event: DPJobsRetrievedEvent) {
        mView.onOrdersLoaded(event.dpJobs)
    }

    /** Event bus handler for when DP Zones have been loaded.  */
    private fun onDPZonesRetrieved(event: DpZonesLoadedEvent) {
        mView.onOrdersUpdated(event.dpZones)
    }
    /**
     * Allows us to construct a [MY711ParcelPresenterImpl]
     * with pre-mocked variables, to inspect relevant data post-execution.
     *
     * @param view The mocked view
     * @param mockedBus The mocked [RxBus]
     * @param mockedServiceManager The mocked [IServiceManager]
     * @param mockedInteractor The mocked [MY711ParcelInteractorImpl]
     */
    @VisibleForTesting
    internal constructor(
        view: OrderListCallback,
        mockedBus: RxBus,
        mockedServiceManager: IServiceManager,
        mockedInteractor: MY711ParcelInteractorImpl
    ) {
        // Only these four fields are set; no injection runs, so the use-case fields stay
        // uninitialized and reading them throws UninitializedPropertyAccessException.
        bus = mockedBus
        mView = view
        mServiceManager = mockedServiceManager
        mInteractor = mockedInteractor
    }

    @VisibleForTesting
    fun setupEventSubscriptions(event: Any) {
        // Any other event type is ignored.
        if (event is DPJobsRetrievedEvent) {
            onDPJobsRetrieved(event)
        } else if (event is DpZonesLoadedEvent){
            onDPZonesRetrieved(event)
        }
    }

    fun getAllDPZones(){
        mInteractor.getAllDPZones()
    }

    companion object {
        /**
         * Constant defined to check if a job service type is a standard service
         */
        const val SERVICE_TYPE_NINJA_STANDARD = "STANDARD"
        private const val TAG_LOG = "GrabParcelPresenter"
    }
}
