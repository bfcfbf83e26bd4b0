/*
 * Declares how a pickup-point collection session is driven: an attempt starts for a waypoint, its
 * failed parcels can be replaced, and stored session data is read or cleared by suspending calls.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.PudoPickupSessionData

interface PudoPickupUseCase {
    fun startPudoPickupAttempt(
        waypointId: Long,
        successParcels: List<Parcel> = emptyList(),
        failedParcels: List<Parcel> = emptyList(),
        waypointFailureReasonId: Long? = null,
        routeId: Long? = null
    )

    fun updateFailedParcels(failedParcels: List<Parcel>)

    suspend fun getPudoPickupData(): PudoPickupSessionData?
    suspend fun clearPudoPickupData()
}
