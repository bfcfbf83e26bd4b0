/*
 * Renders the selected postcode group as a header plus a scrollable list of waypoint cards. Both
 * composables read the selected group from WaypointsByPostcodeUiState and show empty or default
 * content when it is null. The optional search state hides the header's count badges while the
 * search page is active, and tells each card whether a search is active. Card taps go out as
 * OnWaypointTap actions through the optional viewEvent callback; with no callback, taps do
 * nothing.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.ItemWithCount
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.WaypointCard

@Composable
fun WaypointsByPostcodeHeader(wpsByPostcodeUiState: WaypointsByPostcodeUiState, state: WaypointSearchUiState? = null,  viewEvent: ((RouteWaypointsPostalcodeEvent.UserAction) -> Unit)? = null) {
    Box(modifier = Modifier
        .padding(
            start = 0.dp,
            top = AppTheme.spacing.top,
            end = 0.dp,
            bottom = 0.dp
        )
        .fillMaxWidth(),

        contentAlignment = Alignment.Center){
        // The inner box has a fixed themed width and height and a rounded surface fill, and the
        // outer full-width box centres it.
        Box(modifier = Modifier
            .width(AppTheme.spacing.width)
            .height(AppTheme.spacing.height)
            .background(AppTheme.colors.surface, RoundedCornerShape(16.dp)))
    }
    Row(modifier = Modifier
        .padding(horizontal = AppTheme.spacing.horizontal)
        .padding(
            start = 0.dp,
            top = AppTheme.spacing.vertical,
            end = 0.dp,
            bottom = AppTheme.spacing.vertical
        ),
        verticalAlignment = Alignment.CenterVertically){

        // The weight of 1f lets the postcode fill the leftover row width, which pushes the badges
        // to the row's end; "0" is shown when no group is selected.
        Text(wpsByPostcodeUiState.selectedGroup?.postcode ?: "0", modifier = Modifier.weight(1f), maxLines = 1, style = AppTheme.typography.body1)
        // A badge shows only for a nonzero count while the search page is inactive, and a null
        // state counts as inactive; for example, 3 deliveries with a null state show a badge, but
        // with isSearchPageActive true they do not.
        if ( (wpsByPostcodeUiState.selectedGroup?.numOfDelivery ?: 0) != 0 && (state == null || !state.isSearchPageActive)){
            ItemWithCount(wpsByPostcodeUiState.selectedGroup?.numOfDelivery ?: 0, JobType.DELIVERY)
        }

        if ( (wpsByPostcodeUiState.selectedGroup?.numOfPickup ?: 0) != 0 && (state == null || !state.isSearchPageActive)){
            ItemWithCount(wpsByPostcodeUiState.selectedGroup?.numOfPickup ?: 0, JobType.PICKUP)
        }

    }
    // The divider uses the surface colour to mark where the header ends.
    Divider(
            color = AppTheme.colors.surface
    )
}

@Composable
fun WaypointsByPostcode(wpsByPostcodeUiState: WaypointsByPostcodeUiState, state: WaypointSearchUiState? = null, viewEvent: ((RouteWaypointsPostalcodeEvent.UserAction) -> Unit)? = null) {
    Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ){

        // A null group or waypoint list leaves the column empty, and every card is composed at
        // once because the column is not lazy; the == true check turns a null state into false.
        wpsByPostcodeUiState.selectedGroup?.waypoints?.forEach{ wp->
            WaypointCard(wp,(state?.isHasActiveSearch == true), onClick = {
                if (wp.waypoint != null) {
                    wp.waypoint.id
                    // A card whose waypoint is null ignores taps.
                    viewEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.OnWaypointTap(
                            wp.waypoint.id
                    ))
                }
            })
        }
    }
}
