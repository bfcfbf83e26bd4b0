/*
 * Wraps one DPJob that may be null, so receivers must handle its absence.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.DPJob

data class DpJobRetrievedEvent(val job: DPJob?)
