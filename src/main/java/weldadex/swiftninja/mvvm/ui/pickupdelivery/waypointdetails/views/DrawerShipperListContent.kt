/*
 * Lists shipper contacts in a padded, scrollable column, with one item per job in the view state,
 * each drawn by the activity's ShipperContactItem, and a single divider after the last item.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewState
import androidx.compose.material3.Divider

class DrawerShipperListContent(
    private val viewState: WaypointDetailsAkiraViewState,
    private val activity: WaypointDetailsAkiraActivity,
) {
    /**
     * The scroll state is remembered in the composition, so the scroll position is kept across
     * recompositions while this content stays on screen.
     */
    @Composable
    operator fun invoke() =
        Column(
            modifier = Modifier
                .padding(AppTheme.spacing.medium)
                .verticalScroll(rememberScrollState())
                .semantics { testTag = "shipper_list" },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Items appear in the order of viewState.jobs; with an empty list only the divider is
            // drawn.
            viewState.jobs.forEach { job ->
                activity.ShipperContactItem(job)
            }
            Divider()
        }
}
