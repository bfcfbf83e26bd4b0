package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.interactors.impl.MY711PickupInteractorImpl
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.services.managers.IServiceManager
import views.WaypointSelectView

/**
 * Drives the waypoint screen: loads a waypoint through the interactor, submits failed parcels and
 * tracks which waypoints already had a call attempt.
 */
class MY711PickupPresenterImpl {

    @Inject
    lateinit var mInteractor: MY711PickupInteractorImpl

    @Inject
    lateinit var mServiceManager: IServiceManager

    @Inject
    lateinit var bus: RxBus

    @Inject
    lateinit var nvSharedPref: NVSharedPreferencesRepository

    @Inject
    lateinit var submitPodUseCase: SubmitPodUseCase



    private var view: WaypointSelectView
    private var busSubscription: kotlinx.coroutines.Job? = null
    private var job: Job? = null

    /**
     * Produces a new presenter instance for this view, with its dependencies injected.
     *
     * @param view The parcel list [WaypointSelectView]
     */
    constructor(view: WaypointSelectView) {
        this.view = view
        NVDriverApplication.getApplicationComponent(NVDriverApplication.getInstance()).inject(this)
    }

    fun onResume() {
        // Each onResume replaces the stored subscription, which onPause cancels.
        busSubscription = bus.subscribe(this::setupEventSubscriptions)
    }

    fun onPause() {
        if (busSubscription != null) {
            busSubscription!!.cancel()
        }
    }

    fun getWaypointById(waypointId: Long) {
        mInteractor.getWaypointById(waypointId)
    }

    /** This completes the failed jobs update.  */
    fun failedJobsUpdateService(
        waypoint: Waypoint,
        processedFailParcels: List<Parcel>,
        location: LocationLatLng
    ) {

        // runBlocking holds the calling thread until submitPod returns, so navigation starts only
        // after submission; an exception from submitPod propagates and skips navigation.
        runBlocking {
            submitPodUseCase.submitPod(
                waypoint = waypoint,
                recipientName = waypoint.name,
                failedParcels = processedFailParcels
            )
        }

        view.navigateToWaypointList(waypoint.routeId)
    }

    /**
     * Retrieves the successfully submitted parcels into a new list.
     *
     * @param processedParcels Every parcel eligible for submission
     * @param processedFailParcels Parcels that failed in submission
     * @return Parcels that have been successfully submitted
     */
    fun retrieveSuccessParcels(
        processedParcels: List<Parcel>,
        processedFailParcels: List<Parcel>
    ): List<Parcel> {
        // Copying first leaves the caller's processedParcels list unchanged.
        val parcels: MutableList<Parcel> = ArrayList()
        parcels.addAll(processedParcels)
        for (parcel in processedFailParcels) {
            // remove drops only the first equal element, so processed [A, A, B] minus fail [A]
            // gives [A, B]; fail parcels not in the list are ignored.
            parcels.remove(parcel)
        }
        return parcels
    }

    /**
     * @param waypoint The waypoint that we need to retrieve parcels from
     * @return all parcels within a given waypoint
     */
    fun getJobParcels(waypoint: Waypoint): List<Parcel> {
        val parcels: MutableList<Parcel> = ArrayList()
        // Only the first job's parcels are copied; a waypoint with no jobs throws
        // IndexOutOfBoundsException.
        parcels.addAll(waypoint.jobs[0].parcels)
        return parcels
    }

    /**
     * Call attempted.
     *
     * @param waypointId the waypoint_id
     * @return the boolean, true if the current waypoint was notified before, otherwise false
     */
    fun callAttempted(waypointId: Long): Boolean {
        // Notified ids are kept by NVDriverApplication, not this presenter, so an attempt recorded
        // here is seen by later instances too.
        return NVDriverApplication.getNotifiedIds().contains(waypointId)
    }
    /**
     * Allows us to construct a [MY711PickupPresenterImpl]
     * with pre-mocked variables, to inspect relevant data post-execution.
     *
     * @param mockedBus The mocked [RxBus]
     * @param mockedServiceManager The mocked [IServiceManager]
     * @param mockedView The mocked view
     * @param mockedInteractor The mocked [MY711PickupInteractorImpl]
     */
    internal constructor(
        mockedBus: RxBus,
        mockedServiceManager: IServiceManager,
        mockedView: WaypointSelectView,
        mockedInteractor: MY711PickupInteractorImpl
    ) {
        // Injection is skipped, so nvSharedPref and submitPodUseCase stay uninitialized and
        // failedJobsUpdateService throws with this constructor.
        bus = mockedBus
        mServiceManager = mockedServiceManager
        view = mockedView
        mInteractor = mockedInteractor
    }

    @VisibleForTesting
    fun setupEventSubscriptions(event: Any?) {
        if (event is WaypointRetrievedEvent) {
            view.onWaypointSelected(event.waypoint)
        }
    }

    /** Records that a call was attempted for the given waypoint.  */
    fun updateWaypointCallAttempt(waypointId: Long) {
        NVDriverApplication.addNotifiedId(waypointId)
    }

}
