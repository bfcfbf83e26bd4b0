/*
 * Shows a confirmation dialog warning that parcels were already scanned at this waypoint, routing
 * its primary button, secondary button and dismissal to three separate optional callbacks.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.progress.confirmationDialog
import weldadex.swiftninja.R

@Composable
fun ExitScannedWaypointWarningDialog (
    onExitToRouteList: (() -> Unit)? = null,
    onBackToWaypoint: (() -> Unit)? = null,
    onLeave: (() -> Unit)? = null,
    isShown: Boolean = true
) {
    // Every handler is nullable and called through ?.invoke(), so an omitted callback turns that
    // button or dismissal into a no-op; visibility follows isShown alone.
    confirmationDialog(
        dialogTitle = stringResource(R.string.leave_with_existing_scans),
        dialogMessage = stringResource(R.string.you_have_registered_parcels_in_this_waypoint),
        visible = isShown,
        secondaryButtonText = stringResource(R.string.back_to_waypoint),
        primaryButtonText = stringResource(R.string.exit_to_route_list),
        onSecondaryClick = {
            onBackToWaypoint?.invoke()
        },
        onPrimaryClick = {
            onExitToRouteList?.invoke()
        },
        onDismiss = {
            onLeave?.invoke()
        }
    )
}
