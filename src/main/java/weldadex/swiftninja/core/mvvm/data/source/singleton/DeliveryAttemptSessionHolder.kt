/*
 * Holds one delivery attempt session value in memory, null until first set. upsert applies the
 * block to the current value and keeps the result; a block returning its argument changes nothing.
 */
package weldadex.swiftninja.core.mvvm.data.source.singleton

import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptSessionData

class DeliveryAttemptSessionHolder {
    private var deliveryAttemptSessionData: DeliveryAttemptSessionData? = null

    val sessionData: DeliveryAttemptSessionData?
        get() = deliveryAttemptSessionData

    fun upsert(block: (DeliveryAttemptSessionData?) -> DeliveryAttemptSessionData?) {
        deliveryAttemptSessionData = block(deliveryAttemptSessionData)
    }
}
