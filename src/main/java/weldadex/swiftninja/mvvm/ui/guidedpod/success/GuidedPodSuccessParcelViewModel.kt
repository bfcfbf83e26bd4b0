/*
 * Drives the guided proof-of-delivery screen for parcels delivered successfully. It loads the
 * active delivery attempt, its waypoint, jobs, parcels, photos and photo requirements into one
 * Compose view state, and turns user actions into state changes or one-shot navigation events. All
 * state lives in viewState, which is replaced whole by copy on each change, while events go out
 * through _uiEvent and are logged on their way to observers. OnCreate must run first, because the
 * photo, submit and SMS paths read the waypoint ID, waypoint and parcels it fills in, and until
 * then they do nothing or send nulls. Unpaid PayNow parcels block both continuing and submitting
 * by reopening the PayNow sheet.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.success

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import logging.AppLogger

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import analytics.Analytics

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.usecase.AttemptScenarioUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.FailureReasonRequirementUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCase
import weldadex.swiftninja.core.mvvm.enums.DriverAppAction
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Lifecycle
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Lifecycle.OnCreate
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Lifecycle.OnDestroy
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Lifecycle.OnResume
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Render.GoToGuidedPodFailActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Render.GoToSignatureActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Render.OpenCameraActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Render.OpenGalleryActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Render.ShowSmsResponse
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.Render.ShowToastFailedToLoadPhotos
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnAuthorizationCodeVerified
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnAuthorizationDialogStateChanged
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnCameraClicked
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnCheckAuthorizationOption
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnClickResendSms
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnClickSelectParcelLocation
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnCodPayNowDialogStateChanged
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnCodPayNowPaymentCompleted
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnCodToCollectDialogStateChanged
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnContinueClicked
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnFailedToLoadPhotos
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnInsertPhotos
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnParcelLocationDialogStateChanged
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnParcelLocationSelected
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnSamplePhotosClicked
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnSubmitPod
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnSuccessParcelsCellClicked
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelEvent.UserAction.OnSuccessParcelsDialogStateChanged
import weldadex.swiftninja.mvvm.utils.postUiEvent

/**
 * Every coroutine this class launches runs on the injected dispatcher inside viewModelScope, so
 * the caller decides the threading.
 */
