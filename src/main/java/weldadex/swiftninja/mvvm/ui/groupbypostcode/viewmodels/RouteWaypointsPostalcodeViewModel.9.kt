package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent.UIEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent.UserAction

/**
 * Maps each UserAction from the postcode-grouped route screen to one handler, and sends one-off
 * UIEvents through a shared flow.
 */
class RouteWaypointsPostalcodeViewModel(
    private val sharedPref: NVSharedPreferencesRepository,
) : ViewModel() {

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val _uiEvent = MutableSharedFlow<UIEvent>()

    fun onUserAction(action: UserAction) {
        // Tracking runs before dispatch for every action, including plain visibility toggles.
        trackUserAction(action)
        
        when (action) {
            is UserAction.SetFilterOptionBottomSheetVisible -> {
                setFilterOptionBottomSheetVisible(action.value)
            }
            is UserAction.SetFilterActionBottomSheetVisible -> {
                setFilterActionBottomSheetVisible(action.value)
            }
            is UserAction.UpdateFilter -> {
                updateFilter(action.selectedJobTypes, action.selectedTags)
            }
            is UserAction.SetSearchPageVisible -> {
                updateSearchPageVisibility(action.visible)
            }
            is UserAction.SetSearchFilter -> {
                setSearchFilter(action.filter)
            }
            is UserAction.SetSearchQuery -> {
                setSearchQuery(action.query)
            }
            
            UserAction.ClearSearch -> {
                clearSearch()
            }

            // Start of the Route
            is UserAction.SetStartRouteVisible -> {
                setStartRouteVisible(action.value)
            }
            is UserAction.SetConfirmScanParcelsVisible -> {
                setConfirmVanInboundScanVisible(action.value)
            }
            UserAction.ConfirmStartRoute -> {
                startRoute()
            }

            is UserAction.SetNewPostcodeAddedToastVisible -> {
                setNewPostcodeAddedToToastVisible(action.visible)
            }

            // Postcode Sequencing
            UserAction.SequenceUpdated -> {
                // The loading state is raised before either branch runs, so it shows for both the
                // route sync and the waypoint reload.
                setRouteLoading(true)
                // Sync the route first if an earlier sync is still pending
                val isPendingSync = sharedPref.getPreference("PENDING_ROUTE_SYNC", false)
                // The flag defaults to false when it was never stored, so without a saved pending
                // sync the waypoints are reloaded directly.
                if (isPendingSync) {
                    doRouteSync()
                } else {
                    initWaypoints()
                }
            }

            is UserAction.SetNewWaypointsAddedToRouteDialogVisible -> {
                setNewWaypointsAddedToRouteDialogVisible(action.value)
            }
            UserAction.AutoSequenceChecked -> {
                setAutoSequenceChecked()
            }
            UserAction.StartAutoSequencing -> {
                // Emitting inside viewModelScope keeps onUserAction non-suspending, and the
                // emission is cancelled if the ViewModel is cleared first.
                viewModelScope.launch {
                    _uiEvent.emit(UIEvent.StartAutoSequencing)
                }
            }

            // Waypoint interactions
            is UserAction.OnWaypointTap -> {
                handleWaypointClick(action.waypointId)
            }
            is UserAction.DuplicateWaypointBottomSheetVisible -> {
                duplicateWaypointVisible(action.value, action.waypointId)
            }
            UserAction.ScanBarcodeClick -> {
                navigateToScanForSearch()
            }

            // Postcode Grouping
            is UserAction.SetMapViewEnabled -> {
                setMapViewEnabled(action.isEnabled)
            }
            UserAction.OnMapLoaded -> {
                reCenterMap()
            }
            is UserAction.SetWaypointsByPostcodeBottomSheetVisibility -> {
                setWaypointsByPostcodeBottomSheetVisibility(action.visibility)
            }
            is UserAction.PostcodePointClick -> {
                handlePostcodeClick(action.pointData)
            }
            UserAction.OpenChatClick -> {
                navigateToChat()
            }
            is UserAction.ToCurrentDriverLocation -> {
                toCurrentDriverLocation()
            }
            is UserAction.SetToastMessageState -> {
                setToastMessage(
                    action.toastState,
                    action.toastType,
                    action.message,
                    action.messageId
                )
            }
            is UserAction.ToPostcodeSequencing -> {
                toPostcodeSequence()
            }
            UserAction.ToVanInboundScan -> {
                toVanInboundScan()
            }
            UserAction.AttemptToStartRoute -> {
                attemptToStartRoute()
            }
            UserAction.AttemptToVanInboundScan -> {
                attemptToVanInboundScan()
            }
            is UserAction.SetCompleteYourSequenceVisibility -> {
                setCompleteYourSequenceVisibility(action.visibility, action.ctaButton)
            }
        }
    }
}
