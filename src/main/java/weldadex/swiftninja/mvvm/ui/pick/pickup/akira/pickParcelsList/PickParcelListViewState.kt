/*
 * Immutable state for a parcel pickup list: loading flag, waypoint and route IDs, parcels to pick,
 * successful and failed parcels, a clicked tracking ID and scan statuses.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * Every field has a default, so the no-argument constructor gives a non-loading state with
 * nullable fields null and both result lists empty.
 */
data class PickParcelListViewState(
    val showLoading: Boolean = false,
    val waypoint: Waypoint? = null,
    val parcelsToPickup: List<Parcel>? = null,
    val isAllParcelsScanned: Boolean = false,
    val routeId: Long? = null,
    val waypointId: Long? = null,
    val successFullParcels: List<Parcel> = emptyList(),
    val failedParcels: List<Parcel> = emptyList(),
    val clickedParcelTrackingId: String? = null,
    val scanStatuses: List<String>? =null,
)
