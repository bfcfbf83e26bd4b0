/*
 * Carries one waypoint's pickup result: successful parcels, failed parcels, optional failure
 * reason.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class PudoPickupSessionData(
    val routeId: Long,
    val waypointId: Long,
    val successParcels: List<Parcel>,
    val failedParcels: List<Parcel>,
    val waypointFailureReasonId: Long?
)
