/*
 * Shows ValidateVehicleNumberScreen as the vehicle number step of DeliveryScanActivity. When the
 * screen reports a result, it decides whether the scan finishes or moves on to the route password
 * step. That choice reads the activity's scannedParcels, confimToScanParcels and totalJobs, along
 * with the presenter's first-mile check, so these must be up to date when the screen calls back.
 */
package weldadex.swiftninja.views.activities

import androidx.compose.runtime.Composable
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.views.ValidateVehicleNumberScreen

/**
 * Vehicle number step of [DeliveryScanActivity].
 */
class DeliveryScanVehicleNumberContent(
    private val route: Route,
    private val showDetails: Boolean,
    private val activity: DeliveryScanActivity
) {
    @Composable
    fun composeVehicleNumber() {
        ValidateVehicleNumberScreen(
            route = route,
            resetOnCreate = showDetails,
            onBackPressed = { returnToPreviousStep(activity) },
            onVehicleValidated = { _, isValid ->
                submitVehicleNumber(activity, route, isValid)
            }
        )
    }
    
    private fun returnToPreviousStep(activity: DeliveryScanActivity) {
        activity.onBackPressedStatic()
    }
    
    private fun submitVehicleNumber(
        activity: DeliveryScanActivity,
        route: Route,
        isValid: Boolean
    ) {
        val unknownParcels = activity.scanPresenter.getUnknownParcels(activity.scannedParcels)
        val isAllFirstMileJobs = activity.scanPresenter.isAllFirstMileJobs()

        // All four conditions must hold to skip the password step. A valid vehicle with nothing to
        // confirm, no unknown parcels and totalJobs 3 finishes. The same case with totalJobs 0
        // finishes only if isAllFirstMileJobs is true.
        if (isValid &&
            activity.confimToScanParcels.isEmpty() &&
            unknownParcels.isEmpty() &&
            (isAllFirstMileJobs || activity.totalJobs != 0)
        ) {
            activity.onScanDialogFinished()
        } else {
            // continue to the route password step
            activity.setScanState(DeliveryScanActivity.ScanState.ROUTE_PASSWORD)
            activity.binding.appBarContent.setContent {
                DeliveryScanRoutePasswordContent(
                    route = route,
                    showDetails = isValid,
                    activity = activity,
                    unknownParcels = unknownParcels
                ).composeRoutePassword()
            }
        }
    }
}
