/*
 * Presenter for a delivery or recipient screen. It passes waypoint, parcel and photo requests to
 * an interactor built from injected use cases, then listens on a bus for the result events and
 * routes them to the view. Events reach the view only after onStart subscribes and until onPause
 * cancels that job. After onDestroy clears the view, later events are dropped through the safe
 * calls on mView. The yes/no helpers look through a waypoint's jobs and parcels, and each returns
 * false for a null waypoint or a null job list.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.AppointmentType
import app.config.FeatureFlag
import app.config.ParcelDirection
import app.config.PodVerificationType
import app.config.ServiceMode
import kotlinx.coroutines.Job
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.InsertWaypointPhotosCompleteEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedWithSourceEvent
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import app.prefs.PrefsStore
import app.presenter.MainPresenter
import views.DeliveryView

class RecipientDetailsPresenterImpl : MainPresenter {

    private val LOG_TAG = "RECIPIENT_DETAILS_PRESENTER"

    @Inject
    lateinit var waypointUseCase: WaypointUseCase

    @Inject
    lateinit var parcelsUseCase: GetParcelsUseCase

    @Inject
    lateinit var waypointPhotosUseCase: GetWaypointPhotosUseCase

    @Inject
    lateinit var mSharePrefs: PrefsStore

    private var mView: DeliveryView? = null
    private lateinit var recipientDetailsInteractor: RecipientDetailsInteractorImpl
    private var busSubscription: Job? = null

    /**
     * Injection happens twice: the lambda passed to super injects the instance it receives, and
     * the body then injects this. The interactor must be built after that injection, because it
     * reads the lateinit use cases, and reading them earlier would throw.
     */
    constructor(view: DeliveryView) : super(view, {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(it)
    }) {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
        mView = view
        recipientDetailsInteractor =
            RecipientDetailsInteractorImpl(waypointUseCase, parcelsUseCase, waypointPhotosUseCase)
    }

    /**
     * Nothing is injected on this path, so the three use-case fields stay uninitialized. The
     * presenter relies only on the interactor, bus and prefs passed in.
     */
    @VisibleForTesting
    constructor(
        mockedView: DeliveryView,
        mockedInteractor: RecipientDetailsInteractorImpl,
        mockedBus: RxBus,
        mSharePrefs: PrefsStore
    ) : super(
        mockedView,
        mockedBus,
        mSharePrefs
    ) {
        mView = mockedView
        recipientDetailsInteractor = mockedInteractor
        this.mSharePrefs = mSharePrefs
    }

    /**
     * Example: the waypoint holds parcels A, B and C, and routeList holds B and D. A and C get
     * verificationMethod, then B and D are set to NO_VERIFICATION. If routeList is null, the
     * filter keeps every parcel, because null != true, and only the first update runs.
     */
    fun updateParcelsVerificationMethod(waypoint: Waypoint?, verificationMethod: String) {
        val routeList = NVDriverApplication.routeList
        // Parcels already in the route list are reset to no verification instead
        val parcelsList = waypoint?.jobs?.flatMap {
            it.parcels
        }?.filter { parcel ->
            routeList?.contains(parcel) != true
        }
        val parcelsListToUpdate = parcelsList ?: emptyList()
        // An empty list, such as from a null waypoint or one whose parcels are all in the route
        // list, skips the interactor call.
        if (parcelsListToUpdate.isNotEmpty()) {
            recipientDetailsInteractor.updateParcelsVerificationMode(
                parcelsListToUpdate,
                verificationMethod
            )
        }
        if (routeList != null) {
            recipientDetailsInteractor.updateParcelsVerificationMode(
                routeList,
                PodVerificationType.NO_VERIFICATION.toString()
            )
        }
    }

    fun getWaypointById(
        waypointId: Long,
        source: String
    ) {
        recipientDetailsInteractor.getWaypointById(waypointId, source)
    }

    fun getWaypointPhotos(waypointId: Long) {
        recipientDetailsInteractor.getWaypointPhotos(waypointId)
    }

    fun replacePhotosForWaypoint(waypointId: Long, photos: MutableList<WaypointPhoto>) {
        recipientDetailsInteractor.replacePhotosForWaypoint(waypointId, photos)
    }

    fun onDestroy() {
        mView = null
    }

    fun onPause() {
        // The safe call covers onPause arriving before any onStart has set a job.
        busSubscription?.cancel(null)
    }

    override fun onStart() {
        // Every event the bus emits while this job is active is passed to the dispatcher below.
        busSubscription = bus.subscribe {
            setUpEventSubscriptions(it)
        }
    }

    fun isHasB2bCodFeature(): Boolean {
        // This is true only when the stored feature set contains the flag's exact string form.
        return mSharePrefs.featureSet.contains(FeatureFlag.B2B_COD_VIA_CASH_ENABLED.toString())
    }

    @VisibleForTesting
    fun setUpEventSubscriptions(event: Any) {
        // Events of any other type are ignored.
        when (event) {
            is WaypointRetrievedWithSourceEvent -> this.onWaypointRetrievedEvent(event)
            is InsertWaypointPhotosCompleteEvent -> this.onInsertWaypointPhotosCompleteEvent(event)
            is WaypointPhotosRetrievedEvent -> onWaypointPhotosRetrievedEvent(event)
        }
    }

    fun isOnlyPickups(waypoint: Waypoint?): Boolean {
        // none() over an empty job list is true, so a waypoint with no jobs counts as only
        // pickups. Any mode other than delivery, compared ignoring case, also passes.
        return waypoint?.jobs?.none {
            it.mode.equals(ServiceMode.DELIVERY.toString(), ignoreCase = true)
        } ?: false
    }

    fun hasPickupJob(waypoint: Waypoint?): Boolean {
        return waypoint?.jobs?.any {
            it.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true)
        } ?: false
    }

    fun hasDisabledDoorstepDropoffParcel(waypoint: Waypoint?): Boolean {
        val jobs = waypoint?.jobs ?: return false
        for (job in jobs) {
            for (parcel in job.parcels) {
                // A null allowDoorstepDropoff counts as allowed; only an explicit false returns
                // true at once.
                if (parcel.allowDoorstepDropoff != null && !parcel.allowDoorstepDropoff!!)
                    return true
            }
        }
        return false
    }

    fun hasReturnPickup(waypoint: Waypoint?): Boolean {
        // The transaction type, the pickup mode and a return parcel must all be on the same job;
        // matches spread across different jobs do not count.
        return waypoint?.jobs?.any {
            it.type.equals(AppointmentType.TRANSACTION.toString(), ignoreCase = true)
                    && it.mode.equals(ServiceMode.PICKUP.toString(), ignoreCase = true)
                    && it.parcels.any { parcel ->
                parcel.type.equals(ParcelDirection.RETURN.toString(), ignoreCase = true)
            }
        } ?: false
    }

    fun hasRtsParcel(waypoint: Waypoint?): Boolean {
        return (waypoint?.jobs?.let { jobList ->
            jobList.flatMap {
                job ->
                job.parcels
            }
        } ?: listOf()).any { parcel ->
            parcel.rts
        }
    }

    @VisibleForTesting
    fun onWaypointRetrievedEvent(event: WaypointRetrievedWithSourceEvent) {

        val eventWaypoint = event.waypoint

        if (eventWaypoint != null) {
            mView?.showDeliveryWaypoint(eventWaypoint)
            // The source is compared against the companion constants ignoring case. A null or
            // unknown source only shows the waypoint, and a null waypoint changes nothing on the
            // view.
            if (event.source?.lowercase() == SOURCE_START_NEXT_ACTIVITY.lowercase()) {
                mView?.onDeliveryConfirmed()
            } else if (event.source?.lowercase() == SOURCE_RENDER_UI.lowercase()) {
                mView?.showDeliveryEmpty()
            }
        }
    }

    @VisibleForTesting
    fun onWaypointPhotosRetrievedEvent(event: WaypointPhotosRetrievedEvent) {

        val eventPhotos = event.photos

        mView?.showDeliveryItems(eventPhotos)
    }

    @VisibleForTesting
    fun onInsertWaypointPhotosCompleteEvent(event: InsertWaypointPhotosCompleteEvent) {

        val eventPhotos = event.isSuccess

        // The insert result directly enables the delivery action on success and disables it on
        // failure.
        mView?.setDeliveryEnabled(eventPhotos)
    }

    /**
     * These values are matched against the event source in onWaypointRetrievedEvent to pick the
     * view follow-up.
     */
    companion object {
        const val SOURCE_START_NEXT_ACTIVITY = "startNextActivity"
        const val SOURCE_RENDER_UI = "renderUi"
    }
}
