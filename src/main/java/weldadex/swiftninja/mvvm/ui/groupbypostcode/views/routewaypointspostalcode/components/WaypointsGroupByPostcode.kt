/*
 * Draws one postcode group in one of two ways. While loading, a fixed-height shimmer is the only
 * thing drawn. Otherwise it draws a header row followed by one WaypointCard per waypoint, in list
 * order. A tap on a card is passed to the optional callback with that card's own state. The search
 * state only decides whether the cards are drawn in their active-search mode.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.ItemWithCount
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.RectangleShimmer
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.WaypointCard

/**
 * One postcode of the route: a header with its sequence number, postcode, delivery estimation and
 * delivery and pickup counts, then its waypoint cards. While loading, a shimmer stands in for it.
 */
@Composable
fun WaypointsGroupByPostcode(
    waypointsGroupByPostcodeState: WaypointsGroupByPostcodeUiState,
    searchState: WaypointSearchUiState? = null,
    isShowShimmerLoading: Boolean = false,
    onWaypointCardUiStateClick: ((WaypointCardUiState?) -> Unit)? = null
) {
    // The shimmer replaces the whole group, so neither the header nor the cards read any state
    // fields while loading.
    if (isShowShimmerLoading) {
        RectangleShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(AppTheme.spacing.medium)
        )
        // Without this return the function would go on and draw the full content under the
        // shimmer.
        return
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundSecondary)
                .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null seqNumber leaves out the number, and the postcode then starts the row.
            waypointsGroupByPostcodeState.seqNumber?.let {
                Text(it.toString(), style = AppTheme.typography.bodyBold)
            }
            // Weight 1 gives the postcode all the width left after the other items, which keeps
            // the estimation and counts at the end. With a single line, a long postcode is cut
            // short instead of pushing those items out of the row.
            Text(
                waypointsGroupByPostcodeState.postcode,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                style = AppTheme.typography.bodyBold
            )
            waypointsGroupByPostcodeState.deliveryEstimation?.let { DeliveryEstimationWindow(it) }
            // A count of zero hides its badge. For example, 3 deliveries and 0 pickups show only
            // the delivery badge.
            if (waypointsGroupByPostcodeState.numOfDelivery != 0) {
                ItemWithCount(waypointsGroupByPostcodeState.numOfDelivery, JobType.DELIVERY)
            }
            if (waypointsGroupByPostcodeState.numOfPickup != 0) {
                ItemWithCount(waypointsGroupByPostcodeState.numOfPickup, JobType.PICKUP)
            }
        }
        // An empty list leaves only the header. A null searchState counts as no active search. A
        // null callback makes taps do nothing.
        waypointsGroupByPostcodeState.waypoints.forEach { waypoint ->
            WaypointCard(waypoint, searchState?.isHasActiveSearch == true) {
                onWaypointCardUiStateClick?.invoke(waypoint)
            }
        }
    }
}
