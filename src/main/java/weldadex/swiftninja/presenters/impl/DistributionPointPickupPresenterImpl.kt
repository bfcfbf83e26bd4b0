/*
 * Presenter for a distribution-point pickup screen: it hands lookups and updates to an interactor
 * and gets results back as events from a bus, subscribed in onResume and cancelled in onPause.
 * setUpEventSubscriptions sends each known event type to a view callback, and a ParcelsLoadedEvent
 * also stores its parcels in parcelsFailed. updateJobs later submits that stored list with the
 * successful parcels and blocks the caller until the submission returns. isGpsEnabled works only
 * after setLocationManager has been given a non-null manager.
 */
package weldadex.swiftninja.presenters.impl

import android.location.LocationManager

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.DpJobRetrievedEvent
import weldadex.swiftninja.core.events.ParcelsLoadedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.interactors.impl.DistributionPointPickupInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.DpJobUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase

import weldadex.swiftninja.mvvm.bus.RxBus

import app.presenter.MainPresenter

import views.DeliveryJobView

import app.prefs.PrefsStore

class DistributionPointPickupPresenterImpl : MainPresenter {
    @Inject lateinit var waypointUseCase: WaypointUseCase

    @Inject lateinit var getParcelsUseCase: GetParcelsUseCase

    @Inject lateinit var dpJobUseCase: DpJobUseCase

    @Inject lateinit var appExecutors : AppExecutors

    @Inject lateinit var submitPodUseCase : SubmitPodUseCase

    private lateinit var interactor: DistributionPointPickupInteractorImpl
    private lateinit var mView: DeliveryJobView
    private var busSubscription: CoroutineJob? = null
    private var locationManager: LocationManager? = null

    /**
     * Starts empty and is replaced, not appended to, by each ParcelsLoadedEvent, so updateJobs
     * sends whatever list arrived last.
     */
    var parcelsFailed: List<Parcel> = ArrayList()

    constructor(view: DeliveryJobView) : super(view, { it ->
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(it)
    }) {
        // Injection must run before the interactor is built, because the lateinit use cases passed
        // to it would otherwise throw UninitializedPropertyAccessException.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
        mView = view
        interactor = DistributionPointPickupInteractorImpl(
            waypointUseCase, dpJobUseCase, getParcelsUseCase, bus
        )
    }

    /**
     * Both the prefs and bus arguments must be non-null, or the !! in the super call throws
     * NullPointerException before the body runs.
     */
    internal constructor(mockedPref: PrefsStore?, view: DeliveryJobView, mockedBus: RxBus?,
                         mockedInteractor: DistributionPointPickupInteractorImpl) : super(view, mockedBus!!, mockedPref!!) {
        mSharedPreferencesRepository = mockedPref
        mView = view
        interactor = mockedInteractor
    }



    fun getDistributionPointJobById(dpJobId: Long) {
        interactor.getDpJobById(dpJobId)
    }

    fun getWaypointById(waypointId: Long) {
        interactor.getWaypointById(waypointId)
    }

    val isGpsEnabled: Boolean
        get() = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun onParcelsLoadedEvent(event: ParcelsLoadedEvent) {
        parcelsFailed = event.parcels
        mView.onJobStarted()
    }

    fun onPause() {
        // Cancelling stops event delivery while paused, so view callbacks are not made until
        // onResume subscribes again.
        if (busSubscription != null) {
            busSubscription!!.cancel(null)
        }
    }



    override fun onResume() {
        // Each resume opens a new subscription, and every bus event is passed to
        // setUpEventSubscriptions.
        busSubscription = bus.subscribe { event: Any -> setUpEventSubscriptions(event) }
    }

    fun onWaypointRetrievedEvent(event: WaypointRetrievedEvent) {
        mView.showWaypointDetail(event.waypoint)
    }

    fun setLocationManager(locationManager: LocationManager?) {
        this.locationManager = locationManager
    }

    private fun onDpJobRetrievedEvent(event: DpJobRetrievedEvent) {
        mView.showJob(event.job)
    }

    @VisibleForTesting
    fun setUpEventSubscriptions(event: Any?) {
        if (event is WaypointRetrievedEvent) {
            onWaypointRetrievedEvent(event)
        } else if (event is DpJobRetrievedEvent) {
            onDpJobRetrievedEvent(event)
        } else if (event is ParcelsLoadedEvent) {
            onParcelsLoadedEvent(event)
        }
    }

    fun updateDistributionPointJob(dpJob: DPJob) {
        interactor.updateDpJob(dpJob)
    }

    fun updateJobs(
        waypoint : Waypoint?,
        locationLatLng: LocationLatLng?,
        parcelsSuccess: List<Parcel>?,
        routeId: Long
    ) {
        // A null success list is treated as empty, so the submitted success count is 0.
        val safeParcelList = parcelsSuccess ?: ArrayList()

        // runBlocking holds the calling thread until submitPod finishes, and a null waypoint
        // submits nothing.
        runBlocking {
            if (waypoint != null){
                val signatureFilePath = waypoint.name
                // The success count is the size of safeParcelList, and the failed list is
                // parcelsFailed as set by the last ParcelsLoadedEvent.
                submitPodUseCase.submitPod(
                    waypoint,
                    signatureFilePath,
                    null,
                    null,
                    null,
                    null,
                    null,
                    safeParcelList.size,
                    0,
                    safeParcelList,
                    parcelsFailed
                )
            }
        }
    }

    fun validateVerificationCode(code : String?, waypoint : Waypoint?) :Boolean {
        // Non-pickup waypoints fall back to a fixed code
        return code == if (waypoint != null && JobUtil.isPickupJobType((waypoint.jobs[0] as Job).type)
        ) {
            (waypoint.jobs[0] as Job).confirmationCode
        } else "111"
    }

    fun getParcelsFailed(toScanTrackingIds: List<String>) {
        // Returns nothing here; parcelsFailed changes only when a ParcelsLoadedEvent is handled.
        interactor.getParcelsByTrackingIds(toScanTrackingIds)
    }

}
