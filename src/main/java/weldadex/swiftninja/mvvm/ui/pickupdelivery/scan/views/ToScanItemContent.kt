package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.theme.AppTheme
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

private class ToScanItemContent(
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

        // Reading state.value here makes the row recompose when compulsoryParcelSweep changes.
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
}
