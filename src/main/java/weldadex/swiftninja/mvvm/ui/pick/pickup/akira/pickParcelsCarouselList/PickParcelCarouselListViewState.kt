/*
 * Holds immutable display state with loading flag, waypoint, parcels, tracking IDs, QR bitmaps,
 * bottom-sheet position and scan statuses; updates come from the data class copy().
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList

import android.graphics.Bitmap
import androidx.compose.material.ModalBottomSheetValue
import app.config.AttemptScenarioType
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * With every default, the state is not loading, has empty lists, null bitmaps and statuses, a
 * hidden sheet and index 0.
 */
data class PickParcelCarouselListViewState(
    val showLoading: Boolean = false,
    val waypointId: Long? = null,
    val parcels: List<Parcel> = emptyList(),
    val trackingIds: List<String> = emptyList(),
    val parcelsQrCodeBitmaps: List<Bitmap>? = null,
    val drawerFailureReasonState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val attemptScenarioType: AttemptScenarioType? = null,
    val clickedParcelIndex: Int = 0,
    val scanStatuses: List<String>? = null
)
