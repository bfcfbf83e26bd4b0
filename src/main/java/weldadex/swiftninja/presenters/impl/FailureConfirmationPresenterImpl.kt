/*
 * Presenter for a screen that confirms failed deliveries at a waypoint. It forwards waypoint,
 * photo and job lookups to an interactor that shares its bus. While the screen is resumed, it
 * passes the matching bus events to the view. Failing a reservation gathers the parcels of the
 * failed jobs, submits a proof of delivery and blocks until that finishes, then hides the waypoint
 * summary. The bus subscription starts in onResume, and onPause cancels it.
 */
package weldadex.swiftninja.presenters.impl

import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.ProofType
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.JobsRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosByTypeRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.interactors.impl.FailureConfirmationInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import app.prefs.PrefsStore
import app.presenter.MainPresenter
import views.WaypointListView

class FailureConfirmationPresenterImpl : MainPresenter {

    @Inject
    lateinit var getJobsUseCase: GetJobsUseCase

    @Inject
    lateinit var getWaypointUseCase: WaypointUseCase

    @Inject
    lateinit var getWaypointPhotosUseCase: GetWaypointPhotosUseCase

    @Inject
    lateinit var submitPodUseCase: SubmitPodUseCase
    private var busSubscription: kotlinx.coroutines.Job? = null
    private lateinit var interactor: FailureConfirmationInteractorImpl
    private lateinit var view: WaypointListView

    /**
     * inject(this) must run before the interactor is built, because the interactor reads the
     * lateinit use cases. With the order swapped, the use cases would still be uninitialised and
     * access would throw. bus and mAppExecutors come from MainPresenter.
     */
    constructor(mView: WaypointListView ) : super(mView, {
        NVDriverApplication.appComponent(NVDriverApplication.instance).inject(it)
    }) {
        NVDriverApplication.appComponent(NVDriverApplication.instance).inject(this)
        interactor = FailureConfirmationInteractorImpl(getJobsUseCase, getWaypointUseCase, getWaypointPhotosUseCase, bus, mAppExecutors)
        view = mView
    }

    // for test only
    constructor(mockedView: WaypointListView, mockedInteractor: FailureConfirmationInteractorImpl, mockedBus: RxBus, msharedPrefs: PrefsStore) : super(mockedView, mockedBus, msharedPrefs) {
        view = mockedView
        interactor = mockedInteractor
        bus = mockedBus
    }

    fun retrieveWaypointById(waypointId: Long) = interactor.retrieveWaypointById(waypointId)
    /**
     * The interactor receives the photo type as its enum constant name, not the enum itself.
     */
    fun retrievePhotosFromWaypointByPhotoType(waypointId: Long, photoType: ProofType) = interactor.retrievePhotosFromWaypointWithPhotoType(waypointId, photoType.name)
    fun retrieveFailedJobs(failedJobIds: List<Long>) = interactor.retrieveJobsByIds(failedJobIds)

    /**
     * Events of any other type are ignored. A WaypointRetrievedEvent whose waypoint is null leaves
     * the view unchanged. Lists are copied into a new ArrayList before they are handed to the
     * view.
     */
    private fun setUpEventSubscriptions(event: Any) {
        when (event) {
            is JobsRetrievedEvent -> {
                view.showRouteStops(ArrayList(event.jobs))
            }
            is WaypointPhotosByTypeRetrievedEvent -> {
                view.showRoutes(ArrayList(event.photos))
            }
            is WaypointRetrievedEvent -> event.waypoint?.let {
                view.showWaypointSummary(it)
            }
        }

    }

    override fun onResume() {
        // The job is kept so that onPause can cancel it. After cancelling, results posted on the
        // bus no longer reach the view.
        busSubscription = bus.subscribe(
            onEvent = { event ->
                setUpEventSubscriptions(event)
            }
        )
    }

    fun onPause() {
        busSubscription?.cancel(null)
    }


    /**
     * Jobs whose parcels are null add nothing. If waypoint is null, nothing is submitted, but the
     * summary is still hidden. runBlocking holds the calling thread until submitPod returns, so
     * calling this on the main thread freezes the UI for that time.
     */
    fun failReservation(routeId: Long, waypoint: Waypoint?, mFailedJobs: List<Job>) {
        val failedParcels = mutableListOf<Parcel>()
        mFailedJobs.forEach { failedJob ->
            failedJob?.parcels?.let {
                failedParcels.addAll(failedJob.parcels)
            } // load parcels from 1 job
        }

        // blocks the caller until the proof of delivery has been submitted
        runBlocking {
            waypoint?.let {
                submitPodUseCase.submitPod(waypoint, waypoint.name, null, null, null,
                    driverPickupQuantity = 0, driverDeliveryQuantity = 0, successfulParcels = null,
                    failedParcels = failedParcels)
            }
        }

        view.hideWaypointSummary()
    }

    /**
     * Works the same way as failReservation, but also passes deliverySettingsMap through to
     * submitPod.
     */
    fun failedJobsUpdateService(
        routeId: Long,
        waypoint: Waypoint?,
        failedJobs: List<Job>,
        deliverySettingsMap: Map<Long, Boolean>
    ) {
        val failedParcels = mutableListOf<Parcel>()
        failedJobs.forEach { failedJob ->
            failedJob?.parcels?.let {
                failedParcels.addAll(failedJob.parcels)
            } // load parcels from 1 job
        }


        // blocks the caller until the proof of delivery has been submitted
        runBlocking {
            waypoint?.let {
                submitPodUseCase.submitPod(waypoint, waypoint.name, null, null, null,
                    driverPickupQuantity = 0, driverDeliveryQuantity = 0, successfulParcels = null,
                    failedParcels = failedParcels, deliverySettingsMap = deliverySettingsMap)
            }
        }

        view.hideWaypointSummary()
    }

    fun replacePhotosForWaypointWithPhotoType(
        waypointId: Long,
        photoType: ProofType,
        photos: List<WaypointPhoto>) {
        interactor.replacePhotosForWaypointWithPhotoType(waypointId, photoType.name, photos)
    }

    /**
     * Waypoints that have a distribution point take their label from ViewUtil; all others use
     * their own name.
     */
    fun getDisplayNameByWaypoint(waypoint: Waypoint): String {
        return if (waypoint.distributionPointId != null) {
            ViewUtil.getDistributionPointDisplayName(waypoint)
        } else {
            waypoint.name
        }
    }

    fun getWaypointAddress(waypoint: Waypoint?): String {
        // Kotlin string templates render null as the text "null". A null waypoint therefore gives
        // "null null", and a missing address2 gives "Main St null".
        return "${waypoint?.address1} ${waypoint?.address2}"
    }

    /**
     * Returns null for a null or empty list. For example, jobs with parcels "A1", "B2" and "C3"
     * give "A1, B2, C3". take(100) cuts the joined text at 100 characters, even if that splits a
     * tracking ID.
     */
    fun getTrackingIdStringForWatermark(jobs: List<Job>?): String? {
        return if (jobs.isNullOrEmpty()) {
            null
        } else {
            val trackingIds = mutableListOf<String>()
            jobs.forEach { job -> job.parcels.map { parcel -> parcel.trackingId }.let { tracking -> trackingIds.addAll(tracking) } }
            trackingIds.joinToString(", ").take(100)
        }
    }
}
