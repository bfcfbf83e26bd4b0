/*
 * Holds at most one PudoPickupSessionData in memory. Either createSessionData overload replaces it
 * as a whole, and clearSessionData resets it. getSessionData returns null before any creation or
 * after clearing.
 */
package weldadex.swiftninja.core.mvvm.data.source.sessions

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.PudoPickupSessionData

class PudoPickupAttemptSession {
    private var pudoPickupData: PudoPickupSessionData? = null
    fun getSessionData(): PudoPickupSessionData? {
        return pudoPickupData
    }

    /**
     * With the defaults, a session starts with no success parcels, no failed parcels and no
     * failure reason. Any earlier session is overwritten, not merged.
     */
    fun createSessionData(
        waypointId: Long,
        successParcels: List<Parcel> = emptyList(),
        failedParcels: List<Parcel> = emptyList(),
        waypointFailureReasonId: Long? = null,
    ) {
        pudoPickupData = PudoPickupSessionData(
            waypointId,
            successParcels,
            failedParcels,
            waypointFailureReasonId
        )
    }

    /**
     * Stores the given object itself, so later reads return that same instance.
     */
    fun createSessionData(newSessionData: PudoPickupSessionData) {
        pudoPickupData = newSessionData
    }

    fun clearSessionData() {
        pudoPickupData = null
    }
}
