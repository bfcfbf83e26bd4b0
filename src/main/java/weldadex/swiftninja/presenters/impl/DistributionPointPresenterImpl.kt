/*
 * Presents a delivery job's detail screen. Lookups and updates go to a
 * DistributionPointInteractorImpl, and their results come back as events on the bus, which this
 * class pushes to the view. onResume subscribes to the bus and onPause cancels that subscription.
 * The last retrieved waypoint is kept in one field that validateVerificationCode and updateJobs
 * both read, so a waypoint event or setWaypoint call must come first for them to act on it.
 */
package weldadex.swiftninja.presenters.impl

import android.location.LocationManager
import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.DpJobRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.interactors.impl.DistributionPointInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.DpJobUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import app.prefs.PrefsStore
import app.presenter.MainPresenter
import views.DeliveryJobDetailView

class DistributionPointPresenterImpl : MainPresenter {

    private val LOG_TAG = "DPPresenterImpl"
    private var interactor: DistributionPointInteractorImpl
    @Inject lateinit var submitPodUseCase: SubmitPodUseCase
    @Inject lateinit var waypointUseCase: WaypointUseCase
    @Inject lateinit var dpJobUseCase: DpJobUseCase
    private var mView: DeliveryJobDetailView
    private var waypoint: Waypoint? = null
    private var busSubscription: Job? = null
    private var locationManager: LocationManager? = null

    /**
     * Routes each bus event by its runtime type; events of any other type are ignored.
     */
    @VisibleForTesting
    fun setUpEventSubscriptions(event: Any?) {
        if (event is WaypointRetrievedEvent) {
            onWaypointRetrievedEvent(event)
        } else if (event is DpJobRetrievedEvent) {
            onDpJobRetrievedEvent(event)
        }
    }

    @VisibleForTesting
    fun onWaypointRetrievedEvent(event: WaypointRetrievedEvent) {
        setWaypoint(event.waypoint)
        mView.showJobWaypoint(event.waypoint)
        mView.onJobCancelled()
    }

    @VisibleForTesting
    fun onDpJobRetrievedEvent(event: DpJobRetrievedEvent) {
        mView.showJobDetails(event.job)
        mView.onJobCompleted()
    }

    fun getDistributionPointJobById(dpJobId: Long) {
        interactor.getDpJobById(dpJobId)
    }

    fun getWaypointById(waypointId: Long) {
        interactor.getWaypointById(waypointId)
    }

    fun setWaypoint(waypoint: Waypoint?) {
        this.waypoint = waypoint
    }

    fun updateDistributionPointJob(dpJob: DPJob?) {
        // A null job is ignored and nothing reaches the interactor.
        dpJob?.let { interactor.updateDpJob(it) }
    }

    fun setLocationManager(locationManager: LocationManager?) {
        this.locationManager = locationManager
    }

    /**
     * Requires setLocationManager to have been called with a non-null manager, otherwise the !!
     * throws.
     */
    fun isGpsEnabled(): Boolean {
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Matches against the first parcel of the first job only. For example, if
     * jobs[0].parcels[0].confirmationCode is "A1", then "A1" returns true; a null waypoint, no
     * jobs, no parcels or a null confirmation code yields false for any input, null included.
     */
    fun validateVerificationCode(code: String?): Boolean {
        val currentWaypoint = waypoint
        // No code is accepted when the waypoint has no jobs
        var expectedCode: String? = null
        if (currentWaypoint != null) {
            val jobs = currentWaypoint.jobs
            if (!jobs.isNullOrEmpty()) {
                expectedCode = jobs[0].parcels.firstOrNull()?.confirmationCode
            }
        }
        return expectedCode != null && code == expectedCode
    }

    /**
     * Parcels whose tracking ID is in the map get the first entry of their inner map, failure ID
     * to reason, copied onto them in place, and the same list is returned. For example, {"T1":
     * {5L: "Refused"}} sets failureReasonId 5 and failureReason "Refused" on the parcel T1. An
     * inner map needs at least one entry for next() to succeed.
     */
    fun updateFailedJobReasons(unscannedJobs: List<Parcel>?, trackingIdsFailureIdsReasonsMap: HashMap<String, HashMap<Long, String>>): List<Parcel>? {
        unscannedJobs?.indices?.forEach { i ->
            val failedParcel = unscannedJobs[i]
            val failureMap = trackingIdsFailureIdsReasonsMap[failedParcel.trackingId]
            failureMap?.let {
                val failureIdAndReason = it.entries.iterator().next()
                val reasonId = failureIdAndReason.key.toInt()
                val reason = failureIdAndReason.value
                unscannedJobs[i].failureReasonId = reasonId
                unscannedJobs[i].failureReason = reason
            }
        }
        return unscannedJobs
    }

    fun updateJobs(successParcels: List<Parcel>?, failedParcels: List<Parcel>?, routeId: Long, locationLatLng: LocationLatLng?) {
        // Submits the proof of delivery synchronously
        runBlocking {
            waypoint?.also {
                submitPodUseCase.submitPod(it, it.name, null, null, null, null, null,
                        0, successParcels!!.size, successParcels, failedParcels, null, null,
                        false)
            }
        }
    }

    fun onPause() {
        // Cancels the job started in onResume, which stops event delivery to the view.
        if (busSubscription != null) {
            busSubscription?.cancel()
        }
    }


    override fun onResume() {
        busSubscription = bus.subscribe { event: Any -> setUpEventSubscriptions(event) }
    }

    fun getUserName(): String {
        return mSharedPreferencesRepository.getUsername()
    }

    /**
     * The use cases and bus must be injected before the interactor is built, because the
     * interactor's constructor takes them.
     */
    constructor(view: DeliveryJobDetailView) : super(view, {
        val component = NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
        component.inject(it)
    }) {
        val component = NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
        component.inject(this)
        mView = view
        interactor = DistributionPointInteractorImpl(waypointUseCase, dpJobUseCase, bus)
    }

    constructor(mockedPref: PrefsStore,
                view: DeliveryJobDetailView,
                mockedBus: RxBus,
                mockedInteractor: DistributionPointInteractorImpl) : super(view, mockedBus, mockedPref) {
        mSharedPreferencesRepository = mockedPref
        mView = view
        interactor = mockedInteractor
    }
}
