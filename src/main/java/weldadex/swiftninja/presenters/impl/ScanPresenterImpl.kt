/*
 * Runs parcel scanning for one route and waypoint: it matches each scanned string to a parcel held
 * by ScanInteractorImpl, saves a Scan record, and drives a JobView with the outcome, sound cues,
 * bucket numbers and messages. onResume subscribes to the RxBus and setupEventSubscriptions sends
 * each event to its handler. Those handlers load the route, the waypoint and saved scans into the
 * interactor, and finish scans once they are stored. validateScan leaves foundParcel, input,
 * distributionPointId and pendingSounds behind, and the handler for an insert-complete event
 * tagged "Validate Scan" reads them later, so a scan is finished by that event rather than by
 * validateScan itself. onPause cancels the subscription and onDestroy detaches the view; every
 * view call uses a safe call, so it does nothing once the view is gone.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import app.audio.SoundCue
import app.audio.SoundCue.SoundCueType
import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.ConfigKey
import app.config.FeatureFlag
import app.config.OrderTag
import app.config.ProofType
import app.config.ScanOutcome
import app.config.ScanResult
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.InsertScanCompleteEvent
import weldadex.swiftninja.core.events.RemoveScanCompletableEvent
import weldadex.swiftninja.core.events.RouteRetrievedEvent
import weldadex.swiftninja.core.events.ScanSubmitEvent
import weldadex.swiftninja.core.events.ScansRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.defaultObject.DefaultValues
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.populateColdChainTagsFromParcel
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.BucketPostcodesResult
import kotlinx.coroutines.Job
import views.JobView
import weldadex.swiftninja.services.managers.IServiceManager
import java.io.File

class ScanPresenterImpl {
    /**
     * Null after onDestroy until setView attaches a view again.
     */
    private var mView: JobView?
    private var foundParcel: Parcel? = null
    /**
     * Assigned only from a WaypointRetrievedEvent carrying a non-null waypoint;
     * checkRedirectPageNeeded does nothing while it is null.
     */
    var waypoint: Waypoint? = null
        private set
    var route: Route? = null
    /**
     * Starts at 0 in both constructors until setRouteIdAndWaypointId runs. It is written onto
     * every Scan built in validateScan and reused to reload the route after a data download.
     */
    private var routeId: Long
    /**
     * Taken from the retrieved route, or from the test constructor. While it is null, no String
     * input can match it, so scanning cannot be unblocked.
     */
    private var routePassword: String? = null
    /**
     * Held so onPause can cancel the bus collection started in onResume.
     */
    private var busSubscription: Job? = null
    var numberOfWaypointsInRoute = 0
    /**
     * Cache for requireScanTidBeforeDelivery; null means the feature set has not been read yet.
     */
    private var scanTidBeforeDelivery: Boolean? = null
    /**
     * Set only when validateScan matches a parcel. When it is non-null, success and duplicate
     * feedback show a range and count instead of the plain message.
     */
    private var distributionPointId: Int? = null
    /**
     * Cleared by wrong scans in handleNonOrderScan and set again only by a correct route password
     * or through allowScanning.
     */
    private var allowScan: Boolean = true
    /**
     * Trimmed text of the latest scan, shown in the success message after the insert completes.
     */
    private var input = ""
    /**
     * Sound cues gathered during one scan when PLAY_BUCKET_SOUND_LAST is on. The list is cleared
     * at the start of each validateScan and handed over, sorted, on success.
     */
    private var pendingSounds: MutableList<SoundCue>? = mutableListOf()

    /**
     * These lateinit fields are filled by the app component in the main constructor, or assigned
     * directly by the test constructor.
     */
    lateinit var mServiceManager: IServiceManager
    lateinit var bus: RxBus
    lateinit var sharedPreferencesRepository: NVSharedPreferencesRepository
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var scanInteractor: ScanInteractorImpl

    /**
     * Counts the entries in the interactor's parcel map, not the scanned parcels.
     */
    val parcelsTotal: Int
        get() = scanInteractor.parcelMap.size
    val bucketPostcodes: BucketPostcodesResult?
        get() = scanInteractor.getBucketPostcodes()

    /**
     * Injection must run before anything reads the lateinit fields below.
     */
    constructor(view: JobView?) {
        routeId = 0
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
        mView = view
    }

    // This constructor is for testing, allows DI of mock components
    constructor(
        mockedView: JobView?,
        mockedInteractor: ScanInteractorImpl,
        mockedServiceManager: IServiceManager,
        mockedBus: RxBus,
        mockedRoutePassword: String,
        mockedSharedPreferencesRepository: NVSharedPreferencesRepository
    ) {
        // routeId starts at 0 here as in the main constructor; analyticsHelper is not assigned by
        // this constructor.
        routeId = 0
        mView = mockedView
        this.scanInteractor = mockedInteractor
        this.mServiceManager = mockedServiceManager
        this.bus = mockedBus
        this.routePassword = mockedRoutePassword
        this.sharedPreferencesRepository = mockedSharedPreferencesRepository
    }

    /**
     * Keeps this routeId and the interactor's route and waypoint ids in step. Scans saved later
     * take the routeId from here and the waypointId from the interactor.
     */
    fun setRouteIdAndWaypointId(routeId: Long, waypointId: Long) {
        this.routeId = routeId
        scanInteractor.setRouteIdAndWaypointId(routeId, waypointId)
    }

    var allowScanning: Boolean
        get() = allowScan
        set(allowScanning) {
            allowScan = allowScanning
        }
    /**
     * toMutableList builds a new list on every read, so adding or removing items does not change
     * the interactor's map.
     */
    val parcelsToScan: MutableList<Parcel>
        get() = scanInteractor.parcelMap.values.toMutableList()
    val toScanParcels: MutableList<Parcel>
        get() = scanInteractor.toScanParcels
    val toScanParcelsAndMps: MutableList<Any>
        get() = scanInteractor.toScanParcelsAndMps
    val scannedParcels: MutableList<Parcel>
        get() = scanInteractor.scannedParcels
    val scannedParcelsWithError: MutableList<Parcel>
        get() = scanInteractor.scannedParcelsWithError
    val scannedParcelsWithOrder: MutableList<Parcel>
        get() = scanInteractor.scannedParcelsWithOrder
    val scannedParcelsAndMps: MutableList<Any>
        get() = scanInteractor.scannedParcelsAndMps

    /**
     * The interactor's waypoint is assigned before its parcel map is rebuilt and its to-scan list
     * is set, and saved scans are restored only after that. A null waypoint makes the event do
     * nothing at all.
     */
    @VisibleForTesting
    fun onWaypointRetrievedEvent(event: WaypointRetrievedEvent) {
        val waypoint = event.waypoint
        if (waypoint != null) {
            this.waypoint = waypoint
            scanInteractor.waypoint = waypoint
            scanInteractor.parcelMap = scanInteractor.onWaypointRetrievedEvent()
            scanInteractor.setToScanParcels()
            loadSavedScans()
        }
    }

    /**
     * Stores the route password used to unblock scanning, rebuilds the parcels to scan, then
     * restores saved scans, just as the waypoint event does.
     */
    @VisibleForTesting
    fun onRouteRetrievedEvent(event: RouteRetrievedEvent) {
        routePassword = event.route.routePassword
        route = event.route
        scanInteractor.route = event.route
        scanInteractor.setParcelsToScan()
        loadSavedScans()
    }

    /**
     * Restored scans go to the interactor first, so both list refreshes reflect them before the
     * view is asked to retry.
     */
    @VisibleForTesting
    fun onScansRetrievedEvent(event: ScansRetrievedEvent) {
        val scans: List<Scan> = event.scans
        scanInteractor.scans = scans
        scanInteractor.onRestoreScans()
        scanInteractor.refreshScannedParcels()
        scanInteractor.refreshToScanParcels()
        mView?.onJobRetry()
    }

    /**
     * Finishes a valid scan: the parcel is moved to the front of the scanned and ordered lists and
     * taken out of to-scan. With PLAY_BUCKET_SOUND_LAST, a SUCCESS cue joins the cues queued by
     * validateScan; otherwise success is shown at once. checkRedirectPageNeeded runs exactly once
     * on each path.
     */
    @VisibleForTesting
    fun onInsertScanCompleteEventWithSourceValidateScan() {
        val isPlayBucketSoundLast: Boolean = ConfigExt.isFeatureEnabled(sharedPreferencesRepository, FeatureFlag.PLAY_BUCKET_SOUND_LAST)
        foundParcel?.let {
            scanInteractor.addScannedParcelToFront(it)
            scanInteractor.addScannedParcelWithOrderToFront(it)
            scanInteractor.removeToScanParcel(it)
        }
        scanInteractor.refreshScannedParcels()
        scanInteractor.refreshToScanParcels()
        if (isPlayBucketSoundLast) {
            pendingSounds?.add(SoundCue(type = SoundCueType.SOUND_TYPE, outcome = ScanOutcome.SUCCESS))
            pendingSounds?.let { mView?.showJobs(scanInteractor.sortSounds(it)) }
        } else {
            mView?.showJobDetail(ScanOutcome.SUCCESS)
        }
        mView?.updateView()
        // apply returns the view, so the also block with its early return runs only when both
        // distributionPointId and the view are non-null. In every other case control falls through
        // to the plain success message.
        distributionPointId?.let {
            mView?.apply {
                showJobRange(it, R.string.message_parcel_scanned)
                showJobCount(it)
            }?.also {
                checkRedirectPageNeeded()
                return
            }
        }
        mView?.showJobMessage(input, R.string.label_success_scan)
        checkRedirectPageNeeded()
    }

    /**
     * Reached for scans saved with the "Error Scan" source, which are drop-off extras from
     * handleNonOrderScan.
     */
    @VisibleForTesting
    fun onInsertScanCompleteEventWithSourceErrorScan() {
        mView?.showJobDetail(ScanOutcome.ERROR)
    }

    @VisibleForTesting
    private fun onWaypointPhotosRetrievedEvent(event: WaypointPhotosRetrievedEvent) {
        mView?.showJobItems(event.photos.toMutableList())
    }

    /**
     * Ignored while no view is attached. On success it requests the route by the stored routeId
     * again.
     */
    fun onDataDownloadEvent(event: DataDownloadEvent) {
        mView?.let {
            it.onJobStopped()
            if (event.isSuccess) {
                scanInteractor.getRouteById(routeId)
                it.showJobStep(R.string.routes_updated)
            } else {
                it.showJobStep(R.string.routes_update_failed_message)
            }
        }
    }

    /**
     * The DEV_MENU_SCAN_ALL_PICKUP preference allows every parcel. Otherwise a parcel is blocked
     * if van inbound is prevented, or if compulsory sweep is on and the parcel needs a sweep.
     * Example: prevent false, compulsory true, sweep required true gives false.
     */
    private fun canHubInboundParcel(foundParcel: Parcel): Boolean {
        if (sharedPreferencesRepository.getPreference("DEV_MENU_SCAN_ALL_PICKUP", false)) {
            return true
        }
        val preventVanInbound: Boolean = ParcelUtilRoom.isPreventVanInbound(foundParcel)
        val parcelSweep = compulsoryParcelSweep() && ParcelUtilRoom.isParcelSweepRequired(foundParcel)
        return !(preventVanInbound || parcelSweep)
    }

    /**
     * Called only after canHubInboundParcel returned false. With the same inputs, at least one of
     * the two flags is then true, so one branch below runs and the scan list is cleared.
     */
    private fun updateUiForBlockHubInbound(foundParcel: Parcel) {
        val preventVanInbound: Boolean = ParcelUtilRoom.isPreventVanInbound(foundParcel)
        val parcelSweep = compulsoryParcelSweep() && ParcelUtilRoom.isParcelSweepRequired(foundParcel)
        // The combined case must come first, or the preventVanInbound branch would take it and
        // show the wrong badge.
        when {
            preventVanInbound && parcelSweep -> {
                mView?.showJobBadge(R.string.lbl_hub_inbounded_parcel_swept)
                mView?.showJobDetail(ScanOutcome.ERROR)
                mView?.updateView()
                mView?.clearJobs()
            }
            preventVanInbound -> {
                mView?.showJobBadge(R.string.lbl_hub_inbounded)
                mView?.showJobDetail(ScanOutcome.ERROR)
                mView?.updateView()
                mView?.clearJobs()
            }
            parcelSweep -> {
                mView?.showJobBadge(R.string.lbl_parcel_swept)
                mView?.showJobDetail(ScanOutcome.ERROR)
                mView?.updateView()
                mView?.clearJobs()
            }
        }
    }

    /**
     * Asks the view to refresh once the interactor reports scanning done and a waypoint is loaded.
     */
    fun checkRedirectPageNeeded() {
        if (scanInteractor.isDoneScanning && waypoint != null) {
            mView?.onJobRefresh()
        }
    }

    /**
     * Clears all four lists before refreshing, so the derived lists are rebuilt from empty state.
     */
    fun clearAllScannedParcels() {
        scanInteractor.clearScannedParcels()
        scanInteractor.clearScannedParcelsWithOrder()
        scanInteractor.clearScannedParcelsWithError()
        scanInteractor.clearToScanParcels()
        scanInteractor.refreshScannedParcels()
        scanInteractor.refreshToScanParcels()
    }

    fun removeScannedParcelWithError(parcel: Parcel) {
        scanInteractor.removeScannedParcelWithError(parcel)
        scanInteractor.refreshScannedParcels()
        scanInteractor.refreshToScanParcels()
    }

    @VisibleForTesting
    fun onProgress(event: CommonProgressEvent) {
        if (event.inProgress) {
            mView?.showJobProgress()
        } else {
            mView?.hideJobProgress()
        }
    }

    /**
     * Maps each tracking id to a recipient name. Unknown parcels are written last, so nameUnknown
     * wins when a tracking id is in both inputs. A null toName becomes an empty string.
     */
    fun constructTrackingIdsNamesMap(unknownParcels: MutableList<Parcel>, nameUnknown: String): HashMap<String, String> {
        val trackingIdNamePairs: HashMap<String, String> = HashMap()
        for (p in parcelsToScan) {
            trackingIdNamePairs[p.trackingId] = p.toName.orEmpty()
        }
        for (p in unknownParcels) {
            trackingIdNamePairs[p.trackingId] = nameUnknown
        }
        return trackingIdNamePairs
    }

    fun onCompletableEvent() {
        if (mView != null) {
            mView!!.onJobStopped()
        }
    }

    fun onDestroy() {
        mView = null
    }

    /**
     * Pair each call with onPause; the job reference is overwritten here, so only the latest
     * subscription is cancelled there.
     */
    fun onResume() {
        busSubscription = bus.subscribe { event -> setupEventSubscriptions(event) }
    }

    fun onPause() {
        busSubscription?.cancel(null)
    }

    /**
     * Events are dispatched by runtime type, and types not listed are ignored. An insert-complete
     * source is compared case-insensitively with the same literals as ERROR_SCAN and
     * VALIDATE_SCAN; any other source, including the empty one used for wrong scans, gets no
     * handling.
     */
    @VisibleForTesting
    fun setupEventSubscriptions(o: Any?) {
        if (o is ScanSubmitEvent) {
            onScanSubmitEventReceived(o)
        } else if (o is RouteRetrievedEvent) {
            onRouteRetrievedEvent(o)
        } else if (o is CompletableCompleteEvent) {
            onCompletableEvent()
        } else if (o is ScansRetrievedEvent) {
            onScansRetrievedEvent(o)
        } else if (o is RemoveScanCompletableEvent) {
            mView?.onJobSelected()
        } else if (o is WaypointRetrievedEvent) {
            onWaypointRetrievedEvent(o)
        } else if (o is CommonProgressEvent) {
            onProgress(o)
        } else if (o is InsertScanCompleteEvent) {
            val insertScanCompleteEvent = o
            val source = insertScanCompleteEvent.source

            if ("Validate Scan".equals(source, ignoreCase = true)) {
                onInsertScanCompleteEventWithSourceValidateScan()
            } else if ("Error Scan".equals(source, ignoreCase = true)) {
                onInsertScanCompleteEventWithSourceErrorScan()
            }
        } else if (o is WaypointPhotosRetrievedEvent) {
            onWaypointPhotosRetrievedEvent(o)
        } else if (o is DataDownloadEvent) {
            onDataDownloadEvent(o)
        }
    }

    /**
     * Shared analytics properties, with the current waypoint count read at call time.
     */
    private fun getScreenAndFlowProps():  HashMap<String, Any> {
        val props: HashMap<String, Any> = HashMap()
        props["Screen Name"] = "ScanActivity"
        props["Flow Name"] = "Sequencing - Van Inbound"
        props["Number of Waypoints in Route"] = numberOfWaypointsInRoute
        return props
    }

    fun trackClickEndScan() {
        val props: HashMap<String, Any> = getScreenAndFlowProps()
        props["Button Name"] = "van_inbound_scan_parcels_end_scan"
        analyticsHelper.trackEvent("Clicked Button", props)
    }

    /**
     * Unknown parcels are the scanned ones missing from the ordered list. Persisting runs through
     * the interactor, and the result comes back as a ScanSubmitEvent.
     */
    fun submitScan(routeId: Long) {
        mView?.onJobStarted()
        val unknownParcels = getUnknownParcels(scannedParcels)
        val scannedParcelWithOrder = scannedParcelsWithOrder
        scanInteractor.persistScanData(routeId, scannedParcelWithOrder, unknownParcels)
    }

    /**
     * Hides the scan view on success and finishes the job on failure; the progress stop runs in
     * both cases.
     */
    fun onScanSubmitEventReceived(event: ScanSubmitEvent) {
        if (event.isSuccess) {
            mView?.hideJobs()
        } else {
            mView?.onJobFinished()
        }
        mView?.onJobStopped()
    }

    /**
     * Starts DataDownloadService for this route. onDataDownloadEvent stops the progress that is
     * started here.
     */
    fun syncRouteData(routeId: Long) {
        val params: MutableMap<String, Any?> = HashMap()
        params["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
        params["routeIdToSync"] = routeId
        mServiceManager.initiateService(DataDownloadService::class.java, params, "DataDownloadService")
        mView?.onJobStarted()
    }

    /**
     * The config value is parsed as an int. Example: "3" gives true, while "0", a non-number or a
     * missing value gives false, so null is never returned.
     */
    fun isScanIntoBucketEnabled(): Boolean? {
        val bucketNumber: String? = ConfigExt.getFeatureValue(sharedPreferencesRepository, ConfigKey.BUCKET_COUNT_FOR_SCAN_INTO_BUCKET)
        return bucketNumber?.toIntOrNull()?.let { bucketCount ->
            return@let bucketCount > 0
        } ?: false
    }

    /**
     * contains uses Parcel equality. Example: scanned [A, B, X] against ordered [A, B] gives [X].
     */
    fun getUnknownParcels(scannedParcels: MutableList<Parcel>): MutableList<Parcel> {
        val unknowns: MutableList<Parcel> = ArrayList()
        val scannedWithOrder = scannedParcelsWithOrder
        for (p in scannedParcels) {
            if (!scannedWithOrder.contains(p)) {
                unknowns.add(p)
            }
        }
        return unknowns
    }

    /**
     * A match unblocks scanning as well as returning true; a mismatch leaves allowScan unchanged.
     */
    fun validateRoutePasswordIncompleteScan(input: String): Boolean {
        return if (input == routePassword) {
            allowScan = true
            true
        } else {
            false
        }
    }

    /**
     * Only requests the route. routePassword is set later, when the RouteRetrievedEvent for it
     * arrives.
     */
    fun setRoutePassword(routeId: Long) {
        scanInteractor.getRouteById(routeId)
    }

    fun loadSavedScans() {
        scanInteractor.restoreScans()
    }

    fun removePhotosOfUnScannedParcels(waypointId: Long) {
        scanInteractor.removePhotosOfUnScannedParcels(waypointId)
    }

    fun replacePhotosForWaypointWithPhotoType(waypointId: Long, photoType: ProofType, photos: List<WaypointPhoto>) {
        scanInteractor.replacePhotosForWaypointWithPhotoType(waypointId, photoType.name, photos)
    }

    fun getPhotosFromWaypoint(waypointId: Long, photoType: ProofType) {
        scanInteractor.getPhotosFromWaypoint(waypointId, photoType.name)
    }

    /**
     * Each captured image becomes one WaypointPhoto stamped with the current time, with the
     * scanned barcode as its tracking id.
     */
    fun saveCapturedImage(waypointId: Long, barcode: String, file: File, photoType: ProofType) {
        val photo = WaypointPhoto()
        photo.takenAt = getCurrentTimeMillis()
        photo.path = file.path
        photo.photoType = photoType.toString()
        photo.trackingId = barcode
        scanInteractor.savePhotosByWaypointId(waypointId, listOf(photo))
    }

    fun getDpJobsByWaypointId(waypointId: Long): List<DPJob?>? {
        return scanInteractor.getDpJobsByWaypointId(waypointId)
    }

    fun setView(view: JobView) {
        mView = view
    }

    /**
     * Reads the same preference key as the preferredScannerMode property. That property's JvmName
     * annotations keep its accessors from clashing on the JVM with these two functions.
     */
    fun getPreferredScannerMode(): String? {
        return sharedPreferencesRepository.getPreference<String>("PREFERRED_SCAN_MODE_KEY", "")
    }

    fun setPreferredScannerMode(mode: String) {
        sharedPreferencesRepository.setPreference("PREFERRED_SCAN_MODE_KEY", mode)
    }

    fun setScanType(scanType: String) {
        scanInteractor.scanType = scanType
    }

    /**
     * The feature set is read once. Later changes to it are not seen by this presenter instance.
     */
    fun requireScanTidBeforeDelivery(): Boolean {
        if (null == scanTidBeforeDelivery) {
            val featureSet: Set<String?> = sharedPreferencesRepository.getPreference(
                "FEATURE_SET",
                HashSet()
            )
            scanTidBeforeDelivery = featureSet.contains(FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY.toString())
        }
        return scanTidBeforeDelivery == true
    }

    fun compulsoryParcelSweep(): Boolean {
        return sharedPreferencesRepository.getPreference("COMPULSORY_PARCEL_SWEEP", false)
    }

    /**
     * With the flag on, a missing route counts as not started and gives true.
     */
    fun shouldGoToVehicleRoute(): Boolean {
        val isVehicleRouteFeatureEnabled: Boolean = ConfigExt.isFeatureEnabled(sharedPreferencesRepository, FeatureFlag.VEHICLE_ROUTE_MATCHING_ENABLED)
        return if (isVehicleRouteFeatureEnabled) route?.isStarted() != true else false
    }

    /**
     * Weight is shown only for van inbound scans, and only when the feature set contains
     * SHOW_PARCEL_WEIGHT.
     */
    fun shouldShowParcelWeight(): Boolean {
        if (scanInteractor.scanType != ScanResult.VAN_INBOUND_SCAN.toString()) {
            return false
        }
        val featureSet: Set<String?> = sharedPreferencesRepository.getPreference(
            "FEATURE_SET",
            HashSet()
        )
        return featureSet.contains(FeatureFlag.SHOW_PARCEL_WEIGHT.toString())
    }

    /**
     * The dismiss button is hidden only when BLOCK_MISSING_MPS is in the feature set.
     */
    fun shouldShowDismissButton(): Boolean {
        val featureSet: Set<String?> = sharedPreferencesRepository.getPreference(
            "FEATURE_SET",
            HashSet()
        )
        return !featureSet.contains(FeatureFlag.BLOCK_MISSING_MPS.toString())
    }

    @get:JvmName("preferredScannerModeValue")
    @set:JvmName("assignPreferredScannerMode")
    var preferredScannerMode: String
        get() = sharedPreferencesRepository.getPreference("PREFERRED_SCAN_MODE_KEY", "")
        set(mode) {
            sharedPreferencesRepository.setPreference("PREFERRED_SCAN_MODE_KEY", mode)
        }

    fun isRequireProofForPudoDelivery(): Boolean {
        return sharedPreferencesRepository.getPreference(
            "REQUIRE_PROOF_FOR_PUDO_DELIVERY",
            false
        )
    }

    fun hideParcelNotInWaypointDialog() {
        mView?.setJobsVisible(false, null)
    }

    // True when the route has jobs and none of them is a delivery
    fun isAllFirstMileJobs(): Boolean {
        // A missing route or waypoint list gives null jobs, which makes the check false. Example:
        // modes [PICKUP, PICKUP] give true.
        val jobs = route?.waypoints?.flatMap { it.jobs }
        return !jobs.isNullOrEmpty() && jobs.none { it.mode == "DELIVERY" }
    }

    /**
     * Example: (0, 0) gives false, (5, 5) gives true, and (5, 4) gives false.
     */
    fun isScanCompleted(totalParcels: Int, numOfScannedParcelsWithOrder: Int): Boolean {
        return totalParcels != 0 && totalParcels == numOfScannedParcelsWithOrder
    }

    /**
     * Returns true when a valid scan is saved, false when hub inbound is blocked, and null for
     * duplicates and unmatched input. The input is looked up first by tracking id, then by stamp
     * id.
     */
    fun validateScan(input: String): Boolean? {
        val trimmedInput = input.trim()
        this.input = trimmedInput
        pendingSounds?.clear()

        val isPlayBucketSoundLast: Boolean = ConfigExt.isFeatureEnabled(sharedPreferencesRepository, FeatureFlag.PLAY_BUCKET_SOUND_LAST)
        val scanType = scanInteractor.scanType
        val defaultScan: Scan = DefaultValues.createDefaultScanObject()
        defaultScan.routeId = routeId
        defaultScan.scan = trimmedInput
        defaultScan.waypointId = scanInteractor.waypointId
        defaultScan.scanType = scanType

        foundParcel = scanInteractor.getParcelByTrackingId(trimmedInput)

        if (foundParcel == null) {
            foundParcel = scanInteractor.getParcelByStampId(trimmedInput)
        }

        // A local copy of the field allows smart casts below.
        val foundParcel = this.foundParcel
        if (foundParcel != null) {
            distributionPointId = scanInteractor.getDistributionPointId(foundParcel.trackingId)

            if (!scanInteractor.isDuplicatedScan(foundParcel)) {
                // The priority cue is queued, or shown at once for 1000, depending on
                // PLAY_BUCKET_SOUND_LAST.
                if (ParcelUtilRoom.hasGivenOrderTag(foundParcel, OrderTag.PRIOR)) {
                    mView?.showPriorToast()
                    if (isPlayBucketSoundLast) {
                        pendingSounds?.add(SoundCue(type = SoundCueType.SOUND_TYPE, outcome = ScanOutcome.PRIORITY, playing = true))
                    } else {
                        mView?.showJobItem(ScanOutcome.PRIORITY, 1000)
                    }
                } else {
                    mView?.hidePriorToast()
                }

                if (canHubInboundParcel(foundParcel)) {
                    defaultScan.scanStatus = ScanResult.VALID.toString()
                    // The VALIDATE_SCAN source routes the later insert-complete event to the
                    // success handler.
                    scanInteractor.saveScan(defaultScan, VALIDATE_SCAN)

                    // The bucket number is announced only when the interactor returns one.
                    val bucketCount = scanInteractor.getBucketNumberByParcelId(foundParcel.parcelId)
                    bucketCount?.also {
                        if (isPlayBucketSoundLast) {
                            pendingSounds?.add(SoundCue(type = SoundCueType.NUMBER, index = bucketCount))
                        } else {
                            mView?.showJobCount(bucketCount)
                        }
                    }

                    // A cold chain cue is added only when the tag maps to a sound type.
                    foundParcel.populateColdChainTagsFromParcel()?.also { coldChainTag ->
                        if (isPlayBucketSoundLast) {
                            coldChainTag.toSoundType()?.also { highestSound ->
                                pendingSounds?.add(SoundCue(type = SoundCueType.SOUND_TYPE, outcome = highestSound, playing = true))
                            }
                        } else {
                            coldChainTag.toSoundType()?.also { highestSound ->
                                mView?.showJobDetail(highestSound)
                            }
                        }
                    }
                    return true
                } else {
                    updateUiForBlockHubInbound(foundParcel)
                    return false
                }
            } else {
                // With a distribution point and a view attached, the range and count are shown and
                // the scan returns early.
                mView?.showJobDetail(ScanOutcome.DUPLICATE)
                distributionPointId?.let {
                    mView?.showJobRange(it, R.string.message_parcel_scanned_duplicate)
                    mView?.showJobCount(it)
                }?.also { return null }

                mView?.apply {
                    showJobMessage(trimmedInput, R.string.label_duplicate_scan)
                }?.also { return null }
            }
        }

        // No parcel matched, so the scan type decides how the unknown input is treated.
        handleNonOrderScan(trimmedInput, defaultScan, scanType)
        return null
    }

    /**
     * Three paths. A drop-off extra is recorded and saved as NON_VALID with ERROR_SCAN, and
     * scanning stays allowed. Before delivery, a dialog lists the input and scanning is blocked
     * without saving. Any other type blocks scanning and saves the extra with an empty source.
     */
    private fun handleNonOrderScan(input: String, scan: Scan, scanType: String?) {
        when (scanType) {
            ScanResult.DROP_OFF_SCAN.toString() -> {
                val extraParcel = ParcelUtilRoom.getExtraParcel(waypoint, input)
                extraParcel.trackingId = input
                // A repeated extra tracking id is only reported; nothing is added or saved.
                if (scanInteractor.isDuplicateTrackingId(input)) {
                    mView?.showJobMessage(input, R.string.label_duplicate_extra_scan)
                    mView?.showJobDetail(ScanOutcome.DUPLICATE)
                } else {
                    mView?.showJobEmpty()
                    scanInteractor.addScannedParcelToFront(extraParcel)
                    scanInteractor.refreshScannedParcels()
                    mView?.updateView()
                    scan.scanStatus = ScanResult.NON_VALID.toString()
                    scanInteractor.saveScan(scan, ERROR_SCAN)
                }
            }

            ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString() -> {
                // Opens the not-in-waypoint dialog with the input; hideParcelNotInWaypointDialog
                // closes it.
                mView?.setJobsVisible(true, listOf(input))
                mView?.showJobDetail(ScanOutcome.ERROR)
                allowScan = false
                val extraParcel = ParcelUtilRoom.getExtraParcel(waypoint, input)
                extraParcel.trackingId = input
                if (scanInteractor.isDuplicateTrackingId(input)) {
                    mView?.showJobMessage(input, R.string.label_duplicate_wrong_scan)
                } else {
                    mView?.showJobMessage(input, R.string.label_wrong_scan)
                }
            }

            else -> {
                // Scanning stays blocked until the route password is entered.
                mView?.showJobTitle(input)
                mView?.showJobDetail(ScanOutcome.ERROR)
                allowScan = false
                val extraParcel = ParcelUtilRoom.getExtraParcel(waypoint, input)
                extraParcel.trackingId = input
                if (scanInteractor.isDuplicateTrackingId(input)) {
                    mView?.showJobMessage(input, R.string.label_duplicate_wrong_scan)
                } else {
                    mView?.showJobMessage(input, R.string.label_wrong_scan)
                    // Add the parcel to the front of scanned parcels
                    scanInteractor.addScannedParcelToFront(extraParcel)
                    scanInteractor.refreshScannedParcels()
                    mView?.updateView()
                    scan.scanStatus = ScanResult.NON_VALID.toString()
                    // The empty source matches neither tag in setupEventSubscriptions, so
                    // completion of this save triggers no handler.
                    scanInteractor.saveScan(scan, "")
                }
            }
        }
    }

    /**
     * Source tags passed to saveScan and matched again when the insert-complete event arrives.
     */
    companion object {
        private const val ERROR_SCAN = "Error Scan"
        private const val VALIDATE_SCAN = "Validate Scan"
    }
}
