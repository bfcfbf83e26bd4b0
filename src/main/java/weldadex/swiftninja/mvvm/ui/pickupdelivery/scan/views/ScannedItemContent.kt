/*
 * Draws one row of the scanned list: the parcel at index is shown as unknown when the view state
 * lists it among unknown parcels, otherwise as scanned.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.theme.AppTheme
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState

@Composable
internal fun LazyItemScope.ScannedItemContent(
    items: List<Parcel>,
    parcels: List<Parcel>,
    component: DeliveryScanComponent,
    state: State<ParcelScanAkiraViewState>,
    index: Int
) {
    val parcel = items[index]

    // The last-row check uses parcels, not items; with five parcels, only index 4 adds the closing
    // divider.
    val isLast = index == parcels.lastIndex

    // Membership uses Parcel equality.
    if (parcel in state.value.unknownParcels) {
        component.UnknownParcel(parcel, isLast)
    } else {
        component.ScannedParcel(parcel, isLast)
    }

    if (isLast) {
        Divider(
            color = AppTheme.colors.divider,
            thickness = AppTheme.dimens.thickness
        )
    }
}
