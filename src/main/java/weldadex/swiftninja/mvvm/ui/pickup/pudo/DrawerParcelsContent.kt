/*
 * Renders the body of the expandable shipper row, choosing by a flag the caller computes between a
 * notice that the parcels cannot be listed and the parcel list drawn by the activity.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

import app.theme.AppTheme

import androidx.compose.material3.Divider

@Composable
internal fun DrawerParcelsContent(
    isMoreThanThirtyParcels: Boolean,
    activity: PudoPopActivity,
    successfulParcels: Set<Parcel>,
    viewState: PudoPopViewState
) {
    // Too many parcels: show a notice instead of the list
    if (isMoreThanThirtyParcels) {
        // The divider separates the notice from the row header above, and a successful set of 31
        // or more parcels leads here.
        Divider(modifier = Modifier.padding(top = AppTheme.dimensions.spacing))
        Text(
            text = activity.getString(R.string.unable_to_display_too_many_tids),
            modifier = Modifier.padding(top = AppTheme.dimensions.spacing, bottom = AppTheme.dimensions.verticalPadding),
            style = AppTheme.typography.bodyMedium
        )
    } else {
        activity.ParcelList(successfulParcelSets = successfulParcels, viewState = viewState)
    }
}
