/*
 * Draws one row of the to-scan list: the parcel at index goes to ToScanParcel along with the
 * state's compulsoryParcelSweep flag, which is read again on each recomposition.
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
internal fun LazyItemScope.ToScanItemContent(
    items: List<Parcel>,
    parcels: List<Parcel>,
    component: DeliveryScanComponent,
    state: State<ParcelScanAkiraViewState>,
    index: Int
) {
    val parcel = items[index]

    // The last-row check uses parcels, not items; with three parcels, only index 2 adds the
    // closing divider below its row.
    val isLast = index == parcels.lastIndex

    component.ToScanParcel(
        parcel,
        state.value.compulsoryParcelSweep,
        isLast
    )

    if (isLast) {
        Divider(
            color = AppTheme.colors.divider,
            thickness = AppTheme.dimens.thickness
        )
    }
}
