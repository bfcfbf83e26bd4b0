/*
 * Wraps the exit warning dialog of the waypoint details screen in a composable and maps its three
 * callbacks onto the given activity. Exiting to the route list finishes the activity, while going
 * back or leaving only asks the presenter to hide the dialog. Visibility is fixed by showWarning
 * at construction.
 */
package weldadex.swiftninja.views.activities

import androidx.compose.runtime.Composable
import weldadex.swiftninja.mvvm.ui.waypointDetails.ExitScannedWaypointWarningDialog

class ExitScannedWarningContent(private val showWarning: Boolean, private val activity: WaypointDetailsActivity) {
    @Composable
    fun Content() {
        ExitScannedWaypointWarningDialog(
            onExitToRouteList = { closeScreen(activity) },
            onBackToWaypoint = { hideExitScannerWarning(activity) },
            onLeave = { hideExitScannerWarningFromStay(activity) },
            isShown = showWarning
        )
    }

    private fun closeScreen(activity: WaypointDetailsActivity) {
        activity.finish()
    }

    private fun hideExitScannerWarning(activity: WaypointDetailsActivity) {
        activity.mPresenter.showExitScannerWarningDialog(false)
    }

    /**
     * Does the same as hideExitScannerWarning: the dialog closes and the screen stays open.
     */
    private fun hideExitScannerWarningFromStay(activity: WaypointDetailsActivity) {
        activity.mPresenter.showExitScannerWarningDialog(false)
    }
}
