/*
 * Presenter for failing jobs at a distribution point. It forwards requests for failure reasons,
 * waypoints, photos and parcels to the injected interactor. Results come back as events on the bus
 * subscription opened in onStart and cancelled in onStop, and setUpEventSubscriptions routes each
 * event by type to a handler that updates the view or the cached waypoint. Failing jobs takes two
 * steps: failJobs stores the route id and the reason map and requests the parcels, and only when
 * ParcelsLoadedEvent arrives does onParcelsLoaded stamp the reasons onto the parcels and submit
 * them. Submission uses the cached waypoint, so a WaypointRetrievedEvent must have arrived first.
 */
package weldadex.swiftninja.presenters.impl

import android.location.LocationManager
import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.ProofType
import app.config.ServiceMode
import contract.FailureReasonRepository2
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.ChildFailureReasonsRetrievedEvent
import weldadex.swiftninja.core.events.FailureReasonsRetrievedEvent
import weldadex.swiftninja.core.events.ParcelsLoadedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import app.prefs.PrefsStore
import app.presenter.MainPresenter
import views.WaypointView

class DistributionPointFailureReasonPresenterImpl : MainPresenter {

    private val LOG_TAG     = "DPFailPresenter"

    /**
     * Cleared in onDestroy; every handler uses a safe call, so events arriving after destroy
     * change nothing on screen.
     */
    private var mView: WaypointView? = null
    private var busSubscription: kotlinx.coroutines.Job? = null

    @Inject
    lateinit var interactor: FailureReasonRepository2

    @Inject
    lateinit var getWaypointUseCase: WaypointUseCase

    @Inject
    lateinit var getFailureReasonsUseCase:GetFailureReasonsUseCase

    /**
     * Must be set through setLocationManager or the test constructor before isGpsEnabled is
     * called, because that method dereferences it with !!.
     */
    private var locationManager: LocationManager? = null
    @Suppress("MemberVisibilityCanBePrivate")
    @VisibleForTesting
    @JvmField
    var waypoint: Waypoint? = null

    @Inject
    lateinit var getParcelsUseCase:GetParcelsUseCase

    @VisibleForTesting
    @JvmField
    var routeId: Long? = null

    @VisibleForTesting
    @JvmField
    var failureReasonBodyMap: Map<String, Map<Long, String>>? = null

    @Inject
    lateinit var submitPodUseCase: SubmitPodUseCase

    /**
     * Both fields are stored before the parcel request goes out, so they are already in place when
     * the asynchronous ParcelsLoadedEvent is handled.
     */
    fun failJobs(trackingIds: List<String>, failureReasonBodyMap: Map<String, Map<Long, String>>?, routeId: Long?) {
        this.routeId = routeId
        this.failureReasonBodyMap = failureReasonBodyMap
        getFailedParcelsWithReasons(trackingIds)
    }
    fun getChildFailureReasons(id: Long) : Unit {
        interactor.getChildrenFailureReasons(id)
    }
    fun getFailureReasonParents(): Unit {
        interactor.getFailureReasonParents()
    }

    fun getTrackingIdsForWatermark(): String? {

        // Returns null when there is no cached waypoint or its jobs are null, and it keeps only
        // jobs whose mode equals the DELIVERY service mode.
        val selectedJobList: List<Job> = waypoint?.jobs?.filter { job ->
            job.mode == ServiceMode.DELIVERY.toString()
        } ?: return null

        val trackingIds = mutableListOf<String>()
        selectedJobList.forEach { job ->
            trackingIds.addAll(job.parcels.map { parcel -> parcel.trackingId })
        }
        val trackingIdText = trackingIds.joinToString(", ")
        // Cuts at 100 characters, which can split an id. For example, three 40-character ids
        // joined with ", " make 124 characters, and the text returned ends partway through the
        // third id.
        return trackingIdText.take(100)
    }

    fun getWaypointById(waypointId: Long?) {
        // A null id sends no request, so no WaypointRetrievedEvent follows.
        waypointId?.let {
            interactor.getWaypointByWaypointId(it)
        }
    }

