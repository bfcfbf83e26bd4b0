/*
 * Event that carries the retrieved DPJob items; it defaults to an empty list.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.domain.model.DPJob

data class DPJobsRetrievedEvent(val dpJobs: List<DPJob> = listOf())
