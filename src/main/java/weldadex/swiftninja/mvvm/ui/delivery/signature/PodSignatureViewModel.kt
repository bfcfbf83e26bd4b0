/*
 * Drives a proof-of-delivery signature screen by keeping one immutable view state in a Compose
 * mutable state and replacing it with a copy on every change. OnCreate loads the current delivery
 * attempt, its waypoint, the parcels of its success and fail jobs and the failure reasons, and
 * works out whether the signature is optional. User actions then edit the state;
 * substitute-recipient edits go into temp fields and only reach the committed fields when the done
 * button is pressed. Continue reads the committed fields and submits them with the Base64
 * signature, and it does nothing until OnCreate has stored a waypoint.
 */
package weldadex.swiftninja.mvvm.ui.delivery.signature

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import timber.log.Timber

import app.config.FeatureFlag

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.usecase.AttemptScenarioUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.FailureReasonRequirementUseCase
import weldadex.swiftninja.core.mvvm.enums.DriverAppAction
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

import kotlinx.coroutines.cancelChildren

class PodSignatureViewModel(
    private val waypointRepository: WaypointRepository,
    private val deliveryAttemptUseCase: DeliveryAttemptUseCase,
    private val attemptScenarioUseCase: AttemptScenarioUseCase,
    private val frrUseCase: FailureReasonRequirementUseCase,
    private val jobRepository: JobRepository,
    private val failureReasonRepository: FailureReasonRepository,
    private val submitPodUseCase: SubmitPodUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val sharedPref: NVSharedPreferencesRepository,
) : BaseViewModel() {

    /**
     * Positions in the customer-name drawer, matched against OnCustomerNameChosen.position; any
     * other position matches no branch and leaves the state unchanged.
     */
    companion object {
        const val EMPTY_OPTION_POSITION = 2
        const val RECIPIENT_NAME_OPTION_POSITION = 0
        const val SUBSTITUTE_OPTION_POSITION = 1
    }

    /**
     * composeViewState hands out the same state object behind a read-only type, so the UI sees
     * each copy written to viewState.
     */
    private var viewState = mutableStateOf(PodSignatureViewState())
    var composeViewState: State<PodSignatureViewState> = viewState

    private val _uiEvent: MutableLiveData<PodSignatureEvent> by lazy { MutableLiveData() }
    /**
     * map passes each event through unchanged after logging its class name, and it only emits
     * while something observes it.
     */
    val uiEvent: LiveData<PodSignatureEvent> by lazy {
        _uiEvent.map{
            Timber.d("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewState.value = viewState.value.copy(isLoading = isLoading)
    }

    /**
     * Returns without setting loading when no waypoint has been stored yet. Otherwise loading
     * stays on until the completion lambda below clears it.
     */
    private fun submitPodData() {
        val waypoint = viewState.value.waypoint ?: return
        setLoading(true)

        viewModelScope.launch(dispatcher) {
            val deliveryAttempt = deliveryAttemptUseCase.getDeliveryAttempt()
            // All values are read from the state inside the coroutine, so they are the values at
            // the moment it runs. The bitmap may be null when the signature is optional.
            val signatureBase64 = PhotoTakingUtil.gestureBitmapToBase64(viewState.value.signatureBitmap)
            val name = viewState.value.customerName
            val relationship = viewState.value.substituteRelationship
            val comment = viewState.value.comments
            // The count covers success parcels only; fail parcels are passed separately.
            val parcels = viewState.value.successParcels.size
            val successParcels = viewState.value.successParcels
            val failParcels = viewState.value.failParcels
            // Both values are null when there is no attempt or it has no hidden-location info.
            val mhl = deliveryAttempt?.hiddenLocationInfo?.hiddenLocation
            val confirmationCode = deliveryAttempt?.hiddenLocationInfo?.confirmationCode

            submitPodUseCase.submitBlockingPod(
                waypoint,
                name,
                signatureBase64,
                relationship,
                comment,
                mhl,
                confirmationCode,
                parcels,
                successParcels,
                failParcels,
                true
            ) {
                // One copy clears loading and marks the proof of delivery as submitted.
                viewState.value = viewState.value.copy(isLoading = false, isPodSubmitted = true)
            }
        }
    }

    fun onLifecycleEvent(lifecycle: PodSignatureEvent.Lifecycle) {
        Timber.d("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is PodSignatureEvent.Lifecycle.OnCreate -> {
                // This mutates the caller's list in place before it is stored, so indices in the
                // state are shifted by one. For example, [A, B, C] is stored as [B, C]. Each
                // OnCreate with the same list removes another entry, and an empty list throws
                // IndexOutOfBoundsException.
                lifecycle.relationshipOptions.removeAt(0)

                viewModelScope.launch(dispatcher) {
                    setLoading(true)

                    // Without an attempt the state keeps its defaults and only loading is cleared.
                    val deliveryAttempt = deliveryAttemptUseCase.getDeliveryAttempt() ?: run {
                        setLoading(false)
                        return@launch
                    }

                    // This is written before the waypoint lookup, so waypointId and
                    // relationshipOptions are kept even if that lookup fails below.
                    viewState.value = viewState.value.copy(
                        waypointId = deliveryAttempt.waypointId,
                        relationshipOptions = lifecycle.relationshipOptions,
                        isDefaultEmptyCustomerName = sharedPref.isFeatureEnabled(FeatureFlag.DEFAULT_EMPTY_CUSTOMER_NAME)
                    )

                    val successJobs = jobRepository.getJobsByIds(deliveryAttempt.successJobs.map { it.jobId })
                    // The system id preference falls back to "sg" when unset.
                    val successScenario = attemptScenarioUseCase.getSuccessRequirementsFromCtas(
                        successJobs,
                        sharedPref.getPreference("SYSTEM_ID", "sg")
                    )
                    val successFrrsWithoutFilter = frrUseCase.getSortedFrrsByNames(successScenario)
                    // The signature counts as optional only when a requirement with the
                    // GET_SIGNATURE action exists and its details have optional set to true. A
                    // missing requirement or missing details give false.
                    val successFrr = successFrrsWithoutFilter.find { it.driverAppAction == DriverAppAction.GET_SIGNATURE.value }
                    val successFrrDetail = successFrr?.let { FailureReasonRequirementsWithDetails(it).details }
                    val isOptionalSignature = successFrrDetail?.optional == true

                    // A missing waypoint stops loading here, so parcels, failure reasons and
                    // button flags keep their previous values.
                    val waypoint = waypointRepository.getWaypointById(deliveryAttempt.waypointId) ?: run {
                        setLoading(false)
                        return@launch
                    }

                    viewState.value = viewState.value.copy(
                        waypoint = waypoint,
                        customerName = viewState.value.getCustomerName(waypoint),
                    )

                    val successParcels = successJobs.flatMap { it.parcels }
                    val failJobs = jobRepository.getJobsByIds(deliveryAttempt.failJobs.map { it.jobId })
                    val failParcels = failJobs.flatMap { it.parcels }
                    // Only fail jobs that carry a failure reason id are looked up.
                    val failJobsIds = deliveryAttempt.failJobs.mapNotNull { it.failureReasonId }
                    val failureReasons = failureReasonRepository.getFailureReasonsByIds(failJobsIds)
                    // This is false when there are no failure reasons.
                    val hasRequiredSignature = failureReasons.any { it.requiresSignature }

                    // Next starts enabled only when the signature is optional, since no signature
                    // has been drawn yet.
                    viewState.value = viewState.value.copy(
                        nextButtonEnabled = isOptionalSignature,
                        isOptionalSignature = isOptionalSignature,
                        failParcels = failParcels,
                        successParcels = successParcels
                        ,frRequiresSignature = hasRequiredSignature
                    )


                    setLoading(false)
                }
            }
            is PodSignatureEvent.Lifecycle.OnResume -> {

            }
            is PodSignatureEvent.Lifecycle.OnDestroy -> {
                // cancelChildren stops running loads and submissions but leaves viewModelScope
                // active, so later launches still run.
                viewModelScope.coroutineContext.cancelChildren()
            }
        }
    }


    fun onUserAction(userAction: PodSignatureEvent.UserAction) {
        Timber.d("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is PodSignatureEvent.UserAction.OnDrawerCustomerStateChanged -> {
                viewState.value = viewState.value.copy(drawerCustomerNameState = userAction.state)
            }
            is PodSignatureEvent.UserAction.OnDrawerSubstituteStateChanged -> {

                // Hiding the substitute drawer disables its button in a separate write before the
                // new drawer state is recorded.
                if (userAction.state == ModalBottomSheetValue.Hidden)
                    viewState.value = viewState.value.copy(
                        substituteButtonEnabled = false
                    )

                viewState.value = viewState.value.copy(drawerSubstituteState = userAction.state)
            }
            is PodSignatureEvent.UserAction.OnCustomerNameChosen -> {
                when (userAction.position) {
                    // The waypoint name is used, or an empty string before the waypoint loads. All
                    // substitute fields are reset, where -1 means no relationship was chosen. Next
                    // depends only on whether a signature has been drawn.
                    RECIPIENT_NAME_OPTION_POSITION -> {
                        val customerName = viewState.value.waypoint?.name ?: ""
                        viewState.value = viewState.value.copy(
                            nextButtonEnabled = viewState.value.signatureBitmap != null,
                            substituteButtonEnabled = false,
                            customerName = customerName,
                            drawerCustomerNameState = ModalBottomSheetValue.Hidden,
                            substituteName = "",
                            selectedRelationshipIndex = -1,
                            substituteRelationship = null,
                            comments = null,
                        )
                    }
                    // The committed substitute values are copied into the temp fields, so the
                    // drawer opens with the last committed entries. Edits that are never confirmed
                    // with done leave the committed fields untouched.
                    SUBSTITUTE_OPTION_POSITION -> {
                        val comments = viewState.value.comments
                        val tempSubstituteName =
                            viewState.value.substituteName
                        val tempSelectedRelationshipIndex =
                            viewState.value.selectedRelationshipIndex

                        viewState.value = viewState.value.copy(
                            drawerCustomerNameState = ModalBottomSheetValue.Hidden,
                            drawerSubstituteState = ModalBottomSheetValue.Expanded,
                            tempSubstituteName = tempSubstituteName,
                            tempSelectedRelationshipIndex = tempSelectedRelationshipIndex,
                            tempComments = comments,
                            nextButtonEnabled = viewState.value.signatureBitmap != null,
                        )
                    }
                    // Choosing an empty name clears every recipient field and disables next,
                    // whatever the signature state is.
                    EMPTY_OPTION_POSITION -> {
                        viewState.value = viewState.value.copy(
                            nextButtonEnabled = false,
                            substituteButtonEnabled = false,
                            customerName = "",
                            drawerCustomerNameState = ModalBottomSheetValue.Hidden,
                            substituteName = "",
                            selectedRelationshipIndex = -1,
                            substituteRelationship = null,
                            comments = null,
                        )
                    }
                }
            }
            is PodSignatureEvent.UserAction.OnEditComments -> {
                val comments = userAction.comments
                viewState.value =
                    viewState.value.copy(tempComments = comments)
            }
            is PodSignatureEvent.UserAction.OnEditSubstituteName -> {

                // The substitute button needs a non-blank name and a chosen relationship, that is,
                // an index other than -1.
                viewState.value =
                    viewState.value.copy(tempSubstituteName = userAction.name ,substituteButtonEnabled = userAction.name.isNotBlank()
                            && viewState.value.tempSelectedRelationshipIndex != -1)
            }
            is PodSignatureEvent.UserAction.OnRelationshipChosen -> {
                // Picking a relationship supplies the index, so only the name still has to be
                // non-blank.
                viewState.value =
                    viewState.value.copy(tempSelectedRelationshipIndex = userAction.position, substituteButtonEnabled = viewState.value.tempSubstituteName.isNotBlank()
                            )
            }
            PodSignatureEvent.UserAction.OnSubstituteDoneButtonClicked -> {
                // An index of -1 gives a null relationship; otherwise the index is looked up in
                // the stored, already-shortened options. For example, with stored [B, C], index 1
                // gives C.
                val substituteRelationship =
                    if (viewState.value.tempSelectedRelationshipIndex == -1) null
                    else viewState.value.relationshipOptions[viewState.value.tempSelectedRelationshipIndex]
                val comments = viewState.value.tempComments
                val name = viewState.value.tempSubstituteName
                // Temp values become the committed ones and both drawers close; nextButtonEnabled
                // is not recomputed here.
                viewState.value = viewState.value.copy(
                    customerName = viewState.value.tempSubstituteName,
                    drawerCustomerNameState = ModalBottomSheetValue.Hidden,
                    drawerSubstituteState = ModalBottomSheetValue.Hidden,
                    selectedRelationshipIndex = viewState.value.tempSelectedRelationshipIndex,
                    substituteRelationship = substituteRelationship,
                    comments = comments,
                    substituteName = name,
                )
            }
            is PodSignatureEvent.UserAction.OnContinueClicked -> {
                submitPodData()
            }
            is PodSignatureEvent.UserAction.OnSignatureChanged -> {
                // Next is enabled when there is a signature and a non-empty name, or whenever the
                // signature is optional. For example, an optional signature with a null bitmap
                // still enables it, while a bitmap with an empty name does not.
                viewState.value = viewState.value.copy(
                    nextButtonEnabled =
                        ((userAction.signatureBitmap != null
                                && viewState.value.customerName.isNotEmpty())
                                || viewState.value.isOptionalSignature),
                    signatureBitmap = userAction.signatureBitmap,
                )
            }
        }
    }
}
