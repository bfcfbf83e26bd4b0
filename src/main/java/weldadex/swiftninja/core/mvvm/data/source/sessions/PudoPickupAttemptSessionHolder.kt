/*
 * Holds one PudoPickupSessionData value in memory. upsert passes the current value, null at first,
 * to the block and stores its result.
 */
package weldadex.swiftninja.core.mvvm.data.source.sessions

import weldadex.swiftninja.core.mvvm.domain.model.PudoPickupSessionData

class PudoPickupAttemptSessionHolder {
    private var _sessionData: PudoPickupSessionData? = null

    val sessionData: PudoPickupSessionData?
        get() = _sessionData

    fun upsert(block: (PudoPickupSessionData?) -> PudoPickupSessionData?) {
        _sessionData = block(_sessionData)
    }
}
