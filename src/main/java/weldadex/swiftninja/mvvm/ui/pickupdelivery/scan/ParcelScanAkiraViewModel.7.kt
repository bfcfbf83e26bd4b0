package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.internal.StabilityInferred
import app.config.FeatureFlag
import app.config.ScanResult
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

/**
 * MVI view model for the parcel scan screen. Each action is handled inside onAction, and screen
 * state changes only through updateState copies of the current state.
 */
@StabilityInferred(parameters = 0)
class ParcelScanAkiraViewModel(
    private val sharedPref: NVSharedPreferencesRepository,
    private val deliveryScanUseCase: DeliveryScanUseCase,
    private val pickupScanUseCase: PickupScanUseCase,
) : MviViewModel<ParcelScanAkiraViewState, ParcelScanAkiraEvent.Action, ParcelScanAkiraEvent.SideEffect>() {
    /**
     * Every action is tracked before it is handled, including actions that only change drawer
     * state.
     */
    override fun action(action: ParcelScanAkiraEvent.Action) = onAction(action) {
        trackUserAction(action)
        when (action) {
            is ParcelScanAkiraEvent.Action.OnCreate -> {
                // Config is read from shared preferences once, on create. With nothing stored, up
                // to 5 pending scans are allowed and scanner mode is used, because the empty
                // default never equals the camera value.
                updateState {
                    state.copy(
                        scanType = action.scanType,
                        waypointId = action.waypointId,
                        routeId = action.routeId,
                        maxAllowedScans = sharedPref.getPreference("MAX_ALLOWED_PENDING_SCANS", 5),
                        isSwipeScanAllowed = ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.ALLOW_SWIPE_TO_SCAN,
                        ),
                        isDevMenuScanAllEnabled = sharedPref.getPreference(
                            "DEV_MENU_SCAN_ALL_PICKUP",
                            false,
                        ),
                        isPhoneCameraScan = sharedPref.getPreference(
                            "PREFERRED_SCAN_MODE_KEY",
                            "",
                        ) == "PREFERRED_MODE_CAMERA",
                        isBlockMissingMPSEnabled = ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.BLOCK_MISSING_MPS,
                        ),
                        enableVehicleRouteMatching = ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.VEHICLE_ROUTE_MATCHING_ENABLED,
                        ),
                    )
                }
            }

            // Subscribing on start and ending on stop keeps the screen from receiving bus events
            // while it is stopped.
            ParcelScanAkiraEvent.Action.OnStart -> {
                subscribeEventBus()
            }

            ParcelScanAkiraEvent.Action.OnStop -> {
                endEventBusSubscription()
            }

            // Resume delegates to a use case chosen by scan type: van inbound goes to delivery,
            // everything else goes to pickup.
            ParcelScanAkiraEvent.Action.OnResume -> {
                // Van Inbound flow
                val updateState = if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
                    deliveryScanUseCase.processStateOnResume(state)
                } else { // Normal Pickup flow
                    pickupScanUseCase.processStateOnResume(state)
                }

                // The state returned by the use case replaces the current one, and loading is
                // always cleared on it.
                updateState { updateState.copy(isLoading = false) }

                // Update view to fetch DP jobs
                sideEffect(ParcelScanAkiraEvent.SideEffect.UpdateViewForDPJobs)
            }

            is ParcelScanAkiraEvent.Action.NetworkQualityChange -> {
                updateState {
                    state.copy(
                        isStable = action.isStable,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnSearchQueryChanged -> {
                updateState {
                    state.copy(
                        searchKeyword = action.searchKeyword,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ToggleScannerMode -> {
                // These strings must match the one compared in OnCreate, or the chosen mode is
                // lost on the next create.
                val preferredScannerMode = if (action.isPhoneCameraScan) {
                    "PREFERRED_MODE_CAMERA"
                } else {
                    "PREFERRED_MODE_SCANNER"
                }
                // The choice is persisted before the state update, so it survives the screen being
                // recreated.
                sharedPref.setPreference("PREFERRED_SCAN_MODE_KEY", preferredScannerMode)

                updateState {
                    state.copy(
                        isPhoneCameraScan = action.isPhoneCameraScan,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ParcelStampUpdate -> {
                onParcelStampUpdate(parcel = action.parcel)
            }

            is ParcelScanAkiraEvent.Action.InputScan -> {
                onInputScan(inputScan = action.inputScan, isNetworkAvailable = action.isNetworkAvailable)
            }

            is ParcelScanAkiraEvent.Action.RemoveTrackingId -> {
                removeTrackingId(trackingId = action.trackingId)
            }

            is ParcelScanAkiraEvent.Action.RemoveToScanParcel -> {
                removeParcelsWithoutDpJobId()
            }

            is ParcelScanAkiraEvent.Action.EndScanClicked -> {
                // End-scan validation depends on scan type. Van inbound passes along the MPS
                // validation flag from the action.
                if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
                    validateEndScan(isMpsValidated = action.mpsValidated)
                } else {
                    validatePickupScan()
                }
            }

            is ParcelScanAkiraEvent.Action.OnVehicleNumberValidated -> {
                // The vehicle result is stored before validateEndScan runs, so validation sees the
                // new isVehicleCodeValidated value.
                updateState {
                    state.copy(
                        isVehicleUpdated = false,
                        isVehicleCodeValidated = action.isValid,
                    )
                }
                validateEndScan(isVehicleValidated = true)
            }

            is ParcelScanAkiraEvent.Action.OnTabClicked -> {
                updateState {
                    state.copy(
                        selectedTabIndex = action.index,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ToggleSwipeScan -> {
                updateState {
                    state.copy(
                        isSwipeScan = action.toggle,
                    )
                }
            }
            is ParcelScanAkiraEvent.Action.OnDrawerRemoveScanParcelStateChanged -> {
                updateState {
                    state.copy(
                        removeScanParcelDrawerState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ShowRemoveScanParcelDrawer -> {
                // The parcel to remove is stored in the same update that expands the drawer, so
                // the drawer always opens with it set.
                updateState {
                    state.copy(
                        removeScanParcelDrawerState = ModalBottomSheetValue.Expanded,
                        removeScanParcel = action.parcel,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ToggleToScanExpandedState -> {
                // The array is copied, so the previous state's array is never changed in place.
                // The index must be within the array's bounds, or the assignment throws.
                val toggledAccordionStateList = state.toScanAccordionStates.copyOf().apply {
                    this[action.index] = action.newValue
                }
                updateState {
                    state.copy(
                        toScanAccordionStates = toggledAccordionStateList,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnDrawerStateChanged -> {
                updateState {
                    state.copy(
                        drawerState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnSearchStateChanged -> {
                // Opening or closing search always clears the keyword. updateSearchScan is true
                // only while the drawer is expanded.
                updateState {
                    state.copy(
                        searchKeyword = "",
                        drawerState = action.state,
                        updateSearchScan = action.state == ModalBottomSheetValue.Expanded,
                    )
                }
            }
            is ParcelScanAkiraEvent.Action.OnDrawerEndScanStateChanged -> {
                updateState {
                    state.copy(
                        confirmationEndScanDrawerState = action.state,
                    )
                }
            }

            // Confirming from the end-scan drawer goes straight to the forced end scan, skipping
            // the validation in EndScanClicked.
            ParcelScanAkiraEvent.Action.ConfirmationEndScanClicked -> {
                onForceEndScanClicked()
            }

            is ParcelScanAkiraEvent.Action.OnDrawerFailureReasonStateChanged -> {
                updateState {
                    state.copy(
                        failureReasonDrawerState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnFailureReasonSelected -> {
                // Every to-scan parcel gets the same failure reason. The parcel objects held in
                // state are modified directly rather than copied.
                val updatedParcels = state.toScanParcels
                updatedParcels.forEach {
                    it.failureReasonId = action.failureReason.id.toInt()
                    it.failureReason = action.failureReason.description
                }

                // The list is handed to the application before the drawer closes and the next page
                // opens.
                NVDriverApplication.setParcelList(updatedParcels)

                updateState {
                    state.copy(
                        confirmationEndScanDrawerState = ModalBottomSheetValue.Hidden,
                    )
                }

                goToNextPage()
            }

            is ParcelScanAkiraEvent.Action.OnDrawerGPSStateChanged -> {
                updateState {
                    state.copy(
                        driverLocationStatusDrawerState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnDrawerParcelErrorStateChanged -> {
                updateState {
                    state.copy(
                        parcelErrorDrawerState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnParcelStampClicked -> {
                sideEffect(ParcelScanAkiraEvent.SideEffect.ToStampScanWithResult(action.parcel))
            }

            is ParcelScanAkiraEvent.Action.OnRefreshScreen -> {
                onRefreshScreen()
            }
            is ParcelScanAkiraEvent.Action.OnClickBack -> {
                onClickBack()
            }

            is ParcelScanAkiraEvent.Action.SubmitVanInboundScan -> {
                submitVanInboundScan()
            }
        }
    }
}
