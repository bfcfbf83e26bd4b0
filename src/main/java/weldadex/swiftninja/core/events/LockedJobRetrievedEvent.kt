/*
 * Data class wrapping a LockedDeliveryJob that may be null.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob

data class LockedJobRetrievedEvent(val lockedJob: LockedDeliveryJob?)