    fun isGpsEnabled(): Boolean {
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun onDestroy() {
        this.mView = null
    }

    @VisibleForTesting
    fun onParcelsLoaded(event: ParcelsLoadedEvent) {
        val parcels = event.parcels
        parcels.forEach { parcel ->
            val failureReasonMap = this.failureReasonBodyMap?.get(parcel.trackingId)
            failureReasonMap?.let {
                // Takes the first entry of the inner map. An empty inner map throws
                // NoSuchElementException here, and a parcel whose tracking id is absent is left
                // unchanged. For example, {"T1": {7: "Closed"}} gives parcel T1 failureReasonId 7
                // and failureReason "Closed".
                val failureReasonEntry = it.entries.iterator().next()
                val id = failureReasonEntry.key
                val reason = failureReasonEntry.value
                parcel.failureReasonId = id.toInt()
                parcel.failureReason = reason
            }
        }
        // Submit the failed parcels for the current waypoint before refreshing the view
        runBlocking {
            // runBlocking holds the calling thread until submitPod returns. Without a cached
            // waypoint, submission is skipped, yet the view is still refreshed below.
            val currentWaypoint = waypoint ?: return@runBlocking
            submitPodUseCase.submitPod(currentWaypoint, waypoint?.name, failedParcels = parcels)
        }
        // Runs only after the blocking submission above, so the refresh follows the submit.
        mView?.refreshWaypoints()
    }

    //Subscription setup
    override fun onStart() {

        //Register Events
        busSubscription = bus.subscribe { event ->
            setUpEventSubscriptions(event)
        }
    }

    /**
     * Stops event delivery but keeps mView; onStart must run again before further results are
     * handled.
     */
    override fun onStop() {
        busSubscription?.apply {
            cancel(null)
        }
    }

    fun replacePhotosForWaypointWithPhotoType(waypointId: Long, photoType: ProofType, photos: List<WaypointPhoto>) {
        // The proof type is passed by its enum name, not by the enum itself.
        interactor.replacePhotosForWaypointWithPhotoType(waypointId, photoType.name, photos)
    }

    fun retrievePhotosFromWaypoint(waypointId: Long, photoType: ProofType){
        interactor.getPhotosFromWaypoint(waypointId, photoType.name)
    }

    fun setLocationManager(locationManager: LocationManager?) {
        this.locationManager = locationManager
    }

    private fun onChildFailureReasonsRetrieved(event: ChildFailureReasonsRetrievedEvent) {
        mView?.showPendingWaypoints(event.failureReasons)
    }
    private fun onFailureReasonsRetrieved(event: FailureReasonsRetrievedEvent) {
        mView?.showCompletedWaypoints(event.failureReasons)
    }

    private fun onWaypointPhotosRetrievedEvent(event: WaypointPhotosRetrievedEvent) {
        mView?.showWaypoints(event.photos.toMutableList())
    }

    private fun onWaypointRetrieved(event: WaypointRetrievedEvent) {
        // Replacing the cache here means later watermark text and submissions use this waypoint.
        waypoint = event.waypoint
        waypoint?.let { mView?.showWaypoint(it) }
    }

    private fun setUpEventSubscriptions(event: Any) {
        // Any event type not matched below is ignored.
        when (event) {
            is FailureReasonsRetrievedEvent -> onFailureReasonsRetrieved(event)
            is ChildFailureReasonsRetrievedEvent -> onChildFailureReasonsRetrieved(event)
            is WaypointRetrievedEvent -> onWaypointRetrieved(event)
            is WaypointPhotosRetrievedEvent -> onWaypointPhotosRetrievedEvent(event)
            is ParcelsLoadedEvent -> onParcelsLoaded(event)
        }
    }

    @VisibleForTesting
    @Suppress("MemberVisibilityCanBePrivate")
    fun getFailedParcelsWithReasons(trackingIds: List<String>) {
        // The result arrives later as ParcelsLoadedEvent, which is handled by onParcelsLoaded.
        interactor.getParcelsByTrackingIds(trackingIds)
    }

    // The base presenter injects its own dependencies through the given callback
    constructor(mView: WaypointView?) : super(mView!!, {
        // This callback is handed to the base presenter for its own injection, and mView!! throws
        // if a null view is passed.
        NVDriverApplication.appComponent(NVDriverApplication.instance()).inject(it)
    }) {
        // Injects this class's own @Inject fields, such as interactor and submitPodUseCase.
        NVDriverApplication.appComponent(NVDriverApplication.instance()).inject(this)
        this.mView = mView
    }

    /** TEST CONSTRUCTOR */
    internal constructor(mockedView: WaypointView,
                         mockedInteractor: DistributionPointFailureReasonInteractorImpl,
                         mockedBus: RxBus,
                         mockedSharedPreferencesRepository: PrefsStore,
                         mockedLocationManager: LocationManager?,
                         mockedSubmitPodUseCase: SubmitPodUseCase) :
            super(mockedView, mockedBus, mockedSharedPreferencesRepository) {

        // Skips injection, so getWaypointUseCase, getFailureReasonsUseCase and getParcelsUseCase
        // stay uninitialised in this path.
        this.mView = mockedView
        this.interactor = mockedInteractor
        this.mSharedPreferencesRepository = mockedSharedPreferencesRepository
        this.locationManager = mockedLocationManager
        this.submitPodUseCase = mockedSubmitPodUseCase
    }
}
