/*
 * The route screen's floating buttons read the view model's state and send every tap back to it as
 * a UserAction. The map-view and list-view sets differ, and both open the same filter action
 * sheet. RouteFab gives each button the same round 50 dp shape on the surface colour and a test
 * tag. Dot is laid over the list view's action button while a filter is active.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel

/**
 * The route page's round buttons. In map view: the filter actions and the driver's location. In
 * list view: the filter actions, marked with a dot while a filter is on, the barcode scan and the
 * search, which shows only while the search page is closed.
 */
@Composable
fun RouteFloatingActionButton(viewModel: RouteWaypointsPostalcodeViewModel) {
    val uiState = viewModel.uiState.collectAsState().value
    // One lambda serves both the map and the list action buttons, so both open the filter action
    // sheet expanded.
    val openActions = {
        viewModel.onUserAction(
            RouteWaypointsPostalcodeEvent.UserAction.SetFilterActionBottomSheetVisible(ModalBottomSheetValue.Expanded)
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)) {
        if (uiState.mapUiState.isMapViewEnable) {
            RouteFab("route_map_action_button", openActions, routeMapActionIcon)
            RouteFab(
                "route_current_location_button",
                { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.ToCurrentDriverLocation) },
                routeCurrentLocationIcon
            )
        } else {
            // A TopEnd Box lays the dot over the button's top-right corner, 2 dp in from the edge;
            // the map-view action button never gets the dot.
            Box(contentAlignment = Alignment.TopEnd) {
                RouteFab("route_action_button", openActions, routeActionIcon)
                if (uiState.waypointsFilter.isHasActiveFilter) {
                    Box(modifier = Modifier.padding(top = 2.dp, end = 2.dp)) { Dot() }
                }
            }
            RouteFab(
                "route_barcode_button",
                { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.ScanBarcodeClick) },
                routeBarcodeIcon
            )
            // The search button is hidden while the search page is open, and tapping it opens that
            // page.
            if (!uiState.search.isSearchPageActive) {
                RouteFab(
                    "route_search_button",
                    { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetSearchPageVisible(true)) },
                    routeSearchIcon
                )
            }
        }
    }
}

/**
 * The tag string is how UI tests find each button, and every button is a 50 dp circle that draws
 * the given icon as its content.
 */
@Composable
private fun RouteFab(tag: String, onClick: () -> Unit, icon: @Composable () -> Unit) {
    FloatingActionButton(
        modifier = Modifier.testTag(tag).size(50.dp),
        onClick = onClick,
        shape = CircleShape,
        backgroundColor = AppTheme.colors.surface,
        content = icon
    )
}

/**
 * The small dot that marks a button while a filter is applied.
 */
@Composable
fun Dot() {
    // A 10 dp circle in the theme's highlight colour.
    Box(
        modifier = Modifier
            .size(10.dp)
            .background(AppTheme.colors.highlight, CircleShape)
    )
}
