/*
 * Backs the screen where a driver records parcels delivered successfully at a waypoint, before
 * moving on to the failure flow or to signature capture. OnCreate loads the delivery attempt,
 * waypoint, jobs and photos into one Compose state object, and each user action then replaces that
 * object with an edited copy. Navigation and one-off results go out through a LiveData event
 * stream. OnCreate has to finish first: photo loading, photo saving and submission all do nothing
 * until it has set the waypoint fields. Verifying the authorization code unlocks the hidden
 * location and confirmation code that submission and the session update send.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.postUiEvent

/**
 * Every coroutine here runs in viewModelScope on the injected dispatcher, so viewState is written
 * both from those coroutines and from the thread that calls the public handlers.
 */
@OptIn(ExperimentalMaterialApi::class)
class PodSuccessParcelViewModel(
    private val deliveryAttemptUseCase: DeliveryAttemptUseCase,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val waypointRepository: WaypointRepository,
    private val jobRepository: JobRepository,
    private val submitPodUseCase: SubmitPodUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val failureReasonsUseCase: GetFailureReasonsUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * postUiEvent writes into this backing LiveData, and it is created on first use.
     */
    private val _uiEvent: MutableLiveData<PodSuccessParcelEvent> by lazy { MutableLiveData() }
    /**
     * The mapped stream logs the class name of each event that passes through, then hands the
     * event on unchanged.
     */
    val uiEvent: LiveData<PodSuccessParcelEvent> by lazy {
        _uiEvent.map {
            AppLogger.i("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * Each update reads the current value and writes a full copy, so fields change only by
     * replacing the whole state object.
     */
    private var viewState: MutableState<PodSuccessParcelViewState> =
        mutableStateOf(PodSuccessParcelViewState())
    /**
     * This is the same object as viewState, seen through a read-only type, so composables observe
     * every write.
     */
    var composeViewState: State<PodSuccessParcelViewState> = viewState

    /**
     * Configuration is read from preferences once, at construction, with the given backup values,
     * before any lifecycle event arrives.
     */
    init {
        viewState.value = viewState.value.copy(
            systemId = sharedPref.getPreference<String>(
                key = "SYSTEM_ID", backupValue = "sg"
            ),
            configAllowHiddenLocation = sharedPref.getPreference<Boolean>(
                key = "ALLOW_HIDDEN_LOCATION",
                backupValue = false
            ),
            maxNumberOfPhotos = sharedPref.getPreference<Int>(
                key = "MAX_NUMBER_OF_PHOTOS_PER_FR", backupValue = 5
            )
        )
    }

    /**
     * Returns null until the authorization code is verified, and after that the first parcel's
     * confirmation code; submitPodData and updateSessionData both go through this gate.
     */
    private fun getConfirmationCode(): String? {
        return if (viewState.value.isAuthorizationCodeVerified) {
            return viewState.value.firstParcel?.confirmationCode
        } else null
    }

    /**
     * Has the same gate as getConfirmationCode, so a chosen placement location counts only once
     * the code is verified.
     */
    private fun getParcelLocation(): String? {
        return if (viewState.value.isAuthorizationCodeVerified) {
            return viewState.value.parcelPlacedAt
        } else null
    }

    fun onLifecycleEvent(lifecycle: PodSuccessParcelEvent.Lifecycle) {
        AppLogger.i("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            PodSuccessParcelEvent.Lifecycle.OnDestroy -> {
                // This cancels every coroutine started in viewModelScope, including a submit or
                // SMS resend still running; later launches in this scope still run.
                viewModelScope.coroutineContext.cancelChildren()
            }
            PodSuccessParcelEvent.Lifecycle.OnResume -> {
                // Reloading on resume brings in photos saved while the camera activity was in
                // front.
                retrieveWaypointPhotos()
            }
            is PodSuccessParcelEvent.Lifecycle.OnCreate -> {
                viewModelScope.launch(dispatcher) {
                    // Without a delivery attempt, waypointId stays null, so every later photo load
                    // exits early.
                    val state = deliveryAttemptUseCase.getDeliveryAttempt() ?: return@launch
                    viewState.value = viewState.value.copy(
                        waypointId = state.waypointId,
                        totalCod = state.totalCod.toDouble(),
                        recipientName = state.recipientName
                    )

                    // If the waypoint is missing, waypointId is already set but waypoint stays
                    // null, so submitPodData returns without doing anything.
                    val waypoint = waypointRepository.getWaypointById(state.waypointId)
                        ?: return@launch
                    viewState.value = viewState.value.copy(
                        waypoint = waypoint
                    )

                    // This is called only after waypointId is written, because it reads that
                    // field; it runs in its own coroutine alongside the code below.
                    retrieveWaypointPhotos()

                    // Success and failed parcels are gathered by loading each group's jobs and
                    // flattening their parcel lists.
                    val successJobIds = state.successJobs.map { job -> job.jobId }
                    val jobsWithSuccessParcels = jobRepository.getJobsByIds(successJobIds)
                    val successParcels = jobsWithSuccessParcels
                        .flatMap {
                            it.parcels
                        }

                    val failedJobIds = state.failJobs.map { job -> job.jobId }
                    val jobsWithFailedParcels = jobRepository.getJobsByIds(failedJobIds)
                    val failParcels = jobsWithFailedParcels
                        .flatMap {
                            it.parcels
                        }

                    // Pre-ATL is decided from the successful jobs only.
                    val preATL = WaypointListUtilRoom.isPreATL(jobsWithSuccessParcels)
                    // The contactless check only runs when the waypoint is not pre-ATL
                    val isPreAtlOrContactless = (preATL ||
                        WaypointListUtilRoom.isContactless(viewState.value.systemId, waypoint))

                    // Failed parcels without a failure reason add no ID; the rest are turned into
                    // Long.
                    val ids = failParcels.mapNotNull { value ->
                        value.failureReasonId?.toLong()
                    }

                    // Duplicate reason IDs are removed before the lookup, and await suspends until
                    // the deferred result is ready.
                    val isSignatureRequired =
                        failureReasonsUseCase.isRequiresSignature(
                            ids.distinct()
                        ).await()

                    // A signature is forced unless the stop is pre-ATL or contactless. For
                    // example, with preATL false and a non-contactless waypoint,
                    // isRequiresSignature is true whatever the failure reasons say.
                    viewState.value = viewState.value.copy(
                        failParcels = failParcels,
                        successParcels = successParcels,
                        isAtlOrContactless = isPreAtlOrContactless,
                        isRequiresSignature = if (isPreAtlOrContactless) isSignatureRequired else true
                    )

                    // The pay-now sheet wins. The COD-to-collect sheet opens only when no unpaid
                    // pay-now parcels remain, totalCod is above zero and the waypoint does not
                    // require pay-now; for example, a totalCod of 12.5 on such a waypoint expands
                    // it.
                    if (viewState.value.unpaidPayNowParcelsToSuccess.isNotEmpty()) {
                        viewState.value = viewState.value.copy(
                            showStateCodPayNowDialog = ModalBottomSheetValue.Expanded
                        )
                    } else if (state.totalCod.toDouble() > 0 && waypoint.isRequirePaynow().not()) {
                        viewState.value =
                            viewState.value.copy(showStateCodToCollectDialog = ModalBottomSheetValue.Expanded)
                    }
                }
            }
            else -> {}
        }
    }

    fun onUserAction(userAction: PodSuccessParcelEvent.UserAction) {
        AppLogger.i("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            PodSuccessParcelEvent.UserAction.OnSubmitPod -> {
                submitPodData()
            }
            is PodSuccessParcelEvent.UserAction.OnParcelLocationSelected -> {
                // Choosing a location also closes the location sheet in the same copy.
                viewState.value = viewState.value.copy(
                    parcelPlacedAt = userAction.parcelLocation,
                    showStatePlacedAtLocationDialog = ModalBottomSheetValue.Hidden
                )
            }
            is PodSuccessParcelEvent.UserAction.OnAuthorizationDialogStateChanged -> {
                viewState.value =
                    viewState.value.copy(showStateAuthorizationDialog = userAction.state)
                // Leaving the authorization sheet in any state but Expanded without a verified
                // code unticks the placed-at-location option.
                if (userAction.state != ModalBottomSheetValue.Expanded && !viewState.value.isAuthorizationCodeVerified) {
                    viewState.value = viewState.value.copy(isPlacedAtLocationChecked = false)
                }
            }
            is PodSuccessParcelEvent.UserAction.OnParcelLocationDialogStateChanged -> {
                viewState.value =
                    viewState.value.copy(showStatePlacedAtLocationDialog = userAction.state)
            }
            PodSuccessParcelEvent.UserAction.OnClickSelectParcelLocation -> {
                viewState.value =
                    viewState.value.copy(showStatePlacedAtLocationDialog = ModalBottomSheetValue.Expanded)
            }
            PodSuccessParcelEvent.UserAction.OnNextClicked -> {
                // Failed parcels send the driver to the failure screen first; otherwise the next
                // step is signature capture. The session update below is launched after the event
                // is posted.
                if (viewState.value.containsFailParcels()) {
                    postUiEvent(_uiEvent, PodSuccessParcelEvent.Render.GoToPodFailActivity)
                } else {
                    postUiEvent(_uiEvent, PodSuccessParcelEvent.Render.GoToSignatureActivity)
                }
                updateSessionData()
            }
            PodSuccessParcelEvent.UserAction.OnSuccessParcelsCellClicked -> {
                viewState.value =
                    viewState.value.copy(showStateSuccessParcelsList = ModalBottomSheetValue.Expanded)
            }
            is PodSuccessParcelEvent.UserAction.OnInsertPhotos -> {
                // Photos are saved only when a waypoint is loaded, but the photo list is reloaded
                // either way.
                viewModelScope.launch(dispatcher) {
                    viewState.value.waypoint?.id?.let {
                        waypointPhotoRepository.savePhotosByWaypointId(userAction.newPhotos, it)
                    }
                    retrieveWaypointPhotos()
                }
            }
            is PodSuccessParcelEvent.UserAction.OnSuccessParcelsDialogStateChanged -> {
                viewState.value =
                    viewState.value.copy(showStateSuccessParcelsList = userAction.state)
            }
            is PodSuccessParcelEvent.UserAction.OnCameraClicked -> {
                // The camera opens only while numOfPhotosAllowed is above zero; otherwise only the
                // maxPhotosReached flag is set.
                if (viewState.value.numOfPhotosAllowed > 0) {
                    postUiEvent(
                        _uiEvent,
                        PodSuccessParcelEvent.Render.OpenCameraActivity(userAction.photoType)
                    )
                    viewState.value = viewState.value.copy(maxPhotosReached = false)
                } else {
                    viewState.value = viewState.value.copy(maxPhotosReached = true)
                }
            }
            is PodSuccessParcelEvent.UserAction.OnCodPayNowDialogStateChanged -> {
                viewState.value = viewState.value.copy(showStateCodPayNowDialog = userAction.state)
            }
            is PodSuccessParcelEvent.UserAction.OnCodToCollectDialogStateChanged -> {
                viewState.value = viewState.value.copy(showStateCodToCollectDialog = userAction.state)
            }
            is PodSuccessParcelEvent.UserAction.OnCheckAuthorizationOption -> {
                // Ticking the option opens the authorization sheet, while unticking only clears
                // the flag.
                if (userAction.isChecked) {
                    viewState.value =
                        viewState.value.copy(showStateAuthorizationDialog = ModalBottomSheetValue.Expanded)
                }
                viewState.value =
                    viewState.value.copy(isPlacedAtLocationChecked = userAction.isChecked)
            }
            // Marking the code verified closes the sheet and makes getParcelLocation and
            // getConfirmationCode return real values.
            PodSuccessParcelEvent.UserAction.OnAuthorizationCodeVerified -> {
                viewState.value = viewState.value.copy(
                    showStateAuthorizationDialog = ModalBottomSheetValue.Hidden,
                    isAuthorizationCodeVerified = true
                )
            }
            is PodSuccessParcelEvent.UserAction.OnClickResendSms -> {
                viewModelScope.launch(dispatcher) {
                    // The loading flag stays on while the message is built and sent.
                    viewState.value = viewState.value.copy(isResendSmsLoading = true)
                    // The template gets the company name and then the first parcel's confirmation
                    // code as format arguments; String.format writes a null code as the text
                    // "null".
                    val msgToSend = String.format(
                        userAction.messageTemplate,
                        userAction.companyName,
                        viewState.value.firstParcel?.confirmationCode
                    )
                    val response = deliveryAttemptUseCase.resendSms(
                        message = msgToSend,
                        contact = viewState.value.waypoint?.contact,
                        trackingId = viewState.value.firstParcel?.trackingId,
                        parcelStatus = viewState.value.firstParcel?.status,
                        currentTime = getCurrentTimeMillis().toString()
                    )
                    viewState.value = viewState.value.copy(isResendSmsLoading = false)
                    // The response is posted as an event so the screen can show it once.
                    postUiEvent(_uiEvent, PodSuccessParcelEvent.Render.ShowSmsResponse(response))
                }
            }
        }
    }

    /**
     * Replaces the whole state at once, skipping the field-by-field rules in the handlers.
     */
    fun setViewState(newState: PodSuccessParcelViewState) {
        viewState.value = newState
    }

    fun submitPodData() {
        // Without a loaded waypoint this returns before the loading flag is set.
        val waypoint = viewState.value.waypoint ?: return
        viewState.value = viewState.value.copy(
            isSubmitPodLoading = true
        )
        viewModelScope.launch(dispatcher) {

            // These values are read when the coroutine starts, not when submitPodData is called.
            val name = viewState.value.recipientName
            val successQuantity = viewState.value.successParcels.size
            val successParcels = viewState.value.successParcels
            val failedParcels = viewState.value.failParcels
            val parcelLocation = getParcelLocation()
            val confirmationCode = getConfirmationCode()

            // Signature, relationship and comments are always null from this screen, and the
            // hidden location and code stay null unless the code was verified.
            submitPodUseCase.submitPod(
                waypoint = waypoint,
                recipientName = name,
                signatureBase64 = null,
                relationship = null,
                comments = null,
                hiddenLocation = parcelLocation,
                confirmationCode = confirmationCode,
                driverDeliveryQuantity = successQuantity,
                successfulParcels = successParcels,
                failedParcels = failedParcels,
            )
            // isPodSubmitted becomes true only after submitPod returns.
            viewState.value = viewState.value.copy(
                isSubmitPodLoading = false,
                isPodSubmitted = true
            )
        }
    }

    /**
     * Only photos with no failure reason are loaded. isAllowToContinue is true exactly when at
     * least one such photo exists, so zero photos blocks continuing.
     */
    private fun retrieveWaypointPhotos() {
        viewModelScope.launch(dispatcher) {
            val waypointId = viewState.value.waypointId ?: return@launch
            val photos =
                waypointPhotoRepository.getPhotosByWaypointIdWithoutFailureReason(waypointId)
            viewState.value = viewState.value.copy(
                waypointPhotos = photos,
                isAllowToContinue = photos.isNotEmpty()
            )
        }
    }

    /**
     * Hidden location info is stored only when both values are non-null, meaning the code is
     * verified and a location has been chosen; otherwise nothing is written.
     */
    private fun updateSessionData() {
        viewModelScope.launch(dispatcher) {
            val parcelLocation = getParcelLocation()
            val confirmationCode = getConfirmationCode()

            parcelLocation?.let { parcelLoc ->
                confirmationCode?.let { code ->
                    deliveryAttemptUseCase.updateHiddenLocationInfo(
                        hiddenLocation = parcelLoc,
                        confirmationCode = code
                    )
                }
            }
        }
    }

}
