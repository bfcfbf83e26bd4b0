/*
 * Shows RoutePasswordScreen as the route password step of DeliveryScanActivity, built from the
 * route, the activity's confimToScanParcels and the unknown parcels given to it. Back goes through
 * the activity's onBackPressedStatic, and a verified password closes the scan dialog through
 * onScanDialogFinished.
 */
package weldadex.swiftninja.views.activities

import androidx.compose.runtime.Composable
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.mvvm.ui.pickupdelivery.route.password.views.RoutePasswordScreen

/**
 * Route password step of [DeliveryScanActivity].
 */
class DeliveryScanRoutePasswordContent(
    private val route: Route,
    private val showDetails: Boolean,
    private val activity: DeliveryScanActivity,
    private val unknownParcels: List<Parcel>
) {
    @Composable
    fun composeRoutePassword() {
        // A route with a null routePassword is passed as an empty string, and showDetails is
        // passed on as isValidVehicle.
        RoutePasswordScreen(
            password = route.routePassword ?: "",
            isValidVehicle = showDetails,
            toScanParcels = activity.confimToScanParcels,
            unknownParcels = unknownParcels,
            onBackPressed = { returnToPreviousStep(activity) },
            onPasswordVerified = { finishRouteValidation(activity) }
        )
    }
    
    private fun returnToPreviousStep(activity: DeliveryScanActivity) {
        activity.onBackPressedStatic()
    }
    
    private fun finishRouteValidation(activity: DeliveryScanActivity) {
        activity.onScanDialogFinished()
    }
}
