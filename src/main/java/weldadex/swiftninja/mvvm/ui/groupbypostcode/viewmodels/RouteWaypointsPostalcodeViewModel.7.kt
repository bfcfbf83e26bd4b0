package weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList

class RouteWaypointsPostalcodeViewModel(
    private val groupByPostcodeUseCase: GroupByPostcodeUseCase,
    private val waypointV2UseCase: WaypointV2UseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val analyticsHelper: AnalyticsHelper,
): ViewModel() {

    private val _uiState = MutableStateFlow(RouteWaypointsPostalCodeActivityUiState())
    val uiState: StateFlow<RouteWaypointsPostalCodeActivityUiState> = _uiState.asStateFlow()
    private val _uiEvent = MutableSharedFlow<RouteWaypointsPostalcodeEvent.UIEvent>()

    private fun sortPriorAndMostParcel(
        groupedWaypoints: List<WaypointsGroupByPostcodeUiState>,
    ): ArrayList<WaypointsGroupByPostcodeUiState> {
        // Only the waypoints inside each group are reordered; the groups keep their order. Boolean
        // keys sort false before true, so non-priority waypoints come first, then by belongGroup.
        // The sort is stable, so ties keep their incoming order.
        return groupedWaypoints.map { group ->
            group.copy(waypoints = group.waypoints.sortedWith(
                compareBy<WaypointCardUiState> { it.isPriority }
                    .thenBy { it.belongGroup },
            ))
        }.toArrayList()
    }

    private fun sortTagsAndJobType(
        groupedWaypoints: List<WaypointsGroupByPostcodeUiState>
    ) : ArrayList<WaypointsGroupByPostcodeUiState> {
        // Each waypoint is copied with its tags and TID-by-job-type map reordered by the use case.
        // The group and waypoint order stays the same.
        return groupedWaypoints.map { group ->
            group.copy(waypoints = group.waypoints.map { waypoint ->
                waypoint.copy(
                    jobTags = groupByPostcodeUseCase.sortTags(waypoint.jobTags),
                    mapTIDByJobType = groupByPostcodeUseCase.sortMapTIDByJobType(waypoint.mapTIDByJobType)
                )
            })
        }.toArrayList()
    }

    /**
     * The loading flag is set and the sheet hidden before the route start is requested, so the UI
     * already reflects both when the call runs.
     */
    private fun startRoute() {
        setRouteLoading(true)
        setStartRouteVisible(ModalBottomSheetValue.Hidden)
        waypointV2UseCase.startRoute(uiState.value.routeId)
    }

    /**
     * The stored values must be Longs, or the cast throws. With nothing stored, the 0L default
     * decodes to 0.0. Point.fromLngLat takes longitude first.
     */
    private fun toCurrentDriverLocation() {
        // The last known location is stored as the raw bits of each coordinate
        val point = Point.fromLngLat(
            java.lang.Double.longBitsToDouble(sharedPref.getPreference("LAST_KNOWN_LOCATION_LONG", 0L) as Long),
            java.lang.Double.longBitsToDouble(sharedPref.getPreference("LAST_KNOWN_LOCATION_LAT", 0L) as Long)
        )
        // With no replay or buffer, this emit drops the event if nothing is collecting. It runs in
        // viewModelScope because emit is a suspend call.
        viewModelScope.launch { _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ToCurrentDriverLocation(point)) }
    }

    private fun toPostcodeSequence() {
        // The start-route sheet is hidden before the navigation event is sent, so it is not left
        // open behind the next screen.
        _uiState.update { state ->
            state.copy(isStartRouteVisible = ModalBottomSheetValue.Hidden)
        }
        viewModelScope.launch { _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ToPostcodeSequencing) }
    }

    private fun toVanInboundScan() {
        setConfirmVanInboundScanVisible(ModalBottomSheetValue.Hidden)
        viewModelScope.launch { _uiEvent.emit(RouteWaypointsPostalcodeEvent.UIEvent.ToVanInboundScan) }
    }

    /**
     * A null buttonName or iconName leaves its key out. Screen, route and flow properties are
     * always added.
     */
    private fun trackButton(
        eventName: String,
        buttonName: String? = null,
        iconName: String? = null,
    ) {
        val properties = hashMapOf<String, String>()
        buttonName?.let { properties["Button Name"] = it }
        iconName?.let { properties["Icon Name"] = it }
        properties["Screen Name"] = "RouteWaypointsPostalCodeActivity"
        properties["Route ID"] = uiState.value.routeId.toString()
        properties["Flow Name"] = "Sequencing - Van Inbound"
        analyticsHelper.trackEvent(eventName, properties)
    }

    /**
     * This only sends analytics events. It never changes state or sends UI events.
     */
    private fun trackUserAction(action: RouteWaypointsPostalcodeEvent.UserAction) {
        if (action == RouteWaypointsPostalcodeEvent.UserAction.AttemptToVanInboundScan) {
            trackButton(
                eventName = "Clicked Button - Van inbound scan - Are you sure you want to scan parcels",
                buttonName = "to_van_inbound_scan"
            )
        }
        else if (action is RouteWaypointsPostalcodeEvent.UserAction.SetConfirmScanParcelsVisible) {
            // Only dismissing the scan-confirmation sheet is tracked. Showing it sends no event.
            when(action.value) {
                ModalBottomSheetValue.Hidden -> {
                    trackButton(eventName = "Clicked Button - Do not scan parcels", buttonName = "do_not_scan_parcels")
                }
                else -> {}
            }
        }
        else if (action == RouteWaypointsPostalcodeEvent.UserAction.ConfirmStartRoute) {
            trackButton(
                eventName = "Clicked Button - Start route - Are you sure you want to start route",
                buttonName = "start_route_modal",
            )
        }
        else if (action is RouteWaypointsPostalcodeEvent.UserAction.SetStartRouteVisible) {
            // Hidden and Expanded map to different buttons. Any other sheet value is not tracked.
            when(action.value) {
                ModalBottomSheetValue.Hidden -> {
                    trackButton(
                        eventName = "Clicked Button - Do not start - Are you sure you want to start route",
                        buttonName = "do_not_start_route",
                    )
                }
                ModalBottomSheetValue.Expanded -> {
                    trackButton(eventName = "Clicked Button - Start route", buttonName = "start_route")
                }
                else -> {}
            }
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.ToPostcodeSequencing) {
            var buttonName: String? = null
            var eventName: String? = null
            // Any CTA not listed here leaves eventName null, so no event is sent.
            when(action.ctaButton) {
                CTAButton.START_SEQUENCING -> {
                    buttonName = "start_sequencing"
                    eventName = "Clicked Button - Start sequencing"
                }
                CTAButton.CONTINUE_SEQUENCING -> {
                    buttonName = "continue_sequencing"
                    eventName = "Clicked Button - Continue sequencing"
                }
                CTAButton.UPDATE_SEQUENCE -> {
                    buttonName = "update_sequence"
                    eventName = "Clicked Button - Update sequence"
                }
                CTAButton.CHANGE_SEQUENCE -> {
                    buttonName = "change_sequence"
                    eventName = "Clicked Button - Change sequence"
                }
                else -> {}
            }

            eventName?.let {
                trackButton(eventName = it, buttonName = buttonName)
            }
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.ToVanInboundScan) {
            trackButton(eventName = "Clicked Button - Start scanning", buttonName = "start_scanning")
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.SetMapViewEnabled) {
            // These map and list toggles report an icon name, not a button name.
            if(action.isEnabled) {
                trackButton(eventName = "Clicked Button - To route map view", iconName = "map_icon")
            } else {
                trackButton(eventName = "Clicked Button - To route list view", iconName = "list_icon")
            }
        }
        else if(action is RouteWaypointsPostalcodeEvent.UserAction.PostcodePointClick) {
            trackButton(eventName = "Clicked Button - Route postcode circle", iconName = "postcode_circle")
        }
    }
}