class GuidedPodSuccessParcelViewModel(
    private val deliveryAttemptUseCase: DeliveryAttemptUseCase,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val waypointRepository: WaypointRepository,
    private val jobRepository: JobRepository,
    private val submitPodUseCase: SubmitPodUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val failureReasonsUseCase: GetFailureReasonsUseCase,
    private val attemptScenarioUseCase: AttemptScenarioUseCase,
    private val frrUseCase: FailureReasonRequirementUseCase,
    private val multiPieceShipmentUseCase: MultiPieceShipmentUseCase,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Screen state is written only by assigning a new copy, so Compose sees a changed value on
     * each update; the UI reads it through composeViewState, which cannot be written.
     */
    private var viewState: MutableState<GuidedPodSuccessParcelViewState> = mutableStateOf(GuidedPodSuccessParcelViewState())
    val composeViewState: State<GuidedPodSuccessParcelViewState> = viewState

    /**
     * Both event holders are lazy, so the LiveData and its logging map are built on first access.
     * Handlers post into the private one.
     */
    private val _uiEvent by lazy { MutableLiveData<GuidedPodSuccessParcelEvent>() }
    /**
     * The map passes each event through unchanged and logs its class name as observers receive it.
     */
    val uiEvent: LiveData<GuidedPodSuccessParcelEvent> by lazy {
        _uiEvent.map {
            AppLogger.logger.log("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * Seeds the system ID and the hidden-location setting from preferences before any lifecycle
     * event. OnCreate later passes the system ID to the contactless and requirement lookups.
     */
    init {
        viewState.value = viewState.value.copy(
            systemId = sharedPref.getPreference("SYSTEM_ID", "sg"),
            configAllowHiddenLocation = sharedPref.getPreference("ALLOW_HIDDEN_LOCATION", false),
        )
    }

    /**
     * Returns true when no success parcel's globalShipperId appears in the whitelisted shipper
     * list from preferences. Any exception, such as a parse failure, also yields true. For
     * example, with a whitelist of [12, 40] and parcels from shippers 7 and 9, the result is true;
     * with a parcel from shipper 40, it is false.
     */
    private fun isShipperRequiresCodPaynow(): Boolean {
        return try {
            @Suppress("DEPRECATION")
            val prf = sharedPref.getPreference("WHITELISTED_SHIPPER_FOR_SELECT_PAYMENT_METHOD", "")
            val whitelistedShippers = gson.fromJson<List<Int>>(prf, isShipperRequiresCodPaynowShipperIdsType)
            viewState.value.successParcels.none { waypointId ->
                whitelistedShippers.contains(waypointId.globalShipperId)
            }
        } catch (e: Exception) {
            true
        }
    }

    // Moves on to the next screen, unless unpaid PayNow parcels still need to be paid
    private fun onContinueClicked() {
        // The block applies only when there are unpaid PayNow parcels and the shipper check
        // returns true. Otherwise the user continues even with unpaid parcels.
        val unpaidParcels = viewState.value.unpaidPayNowParcelsToSuccess
        if (unpaidParcels.isNotEmpty() && isShipperRequiresCodPaynow()) {
            // Records the attempt to continue with the tracking IDs joined by ", ". It then
            // reopens the PayNow sheet instead of navigating.
            Analytics.instance.logEvent(
                "DriverAppLog",
                "cod_paynow_bypass_detected",
                mapOf(
                    "driver_id" to sharedPref.getPreference("DRIVER_ID", 0L).toString(),
                    "app_version_code" to "804300200",
                    "waypoint_id" to viewState.value.waypointId.toString(),
                    "unpaid_parcels_tracking_ids" to unpaidParcels.joinToString { it.trackingId },
                ),
            )
            viewState.value = viewState.value.copy(showStateCodPayNowDialog = ModalBottomSheetValue.Expanded)
            return
        }
        // Failed parcels take precedence: if any exist, the fail screen comes next, and the
        // signature screen is reached only from a fully successful attempt.
        if (viewState.value.containsFailParcels()) {
            _uiEvent.postUiEvent(GoToGuidedPodFailActivity)
        } else {
            _uiEvent.postUiEvent(GoToSignatureActivity)
        }
    }

    /**
     * Called once the POD has been submitted: clears [isSubmittingPod] and marks the POD as submitted.
     */
    private fun onPodSubmitted() {
        viewState.value = viewState.value.copy(isSubmitPodLoading = false, isPodSubmitted = true)
    }

    /**
     * call method from [waypointPhotoRepository] to get latest photo data
     *
     */
    private suspend fun retrieveWaypointPhotos() {
        // Does nothing until OnCreate has set waypointId.
        viewState.value.waypointId?.let { wpItemId ->
            val allPhotos = waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(wpItemId)
            // Scanned photos are dropped, so waypointPhotos holds only the photos this screen
            // manages.
            val photos = allPhotos.filter { it.photoType != "SCANNED_PHOTO" }
            viewState.value = viewState.value.copy(waypointPhotos = photos)
        }
    }

    /**
     * Toggles only the screen-wide loading flag. Submit uses its own isSubmitPodLoading flag.
     */
    private fun setLoading(isLoading: Boolean) {
        viewState.value = viewState.value.copy(isLoading = isLoading)
    }

    private fun submitPodData() {
        // Without a loaded waypoint, submit silently does nothing. This is the case before
        // OnCreate finishes or when the waypoint lookup returned null.
        val waypoint = viewState.value.waypoint ?: return

        val unpaidParcels = viewState.value.unpaidPayNowParcelsToSuccess
        // Unlike onContinueClicked, no shipper whitelist check applies here, so any unpaid PayNow
        // parcel stops submission and reopens the PayNow sheet.
        if (unpaidParcels.isNotEmpty()) {
            Analytics.instance.logEvent(
                "DriverAppLog",
                "cod_paynow_bypass_detected",
                mapOf(
                    "driver_id" to sharedPref.getPreference("DRIVER_ID", 0L).toString(),
                    "app_version_code" to "804300200",
                    "waypoint_id" to viewState.value.waypointId.toString(),
                    "unpaid_parcels_tracking_ids" to unpaidParcels.joinToString { it.trackingId },
                ),
            )
            viewState.value = viewState.value.copy(showStateCodPayNowDialog = ModalBottomSheetValue.Expanded)
            return
        }

        // show loading to disable button
        viewState.value = viewState.value.copy(isSubmitPodLoading = true)

        // The hidden location and the confirmation code are sent only after the authorization code
        // has been verified. A checked placed-at option without verification sends null for both.
        val parcelPlaced = if (viewState.value.isAuthorizationCodeVerified) viewState.value.parcelPlacedAt else null
        val confirmationCode = if (viewState.value.isAuthorizationCodeVerified) viewState.value.firstParcel?.confirmationCode else null

        // Submit blocking POD
        viewModelScope.launch(dispatcher) {
            // The view state is read when the coroutine runs, not when it is launched. The three
            // unnamed positional arguments are passed as null, and the loading flag is cleared
            // only through onProceed.
            submitPodUseCase.submitBlockingPod(
                waypoint = waypoint,
                recipientName = viewState.value.recipientName,
                null,
                null,
                null,
                hiddenLocation = parcelPlaced,
                confirmationCode = confirmationCode,
                driverDeliveryQuantity = viewState.value.successParcels.size,
                successfulParcels = viewState.value.successParcels,
                failedParcels = viewState.value.failParcels,
                isSeparatedPhotosFlow = true,
                onProceed = { onPodSubmitted() },
            )
        }
    }

    /**
     * Reloads the waypoint from [waypointRepository] and stores it in the view state.
     */
    private suspend fun updateWaypoint() {
        viewState.value.waypointId?.let { wpItemId ->
            waypointRepository.getWaypointById(wpItemId)?.let { wpItem ->
                viewState.value = viewState.value.copy(waypoint = wpItem)
            }
        }
    }

    /**
     * Each lifecycle event is logged by class name before it is handled.
     */
    fun onLifecycleEvent(lifecycle: Lifecycle) {
        AppLogger.logger.log("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is OnCreate -> {
                // Loading runs in the order attempt, waypoint, photos, jobs, requirements, and
                // final state. Each step needs IDs or data from the one before it.
                viewModelScope.launch(dispatcher) {
                    setLoading(true)
                    val activeDeliveryAttempt = deliveryAttemptUseCase.getDeliveryAttempt()
                    // Without an active attempt, the screen stops loading and keeps its empty
                    // default state.
                    if (activeDeliveryAttempt == null) {
                        setLoading(false)
                        return@launch
                    }

                    // The attempt fields are stored before the waypoint lookup. A missing waypoint
                    // therefore still leaves waypointId set, so photo calls keep working.
                    viewState.value = viewState.value.copy(
                        waypointId = activeDeliveryAttempt.waypointId,
                        totalCod = activeDeliveryAttempt.totalCod,
                        recipientName = activeDeliveryAttempt.recipientName,
                    )

                    // On a null waypoint, loading ends early, and the parcels, requirements and
                    // dialogs stay unset.
                    val wpItem = waypointRepository.getWaypointById(activeDeliveryAttempt.waypointId)
                    if (wpItem == null) {
                        setLoading(false)
                        return@launch
                    }

                    viewState.value = viewState.value.copy(waypoint = wpItem)

                    // Photos are loaded as soon as waypointId is known, before the job queries.
                    retrieveWaypointPhotos()

                    // get all success jobs with parcels
                    val successJobsWithParcels = jobRepository.getJobsByIds(activeDeliveryAttempt.successJobs.map { it.jobId })
                    // Parcels from all success jobs are flattened into one list. Multi-piece
                    // shipment IDs are collected only from jobs that carry a document scan action,
                    // with null IDs dropped.
                    val successParcels = successJobsWithParcels.flatMap { it.parcels }
                    val jobsWithActionDocumentScan = attemptScenarioUseCase.filterJobsWithDocumentScanAction(successJobsWithParcels)
                    val mpsIds = jobsWithActionDocumentScan.flatMap { it.parcels }.mapNotNull { it.mpsId }
                    val mpsParcels = multiPieceShipmentUseCase.getMpsByIds(mpsIds)

                    // Failed jobs are loaded the same way. Their parcels drive the signature check
                    // and the choice of next screen.
                    val failJobsWithParcels = jobRepository.getJobsByIds(activeDeliveryAttempt.failJobs.map { it.jobId })
                    val failParcels = failJobsWithParcels.flatMap { it.parcels }

                    // Either check is enough: a pre-ATL success job, or a contactless waypoint for
                    // this system ID.
                    val isContactless = WaypointListUtilRoom.isPreATL(successJobsWithParcels) || WaypointListUtilRoom.isContactless(viewState.value.systemId, wpItem)

                    // Failure reason IDs are converted to Long, with nulls and duplicates removed.
                    // For example, [5, 5, null, 7] becomes [5, 7]. The signature lookup result is
                    // then awaited.
                    val frrsInvolved = failParcels.mapNotNull { it.failureReasonId?.toLong() }.distinct()
                    val requiresSignature = failureReasonsUseCase.isRequiresSignature(frrsInvolved).await()

                    // Success requirements come from the jobs' call-to-action data for this
                    // system. They are sorted by name and filtered to the ones used for photo
                    // upload in this flow.
                    val requiredPhotoSuccessFrrs = attemptScenarioUseCase.getSuccessRequirementsFromCtas(successJobsWithParcels, viewState.value.systemId)
                    val frrRequiresMinimumOnePhotoUpload = attemptScenarioUseCase.getRequirementsWithMinOnePhoto(successJobsWithParcels, viewState.value.systemId)
                    val sortedRequiredPhotoSuccessFrrs = frrUseCase.getSortedFrrsByNames(requiredPhotoSuccessFrrs)
                    // The requirements built from this list then drop COD-only entries when
                    // totalCod is not above zero. The comparison uses compareTo, so 0.00 also
                    // counts as zero. The remaining entries are ordered using the min-one-photo
                    // list.
                    val lmFlowPhotoUpload = sortedRequiredPhotoSuccessFrrs.filter { FailureReasonUtil.isFailureReasonRequirementForLMFlowPhotoUpload(it) }
                    // COD-only requirements are dropped when there is no COD to collect
                    val requirements = lmFlowPhotoUpload
                        .map { FailureReasonRequirementsWithDetails(it) }
                        .filterNot { it.details.forCodOnly == true && activeDeliveryAttempt.totalCod <= BigDecimal(0.0) }
                        .sortedByOptional(frrRequiresMinimumOnePhotoUpload)

                    // The photo limit scales with job count. For example, 3 success jobs with the
                    // default of 200 per job allow 600 photos.
                    val currentPhotosCount = successJobsWithParcels.size * sharedPref.getPreference(
                        "MAX_NUMBER_OF_PHOTOS_PER_JOB",
                        200,
                    )

                    // Signature is required unless the delivery is contactless and neither the
                    // failure reasons nor any sorted success requirement with the GET_SIGNATURE
                    // action asks for one. For example, a contactless delivery with no such
                    // reasons or requirements gives false.
                    viewState.value = viewState.value.copy(
                        maxNumberOfPhotos = currentPhotosCount,
                        successParcels = successParcels,
                        failParcels = failParcels,
                        successMpsRequiresRdo = mpsParcels,
                        isAtlOrContactless = isContactless,
                        isRequiresSignature = !isContactless || requiresSignature || sortedRequiredPhotoSuccessFrrs.any { it.driverAppAction == DriverAppAction.GET_SIGNATURE.value },
                        successRequirements = requirements,
                        requirementsWithMinOnePhoto = frrRequiresMinimumOnePhotoUpload,
                    )

                    // At most one sheet opens. The PayNow sheet wins when PayNow parcels are
                    // unpaid. Otherwise the COD-to-collect sheet opens only when COD is above zero
                    // and the waypoint does not require PayNow.
                    if (viewState.value.unpaidPayNowParcelsToSuccess.isNotEmpty()) {
                        viewState.value = viewState.value.copy(showStateCodPayNowDialog = ModalBottomSheetValue.Expanded)
                    } else if (activeDeliveryAttempt.totalCod > BigDecimal(0.0) && !wpItem.isRequirePaynow()) {
                        viewState.value = viewState.value.copy(showStateCodToCollectDialog = ModalBottomSheetValue.Expanded)
                    }

                    // Loading is cleared only after the whole state has been written.
                    setLoading(false)
                }
            }
            // Photos are reloaded on every resume, so pictures taken in the camera screen appear
            // when the user returns.
            OnResume -> {
                viewModelScope.launch(dispatcher) {
                    retrieveWaypointPhotos()
                }
            }
            OnDestroy -> {
                // Cancels the coroutines running in viewModelScope; later launches, including
                // OnCreate loading, still run.
                viewModelScope.coroutineContext.cancelChildren()
            }
        }
    }

    /**
     * Every user action is logged by class name, then mapped to a state change or an event.
     */
    fun onUserAction(userAction: UserAction) {
        AppLogger.logger.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is OnParcelLocationSelected -> {
                // Choosing a location stores it and closes the location sheet in one update.
                viewState.value = viewState.value.copy(
                    parcelPlacedAt = userAction.parcelLocation,
                    showStatePlacedAtLocationDialog = ModalBottomSheetValue.Hidden,
                )
            }
            is OnCameraClicked -> {
                // Once the photo allowance is used up, a camera tap does nothing and posts no
                // event.
                if (viewState.value.numOfPhotosAllowed > 0) {
                    _uiEvent.postUiEvent(
                        OpenCameraActivity(
                            photoType = userAction.photoType,
                            requirementName = userAction.requirementName,
                            driverAppAction = userAction.driverAppAction,
                            isPhotoFullRes = userAction.isPhotoFullRes,
                            mpsId = userAction.mpsId,
                        ),
                    )
                }
            }
            is OnSuccessParcelsDialogStateChanged -> {
                viewState.value = viewState.value.copy(showStateSuccessParcelsList = userAction.state)
            }
            is OnInsertPhotos -> {
                // Photos are saved only when a waypoint ID exists. The list is reloaded either
                // way, so the state always reflects storage.
                viewModelScope.launch(dispatcher) {
                    viewState.value.waypointId?.let {
                        waypointPhotoRepository.savePhotosByWaypointId(
                            photos = userAction.newPhotos,
                            waypointId = it,
                        )
                    }
                    retrieveWaypointPhotos()
                }
            }
            // Tapping the parcels cell opens the success parcel list. The list sheet then reports
            // its own state changes through OnSuccessParcelsDialogStateChanged.
            OnSuccessParcelsCellClicked -> {
                viewState.value = viewState.value.copy(showStateSuccessParcelsList = ModalBottomSheetValue.Expanded)
            }
            OnContinueClicked -> {
                onContinueClicked()
            }
            OnSubmitPod -> {
                submitPodData()
            }
            OnClickSelectParcelLocation -> {
                viewState.value = viewState.value.copy(showStatePlacedAtLocationDialog = ModalBottomSheetValue.Expanded)
            }
            is OnParcelLocationDialogStateChanged -> {
                viewState.value = viewState.value.copy(showStatePlacedAtLocationDialog = userAction.state)
            }
            is OnAuthorizationDialogStateChanged -> {
                // Closing the authorization sheet without a verified code unchecks the placed-at
                // option. After verification, the option stays checked.
                viewState.value = viewState.value.copy(showStateAuthorizationDialog = userAction.state)

                if (userAction.state != ModalBottomSheetValue.Expanded && !viewState.value.isAuthorizationCodeVerified) {
                    viewState.value = viewState.value.copy(isPlacedAtLocationChecked = false)
                }
            }
            is OnCodPayNowDialogStateChanged -> {
                viewState.value = viewState.value.copy(showStateCodPayNowDialog = userAction.state)
            }
            is OnCodToCollectDialogStateChanged -> {
                viewState.value = viewState.value.copy(showStateCodToCollectDialog = userAction.state)
            }
            is OnCheckAuthorizationOption -> {
                // Checking the option opens the authorization sheet. Unchecking it only clears the
                // flag and does not reset isAuthorizationCodeVerified.
                if (userAction.isChecked) {
                    viewState.value = viewState.value.copy(showStateAuthorizationDialog = ModalBottomSheetValue.Expanded)
                }
                viewState.value = viewState.value.copy(isPlacedAtLocationChecked = userAction.isChecked)
            }
            OnAuthorizationCodeVerified -> {
                // Verification also closes the sheet, which means the close path above no longer
                // unchecks the option.
                viewState.value = viewState.value.copy(isAuthorizationCodeVerified = true, showStateAuthorizationDialog = ModalBottomSheetValue.Hidden)
            }
            is OnClickResendSms -> {
                viewModelScope.launch(dispatcher) {
                    // The resend loading flag brackets the request, and the response is posted as
                    // an event for the screen to show.
                    viewState.value = viewState.value.copy(isResendSmsLoading = true)

                    // The template is filled with the company name and the first parcel's
                    // confirmation code, in that argument order.
                    val message = userAction.messageTemplate.format(userAction.companyName, viewState.value.firstParcel?.confirmationCode)
                    val phoneNumber = viewState.value.waypoint?.contact
                    val parcelId = viewState.value.firstParcel?.trackingId
                    val parcelStatus = viewState.value.firstParcel?.status
                    val timestamp = System.currentTimeMillis().toString()

                    // The contact, tracking ID and status come from the waypoint and first parcel,
                    // and any of them may be null before OnCreate has loaded them.
                    val smsResponse = deliveryAttemptUseCase.resendSms(message, phoneNumber, parcelId, parcelStatus, timestamp)

                    viewState.value = viewState.value.copy(isResendSmsLoading = false)
                    _uiEvent.postUiEvent(ShowSmsResponse(smsResponse))
                }
            }
            is OnSamplePhotosClicked -> {
                // The URLs are split on commas without trimming. For example, "a.jpg, b.jpg" gives
                // "a.jpg" and " b.jpg". The gallery opens at the first photo, and a null value
                // does nothing.
                userAction.sampleImageUrls?.let { url ->
                    _uiEvent.postUiEvent(
                        OpenGalleryActivity(
                            currentPosition = 0,
                            photos = url.split(",").toList(),
                        ),
                    )
                }
            }
            is OnFailedToLoadPhotos -> {
                // Every load failure is logged with the reason and photo list, even when no photo
                // is deleted.
                Analytics.instance.logEvent(
                    "DriverAppLog",
                    "failed_to_load_photos",
                    mapOf(
                        "driver_id" to sharedPref.getPreference("DRIVER_ID", 0L).toString(),
                        "app_version_code" to "804300200",
                        "waypoint_id" to viewState.value.waypointId.toString(),
                        "reason" to userAction.reason,
                        "waypoint_photos" to userAction.photos.toString(),
                    ),
                )
                // Deleting and reloading happen only when a path is given. The toast is posted
                // right away, before the deletion coroutine finishes.
                userAction.photoPathToDelete?.let { path ->
                    viewModelScope.launch(dispatcher) {
                        waypointPhotoRepository.deletePhotoByPhotoPath(path)
                        retrieveWaypointPhotos()
                    }
                    _uiEvent.postUiEvent(ShowToastFailedToLoadPhotos)
                }
            }
            is OnCodPayNowPaymentCompleted -> {
                // After payment, the waypoint is reloaded from the repository. If the lookup
                // returns null, the previous waypoint stays in state.
                viewModelScope.launch(dispatcher) { updateWaypoint() }
            }
        }
    }

    companion object {
        private val photoTypeForAtlWithCod = setOf("COD_RECEIPT", "PRE_ATL")
    }
}
