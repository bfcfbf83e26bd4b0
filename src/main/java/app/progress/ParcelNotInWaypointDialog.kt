package app.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * Asks before going on with scanned parcels that are not in the waypoint: lists their tracking
 * ids, Continue goes on and Cancel (or a tap outside) stops.
 */
@Composable
fun ParcelNotInWaypointDialog(
    parcels: List<Parcel>,
    onCancel: () -> Unit,
    onContinue: () -> Unit,
    showDialog: Boolean,
) {
    confirmationDialog(
        dialogTitle = stringResource(R.string.parcels_not_in_route),
        dialogMessage = parcels.joinToString("\n") { it.trackingId },
        visible = showDialog,
        onDismiss = onCancel,
        primaryButtonText = stringResource(R.string.continue_text),
        onPrimaryClick = onContinue,
        secondaryButtonText = stringResource(R.string.cancel),
        onSecondaryClick = onCancel,
    )
}
