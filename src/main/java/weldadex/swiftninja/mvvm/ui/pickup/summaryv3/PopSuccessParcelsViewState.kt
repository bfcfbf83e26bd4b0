/*
 * Immutable screen state for the pickup proof-of-success summary, holding the waypoint, its
 * successful parcels, any failure reason, attached photos, bottom-sheet position, per-row expand
 * flags and manifest parcel counts; being a data class, it is changed by copying with new values.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3

import androidx.compose.material.ModalBottomSheetValue

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

/**
 * Constructing with no arguments yields an empty state with the sheet hidden and a five-photo cap.
 */
data class PopSuccessParcelsViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val successfulParcels: Set<Parcel> = mutableSetOf(),
    val failureReason: FailureReason? = null,
    val isWaypointFail: Boolean = false,
    val photos: List<WaypointPhoto> = emptyList(),
    val successParcelCount: Int = 0,
    val maxNumberOfPhotos: Int = 5,
    val cancelledTrackingIds: List<String>? = null,
    val isAllowToContinue: Boolean = false,
    val hasFailedParcels: Boolean = false,
    val maxPhotosReached: Boolean = false,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val expandValues: List<Boolean> = arrayListOf(),
    val implantManifestId: Long? = null,
    val implantManifestSuccessParcelsCount: Int = 0,
    val implantManifestFailedParcelsCount: Int = 0
) {
    /**
     * Recomputed on every read, e.g. a cap of 5 with 2 photos gives 3; it goes negative if photos
     * outnumber the cap.
     */
    val numOfPhotosAllowed: Int
        get() = maxNumberOfPhotos - photos.size
}
