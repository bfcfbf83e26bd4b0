package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.theme.AppTheme
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

private class ScannedItemContent(
    private val items: List<Parcel>,
    private val parcels: List<Parcel>,
    private val component: DeliveryScanComponent,
    private val state: State<VanInboundState>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val parcel = items[index]

        // Last is judged by parcels.lastIndex, not items; the divider below draws only at that
        // index.
        val isLast = index == parcels.lastIndex

        // Parcels found in unknownParcels get their own row instead of the scanned row.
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
}
