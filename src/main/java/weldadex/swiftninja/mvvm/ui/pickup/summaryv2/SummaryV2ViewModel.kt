/*
 * Drives a pickup summary screen. OnCreate copies the launch data and preference-driven failure
 * reason lists into an immutable view state, and OnResume loads the waypoint, its photos, its
 * pickup scans and its parcels to work out the successful and failed sets, the failure reason and
 * whether a screenshot is required. User actions swap the state for an edited copy and post render
 * events through a LiveData that logs each one. On continue, every photo and one PopV2 record are
 * queued under a shared random nonce, with the jobs payload written to a file first, and then a
 * finish or toast event is posted. OnCreate has to come before OnResume, because OnResume loads
 * nothing while the waypoint id is unset.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tracing.PerformanceTracer
import java.io.File
import java.io.FileWriter
import java.util.HashMap
import java.util.UUID
import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import app.config.ScanResult
import app.config.ServiceMode
import app.config.SyncStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.models.request.PopV2Request
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.mvvm.utils.postUiEvent

/**
 * The screen state lives in viewState, which is never edited in place but replaced with a modified
 * copy. The handlers then post a render event, and the view redraws by reading viewState back.
 */
class SummaryV2ViewModel (
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val scanRepository: ScanRepository,
    private val failureReasonRepository: FailureReasonRepository,
    private val parcelGroupRepository: ParcelGroupRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val podRepository: PodRepository,
    private val photoPodRepository: PhotoPodRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val gson: Gson,
    private val analyticsHelper: AnalyticsHelper,
    private val summaryUseCase: SummaryUseCase,
    private val routeRepository: RouteRepository,
    private val dispatcher: CoroutineDispatcher,
    ) : BaseViewModel() {
    /**
     * The GCS signature flag is read once, when the ViewModel is built. Later changes to the
     * preference do not affect this instance.
     */
    var viewState: SummaryV2ViewState = SummaryV2ViewState(
        shouldUploadPOPSignatureToGCS = ConfigExt.isFeatureEnabled(
            sharedPref, FeatureFlag.UPLOAD_POD_SIGNATURE_TO_GCS)
    )

    /**
     * The mutable source is kept private so only this class emits events. postUiEvent is called
     * from coroutines on the injected dispatcher as well as from the main thread.
     */
    private val _uiEvent: MutableLiveData<SummaryV2Event> by lazy { MutableLiveData() }

    /**
     * The map step runs only while uiEvent is observed, so each event is logged as it reaches the
     * observer rather than when it is posted.
     */
    val uiEvent: LiveData<SummaryV2Event> by lazy {
        _uiEvent.map {
            AppLogger.log("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * OnCreate only fills the state synchronously. OnResume reloads everything on each resume, so
     * returning from the camera or another screen picks up fresh data.
     */
    fun onLifecycleEvent(lifecycle: SummaryV2Event.Lifecycle) {
        AppLogger.log("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is SummaryV2Event.Lifecycle.OnCreate -> onCreate(lifecycle)
            SummaryV2Event.Lifecycle.OnResume -> onResume()
            // Cancelling the scope's children stops any photo or submit work still running. Later
            // launches on this scope still start.
            SummaryV2Event.Lifecycle.OnDestroy -> viewModelScope.coroutineContext.cancelChildren()
        }
    }

    fun onUserAction(userAction: SummaryV2Event.UserAction) {
        AppLogger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {

            // Loading is shown before the coroutine starts so the spinner appears at once.
            // submitJob hides it again in its finally block on every outcome.
            SummaryV2Event.UserAction.OnContinueClicked -> {
                _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(true))
                viewModelScope.launch(dispatcher) {
                    submitJob()
                }
            }

            is SummaryV2Event.UserAction.OnCameraClicked -> {
                _uiEvent.postUiEvent(
                    SummaryV2Event.Render.OpenCameraActivity(
                        photoType = userAction.photoType
                    )
                )
            }

            is SummaryV2Event.UserAction.OnDeletePhoto -> {
                viewModelScope.launch(dispatcher) {
                    _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(true))
                    // Photos are matched by file path. When none matches, nothing is deleted, but
                    // the list is still reloaded and the events are still posted.
                    val photoToDelete = viewState.photos.find { it.path == userAction.photoPath }
                    if (photoToDelete != null) {
                        waypointPhotoRepository.delete(photoToDelete)
                    }
                    onWaypointPhotosUpdated()
                    _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(false))
                    _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
                }
            }

            is SummaryV2Event.UserAction.OnInsertPhotos -> {
                viewModelScope.launch(dispatcher) {
                    _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(true))
                    // If onResume has not yet loaded the waypoint, the new photos are not saved,
                    // but the photo list is reloaded as usual.
                    viewState.waypoint?.let {
                        waypointPhotoRepository.savePhotosByWaypointId(userAction.newPhotos, it.id)
                    }
                    onWaypointPhotosUpdated()
                    _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(false))
                    _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
                }
            }

            is SummaryV2Event.UserAction.OnPhotoEdit -> {
                _uiEvent.postUiEvent(SummaryV2Event.Render.OnPhotoEdited(userAction.photoPath))
            }

            is SummaryV2Event.UserAction.OnSignatureChanged -> {
                viewState = viewState.copy(signature = userAction.signature)
                _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
            }

            is SummaryV2Event.UserAction.OnRecipientChanged -> {
                viewState = viewState.copy(selectedRecipient = userAction.recipient)
                // Picking the waypoint's own name as recipient clears the substitute fields. For
                // example, with waypoint name "Shop" and recipient "Shop", the comments,
                // relationship and substitute name all become empty.
                if (viewState.selectedRecipient == viewState.waypoint?.name) {
                    viewState = viewState.copy(comments = "", selectedRelationship = "", substituteName = "")
                }
                _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
            }

            is SummaryV2Event.UserAction.OnRelationshipChanged -> {
                viewState = viewState.copy(selectedRelationship = userAction.relationship)
                _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
            }

            is SummaryV2Event.UserAction.OnSubstituteChanged -> {
                viewState = viewState.copy(substituteName = userAction.substitute)
                _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
            }

            is SummaryV2Event.UserAction.OnCommentsChanged -> {
                viewState = viewState.copy(comments = userAction.comments)
                _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
            }

            is SummaryV2Event.UserAction.OnPickupParcelCountChange -> {
                // No render event is posted here. The count is only read later, by
                // queuePopV2Upload, as pickupQuantity when there is no implant manifest.
                viewState = viewState.copy(pickupParcelCount = userAction.pickupParcelCount)
            }

            is SummaryV2Event.UserAction.OnExpandCollapsePhotos -> {
                // This posts OnPhotosExpandChanged instead of OnDataChanged, so only the expand
                // state needs redrawing.
                viewState = viewState.copy(isPhotosExpanded = userAction.isExpanded)
                _uiEvent.postUiEvent(SummaryV2Event.Render.OnPhotosExpandChanged)
            }
        }
    }

    /**
     * Evaluated once, on first access. onResume reads it once it has loaded the waypoint, so that
     * waypoint's jobs decide the value. For example, 3 jobs with the default 200 per job gives 600;
     * with no waypoint it is 200.
     */
    private val maxNumberOfPhotos by lazy {
        // The per-job limit comes from preferences, with 200 when the key is absent.
        val numberOfPhotosPerJob = sharedPref.getPreference("MAX_NUMBER_OF_PHOTOS_PER_JOB", 200)
        viewState.waypoint?.jobs?.size?.times(numberOfPhotosPerJob) ?: 200
    }

    private fun onCreate(event: SummaryV2Event.Lifecycle.OnCreate) {
        // Nothing is loaded here. The failure reason lists are stored as JSON arrays of Long ids,
        // and getIsCompulsoryScreenshot treats a null or empty list as requiring no screenshot.
        viewState = viewState.copy(
            waypointId = event.waypointId,
            isWaypointFail = event.isWaypointFail,
            cameraInstructions = event.cameraInstructions,
            failureReasonFromIntent = event.failureReason,
            showPhotoInstructionsForDelivery = sharedPref.getPreference("SHOW_PHOTO_INSTRUCTIONS_FOR_DELIVERY", false),
            failureReasonIdsWithScreenshotRequired = gson.fromJson(
                sharedPref.getPreference("FAILURE_REASON_IDS_WITH_SCREENSHOT_REQUIRED", ""),
                object: TypeToken<List<Long>?>() {}.type),
            failureReasonIdsWithOptionalPhotoUpload = gson.fromJson(
                sharedPref.getPreference("FAILURE_REASON_IDS_WITH_OPTIONAL_PHOTO_UPLOAD", ""),
                object: TypeToken<List<Long>?>() {}.type),
            cancelledTrackingIds = event.cancelledTrackingIds,
            implantManifestId = event.implantManifestId,
            implantManifestSuccessParcelsCount = event.implantManifestSuccessParcelsCount,
            implantManifestFailedParcelsCount = event.implantManifestFailedParcelsCount
        )
    }

    private fun onResume() {
        // The load runs on the injected dispatcher. Loading(false) is posted only at the end,
        // after the data events.
        viewModelScope.launch(dispatcher) {
            _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(true))

            viewState.waypointId?.let { waypointId ->
                val waypoint = requireNotNull(waypointRepository.getWaypointById(waypointId))
                val waypointPhotos = waypointPhotoRepository.getPhotosByWaypointId(waypointId)
                // Only scans recorded as pickup scans for this route and waypoint are restored.
                val scans = scanRepository.restoreScan(waypoint.routeId, ScanResult.PICKUP_SCAN.toString(), waypoint.id)
                val successfulParcels = getSuccessfullParcels(waypoint, scans)
                val failedParcels = getFailedParcels(waypoint)
                // The reason passed in at launch is used only when the waypoint failed or an
                // implant manifest is set, and only if a reason was actually given.
                val isFailureReasonFromIntent = (viewState.isWaypointFail || viewState.implantManifestId != null) &&
                        viewState.failureReasonFromIntent != null


                // Otherwise the reason is looked up from the first failed parcel's
                // failureReasonId. Reasons on the other failed parcels do not set this field,
                // though they still count in the screenshot check below.
                val failureReason = if (isFailureReasonFromIntent) {
                    viewState.failureReasonFromIntent
                } else {
                    val failedParcel = failedParcels.firstOrNull()
                    val failureReasonId = failedParcel?.failureReasonId
                    if (failedParcel != null && failureReasonId != null) {
                        failureReasonRepository.getFailureReasonsByIds(
                            listOf(failureReasonId.toLong())).firstOrNull()
                    } else {
                        null
                    }
                }

                // The screenshot check covers every distinct reason on the failed parcels, or just
                // the launch reason when that one is used.
                val isScreenshotRequired = getFailureReasonIds(isFailureReasonFromIntent, failedParcels).let { failureReasonIds ->
                    getIsCompulsoryScreenshot(failureReasonIds)
                }

                // The waypoint is null in state only until the first successful load, so the
                // analytics event is sent once per ViewModel.
                if (viewState.waypoint == null)
                    trackParcelsCount(viewState.waypointId, successfulParcels.size, failedParcels.size)

                // The resolved reason is written back into failureReasonFromIntent. On a later
                // resume with isWaypointFail set, it is then reused as if it had come from the
                // launch data.
                viewState = viewState.copy(
                    waypoint = waypoint,
                    failureReasonFromIntent = failureReason,
                    photos = waypointPhotos,
                    successfulParcels = successfulParcels.toMutableSet(),
                    failedParcels = failedParcels.toMutableSet(),
                    isScreenshotCompulsory = isScreenshotRequired
                )

                // Done after the copy above so isPhotoOptional and the photo limit are read against
                // the freshly loaded state.
                viewState = viewState.copy(isPhotosExpanded = !viewState.isPhotoOptional(), maxNumberOfPhotos = maxNumberOfPhotos)
            }

            // These three events are posted even when no waypoint id was set, in which case the
            // screen renders the unchanged state.
            _uiEvent.postUiEvent(SummaryV2Event.Render.OnDataChanged)
            _uiEvent.postUiEvent(SummaryV2Event.Render.RenderSpinnerData)
            _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(false))
        }
    }

    /**
     * This is called from coroutines on the dispatcher. runBlocking holds that thread until the
     * photos are read, so the state is updated before the events that follow.
     */
    private fun onWaypointPhotosUpdated() {
        viewState.waypointId?.let {
            val waypointPhotos = runBlocking {
                waypointPhotoRepository.getPhotosByWaypointId(it)
            }
            viewState = viewState.copy(
                photos = waypointPhotos
            )
        }
    }

    /**
     * One PhotoPod row is inserted per current photo. The shared nonce links these rows to the
     * PopV2 record queued with them, and the route id comes from the loaded waypoint, which must
     * be present.
     */
    private suspend fun queuePhotoUpload(nonceId: String) {
        val waypoint = requireNotNull(viewState.waypoint)
        viewState.photos.forEach {
            photoPodRepository.insert(
                PhotoPod(
                    commitDate = it.commitDate,
                    nonceId = nonceId,
                    takenAt = it.takenAt,
                    path = it.path,
                    waypointId = it.waypointId,
                    mpsId = it.mpsId,
                    routeId = waypoint.routeId,
                    failureReasonId = it.failureReasonId,
                ).apply {
                    // Coordinates are read from the photo file at its path, not from the current
                    // device location.
                    setLatLong(PhotoTakingUtil.getPhotoLatLong(it.path))
                }
            )
        }
    }

    @SuppressLint("CheckResult")
    private suspend fun queuePopV2Upload(nonceId: String) = try {
        val waypoint = requireNotNull(viewState.waypoint)
        val waypointId = requireNotNull(viewState.waypointId)

        var pickupServiceStartLatitude: Double? = null
        var pickupServiceStartLongitude: Double? = null
        var pickupServiceStartTime: Long? = null
        // Arrival coordinates and time are sent only when at least one parcel was picked up
        // successfully. The coordinates are stored as the raw bits of a double inside a long
        // preference, which longBitsToDouble turns back into degrees.
        if (viewState.successfulParcels.isNotEmpty()) {
            pickupServiceStartLatitude = java.lang.Double.longBitsToDouble(sharedPref.getPreference("PICKUP_SERVICE_START_LAT", 0L))
            pickupServiceStartLongitude = java.lang.Double.longBitsToDouble(sharedPref.getPreference("PICKUP_SERVICE_START_LONG", 0L))
            pickupServiceStartTime = sharedPref.getPreference("PICKUP_SERVICE_START_TIME", 0L)
        }

        // The jobs payload is serialized to JSON and written to a file, and the PopV2 record keeps
        // only the file path.
        val jobs = gson.toJson(getPopV2Jobs())
        val filePath = writeFile(jobs)

        // The waypoint is marked offline and saved before the PopV2 row is inserted.
        waypoint.podSyncingState = SyncStatus.OFFLINE.toString()
        waypointRepository.updateWaypoints(listOf(waypoint))
        // commitDate is taken at submit time, while location comes from the last known fix held in
        // ApplicationDataHolder, which may be null.
        val popV2 = PopV2(
            commitDate = getCurrentTimeMillis(),
            contact = viewState.waypoint?.contact,
            deliveredQuantity = 0,
            failureReasonId = viewState.failureReasonFromIntent?.id?.toInt(),
            firstPickupTimestamp = sharedPref.getPreference("FIRST_PICKUP_TIME", 0L),
            imei = DeviceUtil.getDeviceId(NVDriverApplication.getInstance()),
            longitude = ApplicationDataHolder.lastKnownLocation?.longitude,
            latitude = ApplicationDataHolder.lastKnownLocation?.latitude,
            jobsFilePath = filePath,
            name = waypoint.name,
            numPhotos = viewState.photos.size,
            pickupQuantity = if (viewState.implantManifestId != null)  viewState.implantManifestSuccessParcelsCount else viewState.pickupParcelCount,
            routeDate = routeRepository.getRouteById(waypoint.routeId).date,
            signatureImage = if (viewState.shouldUploadPOPSignatureToGCS) null else viewState.signature,
            dpId = waypoint.distributionPointId,
            routeId = waypoint.routeId,
            waypointId = waypointId,
            syncingState = SyncStatus.OFFLINE.toString(),
            lastSyncAt = waypoint.lastSyncAt,
            nonceId = nonceId,
            pickupArrivalLatitude = pickupServiceStartLatitude,
            pickupArrivalLongitude = pickupServiceStartLongitude,
            pickupArrivalTimestamp = pickupServiceStartTime,
            cancelledTrackingIds = viewState.cancelledTrackingIds,
            implantManifestId = viewState.implantManifestId
        )

        // When GCS upload is enabled, the signature goes through the photo queue instead, which is
        // why signatureImage is null above.
        viewState.signature?.let {
            if (viewState.shouldUploadPOPSignatureToGCS)
                insertSignatureToPodPhotos(it, popV2)
        }

        podRepository.insert(popV2)
        null
    } catch (e: Exception) {
        e
    }

    /**
     * Nothing is inserted if no saved file exists for the signature or the record has no
     * commitDate. The signature row reuses the record's nonce, waypoint and route so it is tied to
     * that PopV2.
     */
    private suspend fun insertSignatureToPodPhotos(signature : String, popV2: PopV2) {
        PhotoTakingUtil.getSavedSignatureFile(signature)?.let { file ->
            popV2.commitDate?.toLong()?.let {
                photoPodRepository.insert(
                    PhotoPod(
                        commitDate = it,
                        nonceId = popV2.nonceId,
                        takenAt = getCurrentTimeMillis(),
                        path = file.path,
                        waypointId = popV2.waypointId,
                        routeId = popV2.routeId,
                        imageType = "SIGNATURE"
                    )
                )
            }
        }
    }

    @Deprecated("migrate to SummaryUseCase.updatePopJobsV2")
    private suspend fun submitJob() {
        // The trace covers the whole submit, and the finally block stops it on every path.
        val traceSubmitJob: Trace = PerformanceTracer.startTrace("summaryV2_submitJob")
        try {
            // A fresh nonce per submit ties this run's photo rows and PopV2 row together. Photo
            // rows are inserted first.
            val nonceId = UUID.randomUUID().toString()
            queuePhotoUpload(nonceId)
            // A returned exception is rethrown so it reaches the same toast handling as any other
            // failure.
            queuePopV2Upload(nonceId)?.let {
                throw it
            }

            // The splash type is chosen from the waypoint and the success and failure counts held
            // in the state.
            _uiEvent.postUiEvent(
                SummaryV2Event.Render.FinishProcess(
                    summaryUseCase.getPickupSplashScreenType(
                        viewState.waypoint,
                        viewState.getSuccessfulParcelsCount(),
                        viewState.getFailedParcelsCount()
                    )
                )
            )
        } catch (e: Throwable) {
            // An exception's own non-blank message is shown as is. One without a message falls
            // back to the check-internet string resource.
            if (!e.message.isNullOrBlank()) {
                e.message?.let {
                    _uiEvent.postUiEvent(SummaryV2Event.Render.ShowToast(it))
                }
            } else {
                _uiEvent.postUiEvent(
                    SummaryV2Event.Render.ShowToastByResId(
                        resId = R.string.message_check_internet_connection
                    )
                )
            }
        } finally {
            // This runs on success and on failure, so the spinner shown by OnContinueClicked is
            // always hidden.
            _uiEvent.postUiEvent(SummaryV2Event.Render.Loading(false))
            traceSubmitJob.stop()
        }
    }

    /**
     * The waypoint id is added only when it is known. The other three keys are always sent.
     */
    private fun trackParcelsCount(waypointId: Long?, successParcelCount: Int, failedParcelCount: Int) {
        val map = HashMap<String, Any>()
        map["Screen Name"] = "SummaryV2Activity"
        map["Successed Parcel Count"] = successParcelCount
        map["Failed Parcel Count"] = failedParcelCount
        if (waypointId != null) {
            map["Waypoint ID"] = waypointId
        }
        analyticsHelper.trackEvent("Open Summary Page Screen", map)
    }

    /**
     * Successful parcels are the waypoint's parcels whose tracking id was scanned, plus one extra
     * parcel per NON_VALID scan. For example, parcels T1 and T2 with scans T1 and X, where X is
     * NON_VALID, give T1 plus an extra parcel for X. As a side effect this stores
     * unmanifestedParcels, which getSuccessfulParcelGroups reads later.
     */
    private fun getSuccessfullParcels(waypoint: Waypoint, scans: List<Scan>) : List<Parcel>{
        return if (viewState.isWaypointFail) {
            listOf()
        } else {
            var successfulParcels =
                waypoint.jobs.flatMap { it.parcels }.filter { it.trackingId in scans.map { it.scan } }

            val unmanifestedParcels =
                scans.filter { it.scanStatus == ScanResult.NON_VALID.toString() }
            val unmanifestedParcelsList =
                unmanifestedParcels.map { ParcelUtilRoom.getExtraParcel(waypoint, it.scan) }

            viewState = viewState.copy(
                unmanifestedParcels = unmanifestedParcelsList.toSet()
            )
            successfulParcels = successfulParcels + unmanifestedParcelsList
            successfulParcels
        }
    }

    /**
     * On a failed waypoint every parcel counts as failed. Otherwise the failed set is the parcels
     * in the app-wide routeList that belong to this waypoint's jobs, or empty when that list is
     * null.
     */
    private fun getFailedParcels(waypoint: Waypoint): List<Parcel> {
        return if (viewState.isWaypointFail) {
            waypoint.jobs.flatMap { it.parcels }
        } else {
            NVDriverApplication.routeList?.filter { parcel ->
                parcel.jobId in waypoint.jobs.map { it.id }
            } ?: listOf()
        }
    }

    private fun getIsCompulsoryScreenshot(
        failureReasonIds: List<Long>,
    ): Boolean {
        // The result is true only when both lists are non-empty and share an id. For example, ids
        // [5, 7] against required [7] give true, and [5] against [7] gives false.
        return failureReasonIds
            .isNotEmpty() && viewState.failureReasonIdsWithScreenshotRequired?.isNotEmpty() == true && failureReasonIds
            .any { viewState.failureReasonIdsWithScreenshotRequired!!.contains(it) }
    }

    private fun getFailureReasonIds(
        isFailureReasonFromIntent: Boolean,
        failedParcels: List<Parcel>,
    ): List<Long> {
        return if (isFailureReasonFromIntent) {
            // isFailureReasonFromIntent is true only when failureReasonFromIntent is non-null, as
            // computed in onResume.
            listOf(viewState.failureReasonFromIntent!!.id)
        } else {
            // Parcels without a reason are skipped, and repeated reasons are counted once.
            failedParcels.mapNotNull { it.failureReasonId?.toLong() }.distinct()
        }
    }

    private fun getPopV2ExtraDetail(trackingIds: List<String>): List<PopV2Request.Job.SuccessParcelGroup.ExtraDetail> {
        // runBlocking holds the calling coroutine's thread for the repository read.
        return runBlocking {
            extraDetailRepository.getAllByTrackingIds(trackingIds)
                .filter { it.stampId != null }
                .map {
                    PopV2Request.Job.SuccessParcelGroup.ExtraDetail(
                        scanId = it.trackingId,
                        stampId = it.stampId!!
                    )
                }
        }
    }

    /**
     * Unmanifested parcels are added as an extra group to the first job.
     */
    @Deprecated("migrate to SummaryUseCase.getSuccessfulParcelGroups")
    private suspend fun getSuccessfulParcelGroups(
        job: Job,
        isFirstJob: Boolean = false,
    ): List<PopV2Request.Job.SuccessParcelGroup> {
        // Each stored parcel group of the job becomes one request group, cut down to its
        // successfully picked-up ids.
        val parcelGroups = parcelGroupRepository.getAllByJobId(jobId = job.id)

        val successParcelGroups = mutableListOf<PopV2Request.Job.SuccessParcelGroup>()
        parcelGroups.forEach {
            // For example, group [T1, T2, T3] with T1 and T3 successful gives scanIds [T1, T3] and
            // count 2.
            val successTrackingIds = it.trackingIds.filter {
                viewState.successfulParcels.map { it.trackingId }.contains(it)
            }

            successParcelGroups.add(
                PopV2Request.Job.SuccessParcelGroup(
                    cod = it.cod,
                    count = successTrackingIds.size,
                    scanIds = successTrackingIds,
                    extraDetails = getPopV2ExtraDetail(successTrackingIds)
                )
            )
        }

        // Unmanifested parcels are added only to the first job, so each is reported once however
        // many jobs the waypoint has.
        if (isFirstJob && viewState.unmanifestedParcels.isNotEmpty()) {
            val trackingIds = viewState.unmanifestedParcels.map { it.trackingId }

            successParcelGroups.add(
                PopV2Request.Job.SuccessParcelGroup(
                    cod = null,
                    count = trackingIds.size,
                    scanIds = trackingIds,
                    extraDetails = getPopV2ExtraDetail(trackingIds)
                )
            )
        }
        // Groups that ended up with no scanned ids are left out of the request.
        return successParcelGroups.filter { !it.scanIds.isNullOrEmpty() }
    }

    private suspend fun getPopV2Jobs(): List<PopV2Request.Job> {
        val waypoint = viewState.waypoint ?: return emptyList()

        return waypoint.jobs?.mapIndexed { index, job ->
            PopV2Request.Job(
                action = (if (viewState.implantManifestId == null &&  viewState.successfulParcels.isEmpty() &&  viewState.failureReasonFromIntent != null) JobStatus.FAIL
                else JobStatus.SUCCESS).toString(),
                discountAmount = job.discountAmount,
                groupsCount = job.parcelGroups?.size,
                id = job.id,
                mode = ServiceMode.PICKUP.toString(),
                globalShipperId = job.globalShipperId,
                status = job.status,
                successParcelGroups = getSuccessfulParcelGroups(job, index == 0),
                totalCount = job.totalParcelsCount,
                type = job.type
            )
        } ?: return emptyList()
    }

    /**
     * The file goes under the app's private files directory in a popv2_jobs folder, and its path
     * string is returned. mkdir creates only that last folder, whose parent is the files
     * directory.
     */
    private fun writeFile(data: String): String {
        val jobsDir =
            File(NVDriverApplication.getInstance().applicationContext.filesDir, "popv2_jobs")
        if (!jobsDir.exists()) {
            jobsDir.mkdir()
        }

        // A random UUID in the name keeps each submission in its own file instead of overwriting
        // an earlier one.
        val path: File = File(jobsDir, "popv2_jobs_${UUID.randomUUID()}")
        FileWriter(path).use { fileWriter ->
            fileWriter.append(data)
            fileWriter.flush()
        }
        return path.path
    }
}
