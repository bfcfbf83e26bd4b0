/*
 * Keeps one waypoint's delivery attempt data in memory. Callers can read sessionData but change it
 * only through createSessionData, which replaces it, or clearSessionData, which sets it to null.
 */
package weldadex.swiftninja.core.mvvm.data.source.singleton

import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptJob
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptSessionData

class DeliveryAttemptSession {
    var sessionData: DeliveryAttemptSessionData? = null
        private set

    /**
     * With the defaults, a session has totalCod 0.0, no success or fail jobs, and rescheduling
     * disallowed.
     */
    fun createSessionData(
        waypointId: Long,
        totalCod: Double = 0.0,
        successJobs: List<DeliveryAttemptJob> = emptyList(),
        failJobs: List<DeliveryAttemptJob> = emptyList(),
        allowReschedule: Boolean = false
    ) {
        sessionData = DeliveryAttemptSessionData(
            waypointId = waypointId,
            totalCod = totalCod,
            successJobs = successJobs,
            failJobs = failJobs,
            allowReschedule = allowReschedule
        )
    }

    fun clearSessionData() {
        sessionData = null
    }

}
