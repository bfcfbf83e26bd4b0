/*
 * Wraps a list of DPJob values that is empty, not null, when omitted.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.DPJob

data class DPJobsRetrievedEvent(val dpJobs: List<DPJob> = emptyList())
