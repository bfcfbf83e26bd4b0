/*
 * Wraps ParcelNotInWaypointDialog for DeliveryScanActivity. It passes in the parcels and the
 * visibility flag and routes the dialog's buttons back to the activity's scan presenter. Cancel
 * and Continue both end in hideParcelNotInWaypointDialog.
 */
package weldadex.swiftninja.views.activities

import androidx.compose.runtime.Composable
import app.progress.ParcelNotInWaypointDialog
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * Dialog of [DeliveryScanActivity] for parcels that are not in the waypoint.
 */
class DeliveryScanParcelDialogContent(
    private val parcels: List<Parcel>,
    private val showDialog: Boolean,
    private val activity: DeliveryScanActivity
) {
    @Composable
    fun composeParcelDialog() {
        // showDialog is fixed at construction, so changing visibility means composing a new
        // instance.
        ParcelNotInWaypointDialog(
            parcels = parcels,
            onCancel = { dismissParcelDialog(activity) },
            onContinue = { confirmParcelDialogDismiss(activity) },
            showDialog = showDialog
        )
    }
    
    private fun dismissParcelDialog(activity: DeliveryScanActivity) {
        activity.scanPresenter.hideParcelNotInWaypointDialog()
    }
    
    private fun confirmParcelDialogDismiss(activity: DeliveryScanActivity) {
        activity.scanPresenter.hideParcelNotInWaypointDialog()
    }
}
