/*
 * Drives a pickup screen. UI requests go to the interactor or use cases, results come back as bus
 * events in setupEventSubscriptions, and each event is forwarded to the RouteView. Event-driven
 * view updates run only while the subscription opened in onResume is active, and onPause cancels
 * it. The rest of the class is helpers that derive parcel lists, counts and cash totals from
 * Waypoint and Parcel data, or read feature flags from shared preferences.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.FeatureFlag
import app.config.ParcelDirection
import app.config.ProofType
import app.config.ServiceMode
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.CheckShouldNavigateToPopSummaryEvent
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.FailureReasonsRequiresSignatureCheckedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import app.presenter.MainPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weldadex.swiftninja.services.managers.IServiceManager
import app.prefs.PrefsStore as SharedPrefsStore
import views.RouteView

class PickupManagementPresenterImpl : MainPresenter {

    /**
     * The lateinit fields are filled by inject(this) in the first constructor; reading one that
     * was never assigned throws UninitializedPropertyAccessException.
     */
    lateinit var getWaypointUseCase: WaypointUseCase

    lateinit var interactor: PickupManagementInteractorImpl

    lateinit var nvRoomDatabase: NVRoomDatabase

    lateinit var submitPodUseCase: SubmitPodUseCase

    lateinit var jobRepository: JobRepository

    @VisibleForTesting
    var routeId: Long = 0L

    /**
     * Coroutine job returned by bus.subscribe; it is cancelled in onPause and replaced on each
     * onResume.
     */
    private var busSubscription: kotlinx.coroutines.Job? = null

    private val mView: RouteView

    lateinit var pudoPickupUseCase: PudoPickupUseCase

    /**
     * Gets its dependencies from the application component: the lambda injects the base presenter
     * and the inject(this) call below fills this class's lateinit fields.
     */
    constructor(nvRoomDatabase: NVRoomDatabase, mView: RouteView) : super(
        mView,
        { NVDriverApplication.appComponent(NVDriverApplication.instance()).inject(it) }
    ) {
        this.nvRoomDatabase = nvRoomDatabase
        this.mView = mView
        NVDriverApplication.appComponent(NVDriverApplication.instance()).inject(this)
    }

    /**
     * Takes every dependency explicitly and also sets the bus, service manager and prefs on the
     * base. It leaves getWaypointUseCase, submitPodUseCase and pudoPickupUseCase unassigned, so
     * callers must set them before any method that uses them.
     */
    constructor(
        view: RouteView,
        interactor: PickupManagementInteractorImpl,
        bus: RxBus,
        serviceManager: IServiceManager,
        nvRoomDatabase: NVRoomDatabase,
        sharedPrefs: SharedPrefsStore,
        jobRepository: JobRepository
    ) : super(view, bus, sharedPrefs) {
        this.mView = view
        this.interactor = interactor
        this.bus = bus
        mServiceManager = serviceManager
        this.nvRoomDatabase = nvRoomDatabase
        mSharedPreferencesRepository = sharedPrefs
        this.jobRepository = jobRepository
    }

    override fun onResume() {
        // Overwrites busSubscription without cancelling the previous job, so each onResume must be
        // paired with an onPause to avoid two live subscriptions.
        busSubscription = bus.subscribe { setupEventSubscriptions(it) }
    }

    fun onPause() {
        busSubscription?.cancel()
    }

    /**
     * Dispatches on the event's runtime type; any type not matched here goes to the base
     * presenter's handler.
     */
    override fun setupEventSubscriptions(any: Any) = when (any) {
        is WaypointRetrievedEvent -> onWaypointRetrievedEvent(any)
        is FailureReasonsRequiresSignatureCheckedEvent ->
            mView.setRouteLoading(
                any.requiresSignature
            )
        is CheckShouldNavigateToPopSummaryEvent -> {
            mView.showRouteStops(
                any.successParcels,
                any.failedParcels,
                any.isPopParcelsSummary
            )
        }
        is CommonProgressEvent -> {
            onProgress(any)
        }
        is WaypointPhotosRetrievedEvent -> {
            onWaypointPhotosRetrievedEvent(any)
        }
        else -> super.setupEventSubscriptions(any)
    }

    fun failedJobsUpdateService(
        routeId: Long,
        waypoint: Waypoint,
        failedParcels: MutableList<Parcel>,
        myLocation: LocationLatLng
    ) {
        // runBlocking blocks the calling thread until submitPod returns, so showRouteEmpty runs
        // only after the failed parcels are submitted. Pickup and delivery quantities are zero and
        // no successful parcels are passed.
        runBlocking {
            submitPodUseCase.submitPod(
                waypoint, null, null, null, null,
                driverPickupQuantity = 0,
                driverDeliveryQuantity = 0,
                successfulParcels = null,
                failedParcels = failedParcels
            )
        }
        mView.showRouteEmpty()
    }

    @VisibleForTesting
    fun onProgress(event: CommonProgressEvent) {
        // Hops to the main thread before touching the view, whichever thread published the
        // progress event.
        mAppExecutors.mainThread().execute {
            if (event.inProgress) mView.showRouteProgress()
            else mView.hideRouteProgress()
        }
    }

    /**
     * Whether the waypoint uses the POP v2 flow.
     */
    fun isPOPV2(waypoint: Waypoint): Boolean {
        return waypoint.isPopV2Flow()
    }

    fun getWaypointById(waypointId: Long) {
        interactor.getWaypointById(waypointId)
    }

    @VisibleForTesting
    fun onWaypointRetrievedEvent(event: WaypointRetrievedEvent) {
        val waypoint = event.waypoint
        // An event carrying a null waypoint is ignored and the view is left unchanged.
        waypoint ?: return
        mView.showRouteWaypoint(waypoint)
    }

    fun onWaypointPhotosRetrievedEvent(event: WaypointPhotosRetrievedEvent) {
        mView.showRouteItems(event.photos.toMutableList())
    }


    /**
     * Whether a call attempt was already recorded for the waypoint.
     */
    fun callAttempted(waypointId: Long): Boolean {
        // Reads the application-wide notifiedIds set, which updateWaypointCallAttempt adds to.
        return NVDriverApplication.notifiedIds.contains(waypointId)
    }

    fun checkShouldNavigateToPopSummaryActivity(
        waypoint: Waypoint?,
        successParcels: MutableList<Parcel>,
        failedParcels: MutableList<Parcel>
    ) {
        interactor.checkIfShouldNavigateToPopSummary(
            waypoint, successParcels, failedParcels
        )
    }

    /**
     * Feature flags are stored in featureSet as the enum's string form.
     */
    fun isPudoCtaFlow() =
        mSharedPreferencesRepository.featureSet.contains(FeatureFlag.FM_CTA_PUDO.toString())

    /**
     * Used to verify if the Proof of Pickup has a failed parcel that requires a signature
     */
    fun checkRequiresSignature(failedParcels: MutableList<Parcel>) {
        // Only the failure reason ids are sent; the answer arrives as
        // FailureReasonsRequiresSignatureCheckedEvent and is passed to setRouteLoading.
        interactor.checkRequiresSignature(failedParcels.map { it.failureReasonId })
    }

    fun requireScanTidBeforeDelivery(): Boolean =
        mSharedPreferencesRepository.featureSet.contains(FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY.toString())

    /**
     * Determine [Waypoint] [Job] is a delivery.
     */
    fun hasDeliveryJobs(waypoint: Waypoint): Boolean {
        // Mode is compared to DELIVERY ignoring case, so "delivery" also counts.
        return waypoint.jobs.any { job ->
            job.mode.equals(ServiceMode.DELIVERY.toString(), true)
        }
    }

    fun updateWaypointCallAttempt(waypointId: Long) {
        NVDriverApplication.addNotifiedId(waypointId)
    }

    /**
     * Returns the expected parcels whose tracking id was not scanned.
     */
    fun getUnscannedParcels(
        expectedParcels: MutableList<Parcel>,
        scannedParcels: MutableList<Parcel>
    ): MutableList<Parcel> {
        // Matching is by tracking id. Expected A, B, C with B scanned yields A, C. Expected
        // parcels that share a tracking id are kept or dropped together.
        val scannedParcelsTracking = scannedParcels.map { it.trackingId }
        return expectedParcels.filter { !scannedParcelsTracking.contains(it.trackingId) }
            .toMutableList()
    }

    /**
     * Returns false for distribution points, return parcels and
     * enforced-tracking parcels without a failure reason.
     */
    fun isAllowedToContinue(waypoint: Waypoint): Boolean {
        // Any distribution point fails at once. Null jobs are skipped, but a null parcel returns
        // false. For example, jobs [null, job with one NORMAL non-enforced parcel] return true.
        if (waypoint.distributionPointId != null) return false
        val jobs = waypoint.jobs
        jobs.forEach { job ->
            // check if job exist
            if (job == null) {
                return@forEach
            }
            val parcels = job.parcels
            parcels.forEach { parcel ->
                if (parcel == null) {
                    return false
                }
                //If parcel is type return
                if (parcel.type.equals(
                        ParcelDirection.RETURN.toString(),
                        true
                    )
                ) {
                    return false
                }
                // If enforced parcel tracking and failure reasons is not selected
                if (isEnforceParcelPickupTracking(parcel) && parcel.failureReason == null) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Whether the first parcel of the first non-null job requires enforced pickup tracking.
     */
    fun isEnforcedParcelTracking(waypoint: Waypoint): Boolean {
        // Only the first non-null job decides the result, because every path inside the loop body
        // returns. Jobs [null, job with no parcels, job with an enforced parcel] give false.
        if (waypoint.distributionPointId != null) return false
        waypoint.jobs.forEach { job ->
            if (job == null) {
                return@forEach
            }
            val parcels = job.parcels
            // ONLY access first item
            if (parcels != null && parcels.isNotEmpty()) {
                // A null first parcel gives false; a RETURN parcel is never treated as enforced.
                val parcel = parcels[0] ?: return false
                return if (parcel.type.equals(ParcelDirection.RETURN.toString(), true)) {
                    false
                } else {
                    return isEnforceParcelPickupTracking(parcel)
                }
            }
            return false
        }
        return false
    }


    @VisibleForTesting
    fun isEnforceParcelPickupTracking(order: Parcel): Boolean {
        // A null flag counts as not enforced.
        return order.isEnforceParcelPickupTracking ?: false
    }

    fun isRequireProofForPudoPickup(): Boolean {
        // Read from the shared preference key, defaulting to false when it is absent.
        return mNVSharedPreferences.getPreference(
            "REQUIRE_PROOF_FOR_PUDO_PICKUP",
            false
        )
    }

    fun replacePhotosForWaypointWithPhotoType(
        waypointId: Long,
        photoType: ProofType,
        photos: List<WaypointPhoto>
    ) {
        // The proof type is passed to the interactor as its enum name string.
        interactor.replacePhotosForWaypointWithPhotoType(waypointId, photoType.name, photos)
    }

    fun retrievePhotosFromWaypoint(waypointId: Long, photoType: ProofType) {
        interactor.getPhotosFromWaypoint(waypointId, photoType.name)
    }

    fun setPudoPickupSessionData(
        waypointId: Long,
        successParcels: List<Parcel>,
        failedParcels: List<Parcel>,
    ) {
        // Launches on a new IO scope not tied to the presenter, so this returns before the attempt
        // is recorded and nothing cancels the work.
        CoroutineScope(Dispatchers.IO).launch {
            pudoPickupUseCase.startPudoPickupAttempt(
                waypointId,
                successParcels,
                failedParcels,
            )
        }
    }

    fun getMissingParcels(
        waypoint: Waypoint,
        scannedParcels: MutableList<Parcel>,
    ): MutableList<Parcel> {
        // A set of scanned tracking ids gives constant-time lookups. The result is RETURN-type
        // parcels from non-delivery jobs that were not scanned, e.g. a pickup job with returns R1
        // and R2 and R1 scanned yields R2.
        val hash = scannedParcels.map { it.trackingId }.toSet()
        return waypoint.jobs
            .filter { !it.mode.equals(ServiceMode.DELIVERY.toString(), true) }
            .flatMap { it.parcels }
            .filter { it.type.equals(ParcelDirection.RETURN.toString(), true) }
            .filterNot { parcel -> hash.contains(parcel.trackingId) }.toMutableList()
    }

    /**
     * Mutates the caller's list in place and returns that same list; null input gives a new empty
     * list. From [NORMAL non-enforced, NORMAL enforced, RETURN] the first is removed.
     */
    fun removeNormalParcels(toScanParcels: MutableList<Parcel>?): List<Parcel> {
        if (toScanParcels == null) return mutableListOf()
        val parcelsToRemove = toScanParcels.filter { parcel ->
            !isEnforceParcelPickupTracking(parcel) && parcel.type.equals(
                ParcelDirection.NORMAL.toString(),
                true
            )
        }
        toScanParcels.removeAll(parcelsToRemove)
        return toScanParcels
    }

    fun getExpectedParcelsFilteredByJob(
        expectedParcels: List<Parcel>,
        job: Job
    ): MutableList<Parcel> {
        // Keeps the expected parcels whose tracking id appears among the job's parcels, preserving
        // the expected list's order.
        return expectedParcels.filter { expectedParcel ->
            job.parcels.any { parcel ->
                expectedParcel.trackingId == parcel.trackingId
            }
        }.toMutableList()
    }

    /**
     * iterate through the [Parcel]s,
     * if failure reason code and description is populated.
     * we check off the parcel as `processed`
     */
    fun getProcessedExpectedParcelCount(expectedParcels: MutableList<Parcel>): Int {
        // A parcel counts only when both the failure reason id and the reason are set.
        return expectedParcels.count { it.failureReasonId != null && it.failureReason != null }
    }

    /**
     * Gives zero whenever the waypoint has no COP, whatever the parcels hold. Otherwise it sums
     * the non-null cashPickup values, e.g. 10 and 2.50 plus a null give 12.50.
     */
    fun getTotalCop(waypoint: Waypoint, parcels: List<Parcel>): BigDecimal {
        var totalCop = BigDecimal(0.0)
        if (WaypointListUtilRoom.hasCop(waypoint)) {
            parcels.forEach {
                val cashPickup = it.cashPickup
                if (cashPickup != null) {
                    totalCop = totalCop.add(cashPickup)
                }
            }
        }
        return totalCop
    }

    /**
     * Used to retrieve Pickup Job id from a [Parcel].
     */
    fun getPickupJobIdFromParcel(parcel: Parcel): Long? {
        // getDbJob is called up to twice, and the mode must equal the PICKUP string exactly, case
        // included, unlike the ignore-case checks elsewhere.
        return if (parcel.getDbJob(jobRepository) != null && parcel.getDbJob(jobRepository)?.mode == ServiceMode.PICKUP.toString()) {
            parcel.jobId
        } else {
            null
        }
    }

    /**
     * Calculate the new [Parcel] cost of the created orders.
     */
    fun toCollectNewlyCreatedOrdersCost(
        createdParcels: List<Parcel>,
        createdStagingParcels: List<Parcel>,
    ): Double {
        // Staging membership uses Parcel equality. Created [A cost 5.0, B cost 3.0, C with no
        // cost] with staging [B] gives 5.0.
        var cost = 0.0
        createdParcels.forEach {
            val parcelCost = it.parcelCost
            if (!createdStagingParcels.contains(it) && parcelCost != null) {
                cost += parcelCost
            }
        }
        return cost
    }
}
