/*
 * Holds and updates the state of a screen that scans a handover code for a PUDO pickup and checks
 * it against the expected DP job id. OnCreate loads the pickup data and its waypoint on the
 * injected dispatcher, then stores them together with the handover code and DP job id from the
 * event. Scan results, drawer changes and the fail-pickup action all arrive through onUserAction.
 * They either copy the single viewState or post a one-off event through _uiEvent. Until the
 * OnCreate coroutine finishes, dpJobId keeps its default of 0, so scans are compared against 0.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import logging.AppLogger

import app.config.FeatureFlag

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.mvvm.utils.postUiEvent

import org.json.JSONException
import org.json.JSONObject

class PudoScanHandoverCodeViewModel(
    private val waypointRepository: WaypointRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val pudoPickupUseCase: PudoPickupUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Every change goes through setViewState, which replaces the whole value, so Compose readers
     * recompose.
     */
    var viewState: MutableState<PudoScanHandoverCodeViewState> = mutableStateOf(PudoScanHandoverCodeViewState())

    /**
     * This is the same object as viewState, exposed under the read-only State type.
     */
    var composeViewState: State<PudoScanHandoverCodeViewState> = viewState

    private val _uiEvent by lazy { MutableLiveData<PudoScanHandoverCodeEvent>() }
    /**
     * The map step logs each event's class name, and it runs only while uiEvent has an observer.
     */
    val uiEvent: LiveData<PudoScanHandoverCodeEvent> by lazy {
        _uiEvent.map {
            AppLogger.logger.debug("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    fun onLifecycleEvent(lifecycle: PudoScanHandoverCodeEvent.Lifecycle) {
        AppLogger.logger.debug("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is PudoScanHandoverCodeEvent.Lifecycle.OnCreate -> {
                viewModelScope.launch(dispatcher) {
                    val pudoPickupData = pudoPickupUseCase.getPudoPickupData()
                    // The waypoint stays null when there is no pickup data.
                    val waypoint = pudoPickupData?.let { waypointRepository.getWaypointById(it.waypointId) }
                    // This copies viewState.value as it is when the load finishes, so drawer
                    // states set in the meantime are kept.
                    setViewState(
                        viewState.value.copy(
                            handoverCode = lifecycle.handoverCode,
                            waypointId = pudoPickupData?.waypointId,
                            waypoint = waypoint,
                            dpJobId = lifecycle.dpJobId,
                        ),
                    )
                }
            }
            PudoScanHandoverCodeEvent.Lifecycle.OnDestroy -> {
                // This cancels running jobs such as the OnCreate load but leaves viewModelScope
                // usable.
                viewModelScope.coroutineContext.cancelChildren()
            }
        }
    }

    fun onUserAction(userAction: PudoScanHandoverCodeEvent.UserAction) {
        AppLogger.logger.debug("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is PudoScanHandoverCodeEvent.UserAction.OnScanResult -> {
                decodeIsCodeValid(userAction.code)
            }
            is PudoScanHandoverCodeEvent.UserAction.OnDrawerInvalidHandoverCodeStateChanged -> {
                setViewState(viewState.value.copy(drawerInvalidHandoverCodeState = userAction.state))
            }
            PudoScanHandoverCodeEvent.UserAction.OnFailThisPickup -> {
                // With the flag on, the fail-pickup drawer is swapped for the in-screen
                // failure-reason drawer; otherwise the app navigates away.
                if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.AKIRA_PUDO_PICKUP)) {
                    setViewState(
                        viewState.value.copy(
                            drawerFailPickupState = ModalBottomSheetValue.Hidden,
                            drawerFailureReasonState = ModalBottomSheetValue.Expanded,
                        ),
                    )
                } else {
                    // The system id from preferences is passed to both the phone-number and flow
                    // helpers.
                    val systemId = sharedPref.getPreference("SYSTEM_ID", "")
                    // The phone number is null when there is no waypoint or no contact.
                    val phoneNumber = viewState.value.waypoint?.contact?.let {
                        CustomStringUtil.getPhoneNumber(it, systemId)
                    }
                    // The flow falls back to "" both when the waypoint is missing and when the
                    // helper returns null.
                    val daFlow = viewState.value.waypoint?.let {
                        WaypointListUtilRoom.getDAFlow(it, systemId) ?: ""
                    } ?: ""
                    _uiEvent.postUiEvent(
                        PudoScanHandoverCodeEvent.Render.GoToFailureReasonActivity(
                            phoneNumber,
                            daFlow,
                        ),
                    )
                }
            }
            is PudoScanHandoverCodeEvent.UserAction.OnDrawerFailPickupStateChanged -> {
                setViewState(viewState.value.copy(drawerFailPickupState = userAction.state))
            }
            is PudoScanHandoverCodeEvent.UserAction.OnDrawerFailureReasonStateChanged -> {
                setViewState(viewState.value.copy(drawerFailureReasonState = userAction.state))
            }
        }
    }

    private fun setViewState(vs: PudoScanHandoverCodeViewState) {
        viewState.value = vs
    }

    // Accepts the scanned code only when its "job_id" (or "J") matches the expected DP job id.
    private fun decodeIsCodeValid(code: String) {
        // Scans are ignored while the invalid-code or fail-pickup drawer is showing. The
        // failure-reason drawer is not part of this check, unlike in scanningEnabled.
        if (viewState.value.drawerInvalidHandoverCodeState == ModalBottomSheetValue.Hidden &&
            viewState.value.drawerFailPickupState == ModalBottomSheetValue.Hidden
        ) {
            var jobId = ""
            try {
                // Text that is not a JSON object throws JSONException, which leaves jobId as "".
                val json = JSONObject(code)
                // "job_id" wins over "J", and optString turns numbers into text, so {"J":123}
                // gives "123".
                jobId = json.optString("job_id", json.optString("J", ""))
            } catch (e: JSONException) {
                AppLogger.logger.error("PudoScanHandoverCode", "failed to decode barcode", e)
            }
            // Empty job ids, or ones that are not whole numbers within the long range, open the
            // invalid-code drawer.
            if (jobId == "" || jobId.toLongOrNull() == null) {
                // invalid
                setViewState(viewState.value.copy(drawerInvalidHandoverCodeState = ModalBottomSheetValue.Expanded))
            } else {
                // For example, with dpJobId 123, scanning {"job_id":"123"} posts
                // ReturnSuccessResult, while "124" or "12a" opens the invalid-code drawer.
                if (jobId.toLong() == viewState.value.dpJobId) {
                    // valid
                    _uiEvent.postUiEvent(PudoScanHandoverCodeEvent.Render.ReturnSuccessResult)
                } else {
                    // invalid
                    setViewState(viewState.value.copy(drawerInvalidHandoverCodeState = ModalBottomSheetValue.Expanded))
                }
            }
        }
    }
}
