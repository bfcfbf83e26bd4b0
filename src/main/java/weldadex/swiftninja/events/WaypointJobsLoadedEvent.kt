/*
 * Immutable wrapper around a Job list; data-class equality compares lists by content.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class WaypointJobsLoadedEvent(
    val jobs: List<Job>
)
