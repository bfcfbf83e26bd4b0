/*
 * Keeps the pickup scan screen's state in one PickupScanViewState, which is replaced through copy
 * rather than changed in place, and reports each change as an event on a LiveData for the screen
 * to render. OnCreate stores the route, waypoint, removed ids and stamp ids. OnResume then loads
 * the waypoint, because loading does nothing without a waypointId. A typed scan goes through
 * onInputScan in this order: the scan-all shortcut, the view state's go-ahead, duplicate checks,
 * the local tracking and stamp maps, then a server order lookup. Accepted scans pass through
 * addScannedParcel into scanRepository, and removeTrackingId reverses them.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.FeatureFlag
import app.config.OrderTag
import app.config.ScanOutcome
import app.config.ScanResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanEvent.Lifecycle
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanEvent.Render
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanEvent.UserAction
import weldadex.swiftninja.mvvm.utils.postUiEvent
import java.util.Locale

/**
 * The pickup scan screen's state: the waypoint's pickup parcels still to scan and those scanned,
 * each scan checked against the waypoint, then the server, and stored as a PICKUP_SCAN.
 */
class PickupScanViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val waypointRepository: WaypointRepository,
    private val scanRepository: ScanRepository,
    private val parcelRepository: ParcelRepository,
    private val jobRepository: JobRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val dpJobRepository: DPJobRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    /**
     * Events are posted from coroutines on the injected dispatcher, through postUiEvent, instead
     * of being set directly.
     */
    private val _uiEvent: MutableLiveData<PickupScanEvent> by lazy { MutableLiveData() }
    val uiEvent: LiveData<PickupScanEvent> get() = _uiEvent

    /**
     * Initial values come from preferences. For example, with no stored value,
     * maxAllowedPendingScans is 5 and the preferred camera mode is an empty string. Only this
     * class can replace the state. The copies made in addScannedParcel, removeTrackingId and
     * around the pending lookup are made under synchronized(this); the other copies are not.
     */
    var viewState = PickupScanViewState(
        maxAllowedPendingScans = sharedPref.getPreference("MAX_ALLOWED_PENDING_SCANS", 5),
        swipeToScanAllowed = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.ALLOW_SWIPE_TO_SCAN),
        devMenuScanAllEnabled = sharedPref.getPreference("DEV_MENU_SCAN_ALL_PICKUP", false),
        preferredCameraScannerMode = sharedPref.getPreference("PREFERRED_SCAN_MODE_KEY", "")
    )
        private set

    fun onLifecycleEvent(lifecycle: Lifecycle) {
        AppLogger.i("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is Lifecycle.OnCreate -> {
                // A null list of stamp ids becomes an empty list, so the duplicate check in
                // onInputScan can always test membership.
                viewState = viewState.copy(
                    routeId = lifecycle.routeId,
                    waypointId = lifecycle.waypointId,
                    removedTrackingIds = lifecycle.removedTrackingIds.toSet(),
                    scannedStampIds = lifecycle.scannedStampIds ?: listOf()
                )
            }
            // Each resume rebuilds both lists from the stored scans. Scans saved while the screen
            // was away therefore show up when it returns.
            Lifecycle.OnResume -> viewModelScope.launch(dispatcher) { loadWaypoint() }
        }
    }

    fun onUserAction(userAction: UserAction) {
        AppLogger.i("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is UserAction.InputScan -> viewModelScope.launch(dispatcher) {
                // Input is uppercased so that it can match the uppercased keys of
                // trackingIdParcelMap, for example "ab12" becomes "AB12".
                onInputScan(userAction.inputScan.uppercase(Locale.ROOT), userAction.isNetworkAvailable)
            }
            is UserAction.OnSearchQueryChanged -> {
                // Only the keyword is stored here; the rendering side reads it after
                // OnDataChanged.
                viewState = viewState.copy(searchKeyword = userAction.searchKeyword)
                _uiEvent.postUiEvent(Render.OnDataChanged)
            }
            // The toggle posts no event.
            UserAction.ToggleScannerMode -> viewState = viewState.copy(isPhoneCameraScan = !viewState.isPhoneCameraScan)
            is UserAction.SetPreferredScanMode -> sharedPref.setPreference("PREFERRED_SCAN_MODE_KEY", userAction.mode)
            is UserAction.NetworkQualityChange -> _uiEvent.postUiEvent(Render.NetworkQualityChanged(userAction.isStable))
            is UserAction.RemoveTrackingId -> viewModelScope.launch(dispatcher) { removeTrackingId(userAction.trackingId) }
            is UserAction.ParcelStampUpdate -> viewModelScope.launch(dispatcher) {
                // The screen reloads after the update, so stampIdParcelMap is rebuilt with the
                // parcel's new stamp.
                parcelRepository.update(userAction.parcel)
                loadWaypoint()
            }
            UserAction.RemoveToScanParcel -> {
                // Only the first DP job's parcels stay to scan, and none that is scanned already.
                val dpJobId = viewState.dpJobs.firstOrNull()?.id
                // When there are no DP jobs, dpJobId is null. No parcel's Long id equals null, so
                // the whole to-scan list becomes empty.
                viewState = viewState.copy(toScanParcels = viewState.toScanParcels.filter { parcel ->
                    parcel.dpJobId != null && parcel.dpJobId?.toLong() == dpJobId &&
                        viewState.scannedParcels.none { it.trackingId.equals(parcel.trackingId, true) }
                })
                _uiEvent.postUiEvent(Render.OnDataChanged)
            }
            UserAction.RemoveDuplicateParcel -> {
                // Keeps only to-scan parcels whose tracking id, compared ignoring case, is not in
                // the scanned list, whatever their DP job.
                viewState = viewState.copy(toScanParcels = viewState.toScanParcels.filter { parcel ->
                    viewState.scannedParcels.none { it.trackingId.equals(parcel.trackingId, true) }
                })
                _uiEvent.postUiEvent(Render.OnDataChanged)
            }
            // Counts are taken at the moment of the tap.
            UserAction.EndScanClicked -> analyticsHelper.trackEvent("Pickup Scan End", hashMapOf<String, Any>(
                "To Scan Parcel Count" to viewState.toScanParcels.size,
                "Scanned Parcel Count" to viewState.scannedParcels.size
            ))
        }
    }

    private suspend fun loadWaypoint() {
        // The method returns with no state change and no event when waypointId is unset or the
        // repository finds no waypoint.
        val waypoint = viewState.waypointId?.let { waypointRepository.getWaypointById(it) } ?: return
        val trackingIdParcelMap = HashMap<String, Parcel>()
        // Every parcel gets its job's shipper name. Only parcels that need a scan, or whose status
        // is PICKUP_FAIL ignoring case, are kept. Keys are trimmed of characters up to space and
        // uppercased, and a repeated key keeps the last parcel.
        waypoint.jobs?.forEach { job ->
            job.parcels.forEach { parcel ->
                parcel.shipperName = job.shipperName
                if (parcel.scanRequired || parcel.status.equals(JobStatus.PICKUP_FAIL.value, ignoreCase = true)) {
                    trackingIdParcelMap[parcel.trackingId.uppercase(Locale.getDefault()).trim { it <= ' ' }] = parcel
                }
            }
        }
        val stampIdParcelMap = HashMap<String, Parcel>()
        // Stamp keys are used as stored, without trimming or case change, and null or empty stamps
        // are skipped.
        trackingIdParcelMap.values.forEach { parcel -> parcel.stampId?.takeIf { it.isNotEmpty() }?.let { stampIdParcelMap[it] = parcel } }

        val scans = scanRepository.restoreScan(waypoint.routeId, ScanResult.PICKUP_SCAN.toString(), waypoint.id)
            .filter { it.scan !in viewState.removedTrackingIds }
        val scannedParcels = scans.map { scan ->
            trackingIdParcelMap[scan.scan.uppercase(Locale.getDefault()).trim { it <= ' ' }] ?: stampIdParcelMap[scan.scan] ?: ParcelUtilRoom.getExtraParcel(waypoint, scan.scan)
        }
        val toScanParcels = trackingIdParcelMap.values.filter { parcel ->
            scans.none { it.scan.equals(parcel.trackingId, true) || it.scan.equals(parcel.stampId, true) }
        }
        // DP job ids come from all of the waypoint's parcels, not only the kept ones. The
        // repository is not queried when there are none.
        val dpJobIds = waypoint.jobs.orEmpty().flatMap { it.parcels }.mapNotNull { it.dpJobId?.toLong() }.distinct()
        val dpJobs = if (dpJobIds.isEmpty()) listOf() else dpJobRepository.getDPJobsByIdsAndIsProcessed(ids = dpJobIds, isProcessed = false)

        viewState = viewState.copy(
            waypoint = waypoint,
            routeId = waypoint.routeId,
            toScanParcels = toScanParcels,
            scannedParcels = scannedParcels,
            scannedParcelsWithOrder = scannedParcels,
            scannedIds = scannedParcels.map { it.trackingId }.toSet(),
            trackingIdParcelMap = trackingIdParcelMap,
            stampIdParcelMap = stampIdParcelMap,
            dpJobs = dpJobs
        )
        _uiEvent.postUiEvent(Render.OnDataChanged)
        _uiEvent.postUiEvent(Render.UpdateViewForDPJobs)
    }

    private suspend fun onInputScan(inputScan: String, isNetworkAvailable: Boolean) {
        // The comparison ignores case because the input is already uppercased. Each to-scan parcel
        // is stored as VALID without changing viewState, and then the screen is told to finish.
        if (viewState.devMenuScanAllEnabled && inputScan.equals("scanall", ignoreCase = true)) {
            viewState.toScanParcels.forEach { persistScan(ScanResult.VALID.toString(), it.trackingId) }
            _uiEvent.postUiEvent(Render.FinishActivity)
            return
        }
        val canProceedWithScan = viewState.canProceedWithScan()
        // The UI gets the go-ahead result before anything else. A refusal plays the error pattern
        // with 1500 and stops.
        _uiEvent.postUiEvent(Render.UpdateUiOnInputScan(canProceedWithScan))
        if (!canProceedWithScan) {
            _uiEvent.postUiEvent(Render.PlaySoundAndVibrateWithPattern(ScanOutcome.ERROR, 1500))
            return
        }
        // Membership tests are exact, so they rely on the ids being stored in uppercase. Ids
        // pending a server lookup also count as duplicates.
        if (inputScan in viewState.pendingInputScans || inputScan in viewState.scannedIds || inputScan in viewState.scannedStampIds) {
            _uiEvent.postUiEvent(Render.PlaySound(ScanOutcome.DUPLICATE))
            _uiEvent.postUiEvent(Render.PromptDuplicateScan(inputScan))
            return
        }
        // A stamp match records the parcel's tracking id, not the scanned stamp.
        val parcel = viewState.trackingIdParcelMap[inputScan] ?: viewState.stampIdParcelMap[inputScan]
        if (parcel != null) {
            addScannedParcel(parcel.trackingId, parcel, ScanResult.VALID)
            // PRIOR parcels get a toast and the priority sound with 1000. Any other parcel hides a
            // toast left from an earlier scan.
            if (ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.PRIOR)) {
                _uiEvent.postUiEvent(Render.ShowPriorToast)
                _uiEvent.postUiEvent(Render.PlaySoundAndVibrate(ScanOutcome.PRIORITY, 1000))
            } else {
                _uiEvent.postUiEvent(Render.HidePriorToast)
                _uiEvent.postUiEvent(Render.PlaySound(ScanOutcome.SUCCESS))
            }
            return
        }
        // Offline, an unknown id is accepted as NON_VALID without asking the server.
        if (!isNetworkAvailable) {
            addScannedParcel(inputScan, ParcelUtilRoom.getExtraParcel(viewState.waypoint, inputScan), ScanResult.NON_VALID)
            _uiEvent.postUiEvent(Render.PlaySound(ScanOutcome.EXTRA))
            return
        }
        // Marking the id pending before the blocking call makes a repeat scan during the lookup
        // hit the duplicate check. The mark is cleared whether or not the call succeeds.
        synchronized(this) { viewState = viewState.copy(pendingInputScans = viewState.pendingInputScans + inputScan) }
        _uiEvent.postUiEvent(Render.OnDataChanged)
        val book = try {
            // Anything other than a successful 200 response, or any exception, leaves book null.
            dsApi.getOrderStatus(inputScan).execute().takeIf { it.isSuccessful && it.code() == 200 }?.body()
        } catch (e: Exception) {
            AppLogger.e(LOG_TAG, e)
            null
        }
        synchronized(this) { viewState = viewState.copy(pendingInputScans = viewState.pendingInputScans - inputScan) }
        when {
            // Outcomes: no data gives a general error; isValidScan accepts the id as an extra
            // NON_VALID scan; a granularStatus means rejected; otherwise the parcel goes back to
            // the shipper.
            book?.data == null -> {
                _uiEvent.postUiEvent(Render.PlaySound(ScanOutcome.ERROR))
                _uiEvent.postUiEvent(Render.ShowApiGeneralError(inputScan))
            }
            book.data.isValidScan -> {
                addScannedParcel(inputScan, ParcelUtilRoom.getExtraParcel(viewState.waypoint, inputScan), ScanResult.NON_VALID)
                _uiEvent.postUiEvent(Render.PlaySound(ScanOutcome.EXTRA))
            }
            book.data.granularStatus != null -> {
                _uiEvent.postUiEvent(Render.PlaySound(ScanOutcome.ERROR))
                _uiEvent.postUiEvent(Render.ShowRejectedTid(inputScan))
            }
            else -> {
                _uiEvent.postUiEvent(Render.PlaySound(ScanOutcome.ERROR))
                _uiEvent.postUiEvent(Render.ShowReturnParcelToShipper(inputScan))
            }
        }
        _uiEvent.postUiEvent(Render.OnDataChanged)
    }

    /**
     * The list minus parcel removes the first equal element, and does nothing for an extra parcel.
     * Dropping trackingId from removedTrackingIds keeps a later reload from hiding this new scan.
     */
    private suspend fun addScannedParcel(trackingId: String, parcel: Parcel, scanStatus: ScanResult) {
        synchronized(this) {
            viewState = viewState.copy(
                toScanParcels = viewState.toScanParcels - parcel,
                scannedParcels = viewState.scannedParcels + parcel,
                scannedParcelsWithOrder = viewState.scannedParcelsWithOrder + parcel,
                scannedIds = viewState.scannedIds + trackingId,
                removedTrackingIds = viewState.removedTrackingIds - trackingId,
                lastScan = trackingId,
                lastScanAt = System.currentTimeMillis()
            )
        }
        // The scan is stored only after the in-memory state already shows it.
        persistScan(scanStatus.toString(), trackingId)
        _uiEvent.postUiEvent(Render.ShowToastByResId(trackingId, R.string.successfully_added))
        _uiEvent.postUiEvent(Render.OnDataChanged)
    }

    private suspend fun removeTrackingId(trackingId: String) {
        // The parcel is found ignoring case, and an id not in the scanned list is ignored. It
        // returns to the to-scan list only if it is in trackingIdParcelMap, so extra parcels
        // simply disappear.
        val parcel = viewState.scannedParcels.find { it.trackingId.equals(trackingId, ignoreCase = true) } ?: return
        synchronized(this) {
            viewState = viewState.copy(
                removedTrackingIds = viewState.removedTrackingIds + trackingId,
                scannedParcels = viewState.scannedParcels - parcel,
                scannedParcelsWithOrder = viewState.scannedParcelsWithOrder - parcel,
                scannedIds = viewState.scannedIds - parcel.trackingId,
                toScanParcels = viewState.trackingIdParcelMap[parcel.trackingId.uppercase(Locale.getDefault()).trim { it <= ' ' }]?.let { viewState.toScanParcels + it } ?: viewState.toScanParcels
            )
        }
        // The stored scan is deleted by both tracking id and stamp id, and only when a waypoint id
        // is known.
        viewState.waypointId?.let { scanRepository.removeScan(parcel.trackingId, parcel.stampId, ScanResult.PICKUP_SCAN.toString(), it) }
        _uiEvent.postUiEvent(Render.OnDataChanged)
    }

    private suspend fun persistScan(scanStatus: String, inputScan: String) {
        // A missing route or waypoint id is stored as 0L.
        scanRepository.insertScan(
            Scan(
                scan = inputScan,
                scanType = ScanResult.PICKUP_SCAN.toString(),
                scanStatus = scanStatus,
                routeId = viewState.routeId ?: 0L,
                waypointId = viewState.waypointId ?: 0L
            )
        )
    }

    private companion object {
        const val LOG_TAG = "PickupScanViewModel"
    }
}
