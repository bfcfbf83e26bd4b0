package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob

/**
 * Event emitted when the current locked job is retrieved.
 */
data class LockedJobRetrievedEvent(
    val lockedJob: LockedDeliveryJob?
)
